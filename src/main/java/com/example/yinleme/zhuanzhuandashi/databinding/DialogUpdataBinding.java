/*
 * Binds the dialog_updata layout, a LinearLayout root, to typed references for seven views: an
 * ImageView, four TextViews, a ProgressBar and an inner LinearLayout. inflate creates the tree and
 * passes it to bind. bind checks all seven ids in order and only then constructs the binding, so
 * it never returns a partly filled instance. The public fields are final, so one binding always
 * refers to the same views.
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

public final class DialogUpdataBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogUpdataCancel;

    @NonNull
    public final TextView dialogUpdataContent;

    @NonNull
    public final TextView dialogUpdataOk;

    @NonNull
    public final ProgressBar dialogUpdataProgressbar;

    /**
     * Typed as LinearLayout and kept separate from the ProgressBar and its text view, which are
     * found under their own ids.
     */
    @NonNull
    public final LinearLayout dialogUpdataProgressbarLayout;

    @NonNull
    public final TextView dialogUpdataProgressbarTxt;

    @NonNull
    public final TextView dialogUpdataVersion;

    private DialogUpdataBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogUpdataCancel, @NonNull TextView dialogUpdataContent,
            @NonNull TextView dialogUpdataOk, @NonNull ProgressBar dialogUpdataProgressbar,
            @NonNull LinearLayout dialogUpdataProgressbarLayout,
            @NonNull TextView dialogUpdataProgressbarTxt, @NonNull TextView dialogUpdataVersion) {
        this.rootView = rootView;
        this.dialogUpdataCancel = dialogUpdataCancel;
        this.dialogUpdataContent = dialogUpdataContent;
        this.dialogUpdataOk = dialogUpdataOk;
        this.dialogUpdataProgressbar = dialogUpdataProgressbar;
        this.dialogUpdataProgressbarLayout = dialogUpdataProgressbarLayout;
        this.dialogUpdataProgressbarTxt = dialogUpdataProgressbarTxt;
        this.dialogUpdataVersion = dialogUpdataVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below, so the inflater only uses parent, when present, for
        // layout params.
        View root = inflater.inflate(R.layout.dialog_updata, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so if this view and any later ones are missing, the error names
            // dialog_updata_cancel.
            id = R.id.dialog_updata_cancel;
            ImageView dialogUpdataCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataCancel == null) {
                break missingId;
            }

            id = R.id.dialog_updata_content;
            TextView dialogUpdataContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataContent == null) {
                break missingId;
            }

            id = R.id.dialog_updata_ok;
            TextView dialogUpdataOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataOk == null) {
                break missingId;
            }

            id = R.id.dialog_updata_progressbar;
            // A view of another type under this id fails with ClassCastException from the generic
            // lookup, not with the missing-view error.
            ProgressBar dialogUpdataProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataProgressbar == null) {
                break missingId;
            }

            id = R.id.dialog_updata_progressbar_layout;
            LinearLayout dialogUpdataProgressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataProgressbarLayout == null) {
                break missingId;
            }

            id = R.id.dialog_updata_progressbar_txt;
            TextView dialogUpdataProgressbarTxt = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataProgressbarTxt == null) {
                break missingId;
            }

            id = R.id.dialog_updata_version;
            // Last lookup; a null here still discards the six views already found.
            TextView dialogUpdataVersion = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdataVersion == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogUpdataBinding((LinearLayout) rootView, dialogUpdataCancel,
                    dialogUpdataContent, dialogUpdataOk, dialogUpdataProgressbar,
                    dialogUpdataProgressbarLayout, dialogUpdataProgressbarTxt, dialogUpdataVersion);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers that want to handle a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
