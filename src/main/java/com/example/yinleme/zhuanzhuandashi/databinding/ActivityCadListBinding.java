/*
 * Binds the activity_cad_list layout to typed fields for a back image, a hint text, a RecyclerView
 * and a status-height view under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind resolves all four children or throws a NullPointerException naming the first one it
 * could not find.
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

public final class ActivityCadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCadListBack;

  @NonNull
  public final TextView activityCadListHint;

  @NonNull
  public final RecyclerView activityCadListRv;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityCadListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCadListBack, @NonNull TextView activityCadListHint,
      @NonNull RecyclerView activityCadListRv, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityCadListBack = activityCadListBack;
    this.activityCadListHint = activityCadListHint;
    this.activityCadListRv = activityCadListRv;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cad_list, parent, false);
    // The root is added by hand because it was inflated with attachToRoot false; this needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break carries the missing one. With back and
    // hint present but activity_cad_list_rv absent, id holds the rv id and the
    // layout_status_height lookup is skipped.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_cad_list_back;
      ImageView activityCadListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCadListBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cad_list_hint;
      TextView activityCadListHint = ViewBindings.findChildViewById(rootView, id);
      if (activityCadListHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cad_list_rv;
      RecyclerView activityCadListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadListRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast requires a LinearLayout.
      return new ActivityCadListBinding((LinearLayout) rootView, activityCadListBack,
          activityCadListHint, activityCadListRv, layoutStatusHeight);
    }
    // The id left by the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
