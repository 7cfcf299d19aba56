/*
 * Binds the item_image_to_pdf layout: a RelativeLayout root holding two ImageViews, del and image,
 * and a position TextView. The inflate overloads inflate the layout and delegate to bind, which
 * looks up the three ids in order and throws on the first one missing. Two of the ids come from
 * this module's R and one from the pdfgc module's R.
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

public final class ItemImageToPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImagetopdfDel;

  @NonNull
  public final ImageView itemImagetopdfImage;

  @NonNull
  public final TextView itemImagetopdfPos;

  /**
   * The constructor stores the views as given; bind guarantees that none is null.
   */
  private ItemImageToPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImagetopdfDel, @NonNull ImageView itemImagetopdfImage,
      @NonNull TextView itemImagetopdfPos) {
    this.rootView = rootView;
    this.itemImagetopdfDel = itemImagetopdfDel;
    this.itemImagetopdfImage = itemImagetopdfImage;
    this.itemImagetopdfPos = itemImagetopdfPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent, not the
    // layout's root that bind expects. When attachToParent is true, the root is added to parent
    // afterward.
    View root = inflater.inflate(R.layout.item_image_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageToPdfBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_imagetopdf_del;
      ImageView itemImagetopdfDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImagetopdfDel == null) {
        break missingId;
      }

      // This id comes from com.example.yinleme.pdfgc.R.id rather than this module's R.
      // The layout's image must carry that same id, or the lookup fails and the message names the
      // pdfgc resource.
      id = com.example.yinleme.pdfgc.R.id.item_imagetopdf_image;
      ImageView itemImagetopdfImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImagetopdfImage == null) {
        break missingId;
      }

      // After the image lookup succeeds, id moves back to this module's R. A failure here reports
      // item_imagetopdf_pos.
      id = R.id.item_imagetopdf_pos;
      TextView itemImagetopdfPos = ViewBindings.findChildViewById(rootView, id);
      if (itemImagetopdfPos == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemImageToPdfBinding((RelativeLayout) rootView, itemImagetopdfDel,
          itemImagetopdfImage, itemImagetopdfPos);
    }
    // The message names whichever of the three ids failed, for example item_imagetopdf_del if the
    // first lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
