/*
 * Wraps an inflated dialog_caozuo2_hint tree in typed fields: two nested LinearLayouts, three
 * TextViews and a CheckBox. inflate builds the tree and gives its root to bind, which finds each
 * of the six children by id in a set order. The binding is constructed only when all are present.
 * Otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException, so callers can read every field without null checks.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogCaozuo2HintBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout, throwing
   * ClassCastException for any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogCaozuo2HintBtnLayout1;

  @NonNull
  public final TextView dialogCaozuo2HintCancel;

  @NonNull
  public final CheckBox dialogCaozuo2HintCheck;

  @NonNull
  public final TextView dialogCaozuo2HintContent;

  @NonNull
  public final LinearLayout dialogCaozuo2HintLogin;

  @NonNull
  public final TextView dialogCaozuo2HintOk;

  private DialogCaozuo2HintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCaozuo2HintBtnLayout1, @NonNull TextView dialogCaozuo2HintCancel,
      @NonNull CheckBox dialogCaozuo2HintCheck, @NonNull TextView dialogCaozuo2HintContent,
      @NonNull LinearLayout dialogCaozuo2HintLogin, @NonNull TextView dialogCaozuo2HintOk) {
    this.rootView = rootView;
    this.dialogCaozuo2HintBtnLayout1 = dialogCaozuo2HintBtnLayout1;
    this.dialogCaozuo2HintCancel = dialogCaozuo2HintCancel;
    this.dialogCaozuo2HintCheck = dialogCaozuo2HintCheck;
    this.dialogCaozuo2HintContent = dialogCaozuo2HintContent;
    this.dialogCaozuo2HintLogin = dialogCaozuo2HintLogin;
    this.dialogCaozuo2HintOk = dialogCaozuo2HintOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaozuo2HintBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaozuo2HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The inflated root itself is returned and is added
    // below when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_caozuo2_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaozuo2HintBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // Each null breaks to the throw after the block. For example, with the button layout, cancel
    // and check found but dialog_caozuo2_hint_content missing, id still holds the content id.
    missingId: {
      id = R.id.dialog_caozuo2_hint_btn_layout1;
      LinearLayout dialogCaozuo2HintBtnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintBtnLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_cancel;
      TextView dialogCaozuo2HintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_check;
      CheckBox dialogCaozuo2HintCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintCheck == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_content;
      TextView dialogCaozuo2HintContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintContent == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_login;
      LinearLayout dialogCaozuo2HintLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintLogin == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_ok;
      TextView dialogCaozuo2HintOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintOk == null) {
        break missingId;
      }

      // Six successful lookups lead here, so the binding receives no null view.
      return new DialogCaozuo2HintBinding((LinearLayout) rootView, dialogCaozuo2HintBtnLayout1,
          dialogCaozuo2HintCancel, dialogCaozuo2HintCheck, dialogCaozuo2HintContent,
          dialogCaozuo2HintLogin, dialogCaozuo2HintOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
