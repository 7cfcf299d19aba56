/*
 * Wraps the dialog layout inflated from R.layout.dialog_selct_pdftocad_style2 and exposes its
 * seventeen child views as typed, non-null final fields, with a RelativeLayout as root. Both
 * inflate overloads lead into bind. bind looks up every required view under the root and only then
 * calls the private constructor, so an instance exists only when all lookups succeed. If any view
 * is absent, bind throws instead of returning a partial binding. Each call to bind builds a new
 * object over the views it is given.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSelctPdftocadStyle2Binding implements ViewBinding {
  /**
   * Holds the view that bind received, already cast to RelativeLayout; that cast fails with
   * ClassCastException when the layout's top element is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, since bind
   * reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final TextView activityCadtoimageGeshiTitle;

  @NonNull
  public final LinearLayout activityCadtoimageSecaiLayout;

  @NonNull
  public final EditText dialogSelctPdftocadStyle2BgEdit;

  @NonNull
  public final LinearLayout dialogSelctPdftocadStyle2BgLayout;

  @NonNull
  public final RecyclerView dialogSelctPdftocadStyle2BgRv;

  @NonNull
  public final TextView dialogSelctPdftocadStyle2BgTitle;

  @NonNull
  public final LinearLayout dialogSelctPdftocadStyle2SecaiLayout;

  @NonNull
  public final RecyclerView dialogSelctPdftocadStyle2SecaiRv;

  @NonNull
  public final TextView dialogSelctPdftocadStyle2SecaiTitle;

  @NonNull
  public final RecyclerView dialogSelctPdftocadStyle2SizeRv;

  @NonNull
  public final TextView dialogSelctPdftocadStyle2SizeTitle;

  @NonNull
  public final TextView dialogSelctPdftocadStyle2Title;

  @NonNull
  public final ImageView dialogSelctPdftocadStyle2X;

  @NonNull
  public final LinearLayout dialogSelctPdftocadStyle2ZhiliangLayout;

  @NonNull
  public final RecyclerView dialogSelctPdftocadStyle2ZhiliangRv;

  @NonNull
  public final TextView dialogSelctPdftocadStyle2Zhuanhuan;

  @NonNull
  public final NestedScrollView dialogSelctStyleNes1;

  /**
   * Private, so instances come only from bind; it stores its arguments without further checks and
   * relies on bind having already rejected nulls.
   */
  private DialogSelctPdftocadStyle2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityCadtoimageGeshiTitle,
      @NonNull LinearLayout activityCadtoimageSecaiLayout,
      @NonNull EditText dialogSelctPdftocadStyle2BgEdit,
      @NonNull LinearLayout dialogSelctPdftocadStyle2BgLayout,
      @NonNull RecyclerView dialogSelctPdftocadStyle2BgRv,
      @NonNull TextView dialogSelctPdftocadStyle2BgTitle,
      @NonNull LinearLayout dialogSelctPdftocadStyle2SecaiLayout,
      @NonNull RecyclerView dialogSelctPdftocadStyle2SecaiRv,
      @NonNull TextView dialogSelctPdftocadStyle2SecaiTitle,
      @NonNull RecyclerView dialogSelctPdftocadStyle2SizeRv,
      @NonNull TextView dialogSelctPdftocadStyle2SizeTitle,
      @NonNull TextView dialogSelctPdftocadStyle2Title,
      @NonNull ImageView dialogSelctPdftocadStyle2X,
      @NonNull LinearLayout dialogSelctPdftocadStyle2ZhiliangLayout,
      @NonNull RecyclerView dialogSelctPdftocadStyle2ZhiliangRv,
      @NonNull TextView dialogSelctPdftocadStyle2Zhuanhuan,
      @NonNull NestedScrollView dialogSelctStyleNes1) {
    this.rootView = rootView;
    this.activityCadtoimageGeshiTitle = activityCadtoimageGeshiTitle;
    this.activityCadtoimageSecaiLayout = activityCadtoimageSecaiLayout;
    this.dialogSelctPdftocadStyle2BgEdit = dialogSelctPdftocadStyle2BgEdit;
    this.dialogSelctPdftocadStyle2BgLayout = dialogSelctPdftocadStyle2BgLayout;
    this.dialogSelctPdftocadStyle2BgRv = dialogSelctPdftocadStyle2BgRv;
    this.dialogSelctPdftocadStyle2BgTitle = dialogSelctPdftocadStyle2BgTitle;
    this.dialogSelctPdftocadStyle2SecaiLayout = dialogSelctPdftocadStyle2SecaiLayout;
    this.dialogSelctPdftocadStyle2SecaiRv = dialogSelctPdftocadStyle2SecaiRv;
    this.dialogSelctPdftocadStyle2SecaiTitle = dialogSelctPdftocadStyle2SecaiTitle;
    this.dialogSelctPdftocadStyle2SizeRv = dialogSelctPdftocadStyle2SizeRv;
    this.dialogSelctPdftocadStyle2SizeTitle = dialogSelctPdftocadStyle2SizeTitle;
    this.dialogSelctPdftocadStyle2Title = dialogSelctPdftocadStyle2Title;
    this.dialogSelctPdftocadStyle2X = dialogSelctPdftocadStyle2X;
    this.dialogSelctPdftocadStyle2ZhiliangLayout = dialogSelctPdftocadStyle2ZhiliangLayout;
    this.dialogSelctPdftocadStyle2ZhiliangRv = dialogSelctPdftocadStyle2ZhiliangRv;
    this.dialogSelctPdftocadStyle2Zhuanhuan = dialogSelctPdftocadStyle2Zhuanhuan;
    this.dialogSelctStyleNes1 = dialogSelctStyleNes1;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the same root object given to bind,
   * typed as RelativeLayout, so the call site needs no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must add it to a view tree itself.
   */
  @NonNull
  public static DialogSelctPdftocadStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctPdftocadStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply LayoutParams for the root's
    // layout attributes, while attaching is left to addView below; this keeps root pointing at the
    // inflated view rather than at the parent.
    View root = inflater.inflate(R.layout.dialog_selct_pdftocad_style2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that case
      // requires a non-null parent. The view is added before bind runs, so if bind then throws,
      // the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by ID in a fixed order and returns a binding only if all seventeen
   * are found. Example: if every view up to the bg title exists but the secai layout is missing,
   * id holds R.id.dialog_selct_pdftocad_style2_secai_layout at the break, the views found so far
   * are dropped, and the exception names that ID.
   */
  @NonNull
  public static DialogSelctPdftocadStyle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // The labeled block lets each failed lookup jump straight past it. Its only normal exit is the
    // return, so the lines after the block run only after a break.
    missingId: {
      // This ID comes from the pdfgc library's R.id, not this app's R.id. The
      // TextView in the layout must carry that ID value, or the lookup fails here.
      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_title;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup; in that case this first lookup already fails.
      TextView activityCadtoimageGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiTitle == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_secai_layout;
      LinearLayout activityCadtoimageSecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_bg_edit;
      EditText dialogSelctPdftocadStyle2BgEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2BgEdit == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_bg_layout;
      LinearLayout dialogSelctPdftocadStyle2BgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2BgLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_bg_rv;
      RecyclerView dialogSelctPdftocadStyle2BgRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2BgRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_bg_title;
      TextView dialogSelctPdftocadStyle2BgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2BgTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_secai_layout;
      LinearLayout dialogSelctPdftocadStyle2SecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2SecaiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_secai_rv;
      RecyclerView dialogSelctPdftocadStyle2SecaiRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2SecaiRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_secai_title;
      TextView dialogSelctPdftocadStyle2SecaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2SecaiTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_size_rv;
      RecyclerView dialogSelctPdftocadStyle2SizeRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2SizeRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_size_title;
      TextView dialogSelctPdftocadStyle2SizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2SizeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_title;
      TextView dialogSelctPdftocadStyle2Title = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2Title == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_x;
      ImageView dialogSelctPdftocadStyle2X = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2X == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_zhiliang_layout;
      LinearLayout dialogSelctPdftocadStyle2ZhiliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2ZhiliangLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_zhiliang_rv;
      RecyclerView dialogSelctPdftocadStyle2ZhiliangRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2ZhiliangRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style2_zhuanhuan;
      TextView dialogSelctPdftocadStyle2Zhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle2Zhuanhuan == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_nes1;
      NestedScrollView dialogSelctStyleNes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleNes1 == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each one was checked right after its lookup.
      return new DialogSelctPdftocadStyle2Binding((RelativeLayout) rootView,
          activityCadtoimageGeshiTitle, activityCadtoimageSecaiLayout, dialogSelctPdftocadStyle2BgEdit,
          dialogSelctPdftocadStyle2BgLayout, dialogSelctPdftocadStyle2BgRv,
          dialogSelctPdftocadStyle2BgTitle, dialogSelctPdftocadStyle2SecaiLayout,
          dialogSelctPdftocadStyle2SecaiRv, dialogSelctPdftocadStyle2SecaiTitle,
          dialogSelctPdftocadStyle2SizeRv, dialogSelctPdftocadStyle2SizeTitle,
          dialogSelctPdftocadStyle2Title, dialogSelctPdftocadStyle2X,
          dialogSelctPdftocadStyle2ZhiliangLayout, dialogSelctPdftocadStyle2ZhiliangRv,
          dialogSelctPdftocadStyle2Zhuanhuan, dialogSelctStyleNes1);
    }
    // getResourceName turns the failing integer ID into its full package:type/entry name, so the
    // message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that handles a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
