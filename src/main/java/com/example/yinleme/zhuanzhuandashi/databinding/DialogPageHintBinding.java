/*
 * Binds the views of the dialog_page_hint layout to typed fields so callers reach the close image
 * and four text views without repeated id lookups. Callers either use inflate, which builds the
 * view tree from the layout and hands it to bind, or call bind on a tree they already hold. bind
 * looks up every required child by id and, only if all five are found, builds the holder;
 * otherwise it throws, naming the first id it could not find. getRoot returns the top
 * LinearLayout.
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

public final class DialogPageHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogPageHintClose;

  @NonNull
  public final TextView dialogPageHintFree;

  @NonNull
  public final TextView dialogPageHintOpen;

  @NonNull
  public final TextView dialogPageHintText;

  @NonNull
  public final TextView dialogPageHintTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private DialogPageHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogPageHintClose, @NonNull TextView dialogPageHintFree,
      @NonNull TextView dialogPageHintOpen, @NonNull TextView dialogPageHintText,
      @NonNull TextView dialogPageHintTitle) {
    this.rootView = rootView;
    this.dialogPageHintClose = dialogPageHintClose;
    this.dialogPageHintFree = dialogPageHintFree;
    this.dialogPageHintOpen = dialogPageHintOpen;
    this.dialogPageHintText = dialogPageHintText;
    this.dialogPageHintTitle = dialogPageHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // attaching is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_page_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageHintBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the missing view.
    missingId: {
      id = R.id.dialog_page_hint_close;
      ImageView dialogPageHintClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageHintClose == null) {
        break missingId;
      }

      id = R.id.dialog_page_hint_free;
      TextView dialogPageHintFree = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageHintFree == null) {
        break missingId;
      }

      id = R.id.dialog_page_hint_open;
      TextView dialogPageHintOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageHintOpen == null) {
        break missingId;
      }

      id = R.id.dialog_page_hint_text;
      TextView dialogPageHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageHintText == null) {
        break missingId;
      }

      id = R.id.dialog_page_hint_title;
      TextView dialogPageHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPageHintTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogPageHintBinding((LinearLayout) rootView, dialogPageHintClose,
          dialogPageHintFree, dialogPageHintOpen, dialogPageHintText, dialogPageHintTitle);
    }
    // Turns the numeric id into its full resource name so the message names the view, e.g. one
    // ending in id/dialog_page_hint_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
