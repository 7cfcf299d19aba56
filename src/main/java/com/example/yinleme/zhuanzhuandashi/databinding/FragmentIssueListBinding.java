/*
 * Wraps the fragment_issue_list layout, whose LinearLayout root must contain one RecyclerView.
 * inflate builds the layout and passes its root to bind. bind looks up that single child and
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class FragmentIssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentIssueListRv;

  private FragmentIssueListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentIssueListRv) {
    this.rootView = rootView;
    this.fragmentIssueListRv = fragmentIssueListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done by
    // addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; its id comes from the pdfgc R class, and a null result breaks to
      // the error path with id still set to it.
      id = com.example.yinleme.pdfgc.R.id.fragment_issue_list_rv;
      RecyclerView fragmentIssueListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIssueListRv == null) {
        break missingId;
      }

      return new FragmentIssueListBinding((LinearLayout) rootView, fragmentIssueListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
