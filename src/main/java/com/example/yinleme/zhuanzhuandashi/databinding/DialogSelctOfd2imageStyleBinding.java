/*
 * Binds six views of the dialog_selct_ofd2image_style layout, whose top view is a LinearLayout, to
 * typed public fields. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind looks up each required view by id in a fixed order and calls the private
 * constructor only once all six are found, so no field is ever null. A missing view ends bind with
 * a NullPointerException naming the first absent id, never a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSelctOfd2imageStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelctOfd2imageStyleGeshiTitle;

  @NonNull
  public final LinearLayout dialogSelctOfd2imageStyleLayout;

  @NonNull
  public final RecyclerView dialogSelctOfd2imageStyleRv;

  @NonNull
  public final TextView dialogSelctOfd2imageStyleTitle;

  @NonNull
  public final ImageView dialogSelctOfd2imageStyleX;

  @NonNull
  public final TextView dialogSelctOfd2imageStyleZhuanhuan;

  private DialogSelctOfd2imageStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelctOfd2imageStyleGeshiTitle,
      @NonNull LinearLayout dialogSelctOfd2imageStyleLayout,
      @NonNull RecyclerView dialogSelctOfd2imageStyleRv,
      @NonNull TextView dialogSelctOfd2imageStyleTitle, @NonNull ImageView dialogSelctOfd2imageStyleX,
      @NonNull TextView dialogSelctOfd2imageStyleZhuanhuan) {
    this.rootView = rootView;
    this.dialogSelctOfd2imageStyleGeshiTitle = dialogSelctOfd2imageStyleGeshiTitle;
    this.dialogSelctOfd2imageStyleLayout = dialogSelctOfd2imageStyleLayout;
    this.dialogSelctOfd2imageStyleRv = dialogSelctOfd2imageStyleRv;
    this.dialogSelctOfd2imageStyleTitle = dialogSelctOfd2imageStyleTitle;
    this.dialogSelctOfd2imageStyleX = dialogSelctOfd2imageStyleX;
    this.dialogSelctOfd2imageStyleZhuanhuan = dialogSelctOfd2imageStyleZhuanhuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelctOfd2imageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctOfd2imageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's layout params and inflate
    // returns the layout root itself; attaching, when requested, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_selct_ofd2image_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelctOfd2imageStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and lands on the exception code with id still holding the failed
    // lookup; for example, if geshi_title is found but dialog_selct_ofd2image_style_layout is not,
    // the message names that layout id and the remaining four lookups never run.
    missingId: {
      id = R.id.dialog_selct_ofd2image_style_geshi_title;
      // findChildViewById searches every level below rootView but not rootView itself, and returns
      // null rather than throwing when nothing matches.
      TextView dialogSelctOfd2imageStyleGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleGeshiTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_ofd2image_style_layout;
      LinearLayout dialogSelctOfd2imageStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_ofd2image_style_rv;
      RecyclerView dialogSelctOfd2imageStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_ofd2image_style_title;
      TextView dialogSelctOfd2imageStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_ofd2image_style_x;
      ImageView dialogSelctOfd2imageStyleX = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleX == null) {
        break missingId;
      }

      id = R.id.dialog_selct_ofd2image_style_zhuanhuan;
      TextView dialogSelctOfd2imageStyleZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctOfd2imageStyleZhuanhuan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's top view to be
      // a LinearLayout, otherwise a ClassCastException is thrown here.
      return new DialogSelctOfd2imageStyleBinding((LinearLayout) rootView,
          dialogSelctOfd2imageStyleGeshiTitle, dialogSelctOfd2imageStyleLayout,
          dialogSelctOfd2imageStyleRv, dialogSelctOfd2imageStyleTitle, dialogSelctOfd2imageStyleX,
          dialogSelctOfd2imageStyleZhuanhuan);
    }
    // getResourceName turns the int id into its package:type/entry form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
