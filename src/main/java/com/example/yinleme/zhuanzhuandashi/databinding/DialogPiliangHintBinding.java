/*
 * Gives typed access to the six required views of the dialog_piliang_hint layout: a cancel image,
 * a plain view, a nested LinearLayout and three text views. inflate builds the tree from the
 * layout and passes it to bind; bind can also be called on an existing tree. bind checks the six
 * ids in a fixed order and returns a holder only when all are present, so every public field is
 * non-null for the life of the object. A missing view ends binding with a NullPointerException
 * carrying that view's resource name.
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

public final class DialogPiliangHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogPiliangHintCancel;

  @NonNull
  public final View dialogPiliangHintJianju;

  @NonNull
  public final LinearLayout dialogPiliangHintLoginText;

  @NonNull
  public final TextView dialogPiliangHintOne;

  @NonNull
  public final TextView dialogPiliangHintOpen;

  @NonNull
  public final TextView dialogPiliangHintText;

  /**
   * Reached only from bind after all six lookups succeeded.
   */
  private DialogPiliangHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogPiliangHintCancel, @NonNull View dialogPiliangHintJianju,
      @NonNull LinearLayout dialogPiliangHintLoginText, @NonNull TextView dialogPiliangHintOne,
      @NonNull TextView dialogPiliangHintOpen, @NonNull TextView dialogPiliangHintText) {
    this.rootView = rootView;
    this.dialogPiliangHintCancel = dialogPiliangHintCancel;
    this.dialogPiliangHintJianju = dialogPiliangHintJianju;
    this.dialogPiliangHintLoginText = dialogPiliangHintLoginText;
    this.dialogPiliangHintOne = dialogPiliangHintOne;
    this.dialogPiliangHintOpen = dialogPiliangHintOpen;
    this.dialogPiliangHintText = dialogPiliangHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiliangHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiliangHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; false
    // returns a tree the caller must place itself.
    View root = inflater.inflate(R.layout.dialog_piliang_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiliangHintBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both the cancel and one views are missing, the
    // message names the cancel id because it is checked first.
    missingId: {
      id = R.id.dialog_piliang_hint_cancel;
      ImageView dialogPiliangHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_piliang_hint_jianju;
      // Declared as View, so any widget type with this id is accepted.
      View dialogPiliangHintJianju = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintJianju == null) {
        break missingId;
      }

      id = R.id.dialog_piliang_hint_login_text;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not a LinearLayout throws ClassCastException rather than being reported as
      // missing.
      LinearLayout dialogPiliangHintLoginText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintLoginText == null) {
        break missingId;
      }

      id = R.id.dialog_piliang_hint_one;
      TextView dialogPiliangHintOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintOne == null) {
        break missingId;
      }

      id = R.id.dialog_piliang_hint_open;
      TextView dialogPiliangHintOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintOpen == null) {
        break missingId;
      }

      id = R.id.dialog_piliang_hint_text;
      TextView dialogPiliangHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPiliangHintText == null) {
        break missingId;
      }

      // Casting rootView means the layout's root element must be a LinearLayout.
      return new DialogPiliangHintBinding((LinearLayout) rootView, dialogPiliangHintCancel,
          dialogPiliangHintJianju, dialogPiliangHintLoginText, dialogPiliangHintOne,
          dialogPiliangHintOpen, dialogPiliangHintText);
    }
    // Only reached after a break, so id holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
