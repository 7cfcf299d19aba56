/*
 * Wraps the activity_tbs_webview layout so callers reach its ten child views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind resolves every child by ID and only then calls the private constructor, so no
 * binding object exists with a missing view. Callers that already hold an inflated tree can call
 * bind directly, and getRoot returns the RelativeLayout that was passed in.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityTbsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityTbsWebviewAddview;

  @NonNull
  public final LinearLayout activityTbsWebviewAddview1;

  @NonNull
  public final ImageView activityTbsWebviewBack;

  @NonNull
  public final LinearLayout activityTbsWebviewBottomLayout;

  @NonNull
  public final TextView activityTbsWebviewFenxiang;

  @NonNull
  public final View activityTbsWebviewLine;

  /**
   * PDFView comes from the barteksc pdfviewer library; if the layout puts a view of another class
   * under this ID, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final PDFView activityTbsWebviewPdfView;

  @NonNull
  public final RelativeLayout activityTbsWebviewTitleview;

  @NonNull
  public final TextView activityTbsWebviewZhuanhuan;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityTbsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityTbsWebviewAddview,
      @NonNull LinearLayout activityTbsWebviewAddview1, @NonNull ImageView activityTbsWebviewBack,
      @NonNull LinearLayout activityTbsWebviewBottomLayout,
      @NonNull TextView activityTbsWebviewFenxiang, @NonNull View activityTbsWebviewLine,
      @NonNull PDFView activityTbsWebviewPdfView, @NonNull RelativeLayout activityTbsWebviewTitleview,
      @NonNull TextView activityTbsWebviewZhuanhuan, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityTbsWebviewAddview = activityTbsWebviewAddview;
    this.activityTbsWebviewAddview1 = activityTbsWebviewAddview1;
    this.activityTbsWebviewBack = activityTbsWebviewBack;
    this.activityTbsWebviewBottomLayout = activityTbsWebviewBottomLayout;
    this.activityTbsWebviewFenxiang = activityTbsWebviewFenxiang;
    this.activityTbsWebviewLine = activityTbsWebviewLine;
    this.activityTbsWebviewPdfView = activityTbsWebviewPdfView;
    this.activityTbsWebviewTitleview = activityTbsWebviewTitleview;
    this.activityTbsWebviewZhuanhuan = activityTbsWebviewZhuanhuan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the new root, and bind would then search the wrong tree. The parent is still passed so the
    // root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_tbs_webview, parent, false);
    // Callers asking to attach must supply a parent; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsWebviewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a lookup returns null the break
    // leaves id naming that missing view for the error message below.
    int id;
    // Any break skips the return and falls through to the throw, so the labelled block is the
    // single exit for every failed lookup.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.activity_tbs_webview_addview;
      FrameLayout activityTbsWebviewAddview = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewAddview == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_addview1;
      LinearLayout activityTbsWebviewAddview1 = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewAddview1 == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_back;
      ImageView activityTbsWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewBack == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_bottom_layout;
      LinearLayout activityTbsWebviewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_fenxiang;
      TextView activityTbsWebviewFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewFenxiang == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_line;
      View activityTbsWebviewLine = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewLine == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_pdfView;
      PDFView activityTbsWebviewPdfView = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewPdfView == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_titleview;
      RelativeLayout activityTbsWebviewTitleview = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewTitleview == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_zhuanhuan;
      TextView activityTbsWebviewZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewZhuanhuan == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; another root type throws
      // ClassCastException here even though every child was found.
      return new ActivityTbsWebviewBinding((RelativeLayout) rootView, activityTbsWebviewAddview,
          activityTbsWebviewAddview1, activityTbsWebviewBack, activityTbsWebviewBottomLayout,
          activityTbsWebviewFenxiang, activityTbsWebviewLine, activityTbsWebviewPdfView,
          activityTbsWebviewTitleview, activityTbsWebviewZhuanhuan, layoutStatusHeight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception at bind time means a layout lacking a required view fails here, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
