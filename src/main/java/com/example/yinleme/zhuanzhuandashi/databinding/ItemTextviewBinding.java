/*
 * Binds the item_textview layout, a LinearLayout root holding two TextViews. inflate passes the
 * inflated root to bind, which looks up the color and text views by id. It reuses the root itself
 * as itemTextviewLayout, so the holder's root and that field are the same object.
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

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextviewColor;

  /**
   * Always the same instance as rootView, so changes made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayout itemTextviewLayout;

  @NonNull
  public final TextView itemTextviewText;

  private ItemTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTextviewColor, @NonNull LinearLayout itemTextviewLayout,
      @NonNull TextView itemTextviewText) {
    this.rootView = rootView;
    this.itemTextviewColor = itemTextviewColor;
    this.itemTextviewLayout = itemTextviewLayout;
    this.itemTextviewText = itemTextviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the item root rather than the parent; the
    // parent only gives it layout params.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_textview_color;
      TextView itemTextviewColor = ViewBindings.findChildViewById(rootView, id);
      if (itemTextviewColor == null) {
        break missingId;
      }

      // The layout is the root view itself.
      LinearLayout itemTextviewLayout = (LinearLayout) rootView;

      // If the color view is present but this one is not, the error names item_textview_text.
      id = R.id.item_textview_text;
      TextView itemTextviewText = ViewBindings.findChildViewById(rootView, id);
      if (itemTextviewText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemTextviewLayout. The direct cast
      // above is used because findChildViewById searches only below the root and would not match
      // the root's own id; a root that is not a LinearLayout throws ClassCastException there.
      return new ItemTextviewBinding(itemTextviewLayout, itemTextviewColor, itemTextviewLayout,
          itemTextviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
