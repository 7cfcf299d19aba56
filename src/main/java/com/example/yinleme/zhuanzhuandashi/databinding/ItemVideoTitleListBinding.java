/*
 * Binds the item_video_title_list layout, a LinearLayout root with a RecyclerView and a TextView.
 * inflate hands the inflated root to bind, which finds the RecyclerView and then the TextView and
 * wraps both with the root. If either is missing, bind throws NullPointerException named after the
 * first missing id. Binding only exposes the RecyclerView; no adapter or layout manager is set
 * here.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemVideoTitleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemVideoTitleRv;

  @NonNull
  public final TextView itemVideoTitleText;

  private ItemVideoTitleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemVideoTitleRv, @NonNull TextView itemVideoTitleText) {
    this.rootView = rootView;
    this.itemVideoTitleRv = itemVideoTitleRv;
    this.itemVideoTitleText = itemVideoTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; use the three-argument form
    // when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the returned view as the item root for
    // bind.
    View root = inflater.inflate(R.layout.item_video_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTitleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.item_video_title_rv;
      RecyclerView itemVideoTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleRv == null) {
        break missingId;
      }

      id = R.id.item_video_title_text;
      TextView itemVideoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleText == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemVideoTitleListBinding((LinearLayout) rootView, itemVideoTitleRv,
          itemVideoTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
