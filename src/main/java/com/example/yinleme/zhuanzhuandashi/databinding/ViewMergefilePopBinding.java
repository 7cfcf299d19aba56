/*
 * Binds the view_mergefile_pop layout. inflate builds it from R.layout.view_mergefile_pop and
 * hands the root to bind. bind finds the single required child, view_mergefile_pop_play, and
 * stores it alongside the root LinearLayout.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ViewMergefilePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewMergefilePopPlay;

  private ViewMergefilePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMergefilePopPlay) {
    this.rootView = rootView;
    this.viewMergefilePopPlay = viewMergefilePopPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMergefilePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMergefilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mergefile_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMergefilePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the play view is missing, the break skips the constructor. The id's resource name then
    // goes into the NullPointerException message.
    missingId: {
      id = R.id.view_mergefile_pop_play;
      LinearLayout viewMergefilePopPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewMergefilePopPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new ViewMergefilePopBinding((LinearLayout) rootView, viewMergefilePopPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
