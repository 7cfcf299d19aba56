/*
 * Gives the customer-service screen typed access to its back image, three text entries and a
 * status-height view, checked once when the binding is built. Both inflate methods end in bind.
 * bind finds the five children in a fixed order and wraps them, together with the root cast to
 * LinearLayout, in an immutable binding. If any child is missing, a NullPointerException names the
 * first missing ID.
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

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCustomerServiceBack;

  @NonNull
  public final TextView activityCustomerServiceOnline;

  @NonNull
  public final TextView activityCustomerServicePhone;

  @NonNull
  public final TextView activityCustomerServiceWeixin;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Called only from bind after all five lookups have returned non-null views, which is what the
   * NonNull fields rely on.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCustomerServiceBack,
      @NonNull TextView activityCustomerServiceOnline,
      @NonNull TextView activityCustomerServicePhone,
      @NonNull TextView activityCustomerServiceWeixin, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityCustomerServiceBack = activityCustomerServiceBack;
    this.activityCustomerServiceOnline = activityCustomerServiceOnline;
    this.activityCustomerServicePhone = activityCustomerServicePhone;
    this.activityCustomerServiceWeixin = activityCustomerServiceWeixin;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that lookup's ID; getting to the return
    // means all five were found.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_customer_service_back;
      ImageView activityCustomerServiceBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_customer_service_online;
      TextView activityCustomerServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceOnline == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_customer_service_phone;
      TextView activityCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServicePhone == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_customer_service_weixin;
      TextView activityCustomerServiceWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceWeixin == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this ID matches.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, even when all
      // children exist.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView,
          activityCustomerServiceBack, activityCustomerServiceOnline,
          activityCustomerServicePhone, activityCustomerServiceWeixin, layoutStatusHeight);
    }
    // Turns the numeric ID of the first failed lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
