/*
 * Keeps typed references to the six TextViews of the item_order_record_list layout (buy time,
 * money, status, time, title and type) under a LinearLayout root. inflate creates the views from
 * the layout and passes the root to bind. bind resolves each TextView by id in a fixed order and
 * either returns a complete instance or throws naming the first id it could not resolve. No state
 * is shared between instances; each binding wraps exactly one inflated row.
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

public final class ItemOrderRecordListBinding implements ViewBinding {
  /**
   * Root of the row; every one of the six TextView fields lies somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is assigned once by the constructor from bind's lookups and is never
   * reassigned.
   */
  @NonNull
  public final TextView itemOrderRecordListBuytime;

  @NonNull
  public final TextView itemOrderRecordListMoney;

  @NonNull
  public final TextView itemOrderRecordListStatus;

  @NonNull
  public final TextView itemOrderRecordListTime;

  @NonNull
  public final TextView itemOrderRecordListTitle;

  @NonNull
  public final TextView itemOrderRecordListType;

  /**
   * Private, so the only way to an instance is bind, which guarantees none of the six arguments is
   * null.
   */
  private ItemOrderRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrderRecordListBuytime, @NonNull TextView itemOrderRecordListMoney,
      @NonNull TextView itemOrderRecordListStatus, @NonNull TextView itemOrderRecordListTime,
      @NonNull TextView itemOrderRecordListTitle, @NonNull TextView itemOrderRecordListType) {
    this.rootView = rootView;
    this.itemOrderRecordListBuytime = itemOrderRecordListBuytime;
    this.itemOrderRecordListMoney = itemOrderRecordListMoney;
    this.itemOrderRecordListStatus = itemOrderRecordListStatus;
    this.itemOrderRecordListTime = itemOrderRecordListTime;
    this.itemOrderRecordListTitle = itemOrderRecordListTitle;
    this.itemOrderRecordListType = itemOrderRecordListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout parameters from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view itself; the branch below attaches it
    // instead, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecordListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step overwrites id before searching, which is how the exception below knows which
      // view failed. For example, if status is missing, id equals
      // R.id.item_order_record_list_status when the break fires.
      id = R.id.item_order_record_list_buytime;
      TextView itemOrderRecordListBuytime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListBuytime == null) {
        break missingId;
      }

      id = R.id.item_order_record_list_money;
      TextView itemOrderRecordListMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListMoney == null) {
        break missingId;
      }

      id = R.id.item_order_record_list_status;
      TextView itemOrderRecordListStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListStatus == null) {
        break missingId;
      }

      id = R.id.item_order_record_list_time;
      TextView itemOrderRecordListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListTime == null) {
        break missingId;
      }

      id = R.id.item_order_record_list_title;
      TextView itemOrderRecordListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListTitle == null) {
        break missingId;
      }

      id = R.id.item_order_record_list_type;
      TextView itemOrderRecordListType = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRecordListType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemOrderRecordListBinding((LinearLayout) rootView, itemOrderRecordListBuytime,
          itemOrderRecordListMoney, itemOrderRecordListStatus, itemOrderRecordListTime,
          itemOrderRecordListTitle, itemOrderRecordListType);
    }
    // Converts the stored id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
