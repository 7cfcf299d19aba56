/*
 * Provides typed references into the activity_look_text layout: a back ImageView, two TextViews
 * and the layout_status_height view. inflate turns R.layout.activity_look_text into a tree and
 * passes its root to bind. bind checks the four ids in order and either builds the holder or
 * throws NullPointerException naming the first missing one.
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

public final class ActivityLookTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acitvityLookTextBack;

  /**
   * Content and title are both TextView, so a layout that swapped their ids would still bind
   * without error.
   */
  @NonNull
  public final TextView acitvityLookTextContent;

  @NonNull
  public final TextView acitvityLookTextTitle;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Callers cannot build a holder with unchecked views; only bind calls this, after its four null
   * checks.
   */
  private ActivityLookTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acitvityLookTextBack, @NonNull TextView acitvityLookTextContent,
      @NonNull TextView acitvityLookTextTitle, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.acitvityLookTextBack = acitvityLookTextBack;
    this.acitvityLookTextContent = acitvityLookTextContent;
    this.acitvityLookTextTitle = acitvityLookTextTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_look_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.acitvity_look_text_back;
      ImageView acitvityLookTextBack = ViewBindings.findChildViewById(rootView, id);
      if (acitvityLookTextBack == null) {
        break missingId;
      }

      // Reached only if the back ImageView was found; otherwise id already names
      // acitvity_look_text_back.
      id = com.example.yinleme.pdfgc.R.id.acitvity_look_text_content;
      TextView acitvityLookTextContent = ViewBindings.findChildViewById(rootView, id);
      if (acitvityLookTextContent == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.acitvity_look_text_title;
      TextView acitvityLookTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (acitvityLookTextTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityLookTextBinding((LinearLayout) rootView, acitvityLookTextBack,
          acitvityLookTextContent, acitvityLookTextTitle, layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the name from getResourceName. For example, a missing
    // title gives the prefix followed by package:id/acitvity_look_text_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
