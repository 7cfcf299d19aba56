/*
 * Binds the activity_image_yu_lan layout in the same way: inflate inflates it and calls bind, and
 * bind looks up eight child views by id, then stores them with the root, cast to LinearLayout, in
 * final fields through the private constructor. The first absent id in lookup order ends the
 * lookups and is thrown as a NullPointerException carrying its resource name.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Seven of the eight bound children are typed as TextView, including activityImageYulanBack,
 * unlike the ImageView back control in ActivityImageToPdfBinding.
 */
public final class ActivityImageYuLanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityImageYulanBack;

  @NonNull
  public final TextView activityImageYulanDaochu;

  @NonNull
  public final TextView activityImageYulanHint;

  @NonNull
  public final TextView activityImageYulanQuanxuan;

  @NonNull
  public final RecyclerView activityImageYulanRv;

  @NonNull
  public final TextView activityImageYulanTitle;

  @NonNull
  public final TextView activityImageYulanYulan;

  /**
   * Same id name as in ActivityImageToPdfBinding, and typed as plain View here too.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityImageYuLanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityImageYulanBack, @NonNull TextView activityImageYulanDaochu,
      @NonNull TextView activityImageYulanHint, @NonNull TextView activityImageYulanQuanxuan,
      @NonNull RecyclerView activityImageYulanRv, @NonNull TextView activityImageYulanTitle,
      @NonNull TextView activityImageYulanYulan, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageYulanBack = activityImageYulanBack;
    this.activityImageYulanDaochu = activityImageYulanDaochu;
    this.activityImageYulanHint = activityImageYulanHint;
    this.activityImageYulanQuanxuan = activityImageYulanQuanxuan;
    this.activityImageYulanRv = activityImageYulanRv;
    this.activityImageYulanTitle = activityImageYulanTitle;
    this.activityImageYulanYulan = activityImageYulanYulan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageYuLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageYuLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind receives the layout
    // root rather than parent. A true attachToParent needs a non-null parent, and an id missing
    // from the layout throws only after the root is already attached.
    View root = inflater.inflate(R.layout.activity_image_yu_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageYuLanBinding bind(@NonNull View rootView) {
    // Assigned only just before a break, which is the only way to leave the labeled block without
    // returning, so it is always set when read below.
    int id;
    missingId: {
      // If several ids are missing, the first in this order is reported: a layout without both the
      // back and yulan views names activity_image_yulan_back.
      TextView activityImageYulanBack = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_back);
      if (activityImageYulanBack == null) {
        id = R.id.activity_image_yulan_back;
        break missingId;
      }

      TextView activityImageYulanDaochu = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_daochu);
      if (activityImageYulanDaochu == null) {
        id = R.id.activity_image_yulan_daochu;
        break missingId;
      }

      TextView activityImageYulanHint = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_hint);
      if (activityImageYulanHint == null) {
        id = R.id.activity_image_yulan_hint;
        break missingId;
      }

      TextView activityImageYulanQuanxuan = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_quanxuan);
      if (activityImageYulanQuanxuan == null) {
        id = R.id.activity_image_yulan_quanxuan;
        break missingId;
      }

      RecyclerView activityImageYulanRv = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_rv);
      if (activityImageYulanRv == null) {
        id = R.id.activity_image_yulan_rv;
        break missingId;
      }

      TextView activityImageYulanTitle = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_title);
      if (activityImageYulanTitle == null) {
        id = R.id.activity_image_yulan_title;
        break missingId;
      }

      TextView activityImageYulanYulan = ViewBindings.findChildViewById(rootView, R.id.activity_image_yulan_yulan);
      if (activityImageYulanYulan == null) {
        id = R.id.activity_image_yulan_yulan;
        break missingId;
      }

      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, R.id.layout_status_height);
      if (layoutStatusHeight == null) {
        id = R.id.layout_status_height;
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root that is not a
      // LinearLayout shows up as ClassCastException only when every child exists.
      return new ActivityImageYuLanBinding((LinearLayout) rootView, activityImageYulanBack,
          activityImageYulanDaochu, activityImageYulanHint, activityImageYulanQuanxuan,
          activityImageYulanRv, activityImageYulanTitle, activityImageYulanYulan,
          layoutStatusHeight);
    }
    // Resource name of the recorded id, as package:id/entry, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
