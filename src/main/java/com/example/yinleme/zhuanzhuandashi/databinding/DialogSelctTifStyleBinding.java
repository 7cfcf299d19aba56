/*
 * Binds the dialog_selct_tif_style layout to its LinearLayout root and fourteen typed, non-null
 * child views. Nine of these are RadioButtons, and one is the app's own FlowRadioGroup. inflate
 * builds the view tree from the layout resource and delegates to bind. bind resolves each child by
 * id in a fixed order and constructs the binding only when all are found; otherwise it throws an
 * exception naming the first absent id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.FlowRadioGroup;

public final class DialogSelctTifStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument to LinearLayout after every child
   * has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialogSelctStyleHeicBmp;

  @NonNull
  public final RadioButton dialogSelctStyleHeicEmf;

  /**
   * Typed as FlowRadioGroup, so the layout must declare that class, or a subclass of it, under
   * this id; any other view class there fails the assignment cast in bind.
   */
  @NonNull
  public final FlowRadioGroup dialogSelctStyleHeicGeshiRadioGroup;

  @NonNull
  public final RadioButton dialogSelctStyleHeicGif;

  @NonNull
  public final RadioButton dialogSelctStyleHeicIcon;

  @NonNull
  public final RadioButton dialogSelctStyleHeicJepg;

  @NonNull
  public final RadioButton dialogSelctStyleHeicJpg;

  @NonNull
  public final RadioButton dialogSelctStyleHeicPng;

  @NonNull
  public final RadioButton dialogSelctStyleHeicTif;

  @NonNull
  public final RadioButton dialogSelctStyleHeicWmf;

  /**
   * A child LinearLayout separate from rootView; bind requires both to exist.
   */
  @NonNull
  public final LinearLayout dialogSelctTifStyleLayout;

  @NonNull
  public final TextView dialogSelctTifStyleTitle;

  @NonNull
  public final ImageView dialogSelctTifStyleX;

  @NonNull
  public final TextView dialogSelctTifStyleZhuanhuan;

  /**
   * Only bind calls this, after every lookup has succeeded. Each argument is stored in the field
   * of the same name, and no argument is checked again here.
   */
  private DialogSelctTifStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogSelctStyleHeicBmp, @NonNull RadioButton dialogSelctStyleHeicEmf,
      @NonNull FlowRadioGroup dialogSelctStyleHeicGeshiRadioGroup,
      @NonNull RadioButton dialogSelctStyleHeicGif, @NonNull RadioButton dialogSelctStyleHeicIcon,
      @NonNull RadioButton dialogSelctStyleHeicJepg, @NonNull RadioButton dialogSelctStyleHeicJpg,
      @NonNull RadioButton dialogSelctStyleHeicPng, @NonNull RadioButton dialogSelctStyleHeicTif,
      @NonNull RadioButton dialogSelctStyleHeicWmf, @NonNull LinearLayout dialogSelctTifStyleLayout,
      @NonNull TextView dialogSelctTifStyleTitle, @NonNull ImageView dialogSelctTifStyleX,
      @NonNull TextView dialogSelctTifStyleZhuanhuan) {
    this.rootView = rootView;
    this.dialogSelctStyleHeicBmp = dialogSelctStyleHeicBmp;
    this.dialogSelctStyleHeicEmf = dialogSelctStyleHeicEmf;
    this.dialogSelctStyleHeicGeshiRadioGroup = dialogSelctStyleHeicGeshiRadioGroup;
    this.dialogSelctStyleHeicGif = dialogSelctStyleHeicGif;
    this.dialogSelctStyleHeicIcon = dialogSelctStyleHeicIcon;
    this.dialogSelctStyleHeicJepg = dialogSelctStyleHeicJepg;
    this.dialogSelctStyleHeicJpg = dialogSelctStyleHeicJpg;
    this.dialogSelctStyleHeicPng = dialogSelctStyleHeicPng;
    this.dialogSelctStyleHeicTif = dialogSelctStyleHeicTif;
    this.dialogSelctStyleHeicWmf = dialogSelctStyleHeicWmf;
    this.dialogSelctTifStyleLayout = dialogSelctTifStyleLayout;
    this.dialogSelctTifStyleTitle = dialogSelctTifStyleTitle;
    this.dialogSelctTifStyleX = dialogSelctTifStyleX;
    this.dialogSelctTifStyleZhuanhuan = dialogSelctTifStyleZhuanhuan;
  }

  /**
   * The covariant LinearLayout return type lets callers skip a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static DialogSelctTifStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctTifStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view even when a parent is
    // given. The parent still supplies LayoutParams for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_selct_tif_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, provided it came from this layout.
   */
  @NonNull
  public static DialogSelctTifStyleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A null result breaks out of this block with id still set to the failed lookup. Example: if
    // the Bmp and Emf buttons are found but the FlowRadioGroup is not, id is
    // R.id.dialog_selct_style_heic_geshi_RadioGroup at the throw.
    missingId: {
      id = R.id.dialog_selct_style_heic_bmp;
      RadioButton dialogSelctStyleHeicBmp = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicBmp == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_emf;
      RadioButton dialogSelctStyleHeicEmf = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicEmf == null) {
        break missingId;
      }

      // R field names copy the XML id exactly, including case, so this mixed-case id must match
      // the layout's spelling.
      id = R.id.dialog_selct_style_heic_geshi_RadioGroup;
      FlowRadioGroup dialogSelctStyleHeicGeshiRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicGeshiRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_gif;
      RadioButton dialogSelctStyleHeicGif = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicGif == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_icon;
      RadioButton dialogSelctStyleHeicIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicIcon == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_jepg;
      RadioButton dialogSelctStyleHeicJepg = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicJepg == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_jpg;
      RadioButton dialogSelctStyleHeicJpg = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicJpg == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_png;
      RadioButton dialogSelctStyleHeicPng = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicPng == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_tif;
      RadioButton dialogSelctStyleHeicTif = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicTif == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_heic_wmf;
      RadioButton dialogSelctStyleHeicWmf = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHeicWmf == null) {
        break missingId;
      }

      id = R.id.dialog_selct_tif_style_layout;
      LinearLayout dialogSelctTifStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctTifStyleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_tif_style_title;
      TextView dialogSelctTifStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctTifStyleTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_tif_style_x;
      ImageView dialogSelctTifStyleX = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctTifStyleX == null) {
        break missingId;
      }

      id = R.id.dialog_selct_tif_style_zhuanhuan;
      TextView dialogSelctTifStyleZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctTifStyleZhuanhuan == null) {
        break missingId;
      }

      // Runs only after all fourteen children are non-null. Here rootView itself is cast, which
      // throws ClassCastException if the root is not a LinearLayout.
      return new DialogSelctTifStyleBinding((LinearLayout) rootView, dialogSelctStyleHeicBmp,
          dialogSelctStyleHeicEmf, dialogSelctStyleHeicGeshiRadioGroup, dialogSelctStyleHeicGif,
          dialogSelctStyleHeicIcon, dialogSelctStyleHeicJepg, dialogSelctStyleHeicJpg,
          dialogSelctStyleHeicPng, dialogSelctStyleHeicTif, dialogSelctStyleHeicWmf,
          dialogSelctTifStyleLayout, dialogSelctTifStyleTitle, dialogSelctTifStyleX,
          dialogSelctTifStyleZhuanhuan);
    }
    // Resolves the id to its resource name so the error shows which view is missing rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the inflate caller; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
