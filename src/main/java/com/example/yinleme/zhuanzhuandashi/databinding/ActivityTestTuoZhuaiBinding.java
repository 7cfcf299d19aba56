/*
 * Wraps the activity_test_tuo_zhuai layout, a ConstraintLayout root with a TextView named delete
 * and a RecyclerView. inflate builds the tree and calls bind, which looks up delete and then
 * recyclerView and throws naming the first one absent.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityTestTuoZhuaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  /**
   * This class holds only the view and sets no adapter or layout manager, so the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTestTuoZhuaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delete, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.delete = delete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTuoZhuaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTuoZhuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_tuo_zhuai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTuoZhuaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Checked after delete, so when both views are missing the error names delete.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be an androidx.constraintlayout.widget.ConstraintLayout; another root type
      // throws ClassCastException here.
      return new ActivityTestTuoZhuaiBinding((ConstraintLayout) rootView, delete, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
