/*
 * Holds typed references to the views of R.layout.dialog_color_select: one RecyclerView, two
 * TextViews and an ImageView. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order and throws if one is absent, and it
 * also works on a root that was inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogColorSelcetRv1;

  @NonNull
  public final TextView dialogColorSelectOk;

  @NonNull
  public final TextView dialogColorSelectTitle;

  @NonNull
  public final ImageView dialogColorSelectX;

  private DialogColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogColorSelcetRv1, @NonNull TextView dialogColorSelectOk,
      @NonNull TextView dialogColorSelectTitle, @NonNull ImageView dialogColorSelectX) {
    this.rootView = rootView;
    this.dialogColorSelcetRv1 = dialogColorSelcetRv1;
    this.dialogColorSelectOk = dialogColorSelectOk;
    this.dialogColorSelectTitle = dialogColorSelectTitle;
    this.dialogColorSelectX = dialogColorSelectX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it uses parent only to build the root's layout params. Attaching
    // happens below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first null breaks out with id naming that view
    // and the later lookups are skipped. If dialog_color_select_ok is missing, the message names
    // it, and the title and X image are never searched for.
    missingId: {
      id = R.id.dialog_color_selcet_rv1;
      RecyclerView dialogColorSelcetRv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorSelcetRv1 == null) {
        break missingId;
      }

      id = R.id.dialog_color_select_ok;
      TextView dialogColorSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorSelectOk == null) {
        break missingId;
      }

      id = R.id.dialog_color_select_title;
      TextView dialogColorSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorSelectTitle == null) {
        break missingId;
      }

      id = R.id.dialog_color_select_x;
      ImageView dialogColorSelectX = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorSelectX == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new DialogColorSelectBinding((LinearLayout) rootView, dialogColorSelcetRv1,
          dialogColorSelectOk, dialogColorSelectTitle, dialogColorSelectX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
