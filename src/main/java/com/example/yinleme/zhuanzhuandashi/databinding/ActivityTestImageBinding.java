/*
 * Wraps the activity_test_image layout: a LinearLayout root with five required children, namely
 * two TextViews, an inner LinearLayout, an ImageView and a plain View. inflate builds the tree and
 * delegates to bind, which checks each ID in turn and builds the object only when all five are
 * present. Binding is by ID alone, so the layout_status_height ID resolves here just as it does in
 * the other layouts that declare it.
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

public final class ActivityTestImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTestImageCancel;

  @NonNull
  public final LinearLayout activityTestImageImagelayout;

  @NonNull
  public final ImageView activityTestImageImageview;

  @NonNull
  public final TextView activityTestImageOk;

  /**
   * Typed as plain View, so the cast always succeeds whatever widget the layout declares under
   * layout_status_height.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityTestImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTestImageCancel,
      @NonNull LinearLayout activityTestImageImagelayout,
      @NonNull ImageView activityTestImageImageview, @NonNull TextView activityTestImageOk,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityTestImageCancel = activityTestImageCancel;
    this.activityTestImageImagelayout = activityTestImageImagelayout;
    this.activityTestImageImageview = activityTestImageImageview;
    this.activityTestImageOk = activityTestImageOk;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: without a parent the root's layout_ attributes are not turned into
    // LayoutParams, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImageBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the throw below can name whichever view was missing. For
    // example, if activity_test_image_ok is absent, the first three lookups succeed and id holds
    // that ID when the fourth break fires.
    int id;
    missingId: {
      id = R.id.activity_test_image_cancel;
      TextView activityTestImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageCancel == null) {
        break missingId;
      }

      id = R.id.activity_test_image_imagelayout;
      LinearLayout activityTestImageImagelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageImagelayout == null) {
        break missingId;
      }

      id = R.id.activity_test_image_imageview;
      ImageView activityTestImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageImageview == null) {
        break missingId;
      }

      id = R.id.activity_test_image_ok;
      TextView activityTestImageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageOk == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityTestImageBinding((LinearLayout) rootView, activityTestImageCancel,
          activityTestImageImagelayout, activityTestImageImageview, activityTestImageOk,
          layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
