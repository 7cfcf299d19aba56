/*
 * Wraps an inflated activity_zip_file tree in seven typed, non-null view fields, including an
 * EditText, a RecyclerView and two TextViews. inflate builds the tree and hands the root to bind,
 * which looks up each child by id in a fixed order. The binding is constructed only after all
 * seven are found. The first missing view stops the search and raises a NullPointerException
 * naming its resource id, so a caller never receives a binding with an unset field.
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

public final class ActivityZipFileBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot. bind casts the passed view to LinearLayout, so another root type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityZipFileBack;

  @NonNull
  public final EditText activityZipFileName;

  @NonNull
  public final ImageView activityZipFileQuery;

  @NonNull
  public final RecyclerView activityZipFileRv;

  @NonNull
  public final TextView activityZipFileStartZhuanhuan;

  @NonNull
  public final TextView activityZipFileTitle;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityZipFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityZipFileBack, @NonNull EditText activityZipFileName,
      @NonNull ImageView activityZipFileQuery, @NonNull RecyclerView activityZipFileRv,
      @NonNull TextView activityZipFileStartZhuanhuan, @NonNull TextView activityZipFileTitle,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityZipFileBack = activityZipFileBack;
    this.activityZipFileName = activityZipFileName;
    this.activityZipFileQuery = activityZipFileQuery;
    this.activityZipFileRv = activityZipFileRv;
    this.activityZipFileStartZhuanhuan = activityZipFileStartZhuanhuan;
    this.activityZipFileTitle = activityZipFileTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params. attachToParent is false
    // here, so the returned view is the layout root rather than parent, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_zip_file, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipFileBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // Lookups run top to bottom, and each null breaks out to the throw. For example, if the first
    // four views exist but activity_zip_file_start_zhuanhuan does not, id holds that id and the
    // message names it.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_zip_file_back;
      ImageView activityZipFileBack = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_zip_file_name;
      EditText activityZipFileName = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileName == null) {
        break missingId;
      }

      id = R.id.activity_zip_file_query;
      ImageView activityZipFileQuery = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileQuery == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_zip_file_rv;
      RecyclerView activityZipFileRv = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_zip_file_start_zhuanhuan;
      TextView activityZipFileStartZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileStartZhuanhuan == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_zip_file_title;
      TextView activityZipFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityZipFileTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityZipFileBinding((LinearLayout) rootView, activityZipFileBack,
          activityZipFileName, activityZipFileQuery, activityZipFileRv,
          activityZipFileStartZhuanhuan, activityZipFileTitle, layoutStatusHeight);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
