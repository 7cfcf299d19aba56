/*
 * Wraps the dialog_rename layout so callers get its cancel text, edit field and ok text as typed
 * final fields. inflate creates the tree from the layout and delegates to bind, which checks the
 * three ids in order and throws NullPointerException naming the first one it cannot find. Only a
 * fully bound holder is ever returned.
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

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRenameCancel;

  @NonNull
  public final EditText dialogRenameEdit;

  @NonNull
  public final TextView dialogRenameOk;

  /**
   * Called only from bind after all three views were found.
   */
  private DialogRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRenameCancel, @NonNull EditText dialogRenameEdit,
      @NonNull TextView dialogRenameOk) {
    this.rootView = rootView;
    this.dialogRenameCancel = dialogRenameCancel;
    this.dialogRenameEdit = dialogRenameEdit;
    this.dialogRenameOk = dialogRenameOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw, so no partial holder is built.
    missingId: {
      id = R.id.dialog_rename_cancel;
      TextView dialogRenameCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameCancel == null) {
        break missingId;
      }

      id = R.id.dialog_rename_edit;
      // A view with this id that is not an EditText throws ClassCastException here instead of
      // being reported as missing.
      EditText dialogRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameEdit == null) {
        break missingId;
      }

      id = R.id.dialog_rename_ok;
      TextView dialogRenameOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogRenameOk == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new DialogRenameBinding((LinearLayout) rootView, dialogRenameCancel, dialogRenameEdit,
          dialogRenameOk);
    }
    // Names the view whose lookup returned null, using the id set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
