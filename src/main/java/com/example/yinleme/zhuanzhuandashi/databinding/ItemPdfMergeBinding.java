/*
 * Keeps typed references to the five children of the item_pdf_merge layout, whose root is a
 * RelativeLayout: a delete ImageView, an image ImageView, and TextViews for name, position and
 * size. inflate builds the views and passes the root to bind. bind resolves every child by id in
 * declaration order and throws, naming the first absent id, before any instance is created. Each
 * binding wraps one inflated item and holds no other state.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemPdfMergeBinding implements ViewBinding {
  /**
   * The item root; getRoot returns it, and all five child fields sit beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPdfMergeDel;

  @NonNull
  public final ImageView itemPdfMergeImage;

  @NonNull
  public final TextView itemPdfMergeName;

  @NonNull
  public final TextView itemPdfMergePos;

  @NonNull
  public final TextView itemPdfMergeSize;

  /**
   * Private; bind is the only caller and supplies all five children non-null.
   */
  private ItemPdfMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPdfMergeDel, @NonNull ImageView itemPdfMergeImage,
      @NonNull TextView itemPdfMergeName, @NonNull TextView itemPdfMergePos,
      @NonNull TextView itemPdfMergeSize) {
    this.rootView = rootView;
    this.itemPdfMergeDel = itemPdfMergeDel;
    this.itemPdfMergeImage = itemPdfMergeImage;
    this.itemPdfMergeName = itemPdfMergeName;
    this.itemPdfMergePos = itemPdfMergePos;
    this.itemPdfMergeSize = itemPdfMergeSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is always the item itself; the next branch
    // attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfMergeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run del, image, name, pos, size; id tracks the current step so the exception can
      // name it.
      id = R.id.item_pdf_merge_del;
      ImageView itemPdfMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMergeDel == null) {
        break missingId;
      }

      id = R.id.item_pdf_merge_image;
      ImageView itemPdfMergeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMergeImage == null) {
        break missingId;
      }

      id = R.id.item_pdf_merge_name;
      TextView itemPdfMergeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMergeName == null) {
        break missingId;
      }

      id = R.id.item_pdf_merge_pos;
      TextView itemPdfMergePos = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMergePos == null) {
        break missingId;
      }

      id = R.id.item_pdf_merge_size;
      TextView itemPdfMergeSize = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMergeSize == null) {
        break missingId;
      }

      // Runs only once all five children are found; the cast requires the bound root to be a
      // RelativeLayout.
      return new ItemPdfMergeBinding((RelativeLayout) rootView, itemPdfMergeDel, itemPdfMergeImage,
          itemPdfMergeName, itemPdfMergePos, itemPdfMergeSize);
    }
    // Only a break leads here; for example, a layout without the size TextView ends with id equal
    // to R.id.item_pdf_merge_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
