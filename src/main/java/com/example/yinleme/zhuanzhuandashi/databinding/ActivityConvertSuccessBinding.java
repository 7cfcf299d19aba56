/*
 * Binds the views of the conversion-success screen layout to typed, non-null fields, so screen
 * code can reach each child without its own lookups. Callers either inflate the layout through one
 * of the inflate methods or hand an already-inflated root to bind, and both paths end in bind.
 * bind looks up fifteen child IDs in a fixed order under the root, casts the root to LinearLayout,
 * and passes everything to the private constructor. If any ID is missing, no binding is built and
 * a NullPointerException names the first missing ID. The fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityConvertSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, already cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityConvertSuccessBack;

  @NonNull
  public final LinearLayout activityConvertSuccessFenxiang;

  @NonNull
  public final LinearLayout activityConvertSuccessFile;

  @NonNull
  public final TextView activityConvertSuccessFiles;

  @NonNull
  public final TextView activityConvertSuccessHint;

  @NonNull
  public final ImageView activityConvertSuccessImage;

  @NonNull
  public final ImageView activityConvertSuccessImage2;

  @NonNull
  public final RelativeLayout activityConvertSuccessImageLayout1;

  @NonNull
  public final RelativeLayout activityConvertSuccessImageLayout2;

  @NonNull
  public final TextView activityConvertSuccessName;

  @NonNull
  public final TextView activityConvertSuccessSize;

  @NonNull
  public final TextView activityConvertSuccessTitle;

  @NonNull
  public final LinearLayout activityConvertSuccessYulan;

  @NonNull
  public final TextView activityConvertSuccessYulanText;

  /**
   * Declared as plain View, so whatever widget type the layout uses for this ID will match without
   * a cast failure.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view; this is why each field can be marked NonNull.
   */
  private ActivityConvertSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityConvertSuccessBack,
      @NonNull LinearLayout activityConvertSuccessFenxiang,
      @NonNull LinearLayout activityConvertSuccessFile,
      @NonNull TextView activityConvertSuccessFiles, @NonNull TextView activityConvertSuccessHint,
      @NonNull ImageView activityConvertSuccessImage,
      @NonNull ImageView activityConvertSuccessImage2,
      @NonNull RelativeLayout activityConvertSuccessImageLayout1,
      @NonNull RelativeLayout activityConvertSuccessImageLayout2,
      @NonNull TextView activityConvertSuccessName, @NonNull TextView activityConvertSuccessSize,
      @NonNull TextView activityConvertSuccessTitle, @NonNull LinearLayout activityConvertSuccessYulan,
      @NonNull TextView activityConvertSuccessYulanText, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityConvertSuccessBack = activityConvertSuccessBack;
    this.activityConvertSuccessFenxiang = activityConvertSuccessFenxiang;
    this.activityConvertSuccessFile = activityConvertSuccessFile;
    this.activityConvertSuccessFiles = activityConvertSuccessFiles;
    this.activityConvertSuccessHint = activityConvertSuccessHint;
    this.activityConvertSuccessImage = activityConvertSuccessImage;
    this.activityConvertSuccessImage2 = activityConvertSuccessImage2;
    this.activityConvertSuccessImageLayout1 = activityConvertSuccessImageLayout1;
    this.activityConvertSuccessImageLayout2 = activityConvertSuccessImageLayout2;
    this.activityConvertSuccessName = activityConvertSuccessName;
    this.activityConvertSuccessSize = activityConvertSuccessSize;
    this.activityConvertSuccessTitle = activityConvertSuccessTitle;
    this.activityConvertSuccessYulan = activityConvertSuccessYulan;
    this.activityConvertSuccessYulanText = activityConvertSuccessYulanText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Hands back the same LinearLayout given to bind, so it is the view to pass to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent and is not attached; the caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root; the
    // false keeps the inflater from attaching it, and attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_convert_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout that lacks a required ID fails
    // here in the same way as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that holds all fifteen IDs; the result
   * is a new binding each time it is called.
   */
  @NonNull
  public static ActivityConvertSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the ID that failed;
    // only a complete set of lookups reaches the return inside it.
    missingId: {
      // The lookups run in this fixed order, so when several IDs are missing the error reports the
      // first one here.
      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_back;
      // The result type comes from the variable it is assigned to, so a view with this ID but of a
      // different class causes a ClassCastException here, not a null.
      ImageView activityConvertSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_fenxiang;
      LinearLayout activityConvertSuccessFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessFenxiang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_file;
      LinearLayout activityConvertSuccessFile = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessFile == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_files;
      TextView activityConvertSuccessFiles = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessFiles == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_hint;
      TextView activityConvertSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_image;
      ImageView activityConvertSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_image2;
      ImageView activityConvertSuccessImage2 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImage2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_image_layout1;
      RelativeLayout activityConvertSuccessImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImageLayout1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_image_layout2;
      RelativeLayout activityConvertSuccessImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImageLayout2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_name;
      TextView activityConvertSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_size;
      TextView activityConvertSuccessSize = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_title;
      TextView activityConvertSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_yulan;
      LinearLayout activityConvertSuccessYulan = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessYulan == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_convert_success_yulan_text;
      TextView activityConvertSuccessYulanText = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessYulanText == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every field the constructor needs is non-null.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root that is not a LinearLayout throws
      // ClassCastException even when every child ID is present.
      return new ActivityConvertSuccessBinding((LinearLayout) rootView,
          activityConvertSuccessBack, activityConvertSuccessFenxiang, activityConvertSuccessFile,
          activityConvertSuccessFiles, activityConvertSuccessHint, activityConvertSuccessImage,
          activityConvertSuccessImage2, activityConvertSuccessImageLayout1,
          activityConvertSuccessImageLayout2, activityConvertSuccessName,
          activityConvertSuccessSize, activityConvertSuccessTitle, activityConvertSuccessYulan,
          activityConvertSuccessYulanText, layoutStatusHeight);
    }
    // Reached only through a break, with id holding the failing lookup; for example, if the title
    // view were missing, id would be the title ID and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
