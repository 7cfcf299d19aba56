/*
 * Turns the activity_image_ge_shi layout into one object holding typed references to 27 of its
 * child views plus the root. Callers either use inflate, which builds the tree and hands its root
 * to bind, or call bind directly on a tree they already have. bind looks up every child by id and
 * passes them with the root to the private constructor, so an instance exists only when all
 * lookups succeeded and no field is null. The fields are final and public and are set once; the
 * object keeps no other state. A layout lacking any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.FlowRadioGroup;

/**
 * Only holds references: it registers no listeners and changes no view, so what the views show and
 * how choices are read is up to the code that uses these fields.
 */
public final class ActivityImageGeShiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives; a root of any other type fails
   * there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView activityImageGeshiBack;

  public final RadioButton activityImageGeshiBmp;

  public final RadioGroup activityImageGeshiGeshi;

  public final TextView activityImageGeshiHint;

  public final RadioButton activityImageGeshiIcon;

  public final ImageView activityImageGeshiImage;

  public final RadioButton activityImageGeshiJpg;

  public final TextView activityImageGeshiName;

  public final TextView activityImageGeshiOk;

  public final RadioButton activityImageGeshiPng;

  /**
   * Declared as the app's FlowRadioGroup, so the layout element with this id must be that class or
   * a subclass, since bind assigns the lookup result straight to this type.
   */
  public final FlowRadioGroup activityImageGeshiRadioGroup;

  public final TextView activityImageGeshiRedown;

  public final TextView activityImageGeshiSize;

  public final RadioButton activityImageGeshiTif;

  public final RadioButton activityImageGeshiTifBmp;

  public final RadioButton activityImageGeshiTifEmf;

  public final RadioButton activityImageGeshiTifGif;

  public final RadioButton activityImageGeshiTifHeic;

  public final RadioButton activityImageGeshiTifIcon;

  public final RadioButton activityImageGeshiTifJepg;

  public final RadioButton activityImageGeshiTifJpg;

  public final RadioButton activityImageGeshiTifPng;

  public final RadioButton activityImageGeshiTifTif;

  public final RadioButton activityImageGeshiTifWebp;

  public final RadioButton activityImageGeshiTifWmf;

  public final TextView activityImageGeshiTitle;

  /**
   * Only a plain View, so bind checks that it exists but puts no constraint on its class.
   */
  public final View layoutStatusHeight;

  /**
   * Private so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private ActivityImageGeShiBinding(LinearLayout rootView,
      ImageView activityImageGeshiBack, RadioButton activityImageGeshiBmp,
      RadioGroup activityImageGeshiGeshi, TextView activityImageGeshiHint,
      RadioButton activityImageGeshiIcon, ImageView activityImageGeshiImage,
      RadioButton activityImageGeshiJpg, TextView activityImageGeshiName,
      TextView activityImageGeshiOk, RadioButton activityImageGeshiPng,
      FlowRadioGroup activityImageGeshiRadioGroup,
      TextView activityImageGeshiRedown, TextView activityImageGeshiSize,
      RadioButton activityImageGeshiTif, RadioButton activityImageGeshiTifBmp,
      RadioButton activityImageGeshiTifEmf, RadioButton activityImageGeshiTifGif,
      RadioButton activityImageGeshiTifHeic, RadioButton activityImageGeshiTifIcon,
      RadioButton activityImageGeshiTifJepg, RadioButton activityImageGeshiTifJpg,
      RadioButton activityImageGeshiTifPng, RadioButton activityImageGeshiTifTif,
      RadioButton activityImageGeshiTifWebp, RadioButton activityImageGeshiTifWmf,
      TextView activityImageGeshiTitle, View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageGeshiBack = activityImageGeshiBack;
    this.activityImageGeshiBmp = activityImageGeshiBmp;
    this.activityImageGeshiGeshi = activityImageGeshiGeshi;
    this.activityImageGeshiHint = activityImageGeshiHint;
    this.activityImageGeshiIcon = activityImageGeshiIcon;
    this.activityImageGeshiImage = activityImageGeshiImage;
    this.activityImageGeshiJpg = activityImageGeshiJpg;
    this.activityImageGeshiName = activityImageGeshiName;
    this.activityImageGeshiOk = activityImageGeshiOk;
    this.activityImageGeshiPng = activityImageGeshiPng;
    this.activityImageGeshiRadioGroup = activityImageGeshiRadioGroup;
    this.activityImageGeshiRedown = activityImageGeshiRedown;
    this.activityImageGeshiSize = activityImageGeshiSize;
    this.activityImageGeshiTif = activityImageGeshiTif;
    this.activityImageGeshiTifBmp = activityImageGeshiTifBmp;
    this.activityImageGeshiTifEmf = activityImageGeshiTifEmf;
    this.activityImageGeshiTifGif = activityImageGeshiTifGif;
    this.activityImageGeshiTifHeic = activityImageGeshiTifHeic;
    this.activityImageGeshiTifIcon = activityImageGeshiTifIcon;
    this.activityImageGeshiTifJepg = activityImageGeshiTifJepg;
    this.activityImageGeshiTifJpg = activityImageGeshiTifJpg;
    this.activityImageGeshiTifPng = activityImageGeshiTifPng;
    this.activityImageGeshiTifTif = activityImageGeshiTifTif;
    this.activityImageGeshiTifWebp = activityImageGeshiTifWebp;
    this.activityImageGeshiTifWmf = activityImageGeshiTifWmf;
    this.activityImageGeshiTitle = activityImageGeshiTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to the constructor, the same object on
   * every call.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout parameters are not derived from
   * any parent.
   */
  public static ActivityImageGeShiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageGeShiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled just below, so the root is added at most
    // once; the parent is still given so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_image_ge_shi, parent, false);
    // With attachToParent true a null parent throws at addView, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a LinearLayout; id is declared outside the
   * labeled block so the value of the failing lookup survives the break and can be named in the
   * exception.
   */
  public static ActivityImageGeShiBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id constants come from two resource classes, this package's R and
      // com.example.yinleme.pdfgc.R; each must equal the id used in the inflated layout, or the
      // lookup returns null and bind fails on that step.
      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_back;
      ImageView activityImageGeshiBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiBack == null) {
        break missingId;
      }

      id = R.id.activity_image_geshi_bmp;
      RadioButton activityImageGeshiBmp = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiBmp == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_geshi;
      RadioGroup activityImageGeshiGeshi = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiGeshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_hint;
      TextView activityImageGeshiHint = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiHint == null) {
        break missingId;
      }

      id = R.id.activity_image_geshi_icon;
      RadioButton activityImageGeshiIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_image;
      ImageView activityImageGeshiImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiImage == null) {
        break missingId;
      }

      id = R.id.activity_image_geshi_jpg;
      RadioButton activityImageGeshiJpg = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiJpg == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_name;
      TextView activityImageGeshiName = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_ok;
      TextView activityImageGeshiOk = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiOk == null) {
        break missingId;
      }

      id = R.id.activity_image_geshi_png;
      RadioButton activityImageGeshiPng = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiPng == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_RadioGroup;
      // The generic lookup result is cast to FlowRadioGroup on assignment, so a view of another
      // class under this id throws ClassCastException rather than taking the null branch.
      FlowRadioGroup activityImageGeshiRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiRadioGroup == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_redown;
      TextView activityImageGeshiRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiRedown == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_size;
      TextView activityImageGeshiSize = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiSize == null) {
        break missingId;
      }

      id = R.id.activity_image_geshi_tif;
      RadioButton activityImageGeshiTif = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTif == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_bmp;
      RadioButton activityImageGeshiTifBmp = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifBmp == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_emf;
      RadioButton activityImageGeshiTifEmf = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifEmf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_gif;
      RadioButton activityImageGeshiTifGif = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifGif == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_heic;
      RadioButton activityImageGeshiTifHeic = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifHeic == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_icon;
      RadioButton activityImageGeshiTifIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_jepg;
      RadioButton activityImageGeshiTifJepg = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifJepg == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_jpg;
      RadioButton activityImageGeshiTifJpg = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifJpg == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_png;
      RadioButton activityImageGeshiTifPng = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifPng == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_tif;
      RadioButton activityImageGeshiTifTif = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifTif == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_webp;
      RadioButton activityImageGeshiTifWebp = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifWebp == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_tif_wmf;
      RadioButton activityImageGeshiTifWmf = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTifWmf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_image_geshi_title;
      TextView activityImageGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGeshiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      // Kept as a plain View, so any view class under this id satisfies the check.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view; the root cast is the last check, so a
      // wrong root type surfaces only after every child was found.
      return new ActivityImageGeShiBinding((LinearLayout) rootView, activityImageGeshiBack,
          activityImageGeshiBmp, activityImageGeshiGeshi, activityImageGeshiHint,
          activityImageGeshiIcon, activityImageGeshiImage, activityImageGeshiJpg,
          activityImageGeshiName, activityImageGeshiOk, activityImageGeshiPng,
          activityImageGeshiRadioGroup, activityImageGeshiRedown, activityImageGeshiSize,
          activityImageGeshiTif, activityImageGeshiTifBmp, activityImageGeshiTifEmf,
          activityImageGeshiTifGif, activityImageGeshiTifHeic, activityImageGeshiTifIcon,
          activityImageGeshiTifJepg, activityImageGeshiTifJpg, activityImageGeshiTifPng,
          activityImageGeshiTifTif, activityImageGeshiTifWebp, activityImageGeshiTifWmf,
          activityImageGeshiTitle, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title view,
    // for example, is reported under its activity_image_geshi_title entry; if the id cannot be
    // resolved at all, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
