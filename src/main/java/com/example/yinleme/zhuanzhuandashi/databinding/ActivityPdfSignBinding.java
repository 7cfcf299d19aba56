/*
 * Holds direct references to the views of the activity_pdf_sign layout, so callers can reach them
 * without looking each one up again. Either inflate overload inflates that layout and passes its
 * root to bind, or a caller hands an already inflated root to bind directly. bind looks up each
 * required child by ID in a fixed order. The first lookup that returns null ends the search and is
 * reported as an exception naming that ID. The private constructor runs only after every lookup
 * has succeeded, so a built binding never holds a null view field.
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
 * Final, with a private constructor, so the public static methods in this class are the only way
 * to get an instance; every field is final and set once, which ties the binding to the single view
 * tree it was built from.
 */
public final class ActivityPdfSignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose top-level view has another type fails with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the pdfgc R class, while its four alpha buttons below are looked up through
   * the app's R; each lookup searches beneath the root, so the buttons need not be direct children
   * of the root.
   */
  @NonNull
  public final RadioGroup activityPdfSignAlpha;

  @NonNull
  public final RadioButton activityPdfSignAlpha100;

  @NonNull
  public final RadioButton activityPdfSignAlpha25;

  @NonNull
  public final RadioButton activityPdfSignAlpha50;

  @NonNull
  public final RadioButton activityPdfSignAlpha75;

  @NonNull
  public final ImageView activityPdfSignBack;

  @NonNull
  public final EditText activityPdfSignEditText;

  @NonNull
  public final TextView activityPdfSignHint;

  @NonNull
  public final ImageView activityPdfSignImage;

  @NonNull
  public final ImageView activityPdfSignImageFile;

  @NonNull
  public final TextView activityPdfSignImageX;

  @NonNull
  public final LinearLayout activityPdfSignJiaoduLayou;

  @NonNull
  public final RecyclerView activityPdfSignJiaoduRv;

  @NonNull
  public final TextView activityPdfSignName;

  @NonNull
  public final LinearLayout activityPdfSignOk;

  @NonNull
  public final TextView activityPdfSignRedown;

  /**
   * Same split as the alpha group: the group's ID comes from the pdfgc R class and its two
   * buttons' IDs come from the app's R.
   */
  @NonNull
  public final RadioGroup activityPdfSignShow;

  @NonNull
  public final RadioButton activityPdfSignShowMore;

  @NonNull
  public final RadioButton activityPdfSignShowSingle;

  @NonNull
  public final TextView activityPdfSignSize;

  @NonNull
  public final TextView activityPdfSignTitle;

  /**
   * Again the group's ID comes from the pdfgc R class, while its image and text buttons are
   * resolved through the app's R.
   */
  @NonNull
  public final RadioGroup activityPdfSignType;

  @NonNull
  public final RadioButton activityPdfSignTypeImage;

  @NonNull
  public final RadioButton activityPdfSignTypeText;

  @NonNull
  public final TextView activityPdfSignTypeTextColor;

  @NonNull
  public final TextView activityPdfSignTypeTextSize;

  @NonNull
  public final TextView activityPdfSignTypeTextType;

  @NonNull
  public final LinearLayout activityPdfSignUpimageLayou;

  @NonNull
  public final LinearLayout activityPdfSignWenziLayou;

  @NonNull
  public final LinearLayout activityPdfSignXianshiLayou;

  @NonNull
  public final LinearLayout activityPdfSignZitiLayou;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup; no narrower
   * cast can fail for it.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Only stores its arguments; the non-null promise on each field rests on bind checking every
   * view before it calls here.
   */
  private ActivityPdfSignBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup activityPdfSignAlpha, @NonNull RadioButton activityPdfSignAlpha100,
      @NonNull RadioButton activityPdfSignAlpha25, @NonNull RadioButton activityPdfSignAlpha50,
      @NonNull RadioButton activityPdfSignAlpha75, @NonNull ImageView activityPdfSignBack,
      @NonNull EditText activityPdfSignEditText, @NonNull TextView activityPdfSignHint,
      @NonNull ImageView activityPdfSignImage, @NonNull ImageView activityPdfSignImageFile,
      @NonNull TextView activityPdfSignImageX, @NonNull LinearLayout activityPdfSignJiaoduLayou,
      @NonNull RecyclerView activityPdfSignJiaoduRv, @NonNull TextView activityPdfSignName,
      @NonNull LinearLayout activityPdfSignOk, @NonNull TextView activityPdfSignRedown,
      @NonNull RadioGroup activityPdfSignShow, @NonNull RadioButton activityPdfSignShowMore,
      @NonNull RadioButton activityPdfSignShowSingle, @NonNull TextView activityPdfSignSize,
      @NonNull TextView activityPdfSignTitle, @NonNull RadioGroup activityPdfSignType,
      @NonNull RadioButton activityPdfSignTypeImage, @NonNull RadioButton activityPdfSignTypeText,
      @NonNull TextView activityPdfSignTypeTextColor, @NonNull TextView activityPdfSignTypeTextSize,
      @NonNull TextView activityPdfSignTypeTextType,
      @NonNull LinearLayout activityPdfSignUpimageLayou,
      @NonNull LinearLayout activityPdfSignWenziLayou,
      @NonNull LinearLayout activityPdfSignXianshiLayou,
      @NonNull LinearLayout activityPdfSignZitiLayou, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdfSignAlpha = activityPdfSignAlpha;
    this.activityPdfSignAlpha100 = activityPdfSignAlpha100;
    this.activityPdfSignAlpha25 = activityPdfSignAlpha25;
    this.activityPdfSignAlpha50 = activityPdfSignAlpha50;
    this.activityPdfSignAlpha75 = activityPdfSignAlpha75;
    this.activityPdfSignBack = activityPdfSignBack;
    this.activityPdfSignEditText = activityPdfSignEditText;
    this.activityPdfSignHint = activityPdfSignHint;
    this.activityPdfSignImage = activityPdfSignImage;
    this.activityPdfSignImageFile = activityPdfSignImageFile;
    this.activityPdfSignImageX = activityPdfSignImageX;
    this.activityPdfSignJiaoduLayou = activityPdfSignJiaoduLayou;
    this.activityPdfSignJiaoduRv = activityPdfSignJiaoduRv;
    this.activityPdfSignName = activityPdfSignName;
    this.activityPdfSignOk = activityPdfSignOk;
    this.activityPdfSignRedown = activityPdfSignRedown;
    this.activityPdfSignShow = activityPdfSignShow;
    this.activityPdfSignShowMore = activityPdfSignShowMore;
    this.activityPdfSignShowSingle = activityPdfSignShowSingle;
    this.activityPdfSignSize = activityPdfSignSize;
    this.activityPdfSignTitle = activityPdfSignTitle;
    this.activityPdfSignType = activityPdfSignType;
    this.activityPdfSignTypeImage = activityPdfSignTypeImage;
    this.activityPdfSignTypeText = activityPdfSignTypeText;
    this.activityPdfSignTypeTextColor = activityPdfSignTypeTextColor;
    this.activityPdfSignTypeTextSize = activityPdfSignTypeTextSize;
    this.activityPdfSignTypeTextType = activityPdfSignTypeTextType;
    this.activityPdfSignUpimageLayou = activityPdfSignUpimageLayou;
    this.activityPdfSignWenziLayou = activityPdfSignWenziLayou;
    this.activityPdfSignXianshiLayou = activityPdfSignXianshiLayou;
    this.activityPdfSignZitiLayou = activityPdfSignZitiLayou;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with no parent, the layout parameters
    // declared on the XML root are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than the parent; attaching is done by hand below, which is why bind still receives that root
    // either way.
    View root = inflater.inflate(R.layout.activity_pdf_sign, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the @Nullable on parent holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // On an attached root, a failing bind throws after the view has already been added to parent,
    // so the parent is left holding that view.
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSignBinding bind(@NonNull View rootView) {
    // IDs come from two resource classes: the app's own R and the pdfgc module's R.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks to the code after the
    // block with id still holding the ID that was not found. Example: if the alpha group is found
    // but activity_pdf_sign_alpha100 is not, id holds the alpha100 ID when the break runs, and
    // that ID is the one reported.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_alpha;
      // findChildViewById is generic and its cast is unchecked, so the real cast to RadioGroup
      // happens on this assignment; a view that has this ID but a different type throws
      // ClassCastException here, not the missing-view exception.
      RadioGroup activityPdfSignAlpha = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignAlpha == null) {
        break missingId;
      }

      // Switches to the app's own R for this ID; if the ID is moved between the two R classes, it
      // must be changed on both the lookup side and here.
      id = R.id.activity_pdf_sign_alpha100;
      RadioButton activityPdfSignAlpha100 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignAlpha100 == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_alpha25;
      RadioButton activityPdfSignAlpha25 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignAlpha25 == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_alpha50;
      RadioButton activityPdfSignAlpha50 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignAlpha50 == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_alpha75;
      RadioButton activityPdfSignAlpha75 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignAlpha75 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_back;
      ImageView activityPdfSignBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_edit_text;
      EditText activityPdfSignEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignEditText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_hint;
      TextView activityPdfSignHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignHint == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_image;
      ImageView activityPdfSignImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_image_file;
      ImageView activityPdfSignImageFile = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignImageFile == null) {
        break missingId;
      }

      // Typed as TextView, so the view with this ID in the layout must be a TextView or a subclass
      // of it, whatever its name suggests.
      id = R.id.activity_pdf_sign_image_x;
      TextView activityPdfSignImageX = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignImageX == null) {
        break missingId;
      }

      // The first LinearLayout child looked up, and like the four others it is found through the
      // app's R, whereas the upimage, wenzi, xianshi and ziti layouts use the pdfgc R class.
      id = R.id.activity_pdf_sign_jiaodu_layou;
      LinearLayout activityPdfSignJiaoduLayou = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignJiaoduLayou == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_jiaodu_rv;
      // A RecyclerView found here still has no adapter or layout manager set by this class;
      // whoever uses the binding must supply both before the list shows items.
      RecyclerView activityPdfSignJiaoduRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignJiaoduRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_name;
      TextView activityPdfSignName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_ok;
      // Typed as LinearLayout, so click handling for this control is attached to a layout
      // container rather than to a button view.
      LinearLayout activityPdfSignOk = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_redown;
      TextView activityPdfSignRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignRedown == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_show;
      RadioGroup activityPdfSignShow = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignShow == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_show_more;
      RadioButton activityPdfSignShowMore = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignShowMore == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_show_single;
      RadioButton activityPdfSignShowSingle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignShowSingle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_size;
      TextView activityPdfSignSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignSize == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_title;
      TextView activityPdfSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_type;
      RadioGroup activityPdfSignType = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignType == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_type_image;
      RadioButton activityPdfSignTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTypeImage == null) {
        break missingId;
      }

      id = R.id.activity_pdf_sign_type_text;
      RadioButton activityPdfSignTypeText = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTypeText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_type_text_color;
      TextView activityPdfSignTypeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTypeTextColor == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_type_text_size;
      TextView activityPdfSignTypeTextSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTypeTextSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_type_text_type;
      TextView activityPdfSignTypeTextType = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignTypeTextType == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_upimage_layou;
      LinearLayout activityPdfSignUpimageLayou = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignUpimageLayou == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_wenzi_layou;
      LinearLayout activityPdfSignWenziLayou = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignWenziLayou == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_xianshi_layou;
      LinearLayout activityPdfSignXianshiLayou = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignXianshiLayou == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_sign_ziti_layou;
      LinearLayout activityPdfSignZitiLayou = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfSignZitiLayou == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      // Last lookup in the chain; the order of these checks decides which single ID gets reported
      // when several views are missing at once.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root's cast is unchecked at compile time and runs only here, after every child lookup
      // has passed, so a wrong root type shows up only once all children are present.
      return new ActivityPdfSignBinding((LinearLayout) rootView, activityPdfSignAlpha,
          activityPdfSignAlpha100, activityPdfSignAlpha25, activityPdfSignAlpha50,
          activityPdfSignAlpha75, activityPdfSignBack, activityPdfSignEditText, activityPdfSignHint,
          activityPdfSignImage, activityPdfSignImageFile, activityPdfSignImageX,
          activityPdfSignJiaoduLayou, activityPdfSignJiaoduRv, activityPdfSignName,
          activityPdfSignOk, activityPdfSignRedown, activityPdfSignShow, activityPdfSignShowMore,
          activityPdfSignShowSingle, activityPdfSignSize, activityPdfSignTitle, activityPdfSignType,
          activityPdfSignTypeImage, activityPdfSignTypeText, activityPdfSignTypeTextColor,
          activityPdfSignTypeTextSize, activityPdfSignTypeTextType, activityPdfSignUpimageLayou,
          activityPdfSignWenziLayou, activityPdfSignXianshiLayou, activityPdfSignZitiLayou,
          layoutStatusHeight);
    }
    // Reached only through a break, so id is always the last ID tried. getResourceName returns the
    // package:type/entry form, and it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and its callers pass it on without declaring
    // it; because the message names only the first missing view, fixing one ID can reveal the next
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
