/*
 * Turns the activity_image_size layout into one object holding typed references to 14 of its views
 * plus the root. inflate builds the tree from this package's layout resource and hands its root to
 * bind, which looks each view up by id and only then calls the private constructor, so no field is
 * ever null. Fields are final and set once, and there is no other state. A layout lacking any of
 * the ids makes bind throw rather than return a partial binding.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Exposes views named for both cropping and sizing from the one layout; all 14 must be present for
 * bind to succeed.
 */
public final class ActivityImageSizeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives; another root type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button activityImageCropBtnCancel;

  public final Button activityImageCropCrop;

  public final Button activityImageCropSave;

  public final TextView activityImageCropTitle;

  public final ImageView activityImageSizeBack;

  public final CheckBox activityImageSizeCheckbox;

  /**
   * bind assigns the lookup result straight to EditText, so the element under this id must be an
   * EditText or subclass, otherwise ClassCastException.
   */
  public final EditText activityImageSizeHeight;

  public final ImageView activityImageSizeImage;

  /**
   * Same rule as the other typed fields: the element under this id must be a RelativeLayout or
   * subclass.
   */
  public final RelativeLayout activityImageSizeImageLayout;

  public final TextView activityImageSizeSave;

  public final View activityImageSizeStatusHeight;

  public final Button activityImageSizeSure;

  public final TextView activityImageSizeText;

  public final EditText activityImageSizeWidth;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; it
   * only stores them.
   */
  private ActivityImageSizeBinding(LinearLayout rootView,
      Button activityImageCropBtnCancel, Button activityImageCropCrop,
      Button activityImageCropSave, TextView activityImageCropTitle,
      ImageView activityImageSizeBack, CheckBox activityImageSizeCheckbox,
      EditText activityImageSizeHeight, ImageView activityImageSizeImage,
      RelativeLayout activityImageSizeImageLayout,
      TextView activityImageSizeSave, View activityImageSizeStatusHeight,
      Button activityImageSizeSure, TextView activityImageSizeText,
      EditText activityImageSizeWidth) {
    this.rootView = rootView;
    this.activityImageCropBtnCancel = activityImageCropBtnCancel;
    this.activityImageCropCrop = activityImageCropCrop;
    this.activityImageCropSave = activityImageCropSave;
    this.activityImageCropTitle = activityImageCropTitle;
    this.activityImageSizeBack = activityImageSizeBack;
    this.activityImageSizeCheckbox = activityImageSizeCheckbox;
    this.activityImageSizeHeight = activityImageSizeHeight;
    this.activityImageSizeImage = activityImageSizeImage;
    this.activityImageSizeImageLayout = activityImageSizeImageLayout;
    this.activityImageSizeSave = activityImageSizeSave;
    this.activityImageSizeStatusHeight = activityImageSizeStatusHeight;
    this.activityImageSizeSure = activityImageSizeSure;
    this.activityImageSizeText = activityImageSizeText;
    this.activityImageSizeWidth = activityImageSizeWidth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityImageSizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageSizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled just below, so the root is added at most once
    // while still getting layout parameters suited to the parent.
    View root = inflater.inflate(R.layout.activity_image_size, parent, false);
    // A null parent with attachToParent true throws at addView, so callers must then supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id lives outside the labeled block so the id of the failed lookup is still available after the
   * break for the exception message.
   */
  public static ActivityImageSizeBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_image_crop_btn_cancel;
      Button activityImageCropBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityImageCropBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_image_crop_crop;
      Button activityImageCropCrop = ViewBindings.findChildViewById(rootView, id);
      if (activityImageCropCrop == null) {
        break missingId;
      }

      // Ids are read from two resource classes, this package's R and com.example.yinleme.pdfgc.R;
      // each constant must match the id in the inflated layout or the lookup returns null.
      id = com.example.yinleme.pdfgc.R.id.activity_image_crop_save;
      Button activityImageCropSave = ViewBindings.findChildViewById(rootView, id);
      if (activityImageCropSave == null) {
        break missingId;
      }

      id = R.id.activity_image_crop_title;
      TextView activityImageCropTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityImageCropTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_back;
      ImageView activityImageSizeBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_checkbox;
      CheckBox activityImageSizeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeCheckbox == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_height;
      EditText activityImageSizeHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeHeight == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_image;
      ImageView activityImageSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_image_layout;
      RelativeLayout activityImageSizeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeImageLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_save;
      TextView activityImageSizeSave = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeSave == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_status_height;
      View activityImageSizeStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeStatusHeight == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_sure;
      Button activityImageSizeSure = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeSure == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_text;
      TextView activityImageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_size_width;
      EditText activityImageSizeWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSizeWidth == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeeded; the root cast comes last, so a wrong root
      // type shows up only once every child was found.
      return new ActivityImageSizeBinding((LinearLayout) rootView, activityImageCropBtnCancel,
          activityImageCropCrop, activityImageCropSave, activityImageCropTitle,
          activityImageSizeBack, activityImageSizeCheckbox, activityImageSizeHeight,
          activityImageSizeImage, activityImageSizeImageLayout, activityImageSizeSave,
          activityImageSizeStatusHeight, activityImageSizeSure, activityImageSizeText,
          activityImageSizeWidth);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id it
    // cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
