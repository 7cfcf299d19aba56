/*
 * Turns the item_pdfmajia_list layout into a typed holder. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up the one TextView by id and stores it next to the
 * root. Callers then reach the text through the public field and the row through getRoot, with no
 * further lookups.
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

public final class ItemPdfmajiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPdfmajiaText;

  private ItemPdfmajiaListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPdfmajiaText) {
    this.rootView = rootView;
    this.itemPdfmajiaText = itemPdfmajiaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfmajiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfmajiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params for the root, while the call still
    // returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_pdfmajia_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfmajiaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_pdfmajia_text;
      TextView itemPdfmajiaText = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfmajiaText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPdfmajiaListBinding((LinearLayout) rootView, itemPdfmajiaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
