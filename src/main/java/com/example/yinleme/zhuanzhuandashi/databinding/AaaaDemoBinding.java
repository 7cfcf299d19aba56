/*
 * Binds the aaaa_demo layout, whose root must be a LinearLayout holding a child with the
 * layout_status_height id, and exposes that child as a field.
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

public final class AaaaDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutStatusHeight;

  private AaaaDemoBinding(@NonNull LinearLayout rootView, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaaDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaaDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so parent layout params apply; when
    // attachToParent is true the parent must be non-null, because it is added by hand.
    View root = inflater.inflate(R.layout.aaaa_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaaDemoBinding bind(@NonNull View rootView) {
    View layoutStatusHeight = ViewBindings.findChildViewById(rootView, com.example.yinleme.pdfgc.R.id.layout_status_height);
    // A missing child stops binding with a NullPointerException naming the resource of the absent
    // id.
    if (layoutStatusHeight == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(com.example.yinleme.pdfgc.R.id.layout_status_height)));
    }
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new AaaaDemoBinding((LinearLayout) rootView, layoutStatusHeight);
  }
}
