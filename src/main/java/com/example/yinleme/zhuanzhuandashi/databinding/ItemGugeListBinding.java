/*
 * Binds the item_guge_list layout: a LinearLayout root holding a required RadioButton and a
 * TextView. Either inflate overload inflates the layout and calls bind, which finds the
 * RadioButton first and the TextView second and throws on the first one missing. The fields are
 * final and set once in the private constructor, so a binding always refers to the views of the
 * tree it was made from.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemGugeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton itemGugeListCheck;

  @NonNull
  public final TextView itemGugeListText;

  private ItemGugeListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemGugeListCheck, @NonNull TextView itemGugeListText) {
    this.rootView = rootView;
    this.itemGugeListCheck = itemGugeListCheck;
    this.itemGugeListText = itemGugeListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGugeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGugeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root layout params. When attachToParent is true, the view
    // is added to parent just after.
    View root = inflater.inflate(R.layout.item_guge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGugeListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_guge_list_check;
      RadioButton itemGugeListCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemGugeListCheck == null) {
        break missingId;
      }

      // Reached only if the RadioButton was found. If the text is missing, id now names
      // item_guge_list_text for the error message.
      id = R.id.item_guge_list_text;
      TextView itemGugeListText = ViewBindings.findChildViewById(rootView, id);
      if (itemGugeListText == null) {
        break missingId;
      }

      return new ItemGugeListBinding((LinearLayout) rootView, itemGugeListCheck, itemGugeListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
