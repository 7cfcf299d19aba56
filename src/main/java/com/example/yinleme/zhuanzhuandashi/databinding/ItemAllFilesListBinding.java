/*
 * Binds the item_all_files_list layout: an image and a name inside a LinearLayout root. inflate
 * builds the view and passes it to bind, which looks up the two children by id. The root is
 * exposed twice, as getRoot and as itemAllFilesListLayout. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class ItemAllFilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAllFilesListImage;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout itemAllFilesListLayout;

  @NonNull
  public final TextView itemAllFilesListName;

  private ItemAllFilesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAllFilesListImage, @NonNull LinearLayout itemAllFilesListLayout,
      @NonNull TextView itemAllFilesListName) {
    this.rootView = rootView;
    this.itemAllFilesListImage = itemAllFilesListImage;
    this.itemAllFilesListLayout = itemAllFilesListLayout;
    this.itemAllFilesListName = itemAllFilesListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFilesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_all_files_list_image;
      ImageView itemAllFilesListImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFilesListImage == null) {
        break missingId;
      }

      // The layout field is the root itself, so no lookup is made and it can never be missing;
      // findChildViewById would not match the root anyway, since it searches only children.
      LinearLayout itemAllFilesListLayout = (LinearLayout) rootView;

      id = R.id.item_all_files_list_name;
      TextView itemAllFilesListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFilesListName == null) {
        break missingId;
      }

      return new ItemAllFilesListBinding((LinearLayout) rootView, itemAllFilesListImage,
          itemAllFilesListLayout, itemAllFilesListName);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
