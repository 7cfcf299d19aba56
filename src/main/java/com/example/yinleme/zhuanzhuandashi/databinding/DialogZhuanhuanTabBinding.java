/*
 * Binds the dialog_zhuanhuan_tab layout, whose only required child is a RecyclerView, to a holder
 * that keeps it beside the LinearLayout root. inflate creates the tree and delegates to bind. bind
 * looks the RecyclerView up by id and throws NullPointerException naming that id if it is absent.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogZhuanhuanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogZhuanhuanTabRv;

  private DialogZhuanhuanTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogZhuanhuanTabRv) {
    this.rootView = rootView;
    this.dialogZhuanhuanTabRv = dialogZhuanhuanTabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach, done just when
    // attachToParent is true. With a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zhuanhuan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanhuanTabBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // With a single lookup, a break here always means dialog_zhuanhuan_tab_rv was not found under
    // the root.
    missingId: {
      id = R.id.dialog_zhuanhuan_tab_rv;
      RecyclerView dialogZhuanhuanTabRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogZhuanhuanTabRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though the
      // RecyclerView was found.
      return new DialogZhuanhuanTabBinding((LinearLayout) rootView, dialogZhuanhuanTabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
