/*
 * Binds the six required child views of the activity_files_operate layout to typed final fields.
 * It follows the same path as the other binding: inflate passes the layout root to bind, bind
 * checks each id in order and throws on the first one missing, and only a full set reaches the
 * private constructor. getRoot returns the LinearLayout root given to bind.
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

public final class ActivityFilesOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFilesOperateBack;

  @NonNull
  public final TextView activityFilesOperateCheck;

  @NonNull
  public final TextView activityFilesOperateDelete;

  @NonNull
  public final TextView activityFilesOperateFenxiang;

  /**
   * bind only finds this RecyclerView. Setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView activityFilesOperateRv;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Arguments arrive positionally from bind. Four of them are TextViews, so swapping two would
   * compile silently and bind the wrong views.
   */
  private ActivityFilesOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFilesOperateBack, @NonNull TextView activityFilesOperateCheck,
      @NonNull TextView activityFilesOperateDelete,
      @NonNull TextView activityFilesOperateFenxiang,
      @NonNull RecyclerView activityFilesOperateRv, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFilesOperateBack = activityFilesOperateBack;
    this.activityFilesOperateCheck = activityFilesOperateCheck;
    this.activityFilesOperateDelete = activityFilesOperateDelete;
    this.activityFilesOperateFenxiang = activityFilesOperateFenxiang;
    this.activityFilesOperateRv = activityFilesOperateRv;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns its root, and the parent, if any,
    // only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_files_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesOperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from any failed lookup jumps past the return to the throw below, with id holding the
    // view that was not found.
    missingId: {
      // Each id is stored before its lookup, and the checks run in field order, so only the first
      // missing view is reported.
      id = com.example.yinleme.pdfgc.R.id.activity_files_operate_back;
      // The lookup result is cast to TextView, so a view with this id but of another class fails
      // with a ClassCastException rather than the missing-view error.
      TextView activityFilesOperateBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_files_operate_check;
      TextView activityFilesOperateCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateCheck == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_files_operate_delete;
      TextView activityFilesOperateDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateDelete == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_files_operate_fenxiang;
      TextView activityFilesOperateFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateFenxiang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_files_operate_rv;
      RecyclerView activityFilesOperateRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass. A root of another class
      // throws a ClassCastException here.
      return new ActivityFilesOperateBinding((LinearLayout) rootView, activityFilesOperateBack,
          activityFilesOperateCheck, activityFilesOperateDelete, activityFilesOperateFenxiang,
          activityFilesOperateRv, layoutStatusHeight);
    }
    // For example, if only activity_files_operate_rv is absent, the first four lookups pass, id
    // holds that id, and the message ends in id/activity_files_operate_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
