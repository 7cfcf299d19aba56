/*
 * Binds the item_image_details layout, a LinearLayout root with a single required ImageView. Both
 * inflate overloads end in bind, which finds the image beneath the root and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemImageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageDetailsImage;

  private ItemImageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageDetailsImage) {
    this.rootView = rootView;
    this.itemImageDetailsImage = itemImageDetailsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the if below adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_image_details_image;
      ImageView itemImageDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImageDetailsImage == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemImageDetailsBinding((LinearLayout) rootView, itemImageDetailsImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
