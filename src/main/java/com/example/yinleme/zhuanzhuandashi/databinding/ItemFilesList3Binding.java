/*
 * Wraps the views of the item_files_list3 layout in one object: a CheckBox, an ImageView and four
 * TextViews found by id, plus the LinearLayout root. Both inflate overloads build the view tree
 * and hand it to bind, and callers that already hold an inflated root can call bind directly. bind
 * returns a binding only when all six ids are found; otherwise it throws.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemFilesList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFilesList1Layout;

  @NonNull
  public final CheckBox itemFilesList3Check;

  @NonNull
  public final ImageView itemFilesList3Image;

  @NonNull
  public final TextView itemFilesList3Laizi;

  @NonNull
  public final TextView itemFilesList3Name;

  @NonNull
  public final TextView itemFilesList3Size;

  @NonNull
  public final TextView itemFilesList3Time;

  private ItemFilesList3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFilesList1Layout, @NonNull CheckBox itemFilesList3Check,
      @NonNull ImageView itemFilesList3Image, @NonNull TextView itemFilesList3Laizi,
      @NonNull TextView itemFilesList3Name, @NonNull TextView itemFilesList3Size,
      @NonNull TextView itemFilesList3Time) {
    this.rootView = rootView;
    // itemFilesList1Layout receives the same object as rootView, because bind passes the cast root
    // for both arguments.
    this.itemFilesList1Layout = itemFilesList1Layout;
    this.itemFilesList3Check = itemFilesList3Check;
    this.itemFilesList3Image = itemFilesList3Image;
    this.itemFilesList3Laizi = itemFilesList3Laizi;
    this.itemFilesList3Name = itemFilesList3Name;
    this.itemFilesList3Size = itemFilesList3Size;
    this.itemFilesList3Time = itemFilesList3Time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because LayoutInflater would otherwise return the parent
    // instead of the layout's root, which bind needs. The parent still supplies layout params, and
    // passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_files_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesList3Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout itemFilesList1Layout = (LinearLayout) rootView;

      id = R.id.item_files_list3_check;
      // ViewBindings.findChildViewById searches beneath the root and does not match the root
      // itself, which is why the root is cast above rather than looked up.
      CheckBox itemFilesList3Check = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Check == null) {
        break missingId;
      }

      id = R.id.item_files_list3_image;
      ImageView itemFilesList3Image = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Image == null) {
        break missingId;
      }

      id = R.id.item_files_list3_laizi;
      TextView itemFilesList3Laizi = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Laizi == null) {
        break missingId;
      }

      id = R.id.item_files_list3_name;
      TextView itemFilesList3Name = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Name == null) {
        break missingId;
      }

      id = R.id.item_files_list3_size;
      TextView itemFilesList3Size = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Size == null) {
        break missingId;
      }

      id = R.id.item_files_list3_time;
      TextView itemFilesList3Time = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList3Time == null) {
        break missingId;
      }

      return new ItemFilesList3Binding((LinearLayout) rootView, itemFilesList1Layout,
          itemFilesList3Check, itemFilesList3Image, itemFilesList3Laizi, itemFilesList3Name,
          itemFilesList3Size, itemFilesList3Time);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if the check is found but the image is absent, id holds item_files_list3_image and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
