/*
 * Wraps the activity_un_zip_list layout: a LinearLayout root with eleven required children,
 * including two RecyclerViews, several LinearLayouts and TextViews, and plain Views. The static
 * inflate overloads create the tree and pass it to bind, which looks up each ID in turn, stops at
 * the first missing one and throws with its resource name. Only when all eleven are found does
 * bind call the private constructor. The binding just holds references: this class sets no text,
 * visibility, adapter or listener, so all such wiring is up to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityUnZipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUnZipListBack;

  @NonNull
  public final TextView activityUnZipListDelete;

  @NonNull
  public final LinearLayout activityUnZipListDeleteLayout;

  @NonNull
  public final View activityUnZipListDeleteLine;

  @NonNull
  public final TextView activityUnZipListEdit;

  /**
   * This view and activityUnZipListNofile must both exist in the layout for bind to succeed;
   * neither is optional.
   */
  @NonNull
  public final LinearLayout activityUnZipListHaveFile;

  @NonNull
  public final LinearLayout activityUnZipListNofile;

  /**
   * Both RecyclerViews are bound without an adapter or layout manager; the caller must set these
   * on activityUnZipListPath and activityUnZipListRv before items appear.
   */
  @NonNull
  public final RecyclerView activityUnZipListPath;

  @NonNull
  public final RecyclerView activityUnZipListRv;

  @NonNull
  public final View activityUnZipListRvLine;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null.
   */
  private ActivityUnZipListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUnZipListBack, @NonNull TextView activityUnZipListDelete,
      @NonNull LinearLayout activityUnZipListDeleteLayout,
      @NonNull View activityUnZipListDeleteLine, @NonNull TextView activityUnZipListEdit,
      @NonNull LinearLayout activityUnZipListHaveFile,
      @NonNull LinearLayout activityUnZipListNofile, @NonNull RecyclerView activityUnZipListPath,
      @NonNull RecyclerView activityUnZipListRv, @NonNull View activityUnZipListRvLine,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityUnZipListBack = activityUnZipListBack;
    this.activityUnZipListDelete = activityUnZipListDelete;
    this.activityUnZipListDeleteLayout = activityUnZipListDeleteLayout;
    this.activityUnZipListDeleteLine = activityUnZipListDeleteLine;
    this.activityUnZipListEdit = activityUnZipListEdit;
    this.activityUnZipListHaveFile = activityUnZipListHaveFile;
    this.activityUnZipListNofile = activityUnZipListNofile;
    this.activityUnZipListPath = activityUnZipListPath;
    this.activityUnZipListRv = activityUnZipListRv;
    this.activityUnZipListRvLine = activityUnZipListRvLine;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnZipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the form that suits an activity
    // calling setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnZipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the new root as the return value, since inflating with
    // true returns the parent instead; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_un_zip_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnZipListBinding bind(@NonNull View rootView) {
    // Set before each lookup. For example, if only activity_un_zip_list_path is missing, seven
    // lookups succeed, the eighth breaks, and id still holds the path ID for the message.
    int id;
    missingId: {
      id = R.id.activity_un_zip_list_back;
      ImageView activityUnZipListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListBack == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_delete;
      TextView activityUnZipListDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDelete == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_delete_layout;
      LinearLayout activityUnZipListDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDeleteLayout == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_delete_line;
      View activityUnZipListDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDeleteLine == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_edit;
      TextView activityUnZipListEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListEdit == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_have_file;
      LinearLayout activityUnZipListHaveFile = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListHaveFile == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_nofile;
      LinearLayout activityUnZipListNofile = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListNofile == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_path;
      RecyclerView activityUnZipListPath = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListPath == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_rv;
      RecyclerView activityUnZipListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListRv == null) {
        break missingId;
      }

      id = R.id.activity_un_zip_list_rv_line;
      View activityUnZipListRvLine = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListRvLine == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires a LinearLayout
      // root.
      return new ActivityUnZipListBinding((LinearLayout) rootView, activityUnZipListBack,
          activityUnZipListDelete, activityUnZipListDeleteLayout, activityUnZipListDeleteLine,
          activityUnZipListEdit, activityUnZipListHaveFile, activityUnZipListNofile,
          activityUnZipListPath, activityUnZipListRv, activityUnZipListRvLine, layoutStatusHeight);
    }
    // Converts the numeric ID into its resource name before building the message, so the exception
    // identifies the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
