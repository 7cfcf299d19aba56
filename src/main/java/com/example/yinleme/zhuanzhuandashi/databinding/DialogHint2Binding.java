/*
 * Binds R.layout.dialog_hint2 to three typed TextView fields. inflate builds the tree without
 * letting the inflater attach it, adds it to the parent by hand if asked, and then bind resolves
 * each child by id.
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

public final class DialogHint2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHint2Cancel;

  @NonNull
  public final TextView dialogHint2Ok;

  @NonNull
  public final TextView dialogHint2Text;

  /**
   * Private, so only bind constructs instances, and only after it has found every view.
   */
  private DialogHint2Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogHint2Cancel,
      @NonNull TextView dialogHint2Ok, @NonNull TextView dialogHint2Text) {
    this.rootView = rootView;
    this.dialogHint2Cancel = dialogHint2Cancel;
    this.dialogHint2Ok = dialogHint2Ok;
    this.dialogHint2Text = dialogHint2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHint2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order cancel, ok, text. Whichever returns null first ends the block
      // with its id kept, so only that view is named in the exception.
      id = R.id.dialog_hint2_cancel;
      TextView dialogHint2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Cancel == null) {
        break missingId;
      }

      id = R.id.dialog_hint2_ok;
      TextView dialogHint2Ok = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Ok == null) {
        break missingId;
      }

      id = R.id.dialog_hint2_text;
      TextView dialogHint2Text = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Text == null) {
        break missingId;
      }

      return new DialogHint2Binding((LinearLayout) rootView, dialogHint2Cancel, dialogHint2Ok,
          dialogHint2Text);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. A missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
