/*
 * Wraps an inflated dialog_bind_phone tree in typed fields for two EditTexts and three TextViews.
 * inflate creates the tree and passes the root to bind, which looks up the five children by id in
 * a fixed order. Construction happens only when all are found. The first absent view raises a
 * NullPointerException carrying its resource name, so a returned binding never has a null field.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  /**
   * Root for getRoot. bind casts the view it is given to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogBindPhoneCode;

  @NonNull
  public final TextView dialogBindPhoneGetcode;

  @NonNull
  public final TextView dialogBindPhoneOk;

  @NonNull
  public final EditText dialogBindPhonePhone;

  @NonNull
  public final TextView dialogBindPhoneUid;

  private DialogBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogBindPhoneCode, @NonNull TextView dialogBindPhoneGetcode,
      @NonNull TextView dialogBindPhoneOk, @NonNull EditText dialogBindPhonePhone,
      @NonNull TextView dialogBindPhoneUid) {
    this.rootView = rootView;
    this.dialogBindPhoneCode = dialogBindPhoneCode;
    this.dialogBindPhoneGetcode = dialogBindPhoneGetcode;
    this.dialogBindPhoneOk = dialogBindPhoneOk;
    this.dialogBindPhonePhone = dialogBindPhonePhone;
    this.dialogBindPhoneUid = dialogBindPhoneUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater return the layout root with
    // params suited to parent. Attaching then happens by hand, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the missing one.
    int id;
    // The lookup order decides which id is reported. For example, with code and getcode present
    // but dialog_bind_phone_ok missing, id is left at dialog_bind_phone_ok.
    missingId: {
      id = R.id.dialog_bind_phone_code;
      EditText dialogBindPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneCode == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_getcode;
      TextView dialogBindPhoneGetcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneGetcode == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_ok;
      TextView dialogBindPhoneOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneOk == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_phone;
      EditText dialogBindPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhonePhone == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_uid;
      TextView dialogBindPhoneUid = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneUid == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new DialogBindPhoneBinding((LinearLayout) rootView, dialogBindPhoneCode,
          dialogBindPhoneGetcode, dialogBindPhoneOk, dialogBindPhonePhone, dialogBindPhoneUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
