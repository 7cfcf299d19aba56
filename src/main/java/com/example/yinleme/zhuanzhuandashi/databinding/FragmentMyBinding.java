/*
 * Binds the fragment_my layout to typed view references. inflate turns the layout resource into a
 * view tree. bind then searches that tree for each required child by id, and the private
 * constructor stores the root plus seventy found views in final public fields. Every route to an
 * instance passes through bind, so a caller either gets an object whose fields are all non-null or
 * gets an exception naming the first id not found. The object holds no other state and does no
 * work after construction; callers read the fields and use getRoot to place the tree in their own
 * hierarchy.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances come only from the
 * static inflate and bind methods because the constructor is private.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts it to LinearLayout,
   * so a layout whose top element is another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields from here on hold the views bind found, one per required id. Each is
   * set once in the constructor. Because bind constructs only after every lookup succeeded, none
   * is null on an instance that exists.
   */
  @NonNull
  public final LinearLayout fragmentMyAd;

  @NonNull
  public final LinearLayout fragmentMyCheckupdataset;

  @NonNull
  public final LinearLayout fragmentMyChehui;

  @NonNull
  public final TextView fragmentMyCishu;

  /**
   * Names with a digit suffix such as Cishu1, Cishu3 and Cishu4 are separate views with separate
   * ids, not entries of an array. There is no Cishu2 field, so the suffixes cannot be used as
   * indexes.
   */
  @NonNull
  public final TextView fragmentMyCishu1;

  @NonNull
  public final TextView fragmentMyCishu3;

  @NonNull
  public final TextView fragmentMyCishu4;

  @NonNull
  public final LinearLayout fragmentMyDingdan;

  @NonNull
  public final LinearLayout fragmentMyDingdan1;

  @NonNull
  public final LinearLayout fragmentMyDingdan3;

  @NonNull
  public final TextView fragmentMyEndHint;

  @NonNull
  public final TextView fragmentMyEndHint2;

  @NonNull
  public final TextView fragmentMyEndHint3;

  @NonNull
  public final LinearLayout fragmentMyFankui;

  @NonNull
  public final LinearLayout fragmentMyFankui1;

  @NonNull
  public final LinearLayout fragmentMyFankui3;

  @NonNull
  public final LinearLayout fragmentMyFenxiang;

  @NonNull
  public final LinearLayout fragmentMyFenxiang1;

  @NonNull
  public final LinearLayout fragmentMyGuanyu;

  @NonNull
  public final LinearLayout fragmentMyGuanyu1;

  @NonNull
  public final LinearLayout fragmentMyGuanyu3;

  /**
   * The field type is what callers get, so ImageView methods can be called on these head views
   * without a cast. The same holds for every typed field here.
   */
  @NonNull
  public final ImageView fragmentMyHead;

  @NonNull
  public final ImageView fragmentMyHead1;

  @NonNull
  public final ImageView fragmentMyHead2;

  @NonNull
  public final ImageView fragmentMyHead3;

  @NonNull
  public final LinearLayout fragmentMyHeadLayout;

  @NonNull
  public final LinearLayout fragmentMyHeadLayout1;

  /**
   * fragmentMyHeadLayout and fragmentMyHeadLayout1 are LinearLayouts, while this field and the
   * next three are RelativeLayouts. findChildViewById returns its generic type unchecked, so if
   * the XML element for an id changes type, the field, the constructor parameter and the local in
   * bind must change together, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentMyHeadLayout2;

  @NonNull
  public final RelativeLayout fragmentMyHeadLayout3;

  @NonNull
  public final RelativeLayout fragmentMyHeadLayoutNew;

  @NonNull
  public final RelativeLayout fragmentMyHeadLayoutOld;

  @NonNull
  public final TextView fragmentMyHutongText;

  @NonNull
  public final LinearLayout fragmentMyKefu;

  @NonNull
  public final LinearLayout fragmentMyKefu1;

  @NonNull
  public final LinearLayout fragmentMyKefu3;

  /**
   * bind finds children by id anywhere under the root, not only direct children. A view can move
   * into or out of containers such as these list layouts without any change here, as long as it
   * stays under the root and keeps its id.
   */
  @NonNull
  public final LinearLayout fragmentMyListLayout1;

  @NonNull
  public final LinearLayout fragmentMyListLayout2;

  @NonNull
  public final LinearLayout fragmentMyListLayout3;

  @NonNull
  public final TextView fragmentMyName;

  @NonNull
  public final TextView fragmentMyName1;

  @NonNull
  public final TextView fragmentMyName2;

  @NonNull
  public final TextView fragmentMyName3;

  @NonNull
  public final LinearLayout fragmentMyQuanyiHint;

  /**
   * Typed as the framework android.widget.Switch. The element with this id must be that class or a
   * subclass, for the same unchecked-cast reason as the other typed fields.
   */
  @NonNull
  public final Switch fragmentMySwitch;

  @NonNull
  public final TextView fragmentMyTime;

  @NonNull
  public final TextView fragmentMyTime1;

  @NonNull
  public final TextView fragmentMyTime2;

  @NonNull
  public final TextView fragmentMyTime3;

  @NonNull
  public final TextView fragmentMyTitleText;

  @NonNull
  public final TextView fragmentMyVip;

  @NonNull
  public final TextView fragmentMyVip1;

  @NonNull
  public final TextView fragmentMyVip2;

  @NonNull
  public final TextView fragmentMyVip3;

  @NonNull
  public final ImageView fragmentMyVipTag;

  @NonNull
  public final ImageView fragmentMyVipTag2;

  @NonNull
  public final ImageView fragmentMyVipTag3;

  @NonNull
  public final TextView fragmentMyVipText3;

  @NonNull
  public final LinearLayout fragmentMyWenti;

  @NonNull
  public final LinearLayout fragmentMyWenti1;

  @NonNull
  public final LinearLayout fragmentMyXieyi1;

  @NonNull
  public final LinearLayout fragmentMyYinsi1;

  /**
   * Field names follow the ids with underscores removed and camel case applied. So
   * fragment_updata_hint becomes fragmentUpdataHint. Search for the underscore form when tracing a
   * field into the layout.
   */
  @NonNull
  public final LinearLayout fragmentUpdata;

  @NonNull
  public final TextView fragmentUpdataHint;

  @NonNull
  public final TextView fragmentUpdataHint2;

  @NonNull
  public final LinearLayout myOpenVipLayout;

  @NonNull
  public final LinearLayout myOpenVipLayout3;

  @NonNull
  public final TextView myOpenVipText1;

  /**
   * Digit groups in an id merge in the field name: my_open_vip_text1_3 becomes myOpenVipText13.
   * This field is therefore a different view from a hypothetical thirteenth text.
   */
  @NonNull
  public final TextView myOpenVipText13;

  @NonNull
  public final TextView myOpenVipText2;

  @NonNull
  public final TextView myOpenVipText23;

  /**
   * Private so that only bind, after checking every id, can create an instance. Many neighboring
   * parameters share a type, for example dozens of TextViews and LinearLayouts. If two arguments
   * are swapped at the call in bind, the code still compiles silently and binds the wrong views to
   * the fields.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentMyAd,
      @NonNull LinearLayout fragmentMyCheckupdataset, @NonNull LinearLayout fragmentMyChehui,
      @NonNull TextView fragmentMyCishu, @NonNull TextView fragmentMyCishu1,
      @NonNull TextView fragmentMyCishu3, @NonNull TextView fragmentMyCishu4,
      @NonNull LinearLayout fragmentMyDingdan, @NonNull LinearLayout fragmentMyDingdan1,
      @NonNull LinearLayout fragmentMyDingdan3, @NonNull TextView fragmentMyEndHint,
      @NonNull TextView fragmentMyEndHint2, @NonNull TextView fragmentMyEndHint3,
      @NonNull LinearLayout fragmentMyFankui, @NonNull LinearLayout fragmentMyFankui1,
      @NonNull LinearLayout fragmentMyFankui3, @NonNull LinearLayout fragmentMyFenxiang,
      @NonNull LinearLayout fragmentMyFenxiang1, @NonNull LinearLayout fragmentMyGuanyu,
      @NonNull LinearLayout fragmentMyGuanyu1, @NonNull LinearLayout fragmentMyGuanyu3,
      @NonNull ImageView fragmentMyHead, @NonNull ImageView fragmentMyHead1,
      @NonNull ImageView fragmentMyHead2, @NonNull ImageView fragmentMyHead3,
      @NonNull LinearLayout fragmentMyHeadLayout, @NonNull LinearLayout fragmentMyHeadLayout1,
      @NonNull RelativeLayout fragmentMyHeadLayout2,
      @NonNull RelativeLayout fragmentMyHeadLayout3,
      @NonNull RelativeLayout fragmentMyHeadLayoutNew,
      @NonNull RelativeLayout fragmentMyHeadLayoutOld, @NonNull TextView fragmentMyHutongText,
      @NonNull LinearLayout fragmentMyKefu, @NonNull LinearLayout fragmentMyKefu1,
      @NonNull LinearLayout fragmentMyKefu3, @NonNull LinearLayout fragmentMyListLayout1,
      @NonNull LinearLayout fragmentMyListLayout2, @NonNull LinearLayout fragmentMyListLayout3,
      @NonNull TextView fragmentMyName, @NonNull TextView fragmentMyName1,
      @NonNull TextView fragmentMyName2, @NonNull TextView fragmentMyName3,
      @NonNull LinearLayout fragmentMyQuanyiHint, @NonNull Switch fragmentMySwitch,
      @NonNull TextView fragmentMyTime, @NonNull TextView fragmentMyTime1,
      @NonNull TextView fragmentMyTime2, @NonNull TextView fragmentMyTime3,
      @NonNull TextView fragmentMyTitleText, @NonNull TextView fragmentMyVip,
      @NonNull TextView fragmentMyVip1, @NonNull TextView fragmentMyVip2,
      @NonNull TextView fragmentMyVip3, @NonNull ImageView fragmentMyVipTag,
      @NonNull ImageView fragmentMyVipTag2, @NonNull ImageView fragmentMyVipTag3,
      @NonNull TextView fragmentMyVipText3, @NonNull LinearLayout fragmentMyWenti,
      @NonNull LinearLayout fragmentMyWenti1, @NonNull LinearLayout fragmentMyXieyi1,
      @NonNull LinearLayout fragmentMyYinsi1, @NonNull LinearLayout fragmentUpdata,
      @NonNull TextView fragmentUpdataHint, @NonNull TextView fragmentUpdataHint2,
      @NonNull LinearLayout myOpenVipLayout, @NonNull LinearLayout myOpenVipLayout3,
      @NonNull TextView myOpenVipText1, @NonNull TextView myOpenVipText13,
      @NonNull TextView myOpenVipText2, @NonNull TextView myOpenVipText23) {
    // Stores the reference bind received, so getRoot returns the very view the caller passed to
    // bind or that inflate produced.
    this.rootView = rootView;
    // The assignments mirror the parameter list one for one. Adding a view takes five matching
    // edits: a field, a parameter, an assignment here, a lookup in bind, and an argument in the
    // same position at the constructor call.
    this.fragmentMyAd = fragmentMyAd;
    this.fragmentMyCheckupdataset = fragmentMyCheckupdataset;
    this.fragmentMyChehui = fragmentMyChehui;
    this.fragmentMyCishu = fragmentMyCishu;
    this.fragmentMyCishu1 = fragmentMyCishu1;
    this.fragmentMyCishu3 = fragmentMyCishu3;
    this.fragmentMyCishu4 = fragmentMyCishu4;
    this.fragmentMyDingdan = fragmentMyDingdan;
    this.fragmentMyDingdan1 = fragmentMyDingdan1;
    this.fragmentMyDingdan3 = fragmentMyDingdan3;
    this.fragmentMyEndHint = fragmentMyEndHint;
    this.fragmentMyEndHint2 = fragmentMyEndHint2;
    this.fragmentMyEndHint3 = fragmentMyEndHint3;
    this.fragmentMyFankui = fragmentMyFankui;
    this.fragmentMyFankui1 = fragmentMyFankui1;
    this.fragmentMyFankui3 = fragmentMyFankui3;
    this.fragmentMyFenxiang = fragmentMyFenxiang;
    this.fragmentMyFenxiang1 = fragmentMyFenxiang1;
    this.fragmentMyGuanyu = fragmentMyGuanyu;
    this.fragmentMyGuanyu1 = fragmentMyGuanyu1;
    this.fragmentMyGuanyu3 = fragmentMyGuanyu3;
    this.fragmentMyHead = fragmentMyHead;
    this.fragmentMyHead1 = fragmentMyHead1;
    this.fragmentMyHead2 = fragmentMyHead2;
    this.fragmentMyHead3 = fragmentMyHead3;
    this.fragmentMyHeadLayout = fragmentMyHeadLayout;
    this.fragmentMyHeadLayout1 = fragmentMyHeadLayout1;
    this.fragmentMyHeadLayout2 = fragmentMyHeadLayout2;
    this.fragmentMyHeadLayout3 = fragmentMyHeadLayout3;
    this.fragmentMyHeadLayoutNew = fragmentMyHeadLayoutNew;
    this.fragmentMyHeadLayoutOld = fragmentMyHeadLayoutOld;
    this.fragmentMyHutongText = fragmentMyHutongText;
    this.fragmentMyKefu = fragmentMyKefu;
    this.fragmentMyKefu1 = fragmentMyKefu1;
    this.fragmentMyKefu3 = fragmentMyKefu3;
    this.fragmentMyListLayout1 = fragmentMyListLayout1;
    this.fragmentMyListLayout2 = fragmentMyListLayout2;
    this.fragmentMyListLayout3 = fragmentMyListLayout3;
    this.fragmentMyName = fragmentMyName;
    this.fragmentMyName1 = fragmentMyName1;
    this.fragmentMyName2 = fragmentMyName2;
    this.fragmentMyName3 = fragmentMyName3;
    this.fragmentMyQuanyiHint = fragmentMyQuanyiHint;
    this.fragmentMySwitch = fragmentMySwitch;
    this.fragmentMyTime = fragmentMyTime;
    this.fragmentMyTime1 = fragmentMyTime1;
    this.fragmentMyTime2 = fragmentMyTime2;
    this.fragmentMyTime3 = fragmentMyTime3;
    this.fragmentMyTitleText = fragmentMyTitleText;
    this.fragmentMyVip = fragmentMyVip;
    this.fragmentMyVip1 = fragmentMyVip1;
    this.fragmentMyVip2 = fragmentMyVip2;
    this.fragmentMyVip3 = fragmentMyVip3;
    this.fragmentMyVipTag = fragmentMyVipTag;
    this.fragmentMyVipTag2 = fragmentMyVipTag2;
    this.fragmentMyVipTag3 = fragmentMyVipTag3;
    this.fragmentMyVipText3 = fragmentMyVipText3;
    this.fragmentMyWenti = fragmentMyWenti;
    this.fragmentMyWenti1 = fragmentMyWenti1;
    this.fragmentMyXieyi1 = fragmentMyXieyi1;
    this.fragmentMyYinsi1 = fragmentMyYinsi1;
    this.fragmentUpdata = fragmentUpdata;
    this.fragmentUpdataHint = fragmentUpdataHint;
    this.fragmentUpdataHint2 = fragmentUpdataHint2;
    this.myOpenVipLayout = myOpenVipLayout;
    this.myOpenVipLayout3 = myOpenVipLayout3;
    this.myOpenVipText1 = myOpenVipText1;
    this.myOpenVipText13 = myOpenVipText13;
    this.myOpenVipText2 = myOpenVipText2;
    this.myOpenVipText23 = myOpenVipText23;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without casting. Every call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers with no parent at hand; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from. Layout attributes
    // on the root element, such as its width and height, take effect only once some parent gives
    // the root params. false is the only sensible flag here, since there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.fragment_my and binds it. parent supplies layout params and,
   * optionally, becomes the root's parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. With true, the inflater would
    // return parent instead of the inflated root, and bind needs the layout's own top view to
    // search and cast. A non-null parent still lets the root's layout attributes become real
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching during inflation, while root keeps
      // pointing at the layout's own top view.
      parent.addView(root);
    }
    // Binding runs after the attach. If a lookup fails, the exception propagates while the root
    // may already be a child of parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a LinearLayout containing every required id. The tree can
   * come from inflate or from a view inflated elsewhere, so an existing view can be bound without
   * inflating it again.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call to the shared error
    // code below with a single break, instead of repeating a throw seventy times. Normal
    // completion never reaches the throw, because the block ends in a return.
    missingId: {
      // Each step writes id before searching, so after a break, id holds exactly the lookup that
      // failed. Lookups run in field order, and only the first absent id is reported, even when
      // several are absent.
      id = com.example.yinleme.pdfgc.R.id.fragment_my_ad;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when none has this id. The check right after it turns that null into a break.
      LinearLayout fragmentMyAd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAd == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_checkupdataset;
      LinearLayout fragmentMyCheckupdataset = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCheckupdataset == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_chehui;
      LinearLayout fragmentMyChehui = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyChehui == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_cishu;
      TextView fragmentMyCishu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCishu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_cishu1;
      TextView fragmentMyCishu1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCishu1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_cishu3;
      TextView fragmentMyCishu3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCishu3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_cishu4;
      TextView fragmentMyCishu4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCishu4 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_dingdan;
      LinearLayout fragmentMyDingdan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDingdan == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_dingdan1;
      LinearLayout fragmentMyDingdan1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDingdan1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_dingdan3;
      LinearLayout fragmentMyDingdan3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDingdan3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_end_hint;
      TextView fragmentMyEndHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyEndHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_end_hint2;
      TextView fragmentMyEndHint2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyEndHint2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_end_hint3;
      TextView fragmentMyEndHint3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyEndHint3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_fankui;
      LinearLayout fragmentMyFankui = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFankui == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_fankui1;
      LinearLayout fragmentMyFankui1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFankui1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_fankui3;
      LinearLayout fragmentMyFankui3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFankui3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_fenxiang;
      LinearLayout fragmentMyFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFenxiang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_fenxiang1;
      LinearLayout fragmentMyFenxiang1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFenxiang1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_guanyu;
      LinearLayout fragmentMyGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyGuanyu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_guanyu1;
      LinearLayout fragmentMyGuanyu1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyGuanyu1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_guanyu3;
      LinearLayout fragmentMyGuanyu3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyGuanyu3 == null) {
        break missingId;
      }

      // Worked case: suppose only fragment_my_head is absent. The 21 lookups above succeed, id is
      // set here, and findChildViewById returns null. The break then skips all later lookups and
      // the constructor, and the exception message ends with the resource name of
      // fragment_my_head.
      id = com.example.yinleme.pdfgc.R.id.fragment_my_head;
      ImageView fragmentMyHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head1;
      ImageView fragmentMyHead1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head2;
      ImageView fragmentMyHead2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head3;
      ImageView fragmentMyHead3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout;
      LinearLayout fragmentMyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout1;
      LinearLayout fragmentMyHeadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout2;
      // The unchecked generic result is cast only at this assignment. A view with this id that is
      // not a RelativeLayout fails right here.
      RelativeLayout fragmentMyHeadLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout3;
      RelativeLayout fragmentMyHeadLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout_new;
      RelativeLayout fragmentMyHeadLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayoutNew == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_head_layout_old;
      RelativeLayout fragmentMyHeadLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayoutOld == null) {
        break missingId;
      }

      id = R.id.fragment_my_hutong_text;
      TextView fragmentMyHutongText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHutongText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_kefu;
      LinearLayout fragmentMyKefu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyKefu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_kefu1;
      LinearLayout fragmentMyKefu1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyKefu1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_kefu3;
      LinearLayout fragmentMyKefu3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyKefu3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_list_layout1;
      LinearLayout fragmentMyListLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyListLayout1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_list_layout2;
      LinearLayout fragmentMyListLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyListLayout2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_list_layout3;
      LinearLayout fragmentMyListLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyListLayout3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_name;
      TextView fragmentMyName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_name1;
      TextView fragmentMyName1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_name2;
      TextView fragmentMyName2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_name3;
      TextView fragmentMyName3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_quanyi_hint;
      LinearLayout fragmentMyQuanyiHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyQuanyiHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_switch;
      // A view with this id that is not a Switch throws ClassCastException at this assignment and
      // never takes the missingId path. So a wrong type and an absent id give different exceptions
      // and messages.
      Switch fragmentMySwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMySwitch == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_time;
      TextView fragmentMyTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_time1;
      TextView fragmentMyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_time2;
      TextView fragmentMyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_time3;
      TextView fragmentMyTime3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_title_text;
      TextView fragmentMyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTitleText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip;
      TextView fragmentMyVip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip1;
      TextView fragmentMyVip1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip2;
      TextView fragmentMyVip2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip3;
      TextView fragmentMyVip3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip_tag;
      ImageView fragmentMyVipTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipTag == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip_tag2;
      ImageView fragmentMyVipTag2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipTag2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip_tag3;
      ImageView fragmentMyVipTag3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipTag3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_vip_text3;
      TextView fragmentMyVipText3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipText3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_wenti;
      LinearLayout fragmentMyWenti = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyWenti == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_wenti1;
      LinearLayout fragmentMyWenti1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyWenti1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_xieyi1;
      LinearLayout fragmentMyXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyXieyi1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_my_yinsi1;
      LinearLayout fragmentMyYinsi1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyYinsi1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_updata;
      LinearLayout fragmentUpdata = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdata == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_updata_hint;
      TextView fragmentUpdataHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdataHint == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_updata_hint2;
      TextView fragmentUpdataHint2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdataHint2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.my_open_vip_layout;
      LinearLayout myOpenVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipLayout == null) {
        break missingId;
      }

      id = R.id.my_open_vip_layout3;
      LinearLayout myOpenVipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipLayout3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.my_open_vip_text1;
      TextView myOpenVipText1 = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipText1 == null) {
        break missingId;
      }

      id = R.id.my_open_vip_text1_3;
      TextView myOpenVipText13 = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipText13 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.my_open_vip_text2;
      TextView myOpenVipText2 = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipText2 == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, no further break is possible, and the
      // constructor call below always runs.
      id = R.id.my_open_vip_text2_3;
      TextView myOpenVipText23 = ViewBindings.findChildViewById(rootView, id);
      if (myOpenVipText23 == null) {
        break missingId;
      }

      // Reached only when all seventy lookups succeeded. The cast checks the top view itself,
      // which none of the lookups above examine, since they test only views found under it. The
      // argument order must match the constructor's parameter order exactly.
      return new FragmentMyBinding((LinearLayout) rootView, fragmentMyAd, fragmentMyCheckupdataset,
          fragmentMyChehui, fragmentMyCishu, fragmentMyCishu1, fragmentMyCishu3, fragmentMyCishu4,
          fragmentMyDingdan, fragmentMyDingdan1, fragmentMyDingdan3, fragmentMyEndHint,
          fragmentMyEndHint2, fragmentMyEndHint3, fragmentMyFankui, fragmentMyFankui1,
          fragmentMyFankui3, fragmentMyFenxiang, fragmentMyFenxiang1, fragmentMyGuanyu,
          fragmentMyGuanyu1, fragmentMyGuanyu3, fragmentMyHead, fragmentMyHead1, fragmentMyHead2,
          fragmentMyHead3, fragmentMyHeadLayout, fragmentMyHeadLayout1, fragmentMyHeadLayout2,
          fragmentMyHeadLayout3, fragmentMyHeadLayoutNew, fragmentMyHeadLayoutOld,
          fragmentMyHutongText, fragmentMyKefu, fragmentMyKefu1, fragmentMyKefu3,
          fragmentMyListLayout1, fragmentMyListLayout2, fragmentMyListLayout3, fragmentMyName,
          fragmentMyName1, fragmentMyName2, fragmentMyName3, fragmentMyQuanyiHint,
          fragmentMySwitch, fragmentMyTime, fragmentMyTime1, fragmentMyTime2, fragmentMyTime3,
          fragmentMyTitleText, fragmentMyVip, fragmentMyVip1, fragmentMyVip2, fragmentMyVip3,
          fragmentMyVipTag, fragmentMyVipTag2, fragmentMyVipTag3, fragmentMyVipText3,
          fragmentMyWenti, fragmentMyWenti1, fragmentMyXieyi1, fragmentMyYinsi1, fragmentUpdata,
          fragmentUpdataHint, fragmentUpdataHint2, myOpenVipLayout, myOpenVipLayout3,
          myOpenVipText1, myOpenVipText13, myOpenVipText2, myOpenVipText23);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view rather than printing an integer. If
    // the id is unknown to rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate can receive this NullPointerException for an absent view, or a
    // ClassCastException for a view of the wrong type. In neither case is a partly filled binding
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
