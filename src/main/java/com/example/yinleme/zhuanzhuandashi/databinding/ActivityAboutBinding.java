/*
 * Binds the activity_about layout: it looks up eight required child views under a LinearLayout
 * root and holds them in final fields, so callers get typed access without their own lookups. Both
 * inflate variants end in bind, which either returns a complete binding or throws. A binding with
 * any field missing cannot be built.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the other fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAboutBack;

  @NonNull
  public final TextView activityAboutCompany;

  @NonNull
  public final ImageView activityAboutLogo;

  @NonNull
  public final View activityAboutMargintopView;

  @NonNull
  public final TextView activityAboutVersion;

  @NonNull
  public final TextView activityAboutXieyi;

  @NonNull
  public final TextView activityAboutZhengce;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAboutBack, @NonNull TextView activityAboutCompany,
      @NonNull ImageView activityAboutLogo, @NonNull View activityAboutMargintopView,
      @NonNull TextView activityAboutVersion, @NonNull TextView activityAboutXieyi,
      @NonNull TextView activityAboutZhengce, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAboutBack = activityAboutBack;
    this.activityAboutCompany = activityAboutCompany;
    this.activityAboutLogo = activityAboutLogo;
    this.activityAboutMargintopView = activityAboutMargintopView;
    this.activityAboutVersion = activityAboutVersion;
    this.activityAboutXieyi = activityAboutXieyi;
    this.activityAboutZhengce = activityAboutZhengce;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params; the
    // explicit addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores the id before its lookup, so a break leaves id set to the
    // first missing view. For example, if back and company are found but logo is not, the break
    // happens with id equal to activity_about_logo and the message names that resource.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_about_back;
      // findChildViewById searches the descendants of rootView, not only its direct children.
      ImageView activityAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_company;
      TextView activityAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutCompany == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_logo;
      ImageView activityAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutLogo == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_margintop_view;
      View activityAboutMargintopView = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutMargintopView == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_version;
      TextView activityAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutVersion == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_xieyi;
      TextView activityAboutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutXieyi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_about_zhengce;
      TextView activityAboutZhengce = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutZhengce == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, activityAboutBack,
          activityAboutCompany, activityAboutLogo, activityAboutMargintopView, activityAboutVersion,
          activityAboutXieyi, activityAboutZhengce, layoutStatusHeight);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
