/*
 * Wraps the activity_in_stall_app_in_for_for layout so its back ImageView, its RecyclerView and
 * its layout_status_height view can be used as typed fields without repeated lookups. Both inflate
 * overloads build the view tree from R.layout and pass its root to bind. bind finds each required
 * child by id in a fixed order and builds the holder through the private constructor. The holder
 * keeps only final references, so it reflects the tree as it was when bind ran.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityInStallAppInForForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityInstallAppBack;

  @NonNull
  public final RecyclerView activityInstallAppRv;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so every instance comes from bind after all three children have been found non-null.
   */
  private ActivityInStallAppInForForBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityInstallAppBack, @NonNull RecyclerView activityInstallAppRv,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityInstallAppBack = activityInstallAppBack;
    this.activityInstallAppRv = activityInstallAppRv;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStallAppInForForBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStallAppInForForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_stall_app_in_for_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStallAppInForForBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_install_app_back;
      ImageView activityInstallAppBack = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAppBack == null) {
        break missingId;
      }

      id = R.id.activity_install_app_rv;
      RecyclerView activityInstallAppRv = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAppRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityInStallAppInForForBinding((LinearLayout) rootView,
          activityInstallAppBack, activityInstallAppRv, layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
