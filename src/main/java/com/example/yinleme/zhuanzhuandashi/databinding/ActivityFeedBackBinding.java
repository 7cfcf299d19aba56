/*
 * Binds the feedback screen's views into one object: four image slots, each with its own
 * RelativeLayout and a TextView in the same numbered series, two EditText inputs, a RecyclerView,
 * several text views and a status-height view. Both inflate paths end in bind, which looks up
 * twenty children under the root in a fixed order and passes them with the root to the private
 * constructor. The first missing child stops the process with a NullPointerException naming that
 * ID, so a binding either holds every view or is never created. Fields are final and public, so
 * screen code reads and changes the views through them but cannot swap them.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityFeedBackBack;

  @NonNull
  public final ImageView activityFeedBackImage1;

  @NonNull
  public final RelativeLayout activityFeedBackImage1Layout;

  @NonNull
  public final ImageView activityFeedBackImage2;

  @NonNull
  public final RelativeLayout activityFeedBackImage2Layout;

  @NonNull
  public final ImageView activityFeedBackImage3;

  @NonNull
  public final RelativeLayout activityFeedBackImage3Layout;

  @NonNull
  public final ImageView activityFeedBackImage4;

  @NonNull
  public final RelativeLayout activityFeedBackImage4Layout;

  /**
   * One of the two EditText fields here, so user input on this screen comes from this field and
   * factivityFeedBackPhone; the other bound views are shown to the user but are not EditText
   * inputs.
   */
  @NonNull
  public final EditText activityFeedBackWenti;

  @NonNull
  public final TextView activityFeedBackWentinumber;

  @NonNull
  public final TextView factivityFeedBackImagex1;

  @NonNull
  public final TextView factivityFeedBackImagex2;

  @NonNull
  public final TextView factivityFeedBackImagex3;

  @NonNull
  public final TextView factivityFeedBackImagex4;

  @NonNull
  public final TextView factivityFeedBackOk;

  @NonNull
  public final EditText factivityFeedBackPhone;

  /**
   * A RecyclerView from androidx; the binding only finds it, so an adapter and layout manager
   * still have to be set by the screen code.
   */
  @NonNull
  public final RecyclerView factivityFeedBackRv;

  @NonNull
  public final TextView factivityFeedBackType;

  /**
   * Plain View type, so this ID matches whatever widget class the layout gives it.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private and reached only from bind after twenty successful lookups, so every NonNull field
   * really is set; adding a view to the layout means changing the fields, this signature, a lookup
   * in bind and the call that builds the binding, in matching order.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityFeedBackBack, @NonNull ImageView activityFeedBackImage1,
      @NonNull RelativeLayout activityFeedBackImage1Layout,
      @NonNull ImageView activityFeedBackImage2,
      @NonNull RelativeLayout activityFeedBackImage2Layout,
      @NonNull ImageView activityFeedBackImage3,
      @NonNull RelativeLayout activityFeedBackImage3Layout,
      @NonNull ImageView activityFeedBackImage4,
      @NonNull RelativeLayout activityFeedBackImage4Layout, @NonNull EditText activityFeedBackWenti,
      @NonNull TextView activityFeedBackWentinumber, @NonNull TextView factivityFeedBackImagex1,
      @NonNull TextView factivityFeedBackImagex2, @NonNull TextView factivityFeedBackImagex3,
      @NonNull TextView factivityFeedBackImagex4, @NonNull TextView factivityFeedBackOk,
      @NonNull EditText factivityFeedBackPhone, @NonNull RecyclerView factivityFeedBackRv,
      @NonNull TextView factivityFeedBackType, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFeedBackBack = activityFeedBackBack;
    this.activityFeedBackImage1 = activityFeedBackImage1;
    this.activityFeedBackImage1Layout = activityFeedBackImage1Layout;
    this.activityFeedBackImage2 = activityFeedBackImage2;
    this.activityFeedBackImage2Layout = activityFeedBackImage2Layout;
    this.activityFeedBackImage3 = activityFeedBackImage3;
    this.activityFeedBackImage3Layout = activityFeedBackImage3Layout;
    this.activityFeedBackImage4 = activityFeedBackImage4;
    this.activityFeedBackImage4Layout = activityFeedBackImage4Layout;
    this.activityFeedBackWenti = activityFeedBackWenti;
    this.activityFeedBackWentinumber = activityFeedBackWentinumber;
    this.factivityFeedBackImagex1 = factivityFeedBackImagex1;
    this.factivityFeedBackImagex2 = factivityFeedBackImagex2;
    this.factivityFeedBackImagex3 = factivityFeedBackImagex3;
    this.factivityFeedBackImagex4 = factivityFeedBackImagex4;
    this.factivityFeedBackOk = factivityFeedBackOk;
    this.factivityFeedBackPhone = factivityFeedBackPhone;
    this.factivityFeedBackRv = factivityFeedBackRv;
    this.factivityFeedBackType = factivityFeedBackType;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the LinearLayout that bind received, to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; false stops
    // it from attaching, which the step below does on request.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout that lacks any required ID fails here, before
    // the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all twenty IDs; each call
   * builds a new binding around the same views.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was looking for;
    // the return inside is reached only when all lookups succeed.
    missingId: {
      // Order matters only for reporting: if several IDs are missing, the one found missing first
      // here is the one named in the exception.
      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_back;
      // The target class is taken from the variable's type, so a view with this ID but of another
      // class throws ClassCastException here rather than yielding null.
      ImageView activityFeedBackBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackBack == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image1;
      ImageView activityFeedBackImage1 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image1_layout;
      RelativeLayout activityFeedBackImage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage1Layout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image2;
      ImageView activityFeedBackImage2 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image2_layout;
      RelativeLayout activityFeedBackImage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage2Layout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image3;
      ImageView activityFeedBackImage3 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image3_layout;
      RelativeLayout activityFeedBackImage3Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage3Layout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image4;
      ImageView activityFeedBackImage4 = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage4 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_image4_layout;
      RelativeLayout activityFeedBackImage4Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackImage4Layout == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_wenti;
      // Must be an EditText, or a subclass of it, in the layout, since the lookup result is
      // assigned to an EditText variable.
      EditText activityFeedBackWenti = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackWenti == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.activity_feed_back_wentinumber;
      TextView activityFeedBackWentinumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackWentinumber == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_imagex1;
      TextView factivityFeedBackImagex1 = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackImagex1 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_imagex2;
      TextView factivityFeedBackImagex2 = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackImagex2 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_imagex3;
      TextView factivityFeedBackImagex3 = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackImagex3 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_imagex4;
      TextView factivityFeedBackImagex4 = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackImagex4 == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_ok;
      TextView factivityFeedBackOk = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackOk == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_phone;
      EditText factivityFeedBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackPhone == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_rv;
      // The view with this ID must be a RecyclerView or a subclass of it for this assignment to
      // succeed.
      RecyclerView factivityFeedBackRv = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackRv == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.factivity_feed_back_type;
      TextView factivityFeedBackType = ViewBindings.findChildViewById(rootView, id);
      if (factivityFeedBackType == null) {
        break missingId;
      }

      id = com.example.yinleme.pdfgc.R.id.layout_status_height;
      // Final lookup; passing it means all twenty views are present and typed.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Only the root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all children are present; the argument order must match the
      // constructor's parameter order.
      return new ActivityFeedBackBinding((LinearLayout) rootView, activityFeedBackBack,
          activityFeedBackImage1, activityFeedBackImage1Layout, activityFeedBackImage2,
          activityFeedBackImage2Layout, activityFeedBackImage3, activityFeedBackImage3Layout,
          activityFeedBackImage4, activityFeedBackImage4Layout, activityFeedBackWenti,
          activityFeedBackWentinumber, factivityFeedBackImagex1, factivityFeedBackImagex2,
          factivityFeedBackImagex3, factivityFeedBackImagex4, factivityFeedBackOk,
          factivityFeedBackPhone, factivityFeedBackRv, factivityFeedBackType, layoutStatusHeight);
    }
    // Reached only through a break; for example, if the phone input were the first missing view,
    // id holds its ID and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a binding with
    // some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
