/*
 * Holds eighteen views of the dialog_selct_pdftocad_style1 layout as typed fields, among them
 * three RecyclerViews, a RadioGroup with two RadioButtons, an EditText and a NestedScrollView.
 * Either inflate overload produces the tree and passes it to bind. bind looks up each view by id
 * in a fixed order and calls the private constructor only when all eighteen were found. Ids come
 * from two R classes, the imported one and com.example.yinleme.pdfgc.R, but every lookup searches
 * the same rootView. A failed lookup ends bind with a NullPointerException naming that id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSelctPdftocadStyle1Binding implements ViewBinding {
  /**
   * Not one of the eighteen lookups: it is the view handed to bind, cast to LinearLayout, and it
   * is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCadtoimageGeshiLayout;

  @NonNull
  public final RecyclerView activityCadtoimageGeshiRv;

  @NonNull
  public final TextView activityCadtoimageGeshiTitle;

  @NonNull
  public final LinearLayout activityCadtoimageSecaiLayout;

  @NonNull
  public final RecyclerView activityCadtoimageSecaiRv;

  @NonNull
  public final TextView activityCadtoimageSecaiTitle;

  @NonNull
  public final LinearLayout activityCadtoimageYemaLayout;

  @NonNull
  public final RadioButton dialogSelctPdftocadStyle1Butong;

  /**
   * Found by its own id like the two RadioButtons; bind does not check that the buttons sit inside
   * this group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup dialogSelctPdftocadStyle1Fangshi;

  @NonNull
  public final RadioButton dialogSelctPdftocadStyle1Tong;

  @NonNull
  public final TextView dialogSelctPdftocadStyleTitle;

  @NonNull
  public final ImageView dialogSelctPdftocadStyleX;

  @NonNull
  public final TextView dialogSelctPdftocadStyleZhuanhuan;

  @NonNull
  public final LinearLayout dialogSelctStyleFangshiLayout;

  @NonNull
  public final NestedScrollView dialogSelctStyleNes1;

  @NonNull
  public final RecyclerView dialogSelctStyleRv;

  @NonNull
  public final TextView dialogSelctStyleYemaTitle;

  @NonNull
  public final EditText dialogSelctStyleYemaedit1;

  /**
   * Private so instances come only from bind, after every argument has been found; the references
   * are stored as given, with no further checks.
   */
  private DialogSelctPdftocadStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCadtoimageGeshiLayout,
      @NonNull RecyclerView activityCadtoimageGeshiRv,
      @NonNull TextView activityCadtoimageGeshiTitle,
      @NonNull LinearLayout activityCadtoimageSecaiLayout,
      @NonNull RecyclerView activityCadtoimageSecaiRv,
      @NonNull TextView activityCadtoimageSecaiTitle,
      @NonNull LinearLayout activityCadtoimageYemaLayout,
      @NonNull RadioButton dialogSelctPdftocadStyle1Butong,
      @NonNull RadioGroup dialogSelctPdftocadStyle1Fangshi,
      @NonNull RadioButton dialogSelctPdftocadStyle1Tong,
      @NonNull TextView dialogSelctPdftocadStyleTitle, @NonNull ImageView dialogSelctPdftocadStyleX,
      @NonNull TextView dialogSelctPdftocadStyleZhuanhuan,
      @NonNull LinearLayout dialogSelctStyleFangshiLayout,
      @NonNull NestedScrollView dialogSelctStyleNes1, @NonNull RecyclerView dialogSelctStyleRv,
      @NonNull TextView dialogSelctStyleYemaTitle, @NonNull EditText dialogSelctStyleYemaedit1) {
    this.rootView = rootView;
    this.activityCadtoimageGeshiLayout = activityCadtoimageGeshiLayout;
    this.activityCadtoimageGeshiRv = activityCadtoimageGeshiRv;
    this.activityCadtoimageGeshiTitle = activityCadtoimageGeshiTitle;
    this.activityCadtoimageSecaiLayout = activityCadtoimageSecaiLayout;
    this.activityCadtoimageSecaiRv = activityCadtoimageSecaiRv;
    this.activityCadtoimageSecaiTitle = activityCadtoimageSecaiTitle;
    this.activityCadtoimageYemaLayout = activityCadtoimageYemaLayout;
    this.dialogSelctPdftocadStyle1Butong = dialogSelctPdftocadStyle1Butong;
    this.dialogSelctPdftocadStyle1Fangshi = dialogSelctPdftocadStyle1Fangshi;
    this.dialogSelctPdftocadStyle1Tong = dialogSelctPdftocadStyle1Tong;
    this.dialogSelctPdftocadStyleTitle = dialogSelctPdftocadStyleTitle;
    this.dialogSelctPdftocadStyleX = dialogSelctPdftocadStyleX;
    this.dialogSelctPdftocadStyleZhuanhuan = dialogSelctPdftocadStyleZhuanhuan;
    this.dialogSelctStyleFangshiLayout = dialogSelctStyleFangshiLayout;
    this.dialogSelctStyleNes1 = dialogSelctStyleNes1;
    this.dialogSelctStyleRv = dialogSelctStyleRv;
    this.dialogSelctStyleYemaTitle = dialogSelctStyleYemaTitle;
    this.dialogSelctStyleYemaedit1 = dialogSelctStyleYemaedit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelctPdftocadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctPdftocadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root and use
    // parent only for layout params; attaching, if asked for, is a separate addView step.
    View root = inflater.inflate(R.layout.dialog_selct_pdftocad_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelctPdftocadStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past the return to the exception code with id left at the failed lookup;
    // for example, if the first six views are found but activity_cadtoimage_yema_layout is not, id
    // holds that seventh value, the message names it, and the eleven later views are never
    // searched.
    missingId: {
      id = R.id.activity_cadtoimage_geshi_layout;
      LinearLayout activityCadtoimageGeshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiLayout == null) {
        break missingId;
      }

      // This id, like the other activity_cadtoimage rv and title ids, is read from
      // com.example.yinleme.pdfgc.R rather than the imported R. findChildViewById compares only
      // the int, so the lookup succeeds only if this value equals the id the inflated view
      // carries.
      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_rv;
      RecyclerView activityCadtoimageGeshiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_title;
      TextView activityCadtoimageGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiTitle == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_secai_layout;
      LinearLayout activityCadtoimageSecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_rv;
      RecyclerView activityCadtoimageSecaiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_title;
      TextView activityCadtoimageSecaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiTitle == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_yema_layout;
      LinearLayout activityCadtoimageYemaLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageYemaLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style1_butong;
      RadioButton dialogSelctPdftocadStyle1Butong = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle1Butong == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style1_fangshi;
      RadioGroup dialogSelctPdftocadStyle1Fangshi = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle1Fangshi == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style1_tong;
      RadioButton dialogSelctPdftocadStyle1Tong = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyle1Tong == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style_title;
      TextView dialogSelctPdftocadStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyleTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style_x;
      ImageView dialogSelctPdftocadStyleX = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyleX == null) {
        break missingId;
      }

      id = R.id.dialog_selct_pdftocad_style_zhuanhuan;
      TextView dialogSelctPdftocadStyleZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctPdftocadStyleZhuanhuan == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_fangshi_layout;
      LinearLayout dialogSelctStyleFangshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleFangshiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_nes1;
      // Views inside this scroll view are still reachable by the other lookups, because the search
      // covers every level under rootView, not just its direct children.
      NestedScrollView dialogSelctStyleNes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleNes1 == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_rv;
      RecyclerView dialogSelctStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_yema_title;
      TextView dialogSelctStyleYemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleYemaTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_yemaedit1;
      EditText dialogSelctStyleYemaedit1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleYemaedit1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly; several share a type (five
      // TextViews, four LinearLayouts besides the root, three RecyclerViews, two RadioButtons), so
      // a swap would still compile but put a view in the wrong field.
      return new DialogSelctPdftocadStyle1Binding((LinearLayout) rootView,
          activityCadtoimageGeshiLayout, activityCadtoimageGeshiRv, activityCadtoimageGeshiTitle,
          activityCadtoimageSecaiLayout, activityCadtoimageSecaiRv, activityCadtoimageSecaiTitle,
          activityCadtoimageYemaLayout, dialogSelctPdftocadStyle1Butong,
          dialogSelctPdftocadStyle1Fangshi, dialogSelctPdftocadStyle1Tong,
          dialogSelctPdftocadStyleTitle, dialogSelctPdftocadStyleX, dialogSelctPdftocadStyleZhuanhuan,
          dialogSelctStyleFangshiLayout, dialogSelctStyleNes1, dialogSelctStyleRv,
          dialogSelctStyleYemaTitle, dialogSelctStyleYemaedit1);
    }
    // The int id is turned into its package:type/entry resource name for the message; the thrown
    // exception is a NullPointerException, so callers catching that type will see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
