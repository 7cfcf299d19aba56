/*
 * Gives typed references to the child views of the activity_pdf_to_word layout, so callers need no
 * id lookups of their own. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or by calling bind directly on a root that is already inflated. bind
 * looks up each of the forty-four child views by id in a fixed order. It builds the binding only
 * if every lookup returns a view; the first absent id ends the search and is reported by resource
 * name in a NullPointerException. Every field is final and set once, so a binding's references
 * never change after construction.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Holds one reference for each child view that bind looks up, plus the root. Each reference is
 * final and is set only by the private constructor, which only bind calls, so no binding exists
 * with some of these views missing.
 */
public final class ActivityPdfToWordBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which bind casts to LinearLayout; it is private and reachable
   * only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child-view fields are public and final, so callers read them directly. Each holds the view
   * bind found under the id with the matching snake_case name; for example, activityPdfToWordBack
   * holds the view found under activity_pdf_to_word_back.
   */
  @NonNull
  public final TextView activityCadtoimageGeshiTitle;

  @NonNull
  public final LinearLayout activityCadtoimageSecaiLayout;

  @NonNull
  public final TextView activityCadtoimageSecaiTitle;

  @NonNull
  public final ImageView activityPdfToWordBack;

  @NonNull
  public final CheckBox activityPdfToWordCheckBox;

  @NonNull
  public final TextView activityPdfToWordHint;

  @NonNull
  public final LinearLayout activityPdfToWordHintText;

  @NonNull
  public final ImageView activityPdfToWordImage;

  @NonNull
  public final TextView activityPdfToWordName;

  @NonNull
  public final TextView activityPdfToWordNumber;

  @NonNull
  public final LinearLayout activityPdfToWordOcr;

  @NonNull
  public final TextView activityPdfToWordOcrJiesi;

  @NonNull
  public final RelativeLayout activityPdfToWordOcrLayout;

  @NonNull
  public final TextView activityPdfToWordRedown;

  @NonNull
  public final TextView activityPdfToWordServiceHint;

  @NonNull
  public final TextView activityPdfToWordSize;

  @NonNull
  public final LinearLayout activityPdfToWordStart;

  @NonNull
  public final TextView activityPdfToWordStart1;

  @NonNull
  public final TextView activityPdfToWordStartText;

  @NonNull
  public final TextView activityPdfToWordTitle;

  @NonNull
  public final LinearLayout activityPdfToWordTop;

  @NonNull
  public final RadioButton activityPdftowordButong;

  /**
   * One of two EditText fields, along with activityPdftowordYemaedit; the binding attaches no
   * listeners or input filters to it, so any handling of the typed text belongs to the code that
   * uses the binding.
   */
  @NonNull
  public final EditText activityPdftowordCad2pdfBgEdit;

  @NonNull
  public final LinearLayout activityPdftowordCad2pdfBgLayout;

  /**
   * First of six RecyclerView fields. The binding only finds these views, so the code using it
   * must give each one an adapter and a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView activityPdftowordCad2pdfBgRv;

  @NonNull
  public final TextView activityPdftowordCad2pdfBgTitle;

  @NonNull
  public final LinearLayout activityPdftowordCad2pdfSecaiLayout;

  @NonNull
  public final RecyclerView activityPdftowordCad2pdfSecaiRv;

  @NonNull
  public final TextView activityPdftowordCad2pdfSecaiTitle;

  @NonNull
  public final RelativeLayout activityPdftowordCadlayout;

  /**
   * Typed as RadioGroup, so the view under this id has to be one. A view of another class under
   * the id makes bind fail with a ClassCastException when the lookup result is assigned, not with
   * the missing-view exception.
   */
  @NonNull
  public final RadioGroup activityPdftowordFangshi;

  @NonNull
  public final LinearLayout activityPdftowordFangshiLayout;

  @NonNull
  public final LinearLayout activityPdftowordGeshiLayout;

  @NonNull
  public final RecyclerView activityPdftowordGeshiRv;

  @NonNull
  public final TextView activityPdftowordGeshiTitle;

  @NonNull
  public final RecyclerView activityPdftowordSecaiRv;

  @NonNull
  public final RadioButton activityPdftowordTong;

  @NonNull
  public final RecyclerView activityPdftowordYemaRv;

  @NonNull
  public final TextView activityPdftowordYemaTitle;

  @NonNull
  public final EditText activityPdftowordYemaedit;

  @NonNull
  public final LinearLayout activityPdftowordZhiliangLayout;

  @NonNull
  public final RecyclerView activityPdftowordZhiliangRv;

  @NonNull
  public final LinearLayout activityPdftowordeYemaLayout;

  /**
   * Declared as plain View, so whatever view class the layout uses under layout_status_height
   * passes the lookup without a cast failure; callers that need more than View methods must cast
   * it themselves.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityPdfToWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCadtoimageGeshiTitle, @NonNull LinearLayout activityCadtoimageSecaiLayout,
      @NonNull TextView activityCadtoimageSecaiTitle, @NonNull ImageView activityPdfToWordBack,
      @NonNull CheckBox activityPdfToWordCheckBox, @NonNull TextView activityPdfToWordHint,
      @NonNull LinearLayout activityPdfToWordHintText, @NonNull ImageView activityPdfToWordImage,
      @NonNull TextView activityPdfToWordName, @NonNull TextView activityPdfToWordNumber,
      @NonNull LinearLayout activityPdfToWordOcr, @NonNull TextView activityPdfToWordOcrJiesi,
      @NonNull RelativeLayout activityPdfToWordOcrLayout, @NonNull TextView activityPdfToWordRedown,
      @NonNull TextView activityPdfToWordServiceHint, @NonNull TextView activityPdfToWordSize,
      @NonNull LinearLayout activityPdfToWordStart, @NonNull TextView activityPdfToWordStart1,
      @NonNull TextView activityPdfToWordStartText, @NonNull TextView activityPdfToWordTitle,
      @NonNull LinearLayout activityPdfToWordTop, @NonNull RadioButton activityPdftowordButong,
      @NonNull EditText activityPdftowordCad2pdfBgEdit,
      @NonNull LinearLayout activityPdftowordCad2pdfBgLayout,
      @NonNull RecyclerView activityPdftowordCad2pdfBgRv,
      @NonNull TextView activityPdftowordCad2pdfBgTitle,
      @NonNull LinearLayout activityPdftowordCad2pdfSecaiLayout,
      @NonNull RecyclerView activityPdftowordCad2pdfSecaiRv,
      @NonNull TextView activityPdftowordCad2pdfSecaiTitle,
      @NonNull RelativeLayout activityPdftowordCadlayout,
      @NonNull RadioGroup activityPdftowordFangshi,
      @NonNull LinearLayout activityPdftowordFangshiLayout,
      @NonNull LinearLayout activityPdftowordGeshiLayout, @NonNull RecyclerView activityPdftowordGeshiRv,
      @NonNull TextView activityPdftowordGeshiTitle, @NonNull RecyclerView activityPdftowordSecaiRv,
      @NonNull RadioButton activityPdftowordTong, @NonNull RecyclerView activityPdftowordYemaRv,
      @NonNull TextView activityPdftowordYemaTitle, @NonNull EditText activityPdftowordYemaedit,
      @NonNull LinearLayout activityPdftowordZhiliangLayout,
      @NonNull RecyclerView activityPdftowordZhiliangRv,
      @NonNull LinearLayout activityPdftowordeYemaLayout, @NonNull View layoutStatusHeight) {
    // Plain assignment with no checks or copies. The references point at live views inside the
    // tree under rootView, so changes made through any field show up in that tree at once.
    this.rootView = rootView;
    this.activityCadtoimageGeshiTitle = activityCadtoimageGeshiTitle;
    this.activityCadtoimageSecaiLayout = activityCadtoimageSecaiLayout;
    this.activityCadtoimageSecaiTitle = activityCadtoimageSecaiTitle;
    this.activityPdfToWordBack = activityPdfToWordBack;
    this.activityPdfToWordCheckBox = activityPdfToWordCheckBox;
    this.activityPdfToWordHint = activityPdfToWordHint;
    this.activityPdfToWordHintText = activityPdfToWordHintText;
    this.activityPdfToWordImage = activityPdfToWordImage;
    this.activityPdfToWordName = activityPdfToWordName;
    this.activityPdfToWordNumber = activityPdfToWordNumber;
    this.activityPdfToWordOcr = activityPdfToWordOcr;
    this.activityPdfToWordOcrJiesi = activityPdfToWordOcrJiesi;
    this.activityPdfToWordOcrLayout = activityPdfToWordOcrLayout;
    this.activityPdfToWordRedown = activityPdfToWordRedown;
    this.activityPdfToWordServiceHint = activityPdfToWordServiceHint;
    this.activityPdfToWordSize = activityPdfToWordSize;
    this.activityPdfToWordStart = activityPdfToWordStart;
    this.activityPdfToWordStart1 = activityPdfToWordStart1;
    this.activityPdfToWordStartText = activityPdfToWordStartText;
    this.activityPdfToWordTitle = activityPdfToWordTitle;
    this.activityPdfToWordTop = activityPdfToWordTop;
    this.activityPdftowordButong = activityPdftowordButong;
    this.activityPdftowordCad2pdfBgEdit = activityPdftowordCad2pdfBgEdit;
    this.activityPdftowordCad2pdfBgLayout = activityPdftowordCad2pdfBgLayout;
    this.activityPdftowordCad2pdfBgRv = activityPdftowordCad2pdfBgRv;
    this.activityPdftowordCad2pdfBgTitle = activityPdftowordCad2pdfBgTitle;
    this.activityPdftowordCad2pdfSecaiLayout = activityPdftowordCad2pdfSecaiLayout;
    this.activityPdftowordCad2pdfSecaiRv = activityPdftowordCad2pdfSecaiRv;
    this.activityPdftowordCad2pdfSecaiTitle = activityPdftowordCad2pdfSecaiTitle;
    this.activityPdftowordCadlayout = activityPdftowordCadlayout;
    this.activityPdftowordFangshi = activityPdftowordFangshi;
    this.activityPdftowordFangshiLayout = activityPdftowordFangshiLayout;
    this.activityPdftowordGeshiLayout = activityPdftowordGeshiLayout;
    this.activityPdftowordGeshiRv = activityPdftowordGeshiRv;
    this.activityPdftowordGeshiTitle = activityPdftowordGeshiTitle;
    this.activityPdftowordSecaiRv = activityPdftowordSecaiRv;
    this.activityPdftowordTong = activityPdftowordTong;
    this.activityPdftowordYemaRv = activityPdftowordYemaRv;
    this.activityPdftowordYemaTitle = activityPdftowordYemaTitle;
    this.activityPdftowordYemaedit = activityPdftowordYemaedit;
    this.activityPdftowordZhiliangLayout = activityPdftowordZhiliangLayout;
    this.activityPdftowordZhiliangRv = activityPdftowordZhiliangRv;
    this.activityPdftowordeYemaLayout = activityPdftowordeYemaLayout;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout on every call. The return type is narrowed from View, so callers
   * get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Because the inflater then has no parent, it
   * builds no LayoutParams from the root's own layout_ attributes in the XML, and the container
   * the root is later placed in decides its params.
   */
  @NonNull
  public static ActivityPdfToWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root gets LayoutParams suited to that parent's type.
   * It always tells the inflater not to attach and adds the root itself, because with attachment
   * the inflater would return the parent instead of the layout root that bind needs.
   */
  @NonNull
  public static ActivityPdfToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here as long as attachToParent is false; the inflater then simply creates
    // no parent-derived LayoutParams.
    View root = inflater.inflate(R.layout.activity_pdf_to_word, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly; the root is appended after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails and bind throws, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_pdf_to_word by any means, such as a fragment's or an
   * adapter's own inflation. The root must be a LinearLayout because the constructor call casts
   * it. Each lookup goes through ViewBindings.findChildViewById, which searches the views below
   * rootView and returns null when the id is absent.
   */
  @NonNull
  public static ActivityPdfToWordBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next. The first null breaks out of this block to
    // the throw below, so later ids are never looked up and the exception names the first missing
    // id in this order. For example, if activity_pdf_to_word_hint were absent, the five lookups
    // before it would succeed, id would still hold the hint id at the break, and the message would
    // name that resource.
    missingId: {
      // Ids come from two R classes: the imported one and the one in com.example.yinleme.pdfgc.
      // Whichever class supplies it, each value must match an id present in the inflated tree, or
      // the lookup returns null and bind throws.
      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_title;
      TextView activityCadtoimageGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageGeshiTitle == null) {
        break missingId;
      }

      id = R.id.activity_cadtoimage_secai_layout;
      LinearLayout activityCadtoimageSecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_title;
      TextView activityCadtoimageSecaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCadtoimageSecaiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_back;
      ImageView activityPdfToWordBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_checkBox;
      CheckBox activityPdfToWordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordCheckBox == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_hint;
      TextView activityPdfToWordHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_hint_text;
      LinearLayout activityPdfToWordHintText = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordHintText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_image;
      ImageView activityPdfToWordImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordImage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_name;
      TextView activityPdfToWordName = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordName == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_word_number;
      TextView activityPdfToWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_ocr;
      LinearLayout activityPdfToWordOcr = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordOcr == null) {
        break missingId;
      }

      id = R.id.activity_pdf_to_word_ocr_jiesi;
      TextView activityPdfToWordOcrJiesi = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordOcrJiesi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_ocr_layout;
      RelativeLayout activityPdfToWordOcrLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordOcrLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_redown;
      TextView activityPdfToWordRedown = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordRedown == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_service_hint;
      TextView activityPdfToWordServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordServiceHint == null) {
        break missingId;
      }

      // Nothing is stored while the lookups run: the locals found so far are dropped on a break,
      // and fields are written only by the constructor at the end.
      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_size;
      TextView activityPdfToWordSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_start;
      LinearLayout activityPdfToWordStart = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordStart == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_start1;
      TextView activityPdfToWordStart1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordStart1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_start_text;
      TextView activityPdfToWordStartText = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordStartText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_title;
      TextView activityPdfToWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdf_to_word_top;
      LinearLayout activityPdfToWordTop = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfToWordTop == null) {
        break missingId;
      }

      // The two RadioButton lookups, here and for activity_pdftoword_tong, are separate from the
      // RadioGroup lookup. bind checks only that each id exists below rootView with a matching
      // type, not which parent each button sits in.
      id = R.id.activity_pdftoword_butong;
      RadioButton activityPdftowordButong = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordButong == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cad2pdf_bg_edit;
      EditText activityPdftowordCad2pdfBgEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfBgEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cad2pdf_bg_layout;
      LinearLayout activityPdftowordCad2pdfBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfBgLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cad2pdf_bg_rv;
      RecyclerView activityPdftowordCad2pdfBgRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfBgRv == null) {
        break missingId;
      }

      id = R.id.activity_pdftoword_cad2pdf_bg_title;
      TextView activityPdftowordCad2pdfBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfBgTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cad2pdf_secai_layout;
      LinearLayout activityPdftowordCad2pdfSecaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfSecaiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cad2pdf_secai_rv;
      RecyclerView activityPdftowordCad2pdfSecaiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfSecaiRv == null) {
        break missingId;
      }

      id = R.id.activity_pdftoword_cad2pdf_secai_title;
      TextView activityPdftowordCad2pdfSecaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCad2pdfSecaiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_cadlayout;
      RelativeLayout activityPdftowordCadlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordCadlayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_fangshi;
      RadioGroup activityPdftowordFangshi = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordFangshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_fangshi_layout;
      LinearLayout activityPdftowordFangshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordFangshiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_geshi_layout;
      LinearLayout activityPdftowordGeshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordGeshiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_geshi_rv;
      RecyclerView activityPdftowordGeshiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordGeshiRv == null) {
        break missingId;
      }

      id = R.id.activity_pdftoword_geshi_title;
      TextView activityPdftowordGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordGeshiTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_secai_rv;
      RecyclerView activityPdftowordSecaiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordSecaiRv == null) {
        break missingId;
      }

      id = R.id.activity_pdftoword_tong;
      RadioButton activityPdftowordTong = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordTong == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_yema_rv;
      RecyclerView activityPdftowordYemaRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordYemaRv == null) {
        break missingId;
      }

      id = R.id.activity_pdftoword_yema_title;
      TextView activityPdftowordYemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordYemaTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_yemaedit;
      EditText activityPdftowordYemaedit = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordYemaedit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_zhiliang_layout;
      LinearLayout activityPdftowordZhiliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordZhiliangLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoword_zhiliang_rv;
      RecyclerView activityPdftowordZhiliangRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordZhiliangRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_pdftoworde_yema_layout;
      LinearLayout activityPdftowordeYemaLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPdftowordeYemaLayout == null) {
        break missingId;
      }

      // Last lookup. Only when it also returns a view does control reach the constructor call, so
      // no constructor argument is ever null.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another class passes every
      // lookup and then fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ActivityPdfToWordBinding((LinearLayout) rootView, activityCadtoimageGeshiTitle,
          activityCadtoimageSecaiLayout, activityCadtoimageSecaiTitle, activityPdfToWordBack,
          activityPdfToWordCheckBox, activityPdfToWordHint, activityPdfToWordHintText,
          activityPdfToWordImage, activityPdfToWordName, activityPdfToWordNumber, activityPdfToWordOcr,
          activityPdfToWordOcrJiesi, activityPdfToWordOcrLayout, activityPdfToWordRedown,
          activityPdfToWordServiceHint, activityPdfToWordSize, activityPdfToWordStart,
          activityPdfToWordStart1, activityPdfToWordStartText, activityPdfToWordTitle,
          activityPdfToWordTop, activityPdftowordButong, activityPdftowordCad2pdfBgEdit,
          activityPdftowordCad2pdfBgLayout, activityPdftowordCad2pdfBgRv,
          activityPdftowordCad2pdfBgTitle, activityPdftowordCad2pdfSecaiLayout,
          activityPdftowordCad2pdfSecaiRv, activityPdftowordCad2pdfSecaiTitle,
          activityPdftowordCadlayout, activityPdftowordFangshi, activityPdftowordFangshiLayout,
          activityPdftowordGeshiLayout, activityPdftowordGeshiRv, activityPdftowordGeshiTitle,
          activityPdftowordSecaiRv, activityPdftowordTong, activityPdftowordYemaRv,
          activityPdftowordYemaTitle, activityPdftowordYemaedit, activityPdftowordZhiliangLayout,
          activityPdftowordZhiliangRv, activityPdftowordeYemaLayout, layoutStatusHeight);
    }
    // Reached only through a break, while id still holds the value whose lookup failed;
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message joins the fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
