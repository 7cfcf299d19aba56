/*
 * Holds typed references to the views of the activity_find_video layout, so callers reach each
 * view without their own lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * looks up every required child by id and builds the object only when all lookups succeed;
 * otherwise it throws, naming the first id it could not find. The references never change after
 * construction, and getRoot hands back the top-level LinearLayout for the caller to display or
 * attach.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements ViewBinding so getRoot can be used wherever that interface is expected. Every field
 * is final and set once, so a binding always points at the same view instances for its whole
 * lifetime.
 */
public final class ActivityFindVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view given to bind, cast to
   * LinearLayout, so the layout's top element has to be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFileListCkLayout;

  @NonNull
  public final LinearLayout activityFileListMergeLayout;

  @NonNull
  public final RadioButton activityFindVideoAll;

  @NonNull
  public final LinearLayout activityFindVideoAllMerge;

  @NonNull
  public final TextView activityFindVideoAllMergeText;

  @NonNull
  public final TextView activityFindVideoAllNumber;

  @NonNull
  public final CheckBox activityFindVideoAllSelect;

  @NonNull
  public final TextView activityFindVideoAllText;

  @NonNull
  public final ImageView activityFindVideoBack;

  @NonNull
  public final EditText activityFindVideoEdit;

  @NonNull
  public final TextView activityFindVideoHint;

  @NonNull
  public final LinearLayout activityFindVideoNoFile;

  @NonNull
  public final TextView activityFindVideoNumber;

  @NonNull
  public final ProgressBar activityFindVideoProgress;

  @NonNull
  public final RadioButton activityFindVideoQiwei;

  @NonNull
  public final RadioButton activityFindVideoQq;

  @NonNull
  public final RadioGroup activityFindVideoRadiogroup;

  @NonNull
  public final RecyclerView activityFindVideoRv;

  @NonNull
  public final ImageView activityFindVideoSeek;

  @NonNull
  public final TextView activityFindVideoTitle;

  @NonNull
  public final RadioButton activityFindVideoWeixin;

  @NonNull
  public final RadioButton activityFindVideoXiangce;

  @NonNull
  public final RelativeLayout activityFindVideoYizhuan;

  @NonNull
  public final ImageView activityFindVideoYizhuanimage;

  @NonNull
  public final TextView activityFindVideoYizhuannumber;

  /**
   * Declared as plain View, so bind accepts whatever view type carries this id. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee rests
   * entirely on bind's checks. Arguments are positional and several share a type: there are five
   * RadioButtons, several TextViews and three LinearLayouts among them. Reordering parameters here
   * without matching the call in bind would quietly swap views instead of failing to compile.
   */
  private ActivityFindVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFileListCkLayout,
      @NonNull LinearLayout activityFileListMergeLayout, @NonNull RadioButton activityFindVideoAll,
      @NonNull LinearLayout activityFindVideoAllMerge,
      @NonNull TextView activityFindVideoAllMergeText, @NonNull TextView activityFindVideoAllNumber,
      @NonNull CheckBox activityFindVideoAllSelect, @NonNull TextView activityFindVideoAllText,
      @NonNull ImageView activityFindVideoBack, @NonNull EditText activityFindVideoEdit,
      @NonNull TextView activityFindVideoHint, @NonNull LinearLayout activityFindVideoNoFile,
      @NonNull TextView activityFindVideoNumber,
      @NonNull ProgressBar activityFindVideoProgress, @NonNull RadioButton activityFindVideoQiwei,
      @NonNull RadioButton activityFindVideoQq, @NonNull RadioGroup activityFindVideoRadiogroup,
      @NonNull RecyclerView activityFindVideoRv, @NonNull ImageView activityFindVideoSeek,
      @NonNull TextView activityFindVideoTitle, @NonNull RadioButton activityFindVideoWeixin,
      @NonNull RadioButton activityFindVideoXiangce,
      @NonNull RelativeLayout activityFindVideoYizhuan,
      @NonNull ImageView activityFindVideoYizhuanimage,
      @NonNull TextView activityFindVideoYizhuannumber, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFileListCkLayout = activityFileListCkLayout;
    this.activityFileListMergeLayout = activityFileListMergeLayout;
    this.activityFindVideoAll = activityFindVideoAll;
    this.activityFindVideoAllMerge = activityFindVideoAllMerge;
    this.activityFindVideoAllMergeText = activityFindVideoAllMergeText;
    this.activityFindVideoAllNumber = activityFindVideoAllNumber;
    this.activityFindVideoAllSelect = activityFindVideoAllSelect;
    this.activityFindVideoAllText = activityFindVideoAllText;
    this.activityFindVideoBack = activityFindVideoBack;
    this.activityFindVideoEdit = activityFindVideoEdit;
    this.activityFindVideoHint = activityFindVideoHint;
    this.activityFindVideoNoFile = activityFindVideoNoFile;
    this.activityFindVideoNumber = activityFindVideoNumber;
    this.activityFindVideoProgress = activityFindVideoProgress;
    this.activityFindVideoQiwei = activityFindVideoQiwei;
    this.activityFindVideoQq = activityFindVideoQq;
    this.activityFindVideoRadiogroup = activityFindVideoRadiogroup;
    this.activityFindVideoRv = activityFindVideoRv;
    this.activityFindVideoSeek = activityFindVideoSeek;
    this.activityFindVideoTitle = activityFindVideoTitle;
    this.activityFindVideoWeixin = activityFindVideoWeixin;
    this.activityFindVideoXiangce = activityFindVideoXiangce;
    this.activityFindVideoYizhuan = activityFindVideoYizhuan;
    this.activityFindVideoYizhuanimage = activityFindVideoYizhuanimage;
    this.activityFindVideoYizhuannumber = activityFindVideoYizhuannumber;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment, LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_find_video, parent, false);
    // Attaching by hand after inflation keeps the returned root the inflated view. Passing true
    // with a null parent fails here on the addView call, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind. In
    // that case a view already attached to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFindVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value assigned just before a failed lookup is
    // still readable after the break.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below. Any break
    // skips construction, so no half-filled binding can be returned.
    missingId: {
      // Each step stores the id before looking it up, so the lookup order decides which view is
      // reported. If both the edit field and the title were missing, only the edit field's id
      // would appear in the message, because it is checked first.
      id = com.example.yinleme.pdfgc.R.id.activity_file_list_ck_layout;
      LinearLayout activityFileListCkLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListCkLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_file_list_merge_layout;
      LinearLayout activityFileListMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListMergeLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_all;
      RadioButton activityFindVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAll == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_all_merge;
      LinearLayout activityFindVideoAllMerge = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAllMerge == null) {
        break missingId;
      }

      id = R.id.activity_find_video_all_merge_text;
      TextView activityFindVideoAllMergeText = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAllMergeText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_all_number;
      TextView activityFindVideoAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAllNumber == null) {
        break missingId;
      }

      id = R.id.activity_find_video_all_select;
      CheckBox activityFindVideoAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAllSelect == null) {
        break missingId;
      }

      id = R.id.activity_find_video_all_text;
      TextView activityFindVideoAllText = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAllText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_back;
      ImageView activityFindVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_edit;
      EditText activityFindVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_hint;
      TextView activityFindVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_no_file;
      LinearLayout activityFindVideoNoFile = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoNoFile == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_number;
      TextView activityFindVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_progress;
      ProgressBar activityFindVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoProgress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_qiwei;
      RadioButton activityFindVideoQiwei = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoQiwei == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_qq;
      RadioButton activityFindVideoQq = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoQq == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_radiogroup;
      RadioGroup activityFindVideoRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoRadiogroup == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_rv;
      RecyclerView activityFindVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_seek;
      ImageView activityFindVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoSeek == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_title;
      TextView activityFindVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_weixin;
      RadioButton activityFindVideoWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoWeixin == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_xiangce;
      RadioButton activityFindVideoXiangce = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoXiangce == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_yizhuan;
      RelativeLayout activityFindVideoYizhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoYizhuan == null) {
        break missingId;
      }

      id = R.id.activity_find_video_yizhuanimage;
      ImageView activityFindVideoYizhuanimage = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoYizhuanimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_find_video_yizhuannumber;
      TextView activityFindVideoYizhuannumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoYizhuannumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout. This can only
      // happen after every child lookup has already succeeded.
      return new ActivityFindVideoBinding((LinearLayout) rootView, activityFileListCkLayout,
          activityFileListMergeLayout, activityFindVideoAll, activityFindVideoAllMerge,
          activityFindVideoAllMergeText, activityFindVideoAllNumber, activityFindVideoAllSelect,
          activityFindVideoAllText, activityFindVideoBack, activityFindVideoEdit,
          activityFindVideoHint, activityFindVideoNoFile, activityFindVideoNumber,
          activityFindVideoProgress, activityFindVideoQiwei, activityFindVideoQq,
          activityFindVideoRadiogroup, activityFindVideoRv, activityFindVideoSeek,
          activityFindVideoTitle, activityFindVideoWeixin, activityFindVideoXiangce,
          activityFindVideoYizhuan, activityFindVideoYizhuanimage, activityFindVideoYizhuannumber,
          layoutStatusHeight);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/activity_find_video_edit. The local variable may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails fast with this exception rather than exposing a null field later. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
