/*
 * Gives typed access to the views of the fragment_home_page layout, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods, which end by calling bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order. It stops at the first id it cannot find
 * and reports that id in a NullPointerException. Only when all are found does it call the private
 * constructor, which just stores them, so a binding never exists with a missing view and never
 * changes after it is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, whose one required method is getRoot. The rest is public final fields
 * and static factories. The constructor is private, so every instance comes from bind, after bind
 * has found every view.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The view that was passed to bind, held under the LinearLayout type. bind casts it only after
   * all child lookups succeed. It is exposed only through getRoot, which keeps the LinearLayout
   * type so callers need no cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and set only in the constructor. It keeps
   * pointing at the same view object for the life of this binding. Inflating the layout again
   * produces a new binding with new views; it does not update these fields.
   */
  @NonNull
  public final LinearLayout fragmentHomeAdbanner;

  /**
   * Typed as the Banner class imported from com.youth.banner. The element with this id in the
   * layout must be that class or a subclass, or bind fails with a ClassCastException instead of a
   * clean missing-id error.
   */
  @NonNull
  public final Banner fragmentHomeBanner;

  @NonNull
  public final LinearLayout fragmentHomeBookLayout;

  /**
   * TextView fields need only a TextView, or a subclass such as Button, at their id. Any TextView
   * subclass can be assigned here, but the field exposes only the TextView API unless the caller
   * casts it.
   */
  @NonNull
  public final TextView fragmentHomeBookgeshi;

  @NonNull
  public final TextView fragmentHomeBooktopdf;

  @NonNull
  public final TextView fragmentHomeBooktotxt;

  @NonNull
  public final TextView fragmentHomeBooktoword;

  @NonNull
  public final TextView fragmentHomeCadbanben;

  /**
   * LinearLayout fields are typed after the exact class bind assigns them from. Changing the
   * element behind this id to another layout class means this field's type has to change too, and
   * so does the matching local variable in bind.
   */
  @NonNull
  public final LinearLayout fragmentHomeCadgongnengLayout;

  @NonNull
  public final TextView fragmentHomeCadtodwf;

  @NonNull
  public final TextView fragmentHomeCadtoimage;

  @NonNull
  public final LinearLayout fragmentHomeCadtoimageicon;

  @NonNull
  public final TextView fragmentHomeCadtopdf;

  @NonNull
  public final LinearLayout fragmentHomeCadzhuanhuanLayout;

  @NonNull
  public final TextView fragmentHomeDaoru;

  @NonNull
  public final TextView fragmentHomeExceltoimage;

  @NonNull
  public final LinearLayout fragmentHomeExceltoimageicon;

  @NonNull
  public final TextView fragmentHomeExceltopdf;

  @NonNull
  public final LinearLayout fragmentHomeFilecompressLayout;

  @NonNull
  public final LinearLayout fragmentHomeFilemanageMore;

  /**
   * The binding only hands out this list. Nothing in this class sets a layout manager or an
   * adapter on it, so code that fills it must configure it after bind returns; until then it shows
   * nothing.
   */
  @NonNull
  public final RecyclerView fragmentHomeFilemanageRv;

  @NonNull
  public final TextView fragmentHomeFileread;

  @NonNull
  public final TextView fragmentHomeGnZIPjieya;

  @NonNull
  public final TextView fragmentHomeGnZIPjieyaMianfei;

  @NonNull
  public final TextView fragmentHomeGncadbanben;

  @NonNull
  public final TextView fragmentHomeGncadtodwf;

  @NonNull
  public final TextView fragmentHomeGncadtopdf;

  @NonNull
  public final TextView fragmentHomeGncadtopic;

  @NonNull
  public final TextView fragmentHomeGnpdftocad;

  /**
   * RelativeLayout fields follow the same rule as the others. The view found under the id must be
   * assignable to RelativeLayout, and the reference cannot be null once construction has finished.
   */
  @NonNull
  public final RelativeLayout fragmentHomeGszh;

  /**
   * Also a RecyclerView. Like the other lists, it is required by bind even if the caller never
   * fills it, so the id has to stay in the layout.
   */
  @NonNull
  public final RecyclerView fragmentHomeHRecycler12;

  @NonNull
  public final TextView fragmentHomeHuanying;

  @NonNull
  public final TextView fragmentHomeHuanying1;

  @NonNull
  public final RelativeLayout fragmentHomeImageWatermask;

  @NonNull
  public final TextView fragmentHomeImagecompress;

  @NonNull
  public final TextView fragmentHomeImagegeshi;

  @NonNull
  public final TextView fragmentHomeImagetopdf;

  @NonNull
  public final LinearLayout fragmentHomeImagetopdficon;

  @NonNull
  public final RecyclerView fragmentHomeImagezhRv;

  @NonNull
  public final LinearLayout fragmentHomeImagezhuanhuanLayout;

  @NonNull
  public final RelativeLayout fragmentHomeKoutu;

  @NonNull
  public final LinearLayout fragmentHomeMain;

  @NonNull
  public final LinearLayout fragmentHomeOthertopdfLayout;

  @NonNull
  public final LinearLayout fragmentHomeOthertopdfMore;

  @NonNull
  public final RecyclerView fragmentHomeOthertopdfRv;

  @NonNull
  public final LinearLayout fragmentHomePdfFactory;

  @NonNull
  public final RecyclerView fragmentHomePdfFactoryRv1;

  @NonNull
  public final RecyclerView fragmentHomePdfFactoryRv2;

  @NonNull
  public final TextView fragmentHomePdfchaifen;

  @NonNull
  public final TextView fragmentHomePdfcompress;

  @NonNull
  public final TextView fragmentHomePdfcompress1;

  @NonNull
  public final TextView fragmentHomePdfdecode;

  @NonNull
  public final TextView fragmentHomePdfgetimage;

  @NonNull
  public final TextView fragmentHomePdfhebing;

  @NonNull
  public final RecyclerView fragmentHomePdfmajiaFilemanageRv;

  @NonNull
  public final LinearLayout fragmentHomePdfmajiaLayout;

  @NonNull
  public final RecyclerView fragmentHomePdfmajiaOthertopdfRv;

  @NonNull
  public final RecyclerView fragmentHomePdfmajiaPdftootherRv;

  @NonNull
  public final LinearLayout fragmentHomePdfmanageLayout;

  @NonNull
  public final TextView fragmentHomePdfrotate;

  @NonNull
  public final TextView fragmentHomePdfsign;

  @NonNull
  public final TextView fragmentHomePdftocad;

  @NonNull
  public final TextView fragmentHomePdftoexcel;

  @NonNull
  public final TextView fragmentHomePdftohtml;

  @NonNull
  public final TextView fragmentHomePdftoimage;

  @NonNull
  public final LinearLayout fragmentHomePdftoimageicon;

  @NonNull
  public final LinearLayout fragmentHomePdftootherLayout;

  @NonNull
  public final LinearLayout fragmentHomePdftootherMore;

  @NonNull
  public final RecyclerView fragmentHomePdftootherRv;

  @NonNull
  public final TextView fragmentHomePdftoppt;

  @NonNull
  public final TextView fragmentHomePdftotxt;

  @NonNull
  public final TextView fragmentHomePdftoword;

  @NonNull
  public final TextView fragmentHomePptcompress;

  @NonNull
  public final TextView fragmentHomePpttoimage;

  @NonNull
  public final LinearLayout fragmentHomePpttoimageicon;

  @NonNull
  public final TextView fragmentHomePpttopdf;

  /**
   * This field and fragmentHomeScroll10 are both NestedScrollView references, both found by id
   * below the root. Neither is the root itself, since the root is held separately as a
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView fragmentHomeScroll;

  @NonNull
  public final NestedScrollView fragmentHomeScroll10;

  @NonNull
  public final RelativeLayout fragmentHomeTopLayout;

  @NonNull
  public final RelativeLayout fragmentHomeTopLayout1;

  @NonNull
  public final LinearLayout fragmentHomeTuijian;

  @NonNull
  public final LinearLayout fragmentHomeTuijianMore;

  @NonNull
  public final RecyclerView fragmentHomeTuijianRv;

  @NonNull
  public final TextView fragmentHomeTxttopdf;

  @NonNull
  public final TextView fragmentHomeVideocompress;

  @NonNull
  public final TextView fragmentHomeWordcompress;

  @NonNull
  public final TextView fragmentHomeWordtoimage;

  @NonNull
  public final LinearLayout fragmentHomeWordtoimageicon;

  @NonNull
  public final TextView fragmentHomeWordtopdf;

  @NonNull
  public final TextView fragmentHomeWpstopdf;

  @NonNull
  public final TextView fragmentHomeXpstopdf;

  @NonNull
  public final RelativeLayout fragmentHomeZjz;

  /**
   * Unlike the fields around it, this one is typed as ImageView. bind still requires it the same
   * way, so removing the view from the layout makes every bind call throw.
   */
  @NonNull
  public final ImageView shiyong1;

  /**
   * This field and the three tx fields that follow are looked up last in bind. If one of them is
   * the only view missing, every earlier lookup still runs before the failure is reported.
   */
  @NonNull
  public final TextView txGszhText;

  @NonNull
  public final TextView txKtText;

  @NonNull
  public final TextView txTpsyText;

  @NonNull
  public final TextView txZjzText;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type, for example the long runs of TextView, so swapping two arguments still compiles
   * but silently wires a view to the wrong field.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHomeAdbanner, @NonNull Banner fragmentHomeBanner,
      @NonNull LinearLayout fragmentHomeBookLayout, @NonNull TextView fragmentHomeBookgeshi,
      @NonNull TextView fragmentHomeBooktopdf, @NonNull TextView fragmentHomeBooktotxt,
      @NonNull TextView fragmentHomeBooktoword, @NonNull TextView fragmentHomeCadbanben,
      @NonNull LinearLayout fragmentHomeCadgongnengLayout, @NonNull TextView fragmentHomeCadtodwf,
      @NonNull TextView fragmentHomeCadtoimage,
      @NonNull LinearLayout fragmentHomeCadtoimageicon, @NonNull TextView fragmentHomeCadtopdf,
      @NonNull LinearLayout fragmentHomeCadzhuanhuanLayout, @NonNull TextView fragmentHomeDaoru,
      @NonNull TextView fragmentHomeExceltoimage,
      @NonNull LinearLayout fragmentHomeExceltoimageicon, @NonNull TextView fragmentHomeExceltopdf,
      @NonNull LinearLayout fragmentHomeFilecompressLayout,
      @NonNull LinearLayout fragmentHomeFilemanageMore,
      @NonNull RecyclerView fragmentHomeFilemanageRv, @NonNull TextView fragmentHomeFileread,
      @NonNull TextView fragmentHomeGnZIPjieya, @NonNull TextView fragmentHomeGnZIPjieyaMianfei,
      @NonNull TextView fragmentHomeGncadbanben, @NonNull TextView fragmentHomeGncadtodwf,
      @NonNull TextView fragmentHomeGncadtopdf, @NonNull TextView fragmentHomeGncadtopic,
      @NonNull TextView fragmentHomeGnpdftocad, @NonNull RelativeLayout fragmentHomeGszh,
      @NonNull RecyclerView fragmentHomeHRecycler12, @NonNull TextView fragmentHomeHuanying,
      @NonNull TextView fragmentHomeHuanying1,
      @NonNull RelativeLayout fragmentHomeImageWatermask,
      @NonNull TextView fragmentHomeImagecompress, @NonNull TextView fragmentHomeImagegeshi,
      @NonNull TextView fragmentHomeImagetopdf,
      @NonNull LinearLayout fragmentHomeImagetopdficon, @NonNull RecyclerView fragmentHomeImagezhRv,
      @NonNull LinearLayout fragmentHomeImagezhuanhuanLayout,
      @NonNull RelativeLayout fragmentHomeKoutu, @NonNull LinearLayout fragmentHomeMain,
      @NonNull LinearLayout fragmentHomeOthertopdfLayout,
      @NonNull LinearLayout fragmentHomeOthertopdfMore,
      @NonNull RecyclerView fragmentHomeOthertopdfRv,
      @NonNull LinearLayout fragmentHomePdfFactory,
      @NonNull RecyclerView fragmentHomePdfFactoryRv1,
      @NonNull RecyclerView fragmentHomePdfFactoryRv2, @NonNull TextView fragmentHomePdfchaifen,
      @NonNull TextView fragmentHomePdfcompress, @NonNull TextView fragmentHomePdfcompress1,
      @NonNull TextView fragmentHomePdfdecode, @NonNull TextView fragmentHomePdfgetimage,
      @NonNull TextView fragmentHomePdfhebing,
      @NonNull RecyclerView fragmentHomePdfmajiaFilemanageRv,
      @NonNull LinearLayout fragmentHomePdfmajiaLayout,
      @NonNull RecyclerView fragmentHomePdfmajiaOthertopdfRv,
      @NonNull RecyclerView fragmentHomePdfmajiaPdftootherRv,
      @NonNull LinearLayout fragmentHomePdfmanageLayout, @NonNull TextView fragmentHomePdfrotate,
      @NonNull TextView fragmentHomePdfsign, @NonNull TextView fragmentHomePdftocad,
      @NonNull TextView fragmentHomePdftoexcel, @NonNull TextView fragmentHomePdftohtml,
      @NonNull TextView fragmentHomePdftoimage,
      @NonNull LinearLayout fragmentHomePdftoimageicon,
      @NonNull LinearLayout fragmentHomePdftootherLayout,
      @NonNull LinearLayout fragmentHomePdftootherMore,
      @NonNull RecyclerView fragmentHomePdftootherRv, @NonNull TextView fragmentHomePdftoppt,
      @NonNull TextView fragmentHomePdftotxt, @NonNull TextView fragmentHomePdftoword,
      @NonNull TextView fragmentHomePptcompress, @NonNull TextView fragmentHomePpttoimage,
      @NonNull LinearLayout fragmentHomePpttoimageicon, @NonNull TextView fragmentHomePpttopdf,
      @NonNull NestedScrollView fragmentHomeScroll,
      @NonNull NestedScrollView fragmentHomeScroll10,
      @NonNull RelativeLayout fragmentHomeTopLayout,
      @NonNull RelativeLayout fragmentHomeTopLayout1, @NonNull LinearLayout fragmentHomeTuijian,
      @NonNull LinearLayout fragmentHomeTuijianMore, @NonNull RecyclerView fragmentHomeTuijianRv,
      @NonNull TextView fragmentHomeTxttopdf, @NonNull TextView fragmentHomeVideocompress,
      @NonNull TextView fragmentHomeWordcompress, @NonNull TextView fragmentHomeWordtoimage,
      @NonNull LinearLayout fragmentHomeWordtoimageicon, @NonNull TextView fragmentHomeWordtopdf,
      @NonNull TextView fragmentHomeWpstopdf, @NonNull TextView fragmentHomeXpstopdf,
      @NonNull RelativeLayout fragmentHomeZjz, @NonNull ImageView shiyong1,
      @NonNull TextView txGszhText, @NonNull TextView txKtText, @NonNull TextView txTpsyText,
      @NonNull TextView txZjzText) {
    // Plain assignments with no checks. The constructor relies on bind having already confirmed
    // that every reference is non-null and of the right type, which is one reason it stays
    // private.
    this.rootView = rootView;
    this.fragmentHomeAdbanner = fragmentHomeAdbanner;
    this.fragmentHomeBanner = fragmentHomeBanner;
    this.fragmentHomeBookLayout = fragmentHomeBookLayout;
    this.fragmentHomeBookgeshi = fragmentHomeBookgeshi;
    this.fragmentHomeBooktopdf = fragmentHomeBooktopdf;
    this.fragmentHomeBooktotxt = fragmentHomeBooktotxt;
    this.fragmentHomeBooktoword = fragmentHomeBooktoword;
    this.fragmentHomeCadbanben = fragmentHomeCadbanben;
    this.fragmentHomeCadgongnengLayout = fragmentHomeCadgongnengLayout;
    this.fragmentHomeCadtodwf = fragmentHomeCadtodwf;
    this.fragmentHomeCadtoimage = fragmentHomeCadtoimage;
    this.fragmentHomeCadtoimageicon = fragmentHomeCadtoimageicon;
    this.fragmentHomeCadtopdf = fragmentHomeCadtopdf;
    this.fragmentHomeCadzhuanhuanLayout = fragmentHomeCadzhuanhuanLayout;
    this.fragmentHomeDaoru = fragmentHomeDaoru;
    this.fragmentHomeExceltoimage = fragmentHomeExceltoimage;
    this.fragmentHomeExceltoimageicon = fragmentHomeExceltoimageicon;
    this.fragmentHomeExceltopdf = fragmentHomeExceltopdf;
    this.fragmentHomeFilecompressLayout = fragmentHomeFilecompressLayout;
    this.fragmentHomeFilemanageMore = fragmentHomeFilemanageMore;
    this.fragmentHomeFilemanageRv = fragmentHomeFilemanageRv;
    this.fragmentHomeFileread = fragmentHomeFileread;
    this.fragmentHomeGnZIPjieya = fragmentHomeGnZIPjieya;
    this.fragmentHomeGnZIPjieyaMianfei = fragmentHomeGnZIPjieyaMianfei;
    this.fragmentHomeGncadbanben = fragmentHomeGncadbanben;
    this.fragmentHomeGncadtodwf = fragmentHomeGncadtodwf;
    this.fragmentHomeGncadtopdf = fragmentHomeGncadtopdf;
    this.fragmentHomeGncadtopic = fragmentHomeGncadtopic;
    this.fragmentHomeGnpdftocad = fragmentHomeGnpdftocad;
    this.fragmentHomeGszh = fragmentHomeGszh;
    this.fragmentHomeHRecycler12 = fragmentHomeHRecycler12;
    this.fragmentHomeHuanying = fragmentHomeHuanying;
    this.fragmentHomeHuanying1 = fragmentHomeHuanying1;
    this.fragmentHomeImageWatermask = fragmentHomeImageWatermask;
    this.fragmentHomeImagecompress = fragmentHomeImagecompress;
    this.fragmentHomeImagegeshi = fragmentHomeImagegeshi;
    this.fragmentHomeImagetopdf = fragmentHomeImagetopdf;
    this.fragmentHomeImagetopdficon = fragmentHomeImagetopdficon;
    this.fragmentHomeImagezhRv = fragmentHomeImagezhRv;
    this.fragmentHomeImagezhuanhuanLayout = fragmentHomeImagezhuanhuanLayout;
    this.fragmentHomeKoutu = fragmentHomeKoutu;
    this.fragmentHomeMain = fragmentHomeMain;
    this.fragmentHomeOthertopdfLayout = fragmentHomeOthertopdfLayout;
    this.fragmentHomeOthertopdfMore = fragmentHomeOthertopdfMore;
    this.fragmentHomeOthertopdfRv = fragmentHomeOthertopdfRv;
    this.fragmentHomePdfFactory = fragmentHomePdfFactory;
    this.fragmentHomePdfFactoryRv1 = fragmentHomePdfFactoryRv1;
    this.fragmentHomePdfFactoryRv2 = fragmentHomePdfFactoryRv2;
    this.fragmentHomePdfchaifen = fragmentHomePdfchaifen;
    this.fragmentHomePdfcompress = fragmentHomePdfcompress;
    this.fragmentHomePdfcompress1 = fragmentHomePdfcompress1;
    this.fragmentHomePdfdecode = fragmentHomePdfdecode;
    this.fragmentHomePdfgetimage = fragmentHomePdfgetimage;
    this.fragmentHomePdfhebing = fragmentHomePdfhebing;
    this.fragmentHomePdfmajiaFilemanageRv = fragmentHomePdfmajiaFilemanageRv;
    this.fragmentHomePdfmajiaLayout = fragmentHomePdfmajiaLayout;
    this.fragmentHomePdfmajiaOthertopdfRv = fragmentHomePdfmajiaOthertopdfRv;
    this.fragmentHomePdfmajiaPdftootherRv = fragmentHomePdfmajiaPdftootherRv;
    this.fragmentHomePdfmanageLayout = fragmentHomePdfmanageLayout;
    this.fragmentHomePdfrotate = fragmentHomePdfrotate;
    this.fragmentHomePdfsign = fragmentHomePdfsign;
    this.fragmentHomePdftocad = fragmentHomePdftocad;
    this.fragmentHomePdftoexcel = fragmentHomePdftoexcel;
    this.fragmentHomePdftohtml = fragmentHomePdftohtml;
    this.fragmentHomePdftoimage = fragmentHomePdftoimage;
    this.fragmentHomePdftoimageicon = fragmentHomePdftoimageicon;
    this.fragmentHomePdftootherLayout = fragmentHomePdftootherLayout;
    this.fragmentHomePdftootherMore = fragmentHomePdftootherMore;
    this.fragmentHomePdftootherRv = fragmentHomePdftootherRv;
    this.fragmentHomePdftoppt = fragmentHomePdftoppt;
    this.fragmentHomePdftotxt = fragmentHomePdftotxt;
    this.fragmentHomePdftoword = fragmentHomePdftoword;
    this.fragmentHomePptcompress = fragmentHomePptcompress;
    this.fragmentHomePpttoimage = fragmentHomePpttoimage;
    this.fragmentHomePpttoimageicon = fragmentHomePpttoimageicon;
    this.fragmentHomePpttopdf = fragmentHomePpttopdf;
    this.fragmentHomeScroll = fragmentHomeScroll;
    this.fragmentHomeScroll10 = fragmentHomeScroll10;
    this.fragmentHomeTopLayout = fragmentHomeTopLayout;
    this.fragmentHomeTopLayout1 = fragmentHomeTopLayout1;
    this.fragmentHomeTuijian = fragmentHomeTuijian;
    this.fragmentHomeTuijianMore = fragmentHomeTuijianMore;
    this.fragmentHomeTuijianRv = fragmentHomeTuijianRv;
    this.fragmentHomeTxttopdf = fragmentHomeTxttopdf;
    this.fragmentHomeVideocompress = fragmentHomeVideocompress;
    this.fragmentHomeWordcompress = fragmentHomeWordcompress;
    this.fragmentHomeWordtoimage = fragmentHomeWordtoimage;
    this.fragmentHomeWordtoimageicon = fragmentHomeWordtoimageicon;
    this.fragmentHomeWordtopdf = fragmentHomeWordtopdf;
    this.fragmentHomeWpstopdf = fragmentHomeWpstopdf;
    this.fragmentHomeXpstopdf = fragmentHomeXpstopdf;
    this.fragmentHomeZjz = fragmentHomeZjz;
    this.shiyong1 = shiyong1;
    this.txGszhText = txGszhText;
    this.txKtText = txKtText;
    this.txTpsyText = txTpsyText;
    this.txZjzText = txZjzText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. It forwards to the three-argument inflate with a
   * null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // layout's top element. Its layout_width and layout_height are therefore not turned into
    // layout params until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home_page and binds it. The parent may be null only when attachToParent is
   * false, because the attach branch calls addView on it directly.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is wanted, makes inflate return the layout's own top
    // view rather than the parent. bind needs that top view, because it searches its children and
    // casts it to LinearLayout. A non-null parent is still passed so the inflater can build layout
    // params that fit it.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if a required id is absent. When attachToParent was true, the root has
    // already been added to the parent by then, and the exception does not undo that.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. The view must be a
   * LinearLayout, and it must contain, among its descendants, a view of the matching type for
   * every id listed below.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. After a failed lookup it
    // still holds the id that failed, which the code after the block turns into the error message.
    int id;
    // A labeled block used as a forward jump. Any break missingId skips the rest of the block,
    // including the return, and lands on the error path. Reaching the return means every lookup
    // inside succeeded.
    missingId: {
      // Each step first stores the id in the shared variable, then looks it up. That order is what
      // lets the error path name the right id: the value is already in place when a null result
      // triggers the break.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_adbanner;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null if rootView is not a ViewGroup. So passing a plain
      // View makes this very first lookup fail and the error names fragment_home_adbanner.
      LinearLayout fragmentHomeAdbanner = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking here stops the scan, so any
      // later ids that are also missing go unreported until this one is fixed. For example, with
      // both fragment_home_adbanner and fragment_home_zjz absent, only fragment_home_adbanner
      // appears in the message.
      if (fragmentHomeAdbanner == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id, and the assignment casts it to
      // Banner. A view of the wrong class throws ClassCastException at this line rather than
      // yielding null, so it does not take the missingId path or produce the missing-id message.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_banner;
      Banner fragmentHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBanner == null) {
        break missingId;
      }

      // Ids are read from two R classes: the imported one for this package and the pdfgc one named
      // in full. The lookup compares only the integer, so whichever class supplies it, the value
      // must match the id actually set on a view in the inflated tree.
      id = R.id.fragment_home_book_layout;
      LinearLayout fragmentHomeBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBookLayout == null) {
        break missingId;
      }

      // If the tree holds more than one view with this id, the lookup returns the first match in
      // child order. The binding then keeps only that one, and the others stay reachable only by
      // searching the tree directly.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_bookgeshi;
      TextView fragmentHomeBookgeshi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBookgeshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_booktopdf;
      TextView fragmentHomeBooktopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBooktopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_booktotxt;
      TextView fragmentHomeBooktotxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBooktotxt == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_booktoword;
      TextView fragmentHomeBooktoword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBooktoword == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadbanben;
      TextView fragmentHomeCadbanben = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadbanben == null) {
        break missingId;
      }

      // The same check pattern repeats for every field. Adding a view to the binding means adding
      // a field, a constructor parameter, an assignment, a lookup step like this one, and an
      // argument in the final constructor call, all of them in matching positions.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadgongneng_layout;
      LinearLayout fragmentHomeCadgongnengLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadgongnengLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadtodwf;
      TextView fragmentHomeCadtodwf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadtodwf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadtoimage;
      TextView fragmentHomeCadtoimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadtoimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadtoimageicon;
      LinearLayout fragmentHomeCadtoimageicon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadtoimageicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadtopdf;
      TextView fragmentHomeCadtopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadtopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_cadzhuanhuan_layout;
      LinearLayout fragmentHomeCadzhuanhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCadzhuanhuanLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_daoru;
      TextView fragmentHomeDaoru = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeDaoru == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_exceltoimage;
      TextView fragmentHomeExceltoimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeExceltoimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_exceltoimageicon;
      LinearLayout fragmentHomeExceltoimageicon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeExceltoimageicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_exceltopdf;
      TextView fragmentHomeExceltopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeExceltopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_filecompress_layout;
      LinearLayout fragmentHomeFilecompressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFilecompressLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_filemanage_more;
      LinearLayout fragmentHomeFilemanageMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFilemanageMore == null) {
        break missingId;
      }

      // A RecyclerView step. Finding the list here only confirms that it exists and has the right
      // type. The list is still empty, with no adapter, when the binding is returned.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_filemanage_rv;
      RecyclerView fragmentHomeFilemanageRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFilemanageRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_fileread;
      TextView fragmentHomeFileread = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFileread == null) {
        break missingId;
      }

      // The local names copy the field names exactly, including their mixed case. That is what
      // keeps the long constructor call at the end readable against the parameter list.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_gnZIPjieya;
      TextView fragmentHomeGnZIPjieya = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGnZIPjieya == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gnZIPjieya_mianfei;
      TextView fragmentHomeGnZIPjieyaMianfei = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGnZIPjieyaMianfei == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gncadbanben;
      TextView fragmentHomeGncadbanben = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGncadbanben == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gncadtodwf;
      TextView fragmentHomeGncadtodwf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGncadtodwf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gncadtopdf;
      TextView fragmentHomeGncadtopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGncadtopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gncadtopic;
      TextView fragmentHomeGncadtopic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGncadtopic == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gnpdftocad;
      TextView fragmentHomeGnpdftocad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGnpdftocad == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_gszh;
      RelativeLayout fragmentHomeGszh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGszh == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_h_recycler12;
      RecyclerView fragmentHomeHRecycler12 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHRecycler12 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_huanying;
      TextView fragmentHomeHuanying = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHuanying == null) {
        break missingId;
      }

      // This id again comes from the imported R class, not the pdfgc one used by the neighbouring
      // steps. Either way, the lookup succeeds only if the inflated layout carries a view with
      // this integer id.
      id = R.id.fragment_home_huanying1;
      TextView fragmentHomeHuanying1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHuanying1 == null) {
        break missingId;
      }

      id = R.id.fragment_home_image_watermask;
      RelativeLayout fragmentHomeImageWatermask = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImageWatermask == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagecompress;
      TextView fragmentHomeImagecompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagecompress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagegeshi;
      TextView fragmentHomeImagegeshi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagegeshi == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagetopdf;
      TextView fragmentHomeImagetopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagetopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagetopdficon;
      LinearLayout fragmentHomeImagetopdficon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagetopdficon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagezh_rv;
      RecyclerView fragmentHomeImagezhRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagezhRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_imagezhuanhuan_layout;
      LinearLayout fragmentHomeImagezhuanhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagezhuanhuanLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_koutu;
      RelativeLayout fragmentHomeKoutu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeKoutu == null) {
        break missingId;
      }

      // Every step so far has succeeded once control reaches this lookup. Each earlier local is
      // therefore non-null here, and each later step only adds to that set, so nothing is
      // re-checked when the object is built.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_main;
      LinearLayout fragmentHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMain == null) {
        break missingId;
      }

      id = R.id.fragment_home_othertopdf_layout;
      LinearLayout fragmentHomeOthertopdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOthertopdfLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_othertopdf_more;
      LinearLayout fragmentHomeOthertopdfMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOthertopdfMore == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_othertopdf_rv;
      RecyclerView fragmentHomeOthertopdfRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOthertopdfRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdf_factory;
      LinearLayout fragmentHomePdfFactory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfFactory == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdf_factory_rv1;
      RecyclerView fragmentHomePdfFactoryRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfFactoryRv1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdf_factory_rv2;
      RecyclerView fragmentHomePdfFactoryRv2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfFactoryRv2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfchaifen;
      TextView fragmentHomePdfchaifen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfchaifen == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfcompress;
      TextView fragmentHomePdfcompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfcompress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfcompress1;
      TextView fragmentHomePdfcompress1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfcompress1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfdecode;
      TextView fragmentHomePdfdecode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfdecode == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfgetimage;
      TextView fragmentHomePdfgetimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfgetimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfhebing;
      TextView fragmentHomePdfhebing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfhebing == null) {
        break missingId;
      }

      // Lists and layouts are found by the same search as text views. The type is enforced only by
      // the assignment, so a lookup can succeed on id yet still throw if the layout declares a
      // different view class under that id.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfmajia_filemanage_rv;
      RecyclerView fragmentHomePdfmajiaFilemanageRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfmajiaFilemanageRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfmajia_layout;
      LinearLayout fragmentHomePdfmajiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfmajiaLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfmajia_othertopdf_rv;
      RecyclerView fragmentHomePdfmajiaOthertopdfRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfmajiaOthertopdfRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfmajia_pdftoother_rv;
      RecyclerView fragmentHomePdfmajiaPdftootherRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfmajiaPdftootherRv == null) {
        break missingId;
      }

      id = R.id.fragment_home_pdfmanage_layout;
      LinearLayout fragmentHomePdfmanageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfmanageLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfrotate;
      TextView fragmentHomePdfrotate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfrotate == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdfsign;
      TextView fragmentHomePdfsign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdfsign == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftocad;
      TextView fragmentHomePdftocad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftocad == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoexcel;
      TextView fragmentHomePdftoexcel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftoexcel == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftohtml;
      TextView fragmentHomePdftohtml = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftohtml == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoimage;
      TextView fragmentHomePdftoimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftoimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoimageicon;
      LinearLayout fragmentHomePdftoimageicon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftoimageicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoother_layout;
      LinearLayout fragmentHomePdftootherLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftootherLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoother_more;
      LinearLayout fragmentHomePdftootherMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftootherMore == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoother_rv;
      RecyclerView fragmentHomePdftootherRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftootherRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoppt;
      TextView fragmentHomePdftoppt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftoppt == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftotxt;
      TextView fragmentHomePdftotxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftotxt == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pdftoword;
      TextView fragmentHomePdftoword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePdftoword == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_pptcompress;
      TextView fragmentHomePptcompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePptcompress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_ppttoimage;
      TextView fragmentHomePpttoimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePpttoimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_ppttoimageicon;
      LinearLayout fragmentHomePpttoimageicon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePpttoimageicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_ppttopdf;
      TextView fragmentHomePpttopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePpttopdf == null) {
        break missingId;
      }

      // The scroll views are found through rootView's children like every other view, so they may
      // sit at any depth. The root itself is never matched, even if it carried one of these ids.
      id = com.example.yinleme.pdfgc.R.id.fragment_home_scroll;
      NestedScrollView fragmentHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScroll == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_scroll10;
      NestedScrollView fragmentHomeScroll10 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScroll10 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_top_layout;
      RelativeLayout fragmentHomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_top_layout1;
      RelativeLayout fragmentHomeTopLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopLayout1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_tuijian;
      LinearLayout fragmentHomeTuijian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTuijian == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_tuijian_more;
      LinearLayout fragmentHomeTuijianMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTuijianMore == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_tuijian_rv;
      RecyclerView fragmentHomeTuijianRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTuijianRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_txttopdf;
      TextView fragmentHomeTxttopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTxttopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_videocompress;
      TextView fragmentHomeVideocompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVideocompress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_wordcompress;
      TextView fragmentHomeWordcompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWordcompress == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_wordtoimage;
      TextView fragmentHomeWordtoimage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWordtoimage == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_wordtoimageicon;
      LinearLayout fragmentHomeWordtoimageicon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWordtoimageicon == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_wordtopdf;
      TextView fragmentHomeWordtopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWordtopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_wpstopdf;
      TextView fragmentHomeWpstopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeWpstopdf == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_home_xpstopdf;
      TextView fragmentHomeXpstopdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeXpstopdf == null) {
        break missingId;
      }

      // Another id from the imported R class. Its position in this sequence only decides which
      // missing id gets reported first; it does not change whether the binding can be built.
      id = R.id.fragment_home_zjz;
      RelativeLayout fragmentHomeZjz = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeZjz == null) {
        break missingId;
      }

      // An ImageView lookup. A view of another class under this id throws ClassCastException here
      // instead of a missing-id NullPointerException.
      id = com.example.yinleme.pdfgc.R.id.shiyong1;
      ImageView shiyong1 = ViewBindings.findChildViewById(rootView, id);
      if (shiyong1 == null) {
        break missingId;
      }

      id = R.id.tx_gszh_text;
      TextView txGszhText = ViewBindings.findChildViewById(rootView, id);
      if (txGszhText == null) {
        break missingId;
      }

      id = R.id.tx_kt_text;
      TextView txKtText = ViewBindings.findChildViewById(rootView, id);
      if (txKtText == null) {
        break missingId;
      }

      id = R.id.tx_tpsy_text;
      TextView txTpsyText = ViewBindings.findChildViewById(rootView, id);
      if (txTpsyText == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control falls through to the constructor call and the error
      // code after the block is never reached.
      id = R.id.tx_zjz_text;
      TextView txZjzText = ViewBindings.findChildViewById(rootView, id);
      if (txZjzText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all children are found. A root of another
      // ViewGroup type that contains every id passes every lookup and then fails here with a
      // ClassCastException.
      return new FragmentHomePageBinding((LinearLayout) rootView, fragmentHomeAdbanner,
          fragmentHomeBanner, fragmentHomeBookLayout, fragmentHomeBookgeshi, fragmentHomeBooktopdf,
          fragmentHomeBooktotxt, fragmentHomeBooktoword, fragmentHomeCadbanben,
          fragmentHomeCadgongnengLayout, fragmentHomeCadtodwf, fragmentHomeCadtoimage,
          fragmentHomeCadtoimageicon, fragmentHomeCadtopdf, fragmentHomeCadzhuanhuanLayout,
          fragmentHomeDaoru, fragmentHomeExceltoimage, fragmentHomeExceltoimageicon,
          fragmentHomeExceltopdf, fragmentHomeFilecompressLayout, fragmentHomeFilemanageMore,
          fragmentHomeFilemanageRv, fragmentHomeFileread, fragmentHomeGnZIPjieya,
          fragmentHomeGnZIPjieyaMianfei, fragmentHomeGncadbanben, fragmentHomeGncadtodwf,
          fragmentHomeGncadtopdf, fragmentHomeGncadtopic, fragmentHomeGnpdftocad, fragmentHomeGszh,
          fragmentHomeHRecycler12, fragmentHomeHuanying, fragmentHomeHuanying1,
          fragmentHomeImageWatermask, fragmentHomeImagecompress, fragmentHomeImagegeshi,
          fragmentHomeImagetopdf, fragmentHomeImagetopdficon, fragmentHomeImagezhRv,
          fragmentHomeImagezhuanhuanLayout, fragmentHomeKoutu, fragmentHomeMain,
          fragmentHomeOthertopdfLayout, fragmentHomeOthertopdfMore, fragmentHomeOthertopdfRv,
          fragmentHomePdfFactory, fragmentHomePdfFactoryRv1, fragmentHomePdfFactoryRv2,
          fragmentHomePdfchaifen, fragmentHomePdfcompress, fragmentHomePdfcompress1,
          fragmentHomePdfdecode, fragmentHomePdfgetimage, fragmentHomePdfhebing,
          fragmentHomePdfmajiaFilemanageRv, fragmentHomePdfmajiaLayout,
          fragmentHomePdfmajiaOthertopdfRv, fragmentHomePdfmajiaPdftootherRv,
          fragmentHomePdfmanageLayout, fragmentHomePdfrotate, fragmentHomePdfsign,
          fragmentHomePdftocad, fragmentHomePdftoexcel, fragmentHomePdftohtml,
          fragmentHomePdftoimage, fragmentHomePdftoimageicon, fragmentHomePdftootherLayout,
          fragmentHomePdftootherMore, fragmentHomePdftootherRv, fragmentHomePdftoppt,
          fragmentHomePdftotxt, fragmentHomePdftoword, fragmentHomePptcompress,
          fragmentHomePpttoimage, fragmentHomePpttoimageicon, fragmentHomePpttopdf,
          fragmentHomeScroll, fragmentHomeScroll10, fragmentHomeTopLayout, fragmentHomeTopLayout1,
          fragmentHomeTuijian, fragmentHomeTuijianMore, fragmentHomeTuijianRv,
          fragmentHomeTxttopdf, fragmentHomeVideocompress, fragmentHomeWordcompress,
          fragmentHomeWordtoimage, fragmentHomeWordtoimageicon, fragmentHomeWordtopdf,
          fragmentHomeWpstopdf, fragmentHomeXpstopdf, fragmentHomeZjz, shiyong1, txGszhText,
          txKtText, txTpsyText, txZjzText);
    }
    // Reached only through a break, with id holding the value that failed. getResourceName turns
    // it into the full resource name. For example, if every lookup up to fragment_home_bookgeshi
    // succeeded but fragment_home_booktopdf returned null, the name ends in
    // id/fragment_home_booktopdf.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException whose message is the fixed prefix
    // followed by the resource name from the line above. Callers that want to recover from a
    // layout without all these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
