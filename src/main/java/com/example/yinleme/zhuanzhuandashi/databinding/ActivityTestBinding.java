/*
 * Wraps the activity_test layout, whose LinearLayout root holds one required ImageView,
 * activityTestTxt. inflate creates the tree and passes it to bind, which looks the image up and
 * either returns a binding or throws with the name of the missing ID.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTestTxt;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityTestTxt) {
    this.rootView = rootView;
    this.activityTestTxt = activityTestTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. The next step does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_test_txt;
      ImageView activityTestTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityTestTxt == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the image exists; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, activityTestTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
