/*
 * Wraps an inflated dialog_caozuo_hint tree in typed fields for a CheckBox and five TextViews.
 * inflate creates the tree and passes its root to bind, which resolves the six children by id one
 * after another. The binding is built only after every lookup succeeds. The first failure throws a
 * NullPointerException with the missing view's resource name, so no caller sees a partly filled
 * binding.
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

public final class DialogCaozuoHintBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts its argument to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCaozuoHintCancel;

  /**
   * Declared as CheckBox, so the view under dialog_caozuo_hint_check must be one; a different type
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final CheckBox dialogCaozuoHintCheck;

  @NonNull
  public final TextView dialogCaozuoHintOk;

  @NonNull
  public final TextView dialogCaozuoHintText;

  @NonNull
  public final TextView dialogCaozuoHintText2;

  @NonNull
  public final TextView dialogCaozuoHintTitle;

  private DialogCaozuoHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCaozuoHintCancel, @NonNull CheckBox dialogCaozuoHintCheck,
      @NonNull TextView dialogCaozuoHintOk, @NonNull TextView dialogCaozuoHintText,
      @NonNull TextView dialogCaozuoHintText2, @NonNull TextView dialogCaozuoHintTitle) {
    this.rootView = rootView;
    this.dialogCaozuoHintCancel = dialogCaozuoHintCancel;
    this.dialogCaozuoHintCheck = dialogCaozuoHintCheck;
    this.dialogCaozuoHintOk = dialogCaozuoHintOk;
    this.dialogCaozuoHintText = dialogCaozuoHintText;
    this.dialogCaozuoHintText2 = dialogCaozuoHintText2;
    this.dialogCaozuoHintTitle = dialogCaozuoHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaozuoHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaozuoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root while still using parent for
    // its layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_caozuo_hint, parent, false);
    // Passing true with a null parent throws, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaozuoHintBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // For example, if cancel, check and ok are found but dialog_caozuo_hint_text is not, the break
    // leaves id at that id and the message names it.
    missingId: {
      id = R.id.dialog_caozuo_hint_cancel;
      TextView dialogCaozuoHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_check;
      CheckBox dialogCaozuoHintCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintCheck == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_ok;
      TextView dialogCaozuoHintOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintOk == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_text;
      TextView dialogCaozuoHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintText == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_text2;
      TextView dialogCaozuoHintText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintText2 == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_title;
      TextView dialogCaozuoHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new DialogCaozuoHintBinding((LinearLayout) rootView, dialogCaozuoHintCancel,
          dialogCaozuoHintCheck, dialogCaozuoHintOk, dialogCaozuoHintText, dialogCaozuoHintText2,
          dialogCaozuoHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
