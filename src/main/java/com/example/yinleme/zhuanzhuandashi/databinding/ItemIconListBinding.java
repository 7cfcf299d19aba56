/*
 * Binds the item_icon_list layout: a RelativeLayout root with a required ImageView,
 * itemIconListPic, and a TextView, itemIconListText. The inflate overloads create the tree and
 * pass it to bind, which looks up the picture and then the text, throwing on the first one absent.
 * Callers use getRoot to place the view and the two fields to fill it.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemIconListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIconListPic;

  @NonNull
  public final TextView itemIconListText;

  private ItemIconListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIconListPic,
      @NonNull TextView itemIconListText) {
    this.rootView = rootView;
    this.itemIconListPic = itemIconListPic;
    this.itemIconListText = itemIconListText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // findChildViewById returns null, not an exception, when the id is absent. The null check
      // turns that into a jump past the return.
      id = R.id.item_icon_list_pic;
      ImageView itemIconListPic = ViewBindings.findChildViewById(rootView, id);
      if (itemIconListPic == null) {
        break missingId;
      }

      id = R.id.item_icon_list_text;
      TextView itemIconListText = ViewBindings.findChildViewById(rootView, id);
      if (itemIconListText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown here.
      return new ItemIconListBinding((RelativeLayout) rootView, itemIconListPic, itemIconListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
