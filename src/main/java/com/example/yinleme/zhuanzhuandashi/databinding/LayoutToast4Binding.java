/*
 * Binds the layout_toast4 layout, a LinearLayout root holding one TextView. inflate creates the
 * tree and passes the root to bind, which finds the text view by id and wraps it with the root. If
 * the view is absent, bind throws NullPointerException naming the id.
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

public final class LayoutToast4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutToast4Text;

  private LayoutToast4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutToast4Text) {
    this.rootView = rootView;
    this.layoutToast4Text = layoutToast4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToast4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToast4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so this returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_toast4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToast4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.layout_toast4_text;
      TextView layoutToast4Text = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast4Text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutToast4Binding((LinearLayout) rootView, layoutToast4Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
