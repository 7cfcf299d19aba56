/*
 * Gives the screen typed, final references to the views of one inflated layout, so its code never
 * looks them up itself. Callers either inflate the layout through one of the inflate methods or
 * hand an already inflated root to bind, and both paths end in bind. bind finds twenty-five child
 * views by id and passes them with the root to the private constructor. Every field is set once
 * there, and no state changes afterwards. If any required view is absent, bind stops at the first
 * one and throws rather than returning a partial binding.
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

/**
 * Instances are built only through bind, so a holder of an instance can rely on every public field
 * referring to a view found under the same root.
 */
public final class ActivityCadToImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCadtoimageBack;

  /**
   * Bg, Daxiao, Geshi, Secai and Zhiliang each come as a LinearLayout, a RecyclerView and a title
   * TextView; only the Bg group also carries an EditText.
   */
  @NonNull
  public final EditText activityCadtoimageBgEdit;

  @NonNull
  public final LinearLayout activityCadtoimageBgLayout;

  @NonNull
  public final RecyclerView activityCadtoimageBgRv;

  @NonNull
  public final TextView activityCadtoimageBgTitle;

  @NonNull
  public final LinearLayout activityCadtoimageDaxiaoLayout;

  @NonNull
  public final RecyclerView activityCadtoimageDaxiaoRv;

  @NonNull
  public final TextView activityCadtoimageDaxiaoTitle;

  @NonNull
  public final LinearLayout activityCadtoimageGeshiLayout;

  @NonNull
  public final RecyclerView activityCadtoimageGeshiRv;

  @NonNull
  public final TextView activityCadtoimageGeshiTitle;

  @NonNull
  public final TextView activityCadtoimageHint;

  @NonNull
  public final ImageView activityCadtoimageImage;

  @NonNull
  public final TextView activityCadtoimageName;

  @NonNull
  public final TextView activityCadtoimageOk;

  @NonNull
  public final TextView activityCadtoimageRedown;

  @NonNull
  public final LinearLayout activityCadtoimageSecaiLayout;

  @NonNull
  public final RecyclerView activityCadtoimageSecaiRv;

  @NonNull
  public final TextView activityCadtoimageSecaiTitle;

  @NonNull
  public final TextView activityCadtoimageSize;

  @NonNull
  public final TextView activityCadtoimageTitle;

  @NonNull
  public final LinearLayout activityCadtoimageZhiliangLayout;

  @NonNull
  public final RecyclerView activityCadtoimageZhiliangRv;

  @NonNull
  public final TextView activityCadtoimageZhiliangTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private so that an instance exists only after every lookup in bind has succeeded; the
   * arguments are stored unchanged, one per field.
   */
  private ActivityCadToImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCadtoimageBack, @NonNull EditText activityCadtoimageBgEdit,
      @NonNull LinearLayout activityCadtoimageBgLayout, @NonNull RecyclerView activityCadtoimageBgRv,
      @NonNull TextView activityCadtoimageBgTitle,
      @NonNull LinearLayout activityCadtoimageDaxiaoLayout,
      @NonNull RecyclerView activityCadtoimageDaxiaoRv,
      @NonNull TextView activityCadtoimageDaxiaoTitle,
      @NonNull LinearLayout activityCadtoimageGeshiLayout,
      @NonNull RecyclerView activityCadtoimageGeshiRv, @NonNull TextView activityCadtoimageGeshiTitle,
      @NonNull TextView activityCadtoimageHint, @NonNull ImageView activityCadtoimageImage,
      @NonNull TextView activityCadtoimageName, @NonNull TextView activityCadtoimageOk,
      @NonNull TextView activityCadtoimageRedown, @NonNull LinearLayout activityCadtoimageSecaiLayout,
      @NonNull RecyclerView activityCadtoimageSecaiRv, @NonNull TextView activityCadtoimageSecaiTitle,
      @NonNull TextView activityCadtoimageSize, @NonNull TextView activityCadtoimageTitle,
      @NonNull LinearLayout activityCadtoimageZhiliangLayout,
      @NonNull RecyclerView activityCadtoimageZhiliangRv,
      @NonNull TextView activityCadtoimageZhiliangTitle, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityCadtoimageBack = activityCadtoimageBack;
    this.activityCadtoimageBgEdit = activityCadtoimageBgEdit;
    this.activityCadtoimageBgLayout = activityCadtoimageBgLayout;
    this.activityCadtoimageBgRv = activityCadtoimageBgRv;
    this.activityCadtoimageBgTitle = activityCadtoimageBgTitle;
    this.activityCadtoimageDaxiaoLayout = activityCadtoimageDaxiaoLayout;
    this.activityCadtoimageDaxiaoRv = activityCadtoimageDaxiaoRv;
    this.activityCadtoimageDaxiaoTitle = activityCadtoimageDaxiaoTitle;
    this.activityCadtoimageGeshiLayout = activityCadtoimageGeshiLayout;
    this.activityCadtoimageGeshiRv = activityCadtoimageGeshiRv;
    this.activityCadtoimageGeshiTitle = activityCadtoimageGeshiTitle;
    this.activityCadtoimageHint = activityCadtoimageHint;
    this.activityCadtoimageImage = activityCadtoimageImage;
    this.activityCadtoimageName = activityCadtoimageName;
    this.activityCadtoimageOk = activityCadtoimageOk;
    this.activityCadtoimageRedown = activityCadtoimageRedown;
    this.activityCadtoimageSecaiLayout = activityCadtoimageSecaiLayout;
    this.activityCadtoimageSecaiRv = activityCadtoimageSecaiRv;
    this.activityCadtoimageSecaiTitle = activityCadtoimageSecaiTitle;
    this.activityCadtoimageSize = activityCadtoimageSize;
    this.activityCadtoimageTitle = activityCadtoimageTitle;
    this.activityCadtoimageZhiliangLayout = activityCadtoimageZhiliangLayout;
    this.activityCadtoimageZhiliangRv = activityCadtoimageZhiliangRv;
    this.activityCadtoimageZhiliangTitle = activityCadtoimageZhiliangTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the root handed to bind, the view a screen would pass to setContentView or attach to
   * its parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the returned root has no parent and no generated
   * layout params, and the caller must attach it.
   */
  @NonNull
  public static ActivityCadToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root; with attachToParent false, a parent may still be given so the root's layout
   * params are generated from it.
   */
  @NonNull
  public static ActivityCadToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done separately below, so the inflater
    // returns the layout's own root rather than the parent, which is the view bind must search and
    // cast.
    View root = inflater.inflate(R.layout.activity_cad_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and builds the binding only when all
   * twenty-five are present. For example, if the layout lacks the view for activityCadtoimageHint,
   * the eleven earlier lookups succeed and the hint lookup returns null. id still holds that
   * view's id, so the exception names it, and the later views are never searched.
   */
  @NonNull
  public static ActivityCadToImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return at its end, so control reaches the error
    // path only after a failed lookup, with id left at the failing view.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_back;
      ImageView activityCadtoimageBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_bg_edit;
      EditText activityCadtoimageBgEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageBgEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_bg_layout;
      LinearLayout activityCadtoimageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageBgLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_bg_rv;
      RecyclerView activityCadtoimageBgRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageBgRv == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_bg_title;
      TextView activityCadtoimageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageBgTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_daxiao_layout;
      LinearLayout activityCadtoimageDaxiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageDaxiaoLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_daxiao_rv;
      RecyclerView activityCadtoimageDaxiaoRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageDaxiaoRv == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_daxiao_title;
      TextView activityCadtoimageDaxiaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageDaxiaoTitle == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_geshi_layout;
      LinearLayout activityCadtoimageGeshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_rv;
      RecyclerView activityCadtoimageGeshiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_title;
      TextView activityCadtoimageGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_hint;
      TextView activityCadtoimageHint = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_image;
      ImageView activityCadtoimageImage = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_name;
      TextView activityCadtoimageName = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_ok;
      TextView activityCadtoimageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_redown;
      TextView activityCadtoimageRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageRedown == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_secai_layout;
      LinearLayout activityCadtoimageSecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_rv;
      RecyclerView activityCadtoimageSecaiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_title;
      TextView activityCadtoimageSecaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_size;
      TextView activityCadtoimageSize = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_title;
      TextView activityCadtoimageTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_zhiliang_layout;
      LinearLayout activityCadtoimageZhiliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageZhiliangLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_zhiliang_rv;
      RecyclerView activityCadtoimageZhiliangRv = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageZhiliangRv == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_zhiliang_title;
      TextView activityCadtoimageZhiliangTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageZhiliangTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a LinearLayout; any other root type
      // fails here with a ClassCastException even after every lookup has succeeded.
      return new ActivityCadToImageBinding((LinearLayout) rootView, activityCadtoimageBack,
          activityCadtoimageBgEdit, activityCadtoimageBgLayout, activityCadtoimageBgRv,
          activityCadtoimageBgTitle, activityCadtoimageDaxiaoLayout, activityCadtoimageDaxiaoRv,
          activityCadtoimageDaxiaoTitle, activityCadtoimageGeshiLayout, activityCadtoimageGeshiRv,
          activityCadtoimageGeshiTitle, activityCadtoimageHint, activityCadtoimageImage,
          activityCadtoimageName, activityCadtoimageOk, activityCadtoimageRedown,
          activityCadtoimageSecaiLayout, activityCadtoimageSecaiRv, activityCadtoimageSecaiTitle,
          activityCadtoimageSize, activityCadtoimageTitle, activityCadtoimageZhiliangLayout,
          activityCadtoimageZhiliangRv, activityCadtoimageZhiliangTitle, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, which makes the message readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with empty fields; it is
    // unchecked, so callers that may pass a different layout must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
