/*
 * Gives typed access to the five views of the activity_start_page layout, under a RelativeLayout
 * root. The inflate overloads inflate that layout and hand it to bind, which checks each view by
 * id in order. It builds the binding only when all five are found, and otherwise throws naming the
 * first missing id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.youth.banner.Banner;

public final class ActivityStartPageBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityStartPageAd;

  @NonNull
  public final Banner activityStartPageBanner;

  @NonNull
  public final ImageView activityStartPageImage;

  @NonNull
  public final TextView activityStartPageIn;

  @NonNull
  public final RelativeLayout splashContainerHalfSize;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityStartPageAd, @NonNull Banner activityStartPageBanner,
      @NonNull ImageView activityStartPageImage, @NonNull TextView activityStartPageIn,
      @NonNull RelativeLayout splashContainerHalfSize) {
    this.rootView = rootView;
    this.activityStartPageAd = activityStartPageAd;
    this.activityStartPageBanner = activityStartPageBanner;
    this.activityStartPageImage = activityStartPageImage;
    this.activityStartPageIn = activityStartPageIn;
    this.splashContainerHalfSize = splashContainerHalfSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the root comes back itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break leaves this block early and reaches the error code with id set to the failed
    // lookup.
    missingId: {
      // This id comes from this package's R class, while the other four use the pdfgc R class.
      id = R.id.activity_start_page_ad;
      LinearLayout activityStartPageAd = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageAd == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_start_page_banner;
      // The assignment casts to the Banner class, so a view with this id of another class throws
      // ClassCastException instead of being reported missing.
      Banner activityStartPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageBanner == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_start_page_image;
      ImageView activityStartPageImage = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_start_page_in;
      TextView activityStartPageIn = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageIn == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.splash_container_half_size;
      RelativeLayout splashContainerHalfSize = ViewBindings.findChildViewById(rootView, id);
      if (splashContainerHalfSize == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails for a root that is not a
      // RelativeLayout.
      return new ActivityStartPageBinding((RelativeLayout) rootView, activityStartPageAd,
          activityStartPageBanner, activityStartPageImage, activityStartPageIn,
          splashContainerHalfSize);
    }
    // Names only the first missing view; for example, without the image view the ad layout and
    // banner pass and the message names activity_start_page_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
