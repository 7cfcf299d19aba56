/*
 * Holds typed references to the back ImageView, the TextView and the layout_status_height view of
 * the activity_in_to_file layout. inflate creates the tree, optionally attaches it and hands the
 * root to bind. bind looks up each id in turn and either returns a filled holder or throws
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityInToFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intoFileBack;

  @NonNull
  public final TextView intoFileText;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityInToFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView intoFileBack, @NonNull TextView intoFileText,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.intoFileBack = intoFileBack;
    this.intoFileText = intoFileText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInToFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_to_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInToFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants. The assignment would throw
      // ClassCastException if the view found were not an ImageView.
      id = com.example.yinleme.pdfgc.R.id.into_file_back;
      ImageView intoFileBack = ViewBindings.findChildViewById(rootView, id);
      if (intoFileBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.into_file_text;
      TextView intoFileText = ViewBindings.findChildViewById(rootView, id);
      if (intoFileText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, so any other root type fails
      // here even when all children were found.
      return new ActivityInToFileBinding((LinearLayout) rootView, intoFileBack, intoFileText,
          layoutStatusHeight);
    }
    // Reached only through a break, so id still holds the value of the failed lookup. For example,
    // a missing into_file_text yields a message ending in its resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
