/*
 * Keeps typed references to the arrow ImageView and title TextView of the item_path_list layout,
 * whose root is a LinearLayout. inflate builds the views and passes the root to bind; bind finds
 * both children by id and constructs the binding, or throws naming the first child it lacks.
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

public final class ItemPathListBinding implements ViewBinding {
  /**
   * The item root; getRoot returns this LinearLayout so callers can place the row in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPathListArrows;

  @NonNull
  public final TextView itemPathListTitle;

  private ItemPathListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPathListArrows, @NonNull TextView itemPathListTitle) {
    this.rootView = rootView;
    this.itemPathListArrows = itemPathListArrows;
    this.itemPathListTitle = itemPathListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below adds it only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_path_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Arrow is looked up first, so a layout missing both children reports the arrow id.
      id = R.id.item_path_list_arrows;
      ImageView itemPathListArrows = ViewBindings.findChildViewById(rootView, id);
      if (itemPathListArrows == null) {
        break missingId;
      }

      id = R.id.item_path_list_title;
      TextView itemPathListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPathListTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout.
      return new ItemPathListBinding((LinearLayout) rootView, itemPathListArrows,
          itemPathListTitle);
    }
    // Runs only after a break, naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
