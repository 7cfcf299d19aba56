/*
 * Binds the item_files_type_list layout: a LinearLayout root with one required TextView,
 * itemFilesTypeListText. The inflate overloads create the tree and pass it to bind, and bind can
 * also be called on a root inflated elsewhere. If the text view is missing, bind throws a
 * NullPointerException naming the id instead of returning a binding.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemFilesTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFilesTypeListText;

  private ItemFilesTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFilesTypeListText) {
    this.rootView = rootView;
    this.itemFilesTypeListText = itemFilesTypeListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, is the view that
    // gets added and passed to bind.
    View root = inflater.inflate(R.layout.item_files_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesTypeListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_files_type_list_text;
      TextView itemFilesTypeListText = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesTypeListText == null) {
        break missingId;
      }

      // Only reached once the text view is found, and the root must be a LinearLayout or the cast
      // throws.
      return new ItemFilesTypeListBinding((LinearLayout) rootView, itemFilesTypeListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
