/*
 * Wraps the views of the image-crop screen layout in typed, non-null fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which delegate to bind, or hand an already inflated root view straight to bind. bind
 * looks up every child by id in a fixed order and builds the immutable binding only when all
 * twenty are present. The first absent view stops the search and raises an exception naming that
 * id. The root must be a LinearLayout because bind casts it.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.imageucrop.CropImageView;
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding always refers to the views of a single inflated tree.
 */
public final class ActivityImageCropBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot. It is the same view passed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityImageCropAnbili;

    @NonNull
    public final ImageView activityImageCropBack;

    @NonNull
    public final LinearLayout activityImageCropBottomLayout;

    @NonNull
    public final EditText activityImageCropHeight;

    /**
     * Typed as the project's CropImageView, so the element with this id must be that class or a
     * subclass. A view of another class makes the assignment in bind throw ClassCastException
     * rather than return null.
     */
    @NonNull
    public final CropImageView activityImageCropImage;

    @NonNull
    public final ImageView activityImageCropImage2;

    @NonNull
    public final TextView activityImageCropSave;

    @NonNull
    public final Button activityImageCropSure;

    /**
     * Typed as the project's own TabLayout, not a library one, so the layout element must be that
     * widget.
     */
    @NonNull
    public final TabLayout activityImageCropTabLayout;

    @NonNull
    public final TextView activityImageCropText;

    @NonNull
    public final TextView activityImageCropTitle;

    @NonNull
    public final EditText activityImageCropWidth;

    /**
     * The five radio buttons are separate fields, and bind requires each of them, as well as the
     * RadioGroup field, to be present.
     */
    @NonNull
    public final RadioButton activityImageCropXz16bi9;

    @NonNull
    public final RadioButton activityImageCropXz1bi1;

    @NonNull
    public final RadioButton activityImageCropXz1bi2;

    @NonNull
    public final RadioButton activityImageCropXz2bi1;

    @NonNull
    public final RadioButton activityImageCropXz9bi16;

    @NonNull
    public final RadioGroup activityImageCropXzRadiogroup;

    @NonNull
    public final LinearLayout activityImageCropZiyoubili;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View layoutStatusHeight;

    private ActivityImageCropBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityImageCropAnbili, @NonNull ImageView activityImageCropBack,
            @NonNull LinearLayout activityImageCropBottomLayout,
            @NonNull EditText activityImageCropHeight, @NonNull CropImageView activityImageCropImage,
            @NonNull ImageView activityImageCropImage2, @NonNull TextView activityImageCropSave,
            @NonNull Button activityImageCropSure, @NonNull TabLayout activityImageCropTabLayout,
            @NonNull TextView activityImageCropText, @NonNull TextView activityImageCropTitle,
            @NonNull EditText activityImageCropWidth, @NonNull RadioButton activityImageCropXz16bi9,
            @NonNull RadioButton activityImageCropXz1bi1, @NonNull RadioButton activityImageCropXz1bi2,
            @NonNull RadioButton activityImageCropXz2bi1, @NonNull RadioButton activityImageCropXz9bi16,
            @NonNull RadioGroup activityImageCropXzRadiogroup,
            @NonNull LinearLayout activityImageCropZiyoubili, @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityImageCropAnbili = activityImageCropAnbili;
        this.activityImageCropBack = activityImageCropBack;
        this.activityImageCropBottomLayout = activityImageCropBottomLayout;
        this.activityImageCropHeight = activityImageCropHeight;
        this.activityImageCropImage = activityImageCropImage;
        this.activityImageCropImage2 = activityImageCropImage2;
        this.activityImageCropSave = activityImageCropSave;
        this.activityImageCropSure = activityImageCropSure;
        this.activityImageCropTabLayout = activityImageCropTabLayout;
        this.activityImageCropText = activityImageCropText;
        this.activityImageCropTitle = activityImageCropTitle;
        this.activityImageCropWidth = activityImageCropWidth;
        this.activityImageCropXz16bi9 = activityImageCropXz16bi9;
        this.activityImageCropXz1bi1 = activityImageCropXz1bi1;
        this.activityImageCropXz1bi2 = activityImageCropXz1bi2;
        this.activityImageCropXz2bi1 = activityImageCropXz2bi1;
        this.activityImageCropXz9bi16 = activityImageCropXz9bi16;
        this.activityImageCropXzRadiogroup = activityImageCropXzRadiogroup;
        this.activityImageCropZiyoubili = activityImageCropZiyoubili;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    /**
     * Returns the same LinearLayout that bind received, keeping the binding and its hierarchy
     * paired.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to generate layout params. Attaching is
        // done separately below, so root is always the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so the returned binding's root is the view now
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityImageCropBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Labeled block used as an early exit. Each lookup assigns id first, then breaks out if
        // the view is absent, which skips the remaining lookups and the constructor.
        missingId: {
            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_anbili;
            // findChildViewById searches the root's descendants and returns null only when no view
            // has the id.
            LinearLayout activityImageCropAnbili = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropAnbili == null) {
                break missingId;
            }

            // For example, if activity_image_crop_back is absent, id holds its value at the break,
            // so the exception names that view and nothing after it is looked up.
            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_back;
            ImageView activityImageCropBack = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropBack == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_bottom_layout;
            LinearLayout activityImageCropBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropBottomLayout == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_height;
            EditText activityImageCropHeight = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropHeight == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_image;
            // The generic result is cast here to CropImageView, so a wrong view class fails at
            // this assignment.
            CropImageView activityImageCropImage = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropImage == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_image2;
            ImageView activityImageCropImage2 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropImage2 == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_save;
            TextView activityImageCropSave = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropSave == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_sure;
            Button activityImageCropSure = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropSure == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_tab_layout;
            TabLayout activityImageCropTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropTabLayout == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_text;
            TextView activityImageCropText = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropText == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_title;
            TextView activityImageCropTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropTitle == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_width;
            EditText activityImageCropWidth = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropWidth == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_xz_16bi9;
            RadioButton activityImageCropXz16bi9 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXz16bi9 == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_xz_1bi1;
            RadioButton activityImageCropXz1bi1 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXz1bi1 == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_xz_1bi2;
            RadioButton activityImageCropXz1bi2 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXz1bi2 == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_xz_2bi1;
            RadioButton activityImageCropXz2bi1 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXz2bi1 == null) {
                break missingId;
            }

            id = R.id.activity_image_crop_xz_9bi16;
            RadioButton activityImageCropXz9bi16 = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXz9bi16 == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_xz_radiogroup;
            RadioGroup activityImageCropXzRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropXzRadiogroup == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_crop_ziyoubili;
            LinearLayout activityImageCropZiyoubili = ViewBindings.findChildViewById(rootView, id);
            if (activityImageCropZiyoubili == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityImageCropBinding((LinearLayout) rootView, activityImageCropAnbili,
                    activityImageCropBack, activityImageCropBottomLayout, activityImageCropHeight,
                    activityImageCropImage, activityImageCropImage2, activityImageCropSave,
                    activityImageCropSure, activityImageCropTabLayout, activityImageCropText,
                    activityImageCropTitle, activityImageCropWidth, activityImageCropXz16bi9,
                    activityImageCropXz1bi1, activityImageCropXz1bi2, activityImageCropXz2bi1,
                    activityImageCropXz9bi16, activityImageCropXzRadiogroup,
                    activityImageCropZiyoubili, layoutStatusHeight);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message. It throws Resources.NotFoundException if the root's resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals that the inflated layout lacks a view this binding requires. No partial binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
