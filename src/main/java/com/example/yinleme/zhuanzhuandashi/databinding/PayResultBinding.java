/*
 * Binds the pay_result layout to typed fields. inflate builds the view tree from
 * R.layout.pay_result and passes its root to bind. bind looks up three required children by id and
 * keeps them with the root LinearLayout. bind also works on a tree inflated elsewhere, as long as
 * its root is a LinearLayout and all three ids exist below it.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPayResultStatus;

  @NonNull
  public final ImageView payResultBack;

  @NonNull
  public final TextView payResultTitle;

  private PayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPayResultStatus, @NonNull ImageView payResultBack,
      @NonNull TextView payResultTitle) {
    this.rootView = rootView;
    this.activityPayResultStatus = activityPayResultStatus;
    this.payResultBack = payResultBack;
    this.payResultTitle = payResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with id naming the
    // missing view. If pay_result_back is absent, for example, the message names it and the title
    // lookup never runs.
    missingId: {
      id = R.id.activity_pay_result_status;
      TextView activityPayResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultStatus == null) {
        break missingId;
      }

      id = R.id.pay_result_back;
      ImageView payResultBack = ViewBindings.findChildViewById(rootView, id);
      if (payResultBack == null) {
        break missingId;
      }

      id = R.id.pay_result_title;
      TextView payResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new PayResultBinding((LinearLayout) rootView, activityPayResultStatus, payResultBack,
          payResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
