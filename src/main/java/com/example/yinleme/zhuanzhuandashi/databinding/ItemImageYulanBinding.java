/*
 * Binds the item_image_yulan layout, exposing a CheckBox, an ImageView, a position TextView and
 * the RelativeLayout root under two names. The inflate overloads create the tree and call bind,
 * which looks up ck, image and pos in that order and throws on the first one missing.
 * itemImageYulanLayout is not looked up but taken from the root, so it and getRoot return the same
 * object.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemImageYulanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemImageYulanCk;

  @NonNull
  public final ImageView itemImageYulanImage;

  @NonNull
  public final RelativeLayout itemImageYulanLayout;

  @NonNull
  public final TextView itemImageYulanPos;

  private ItemImageYulanBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemImageYulanCk, @NonNull ImageView itemImageYulanImage,
      @NonNull RelativeLayout itemImageYulanLayout, @NonNull TextView itemImageYulanPos) {
    this.rootView = rootView;
    this.itemImageYulanCk = itemImageYulanCk;
    this.itemImageYulanImage = itemImageYulanImage;
    this.itemImageYulanLayout = itemImageYulanLayout;
    this.itemImageYulanPos = itemImageYulanPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageYulanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageYulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so LayoutInflater returns the layout's own
    // root, which bind needs. Attaching follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_yulan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageYulanBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_image_yulan_ck;
      CheckBox itemImageYulanCk = ViewBindings.findChildViewById(rootView, id);
      if (itemImageYulanCk == null) {
        break missingId;
      }

      id = R.id.item_image_yulan_image;
      ImageView itemImageYulanImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImageYulanImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById does not match the root
      // itself. It needs no null check, and a root that is not a RelativeLayout throws
      // ClassCastException here after the first two lookups have succeeded.
      RelativeLayout itemImageYulanLayout = (RelativeLayout) rootView;

      // id held the image id until this assignment, so a failure on pos reports
      // item_image_yulan_pos.
      id = R.id.item_image_yulan_pos;
      TextView itemImageYulanPos = ViewBindings.findChildViewById(rootView, id);
      if (itemImageYulanPos == null) {
        break missingId;
      }

      return new ItemImageYulanBinding((RelativeLayout) rootView, itemImageYulanCk, itemImageYulanImage,
          itemImageYulanLayout, itemImageYulanPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
