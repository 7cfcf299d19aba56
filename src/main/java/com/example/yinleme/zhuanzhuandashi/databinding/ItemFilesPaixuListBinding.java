/*
 * Binds the item_files_paixu_list layout, whose LinearLayout root holds one required TextView
 * exposed as itemFilesTypeListText. Either inflate overload builds the tree and calls bind, which
 * looks up that id beneath the root and throws if it is absent. ItemFilesTypeListBinding looks up
 * the same id, but here the search runs in a different layout.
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

public final class ItemFilesPaixuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFilesTypeListText;

  private ItemFilesPaixuListBinding(@NonNull LinearLayout rootView,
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
  public static ItemFilesPaixuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesPaixuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_files_paixu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesPaixuListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_files_type_list_text;
      TextView itemFilesTypeListText = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesTypeListText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemFilesPaixuListBinding((LinearLayout) rootView, itemFilesTypeListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
