/*
 * Binds the fragment_all_icon layout to a holder of its LinearLayout root, two TextViews and two
 * RecyclerViews. inflate takes the layout from this package's R class, while bind looks up all
 * four child ids in the com.example.yinleme.pdfgc R class. Those ids must equal the ones the
 * inflated views carry, or every lookup returns null. bind checks the children in field order and
 * stops at the first missing one with a NullPointerException naming it.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class FragmentAllIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentAllDaoru;

  @NonNull
  public final RecyclerView fragmentAllRv1;

  @NonNull
  public final RecyclerView fragmentAllRv2;

  @NonNull
  public final TextView fragmentAllTitle;

  private FragmentAllIconBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentAllDaoru, @NonNull RecyclerView fragmentAllRv1,
      @NonNull RecyclerView fragmentAllRv2, @NonNull TextView fragmentAllTitle) {
    this.rootView = rootView;
    this.fragmentAllDaoru = fragmentAllDaoru;
    this.fragmentAllRv1 = fragmentAllRv1;
    this.fragmentAllRv2 = fragmentAllRv2;
    this.fragmentAllTitle = fragmentAllTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below attaches at most once and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllIconBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Example: if fragment_all_rv2 is missing, id holds that value at the break.
    // fragment_all_title is never searched, and the message names fragment_all_rv2.
    missingId: {
      id = com.example.yinleme.pdfgc.R.id.fragment_all_daoru;
      TextView fragmentAllDaoru = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllDaoru == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_all_rv1;
      RecyclerView fragmentAllRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllRv1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_all_rv2;
      RecyclerView fragmentAllRv2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllRv2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.fragment_all_title;
      TextView fragmentAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllTitle == null) {
        break missingId;
      }

      // Runs only after all four children are found. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new FragmentAllIconBinding((LinearLayout) rootView, fragmentAllDaoru, fragmentAllRv1,
          fragmentAllRv2, fragmentAllTitle);
    }
    // getResourceName resolves the pdfgc id through the root's Resources, so the message shows
    // whatever name that id has there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
