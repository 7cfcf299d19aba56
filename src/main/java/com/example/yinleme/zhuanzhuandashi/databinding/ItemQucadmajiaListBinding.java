/*
 * Binds the item_qucadmajia_list layout, whose root is the app's own CardView widget rather than a
 * platform class and which holds one TextView. inflate creates the tree and passes its root to
 * bind. bind looks up the text view by id and pairs it with the root, throwing
 * NullPointerException that names the id if the view is not found.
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

public final class ItemQucadmajiaListBinding implements ViewBinding {
  /**
   * Typed as the CardView from the app's widget.cardview package, so getRoot exposes that class's
   * own methods to callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemQncadmajiaListText;

  private ItemQucadmajiaListBinding(@NonNull CardView rootView,
      @NonNull TextView itemQncadmajiaListText) {
    this.rootView = rootView;
    this.itemQncadmajiaListText = itemQncadmajiaListText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQucadmajiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQucadmajiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the item root, which bind casts;
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_qucadmajia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQucadmajiaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_qncadmajia_list_text;
      TextView itemQncadmajiaListText = ViewBindings.findChildViewById(rootView, id);
      if (itemQncadmajiaListText == null) {
        break missingId;
      }

      // The cast requires the layout root to be that same CardView class; any other root type
      // throws ClassCastException.
      return new ItemQucadmajiaListBinding((CardView) rootView, itemQncadmajiaListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
