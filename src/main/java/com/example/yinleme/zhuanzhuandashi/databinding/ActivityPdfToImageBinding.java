/*
 * Holds typed references to the views of the activity_pdf_to_image layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists; both paths
 * end in bind. bind looks up every required child by id in a fixed order. It either constructs the
 * binding with all of them or, at the first one that is absent, throws with that id's resource
 * name. An instance never changes after construction, since every field is final.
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
 * Instances come only from bind, because the constructor is private; each public field is non-null
 * once construction succeeds, since bind rejects any null lookup before calling the constructor.
 */
public final class ActivityPdfToImageBinding implements ViewBinding {
  /**
   * This is the top-level view that was inflated or passed in, kept private and exposed through
   * getRoot; bind casts it to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPdfToImageBack;

  @NonNull
  public final RadioButton activityPdfToImageDizhixiang;

  @NonNull
  public final RadioGroup activityPdfToImageFangshi;

  @NonNull
  public final LinearLayout activityPdfToImageFangshiLayout;

  @NonNull
  public final RadioButton activityPdfToImageGaozhiliang;

  @NonNull
  public final RadioGroup activityPdfToImageGeshi;

  @NonNull
  public final RadioButton activityPdfToImageGeshiBmp;

  @NonNull
  public final RadioButton activityPdfToImageGeshiJpg;

  @NonNull
  public final LinearLayout activityPdfToImageGeshiLayout;

  @NonNull
  public final RadioButton activityPdfToImageGeshiPng;

  @NonNull
  public final RadioButton activityPdfToImageHexiang;

  @NonNull
  public final TextView activityPdfToImageHint;

  @NonNull
  public final ImageView activityPdfToImageImage;

  @NonNull
  public final TextView activityPdfToImageName;

  @NonNull
  public final TextView activityPdfToImageOk;

  @NonNull
  public final TextView activityPdfToImageRedown;

  @NonNull
  public final RecyclerView activityPdfToImageRv;

  @NonNull
  public final TextView activityPdfToImageSize;

  @NonNull
  public final TextView activityPdfToImageTitle;

  @NonNull
  public final TextView activityPdfToImageYemaTitle;

  /**
   * This is the only EditText among the fields, so it is the one view here whose text the user can
   * type.
   */
  @NonNull
  public final EditText activityPdfToImageYemaedit;

  @NonNull
  public final RadioButton activityPdfToImageYiye;

  @NonNull
  public final RadioGroup activityPdfToImageZhiliang;

  @NonNull
  public final LinearLayout activityPdfToImageZhiliangLayout;

  @NonNull
  public final RadioButton activityPdfToImageZhongzhiliang;

  @NonNull
  public final RadioButton activityPdfToImageZongxiang;

