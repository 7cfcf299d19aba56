/*
 * Binds the activity_all_file layout, giving typed fields for five required children of a
 * LinearLayout root: a back image, a path text, a RecyclerView, an inner LinearLayout and a
 * status-height view. Both inflate variants call bind, which returns a full binding or throws with
 * the name of the first view it could not find.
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

public final class ActivityAllFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAllFileBack;

  @NonNull
  public final TextView activityAllFilePath;

  @NonNull
  public final RecyclerView activityAllFileRv;

  @NonNull
  public final LinearLayout activityAllFileText;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityAllFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAllFileBack, @NonNull TextView activityAllFilePath,
      @NonNull RecyclerView activityAllFileRv, @NonNull LinearLayout activityAllFileText,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAllFileBack = activityAllFileBack;
    this.activityAllFilePath = activityAllFilePath;
    this.activityAllFileRv = activityAllFileRv;
    this.activityAllFileText = activityAllFileText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_file, parent, false);
    // Attaches by hand after inflating with attachToRoot false; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each writes id first, so on a break id names the first
    // missing view. If only activity_all_file_rv is absent, back and path are found, the break
    // fires at the rv step and later views are never searched.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_all_file_back;
      ImageView activityAllFileBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAllFileBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_all_file_path;
      TextView activityAllFilePath = ViewBindings.findChildViewById(rootView, id);
      if (activityAllFilePath == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_all_file_rv;
      RecyclerView activityAllFileRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAllFileRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_all_file_text;
      // Typed as LinearLayout here; if the view with this id is another type, the assignment
      // throws ClassCastException.
      LinearLayout activityAllFileText = ViewBindings.findChildViewById(rootView, id);
      if (activityAllFileText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityAllFileBinding((LinearLayout) rootView, activityAllFileBack,
          activityAllFilePath, activityAllFileRv, activityAllFileText, layoutStatusHeight);
    }
    // The error path turns the int id into its resource name, so the message shows a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
