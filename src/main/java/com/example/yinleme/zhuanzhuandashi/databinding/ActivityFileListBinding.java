/*
 * Binds the child views of the activity_file_list layout to typed final fields, so callers can
 * reach them without repeated id lookups. Either inflate method inflates the layout and passes its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up
 * thirty-two views by id in a fixed order and throws at the first one that is absent, naming that
 * view's resource. Only when every lookup succeeds does bind call the private constructor, which
 * stores the views. getRoot then returns the root LinearLayout that bind received.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Instances come only from bind, because the constructor is private. That is why every public
 * field can be relied on to be non-null once a binding exists.
 */
public final class ActivityFileListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there. It is kept private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so it keeps
   * pointing at the view found when bind ran.
   */
  @NonNull
  public final LinearLayout activityFileListAd;

  @NonNull
  public final RadioButton activityFileListAll;

  @NonNull
  public final LinearLayout activityFileListAllMerge;

  @NonNull
  public final TextView activityFileListAllMergeText;

  @NonNull
  public final TextView activityFileListAllNumber;

  @NonNull
  public final CheckBox activityFileListAllSelect;

  @NonNull
  public final TextView activityFileListAllText;

  @NonNull
  public final TextView activityFileListAllfile;

  @NonNull
  public final ImageView activityFileListBack;

  @NonNull
  public final LinearLayout activityFileListCkLayout;

  @NonNull
  public final TextView activityFileListDaoru;

  @NonNull
  public final TextView activityFileListDaoruText;

  @NonNull
  public final RadioButton activityFileListDd;

  @NonNull
  public final EditText activityFileListEdit;

  @NonNull
  public final LinearLayout activityFileListHintText;

  @NonNull
  public final LinearLayout activityFileListMergeLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class carrying this id. No subclass is
   * required, unlike the typed fields around it.
   */
  @NonNull
  public final View activityFileListMergeLayoutLine;

  @NonNull
  public final LinearLayout activityFileListNofile;

  @NonNull
  public final LinearLayout activityFileListNofileHint;

  @NonNull
  public final RadioButton activityFileListQq;

  @NonNull
  public final RadioGroup activityFileListRadiogroup;

  /**
   * Nothing in this class sets an adapter or a layout manager on this RecyclerView. The caller has
   * to do that before any items can appear.
   */
  @NonNull
  public final RecyclerView activityFileListRv;

  @NonNull
  public final LinearLayout activityFileListRvLayout;

  /**
   * Like the other line field, this is a plain View, so any view class with this id satisfies
   * bind.
   */
  @NonNull
  public final View activityFileListRvLine;

  @NonNull
  public final ImageView activityFileListSeek;

  @NonNull
  public final TextView activityFileListTitle;

  @NonNull
  public final LinearLayout activityFileListUnzipHint;

  @NonNull
  public final RadioButton activityFileListWeixin;

  @NonNull
  public final RelativeLayout activityFileListYizhuan;

  @NonNull
  public final ImageView activityFileListYizhuanimage;

  @NonNull
  public final TextView activityFileListYizhuannumber;

  /**
   * The id layout_status_height is also looked up by the other binding, so both layouts must
   * contain a view with this id.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * The parameter order must match the argument order in bind's single call. Several parameters
   * share a type, such as the many TextViews and LinearLayouts, so swapping two of them would
   * still compile but would wire the wrong views to the fields.
   */
  private ActivityFileListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFileListAd, @NonNull RadioButton activityFileListAll,
      @NonNull LinearLayout activityFileListAllMerge, @NonNull TextView activityFileListAllMergeText,
      @NonNull TextView activityFileListAllNumber, @NonNull CheckBox activityFileListAllSelect,
      @NonNull TextView activityFileListAllText, @NonNull TextView activityFileListAllfile,
      @NonNull ImageView activityFileListBack, @NonNull LinearLayout activityFileListCkLayout,
      @NonNull TextView activityFileListDaoru, @NonNull TextView activityFileListDaoruText,
      @NonNull RadioButton activityFileListDd, @NonNull EditText activityFileListEdit,
      @NonNull LinearLayout activityFileListHintText,
      @NonNull LinearLayout activityFileListMergeLayout,
      @NonNull View activityFileListMergeLayoutLine, @NonNull LinearLayout activityFileListNofile,
      @NonNull LinearLayout activityFileListNofileHint, @NonNull RadioButton activityFileListQq,
      @NonNull RadioGroup activityFileListRadiogroup, @NonNull RecyclerView activityFileListRv,
      @NonNull LinearLayout activityFileListRvLayout, @NonNull View activityFileListRvLine,
      @NonNull ImageView activityFileListSeek, @NonNull TextView activityFileListTitle,
      @NonNull LinearLayout activityFileListUnzipHint,
      @NonNull RadioButton activityFileListWeixin,
      @NonNull RelativeLayout activityFileListYizhuan,
      @NonNull ImageView activityFileListYizhuanimage,
      @NonNull TextView activityFileListYizhuannumber, @NonNull View layoutStatusHeight) {
    // Plain reference assignments with no checks. Non-nullness comes from bind, which returns
    // before reaching here if any lookup is null.
    this.rootView = rootView;
    this.activityFileListAd = activityFileListAd;
    this.activityFileListAll = activityFileListAll;
    this.activityFileListAllMerge = activityFileListAllMerge;
    this.activityFileListAllMergeText = activityFileListAllMergeText;
    this.activityFileListAllNumber = activityFileListAllNumber;
    this.activityFileListAllSelect = activityFileListAllSelect;
    this.activityFileListAllText = activityFileListAllText;
    this.activityFileListAllfile = activityFileListAllfile;
    this.activityFileListBack = activityFileListBack;
    this.activityFileListCkLayout = activityFileListCkLayout;
    this.activityFileListDaoru = activityFileListDaoru;
    this.activityFileListDaoruText = activityFileListDaoruText;
    this.activityFileListDd = activityFileListDd;
    this.activityFileListEdit = activityFileListEdit;
    this.activityFileListHintText = activityFileListHintText;
    this.activityFileListMergeLayout = activityFileListMergeLayout;
    this.activityFileListMergeLayoutLine = activityFileListMergeLayoutLine;
    this.activityFileListNofile = activityFileListNofile;
    this.activityFileListNofileHint = activityFileListNofileHint;
    this.activityFileListQq = activityFileListQq;
    this.activityFileListRadiogroup = activityFileListRadiogroup;
    this.activityFileListRv = activityFileListRv;
    this.activityFileListRvLayout = activityFileListRvLayout;
    this.activityFileListRvLine = activityFileListRvLine;
    this.activityFileListSeek = activityFileListSeek;
    this.activityFileListTitle = activityFileListTitle;
    this.activityFileListUnzipHint = activityFileListUnzipHint;
    this.activityFileListWeixin = activityFileListWeixin;
    this.activityFileListYizhuan = activityFileListYizhuan;
    this.activityFileListYizhuanimage = activityFileListYizhuanimage;
    this.activityFileListYizhuannumber = activityFileListYizhuannumber;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The inflated root therefore gets no layout params
    // from a parent, and the caller decides where to put it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than the parent. A non-null parent is still used here to build suitable layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout and that contains every listed id below it. Lookups run
   * in declaration order, so the exception always names the first missing view in that order, even
   * when several are absent.
   */
  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // This labeled block is a jump target. Any break skips the return at the end of the block and
    // falls through to the throw. The variable id is declared outside the block so it still holds
    // the last id tried.
    missingId: {
      // Every step assigns id before the lookup. That way, a break leaves id set to exactly the
      // view that was not found.
      id = com.example.yinleme.pdfgc.R.id.activity_file_list_ad;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // variable's type, so a view with this id but of another class fails with a
      // ClassCastException here, not with the missing-view error.
      LinearLayout activityFileListAd = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAd == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all;
      RadioButton activityFileListAll = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAll == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all_merge;
      LinearLayout activityFileListAllMerge = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllMerge == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all_merge_text;
      TextView activityFileListAllMergeText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllMergeText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all_number;
      TextView activityFileListAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all_select;
      CheckBox activityFileListAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllSelect == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_all_text;
      TextView activityFileListAllText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_allfile;
      TextView activityFileListAllfile = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllfile == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_back;
      ImageView activityFileListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_ck_layout;
      LinearLayout activityFileListCkLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListCkLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_daoru;
      TextView activityFileListDaoru = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListDaoru == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_daoru_text;
      TextView activityFileListDaoruText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListDaoruText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_dd;
      RadioButton activityFileListDd = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListDd == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_edit;
      EditText activityFileListEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_hint_text;
      LinearLayout activityFileListHintText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListHintText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_merge_layout;
      LinearLayout activityFileListMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListMergeLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_merge_layout_line;
      View activityFileListMergeLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListMergeLayoutLine == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_nofile;
      LinearLayout activityFileListNofile = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListNofile == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_nofile_hint;
      LinearLayout activityFileListNofileHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListNofileHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_qq;
      RadioButton activityFileListQq = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListQq == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_radiogroup;
      RadioGroup activityFileListRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRadiogroup == null) {
        break missingId;
      }

      // The layout must use the AndroidX RecyclerView class, or a subclass of it, for this id.
      // Otherwise the assignment's cast fails.
      id = com.example.yinleme.pdfgc.R.id.activity_file_list_rv;
      RecyclerView activityFileListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_rv_layout;
      LinearLayout activityFileListRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRvLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_rv_line;
      View activityFileListRvLine = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRvLine == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_seek;
      ImageView activityFileListSeek = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListSeek == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_title;
      TextView activityFileListTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_unzip_hint;
      LinearLayout activityFileListUnzipHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListUnzipHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_weixin;
      RadioButton activityFileListWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListWeixin == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_yizhuan;
      RelativeLayout activityFileListYizhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListYizhuan == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_yizhuanimage;
      ImageView activityFileListYizhuanimage = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListYizhuanimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_yizhuannumber;
      TextView activityFileListYizhuannumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListYizhuannumber == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all thirty-two views exist, and control
      // reaches the constructor call.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed. A root that holds all the ids but is
      // not a LinearLayout throws a ClassCastException here instead of the missing-view error.
      return new ActivityFileListBinding((LinearLayout) rootView, activityFileListAd,
          activityFileListAll, activityFileListAllMerge, activityFileListAllMergeText,
          activityFileListAllNumber, activityFileListAllSelect, activityFileListAllText,
          activityFileListAllfile, activityFileListBack, activityFileListCkLayout,
          activityFileListDaoru, activityFileListDaoruText, activityFileListDd, activityFileListEdit,
          activityFileListHintText, activityFileListMergeLayout, activityFileListMergeLayoutLine,
          activityFileListNofile, activityFileListNofileHint, activityFileListQq,
          activityFileListRadiogroup, activityFileListRv, activityFileListRvLayout,
          activityFileListRvLine, activityFileListSeek, activityFileListTitle,
          activityFileListUnzipHint, activityFileListWeixin, activityFileListYizhuan,
          activityFileListYizhuanimage, activityFileListYizhuannumber, layoutStatusHeight);
    }
    // Reached only through a break. getResourceName turns the id into the form package:type/entry.
    // For example, if activity_file_list_rv is absent, every earlier lookup has succeeded, id
    // holds that view's id, and the name ends in id/activity_file_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example "Missing required
    // view with ID: " plus the name ending in id/activity_file_list_rv. Callers see a
    // NullPointerException rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
