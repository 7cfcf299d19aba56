/*
 * Holds typed references to the four views of the image-details layout under a LinearLayout root:
 * a back ImageView, a page TextView, a RecyclerView and a status-height View. inflate builds the
 * layout and delegates to bind. bind checks each id in order and constructs the binding only when
 * all four are found, otherwise throwing with the missing view's resource name.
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

public final class ActivityImageDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityImageDetailsBack;

    @NonNull
    public final TextView activityImageDetailsPage;

    /**
     * bind only locates this list and does not configure it with an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView activityImageDetailsRv;

    /**
     * Declared as a plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View layoutStatusHeight;

    private ActivityImageDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityImageDetailsBack, @NonNull TextView activityImageDetailsPage,
            @NonNull RecyclerView activityImageDetailsRv, @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityImageDetailsBack = activityImageDetailsBack;
        this.activityImageDetailsPage = activityImageDetailsPage;
        this.activityImageDetailsRv = activityImageDetailsRv;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true with a null parent fails at addView. Inflation itself uses parent
     * only for layout params.
     */
    @NonNull
    public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Same early-exit pattern. id keeps the value of the first view not found, so if
        // activity_image_details_rv is missing, the message names it even though back and page
        // were found.
        missingId: {
            id = com.example.yinleme.pdfgc.R.id.activity_image_details_back;
            ImageView activityImageDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (activityImageDetailsBack == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_details_page;
            TextView activityImageDetailsPage = ViewBindings.findChildViewById(rootView, id);
            if (activityImageDetailsPage == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.activity_image_details_rv;
            RecyclerView activityImageDetailsRv = ViewBindings.findChildViewById(rootView, id);
            if (activityImageDetailsRv == null) {
                break missingId;
            }

            id = com.example.yinleme.pdfgc.R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new ActivityImageDetailsBinding((LinearLayout) rootView, activityImageDetailsBack,
                    activityImageDetailsPage, activityImageDetailsRv, layoutStatusHeight);
        }
        // The missing view's resource name goes into the exception, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
