/*
 * Binds item_all_icon_list2, a LinearLayout root with one image child and one text child. inflate
 * creates the view tree and hands its root to bind. bind resolves the image first, then the text,
 * and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * never holds null fields.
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

public final class ItemAllIconList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAllIcon2Image;

  @NonNull
  public final TextView itemAllIcon2Text;

  private ItemAllIconList2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAllIcon2Image, @NonNull TextView itemAllIcon2Text) {
    this.rootView = rootView;
    this.itemAllIcon2Image = itemAllIcon2Image;
    this.itemAllIcon2Text = itemAllIcon2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllIconList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllIconList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_icon_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllIconList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_all_icon2_image;
      ImageView itemAllIcon2Image = ViewBindings.findChildViewById(rootView, id);
      if (itemAllIcon2Image == null) {
        break missingId;
      }

      id = R.id.item_all_icon2_text;
      TextView itemAllIcon2Text = ViewBindings.findChildViewById(rootView, id);
      if (itemAllIcon2Text == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new ItemAllIconList2Binding((LinearLayout) rootView, itemAllIcon2Image,
          itemAllIcon2Text);
    }
    // Converts the failing id into its resource name, ending in id/item_all_icon2_image or
    // id/item_all_icon2_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
