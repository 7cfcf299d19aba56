/*
 * Binds R.layout.dialog_huiyuan_hint, whose root must be a LinearLayout, to an ImageView and three
 * TextViews exposed as public final fields. inflate creates the views and delegates to bind. bind
 * checks each required id in declaration order and constructs the binding only once all four are
 * found.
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

public final class DialogHuiyuanHintBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to LinearLayout so callers can
   * use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogHuiyuanHintClose;

  @NonNull
  public final TextView dialogHuiyuanOpen;

  @NonNull
  public final TextView dialogPageHintText;

  @NonNull
  public final TextView dialogPageHintTitle;

  private DialogHuiyuanHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogHuiyuanHintClose, @NonNull TextView dialogHuiyuanOpen,
      @NonNull TextView dialogPageHintText, @NonNull TextView dialogPageHintTitle) {
    this.rootView = rootView;
    this.dialogHuiyuanHintClose = dialogHuiyuanHintClose;
    this.dialogHuiyuanOpen = dialogHuiyuanOpen;
    this.dialogPageHintText = dialogPageHintText;
    this.dialogPageHintTitle = dialogPageHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuiyuanHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuiyuanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root's layout attributes from the XML are not resolved against any
    // container. Passing parent while keeping attach false avoids that loss without adding the
    // view twice.
    View root = inflater.inflate(R.layout.dialog_huiyuan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuiyuanHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_huiyuan_hint_close;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view
      // with this id but of another class fails with ClassCastException rather than returning
      // null.
      ImageView dialogHuiyuanHintClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogHuiyuanHintClose == null) {
        break missingId;
      }

      id = R.id.dialog_huiyuan_open;
      TextView dialogHuiyuanOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogHuiyuanOpen == null) {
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

      return new DialogHuiyuanHintBinding((LinearLayout) rootView, dialogHuiyuanHintClose,
          dialogHuiyuanOpen, dialogPageHintText, dialogPageHintTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
