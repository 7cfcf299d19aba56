/*
 * Binds the five required views of the dialog_pwd_edit layout, including an EditText for input and
 * two text views used as cancel and ok, to final fields. inflate builds the view tree and passes
 * it to bind; code holding an existing tree calls bind directly. bind checks cancel, edit, hint,
 * image and ok in that order and returns a holder only when all five exist, otherwise it throws
 * NullPointerException naming the first missing id. The holder's fields never change after
 * construction.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogPwdEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPwdEditCancel;

  @NonNull
  public final EditText dialogPwdEditEdit;

  @NonNull
  public final TextView dialogPwdEditHint;

  @NonNull
  public final ImageView dialogPwdEditImage;

  @NonNull
  public final TextView dialogPwdEditOk;

  /**
   * Private: every instance comes from bind with all five views already checked.
   */
  private DialogPwdEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPwdEditCancel, @NonNull EditText dialogPwdEditEdit,
      @NonNull TextView dialogPwdEditHint, @NonNull ImageView dialogPwdEditImage,
      @NonNull TextView dialogPwdEditOk) {
    this.rootView = rootView;
    this.dialogPwdEditCancel = dialogPwdEditCancel;
    this.dialogPwdEditEdit = dialogPwdEditEdit;
    this.dialogPwdEditHint = dialogPwdEditHint;
    this.dialogPwdEditImage = dialogPwdEditImage;
    this.dialogPwdEditOk = dialogPwdEditOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pwd_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Example: if the edit and image views are both missing, the check on the edit view breaks
    // first, so the error names dialog_pwd_edit_edit and the image is never looked up.
    missingId: {
      id = R.id.dialog_pwd_edit_cancel;
      TextView dialogPwdEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEditCancel == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_edit_edit;
      // Must be an EditText; a plain TextView under this id passes the null check but fails this
      // assignment with ClassCastException.
      EditText dialogPwdEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEditEdit == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_edit_hint;
      TextView dialogPwdEditHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEditHint == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_edit_image;
      ImageView dialogPwdEditImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEditImage == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_edit_ok;
      TextView dialogPwdEditOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEditOk == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a LinearLayout.
      return new DialogPwdEditBinding((LinearLayout) rootView, dialogPwdEditCancel, dialogPwdEditEdit,
          dialogPwdEditHint, dialogPwdEditImage, dialogPwdEditOk);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
