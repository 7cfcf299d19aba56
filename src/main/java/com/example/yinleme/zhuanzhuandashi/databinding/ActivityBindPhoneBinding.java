/*
 * Binds the activity_bind_phone layout, holding typed references to a back image, phone and code
 * input fields, get-code and confirm texts, and a status-height view under a LinearLayout root.
 * Callers either inflate a new root through inflate or wrap an existing one with bind. Both paths
 * run the same lookups, so a returned binding always has every field set.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBindPhoneBack;

  @NonNull
  public final EditText activityBindPhoneCode;

  @NonNull
  public final TextView activityBindPhoneGetcode;

  @NonNull
  public final TextView activityBindPhoneOk;

  @NonNull
  public final EditText activityBindPhonePhone;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBindPhoneBack, @NonNull EditText activityBindPhoneCode,
      @NonNull TextView activityBindPhoneGetcode, @NonNull TextView activityBindPhoneOk,
      @NonNull EditText activityBindPhonePhone, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityBindPhoneBack = activityBindPhoneBack;
    this.activityBindPhoneCode = activityBindPhoneCode;
    this.activityBindPhoneGetcode = activityBindPhoneGetcode;
    this.activityBindPhoneOk = activityBindPhoneOk;
    this.activityBindPhonePhone = activityBindPhonePhone;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater use the parent's layout params without adding
    // the view; addView below does that when requested.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. If phone is missing, the back, code, getcode and ok lookups
    // succeed, id is set to activity_bind_phone_phone, the break skips the status-height lookup
    // and the message names the phone field.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_bind_phone_back;
      ImageView activityBindPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_bind_phone_code;
      // Returned as EditText; a view of another type under this id fails the assignment with
      // ClassCastException.
      EditText activityBindPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneCode == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_bind_phone_getcode;
      TextView activityBindPhoneGetcode = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneGetcode == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_bind_phone_ok;
      TextView activityBindPhoneOk = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_bind_phone_phone;
      EditText activityBindPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhonePhone == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, activityBindPhoneBack,
          activityBindPhoneCode, activityBindPhoneGetcode, activityBindPhoneOk,
          activityBindPhonePhone, layoutStatusHeight);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
