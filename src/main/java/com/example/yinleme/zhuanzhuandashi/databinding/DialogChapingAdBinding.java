/*
 * Wraps an inflated dialog_chaping_ad tree whose single required child is a LinearLayout. inflate
 * builds the tree, and bind looks up that child, returning the binding or throwing a
 * NullPointerException with the child's resource name.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogChapingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogChapingAdLayout;

  private DialogChapingAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogChapingAdLayout) {
    this.rootView = rootView;
    this.dialogChapingAdLayout = dialogChapingAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. When attachToParent is true the root is added to it
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_chaping_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapingAdBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the null check throws directly.
    int id = R.id.dialog_chaping_ad_layout;
    LinearLayout dialogChapingAdLayout = ViewBindings.findChildViewById(rootView, id);
    if (dialogChapingAdLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout root is of another
    // type.
    return new DialogChapingAdBinding((LinearLayout) rootView, dialogChapingAdLayout);
  }
}
