/*
 * Binds the item_zhuanhuan_tab layout, a LinearLayout root with an ImageView and a TextView.
 * inflate builds the tree, optionally adds it to the parent, and passes the root to bind. bind
 * fetches the image first and the text second, so a layout missing both reports the image id. The
 * resulting holder keeps both views in final public fields for the life of the binding.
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

public final class ItemZhuanhuanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemZhuanhuanTabImage;

  @NonNull
  public final TextView itemZhuanhuanTabText;

  private ItemZhuanhuanTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemZhuanhuanTabImage, @NonNull TextView itemZhuanhuanTabText) {
    this.rootView = rootView;
    this.itemZhuanhuanTabImage = itemZhuanhuanTabImage;
    this.itemZhuanhuanTabText = itemZhuanhuanTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; attaching happens on the next
    // lines, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_zhuanhuan_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanhuanTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_zhuanhuan_tab_image;
      ImageView itemZhuanhuanTabImage = ViewBindings.findChildViewById(rootView, id);
      if (itemZhuanhuanTabImage == null) {
        break missingId;
      }

      id = R.id.item_zhuanhuan_tab_text;
      TextView itemZhuanhuanTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemZhuanhuanTabText == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemZhuanhuanTabBinding((LinearLayout) rootView, itemZhuanhuanTabImage,
          itemZhuanhuanTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
