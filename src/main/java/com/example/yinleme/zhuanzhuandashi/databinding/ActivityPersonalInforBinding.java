/*
 * Gives typed, non-null access to the seventeen child views of the activity_personal_infor layout
 * and to its LinearLayout root. Callers either use an inflate overload, which always ends in bind,
 * or pass an already-inflated view straight to bind. bind looks up each required view by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first failed lookup
 * stops it with an exception naming that id. The private constructor only stores the references,
 * so each public field is set once and never changes.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityPersonalInforBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPersonalHeadLayout;

  @NonNull
  public final LinearLayout activityPersonalHeadLayoutAll;

  @NonNull
  public final ImageView activityPersonalInforBack;

  @NonNull
  public final TextView activityPersonalInforExit;

  @NonNull
  public final ImageView activityPersonalInforHead;

  @NonNull
  public final TextView activityPersonalInforId;

  @NonNull
  public final TextView activityPersonalInforOpenvip;

  @NonNull
  public final LinearLayout activityPersonalInforPhone;

  @NonNull
  public final TextView activityPersonalInforPhoneText;

  @NonNull
  public final ImageView activityPersonalInforTag;

  @NonNull
  public final LinearLayout activityPersonalInforUid;

  @NonNull
  public final TextView activityPersonalInforUidText;

  @NonNull
  public final TextView activityPersonalInforVip;

  @NonNull
  public final LinearLayout activityPersonalInforWeixin;

  @NonNull
  public final TextView activityPersonalInforWeixinText;

  @NonNull
  public final TextView activityPersonalInforZhuxiao;

  /**
   * Held as a plain View, so bind accepts any view class under this id and no cast can fail for
   * it.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityPersonalInforBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPersonalHeadLayout,
      @NonNull LinearLayout activityPersonalHeadLayoutAll,
      @NonNull ImageView activityPersonalInforBack, @NonNull TextView activityPersonalInforExit,
      @NonNull ImageView activityPersonalInforHead, @NonNull TextView activityPersonalInforId,
      @NonNull TextView activityPersonalInforOpenvip,
      @NonNull LinearLayout activityPersonalInforPhone,
      @NonNull TextView activityPersonalInforPhoneText,
      @NonNull ImageView activityPersonalInforTag,
      @NonNull LinearLayout activityPersonalInforUid,
      @NonNull TextView activityPersonalInforUidText, @NonNull TextView activityPersonalInforVip,
      @NonNull LinearLayout activityPersonalInforWeixin,
      @NonNull TextView activityPersonalInforWeixinText,
      @NonNull TextView activityPersonalInforZhuxiao, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPersonalHeadLayout = activityPersonalHeadLayout;
    this.activityPersonalHeadLayoutAll = activityPersonalHeadLayoutAll;
    this.activityPersonalInforBack = activityPersonalInforBack;
    this.activityPersonalInforExit = activityPersonalInforExit;
    this.activityPersonalInforHead = activityPersonalInforHead;
    this.activityPersonalInforId = activityPersonalInforId;
    this.activityPersonalInforOpenvip = activityPersonalInforOpenvip;
    this.activityPersonalInforPhone = activityPersonalInforPhone;
    this.activityPersonalInforPhoneText = activityPersonalInforPhoneText;
    this.activityPersonalInforTag = activityPersonalInforTag;
    this.activityPersonalInforUid = activityPersonalInforUid;
    this.activityPersonalInforUidText = activityPersonalInforUidText;
    this.activityPersonalInforVip = activityPersonalInforVip;
    this.activityPersonalInforWeixin = activityPersonalInforWeixin;
    this.activityPersonalInforWeixinText = activityPersonalInforWeixinText;
    this.activityPersonalInforZhuxiao = activityPersonalInforZhuxiao;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind received, so setting it as content or adding it to a
    // hierarchy shows every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that container, but
    // attach is always false so the inflated root itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal_infor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as any other root, so a layout mismatch fails
    // here rather than later.
    return bind(root);
  }

  /**
   * Each view is searched for below rootView, so rootView must already be inflated from this
   * layout or one with the same ids and view classes.
   */
  @NonNull
  public static ActivityPersonalInforBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block is the failure exit: any break skips the return at its end and lands on
    // the error code after it, with id still holding the lookup that failed.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.activity_personal_head_layout;
      // The result is cast to the declared type through the assignment, so a view that has this id
      // but a different class throws ClassCastException instead of being reported as missing.
      LinearLayout activityPersonalHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalHeadLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_head_layout_all;
      LinearLayout activityPersonalHeadLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalHeadLayoutAll == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_back;
      ImageView activityPersonalInforBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_exit;
      TextView activityPersonalInforExit = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforExit == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_head;
      ImageView activityPersonalInforHead = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforHead == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_id;
      TextView activityPersonalInforId = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforId == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_openvip;
      TextView activityPersonalInforOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforOpenvip == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_phone;
      LinearLayout activityPersonalInforPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforPhone == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_phone_text;
      TextView activityPersonalInforPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforPhoneText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_tag;
      ImageView activityPersonalInforTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforTag == null) {
        break missingId;
      }

      // This id and the weixin id below come from this package's R class, while the other lookups
      // use the pdfgc R class; each must match an id in the inflated layout.
      id = R.id.activity_personal_infor_uid;
      LinearLayout activityPersonalInforUid = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforUid == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_uid_text;
      TextView activityPersonalInforUidText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforUidText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_vip;
      TextView activityPersonalInforVip = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforVip == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_weixin;
      LinearLayout activityPersonalInforWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforWeixin == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_weixin_text;
      TextView activityPersonalInforWeixinText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforWeixinText == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_personal_infor_zhuxiao;
      TextView activityPersonalInforZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforZhuxiao == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPersonalInforBinding((LinearLayout) rootView, activityPersonalHeadLayout,
          activityPersonalHeadLayoutAll, activityPersonalInforBack, activityPersonalInforExit,
          activityPersonalInforHead, activityPersonalInforId, activityPersonalInforOpenvip,
          activityPersonalInforPhone, activityPersonalInforPhoneText, activityPersonalInforTag,
          activityPersonalInforUid, activityPersonalInforUidText, activityPersonalInforVip,
          activityPersonalInforWeixin, activityPersonalInforWeixinText, activityPersonalInforZhuxiao,
          layoutStatusHeight);
    }
    // Only the first missing view in lookup order is reported, since later lookups never run. For
    // example, if the phone row is absent, the seven views before it were found and the message
    // names activity_personal_infor_phone. getResourceName itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block, but a layout mismatch crashes
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
