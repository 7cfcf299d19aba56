/*
 * Binds the activity_merge_file layout to one final field per required view under a LinearLayout
 * root. Both inflate overloads funnel into bind, which resolves the views in declaration order.
 * bind then either returns a fully populated binding or throws a NullPointerException naming the
 * first view it could not find. The instance holds only references; reading the entered text or
 * filling the list is left to the caller.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityMergeFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMergeFileBack;

  @NonNull
  public final EditText activityMergeFileName;

  @NonNull
  public final ImageView activityMergeFileQuery;

  /**
   * The list is only located here. No adapter or layout manager is set, so the caller must supply
   * both before it shows any item.
   */
  @NonNull
  public final RecyclerView activityMergeFileRv;

  @NonNull
  public final TextView activityMergeFileStartZhuanhuan;

  @NonNull
  public final TextView activityMergeFileTitle;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityMergeFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMergeFileBack, @NonNull EditText activityMergeFileName,
      @NonNull ImageView activityMergeFileQuery, @NonNull RecyclerView activityMergeFileRv,
      @NonNull TextView activityMergeFileStartZhuanhuan, @NonNull TextView activityMergeFileTitle,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityMergeFileBack = activityMergeFileBack;
    this.activityMergeFileName = activityMergeFileName;
    this.activityMergeFileQuery = activityMergeFileQuery;
    this.activityMergeFileRv = activityMergeFileRv;
    this.activityMergeFileStartZhuanhuan = activityMergeFileStartZhuanhuan;
    this.activityMergeFileTitle = activityMergeFileTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same attached result, while keeping root as
    // the layout's own root view for bind.
    View root = inflater.inflate(R.layout.activity_merge_file, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeFileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // All seven ids are read from the com.example.yinleme.pdfgc R class. The names must exist
    // there with the values the inflated layout uses, or the lookups return null.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_back;
      ImageView activityMergeFileBack = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_name;
      // The generic lookup is typed by this assignment, so a view of an unrelated type under this
      // id throws ClassCastException instead of taking the break.
      EditText activityMergeFileName = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_query;
      ImageView activityMergeFileQuery = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileQuery == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_rv;
      RecyclerView activityMergeFileRv = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_start_zhuanhuan;
      TextView activityMergeFileStartZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileStartZhuanhuan == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_merge_file_title;
      TextView activityMergeFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMergeFileTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All seven views were found. The root is cast to LinearLayout, which the layout must use as
      // its root element.
      return new ActivityMergeFileBinding((LinearLayout) rootView, activityMergeFileBack,
          activityMergeFileName, activityMergeFileQuery, activityMergeFileRv,
          activityMergeFileStartZhuanhuan, activityMergeFileTitle, layoutStatusHeight);
    }
    // Turns the last id attempted into a readable resource name. For example, if only
    // activity_merge_file_rv is missing, the first three lookups pass and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
