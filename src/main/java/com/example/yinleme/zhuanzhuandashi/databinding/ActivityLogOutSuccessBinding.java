/*
 * Wraps the activity_log_out_success layout in a holder of nine typed child views: a back
 * ImageView, three TextViews, an EditText, two LinearLayouts, a RecyclerView and the
 * layout_status_height view. inflate builds the tree and passes the root to bind. bind finds the
 * nine ids in declaration order and either returns the filled holder or throws
 * NullPointerException naming the first absent id. The root is also a LinearLayout, kept apart
 * from the two LinearLayout children and returned by getRoot.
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

public final class ActivityLogOutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityLogoutSuccessBack;

  @NonNull
  public final TextView activityLogoutSuccessClose;

  @NonNull
  public final TextView activityLogoutSuccessContent;

  /**
   * Typed EditText, so the view at activity_logout_success_edittext must be an EditText or a
   * subclass; a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText activityLogoutSuccessEdittext;

  /**
   * The two LinearLayout fields are children found by id, distinct from rootView even though they
   * share its type.
   */
  @NonNull
  public final LinearLayout activityLogoutSuccessLogout;

  @NonNull
  public final LinearLayout activityLogoutSuccessNoLogout;

  @NonNull
  public final RecyclerView activityLogoutSuccessRv;

  @NonNull
  public final TextView activityLogoutSuccessTijiao;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Parameter order follows the lookup order in bind. Two pairs share a type (the close and
   * content TextViews, the logout and no-logout LinearLayouts), so swapped arguments would still
   * compile.
   */
  private ActivityLogOutSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityLogoutSuccessBack, @NonNull TextView activityLogoutSuccessClose,
      @NonNull TextView activityLogoutSuccessContent,
      @NonNull EditText activityLogoutSuccessEdittext,
      @NonNull LinearLayout activityLogoutSuccessLogout,
      @NonNull LinearLayout activityLogoutSuccessNoLogout,
      @NonNull RecyclerView activityLogoutSuccessRv, @NonNull TextView activityLogoutSuccessTijiao,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityLogoutSuccessBack = activityLogoutSuccessBack;
    this.activityLogoutSuccessClose = activityLogoutSuccessClose;
    this.activityLogoutSuccessContent = activityLogoutSuccessContent;
    this.activityLogoutSuccessEdittext = activityLogoutSuccessEdittext;
    this.activityLogoutSuccessLogout = activityLogoutSuccessLogout;
    this.activityLogoutSuccessNoLogout = activityLogoutSuccessNoLogout;
    this.activityLogoutSuccessRv = activityLogoutSuccessRv;
    this.activityLogoutSuccessTijiao = activityLogoutSuccessTijiao;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params until it is placed
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. If attachToParent is true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_log_out_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_back;
      ImageView activityLogoutSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_close;
      TextView activityLogoutSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessClose == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is taken from com.example.yinleme.zhuanzhuandashi.R
      // rather than com.example.yinleme.pdfgc.R. bind succeeds only if that value resolves to the
      // content TextView in the inflated tree.
      id = R.id.activity_logout_success_content;
      TextView activityLogoutSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessContent == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_edittext;
      EditText activityLogoutSuccessEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessEdittext == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_logout;
      LinearLayout activityLogoutSuccessLogout = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessLogout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_no_logout;
      LinearLayout activityLogoutSuccessNoLogout = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessNoLogout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_rv;
      RecyclerView activityLogoutSuccessRv = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_logout_success_tijiao;
      TextView activityLogoutSuccessTijiao = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutSuccessTijiao == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, but the cast still throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityLogOutSuccessBinding((LinearLayout) rootView, activityLogoutSuccessBack,
          activityLogoutSuccessClose, activityLogoutSuccessContent, activityLogoutSuccessEdittext,
          activityLogoutSuccessLogout, activityLogoutSuccessNoLogout, activityLogoutSuccessRv,
          activityLogoutSuccessTijiao, layoutStatusHeight);
    }
    // id still holds the last value assigned before the break. For example, it is
    // activity_logout_success_rv when the first six views exist but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
