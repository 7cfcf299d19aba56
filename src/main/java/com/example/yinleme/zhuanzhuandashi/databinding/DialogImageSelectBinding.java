/*
 * Binds R.layout.dialog_image_select to three TextView fields named cancel, paizhao and xiangce.
 * Callers can inflate with or without a parent, or call bind on an existing root. Every path ends
 * in bind, which fails fast on the first absent view.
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

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogImageSelectCancel;

  @NonNull
  public final TextView dialogImageSelectPaizhao;

  @NonNull
  public final TextView dialogImageSelectXiangce;

  /**
   * Arguments come only from bind, in the same order as the lookups there.
   */
  private DialogImageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogImageSelectCancel, @NonNull TextView dialogImageSelectPaizhao,
      @NonNull TextView dialogImageSelectXiangce) {
    this.rootView = rootView;
    this.dialogImageSelectCancel = dialogImageSelectCancel;
    this.dialogImageSelectPaizhao = dialogImageSelectPaizhao;
    this.dialogImageSelectXiangce = dialogImageSelectXiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block works as a forward jump: any null skips past the return to the throw
      // below. Reaching the constructor call therefore proves all three views exist.
      id = R.id.dialog_image_select_cancel;
      TextView dialogImageSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_image_select_paizhao;
      TextView dialogImageSelectPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectPaizhao == null) {
        break missingId;
      }

      id = R.id.dialog_image_select_xiangce;
      TextView dialogImageSelectXiangce = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageSelectXiangce == null) {
        break missingId;
      }

      return new DialogImageSelectBinding((LinearLayout) rootView, dialogImageSelectCancel,
          dialogImageSelectPaizhao, dialogImageSelectXiangce);
    }
    // If dialog_image_select_xiangce is missing, both earlier lookups have succeeded and id still
    // holds its value, so that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
