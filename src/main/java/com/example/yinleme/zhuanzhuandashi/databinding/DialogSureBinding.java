/*
 * Binds the dialog_sure layout, a LinearLayout root holding three TextViews and an inner
 * LinearLayout, to typed fields. The inflate overloads create the view and pass it to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up all four ids before it
 * constructs anything, so an instance exists only when every child was found.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogSureCancle;

    @NonNull
    public final TextView dialogSureOk;

    @NonNull
    public final TextView dialogSureText;

    @NonNull
    public final LinearLayout llyLayout;

    private DialogSureBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogSureCancle,
            @NonNull TextView dialogSureOk, @NonNull TextView dialogSureText,
            @NonNull LinearLayout llyLayout) {
        this.rootView = rootView;
        this.dialogSureCancle = dialogSureCancle;
        this.dialogSureOk = dialogSureOk;
        this.dialogSureText = dialogSureText;
        this.llyLayout = llyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; attaching is
        // done below only when asked.
        View root = inflater.inflate(R.layout.dialog_sure, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if dialog_sure_cancle and dialog_sure_ok are
            // both absent, only dialog_sure_cancle is reported.
            id = R.id.dialog_sure_cancle;
            TextView dialogSureCancle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSureCancle == null) {
                break missingId;
            }

            id = R.id.dialog_sure_ok;
            TextView dialogSureOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogSureOk == null) {
                break missingId;
            }

            id = R.id.dialog_sure_text;
            TextView dialogSureText = ViewBindings.findChildViewById(rootView, id);
            if (dialogSureText == null) {
                break missingId;
            }

            id = R.id.lly_layout;
            LinearLayout llyLayout = ViewBindings.findChildViewById(rootView, id);
            if (llyLayout == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogSureBinding((LinearLayout) rootView, dialogSureCancle, dialogSureOk,
                    dialogSureText, llyLayout);
        }
        // id holds the last id tried, so if only lly_layout is absent, the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
