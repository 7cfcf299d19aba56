/*
 * Binds the view_paixu_pop layout. Its root LinearLayout is exposed both as the root and as
 * viewPaixuLayout, next to the RecyclerView view_paixu_rv found beneath it. inflate builds the
 * tree and defers to bind, which does the one id lookup and throws if it fails.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ViewPaixuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewPaixuLayout;

  @NonNull
  public final RecyclerView viewPaixuRv;

  private ViewPaixuPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPaixuLayout, @NonNull RecyclerView viewPaixuRv) {
    this.rootView = rootView;
    this.viewPaixuLayout = viewPaixuLayout;
    this.viewPaixuRv = viewPaixuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaixuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaixuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. With attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.view_paixu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaixuPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // viewPaixuLayout is the root itself, so no lookup happens. A root that is not a
      // LinearLayout throws ClassCastException here instead of reaching the missing-id message.
      LinearLayout viewPaixuLayout = (LinearLayout) rootView;

      // Only the RecyclerView can be missing. If it is, id still holds view_paixu_rv when the
      // message below is built.
      id = R.id.view_paixu_rv;
      RecyclerView viewPaixuRv = ViewBindings.findChildViewById(rootView, id);
      if (viewPaixuRv == null) {
        break missingId;
      }

      return new ViewPaixuPopBinding((LinearLayout) rootView, viewPaixuLayout, viewPaixuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
