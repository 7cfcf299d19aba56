/*
 * Holds typed references to the four required children of the dialog_power layout: a divider view,
 * two LinearLayout rows and a text view. inflate creates the tree and delegates to bind, which can
 * also wrap a tree built elsewhere. bind confirms each id in turn and constructs the holder only
 * when all are found; the first absent id stops binding with a NullPointerException that names it.
 * getRoot exposes the LinearLayout root.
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

public final class DialogPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogPowerLine;

  @NonNull
  public final LinearLayout dialogPowerPermissions1;

  @NonNull
  public final LinearLayout dialogPowerPermissions2;

  @NonNull
  public final TextView dialogPowerShuoming;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogPowerBinding(@NonNull LinearLayout rootView, @NonNull View dialogPowerLine,
      @NonNull LinearLayout dialogPowerPermissions1,
      @NonNull LinearLayout dialogPowerPermissions2, @NonNull TextView dialogPowerShuoming) {
    this.rootView = rootView;
    this.dialogPowerLine = dialogPowerLine;
    this.dialogPowerPermissions1 = dialogPowerPermissions1;
    this.dialogPowerPermissions2 = dialogPowerPermissions2;
    this.dialogPowerShuoming = dialogPowerShuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the throw after this block.
    missingId: {
      id = R.id.dialog_power_line;
      // Typed as View, so the lookup places no constraint on the widget class.
      View dialogPowerLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogPowerLine == null) {
        break missingId;
      }

      id = R.id.dialog_power_permissions1;
      // Both permission rows must be LinearLayouts; a different widget under either id fails at
      // this assignment with ClassCastException.
      LinearLayout dialogPowerPermissions1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPowerPermissions1 == null) {
        break missingId;
      }

      id = R.id.dialog_power_permissions2;
      LinearLayout dialogPowerPermissions2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPowerPermissions2 == null) {
        break missingId;
      }

      id = R.id.dialog_power_shuoming;
      TextView dialogPowerShuoming = ViewBindings.findChildViewById(rootView, id);
      if (dialogPowerShuoming == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPowerBinding((LinearLayout) rootView, dialogPowerLine, dialogPowerPermissions1,
          dialogPowerPermissions2, dialogPowerShuoming);
    }
    // Resolves the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
