/*
 * Binds the activity_image_to_pdf layout to typed fields, so callers reach its views without their
 * own lookups. Control enters through either inflate overload, which inflates
 * R.layout.activity_image_to_pdf and hands the root to bind, or directly through bind when the
 * view tree already exists. bind looks up 31 child views by id in a fixed order. If all are
 * present, it passes them with the root, cast to LinearLayout, to the private constructor, which
 * stores them in final fields. The first id that is not found stops the lookups and is reported by
 * resource name in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.FlowRadioGroup;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from; working with a newly inflated tree means calling bind or inflate again
 * to get a new instance.
 */
public final class ActivityImageToPdfBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot; it is the same object
   * that was passed to bind, narrowed to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityImagePdfCompressPdfselect;

  @NonNull
  public final ImageView activityImageToPdfBack;

  @NonNull
  public final RadioButton activityImageToPdfBmp;

  /**
   * Platform RadioGroup, unlike the group bound to activity_image_to_pdf_tif_geshi below, which
   * uses the app's own FlowRadioGroup type.
   */
  @NonNull
  public final RadioGroup activityImageToPdfGeshi;

  @NonNull
  public final LinearLayout activityImageToPdfGeshiLayout;

  @NonNull
  public final TextView activityImageToPdfHint;

  @NonNull
  public final RadioButton activityImageToPdfIcon;

  @NonNull
  public final RadioButton activityImageToPdfJpg;

  @NonNull
  public final EditText activityImageToPdfName;

  @NonNull
  public final RadioButton activityImageToPdfPng;

  /**
   * Only the reference is stored; no adapter or layout manager is attached by this class, so the
   * caller must set those before the list shows anything.
   */
  @NonNull
  public final RecyclerView activityImageToPdfRv;

  @NonNull
  public final TextView activityImageToPdfStartZhuanhuan;

  @NonNull
  public final TextView activityImageToPdfTdClose;

  @NonNull
  public final LinearLayout activityImageToPdfTdHint;

  @NonNull
  public final RadioButton activityImageToPdfTif;

  @NonNull
  public final RadioButton activityImageToPdfTifBmp;

  @NonNull
  public final RadioButton activityImageToPdfTifEmf;

  /**
   * Declared with the app's FlowRadioGroup type from the utils package, so the view under this id
   * in the layout must be an instance of that class for bind to succeed.
   */
  @NonNull
  public final FlowRadioGroup activityImageToPdfTifGeshi;

  @NonNull
  public final RadioButton activityImageToPdfTifGif;

  @NonNull
  public final RadioButton activityImageToPdfTifHeic;

  @NonNull
  public final RadioButton activityImageToPdfTifIcon;

  @NonNull
  public final RadioButton activityImageToPdfTifJepg;

  @NonNull
  public final RadioButton activityImageToPdfTifJpg;

  @NonNull
  public final RadioButton activityImageToPdfTifPng;

  @NonNull
  public final RadioButton activityImageToPdfTifTif;

  @NonNull
  public final RadioButton activityImageToPdfTifWebp;

  @NonNull
  public final RadioButton activityImageToPdfTifWmf;

  @NonNull
  public final TextView activityImageToPdfTitle;

  /**
   * The field name follows the layout id ctivity_image_pdf_style_number that bind looks up, so the
   * two change together.
   */
  @NonNull
  public final TextView ctivityImagePdfStyleNumber;

  @NonNull
  public final SeekBar ctivityImagePdfStyleSeekbar;

  /**
   * Typed as plain View, so only View members are reachable through it without a cast;
   * ActivityImageYuLanBinding binds the same id name.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found in the tree; the constructor itself only stores references and checks nothing.
   */
  private ActivityImageToPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityImagePdfCompressPdfselect,
      @NonNull ImageView activityImageToPdfBack, @NonNull RadioButton activityImageToPdfBmp,
      @NonNull RadioGroup activityImageToPdfGeshi,
      @NonNull LinearLayout activityImageToPdfGeshiLayout, @NonNull TextView activityImageToPdfHint,
      @NonNull RadioButton activityImageToPdfIcon, @NonNull RadioButton activityImageToPdfJpg,
      @NonNull EditText activityImageToPdfName, @NonNull RadioButton activityImageToPdfPng,
      @NonNull RecyclerView activityImageToPdfRv,
      @NonNull TextView activityImageToPdfStartZhuanhuan,
      @NonNull TextView activityImageToPdfTdClose, @NonNull LinearLayout activityImageToPdfTdHint,
      @NonNull RadioButton activityImageToPdfTif, @NonNull RadioButton activityImageToPdfTifBmp,
      @NonNull RadioButton activityImageToPdfTifEmf,
      @NonNull FlowRadioGroup activityImageToPdfTifGeshi,
      @NonNull RadioButton activityImageToPdfTifGif, @NonNull RadioButton activityImageToPdfTifHeic,
      @NonNull RadioButton activityImageToPdfTifIcon, @NonNull RadioButton activityImageToPdfTifJepg,
      @NonNull RadioButton activityImageToPdfTifJpg, @NonNull RadioButton activityImageToPdfTifPng,
      @NonNull RadioButton activityImageToPdfTifTif, @NonNull RadioButton activityImageToPdfTifWebp,
      @NonNull RadioButton activityImageToPdfTifWmf, @NonNull TextView activityImageToPdfTitle,
      @NonNull TextView ctivityImagePdfStyleNumber, @NonNull SeekBar ctivityImagePdfStyleSeekbar,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImagePdfCompressPdfselect = activityImagePdfCompressPdfselect;
    this.activityImageToPdfBack = activityImageToPdfBack;
    this.activityImageToPdfBmp = activityImageToPdfBmp;
    this.activityImageToPdfGeshi = activityImageToPdfGeshi;
    this.activityImageToPdfGeshiLayout = activityImageToPdfGeshiLayout;
    this.activityImageToPdfHint = activityImageToPdfHint;
    this.activityImageToPdfIcon = activityImageToPdfIcon;
    this.activityImageToPdfJpg = activityImageToPdfJpg;
    this.activityImageToPdfName = activityImageToPdfName;
    this.activityImageToPdfPng = activityImageToPdfPng;
    this.activityImageToPdfRv = activityImageToPdfRv;
    this.activityImageToPdfStartZhuanhuan = activityImageToPdfStartZhuanhuan;
    this.activityImageToPdfTdClose = activityImageToPdfTdClose;
    this.activityImageToPdfTdHint = activityImageToPdfTdHint;
    this.activityImageToPdfTif = activityImageToPdfTif;
    this.activityImageToPdfTifBmp = activityImageToPdfTifBmp;
    this.activityImageToPdfTifEmf = activityImageToPdfTifEmf;
    this.activityImageToPdfTifGeshi = activityImageToPdfTifGeshi;
    this.activityImageToPdfTifGif = activityImageToPdfTifGif;
    this.activityImageToPdfTifHeic = activityImageToPdfTifHeic;
    this.activityImageToPdfTifIcon = activityImageToPdfTifIcon;
    this.activityImageToPdfTifJepg = activityImageToPdfTifJepg;
    this.activityImageToPdfTifJpg = activityImageToPdfTifJpg;
    this.activityImageToPdfTifPng = activityImageToPdfTifPng;
    this.activityImageToPdfTifTif = activityImageToPdfTifTif;
    this.activityImageToPdfTifWebp = activityImageToPdfTifWebp;
    this.activityImageToPdfTifWmf = activityImageToPdfTifWmf;
    this.activityImageToPdfTitle = activityImageToPdfTitle;
    this.ctivityImagePdfStyleNumber = ctivityImagePdfStyleNumber;
    this.ctivityImagePdfStyleSeekbar = ctivityImagePdfStyleSeekbar;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
   * the concrete root class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and left
   * unattached, so the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given. The parent then
    // only supplies layout params for the root, and the inflater returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_image_to_pdf, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root carries this layout's ids. Each lookup either
   * yields its view or records the id and breaks out of the labeled block; only a complete set
   * reaches the return inside it. A view found under an id but of a different class than its
   * local's type fails at that assignment with ClassCastException, not with the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityImageToPdfBinding bind(@NonNull View rootView) {
    // Assigned only on the failure path, just before a break. The block can otherwise be left only
    // by its return, so every path to the code after the block has set id, which the compiler
    // requires.
    int id;
    // Labeled block used as one exit for all failures: each break jumps past the return to the
    // single error path, so one message format serves all 31 lookups.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported. For example, a
      // layout lacking both the back ImageView and the seekbar reports activity_image_to_pdf_back,
      // and the seekbar is never looked up.
      LinearLayout activityImagePdfCompressPdfselect = ViewBindings.findChildViewById(rootView, R.id.activity_image_pdf_compress_pdfselect);
      if (activityImagePdfCompressPdfselect == null) {
        id = R.id.activity_image_pdf_compress_pdfselect;
        break missingId;
      }

      ImageView activityImageToPdfBack = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_back);
      if (activityImageToPdfBack == null) {
        id = R.id.activity_image_to_pdf_back;
        break missingId;
      }

      RadioButton activityImageToPdfBmp = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_bmp);
      if (activityImageToPdfBmp == null) {
        id = R.id.activity_image_to_pdf_bmp;
        break missingId;
      }

      RadioGroup activityImageToPdfGeshi = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_geshi);
      if (activityImageToPdfGeshi == null) {
        id = R.id.activity_image_to_pdf_geshi;
        break missingId;
      }

      LinearLayout activityImageToPdfGeshiLayout = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_geshi_layout);
      if (activityImageToPdfGeshiLayout == null) {
        id = R.id.activity_image_to_pdf_geshi_layout;
        break missingId;
      }

      TextView activityImageToPdfHint = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_hint);
      if (activityImageToPdfHint == null) {
        id = R.id.activity_image_to_pdf_hint;
        break missingId;
      }

      RadioButton activityImageToPdfIcon = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_icon);
      if (activityImageToPdfIcon == null) {
        id = R.id.activity_image_to_pdf_icon;
        break missingId;
      }

      RadioButton activityImageToPdfJpg = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_jpg);
      if (activityImageToPdfJpg == null) {
        id = R.id.activity_image_to_pdf_jpg;
        break missingId;
      }

      EditText activityImageToPdfName = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_name);
      if (activityImageToPdfName == null) {
        id = R.id.activity_image_to_pdf_name;
        break missingId;
      }

      RadioButton activityImageToPdfPng = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_png);
      if (activityImageToPdfPng == null) {
        id = R.id.activity_image_to_pdf_png;
        break missingId;
      }

      RecyclerView activityImageToPdfRv = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_rv);
      if (activityImageToPdfRv == null) {
        id = R.id.activity_image_to_pdf_rv;
        break missingId;
      }

      TextView activityImageToPdfStartZhuanhuan = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_start_zhuanhuan);
      if (activityImageToPdfStartZhuanhuan == null) {
        id = R.id.activity_image_to_pdf_start_zhuanhuan;
        break missingId;
      }

      TextView activityImageToPdfTdClose = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_td_close);
      if (activityImageToPdfTdClose == null) {
        id = R.id.activity_image_to_pdf_td_close;
        break missingId;
      }

      LinearLayout activityImageToPdfTdHint = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_td_hint);
      if (activityImageToPdfTdHint == null) {
        id = R.id.activity_image_to_pdf_td_hint;
        break missingId;
      }

      RadioButton activityImageToPdfTif = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif);
      if (activityImageToPdfTif == null) {
        id = R.id.activity_image_to_pdf_tif;
        break missingId;
      }

      RadioButton activityImageToPdfTifBmp = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_bmp);
      if (activityImageToPdfTifBmp == null) {
        id = R.id.activity_image_to_pdf_tif_bmp;
        break missingId;
      }

      RadioButton activityImageToPdfTifEmf = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_emf);
      if (activityImageToPdfTifEmf == null) {
        id = R.id.activity_image_to_pdf_tif_emf;
        break missingId;
      }

      // The declared local type decides the check here: the view found under this id must be a
      // FlowRadioGroup, while activity_image_to_pdf_geshi above only has to be a RadioGroup.
      FlowRadioGroup activityImageToPdfTifGeshi = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_geshi);
      if (activityImageToPdfTifGeshi == null) {
        id = R.id.activity_image_to_pdf_tif_geshi;
        break missingId;
      }

      RadioButton activityImageToPdfTifGif = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_gif);
      if (activityImageToPdfTifGif == null) {
        id = R.id.activity_image_to_pdf_tif_gif;
        break missingId;
      }

      RadioButton activityImageToPdfTifHeic = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_heic);
      if (activityImageToPdfTifHeic == null) {
        id = R.id.activity_image_to_pdf_tif_heic;
        break missingId;
      }

      RadioButton activityImageToPdfTifIcon = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_icon);
      if (activityImageToPdfTifIcon == null) {
        id = R.id.activity_image_to_pdf_tif_icon;
        break missingId;
      }

      RadioButton activityImageToPdfTifJepg = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_jepg);
      if (activityImageToPdfTifJepg == null) {
        id = R.id.activity_image_to_pdf_tif_jepg;
        break missingId;
      }

      RadioButton activityImageToPdfTifJpg = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_jpg);
      if (activityImageToPdfTifJpg == null) {
        id = R.id.activity_image_to_pdf_tif_jpg;
        break missingId;
      }

      RadioButton activityImageToPdfTifPng = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_png);
      if (activityImageToPdfTifPng == null) {
        id = R.id.activity_image_to_pdf_tif_png;
        break missingId;
      }

      RadioButton activityImageToPdfTifTif = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_tif);
      if (activityImageToPdfTifTif == null) {
        id = R.id.activity_image_to_pdf_tif_tif;
        break missingId;
      }

      RadioButton activityImageToPdfTifWebp = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_webp);
      if (activityImageToPdfTifWebp == null) {
        id = R.id.activity_image_to_pdf_tif_webp;
        break missingId;
      }

      RadioButton activityImageToPdfTifWmf = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_tif_wmf);
      if (activityImageToPdfTifWmf == null) {
        id = R.id.activity_image_to_pdf_tif_wmf;
        break missingId;
      }

      TextView activityImageToPdfTitle = ViewBindings.findChildViewById(rootView, R.id.activity_image_to_pdf_title);
      if (activityImageToPdfTitle == null) {
        id = R.id.activity_image_to_pdf_title;
        break missingId;
      }

      TextView ctivityImagePdfStyleNumber = ViewBindings.findChildViewById(rootView, R.id.ctivity_image_pdf_style_number);
      if (ctivityImagePdfStyleNumber == null) {
        id = R.id.ctivity_image_pdf_style_number;
        break missingId;
      }

      SeekBar ctivityImagePdfStyleSeekbar = ViewBindings.findChildViewById(rootView, R.id.ctivity_image_pdf_style_seekbar);
      if (ctivityImagePdfStyleSeekbar == null) {
        id = R.id.ctivity_image_pdf_style_seekbar;
        break missingId;
      }

      // Last of the 31 lookups; passing this check means every required id was found.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, R.id.layout_status_height);
      if (layoutStatusHeight == null) {
        id = R.id.layout_status_height;
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type; a root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityImageToPdfBinding((LinearLayout) rootView,
          activityImagePdfCompressPdfselect, activityImageToPdfBack, activityImageToPdfBmp,
          activityImageToPdfGeshi, activityImageToPdfGeshiLayout, activityImageToPdfHint,
          activityImageToPdfIcon, activityImageToPdfJpg, activityImageToPdfName,
          activityImageToPdfPng, activityImageToPdfRv, activityImageToPdfStartZhuanhuan,
          activityImageToPdfTdClose, activityImageToPdfTdHint, activityImageToPdfTif,
          activityImageToPdfTifBmp, activityImageToPdfTifEmf, activityImageToPdfTifGeshi,
          activityImageToPdfTifGif, activityImageToPdfTifHeic, activityImageToPdfTifIcon,
          activityImageToPdfTifJepg, activityImageToPdfTifJpg, activityImageToPdfTifPng,
          activityImageToPdfTifTif, activityImageToPdfTifWebp, activityImageToPdfTifWmf,
          activityImageToPdfTitle, ctivityImagePdfStyleNumber, ctivityImagePdfStyleSeekbar,
          layoutStatusHeight);
    }
    // Turns the recorded integer id into its full resource name, of the form package:id/entry, so
    // the message names the missing view. The local String can share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
