/*
 * Keeps typed references to the views of the item_pdf_factory_content_list layout, whose root is a
 * RelativeLayout: an ImageView, a TextView, a second ImageView named shiyong, and the root itself
 * exposed as itemPdfFactoryContentLayout. inflate builds the views and passes the root to bind.
 * bind finds the three children by id and reuses the root for the layout field, so getRoot and
 * itemPdfFactoryContentLayout return the same object.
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

public final class ItemPdfFactoryContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPdfFactoryContentImage;

  /**
   * Not a separate child view: bind stores the root here, so changes made through this field also
   * apply to getRoot.
   */
  @NonNull
  public final RelativeLayout itemPdfFactoryContentLayout;

  @NonNull
  public final TextView itemPdfFactoryContentText;

  @NonNull
  public final ImageView shiyong;

  private ItemPdfFactoryContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPdfFactoryContentImage,
      @NonNull RelativeLayout itemPdfFactoryContentLayout,
      @NonNull TextView itemPdfFactoryContentText, @NonNull ImageView shiyong) {
    this.rootView = rootView;
    this.itemPdfFactoryContentImage = itemPdfFactoryContentImage;
    this.itemPdfFactoryContentLayout = itemPdfFactoryContentLayout;
    this.itemPdfFactoryContentText = itemPdfFactoryContentText;
    this.shiyong = shiyong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFactoryContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfFactoryContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by the branch below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdf_factory_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfFactoryContentListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Search order is image, then text, then shiyong, and only the first missing one is
      // reported.
      id = R.id.item_pdf_factory_content_image;
      ImageView itemPdfFactoryContentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfFactoryContentImage == null) {
        break missingId;
      }

      // No lookup is needed because the layout is the root. This cast runs before the text and
      // shiyong lookups, so a non-RelativeLayout root throws ClassCastException even if those
      // children are also missing.
      RelativeLayout itemPdfFactoryContentLayout = (RelativeLayout) rootView;

      id = R.id.item_pdf_factory_content_text;
      TextView itemPdfFactoryContentText = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfFactoryContentText == null) {
        break missingId;
      }

      id = R.id.shiyong;
      ImageView shiyong = ViewBindings.findChildViewById(rootView, id);
      if (shiyong == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the layout field.
      return new ItemPdfFactoryContentListBinding((RelativeLayout) rootView,
          itemPdfFactoryContentImage, itemPdfFactoryContentLayout, itemPdfFactoryContentText,
          shiyong);
    }
    // The id left over from the failed step becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
