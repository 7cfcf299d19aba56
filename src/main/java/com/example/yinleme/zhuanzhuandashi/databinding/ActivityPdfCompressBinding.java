/*
 * Binds the PDF compress screen's layout to typed view references so callers can reach its widgets
 * without looking them up by id. Either inflate overload loads the layout and passes its root to
 * bind, which finds fifteen child views in turn and builds the binding only when every one exists.
 * If one is missing, bind throws and names the first missing id. Callers that already hold an
 * inflated root can call bind directly, and getRoot hands back that same root for use as the
 * content view.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Holds one final reference per view in the layout, all resolved once in bind and never
 * reassigned, so reading a field does no lookup.
 */
public final class ActivityPdfCompressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPdfCompressBack;

  @NonNull
  public final TextView activityPdfCompressHint;

  @NonNull
  public final ImageView activityPdfCompressImage;

  @NonNull
  public final ImageView activityPdfCompressImage2;

  @NonNull
  public final TextView activityPdfCompressName;

  @NonNull
  public final TextView activityPdfCompressNumber;

  @NonNull
  public final TextView activityPdfCompressOk;

  @NonNull
  public final LinearLayout activityPdfCompressPdfselect;

  @NonNull
  public final TextView activityPdfCompressRedown;

  @NonNull
  public final SeekBar activityPdfCompressSeekbar;

  @NonNull
  public final TextView activityPdfCompressSize;

  @NonNull
  public final TextView activityPdfCompressSize2;

  @NonNull
  public final TextView activityPdfCompressTitle;

  @NonNull
  public final TextView activityPdfCompressVideoHint;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private so that bind is the only way in, which guarantees every field was null-checked before
   * the object exists.
   */
  private ActivityPdfCompressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPdfCompressBack, @NonNull TextView activityPdfCompressHint,
      @NonNull ImageView activityPdfCompressImage, @NonNull ImageView activityPdfCompressImage2,
      @NonNull TextView activityPdfCompressName, @NonNull TextView activityPdfCompressNumber,
      @NonNull TextView activityPdfCompressOk,
      @NonNull LinearLayout activityPdfCompressPdfselect, @NonNull TextView activityPdfCompressRedown,
      @NonNull SeekBar activityPdfCompressSeekbar, @NonNull TextView activityPdfCompressSize,
      @NonNull TextView activityPdfCompressSize2, @NonNull TextView activityPdfCompressTitle,
      @NonNull TextView activityPdfCompressVideoHint, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdfCompressBack = activityPdfCompressBack;
    this.activityPdfCompressHint = activityPdfCompressHint;
    this.activityPdfCompressImage = activityPdfCompressImage;
    this.activityPdfCompressImage2 = activityPdfCompressImage2;
    this.activityPdfCompressName = activityPdfCompressName;
    this.activityPdfCompressNumber = activityPdfCompressNumber;
    this.activityPdfCompressOk = activityPdfCompressOk;
    this.activityPdfCompressPdfselect = activityPdfCompressPdfselect;
    this.activityPdfCompressRedown = activityPdfCompressRedown;
    this.activityPdfCompressSeekbar = activityPdfCompressSeekbar;
    this.activityPdfCompressSize = activityPdfCompressSize;
    this.activityPdfCompressSize2 = activityPdfCompressSize2;
    this.activityPdfCompressTitle = activityPdfCompressTitle;
    this.activityPdfCompressVideoHint = activityPdfCompressVideoHint;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout attributes against,
    // so those attributes take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. bind
    // needs that root for its child lookups and its LinearLayout cast, and the parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.activity_pdf_compress, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order, back button first and status-height view last. The first
   * absent one decides the exception message.
   */
  @NonNull
  public static ActivityPdfCompressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labelled block with id still holding the failing id,
    // and success returns from inside it. Reaching the code after the block therefore always means
    // a view was missing. For example, if the hint text is absent, id equals
    // activity_pdf_compress_hint when the break happens.
    missingId: {
      // The ids come from the com.example.yinleme.pdfgc R class, while the layout is named through
      // the imported R class. The lookups succeed only when those ids match the ones in the
      // inflated layout.
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_back;
      ImageView activityPdfCompressBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_hint;
      TextView activityPdfCompressHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_image;
      ImageView activityPdfCompressImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_image2;
      ImageView activityPdfCompressImage2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressImage2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_name;
      TextView activityPdfCompressName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_number;
      TextView activityPdfCompressNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_ok;
      TextView activityPdfCompressOk = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_pdfselect;
      LinearLayout activityPdfCompressPdfselect = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressPdfselect == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_redown;
      TextView activityPdfCompressRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressRedown == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_seekbar;
      SeekBar activityPdfCompressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressSeekbar == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_size;
      TextView activityPdfCompressSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_size2;
      TextView activityPdfCompressSize2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressSize2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_title;
      TextView activityPdfCompressTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_compress_video_hint;
      TextView activityPdfCompressVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressVideoHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPdfCompressBinding((LinearLayout) rootView, activityPdfCompressBack,
          activityPdfCompressHint, activityPdfCompressImage, activityPdfCompressImage2,
          activityPdfCompressName, activityPdfCompressNumber, activityPdfCompressOk,
          activityPdfCompressPdfselect, activityPdfCompressRedown, activityPdfCompressSeekbar,
          activityPdfCompressSize, activityPdfCompressSize2, activityPdfCompressTitle,
          activityPdfCompressVideoHint, layoutStatusHeight);
    }
    // getResourceName converts the numeric id into its package:type/name form. It throws a
    // resources NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
