/*
 * Gives the screen final references to the views named Back, Ok, Text1, Text2 and
 * layoutStatusHeight of one inflated layout. Both inflate methods inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind looks up the five children in
 * order and fails on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * An instance exists only after all five lookups succeed, so none of its public fields is null.
 */
public final class ActivityCheHuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityChehuiBack;

  @NonNull
  public final TextView activityChehuiOk;

  @NonNull
  public final TextView activityChehuiText1;

  @NonNull
  public final TextView activityChehuiText2;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityCheHuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityChehuiBack, @NonNull TextView activityChehuiOk,
      @NonNull TextView activityChehuiText1, @NonNull TextView activityChehuiText2,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityChehuiBack = activityChehuiBack;
    this.activityChehuiOk = activityChehuiOk;
    this.activityChehuiText1 = activityChehuiText1;
    this.activityChehuiText2 = activityChehuiText2;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheHuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself, since it is never asked to attach; if
    // attachToParent is true with a null parent, the next line throws.
    View root = inflater.inflate(R.layout.activity_che_hui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheHuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup below breaks out of this block with id set to that view, so the message
    // names the first absent child in lookup order.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_chehui_back;
      ImageView activityChehuiBack = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_chehui_ok;
      TextView activityChehuiOk = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_chehui_text1;
      TextView activityChehuiText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiText1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_chehui_text2;
      TextView activityChehuiText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiText2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; otherwise the cast throws even
      // when all five children exist.
      return new ActivityCheHuiBinding((LinearLayout) rootView, activityChehuiBack, activityChehuiOk,
          activityChehuiText1, activityChehuiText2, layoutStatusHeight);
    }
    // Reached only through a break; the resolved resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
