/*
 * Binds the PDF merge screen's layout, including a file-name input and a RecyclerView, to typed
 * references. The flow matches the other bindings: inflate loads the layout without attaching it,
 * then bind resolves seven child views in order. bind returns a binding only when all seven are
 * found; otherwise it throws with the first missing id's name. getRoot returns the root that was
 * passed to bind.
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

public final class ActivityPdfMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPdfMergeBack;

  @NonNull
  public final EditText activityPdfMergeName;

  @NonNull
  public final ImageView activityPdfMergeQuery;

  @NonNull
  public final RecyclerView activityPdfMergeRv;

  @NonNull
  public final TextView activityPdfMergeStartZhuanhuan;

  @NonNull
  public final TextView activityPdfMergeTitle;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityPdfMergeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPdfMergeBack, @NonNull EditText activityPdfMergeName,
      @NonNull ImageView activityPdfMergeQuery, @NonNull RecyclerView activityPdfMergeRv,
      @NonNull TextView activityPdfMergeStartZhuanhuan, @NonNull TextView activityPdfMergeTitle,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdfMergeBack = activityPdfMergeBack;
    this.activityPdfMergeName = activityPdfMergeName;
    this.activityPdfMergeQuery = activityPdfMergeQuery;
    this.activityPdfMergeRv = activityPdfMergeRv;
    this.activityPdfMergeStartZhuanhuan = activityPdfMergeStartZhuanhuan;
    this.activityPdfMergeTitle = activityPdfMergeTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind's LinearLayout cast and child
    // lookups see the layout itself. Attachment happens just below.
    View root = inflater.inflate(R.layout.activity_pdf_merge, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfMergeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed check leaves id at the missing view's id and jumps past the return. If the
    // RecyclerView is absent, the message names activity_pdf_merge_rv.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_merge_back;
      ImageView activityPdfMergeBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_merge_name;
      EditText activityPdfMergeName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_merge_query;
      ImageView activityPdfMergeQuery = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeQuery == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_merge_rv;
      RecyclerView activityPdfMergeRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_merge_start_zhuanhuan;
      TextView activityPdfMergeStartZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeStartZhuanhuan == null) {
        break missingId;
      }

      // This id comes from the imported R class, while the other lookups here use the pdfgc R
      // class.
      id = R.id.activity_pdf_merge_title;
      TextView activityPdfMergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfMergeTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPdfMergeBinding((LinearLayout) rootView, activityPdfMergeBack,
          activityPdfMergeName, activityPdfMergeQuery, activityPdfMergeRv,
          activityPdfMergeStartZhuanhuan, activityPdfMergeTitle, layoutStatusHeight);
    }
    // Resolving the name needs the id to exist in these resources, or getResourceName throws
    // instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
