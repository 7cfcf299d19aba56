/*
 * Binds the dialog_yinsi_zhengce layout to a holder of typed fields. inflate builds the tree and
 * passes its root to bind, which finds seven children by id in a fixed order: a plain View, three
 * TextViews and three ImageViews. bind stores them with the RelativeLayout root in public final
 * fields, and getRoot returns that root for use as the content view. The
 * dialog_layout_status_height child is typed only as View, so callers get no widget-specific
 * methods on it. Any missing child stops the lookup and raises NullPointerException carrying that
 * child's resource name.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogYinsiZhengceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogLayoutStatusHeight;

  @NonNull
  public final TextView dialogYinsiNook;

  @NonNull
  public final TextView dialogYinsiOk;

  @NonNull
  public final TextView dialogYinsiSelecttext;

  @NonNull
  public final ImageView dialogYinsiZhengceImage1;

  @NonNull
  public final ImageView dialogYinsiZhengceImage2;

  @NonNull
  public final ImageView dialogYinsiZhengceLogo;

  private DialogYinsiZhengceBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogLayoutStatusHeight, @NonNull TextView dialogYinsiNook,
      @NonNull TextView dialogYinsiOk, @NonNull TextView dialogYinsiSelecttext,
      @NonNull ImageView dialogYinsiZhengceImage1, @NonNull ImageView dialogYinsiZhengceImage2,
      @NonNull ImageView dialogYinsiZhengceLogo) {
    this.rootView = rootView;
    this.dialogLayoutStatusHeight = dialogLayoutStatusHeight;
    this.dialogYinsiNook = dialogYinsiNook;
    this.dialogYinsiOk = dialogYinsiOk;
    this.dialogYinsiSelecttext = dialogYinsiSelecttext;
    this.dialogYinsiZhengceImage1 = dialogYinsiZhengceImage1;
    this.dialogYinsiZhengceImage2 = dialogYinsiZhengceImage2;
    this.dialogYinsiZhengceLogo = dialogYinsiZhengceLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. The addView
    // below is the single attach, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_yinsi_zhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiZhengceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The checks run in declaration order. If both image1 and the logo are absent, the error names
    // dialog_yinsi_zhengce_image1, because it is reached first.
    missingId: {
      id = R.id.dialog_layout_status_height;
      View dialogLayoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_nook;
      TextView dialogYinsiNook = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiNook == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_ok;
      TextView dialogYinsiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiOk == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_selecttext;
      TextView dialogYinsiSelecttext = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiSelecttext == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image1;
      ImageView dialogYinsiZhengceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage1 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image2;
      ImageView dialogYinsiZhengceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage2 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_logo;
      ImageView dialogYinsiZhengceLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceLogo == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step. A root of another type can pass all seven id
      // checks and still fail here with ClassCastException.
      return new DialogYinsiZhengceBinding((RelativeLayout) rootView, dialogLayoutStatusHeight,
          dialogYinsiNook, dialogYinsiOk, dialogYinsiSelecttext, dialogYinsiZhengceImage1,
          dialogYinsiZhengceImage2, dialogYinsiZhengceLogo);
    }
    // This is reachable only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
