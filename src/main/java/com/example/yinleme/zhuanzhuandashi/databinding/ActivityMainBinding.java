/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be given an
 * already inflated root directly. bind resolves each required view in a fixed order. It either
 * builds the binding or throws a NullPointerException naming the first view it could not find.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind and its references never change afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of another type fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final RadioButton mainAll;

  @NonNull
  public final RadioButton mainAll1;

  @NonNull
  public final RadioButton mainFiles;

  @NonNull
  public final RadioButton mainFiles1;

  @NonNull
  public final RadioButton mainMy;

  @NonNull
  public final RadioButton mainMy1;

  /**
   * Two radio groups are bound separately; which buttons sit in which group is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup mainRadiogroup;

  @NonNull
  public final RadioGroup mainRadiogroup1;

  @NonNull
  public final View mainReadView;

  @NonNull
  public final RadioButton mainShouye;

  @NonNull
  public final RadioButton mainShouye1;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull View layoutStatusHeight,
      @NonNull RadioButton mainAll, @NonNull RadioButton mainAll1, @NonNull RadioButton mainFiles,
      @NonNull RadioButton mainFiles1, @NonNull RadioButton mainMy, @NonNull RadioButton mainMy1,
      @NonNull RadioGroup mainRadiogroup, @NonNull RadioGroup mainRadiogroup1,
      @NonNull View mainReadView, @NonNull RadioButton mainShouye, @NonNull RadioButton mainShouye1) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.layoutStatusHeight = layoutStatusHeight;
    this.mainAll = mainAll;
    this.mainAll1 = mainAll1;
    this.mainFiles = mainFiles;
    this.mainFiles1 = mainFiles1;
    this.mainMy = mainMy;
    this.mainMy1 = mainMy1;
    this.mainRadiogroup = mainRadiogroup;
    this.mainRadiogroup1 = mainRadiogroup1;
    this.mainReadView = mainReadView;
    this.mainShouye = mainShouye;
    this.mainShouye1 = mainShouye1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached: with no parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the inflater returns the
    // layout root instead of the parent; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup stores the id in id before searching, so a break leaves the id of the failed
    // view for the message below. For example, if main_all is absent, the first two lookups
    // succeed, id holds R.id.main_all, and the constructor is skipped.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // This id comes from a different generated R class than most lookups here, and it must match
      // the id used in activity_main.
      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.main_all;
      RadioButton mainAll = ViewBindings.findChildViewById(rootView, id);
      if (mainAll == null) {
        break missingId;
      }

      id = R.id.main_all1;
      RadioButton mainAll1 = ViewBindings.findChildViewById(rootView, id);
      if (mainAll1 == null) {
        break missingId;
      }

      id = R.id.main_files;
      RadioButton mainFiles = ViewBindings.findChildViewById(rootView, id);
      if (mainFiles == null) {
        break missingId;
      }

      id = R.id.main_files1;
      RadioButton mainFiles1 = ViewBindings.findChildViewById(rootView, id);
      if (mainFiles1 == null) {
        break missingId;
      }

      id = R.id.main_my;
      RadioButton mainMy = ViewBindings.findChildViewById(rootView, id);
      if (mainMy == null) {
        break missingId;
      }

      id = R.id.main_my1;
      RadioButton mainMy1 = ViewBindings.findChildViewById(rootView, id);
      if (mainMy1 == null) {
        break missingId;
      }

      id = R.id.main_radiogroup;
      RadioGroup mainRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadiogroup == null) {
        break missingId;
      }

      id = R.id.main_radiogroup1;
      RadioGroup mainRadiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (mainRadiogroup1 == null) {
        break missingId;
      }

      id = R.id.main_read_view;
      View mainReadView = ViewBindings.findChildViewById(rootView, id);
      if (mainReadView == null) {
        break missingId;
      }

      id = R.id.main_shouye;
      RadioButton mainShouye = ViewBindings.findChildViewById(rootView, id);
      if (mainShouye == null) {
        break missingId;
      }

      id = R.id.main_shouye1;
      RadioButton mainShouye1 = ViewBindings.findChildViewById(rootView, id);
      if (mainShouye1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContent, layoutStatusHeight,
          mainAll, mainAll1, mainFiles, mainFiles1, mainMy, mainMy1, mainRadiogroup,
          mainRadiogroup1, mainReadView, mainShouye, mainShouye1);
    }
    // Reached only through a break. getResourceName turns the stored number into its
    // package:type/name form and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a layout lacking any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
