/*
 * Binds the views of the activity_pdf_split layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which looks up each child by
 * id and hands the results to the private constructor. The fields are final and set once, so a
 * binding reflects the view tree it was built from. If any required child is absent, bind throws
 * rather than return a partly filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Implements ViewBinding so that getRoot can be handed to setContentView or to a parent. Instances
 * come only from the static factories, because the constructor is private.
 */
public final class ActivityPdfSplitBinding implements ViewBinding {
  /**
   * The top-level layout view. bind casts the root it receives to LinearLayout, so the layout's
   * root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton activityPdfSplitAll;

  @NonNull
  public final ImageView activityPdfSplitBack;

  @NonNull
  public final RadioGroup activityPdfSplitBottomRadiogro;

  @NonNull
  public final TextView activityPdfSplitHint;

  @NonNull
  public final ImageView activityPdfSplitImage;

  @NonNull
  public final RadioButton activityPdfSplitMei;

  @NonNull
  public final TextView activityPdfSplitName;

  @NonNull
  public final EditText activityPdfSplitNumber;

  @NonNull
  public final TextView activityPdfSplitOk;

  @NonNull
  public final TextView activityPdfSplitRedown;

  @NonNull
  public final RecyclerView activityPdfSplitRv;

  @NonNull
  public final TextView activityPdfSplitSize;

  @NonNull
  public final TextView activityPdfSplitTitle;

  @NonNull
  public final RadioGroup activityPdfSplitTopRadiogro;

  @NonNull
  public final EditText activityPdfSplitYemaedit;

  @NonNull
  public final RadioButton activityPdfSplitZhiding;

  /**
   * Typed only as View because bind looks it up with that type, so a caller needing a more
   * specific type must cast it.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityPdfSplitBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityPdfSplitAll, @NonNull ImageView activityPdfSplitBack,
      @NonNull RadioGroup activityPdfSplitBottomRadiogro, @NonNull TextView activityPdfSplitHint,
      @NonNull ImageView activityPdfSplitImage, @NonNull RadioButton activityPdfSplitMei,
      @NonNull TextView activityPdfSplitName, @NonNull EditText activityPdfSplitNumber,
      @NonNull TextView activityPdfSplitOk, @NonNull TextView activityPdfSplitRedown,
      @NonNull RecyclerView activityPdfSplitRv, @NonNull TextView activityPdfSplitSize,
      @NonNull TextView activityPdfSplitTitle, @NonNull RadioGroup activityPdfSplitTopRadiogro,
      @NonNull EditText activityPdfSplitYemaedit, @NonNull RadioButton activityPdfSplitZhiding,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdfSplitAll = activityPdfSplitAll;
    this.activityPdfSplitBack = activityPdfSplitBack;
    this.activityPdfSplitBottomRadiogro = activityPdfSplitBottomRadiogro;
    this.activityPdfSplitHint = activityPdfSplitHint;
    this.activityPdfSplitImage = activityPdfSplitImage;
    this.activityPdfSplitMei = activityPdfSplitMei;
    this.activityPdfSplitName = activityPdfSplitName;
    this.activityPdfSplitNumber = activityPdfSplitNumber;
    this.activityPdfSplitOk = activityPdfSplitOk;
    this.activityPdfSplitRedown = activityPdfSplitRedown;
    this.activityPdfSplitRv = activityPdfSplitRv;
    this.activityPdfSplitSize = activityPdfSplitSize;
    this.activityPdfSplitTitle = activityPdfSplitTitle;
    this.activityPdfSplitTopRadiogro = activityPdfSplitTopRadiogro;
    this.activityPdfSplitYemaedit = activityPdfSplitYemaedit;
    this.activityPdfSplitZhiding = activityPdfSplitZhiding;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityPdfSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityPdfSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so root stays the
    // layout's own root view. Passing true to LayoutInflater would return the parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pdf_split, parent, false);
    // Passing attachToParent true with a null parent calls addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated layouts go through the same required-view
    // checks as roots passed in directly.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView for each id in turn. The first lookup
   * that finds nothing stops the search.
   */
  @NonNull
  public static ActivityPdfSplitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still known after a
    // break. It always holds the last id tried.
    int id;
    // A labeled block serving as the single exit for failures: a break skips the return and drops
    // to the error path below. For example, if activity_pdf_split_hint is missing, id holds that
    // id when the break fires, and the exception message names it.
    missingId: {
      id = R.id.activity_pdf_split_all;
      RadioButton activityPdfSplitAll = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitAll == null) {
        break missingId;
      }

      // Ids are read from two resource classes, R.id and com.example.yinleme.pdfgc.R.id. Each id must come from
      // the class that defines it, or the lookup misses.
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_back;
      ImageView activityPdfSplitBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_bottom_radiogro;
      RadioGroup activityPdfSplitBottomRadiogro = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitBottomRadiogro == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_hint;
      TextView activityPdfSplitHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_image;
      ImageView activityPdfSplitImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitImage == null) {
        break missingId;
      }

      id = R.id.activity_pdf_split_mei;
      RadioButton activityPdfSplitMei = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitMei == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_name;
      TextView activityPdfSplitName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitName == null) {
        break missingId;
      }

      id = R.id.activity_pdf_split_number;
      EditText activityPdfSplitNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_ok;
      TextView activityPdfSplitOk = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_redown;
      TextView activityPdfSplitRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitRedown == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_rv;
      RecyclerView activityPdfSplitRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_size;
      TextView activityPdfSplitSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_title;
      TextView activityPdfSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_top_radiogro;
      RadioGroup activityPdfSplitTopRadiogro = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitTopRadiogro == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_split_yemaedit;
      EditText activityPdfSplitYemaedit = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitYemaedit == null) {
        break missingId;
      }

      id = R.id.activity_pdf_split_zhiding;
      RadioButton activityPdfSplitZhiding = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSplitZhiding == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityPdfSplitBinding((LinearLayout) rootView, activityPdfSplitAll,
          activityPdfSplitBack, activityPdfSplitBottomRadiogro, activityPdfSplitHint,
          activityPdfSplitImage, activityPdfSplitMei, activityPdfSplitName, activityPdfSplitNumber,
          activityPdfSplitOk, activityPdfSplitRedown, activityPdfSplitRv, activityPdfSplitSize,
          activityPdfSplitTitle, activityPdfSplitTopRadiogro, activityPdfSplitYemaedit,
          activityPdfSplitZhiding, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
