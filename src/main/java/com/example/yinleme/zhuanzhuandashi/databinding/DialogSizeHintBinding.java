/*
 * Wraps the dialog_size_hint layout, giving typed access to its LinearLayout root and four
 * required children. inflate produces the view tree and passes it to bind. bind looks up each
 * child by id and creates the binding only when every one is present; otherwise it throws, naming
 * the first missing id.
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

public final class DialogSizeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSizeHintCancel;

  /**
   * Typed as a LinearLayout, not a TextView, so callers cannot set text on this field directly.
   */
  @NonNull
  public final LinearLayout dialogSizeHintLoginText;

  @NonNull
  public final TextView dialogSizeHintOpen;

  @NonNull
  public final TextView dialogSizeHintText;

  /**
   * Private; bind supplies the four children in field order after confirming each one exists.
   */
  private DialogSizeHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSizeHintCancel, @NonNull LinearLayout dialogSizeHintLoginText,
      @NonNull TextView dialogSizeHintOpen, @NonNull TextView dialogSizeHintText) {
    this.rootView = rootView;
    this.dialogSizeHintCancel = dialogSizeHintCancel;
    this.dialogSizeHintLoginText = dialogSizeHintLoginText;
    this.dialogSizeHintOpen = dialogSizeHintOpen;
    this.dialogSizeHintText = dialogSizeHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSizeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSizeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so root is this layout's own view, which bind needs. Attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_size_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSizeHintBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Lookups run in a fixed order, and a null result jumps out with id set to the view that was
    // not found.
    missingId: {
      id = R.id.dialog_size_hint_cancel;
      ImageView dialogSizeHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSizeHintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_size_hint_login_text;
      LinearLayout dialogSizeHintLoginText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSizeHintLoginText == null) {
        break missingId;
      }

      id = R.id.dialog_size_hint_open;
      TextView dialogSizeHintOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogSizeHintOpen == null) {
        break missingId;
      }

      id = R.id.dialog_size_hint_text;
      TextView dialogSizeHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSizeHintText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws if the root is not a
      // LinearLayout.
      return new DialogSizeHintBinding((LinearLayout) rootView, dialogSizeHintCancel,
          dialogSizeHintLoginText, dialogSizeHintOpen, dialogSizeHintText);
    }
    // The resource name, not the raw integer id, goes into the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
