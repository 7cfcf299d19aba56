/*
 * Binds R.layout.dialog_login, a LinearLayout root holding thirteen required child views, each
 * exposed as a public final field. The children are an ImageView, six TextViews, two EditTexts,
 * three LinearLayout groups and a CheckBox. inflate turns the layout into views and passes the
 * root to bind. bind walks the thirteen ids in alphabetical field order, and the first one it
 * cannot find stops the walk and becomes the subject of the thrown exception. A successful bind
 * hands every found view to the private constructor in that same order, so a binding cannot exist
 * with any view absent.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoginExit;

  @NonNull
  public final TextView dialogLoginPhonelogin;

  /**
   * Kept as a LinearLayout rather than a plain View, so callers can use container methods such as
   * addView or child access on it without casting.
   */
  @NonNull
  public final LinearLayout dialogLoginPhoneloginCode;

  /**
   * An EditText, so the entered code can be read through getText(); the same holds for
   * dialogLoginPhoneloginPhone.
   */
  @NonNull
  public final EditText dialogLoginPhoneloginCodeText;

  @NonNull
  public final TextView dialogLoginPhoneloginGetcode;

  @NonNull
  public final TextView dialogLoginPhoneloginOk;

  @NonNull
  public final EditText dialogLoginPhoneloginPhone;

  @NonNull
  public final TextView dialogLoginPhoneloginXieyi;

  @NonNull
  public final LinearLayout dialogLoginPhoneloginXieyiLayout;

  /**
   * Typed as CheckBox, so isChecked() and setOnCheckedChangeListener are available directly.
   */
  @NonNull
  public final CheckBox dialogLoginPhoneloginXieyiOk;

  @NonNull
  public final TextView dialogLoginPhoneloginZhengce;

  @NonNull
  public final TextView dialogLoginTitleText;

  @NonNull
  public final LinearLayout dialogLoginWeixinlogin;

  /**
   * Takes thirteen views plus the root. The parameter order matches the order in which bind looks
   * the views up and passes them in its final call.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogLoginExit,
      @NonNull TextView dialogLoginPhonelogin,
      @NonNull LinearLayout dialogLoginPhoneloginCode,
      @NonNull EditText dialogLoginPhoneloginCodeText,
      @NonNull TextView dialogLoginPhoneloginGetcode, @NonNull TextView dialogLoginPhoneloginOk,
      @NonNull EditText dialogLoginPhoneloginPhone, @NonNull TextView dialogLoginPhoneloginXieyi,
      @NonNull LinearLayout dialogLoginPhoneloginXieyiLayout,
      @NonNull CheckBox dialogLoginPhoneloginXieyiOk,
      @NonNull TextView dialogLoginPhoneloginZhengce, @NonNull TextView dialogLoginTitleText,
      @NonNull LinearLayout dialogLoginWeixinlogin) {
    this.rootView = rootView;
    this.dialogLoginExit = dialogLoginExit;
    this.dialogLoginPhonelogin = dialogLoginPhonelogin;
    this.dialogLoginPhoneloginCode = dialogLoginPhoneloginCode;
    this.dialogLoginPhoneloginCodeText = dialogLoginPhoneloginCodeText;
    this.dialogLoginPhoneloginGetcode = dialogLoginPhoneloginGetcode;
    this.dialogLoginPhoneloginOk = dialogLoginPhoneloginOk;
    this.dialogLoginPhoneloginPhone = dialogLoginPhoneloginPhone;
    this.dialogLoginPhoneloginXieyi = dialogLoginPhoneloginXieyi;
    this.dialogLoginPhoneloginXieyiLayout = dialogLoginPhoneloginXieyiLayout;
    this.dialogLoginPhoneloginXieyiOk = dialogLoginPhoneloginXieyiOk;
    this.dialogLoginPhoneloginZhengce = dialogLoginPhoneloginZhengce;
    this.dialogLoginTitleText = dialogLoginTitleText;
    this.dialogLoginWeixinlogin = dialogLoginWeixinlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false means the XML root's layout_ attributes are
    // read for that parent type, and addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_login_exit;
      ImageView dialogLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginExit == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin;
      TextView dialogLoginPhonelogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhonelogin == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code;
      // findChildViewById infers the target type from this variable. If the view with this id is
      // not a LinearLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout dialogLoginPhoneloginCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code_text;
      EditText dialogLoginPhoneloginCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCodeText == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_getcode;
      TextView dialogLoginPhoneloginGetcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginGetcode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_ok;
      TextView dialogLoginPhoneloginOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_phone;
      EditText dialogLoginPhoneloginPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginPhone == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi;
      TextView dialogLoginPhoneloginXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyi == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi_layout;
      // Each id and its variable must stay paired. If id were not reassigned before a lookup, a
      // failure would be reported under the previous view's name.
      LinearLayout dialogLoginPhoneloginXieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi_ok;
      // Found as a CheckBox here. The binding never reads its checked state, so that is left to
      // whoever holds the binding.
      CheckBox dialogLoginPhoneloginXieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyiOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_zhengce;
      TextView dialogLoginPhoneloginZhengce = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginZhengce == null) {
        break missingId;
      }

      id = R.id.dialog_login_title_text;
      TextView dialogLoginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixinlogin;
      LinearLayout dialogLoginWeixinlogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinlogin == null) {
        break missingId;
      }

      // Reaching this call means all thirteen lookups returned non-null. The root cast requires
      // the layout's top element to be a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, dialogLoginExit, dialogLoginPhonelogin,
          dialogLoginPhoneloginCode, dialogLoginPhoneloginCodeText, dialogLoginPhoneloginGetcode,
          dialogLoginPhoneloginOk, dialogLoginPhoneloginPhone, dialogLoginPhoneloginXieyi,
          dialogLoginPhoneloginXieyiLayout, dialogLoginPhoneloginXieyiOk,
          dialogLoginPhoneloginZhengce, dialogLoginTitleText, dialogLoginWeixinlogin);
    }
    // For example, if dialog_login_phonelogin_xieyi_ok is absent, the nine lookups before it
    // succeed and id still holds its value when the break runs. The exception names that id, and
    // zhengce, title and weixinlogin are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
