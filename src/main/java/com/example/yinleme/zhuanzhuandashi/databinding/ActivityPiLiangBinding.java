/*
 * Gives typed, non-null access to the eleven views of the activity_pi_liang layout, among them a
 * RecyclerView and a ProgressBar, under a LinearLayout root. Both inflate overloads inflate that
 * layout and pass the result to bind. bind checks every required view in a fixed order before the
 * private constructor stores them. A missing id ends in an exception instead of a partial binding.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityPiLiangBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPiliangBack;

  @NonNull
  public final LinearLayout activityPiliangBottomLayout;

  @NonNull
  public final TextView activityPiliangFile;

  @NonNull
  public final LinearLayout activityPiliangHintLayout;

  @NonNull
  public final TextView activityPiliangNumber;

  @NonNull
  public final ProgressBar activityPiliangProgressbar;

  @NonNull
  public final RecyclerView activityPiliangRv;

  @NonNull
  public final TextView activityPiliangSelect;

  @NonNull
  public final TextView activityPiliangTime;

  @NonNull
  public final TextView activityPiliangTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Called only from bind after all eleven lookups are non-null.
   */
  private ActivityPiLiangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPiliangBack, @NonNull LinearLayout activityPiliangBottomLayout,
      @NonNull TextView activityPiliangFile, @NonNull LinearLayout activityPiliangHintLayout,
      @NonNull TextView activityPiliangNumber, @NonNull ProgressBar activityPiliangProgressbar,
      @NonNull RecyclerView activityPiliangRv, @NonNull TextView activityPiliangSelect,
      @NonNull TextView activityPiliangTime, @NonNull TextView activityPiliangTitle,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPiliangBack = activityPiliangBack;
    this.activityPiliangBottomLayout = activityPiliangBottomLayout;
    this.activityPiliangFile = activityPiliangFile;
    this.activityPiliangHintLayout = activityPiliangHintLayout;
    this.activityPiliangNumber = activityPiliangNumber;
    this.activityPiliangProgressbar = activityPiliangProgressbar;
    this.activityPiliangRv = activityPiliangRv;
    this.activityPiliangSelect = activityPiliangSelect;
    this.activityPiliangTime = activityPiliangTime;
    this.activityPiliangTitle = activityPiliangTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiLiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned, and parent is used only to
    // build its layout params.
    View root = inflater.inflate(R.layout.activity_pi_liang, parent, false);
    // A true flag with a null parent fails on this addView call, so callers must supply parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiLiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break anywhere in this block skips the return and falls through to the error code, with id
    // left at the lookup that failed.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_piliang_back;
      ImageView activityPiliangBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangBack == null) {
        break missingId;
      }

      // This id and the select id below come from this package's R class, while the rest use the
      // pdfgc R class.
      id = R.id.activity_piliang_bottom_layout;
      LinearLayout activityPiliangBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangBottomLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_file;
      TextView activityPiliangFile = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangFile == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_hint_layout;
      LinearLayout activityPiliangHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangHintLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_number;
      TextView activityPiliangNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_progressbar;
      ProgressBar activityPiliangProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangProgressbar == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_rv;
      // The assignment casts to RecyclerView, so a view with this id but another class throws
      // ClassCastException rather than counting as missing.
      RecyclerView activityPiliangRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangRv == null) {
        break missingId;
      }

      id = R.id.activity_piliang_select;
      TextView activityPiliangSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangSelect == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_time;
      TextView activityPiliangTime = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangTime == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_piliang_title;
      TextView activityPiliangTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast fails with
      // ClassCastException for any other root class.
      return new ActivityPiLiangBinding((LinearLayout) rootView, activityPiliangBack,
          activityPiliangBottomLayout, activityPiliangFile, activityPiliangHintLayout,
          activityPiliangNumber, activityPiliangProgressbar, activityPiliangRv,
          activityPiliangSelect, activityPiliangTime, activityPiliangTitle, layoutStatusHeight);
    }
    // Only the first missing id in lookup order is reported. For example, a layout lacking the
    // progress bar gets past the first five checks and names activity_piliang_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