  /**
   * It is declared as plain View, so callers get no widget-specific methods from it, and its
   * lookup in bind involves no narrowing cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * It receives views that bind has already checked for null and only stores them; it does no
   * lookups or validation of its own.
   */
  private ActivityPdfToImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPdfToImageBack, @NonNull RadioButton activityPdfToImageDizhixiang,
      @NonNull RadioGroup activityPdfToImageFangshi,
      @NonNull LinearLayout activityPdfToImageFangshiLayout,
      @NonNull RadioButton activityPdfToImageGaozhiliang,
      @NonNull RadioGroup activityPdfToImageGeshi, @NonNull RadioButton activityPdfToImageGeshiBmp,
      @NonNull RadioButton activityPdfToImageGeshiJpg,
      @NonNull LinearLayout activityPdfToImageGeshiLayout,
      @NonNull RadioButton activityPdfToImageGeshiPng,
      @NonNull RadioButton activityPdfToImageHexiang, @NonNull TextView activityPdfToImageHint,
      @NonNull ImageView activityPdfToImageImage, @NonNull TextView activityPdfToImageName,
      @NonNull TextView activityPdfToImageOk, @NonNull TextView activityPdfToImageRedown,
      @NonNull RecyclerView activityPdfToImageRv, @NonNull TextView activityPdfToImageSize,
      @NonNull TextView activityPdfToImageTitle, @NonNull TextView activityPdfToImageYemaTitle,
      @NonNull EditText activityPdfToImageYemaedit, @NonNull RadioButton activityPdfToImageYiye,
      @NonNull RadioGroup activityPdfToImageZhiliang,
      @NonNull LinearLayout activityPdfToImageZhiliangLayout,
      @NonNull RadioButton activityPdfToImageZhongzhiliang,
      @NonNull RadioButton activityPdfToImageZongxiang, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPdfToImageBack = activityPdfToImageBack;
    this.activityPdfToImageDizhixiang = activityPdfToImageDizhixiang;
    this.activityPdfToImageFangshi = activityPdfToImageFangshi;
    this.activityPdfToImageFangshiLayout = activityPdfToImageFangshiLayout;
    this.activityPdfToImageGaozhiliang = activityPdfToImageGaozhiliang;
    this.activityPdfToImageGeshi = activityPdfToImageGeshi;
    this.activityPdfToImageGeshiBmp = activityPdfToImageGeshiBmp;
    this.activityPdfToImageGeshiJpg = activityPdfToImageGeshiJpg;
    this.activityPdfToImageGeshiLayout = activityPdfToImageGeshiLayout;
    this.activityPdfToImageGeshiPng = activityPdfToImageGeshiPng;
    this.activityPdfToImageHexiang = activityPdfToImageHexiang;
    this.activityPdfToImageHint = activityPdfToImageHint;
    this.activityPdfToImageImage = activityPdfToImageImage;
    this.activityPdfToImageName = activityPdfToImageName;
    this.activityPdfToImageOk = activityPdfToImageOk;
    this.activityPdfToImageRedown = activityPdfToImageRedown;
    this.activityPdfToImageRv = activityPdfToImageRv;
    this.activityPdfToImageSize = activityPdfToImageSize;
    this.activityPdfToImageTitle = activityPdfToImageTitle;
    this.activityPdfToImageYemaTitle = activityPdfToImageYemaTitle;
    this.activityPdfToImageYemaedit = activityPdfToImageYemaedit;
    this.activityPdfToImageYiye = activityPdfToImageYiye;
    this.activityPdfToImageZhiliang = activityPdfToImageZhiliang;
    this.activityPdfToImageZhiliangLayout = activityPdfToImageZhiliangLayout;
    this.activityPdfToImageZhongzhiliang = activityPdfToImageZhongzhiliang;
    this.activityPdfToImageZongxiang = activityPdfToImageZongxiang;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * It returns the same root object on every call, narrowed from ViewBinding's View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root is inflated without parent layout params and is
   * not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; passing null together with true throws NullPointerException.
   */
  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates with attachToRoot false even when attaching is requested, so a given parent only
    // supplies layout params here; attaching happens separately below, and the value passed to
    // bind is always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.activity_pdf_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // It reuses bind so that inflated trees and externally supplied trees go through the same
    // required-view checks.
    return bind(root);
  }

  /**
   * It fails fast instead of returning a partial binding: every field must be found below
   * rootView, or a NullPointerException is thrown.
   */
  @NonNull
  public static ActivityPdfToImageBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up; after a break out of the block below, it still
    // holds the id that was not found, and that id is what the error message reports.
    int id;
    // The labeled block serves as a jump target: any null lookup breaks to the code after it,
    // while success returns from inside, so the throw below is reached only when a view is
    // missing.
    missingId: {
      // Ids come from two R classes: this lookup and several others read them from the
      // com.example.yinleme.pdfgc package, while others use the imported R; each must resolve to
      // an id actually present in the inflated tree.
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_back;
      // findChildViewById is generic, so the assignment casts the result to ImageView; a view
      // found under this id but of another type throws ClassCastException here rather than being
      // reported as missing.
      ImageView activityPdfToImageBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageBack == null) {
        break missingId;
      }

      // The checks run in field order, so if this view and a later one are both absent, only this
      // id reaches the error message.
      id = R.id.activity_pdf_to_image_dizhixiang;
      RadioButton activityPdfToImageDizhixiang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageDizhixiang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_fangshi;
      RadioGroup activityPdfToImageFangshi = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageFangshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_fangshi_layout;
      LinearLayout activityPdfToImageFangshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageFangshiLayout == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_gaozhiliang;
      RadioButton activityPdfToImageGaozhiliang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGaozhiliang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_geshi;
      RadioGroup activityPdfToImageGeshi = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGeshi == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_geshi_bmp;
      RadioButton activityPdfToImageGeshiBmp = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGeshiBmp == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_geshi_jpg;
      RadioButton activityPdfToImageGeshiJpg = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGeshiJpg == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_geshi_layout;
      LinearLayout activityPdfToImageGeshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGeshiLayout == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_geshi_png;
      RadioButton activityPdfToImageGeshiPng = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageGeshiPng == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_hexiang;
      RadioButton activityPdfToImageHexiang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageHexiang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_hint;
      TextView activityPdfToImageHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_image;
      ImageView activityPdfToImageImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_name;
      TextView activityPdfToImageName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_ok;
      TextView activityPdfToImageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_redown;
      TextView activityPdfToImageRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageRedown == null) {
        break missingId;
      }

      // The same generic cast applies to RecyclerView: the view under this id must be an androidx
      // RecyclerView or a subclass of it.
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_rv;
      RecyclerView activityPdfToImageRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_size;
      TextView activityPdfToImageSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_title;
      TextView activityPdfToImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_yema_title;
      TextView activityPdfToImageYemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageYemaTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_yemaedit;
      EditText activityPdfToImageYemaedit = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageYemaedit == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_yiye;
      RadioButton activityPdfToImageYiye = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageYiye == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_zhiliang;
      RadioGroup activityPdfToImageZhiliang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageZhiliang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_image_zhiliang_layout;
      LinearLayout activityPdfToImageZhiliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageZhiliangLayout == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_zhongzhiliang;
      RadioButton activityPdfToImageZhongzhiliang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageZhongzhiliang == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_image_zongxiang;
      RadioButton activityPdfToImageZongxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToImageZongxiang == null) {
        break missingId;
      }

      // This is the last check, and the result is kept as plain View; any view type under this id
      // is accepted as long as it exists.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // This is reached only when all lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly, since many neighbouring parameters share a type and
      // a swap would compile without error.
      return new ActivityPdfToImageBinding((LinearLayout) rootView, activityPdfToImageBack,
          activityPdfToImageDizhixiang, activityPdfToImageFangshi, activityPdfToImageFangshiLayout,
          activityPdfToImageGaozhiliang, activityPdfToImageGeshi, activityPdfToImageGeshiBmp,
          activityPdfToImageGeshiJpg, activityPdfToImageGeshiLayout, activityPdfToImageGeshiPng,
          activityPdfToImageHexiang, activityPdfToImageHint, activityPdfToImageImage,
          activityPdfToImageName, activityPdfToImageOk, activityPdfToImageRedown,
          activityPdfToImageRv, activityPdfToImageSize, activityPdfToImageTitle,
          activityPdfToImageYemaTitle, activityPdfToImageYemaedit, activityPdfToImageYiye,
          activityPdfToImageZhiliang, activityPdfToImageZhiliangLayout, activityPdfToImageZhongzhiliang,
          activityPdfToImageZongxiang, layoutStatusHeight);
    }
    // It turns the numeric id left in id into its full resource name, in package:type/entry form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, with the failing id's name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
