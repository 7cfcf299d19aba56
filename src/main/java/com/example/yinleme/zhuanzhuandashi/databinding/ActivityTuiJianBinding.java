/*
 * Wraps the activity_tui_jian layout: a LinearLayout root with the layout_status_height View, two
 * ImageViews and a TextView. Callers either inflate a new tree or bind an existing one. bind
 * resolves the four IDs in order and constructs the binding only once all are found; otherwise it
 * throws with the resource name of the missing one.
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

public final class ActivityTuiJianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout puts under this ID is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final ImageView tuijianBack;

  @NonNull
  public final TextView tuijianFenxiang;

  @NonNull
  public final ImageView tuijianImage;

  private ActivityTuiJianBinding(@NonNull LinearLayout rootView,
      @NonNull View layoutStatusHeight, @NonNull ImageView tuijianBack,
      @NonNull TextView tuijianFenxiang, @NonNull ImageView tuijianImage) {
    this.rootView = rootView;
    this.layoutStatusHeight = layoutStatusHeight;
    this.tuijianBack = tuijianBack;
    this.tuijianFenxiang = tuijianFenxiang;
    this.tuijianImage = tuijianImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false whatever the argument. Inflating with true would return the parent
    // rather than the new root, and bind would then look for the children in the parent's tree.
    // The manual addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_tui_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiJianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when this ID is missing the error names it even if other views are also
      // absent.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.tuijian_back;
      ImageView tuijianBack = ViewBindings.findChildViewById(rootView, id);
      if (tuijianBack == null) {
        break missingId;
      }

      id = R.id.tuijian_fenxiang;
      TextView tuijianFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tuijianFenxiang == null) {
        break missingId;
      }

      id = R.id.tuijian_image;
      ImageView tuijianImage = ViewBindings.findChildViewById(rootView, id);
      if (tuijianImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityTuiJianBinding((LinearLayout) rootView, layoutStatusHeight, tuijianBack,
          tuijianFenxiang, tuijianImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
