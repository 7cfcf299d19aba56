/*
 * Keeps typed references to the four children of the item_open_vip_pingjia layout under its
 * LinearLayout root: a content TextView, an ImageView, a name TextView and a tag TextView. inflate
 * creates the view tree from the layout resource and always goes through bind. bind checks every
 * child before any instance exists, so a returned binding has all four fields non-null. A missing
 * child produces a NullPointerException that names its resource id rather than a later failure at
 * a field access.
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

public final class ItemOpenVipPingjiaBinding implements ViewBinding {
  /**
   * The layout root, handed back unchanged by getRoot for adding to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOpenVipPingjiaContent;

  @NonNull
  public final ImageView itemOpenVipPingjiaImage;

  @NonNull
  public final TextView itemOpenVipPingjiaName;

  @NonNull
  public final TextView itemOpenVipPingjiaTag;

  private ItemOpenVipPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOpenVipPingjiaContent, @NonNull ImageView itemOpenVipPingjiaImage,
      @NonNull TextView itemOpenVipPingjiaName, @NonNull TextView itemOpenVipPingjiaTag) {
    this.rootView = rootView;
    this.itemOpenVipPingjiaContent = itemOpenVipPingjiaContent;
    this.itemOpenVipPingjiaImage = itemOpenVipPingjiaImage;
    this.itemOpenVipPingjiaName = itemOpenVipPingjiaName;
    this.itemOpenVipPingjiaTag = itemOpenVipPingjiaTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is the item root itself.
    // The manual addView below then appends it as the parent's last child.
    View root = inflater.inflate(R.layout.item_open_vip_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipPingjiaBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run content, image, name, tag; if several are missing, only the first in this
      // order is reported.
      id = R.id.item_open_vip_pingjia_content;
      TextView itemOpenVipPingjiaContent = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenVipPingjiaContent == null) {
        break missingId;
      }

      id = R.id.item_open_vip_pingjia_image;
      ImageView itemOpenVipPingjiaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenVipPingjiaImage == null) {
        break missingId;
      }

      id = R.id.item_open_vip_pingjia_name;
      TextView itemOpenVipPingjiaName = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenVipPingjiaName == null) {
        break missingId;
      }

      id = R.id.item_open_vip_pingjia_tag;
      TextView itemOpenVipPingjiaTag = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenVipPingjiaTag == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemOpenVipPingjiaBinding((LinearLayout) rootView, itemOpenVipPingjiaContent,
          itemOpenVipPingjiaImage, itemOpenVipPingjiaName, itemOpenVipPingjiaTag);
    }
    // Only a break reaches this point, with id still holding the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
