/*
 * Keeps typed references to the two TextViews of the item_pdf_factory_title_list layout, one bound
 * as the title line and one as the title text, under a LinearLayout root. inflate creates the
 * views from the layout and hands the root to bind. bind resolves both TextViews by id before
 * constructing the instance, so a returned binding never holds a null field.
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

public final class ItemPdfFactoryTitleListBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns for adding the row to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the element with this id must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView itemPdfFactoryTitleLine;

  @NonNull
  public final TextView itemPdfFactoryTitleText;

  private ItemPdfFactoryTitleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPdfFactoryTitleLine, @NonNull TextView itemPdfFactoryTitleText) {
    this.rootView = rootView;
    this.itemPdfFactoryTitleLine = itemPdfFactoryTitleLine;
    this.itemPdfFactoryTitleText = itemPdfFactoryTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFactoryTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters are left for whoever adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfFactoryTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent; the root itself is what bind receives.
    View root = inflater.inflate(R.layout.item_pdf_factory_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfFactoryTitleListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The line view is looked up before the text view, so when both are absent the line's id is
      // the one reported.
      id = R.id.item_pdf_factory_title_line;
      TextView itemPdfFactoryTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfFactoryTitleLine == null) {
        break missingId;
      }

      id = R.id.item_pdf_factory_title_text;
      TextView itemPdfFactoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfFactoryTitleText == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout fails the cast.
      return new ItemPdfFactoryTitleListBinding((LinearLayout) rootView, itemPdfFactoryTitleLine,
          itemPdfFactoryTitleText);
    }
    // Reached only through a break, with id naming the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
