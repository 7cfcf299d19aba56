/*
 * Gives typed access to the activity_issue layout: a back ImageView, the project's own TabLayout
 * widget, a ViewPager and the layout_status_height view. Callers either go through inflate, which
 * builds the tree and passes its root to bind, or call bind directly on a tree they already have.
 * Both paths reach the private constructor only once all four views are present. Nothing here
 * connects the tab layout to the pager; the holder only stores the references.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout;

public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIssueBack;

  /**
   * Typed as com.example.yinleme.zhuanzhuandashi.widget.TabLayout, so the view with this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final TabLayout activityIssueTabLayout;

  @NonNull
  public final ViewPager activityIssueViewpage;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIssueBack, @NonNull TabLayout activityIssueTabLayout,
      @NonNull ViewPager activityIssueViewpage, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityIssueBack = activityIssueBack;
    this.activityIssueTabLayout = activityIssueTabLayout;
    this.activityIssueViewpage = activityIssueViewpage;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException. The
    // no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_issue_back;
      ImageView activityIssueBack = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_issue_tab_layout;
      TabLayout activityIssueTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueTabLayout == null) {
        break missingId;
      }

      // Reached only after the back view and tab layout were found. If the pager is absent, the
      // break leaves id set to activity_issue_viewpage, and the message then names that id.
      id = com.example.yinleme.pdfgc.R.id.activity_issue_viewpage;
      ViewPager activityIssueViewpage = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueViewpage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityIssueBinding((LinearLayout) rootView, activityIssueBack,
          activityIssueTabLayout, activityIssueViewpage, layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
