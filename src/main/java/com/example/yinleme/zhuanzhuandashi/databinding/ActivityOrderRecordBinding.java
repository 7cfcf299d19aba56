/*
 * Binds the activity_order_record layout, exposing twelve required views under a LinearLayout root
 * as final public fields. Instances are created only by bind, either called directly on an
 * inflated view or reached through the inflate overloads. bind resolves ids in a fixed order and
 * stops at the first absent one, so a binding either has every reference set or is never created.
 * The containers and the RecyclerView are only handed out; showing, hiding or filling them is the
 * caller's work.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * An immutable holder: once bind returns, each field refers to the same view for the binding's
 * lifetime.
 */
public final class ActivityOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityOrderRecordBack;

  @NonNull
  public final ImageView activityOrderRecordHead;

  @NonNull
  public final TextView activityOrderRecordId;

  /**
   * activityOrderRecordList and activityOrderRecordNull are separate containers. This class sets
   * no visibility on either, so the code holding the binding decides which one shows.
   */
  @NonNull
  public final LinearLayout activityOrderRecordList;

  @NonNull
  public final LinearLayout activityOrderRecordNull;

  @NonNull
  public final TextView activityOrderRecordNumber;

  @NonNull
  public final LinearLayout activityOrderRecordOpen;

  @NonNull
  public final TextView activityOrderRecordOpenTxt;

  @NonNull
  public final TextView activityOrderRecordOpenvip;

  /**
   * Only located here. The caller must attach an adapter and a layout manager before any row
   * appears.
   */
  @NonNull
  public final RecyclerView activityOrderRecordRv;

  @NonNull
  public final TextView activityOrderRecordVip;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private and called only from bind after every argument was checked non-null; that check is
   * what backs the NonNull annotations on the fields.
   */
  private ActivityOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityOrderRecordBack, @NonNull ImageView activityOrderRecordHead,
      @NonNull TextView activityOrderRecordId, @NonNull LinearLayout activityOrderRecordList,
      @NonNull LinearLayout activityOrderRecordNull, @NonNull TextView activityOrderRecordNumber,
      @NonNull LinearLayout activityOrderRecordOpen, @NonNull TextView activityOrderRecordOpenTxt,
      @NonNull TextView activityOrderRecordOpenvip, @NonNull RecyclerView activityOrderRecordRv,
      @NonNull TextView activityOrderRecordVip, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityOrderRecordBack = activityOrderRecordBack;
    this.activityOrderRecordHead = activityOrderRecordHead;
    this.activityOrderRecordId = activityOrderRecordId;
    this.activityOrderRecordList = activityOrderRecordList;
    this.activityOrderRecordNull = activityOrderRecordNull;
    this.activityOrderRecordNumber = activityOrderRecordNumber;
    this.activityOrderRecordOpen = activityOrderRecordOpen;
    this.activityOrderRecordOpenTxt = activityOrderRecordOpenTxt;
    this.activityOrderRecordOpenvip = activityOrderRecordOpenvip;
    this.activityOrderRecordRv = activityOrderRecordRv;
    this.activityOrderRecordVip = activityOrderRecordVip;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and has no container
   * layout parameters.
   */
  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs.
    // A true flag would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is overwritten before every lookup, and the break exits with the id of the view just
    // missed. For example, if activity_order_record_null is absent, four lookups succeed and id
    // holds that view's id when control reaches the throw.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_order_record_back;
      ImageView activityOrderRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_head;
      ImageView activityOrderRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordHead == null) {
        break missingId;
      }

      // Bound as TextView. A view of an unrelated type under this id throws ClassCastException at
      // this assignment rather than taking the missing-view path.
      id = com.example.yinleme.pdfgc.R.id.activity_order_record_id;
      TextView activityOrderRecordId = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordId == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_list;
      LinearLayout activityOrderRecordList = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordList == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_null;
      LinearLayout activityOrderRecordNull = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordNull == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_number;
      TextView activityOrderRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_open;
      LinearLayout activityOrderRecordOpen = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpen == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_open_txt;
      TextView activityOrderRecordOpenTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpenTxt == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_openvip;
      TextView activityOrderRecordOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpenvip == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_rv;
      RecyclerView activityOrderRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_order_record_vip;
      TextView activityOrderRecordVip = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordVip == null) {
        break missingId;
      }

      // Looked up last, so if both this and an earlier view are missing, the error names the
      // earlier one.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded. The cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityOrderRecordBinding((LinearLayout) rootView, activityOrderRecordBack,
          activityOrderRecordHead, activityOrderRecordId, activityOrderRecordList,
          activityOrderRecordNull, activityOrderRecordNumber, activityOrderRecordOpen,
          activityOrderRecordOpenTxt, activityOrderRecordOpenvip, activityOrderRecordRv,
          activityOrderRecordVip, layoutStatusHeight);
    }
    // getResourceName throws Resources.NotFoundException if the stored id is unknown to these
    // resources, so the message is built only for ids the app defines.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a required view absent from the layout, so a caller cannot
    // tell this case from other null dereferences by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
