/*
 * Keeps typed references to the views of the item_issue_list layout: a LinearLayout root holding
 * an arrow ImageView, a content TextView, a title TextView and a title LinearLayout. Callers get
 * an instance from inflate, which builds the layout and hands its root to bind, or they call bind
 * on a root they already hold. bind finds each child by id, and only when all four are present
 * does it call the private constructor. The fields are final, so repeated reads after that cost no
 * further view lookups.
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

public final class ItemIssueListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it unchanged, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIssueListArrow;

  @NonNull
  public final TextView itemIssueListContent;

  @NonNull
  public final TextView itemIssueListTitle;

  @NonNull
  public final LinearLayout itemIssueListTitleLayout;

  private ItemIssueListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIssueListArrow,
      @NonNull TextView itemIssueListContent, @NonNull TextView itemIssueListTitle,
      @NonNull LinearLayout itemIssueListTitleLayout) {
    this.rootView = rootView;
    this.itemIssueListArrow = itemIssueListArrow;
    this.itemIssueListContent = itemIssueListContent;
    this.itemIssueListTitle = itemIssueListTitle;
    this.itemIssueListTitleLayout = itemIssueListTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent, while a
    // non-null parent still supplies layout parameters. Attaching is done separately just below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The search order is arrow, content, title, then title layout.
      id = R.id.item_issue_list_arrow;
      ImageView itemIssueListArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueListArrow == null) {
        break missingId;
      }

      id = R.id.item_issue_list_content;
      TextView itemIssueListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueListContent == null) {
        break missingId;
      }

      id = R.id.item_issue_list_title;
      TextView itemIssueListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueListTitle == null) {
        break missingId;
      }

      id = R.id.item_issue_list_title_layout;
      LinearLayout itemIssueListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueListTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemIssueListBinding((LinearLayout) rootView, itemIssueListArrow,
          itemIssueListContent, itemIssueListTitle, itemIssueListTitleLayout);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
