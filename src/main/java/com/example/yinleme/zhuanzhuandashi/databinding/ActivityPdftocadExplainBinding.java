/*
 * Gives typed access to three views of the activity_pdftocad_explain layout: an ImageView, a
 * TextView and a plain View. inflate builds the tree and hands it to bind, which looks up each
 * view in turn and throws, naming the first id it cannot find.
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
 * Like the larger binding, it is built only through bind, and its fields are final and non-null
 * afterwards.
 */
public final class ActivityPdftocadExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPdftocadExplainBack;

  @NonNull
  public final TextView activityPdftocadExplainTitle;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityPdftocadExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPdftocadExplainBack,
      @NonNull TextView activityPdftocadExplainTitle, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdftocadExplainBack = activityPdftocadExplainBack;
    this.activityPdftocadExplainTitle = activityPdftocadExplainTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdftocadExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdftocadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own top view; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdftocad_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdftocadExplainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set, so the throw after the block names that view.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_pdftocad_explain_back;
      ImageView activityPdftocadExplainBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftocadExplainBack == null) {
        break missingId;
      }

      // This id comes from the imported R, while the other two lookups use the
      // com.example.yinleme.pdfgc R class.
      id = R.id.activity_pdftocad_explain_title;
      TextView activityPdftocadExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftocadExplainTitle == null) {
        break missingId;
      }

      // It shares the layout_status_height id name with the other binding, so both layouts must
      // contain a view under that id.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityPdftocadExplainBinding((LinearLayout) rootView,
          activityPdftocadExplainBack, activityPdftocadExplainTitle, layoutStatusHeight);
    }
    // The message names the first missing id in lookup order: back, then title, then status
    // height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
