/*
 * Binds the item_imagemajia_list layout, whose root is the app's CardView widget holding one
 * required TextView. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the text view or throws a NullPointerException naming the missing id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.cardview.CardView;

public final class ItemImagemajiaListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemImagemajiaListText;

  private ItemImagemajiaListBinding(@NonNull CardView rootView,
      @NonNull TextView itemImagemajiaListText) {
    this.rootView = rootView;
    this.itemImagemajiaListText = itemImagemajiaListText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the view a caller places in a container.
    return rootView;
  }

  @NonNull
  public static ItemImagemajiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagemajiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_imagemajia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagemajiaListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_imagemajia_list_text;
      TextView itemImagemajiaListText = ViewBindings.findChildViewById(rootView, id);
      if (itemImagemajiaListText == null) {
        break missingId;
      }

      // The CardView cast runs only after the text lookup, so a root of another type fails here
      // with ClassCastException.
      return new ItemImagemajiaListBinding((CardView) rootView, itemImagemajiaListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
