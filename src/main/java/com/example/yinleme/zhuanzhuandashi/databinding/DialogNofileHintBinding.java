/*
 * Binds R.layout.dialog_nofile_hint to a TextView named daoru and an ImageView for its X. inflate
 * builds the tree and delegates to bind, which checks both ids in turn and throws naming the first
 * one it cannot find.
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

public final class DialogNofileHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNofileHintDaoru;

  @NonNull
  public final ImageView dialogNofileHintX;

  /**
   * Stores the views bind has already checked. There is no public constructor, so instances come
   * only from bind or inflate.
   */
  private DialogNofileHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNofileHintDaoru, @NonNull ImageView dialogNofileHintX) {
    this.rootView = rootView;
    this.dialogNofileHintDaoru = dialogNofileHintDaoru;
    this.dialogNofileHintX = dialogNofileHintX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNofileHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNofileHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here but false for attach gives the root layout params suited to parent, and
    // the manual addView is then the single place it is attached.
    View root = inflater.inflate(R.layout.dialog_nofile_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNofileHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If daoru is missing, the break happens with id still set to its value. The X view is then
      // never searched for, and the message names dialog_nofile_hint_daoru.
      id = R.id.dialog_nofile_hint_daoru;
      TextView dialogNofileHintDaoru = ViewBindings.findChildViewById(rootView, id);
      if (dialogNofileHintDaoru == null) {
        break missingId;
      }

      id = R.id.dialog_nofile_hint_x;
      ImageView dialogNofileHintX = ViewBindings.findChildViewById(rootView, id);
      if (dialogNofileHintX == null) {
        break missingId;
      }

      return new DialogNofileHintBinding((LinearLayout) rootView, dialogNofileHintDaoru,
          dialogNofileHintX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
