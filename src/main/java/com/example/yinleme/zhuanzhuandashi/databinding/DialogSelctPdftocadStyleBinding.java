/*
 * Wraps the dialog layout inflated from R.layout.dialog_selct_pdftocad_style and exposes its ten
 * child views as non-null final fields, with a LinearLayout as root. Both inflate overloads lead
 * to bind. bind checks every required view before the private constructor runs, and throws with
 * the first absent ID instead of returning a partial binding. The IDs come from two resource
 * classes, so the layout must carry the matching value from each.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSelctPdftocadStyleBinding implements ViewBinding {
  /**
   * Holds the view that bind received after a cast to LinearLayout; the cast throws
   * ClassCastException if the layout's top element is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, and non-null because bind builds an instance only after every
   * lookup has succeeded.
   */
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
  public final TextView dialogSelctPdftocadStyleTitle;

  @NonNull
  public final ImageView dialogSelctPdftocadStyleX;

  @NonNull
  public final TextView dialogSelctPdftocadStyleZhuanhuan;

  @NonNull
  public final NestedScrollView dialogSelctStyleNes1;

  /**
   * Private, so the only way to get an instance is through bind, and this constructor relies on
   * bind's null checks.
   */
  private DialogSelctPdftocadStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCadtoimageGeshiLayout,
      @NonNull RecyclerView activityCadtoimageGeshiRv,
      @NonNull TextView activityCadtoimageGeshiTitle,
      @NonNull LinearLayout activityCadtoimageSecaiLayout,
      @NonNull RecyclerView activityCadtoimageSecaiRv,
      @NonNull TextView activityCadtoimageSecaiTitle,
      @NonNull TextView dialogSelctPdftocadStyleTitle, @NonNull ImageView dialogSelctPdftocadStyleX,
      @NonNull TextView dialogSelctPdftocadStyleZhuanhuan,
      @NonNull NestedScrollView dialogSelctStyleNes1) {
    this.rootView = rootView;
    this.activityCadtoimageGeshiLayout = activityCadtoimageGeshiLayout;
    this.activityCadtoimageGeshiRv = activityCadtoimageGeshiRv;
    this.activityCadtoimageGeshiTitle = activityCadtoimageGeshiTitle;
    this.activityCadtoimageSecaiLayout = activityCadtoimageSecaiLayout;
    this.activityCadtoimageSecaiRv = activityCadtoimageSecaiRv;
    this.activityCadtoimageSecaiTitle = activityCadtoimageSecaiTitle;
    this.dialogSelctPdftocadStyleTitle = dialogSelctPdftocadStyleTitle;
    this.dialogSelctPdftocadStyleX = dialogSelctPdftocadStyleX;
    this.dialogSelctPdftocadStyleZhuanhuan = dialogSelctPdftocadStyleZhuanhuan;
    this.dialogSelctStyleNes1 = dialogSelctStyleNes1;
  }

  /**
   * Covariant return of ViewBinding.getRoot, so callers get the LinearLayout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent LayoutParams and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static DialogSelctPdftocadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctPdftocadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams while root stays the
    // inflated view; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_selct_pdftocad_style, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is attached before
      // bind checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten views in a fixed order, and the first missing one ends the search. Example: if
   * the geshi layout exists but the geshi RecyclerView does not, id holds pdfgc's
   * R.id.activity_cadtoimage_geshi_rv when the exception is built.
   */
  @NonNull
  public static DialogSelctPdftocadStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Only the descendants of rootView are searched, so an ID carried by the root itself is
      // never matched.
      id = R.id.activity_cadtoimage_geshi_layout;
      LinearLayout activityCadtoimageGeshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiLayout == null) {
        break missingId;
      }

      // This RecyclerView ID, and the geshi title, secai rv and secai title IDs, come from pdfgc's
      // R.id. The two layout IDs and the remaining IDs come from this app's R.id.
      // Each view in the layout must carry the ID from the class it is looked up in.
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

      id = R.id.dialog_selct_style_nes1;
      NestedScrollView dialogSelctStyleNes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleNes1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogSelctPdftocadStyleBinding((LinearLayout) rootView,
          activityCadtoimageGeshiLayout, activityCadtoimageGeshiRv, activityCadtoimageGeshiTitle,
          activityCadtoimageSecaiLayout, activityCadtoimageSecaiRv, activityCadtoimageSecaiTitle,
          dialogSelctPdftocadStyleTitle, dialogSelctPdftocadStyleX,
          dialogSelctPdftocadStyleZhuanhuan, dialogSelctStyleNes1);
    }
    // getResourceName turns the integer ID, from either resource class, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the NullPointerException means that a required view is missing from the layout, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
