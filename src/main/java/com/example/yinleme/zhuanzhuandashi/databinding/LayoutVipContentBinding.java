/*
 * Binds the layout_vip_content layout, a LinearLayout root with a nested LinearLayout and four
 * TextViews. inflate builds the tree and passes its root to bind, which fetches the five views by
 * id in a fixed order and builds the holder only once all are found. A missing view ends the
 * lookups at that point and is reported by resource name in a NullPointerException, so only the
 * first absent id in the order appears in the message.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class LayoutVipContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root found by id, unlike the root itself, which is held in rootView.
   */
  @NonNull
  public final LinearLayout layoutVipContentHutong;

  @NonNull
  public final TextView vipContentSupSize;

  @NonNull
  public final TextView vipContentWeekNumber;

  @NonNull
  public final TextView vipContentWeekSize;

  @NonNull
  public final TextView vipContentYearSize;

  /**
   * Private, so every instance comes from bind with all five views already checked against null.
   */
  private LayoutVipContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVipContentHutong, @NonNull TextView vipContentSupSize,
      @NonNull TextView vipContentWeekNumber, @NonNull TextView vipContentWeekSize,
      @NonNull TextView vipContentYearSize) {
    this.rootView = rootView;
    this.layoutVipContentHutong = layoutVipContentHutong;
    this.vipContentSupSize = vipContentSupSize;
    this.vipContentWeekNumber = vipContentWeekNumber;
    this.vipContentWeekSize = vipContentWeekSize;
    this.vipContentYearSize = vipContentYearSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while false keeps the returned view as the root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: with vip_content_week_size and
      // vip_content_year_size both absent, the message names vip_content_week_size.
      id = R.id.layout_vip_content_hutong;
      LinearLayout layoutVipContentHutong = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipContentHutong == null) {
        break missingId;
      }

      id = R.id.vip_content_sup_size;
      TextView vipContentSupSize = ViewBindings.findChildViewById(rootView, id);
      if (vipContentSupSize == null) {
        break missingId;
      }

      id = R.id.vip_content_week_number;
      TextView vipContentWeekNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipContentWeekNumber == null) {
        break missingId;
      }

      id = R.id.vip_content_week_size;
      TextView vipContentWeekSize = ViewBindings.findChildViewById(rootView, id);
      if (vipContentWeekSize == null) {
        break missingId;
      }

      id = R.id.vip_content_year_size;
      TextView vipContentYearSize = ViewBindings.findChildViewById(rootView, id);
      if (vipContentYearSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutVipContentBinding((LinearLayout) rootView, layoutVipContentHutong,
          vipContentSupSize, vipContentWeekNumber, vipContentWeekSize, vipContentYearSize);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
