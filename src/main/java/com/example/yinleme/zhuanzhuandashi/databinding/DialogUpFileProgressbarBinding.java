/*
 * Binds the dialog_up_file_progressbar layout, rooted in a LinearLayout, to typed references for
 * two TextViews, an inner LinearLayout, two ImageViews and a ProgressBar. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves all six ids in a fixed order and
 * constructs the binding only if each one is present. Callers then read or update the public
 * fields directly, and the class keeps no other state.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogUpFileProgressbarBinding implements ViewBinding {
    /**
     * The layout's root view, which getRoot returns as it is.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogUpFileJindu;

    @NonNull
    public final LinearLayout dialogUpFileProgressbarAd;

    @NonNull
    public final ImageView dialogUpFileProgressbarExit;

    @NonNull
    public final ImageView dialogUpFileProgressbarGif;

    /**
     * Typed as ProgressBar, so progress calls on it need no cast.
     */
    @NonNull
    public final ProgressBar dialogUpFileProgressbarProgressbar;

    @NonNull
    public final TextView dialogUpFileProgressbarText;

    private DialogUpFileProgressbarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogUpFileJindu, @NonNull LinearLayout dialogUpFileProgressbarAd,
            @NonNull ImageView dialogUpFileProgressbarExit,
            @NonNull ImageView dialogUpFileProgressbarGif,
            @NonNull ProgressBar dialogUpFileProgressbarProgressbar,
            @NonNull TextView dialogUpFileProgressbarText) {
        this.rootView = rootView;
        this.dialogUpFileJindu = dialogUpFileJindu;
        this.dialogUpFileProgressbarAd = dialogUpFileProgressbarAd;
        this.dialogUpFileProgressbarExit = dialogUpFileProgressbarExit;
        this.dialogUpFileProgressbarGif = dialogUpFileProgressbarGif;
        this.dialogUpFileProgressbarProgressbar = dialogUpFileProgressbarProgressbar;
        this.dialogUpFileProgressbarText = dialogUpFileProgressbarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpFileProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpFileProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view; parent, when given, still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.dialog_up_file_progressbar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpFileProgressbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup stores its id first, so on a break the id left in id belongs to the view
            // that failed.
            id = R.id.dialog_up_file_jindu;
            TextView dialogUpFileJindu = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileJindu == null) {
                break missingId;
            }

            id = R.id.dialog_up_file_progressbar_ad;
            // The generic lookup casts to the declared type, so a view under this id that is not a
            // LinearLayout throws ClassCastException instead of returning null.
            LinearLayout dialogUpFileProgressbarAd = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileProgressbarAd == null) {
                break missingId;
            }

            id = R.id.dialog_up_file_progressbar_exit;
            ImageView dialogUpFileProgressbarExit = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileProgressbarExit == null) {
                break missingId;
            }

            id = R.id.dialog_up_file_progressbar_gif;
            ImageView dialogUpFileProgressbarGif = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileProgressbarGif == null) {
                break missingId;
            }

            id = R.id.dialog_up_file_progressbar_progressbar;
            // If the progress bar is missing, binding stops here even though the four earlier
            // lookups succeeded, and none of those views is kept.
            ProgressBar dialogUpFileProgressbarProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileProgressbarProgressbar == null) {
                break missingId;
            }

            id = R.id.dialog_up_file_progressbar_text;
            TextView dialogUpFileProgressbarText = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpFileProgressbarText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; rootView must also be a
            // LinearLayout for this cast.
            return new DialogUpFileProgressbarBinding((LinearLayout) rootView, dialogUpFileJindu,
                    dialogUpFileProgressbarAd, dialogUpFileProgressbarExit, dialogUpFileProgressbarGif,
                    dialogUpFileProgressbarProgressbar, dialogUpFileProgressbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, for example one ending in dialog_up_file_progressbar_gif
        // when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
