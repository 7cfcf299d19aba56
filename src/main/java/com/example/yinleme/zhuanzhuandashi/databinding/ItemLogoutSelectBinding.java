/*
 * Keeps a typed reference to the single TextView in the item_logout_select layout, alongside its
 * LinearLayout root. inflate builds the layout and passes the root to bind, which finds the
 * TextView by id and builds the instance, or throws naming the id when it is absent.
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

public final class ItemLogoutSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLogoutSelectText;

  private ItemLogoutSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLogoutSelectText) {
    this.rootView = rootView;
    this.itemLogoutSelectText = itemLogoutSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the item root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_logout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoutSelectBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The labeled block holds one lookup, but it keeps the same break-and-report path as the
      // larger bindings.
      id = R.id.item_logout_select_text;
      TextView itemLogoutSelectText = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoutSelectText == null) {
        break missingId;
      }

      // Reached only when the TextView exists; a root that is not a LinearLayout makes the cast
      // throw.
      return new ItemLogoutSelectBinding((LinearLayout) rootView, itemLogoutSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
