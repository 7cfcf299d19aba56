/*
 * Binds the views of the dialog_weixin layout to typed fields. inflate builds the view tree from
 * the layout and hands its root to bind, which looks up two ImageView children and one TextView
 * child by id. bind stores them with the LinearLayout root in an immutable holder. Callers use
 * getRoot for the whole tree and the public final fields for the children. If any child is absent,
 * bind throws NullPointerException naming the first missing id instead of returning a binding.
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

public final class DialogWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogWeixinCancel;

  @NonNull
  public final TextView dialogWeixinCode;

  @NonNull
  public final ImageView dialogWeixinImage;

  private DialogWeixinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogWeixinCancel, @NonNull TextView dialogWeixinCode,
      @NonNull ImageView dialogWeixinImage) {
    this.rootView = rootView;
    this.dialogWeixinCancel = dialogWeixinCancel;
    this.dialogWeixinCode = dialogWeixinCode;
    this.dialogWeixinImage = dialogWeixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build layout params and never
    // attaches by itself. Attaching happens once, below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is set before each lookup. If dialog_weixin_code is missing, id still holds that resource
    // when the break fires, so dialog_weixin_image is never searched and the message names
    // dialog_weixin_code.
    missingId: {
      id = R.id.dialog_weixin_cancel;
      ImageView dialogWeixinCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeixinCancel == null) {
        break missingId;
      }

      id = R.id.dialog_weixin_code;
      TextView dialogWeixinCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeixinCode == null) {
        break missingId;
      }

      id = R.id.dialog_weixin_image;
      ImageView dialogWeixinImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeixinImage == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // LinearLayout passes every id check and then fails here with ClassCastException.
      return new DialogWeixinBinding((LinearLayout) rootView, dialogWeixinCancel, dialogWeixinCode,
          dialogWeixinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
