/*
 * Binds item_all_icon_list: a LinearLayout root holding two TextViews, item_all_icon_line and
 * item_all_icon_text. bind takes the root itself as itemAllIconLayout, then looks up the two text
 * views in that order. It throws a NullPointerException that names the first missing id. inflate
 * only builds the layout and delegates to bind.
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

public final class ItemAllIconListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAllIconLayout;

  @NonNull
  public final TextView itemAllIconLine;

  @NonNull
  public final TextView itemAllIconText;

  private ItemAllIconListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAllIconLayout, @NonNull TextView itemAllIconLine,
      @NonNull TextView itemAllIconText) {
    this.rootView = rootView;
    this.itemAllIconLayout = itemAllIconLayout;
    this.itemAllIconLine = itemAllIconLine;
    this.itemAllIconText = itemAllIconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllIconListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemAllIconLayout, so this cast runs before any lookup. A root that is
      // not a LinearLayout fails here with a ClassCastException before id is ever assigned, and no
      // break can come from this line.
      LinearLayout itemAllIconLayout = (LinearLayout) rootView;

      id = R.id.item_all_icon_line;
      TextView itemAllIconLine = ViewBindings.findChildViewById(rootView, id);
      if (itemAllIconLine == null) {
        break missingId;
      }

      id = R.id.item_all_icon_text;
      TextView itemAllIconText = ViewBindings.findChildViewById(rootView, id);
      if (itemAllIconText == null) {
        break missingId;
      }

      return new ItemAllIconListBinding((LinearLayout) rootView, itemAllIconLayout,
          itemAllIconLine, itemAllIconText);
    }
    // Every break happens after id is assigned, so id is definitely set here and names the
    // TextView that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
