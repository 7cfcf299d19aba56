/*
 * Binds the activity_log_out layout into one object holding eight typed child views: a back
 * ImageView, two CheckBoxes, four TextViews and the layout_status_height view. inflate creates the
 * tree from R.layout.activity_log_out and forwards the root to bind. bind checks the eight ids one
 * after another and builds the holder only when every lookup succeeds. The first null lookup ends
 * the labeled block and becomes a NullPointerException whose message names that id, so a layout
 * with several missing views reports only the earliest in this order.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityLogoutBack;

  /**
   * Both check boxes are typed CheckBox, so the views at activity_logout_ck1 and
   * activity_logout_ck2 must be CheckBox instances or subclasses for bind to succeed.
   */
  @NonNull
  public final CheckBox activityLogoutCk1;

  @NonNull
  public final CheckBox activityLogoutCk2;

  @NonNull
  public final TextView activityLogoutOk;

  @NonNull
  public final TextView activityLogoutTitle1;

  @NonNull
  public final TextView activityLogoutTitle2;

  @NonNull
  public final TextView activityLogoutXieyi;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private and reached only from bind, after all eight arguments were checked non-null. The
   * argument order must match the call in bind.
   */
  private ActivityLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityLogoutBack, @NonNull CheckBox activityLogoutCk1,
      @NonNull CheckBox activityLogoutCk2, @NonNull TextView activityLogoutOk,
      @NonNull TextView activityLogoutTitle1, @NonNull TextView activityLogoutTitle2,
      @NonNull TextView activityLogoutXieyi, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityLogoutBack = activityLogoutBack;
    this.activityLogoutCk1 = activityLogoutCk1;
    this.activityLogoutCk2 = activityLogoutCk2;
    this.activityLogoutOk = activityLogoutOk;
    this.activityLogoutTitle1 = activityLogoutTitle1;
    this.activityLogoutTitle2 = activityLogoutTitle2;
    this.activityLogoutXieyi = activityLogoutXieyi;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent still supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with both check boxes
      // missing, the break happens at activity_logout_ck1 and activity_logout_ck2 is never looked
      // up.
      id = com.example.yinleme.pdfgc.R.id.activity_logout_back;
      ImageView activityLogoutBack = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_ck1;
      CheckBox activityLogoutCk1 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutCk1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_ck2;
      CheckBox activityLogoutCk2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutCk2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_ok;
      TextView activityLogoutOk = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_title1;
      TextView activityLogoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutTitle1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_title2;
      TextView activityLogoutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutTitle2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_xieyi;
      TextView activityLogoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutXieyi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityLogOutBinding((LinearLayout) rootView, activityLogoutBack,
          activityLogoutCk1, activityLogoutCk2, activityLogoutOk, activityLogoutTitle1,
          activityLogoutTitle2, activityLogoutXieyi, layoutStatusHeight);
    }
    // Turns the numeric id into its name in package:id/name form, for example
    // activity_logout_xieyi when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
