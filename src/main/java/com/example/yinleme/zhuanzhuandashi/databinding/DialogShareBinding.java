/*
 * Wraps the dialog_share layout, giving typed access to its LinearLayout root and five required
 * children: four TextViews and one LinearLayout. inflate creates the views and passes them to
 * bind. bind resolves each child by id and builds the binding only when all five exist, throwing
 * with the missing id's name otherwise.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogShareCancel;

  @NonNull
  public final TextView dialogShareCopy;

  /**
   * The only child typed as LinearLayout; bind fails with ClassCastException if the layout puts
   * another view class under this id.
   */
  @NonNull
  public final LinearLayout dialogShareFile;

  @NonNull
  public final TextView dialogShareQq;

  @NonNull
  public final TextView dialogShareWeixin;

  /**
   * Reachable only from bind, so all five child arguments are already known to be non-null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogShareCancel,
      @NonNull TextView dialogShareCopy, @NonNull LinearLayout dialogShareFile,
      @NonNull TextView dialogShareQq, @NonNull TextView dialogShareWeixin) {
    this.rootView = rootView;
    this.dialogShareCancel = dialogShareCancel;
    this.dialogShareCopy = dialogShareCopy;
    this.dialogShareFile = dialogShareFile;
    this.dialogShareQq = dialogShareQq;
    this.dialogShareWeixin = dialogShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams; adding the view to it happens below and
    // only on request.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The block is exited on the first null lookup, with id holding that view's id. Example: if
    // dialog_share_copy is absent, the two later lookups never run and the message names
    // dialog_share_copy.
    missingId: {
      id = R.id.dialog_share_cancel;
      TextView dialogShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareCancel == null) {
        break missingId;
      }

      id = R.id.dialog_share_copy;
      TextView dialogShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareCopy == null) {
        break missingId;
      }

      id = R.id.dialog_share_file;
      LinearLayout dialogShareFile = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareFile == null) {
        break missingId;
      }

      id = R.id.dialog_share_qq;
      TextView dialogShareQq = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareQq == null) {
        break missingId;
      }

      id = R.id.dialog_share_weixin;
      TextView dialogShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWeixin == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported before a wrong root type.
      return new DialogShareBinding((LinearLayout) rootView, dialogShareCancel, dialogShareCopy,
          dialogShareFile, dialogShareQq, dialogShareWeixin);
    }
    // Converts the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
