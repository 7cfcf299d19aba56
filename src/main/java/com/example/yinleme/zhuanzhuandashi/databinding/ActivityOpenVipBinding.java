/*
 * Collects typed references to the views of the activity_open_vip layout, so callers can use
 * fields instead of calling findViewById. Both inflate overloads load that layout and pass its
 * root to bind. bind looks up each view by id in a fixed order, and when all are present it hands
 * them to the private constructor in one positional call. The first absent id ends the lookups and
 * throws a NullPointerException that names that id, so a binding object only exists when every
 * field holds a view. Callers then use getRoot as the content view and work with the public final
 * fields.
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
 * Final, and only bind creates instances, so a binding is never half filled. Each field is
 * assigned once in the constructor and never changes. A binding therefore stays tied to one
 * inflated view tree, and a re-inflated layout needs a new binding from inflate or bind.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed LinearLayout because bind casts the given root to that
   * class, and getRoot returns it under that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RadioButton fields, with activityOpenVipWeixin further down. isChecked and
   * setChecked are the usual calls; which group each button belongs to is set by the layout, not
   * by this class.
   */
  @NonNull
  public final RadioButton activityOpenVipAlipay;

  @NonNull
  public final ImageView activityOpenVipBack;

  @NonNull
  public final TextView activityOpenVipBuyAllmoney;

  @NonNull
  public final TextView activityOpenVipBuyAlltime;

  @NonNull
  public final TextView activityOpenVipCishuAdd;

  @NonNull
  public final LinearLayout activityOpenVipCishuLayout;

  @NonNull
  public final TextView activityOpenVipCishuMinus;

  /**
   * The only EditText field, so the only view here whose text the user types. getText returns an
   * Editable. A caller that reads it as a number must handle empty or non-numeric text, because
   * Integer.parseInt throws NumberFormatException on either.
   */
  @NonNull
  public final EditText activityOpenVipCishuNumber;

  @NonNull
  public final TextView activityOpenVipCjNumber;

  @NonNull
  public final TextView activityOpenVipCjWeek;

  @NonNull
  public final TextView activityOpenVipCjYear;

  @NonNull
  public final TextView activityOpenVipCjtitle;

  @NonNull
  public final ImageView activityOpenVipHead;

  @NonNull
  public final LinearLayout activityOpenVipHebing;

  @NonNull
  public final LinearLayout activityOpenVipHutongLayout;

  @NonNull
  public final TextView activityOpenVipId;

  @NonNull
  public final TextView activityOpenVipNiandu;

  /**
   * A TextView rather than a Button. It reacts to taps only after the caller sets an
   * OnClickListener, and setOnClickListener also makes the view clickable.
   */
  @NonNull
  public final TextView activityOpenVipOk;

  @NonNull
  public final LinearLayout activityOpenVipPayLayout;

  @NonNull
  public final LinearLayout activityOpenVipPiliang;

  @NonNull
  public final LinearLayout activityOpenVipPingjiaLayout;

  /**
   * Like activityOpenVipRv, this RecyclerView shows no items until it has an adapter and a layout
   * manager. The caller sets both, unless the layout XML already supplies the layout manager.
   */
  @NonNull
  public final RecyclerView activityOpenVipPingjiaRv;

  @NonNull
  public final RadioButton activityOpenVipRadiocishu;

  /**
   * One of two RadioGroup fields, with activityOpenVipTypegroup. getCheckedRadioButtonId returns
   * -1 when no button is checked, so code that compares the result with a button's getId must
   * handle -1.
   */
  @NonNull
  public final RadioGroup activityOpenVipRadiogroup;

  @NonNull
  public final RadioButton activityOpenVipRadiotc;

  @NonNull
  public final RecyclerView activityOpenVipRv;

  @NonNull
  public final LinearLayout activityOpenVipRvLayout;

  @NonNull
  public final TextView activityOpenVipRvZengsong;

  @NonNull
  public final TextView activityOpenVipRvZengsong2;

  @NonNull
  public final LinearLayout activityOpenVipShuiyin;

  @NonNull
  public final TextView activityOpenVipSupSize;

  @NonNull
  public final TextView activityOpenVipTiaokuan;

  @NonNull
  public final TextView activityOpenVipTime;

  @NonNull
  public final RadioGroup activityOpenVipTypegroup;

  @NonNull
  public final ImageView activityOpenVipVipicon;

  @NonNull
  public final TextView activityOpenVipWeekNumber;

  @NonNull
  public final TextView activityOpenVipWeekSize;

  @NonNull
  public final TextView activityOpenVipWeektitle;

  @NonNull
  public final RadioButton activityOpenVipWeixin;

  @NonNull
  public final TextView activityOpenVipYearNumber;

  @NonNull
  public final TextView activityOpenVipYearSize;

  @NonNull
  public final TextView activityOpenVipYeartitle;

  /**
   * The four activityOpenVipZhezhao fields are declared as plain View. Callers get only View
   * members such as setVisibility unless they cast, and bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View activityOpenVipZhezhao1;

  @NonNull
  public final View activityOpenVipZhezhao2;

  @NonNull
  public final View activityOpenVipZhezhao3;

  @NonNull
  public final View activityOpenVipZhezhao4;

  @NonNull
  public final LinearLayout activityOpenVipZhezhaoLayout;

  /**
   * Nine icon fields follow in three sets of three, with cj, week and year prefixes, each ending
   * in Hebing, Piliang and Shuiyin. bind looks them up in this same order, apart from
   * layoutStatusHeight, which sits alphabetically between the cj and week sets.
   */
  @NonNull
  public final ImageView cjVipHebingIcon;

  @NonNull
  public final ImageView cjVipPiliangIcon;

  @NonNull
  public final ImageView cjVipShuiyinIcon;

  /**
   * Also a plain View, so only View members are reachable without a cast, and its lookup applies
   * no class check.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final ImageView weekVipHebingIcon;

  @NonNull
  public final ImageView weekVipPiliangIcon;

  @NonNull
  public final ImageView weekVipShuiyinIcon;

  @NonNull
  public final ImageView yearVipHebingIcon;

  @NonNull
  public final ImageView yearVipPiliangIcon;

  @NonNull
  public final ImageView yearVipShuiyinIcon;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityOpenVipAlipay, @NonNull ImageView activityOpenVipBack,
      @NonNull TextView activityOpenVipBuyAllmoney, @NonNull TextView activityOpenVipBuyAlltime,
      @NonNull TextView activityOpenVipCishuAdd, @NonNull LinearLayout activityOpenVipCishuLayout,
      @NonNull TextView activityOpenVipCishuMinus, @NonNull EditText activityOpenVipCishuNumber,
      @NonNull TextView activityOpenVipCjNumber, @NonNull TextView activityOpenVipCjWeek,
      @NonNull TextView activityOpenVipCjYear, @NonNull TextView activityOpenVipCjtitle,
      @NonNull ImageView activityOpenVipHead, @NonNull LinearLayout activityOpenVipHebing,
      @NonNull LinearLayout activityOpenVipHutongLayout, @NonNull TextView activityOpenVipId,
      @NonNull TextView activityOpenVipNiandu, @NonNull TextView activityOpenVipOk,
      @NonNull LinearLayout activityOpenVipPayLayout, @NonNull LinearLayout activityOpenVipPiliang,
      @NonNull LinearLayout activityOpenVipPingjiaLayout,
      @NonNull RecyclerView activityOpenVipPingjiaRv,
      @NonNull RadioButton activityOpenVipRadiocishu, @NonNull RadioGroup activityOpenVipRadiogroup,
      @NonNull RadioButton activityOpenVipRadiotc, @NonNull RecyclerView activityOpenVipRv,
      @NonNull LinearLayout activityOpenVipRvLayout, @NonNull TextView activityOpenVipRvZengsong,
      @NonNull TextView activityOpenVipRvZengsong2, @NonNull LinearLayout activityOpenVipShuiyin,
      @NonNull TextView activityOpenVipSupSize, @NonNull TextView activityOpenVipTiaokuan,
      @NonNull TextView activityOpenVipTime, @NonNull RadioGroup activityOpenVipTypegroup,
      @NonNull ImageView activityOpenVipVipicon, @NonNull TextView activityOpenVipWeekNumber,
      @NonNull TextView activityOpenVipWeekSize, @NonNull TextView activityOpenVipWeektitle,
      @NonNull RadioButton activityOpenVipWeixin, @NonNull TextView activityOpenVipYearNumber,
      @NonNull TextView activityOpenVipYearSize, @NonNull TextView activityOpenVipYeartitle,
      @NonNull View activityOpenVipZhezhao1, @NonNull View activityOpenVipZhezhao2,
      @NonNull View activityOpenVipZhezhao3, @NonNull View activityOpenVipZhezhao4,
      @NonNull LinearLayout activityOpenVipZhezhaoLayout, @NonNull ImageView cjVipHebingIcon,
      @NonNull ImageView cjVipPiliangIcon, @NonNull ImageView cjVipShuiyinIcon,
      @NonNull View layoutStatusHeight, @NonNull ImageView weekVipHebingIcon,
      @NonNull ImageView weekVipPiliangIcon, @NonNull ImageView weekVipShuiyinIcon,
      @NonNull ImageView yearVipHebingIcon, @NonNull ImageView yearVipPiliangIcon,
      @NonNull ImageView yearVipShuiyinIcon) {
    // Stores the references as passed in. Since the fields are final, they point at this one view
    // tree for the whole life of the binding.
    this.rootView = rootView;
    this.activityOpenVipAlipay = activityOpenVipAlipay;
    this.activityOpenVipBack = activityOpenVipBack;
    this.activityOpenVipBuyAllmoney = activityOpenVipBuyAllmoney;
    this.activityOpenVipBuyAlltime = activityOpenVipBuyAlltime;
    this.activityOpenVipCishuAdd = activityOpenVipCishuAdd;
    this.activityOpenVipCishuLayout = activityOpenVipCishuLayout;
    this.activityOpenVipCishuMinus = activityOpenVipCishuMinus;
    this.activityOpenVipCishuNumber = activityOpenVipCishuNumber;
    this.activityOpenVipCjNumber = activityOpenVipCjNumber;
    this.activityOpenVipCjWeek = activityOpenVipCjWeek;
    this.activityOpenVipCjYear = activityOpenVipCjYear;
    this.activityOpenVipCjtitle = activityOpenVipCjtitle;
    this.activityOpenVipHead = activityOpenVipHead;
    this.activityOpenVipHebing = activityOpenVipHebing;
    this.activityOpenVipHutongLayout = activityOpenVipHutongLayout;
    this.activityOpenVipId = activityOpenVipId;
    this.activityOpenVipNiandu = activityOpenVipNiandu;
    this.activityOpenVipOk = activityOpenVipOk;
    this.activityOpenVipPayLayout = activityOpenVipPayLayout;
    this.activityOpenVipPiliang = activityOpenVipPiliang;
    this.activityOpenVipPingjiaLayout = activityOpenVipPingjiaLayout;
    this.activityOpenVipPingjiaRv = activityOpenVipPingjiaRv;
    this.activityOpenVipRadiocishu = activityOpenVipRadiocishu;
    this.activityOpenVipRadiogroup = activityOpenVipRadiogroup;
    this.activityOpenVipRadiotc = activityOpenVipRadiotc;
    this.activityOpenVipRv = activityOpenVipRv;
    this.activityOpenVipRvLayout = activityOpenVipRvLayout;
    this.activityOpenVipRvZengsong = activityOpenVipRvZengsong;
    this.activityOpenVipRvZengsong2 = activityOpenVipRvZengsong2;
    this.activityOpenVipShuiyin = activityOpenVipShuiyin;
    this.activityOpenVipSupSize = activityOpenVipSupSize;
    this.activityOpenVipTiaokuan = activityOpenVipTiaokuan;
    this.activityOpenVipTime = activityOpenVipTime;
    this.activityOpenVipTypegroup = activityOpenVipTypegroup;
    this.activityOpenVipVipicon = activityOpenVipVipicon;
    this.activityOpenVipWeekNumber = activityOpenVipWeekNumber;
    this.activityOpenVipWeekSize = activityOpenVipWeekSize;
    this.activityOpenVipWeektitle = activityOpenVipWeektitle;
    this.activityOpenVipWeixin = activityOpenVipWeixin;
    this.activityOpenVipYearNumber = activityOpenVipYearNumber;
    this.activityOpenVipYearSize = activityOpenVipYearSize;
    this.activityOpenVipYeartitle = activityOpenVipYeartitle;
    this.activityOpenVipZhezhao1 = activityOpenVipZhezhao1;
    this.activityOpenVipZhezhao2 = activityOpenVipZhezhao2;
    this.activityOpenVipZhezhao3 = activityOpenVipZhezhao3;
    this.activityOpenVipZhezhao4 = activityOpenVipZhezhao4;
    this.activityOpenVipZhezhaoLayout = activityOpenVipZhezhaoLayout;
    this.cjVipHebingIcon = cjVipHebingIcon;
    this.cjVipPiliangIcon = cjVipPiliangIcon;
    this.cjVipShuiyinIcon = cjVipShuiyinIcon;
    this.layoutStatusHeight = layoutStatusHeight;
    this.weekVipHebingIcon = weekVipHebingIcon;
    this.weekVipPiliangIcon = weekVipPiliangIcon;
    this.weekVipShuiyinIcon = weekVipShuiyinIcon;
    this.yearVipHebingIcon = yearVipHebingIcon;
    this.yearVipPiliangIcon = yearVipPiliangIcon;
    this.yearVipShuiyinIcon = yearVipShuiyinIcon;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. An activity hands it to setContentView,
   * and every field refers to a view somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no layout
   * params for the root, so those come from whatever container later receives getRoot, such as the
   * activity's content view.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true the caller must pass a non-null
   * parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With false, LayoutInflater
    // returns the layout's own root; with true it would return parent, and bind needs the layout's
    // root. Passing parent still lets the inflater build layout params for the root that match the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // Attaching after inflation puts the root into parent just as attachToRoot true would, while
    // root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding whether or not the root was attached, so getRoot reaches the same view
    // in both cases.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. The lookups below run in a fixed order and stop at the
   * first null, so only the first missing id is reported even when several are absent. On success
   * the root is cast to LinearLayout and all fifty-seven views go to the constructor.
   */
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block. Each break missingId jumps past the return inside it, so the statements after
    // the block run only on failure. The success path leaves through that return.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_alipay;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup. It returns the
      // first match in child order, so if the layout repeats an id, the view found first is the
      // one bound.
      RadioButton activityOpenVipAlipay = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipAlipay == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_back;
      // For example, if the layout lacked activity_open_vip_back: the alipay lookup passes, this
      // lookup returns null while id still holds the back id, and the break leads to a message
      // ending in that id's name in package:type/entry form.
      ImageView activityOpenVipBack = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_buy_allmoney;
      TextView activityOpenVipBuyAllmoney = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipBuyAllmoney == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_buy_alltime;
      TextView activityOpenVipBuyAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipBuyAlltime == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cishu_add;
      TextView activityOpenVipCishuAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCishuAdd == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cishu_layout;
      LinearLayout activityOpenVipCishuLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCishuLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cishu_minus;
      TextView activityOpenVipCishuMinus = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCishuMinus == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cishu_number;
      // The generic result is cast to the declared type at this assignment. If the layout gave
      // this id to a view that is not an EditText, the line throws ClassCastException instead of
      // breaking to the missing-id report.
      EditText activityOpenVipCishuNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCishuNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cj_number;
      TextView activityOpenVipCjNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCjNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cj_week;
      TextView activityOpenVipCjWeek = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCjWeek == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cj_year;
      TextView activityOpenVipCjYear = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCjYear == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_cjtitle;
      TextView activityOpenVipCjtitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCjtitle == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_head;
      ImageView activityOpenVipHead = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipHead == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_hebing;
      LinearLayout activityOpenVipHebing = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipHebing == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_hutong_layout;
      LinearLayout activityOpenVipHutongLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipHutongLayout == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_id;
      TextView activityOpenVipId = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipId == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_niandu;
      TextView activityOpenVipNiandu = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipNiandu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_ok;
      TextView activityOpenVipOk = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipOk == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_pay_layout;
      LinearLayout activityOpenVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipPayLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_piliang;
      LinearLayout activityOpenVipPiliang = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipPiliang == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_pingjia_layout;
      LinearLayout activityOpenVipPingjiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipPingjiaLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_pingjia_rv;
      // The same null-or-break pattern holds for container and list views. A RecyclerView found
      // here is returned as is, with no adapter attached.
      RecyclerView activityOpenVipPingjiaRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipPingjiaRv == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_radiocishu;
      RadioButton activityOpenVipRadiocishu = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRadiocishu == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_radiogroup;
      RadioGroup activityOpenVipRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_radiotc;
      RadioButton activityOpenVipRadiotc = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRadiotc == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_rv;
      RecyclerView activityOpenVipRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_rv_layout;
      LinearLayout activityOpenVipRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRvLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_rv_zengsong;
      TextView activityOpenVipRvZengsong = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRvZengsong == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_rv_zengsong2;
      TextView activityOpenVipRvZengsong2 = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRvZengsong2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_shuiyin;
      LinearLayout activityOpenVipShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipShuiyin == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_sup_size;
      TextView activityOpenVipSupSize = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipSupSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_tiaokuan;
      TextView activityOpenVipTiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTiaokuan == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_time;
      TextView activityOpenVipTime = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTime == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_typegroup;
      // Each RadioGroup lookup checks only that a view with the id exists and has the declared
      // class; it does not check which buttons sit inside the group.
      RadioGroup activityOpenVipTypegroup = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTypegroup == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_vipicon;
      ImageView activityOpenVipVipicon = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipVipicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_week_number;
      TextView activityOpenVipWeekNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipWeekNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_week_size;
      TextView activityOpenVipWeekSize = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipWeekSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_weektitle;
      TextView activityOpenVipWeektitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipWeektitle == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_weixin;
      RadioButton activityOpenVipWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipWeixin == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_year_number;
      TextView activityOpenVipYearNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipYearNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_year_size;
      TextView activityOpenVipYearSize = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipYearSize == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_yeartitle;
      TextView activityOpenVipYeartitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipYeartitle == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_zhezhao1;
      // The Zhezhao lookups ask for plain View, so any view class under these ids satisfies them
      // and no ClassCastException can arise at these assignments.
      View activityOpenVipZhezhao1 = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipZhezhao1 == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_zhezhao2;
      View activityOpenVipZhezhao2 = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipZhezhao2 == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_zhezhao3;
      View activityOpenVipZhezhao3 = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipZhezhao3 == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_zhezhao4;
      View activityOpenVipZhezhao4 = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipZhezhao4 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_open_vip_zhezhao_layout;
      LinearLayout activityOpenVipZhezhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipZhezhaoLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.cj_vip_hebing_icon;
      ImageView cjVipHebingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cjVipHebingIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.cj_vip_piliang_icon;
      ImageView cjVipPiliangIcon = ViewBindings.findChildViewById(rootView, id);
      if (cjVipPiliangIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.cj_vip_shuiyin_icon;
      ImageView cjVipShuiyinIcon = ViewBindings.findChildViewById(rootView, id);
      if (cjVipShuiyinIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      // Like the Zhezhao views, this lookup requests View, so only a missing id can stop it here.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.week_vip_hebing_icon;
      ImageView weekVipHebingIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekVipHebingIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.week_vip_piliang_icon;
      ImageView weekVipPiliangIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekVipPiliangIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.week_vip_shuiyin_icon;
      ImageView weekVipShuiyinIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekVipShuiyinIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.year_vip_hebing_icon;
      ImageView yearVipHebingIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearVipHebingIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.year_vip_piliang_icon;
      ImageView yearVipPiliangIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPiliangIcon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.year_vip_shuiyin_icon;
      // Last lookup. Reaching the return below means all fifty-seven ids were found under
      // rootView.
      ImageView yearVipShuiyinIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearVipShuiyinIcon == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout
      // therefore shows up as a ClassCastException here, not as the missing-view error. The
      // arguments follow the constructor's parameter order one for one.
      return new ActivityOpenVipBinding((LinearLayout) rootView, activityOpenVipAlipay,
          activityOpenVipBack, activityOpenVipBuyAllmoney, activityOpenVipBuyAlltime,
          activityOpenVipCishuAdd, activityOpenVipCishuLayout, activityOpenVipCishuMinus,
          activityOpenVipCishuNumber, activityOpenVipCjNumber, activityOpenVipCjWeek,
          activityOpenVipCjYear, activityOpenVipCjtitle, activityOpenVipHead, activityOpenVipHebing,
          activityOpenVipHutongLayout, activityOpenVipId, activityOpenVipNiandu, activityOpenVipOk,
          activityOpenVipPayLayout, activityOpenVipPiliang, activityOpenVipPingjiaLayout,
          activityOpenVipPingjiaRv, activityOpenVipRadiocishu, activityOpenVipRadiogroup,
          activityOpenVipRadiotc, activityOpenVipRv, activityOpenVipRvLayout,
          activityOpenVipRvZengsong, activityOpenVipRvZengsong2, activityOpenVipShuiyin,
          activityOpenVipSupSize, activityOpenVipTiaokuan, activityOpenVipTime,
          activityOpenVipTypegroup, activityOpenVipVipicon, activityOpenVipWeekNumber,
          activityOpenVipWeekSize, activityOpenVipWeektitle, activityOpenVipWeixin,
          activityOpenVipYearNumber, activityOpenVipYearSize, activityOpenVipYeartitle,
          activityOpenVipZhezhao1, activityOpenVipZhezhao2, activityOpenVipZhezhao3,
          activityOpenVipZhezhao4, activityOpenVipZhezhaoLayout, cjVipHebingIcon, cjVipPiliangIcon,
          cjVipShuiyinIcon, layoutStatusHeight, weekVipHebingIcon, weekVipPiliangIcon,
          weekVipShuiyinIcon, yearVipHebingIcon, yearVipPiliangIcon, yearVipShuiyinIcon);
    }
    // Reached only through a break. getResourceName turns the saved integer id into
    // package:type/entry text so the message names the view. If the id has no resource entry, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // layout and this class must list the same ids, and an id removed from the layout fails here
    // on the first inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
