/*
 * Wraps the item_piliang_list layout, a RelativeLayout root with fourteen child views, in a typed
 * holder. inflate builds the tree and passes its root to bind, which fetches each child by id in a
 * fixed order and constructs the holder only once every lookup has succeeded. The first id that
 * comes back null becomes the message of a NullPointerException. The fields are final and set once
 * in the private constructor, so a holder always refers to the views of the tree it was bound
 * from.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemPiliangListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPiliangListCaozuo;

  @NonNull
  public final ImageView itemPiliangListFenxiang;

  @NonNull
  public final ImageView itemPiliangListImage;

  @NonNull
  public final LinearLayout itemPiliangListInitlayout;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout declares for this
   * id.
   */
  @NonNull
  public final View itemPiliangListLine;

  @NonNull
  public final TextView itemPiliangListName;

  @NonNull
  public final LinearLayout itemPiliangListOkLayout;

  @NonNull
  public final ProgressBar itemPiliangListProgressbar;

  @NonNull
  public final TextView itemPiliangListSize;

  @NonNull
  public final TextView itemPiliangListSize2;

  @NonNull
  public final LinearLayout itemPiliangListStartlayout;

  @NonNull
  public final TextView itemPiliangListStatus1;

  @NonNull
  public final TextView itemPiliangListStatus2;

  @NonNull
  public final ImageView itemPiliangListYulan;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemPiliangListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPiliangListCaozuo, @NonNull ImageView itemPiliangListFenxiang,
      @NonNull ImageView itemPiliangListImage, @NonNull LinearLayout itemPiliangListInitlayout,
      @NonNull View itemPiliangListLine, @NonNull TextView itemPiliangListName,
      @NonNull LinearLayout itemPiliangListOkLayout,
      @NonNull ProgressBar itemPiliangListProgressbar, @NonNull TextView itemPiliangListSize,
      @NonNull TextView itemPiliangListSize2, @NonNull LinearLayout itemPiliangListStartlayout,
      @NonNull TextView itemPiliangListStatus1, @NonNull TextView itemPiliangListStatus2,
      @NonNull ImageView itemPiliangListYulan) {
    this.rootView = rootView;
    this.itemPiliangListCaozuo = itemPiliangListCaozuo;
    this.itemPiliangListFenxiang = itemPiliangListFenxiang;
    this.itemPiliangListImage = itemPiliangListImage;
    this.itemPiliangListInitlayout = itemPiliangListInitlayout;
    this.itemPiliangListLine = itemPiliangListLine;
    this.itemPiliangListName = itemPiliangListName;
    this.itemPiliangListOkLayout = itemPiliangListOkLayout;
    this.itemPiliangListProgressbar = itemPiliangListProgressbar;
    this.itemPiliangListSize = itemPiliangListSize;
    this.itemPiliangListSize2 = itemPiliangListSize2;
    this.itemPiliangListStartlayout = itemPiliangListStartlayout;
    this.itemPiliangListStatus1 = itemPiliangListStatus1;
    this.itemPiliangListStatus2 = itemPiliangListStatus2;
    this.itemPiliangListYulan = itemPiliangListYulan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, whether or not it was attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemPiliangListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against and
    // are not applied, so use the three-argument form when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiliangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so this call returns the row root
    // itself; the parent is still used to generate its layout params.
    View root = inflater.inflate(R.layout.item_piliang_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiliangListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one; for example, a layout missing both caozuo and yulan reports caozuo.
      id = R.id.item_piliang_list_caozuo;
      ImageView itemPiliangListCaozuo = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListCaozuo == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_fenxiang;
      ImageView itemPiliangListFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListFenxiang == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_image;
      ImageView itemPiliangListImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListImage == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_initlayout;
      // findChildViewById is generic, so the assigned type fixes the expected class; a view of
      // another class under this id fails with ClassCastException at this assignment.
      LinearLayout itemPiliangListInitlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListInitlayout == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_line;
      View itemPiliangListLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListLine == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_name;
      TextView itemPiliangListName = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListName == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_ok_layout;
      LinearLayout itemPiliangListOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListOkLayout == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_progressbar;
      ProgressBar itemPiliangListProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListProgressbar == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_size;
      TextView itemPiliangListSize = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListSize == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_size2;
      TextView itemPiliangListSize2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListSize2 == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_startlayout;
      LinearLayout itemPiliangListStartlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListStartlayout == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_status1;
      TextView itemPiliangListStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListStatus1 == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_status2;
      TextView itemPiliangListStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListStatus2 == null) {
        break missingId;
      }

      id = R.id.item_piliang_list_yulan;
      ImageView itemPiliangListYulan = ViewBindings.findChildViewById(rootView, id);
      if (itemPiliangListYulan == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPiliangListBinding((RelativeLayout) rootView, itemPiliangListCaozuo,
          itemPiliangListFenxiang, itemPiliangListImage, itemPiliangListInitlayout,
          itemPiliangListLine, itemPiliangListName, itemPiliangListOkLayout,
          itemPiliangListProgressbar, itemPiliangListSize, itemPiliangListSize2,
          itemPiliangListStartlayout, itemPiliangListStatus1, itemPiliangListStatus2,
          itemPiliangListYulan);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
