/*
 * Binds R.layout.dialog_no_pwd_hint, exposing its root LinearLayout and one TextView. inflate
 * builds the views and bind resolves that single required id, so the exception path can only ever
 * name dialog_no_pwd_hint_cancel.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogNoPwdHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNoPwdHintCancel;

  /**
   * Only bind calls this, once the cancel view has been found.
   */
  private DialogNoPwdHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNoPwdHintCancel) {
    this.rootView = rootView;
    this.dialogNoPwdHintCancel = dialogNoPwdHintCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogNoPwdHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPwdHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_pwd_hint, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPwdHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_no_pwd_hint_cancel;
      TextView dialogNoPwdHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoPwdHintCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown,
      // not the missing-view exception.
      return new DialogNoPwdHintBinding((LinearLayout) rootView, dialogNoPwdHintCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
