/*
 * Binds the item_find_video_list layout, whose root is the app's CardView widget, and exposes a
 * CheckBox, an ImageView and three TextViews as final public fields. The inflate overloads inflate
 * the layout and delegate to bind, which looks the five children up in a fixed order: check, im,
 * size, time, type. The first id not found stops the lookups and makes bind throw, so a binding
 * never holds a null child.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.cardview.CardView;

public final class ItemFindVideoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemFindVideoListCheck;

  @NonNull
  public final ImageView itemFindVideoListIm;

  @NonNull
  public final TextView itemFindVideoListSize;

  @NonNull
  public final TextView itemFindVideoListTime;

  @NonNull
  public final TextView itemFindVideoListType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFindVideoListBinding(@NonNull CardView rootView,
      @NonNull CheckBox itemFindVideoListCheck, @NonNull ImageView itemFindVideoListIm,
      @NonNull TextView itemFindVideoListSize, @NonNull TextView itemFindVideoListTime,
      @NonNull TextView itemFindVideoListType) {
    this.rootView = rootView;
    this.itemFindVideoListCheck = itemFindVideoListCheck;
    this.itemFindVideoListIm = itemFindVideoListIm;
    this.itemFindVideoListSize = itemFindVideoListSize;
    this.itemFindVideoListTime = itemFindVideoListTime;
    this.itemFindVideoListType = itemFindVideoListType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The view is attached by the if below, which uses the
    // same parent.
    View root = inflater.inflate(R.layout.item_find_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindVideoListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_find_video_list_check;
      // Lookups search beneath the root, and the root itself is not matched. The order only
      // decides which id the error reports when several are missing.
      CheckBox itemFindVideoListCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListCheck == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_im;
      ImageView itemFindVideoListIm = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListIm == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_size;
      TextView itemFindVideoListSize = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListSize == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_time;
      TextView itemFindVideoListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListTime == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_type;
      TextView itemFindVideoListType = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListType == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups succeed, so a root of another
      // type passes every id check and then throws ClassCastException.
      return new ItemFindVideoListBinding((CardView) rootView, itemFindVideoListCheck,
          itemFindVideoListIm, itemFindVideoListSize, itemFindVideoListTime, itemFindVideoListType);
    }
    // For example, if size and time are both absent, the lookups stop at size, so only
    // item_find_video_list_size appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
