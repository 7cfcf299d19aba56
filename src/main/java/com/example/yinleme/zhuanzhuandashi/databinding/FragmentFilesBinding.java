/*
 * Holds typed references to the views of the fragment_files layout so callers can use them without
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves twenty-four child views by id, one after another, and passes them with the root to the
 * private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding has every field set. The root must be a
 * LinearLayout, because bind casts it before constructing the binding.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFilesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentFilesAd;

  @NonNull
  public final ImageView fragmentFilesCaozuo;

  @NonNull
  public final LinearLayout fragmentFilesCaozuoLayout;

  @NonNull
  public final EditText fragmentFilesEdit;

  @NonNull
  public final TextView fragmentFilesHintText;

  @NonNull
  public final TextView fragmentFilesHintText2;

  @NonNull
  public final TextView fragmentFilesHintText3;

  @NonNull
  public final RelativeLayout fragmentFilesIthernofile;

  @NonNull
  public final LinearLayout fragmentFilesListLayout;

  @NonNull
  public final ImageView fragmentFilesMoshi;

  @NonNull
  public final LinearLayout fragmentFilesMoshiLayout;

  @NonNull
  public final ImageView fragmentFilesNofile;

  @NonNull
  public final ImageView fragmentFilesNofile2;

  @NonNull
  public final ImageView fragmentFilesNofile3;

  @NonNull
  public final LinearLayout fragmentFilesNofileLayout;

  @NonNull
  public final CheckBox fragmentFilesPaixu;

  @NonNull
  public final TextView fragmentFilesPath;

  @NonNull
  public final RelativeLayout fragmentFilesPdffactorynofile;

  /**
   * Typed as the com.scwang SmartRefreshLayout, so the layout's view at this id must be that class
   * or a subclass for the lookup's result to be usable here.
   */
  @NonNull
  public final SmartRefreshLayout fragmentFilesRefreshLayout;

  @NonNull
  public final RecyclerView fragmentFilesRv1;

  @NonNull
  public final ImageView fragmentFilesSeek;

  @NonNull
  public final CheckBox fragmentFilesStatus;

  @NonNull
  public final TextView fragmentFilesType;

  @NonNull
  public final RelativeLayout fragmentFilesYhnofile;

  /**
   * Private, so bind is the only way to create an instance; it only stores references that bind
   * has already checked for null and does no lookups of its own.
   */
  private FragmentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentFilesAd, @NonNull ImageView fragmentFilesCaozuo,
      @NonNull LinearLayout fragmentFilesCaozuoLayout, @NonNull EditText fragmentFilesEdit,
      @NonNull TextView fragmentFilesHintText, @NonNull TextView fragmentFilesHintText2,
      @NonNull TextView fragmentFilesHintText3, @NonNull RelativeLayout fragmentFilesIthernofile,
      @NonNull LinearLayout fragmentFilesListLayout, @NonNull ImageView fragmentFilesMoshi,
      @NonNull LinearLayout fragmentFilesMoshiLayout, @NonNull ImageView fragmentFilesNofile,
      @NonNull ImageView fragmentFilesNofile2, @NonNull ImageView fragmentFilesNofile3,
      @NonNull LinearLayout fragmentFilesNofileLayout, @NonNull CheckBox fragmentFilesPaixu,
      @NonNull TextView fragmentFilesPath, @NonNull RelativeLayout fragmentFilesPdffactorynofile,
      @NonNull SmartRefreshLayout fragmentFilesRefreshLayout,
      @NonNull RecyclerView fragmentFilesRv1, @NonNull ImageView fragmentFilesSeek,
      @NonNull CheckBox fragmentFilesStatus, @NonNull TextView fragmentFilesType,
      @NonNull RelativeLayout fragmentFilesYhnofile) {
    this.rootView = rootView;
    this.fragmentFilesAd = fragmentFilesAd;
    this.fragmentFilesCaozuo = fragmentFilesCaozuo;
    this.fragmentFilesCaozuoLayout = fragmentFilesCaozuoLayout;
    this.fragmentFilesEdit = fragmentFilesEdit;
    this.fragmentFilesHintText = fragmentFilesHintText;
    this.fragmentFilesHintText2 = fragmentFilesHintText2;
    this.fragmentFilesHintText3 = fragmentFilesHintText3;
    this.fragmentFilesIthernofile = fragmentFilesIthernofile;
    this.fragmentFilesListLayout = fragmentFilesListLayout;
    this.fragmentFilesMoshi = fragmentFilesMoshi;
    this.fragmentFilesMoshiLayout = fragmentFilesMoshiLayout;
    this.fragmentFilesNofile = fragmentFilesNofile;
    this.fragmentFilesNofile2 = fragmentFilesNofile2;
    this.fragmentFilesNofile3 = fragmentFilesNofile3;
    this.fragmentFilesNofileLayout = fragmentFilesNofileLayout;
    this.fragmentFilesPaixu = fragmentFilesPaixu;
    this.fragmentFilesPath = fragmentFilesPath;
    this.fragmentFilesPdffactorynofile = fragmentFilesPdffactorynofile;
    this.fragmentFilesRefreshLayout = fragmentFilesRefreshLayout;
    this.fragmentFilesRv1 = fragmentFilesRv1;
    this.fragmentFilesSeek = fragmentFilesSeek;
    this.fragmentFilesStatus = fragmentFilesStatus;
    this.fragmentFilesType = fragmentFilesType;
    this.fragmentFilesYhnofile = fragmentFilesYhnofile;
  }

  /**
   * Returns the exact LinearLayout that was passed to bind, giving callers the whole layout
   * through the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no layout params are generated for the root from
   * a parent.
   */
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params for
    // the root, and the explicit addView below does the attaching. As a result, the view handed to
    // bind is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in declaration order, and fails fast on the
   * first one that is absent.
   */
  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id of the view that
    // was missing.
    int id;
    // Labeled block: each null result breaks out of it to the error path below, skipping the
    // constructor. The block ends in a return, so the code after it runs only on a failed lookup.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so the root can
      // never be the match for any of these ids.
      id = R.id.fragment_files_ad;
      LinearLayout fragmentFilesAd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesAd == null) {
        break missingId;
      }

      id = R.id.fragment_files_caozuo;
      ImageView fragmentFilesCaozuo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesCaozuo == null) {
        break missingId;
      }

      // Some ids here come from com.example.yinleme.pdfgc.R and others from the imported R. Each
      // must match an id present in the inflated layout, or the null check fails on it.
      id = com.example.yinleme.pdfgc.R.id.fragment_files_caozuo_layout;
      LinearLayout fragmentFilesCaozuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesCaozuoLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_edit;
      EditText fragmentFilesEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_hint_text;
      TextView fragmentFilesHintText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesHintText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_hint_text2;
      TextView fragmentFilesHintText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesHintText2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_hint_text3;
      TextView fragmentFilesHintText3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesHintText3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_ithernofile;
      RelativeLayout fragmentFilesIthernofile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesIthernofile == null) {
        break missingId;
      }

      id = R.id.fragment_files_list_layout;
      LinearLayout fragmentFilesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesListLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_moshi;
      ImageView fragmentFilesMoshi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesMoshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_moshi_layout;
      LinearLayout fragmentFilesMoshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesMoshiLayout == null) {
        break missingId;
      }

      id = R.id.fragment_files_nofile;
      ImageView fragmentFilesNofile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofile == null) {
        break missingId;
      }

      id = R.id.fragment_files_nofile2;
      ImageView fragmentFilesNofile2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofile2 == null) {
        break missingId;
      }

      id = R.id.fragment_files_nofile3;
      ImageView fragmentFilesNofile3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofile3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_nofile_layout;
      LinearLayout fragmentFilesNofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofileLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_paixu;
      CheckBox fragmentFilesPaixu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesPaixu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_path;
      TextView fragmentFilesPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesPath == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_pdffactorynofile;
      RelativeLayout fragmentFilesPdffactorynofile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesPdffactorynofile == null) {
        break missingId;
      }

      // The resource name is spelled fragment_files_refreshLayout, in mixed case unlike the
      // others, and the lookup must match that spelling exactly.
      id = com.example.yinleme.pdfgc.R.id.fragment_files_refreshLayout;
      SmartRefreshLayout fragmentFilesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRefreshLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_rv1;
      RecyclerView fragmentFilesRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRv1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_seek;
      ImageView fragmentFilesSeek = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSeek == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_status;
      CheckBox fragmentFilesStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesStatus == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_type;
      TextView fragmentFilesType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesType == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_files_yhnofile;
      RelativeLayout fragmentFilesYhnofile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesYhnofile == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root type throws a ClassCastException here instead of the
      // missing-view error.
      return new FragmentFilesBinding((LinearLayout) rootView, fragmentFilesAd, fragmentFilesCaozuo,
          fragmentFilesCaozuoLayout, fragmentFilesEdit, fragmentFilesHintText,
          fragmentFilesHintText2, fragmentFilesHintText3, fragmentFilesIthernofile,
          fragmentFilesListLayout, fragmentFilesMoshi, fragmentFilesMoshiLayout,
          fragmentFilesNofile, fragmentFilesNofile2, fragmentFilesNofile3,
          fragmentFilesNofileLayout, fragmentFilesPaixu, fragmentFilesPath,
          fragmentFilesPdffactorynofile, fragmentFilesRefreshLayout, fragmentFilesRv1,
          fragmentFilesSeek, fragmentFilesStatus, fragmentFilesType, fragmentFilesYhnofile);
    }
    // Turns the numeric id into its full resource name. For example, if fragment_files_edit were
    // absent, the block would break with id set to that id, and the message would end in
    // id/fragment_files_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix with the
    // resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
