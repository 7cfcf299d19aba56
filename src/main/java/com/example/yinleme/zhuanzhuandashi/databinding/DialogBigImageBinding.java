/*
 * Wraps an inflated dialog_big_image tree in typed fields for one ImageView and two plain Views.
 * inflate builds the tree, and bind finds the three children by id in order. bind either
 * constructs the binding or throws a NullPointerException naming the first id not found.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogBigImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, failing with
   * ClassCastException for other root types.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBigImageImage;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private DialogBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBigImageImage, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.dialogBigImageImage = dialogBigImageImage;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only. The view is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // For example, if dialog_big_image_image and view_left are found but view_right is not, the
    // break leaves id at view_right and the message reports it.
    missingId: {
      id = R.id.dialog_big_image_image;
      ImageView dialogBigImageImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBigImageImage == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new DialogBigImageBinding((LinearLayout) rootView, dialogBigImageImage, viewLeft,
          viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
