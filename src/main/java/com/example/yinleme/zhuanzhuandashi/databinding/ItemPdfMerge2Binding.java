/*
 * Keeps a typed reference to the one ImageView of the item_pdf_merge2 layout under its
 * RelativeLayout root. inflate builds the views and hands the root to bind, which finds the
 * ImageView by id, throwing with its resource name when absent.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemPdfMerge2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPdfMerge2Image;

  private ItemPdfMerge2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPdfMerge2Image) {
    this.rootView = rootView;
    this.itemPdfMerge2Image = itemPdfMerge2Image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfMerge2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfMerge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the returned binding always wraps the item root.
    View root = inflater.inflate(R.layout.item_pdf_merge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfMerge2Binding bind(@NonNull View rootView) {
    // With only one child, bind needs no labeled block; the check and the throw sit together.
    int id = R.id.item_pdf_merge2_image;
    ImageView itemPdfMerge2Image = ViewBindings.findChildViewById(rootView, id);
    if (itemPdfMerge2Image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout here, or the cast throws.
    return new ItemPdfMerge2Binding((RelativeLayout) rootView, itemPdfMerge2Image);
  }
}
