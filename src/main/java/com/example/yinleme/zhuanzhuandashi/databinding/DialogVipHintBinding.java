/*
 * Binds the dialog_vip_hint layout, whose root is a RelativeLayout, to typed references for 25
 * child views: 22 TextViews, one ImageView and two LinearLayouts. The inflate overloads build the
 * view tree from R.layout.dialog_vip_hint and pass it to bind. bind looks up all 25 ids one by
 * one, in the order the fields are declared, and stops at the first one that is missing. It calls
 * the private constructor only after every lookup succeeds, so every public field of a returned
 * instance is non-null. The class holds no state beyond these final references and its root.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogVipHintBinding implements ViewBinding {
    /**
     * Unlike the other dialog bindings in this package, the root is a RelativeLayout, and getRoot
     * returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogVipHintAd;

    @NonNull
    public final TextView dialogVipHintCjTitle;

    /**
     * The only ImageView among the children; a view of another type under dialog_vip_hint_exit
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView dialogVipHintExit;

    @NonNull
    public final TextView dialogVipHintFileSize;

    @NonNull
    public final TextView dialogVipHintHutong;

    @NonNull
    public final TextView dialogVipHintHutongHint;

    @NonNull
    public final TextView dialogVipHintImagehebingcishu;

    @NonNull
    public final TextView dialogVipHintLogin;

    /**
     * One of the two LinearLayouts among the children, found under dialog_vip_hint_login_layout.
     */
    @NonNull
    public final LinearLayout dialogVipHintLoginLayout;

    /**
     * Typed as LinearLayout, not TextView, so TextView calls are not available on it; the view
     * under dialog_vip_hint_login_text must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout dialogVipHintLoginText;

    @NonNull
    public final TextView dialogVipHintOpen;

    @NonNull
    public final TextView dialogVipHintPdfhebingcishu;

    @NonNull
    public final TextView dialogVipHintSizeText;

    @NonNull
    public final TextView dialogVipHintText;

    @NonNull
    public final TextView dialogVipHintTitle;

    /**
     * Each TextView field is assigned from the lookup of the id with the matching snake_case name,
     * for example dialog_vip_hint_week_name here.
     */
    @NonNull
    public final TextView dialogVipHintWeekName;

    @NonNull
    public final TextView dialogVipHintWeekNumber;

    @NonNull
    public final TextView dialogVipHintWeekSize;

    @NonNull
    public final TextView dialogVipHintWenjiandaxiao;

    @NonNull
    public final TextView dialogVipHintWenjiandaxiaovip;

    @NonNull
    public final TextView dialogVipHintYearHebing;

    @NonNull
    public final TextView dialogVipHintYearPiliang;

    @NonNull
    public final TextView dialogVipHintYearShuiyin;

    @NonNull
    public final TextView dialogVipHintYearSize;

    @NonNull
    public final TextView dialogVipHintZhuanhuancishu;

    /**
     * Private, so instances come only from bind after all 25 lookups have succeeded. The argument
     * order must match the call in bind exactly, because most parameters share the TextView type
     * and a swap would still compile.
     */
    private DialogVipHintBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogVipHintAd, @NonNull TextView dialogVipHintCjTitle,
            @NonNull ImageView dialogVipHintExit, @NonNull TextView dialogVipHintFileSize,
            @NonNull TextView dialogVipHintHutong, @NonNull TextView dialogVipHintHutongHint,
            @NonNull TextView dialogVipHintImagehebingcishu, @NonNull TextView dialogVipHintLogin,
            @NonNull LinearLayout dialogVipHintLoginLayout,
            @NonNull LinearLayout dialogVipHintLoginText, @NonNull TextView dialogVipHintOpen,
            @NonNull TextView dialogVipHintPdfhebingcishu, @NonNull TextView dialogVipHintSizeText,
            @NonNull TextView dialogVipHintText, @NonNull TextView dialogVipHintTitle,
            @NonNull TextView dialogVipHintWeekName, @NonNull TextView dialogVipHintWeekNumber,
            @NonNull TextView dialogVipHintWeekSize, @NonNull TextView dialogVipHintWenjiandaxiao,
            @NonNull TextView dialogVipHintWenjiandaxiaovip,
            @NonNull TextView dialogVipHintYearHebing,
            @NonNull TextView dialogVipHintYearPiliang,
            @NonNull TextView dialogVipHintYearShuiyin,
            @NonNull TextView dialogVipHintYearSize,
            @NonNull TextView dialogVipHintZhuanhuancishu) {
        // Each assignment pairs a parameter with the field of the same name; all fields are final,
        // so the references never change after construction.
        this.rootView = rootView;
        this.dialogVipHintAd = dialogVipHintAd;
        this.dialogVipHintCjTitle = dialogVipHintCjTitle;
        this.dialogVipHintExit = dialogVipHintExit;
        this.dialogVipHintFileSize = dialogVipHintFileSize;
        this.dialogVipHintHutong = dialogVipHintHutong;
        this.dialogVipHintHutongHint = dialogVipHintHutongHint;
        this.dialogVipHintImagehebingcishu = dialogVipHintImagehebingcishu;
        this.dialogVipHintLogin = dialogVipHintLogin;
        this.dialogVipHintLoginLayout = dialogVipHintLoginLayout;
        this.dialogVipHintLoginText = dialogVipHintLoginText;
        this.dialogVipHintOpen = dialogVipHintOpen;
        this.dialogVipHintPdfhebingcishu = dialogVipHintPdfhebingcishu;
        this.dialogVipHintSizeText = dialogVipHintSizeText;
        this.dialogVipHintText = dialogVipHintText;
        this.dialogVipHintTitle = dialogVipHintTitle;
        this.dialogVipHintWeekName = dialogVipHintWeekName;
        this.dialogVipHintWeekNumber = dialogVipHintWeekNumber;
        this.dialogVipHintWeekSize = dialogVipHintWeekSize;
        this.dialogVipHintWenjiandaxiao = dialogVipHintWenjiandaxiao;
        this.dialogVipHintWenjiandaxiaovip = dialogVipHintWenjiandaxiaovip;
        this.dialogVipHintYearHebing = dialogVipHintYearHebing;
        this.dialogVipHintYearPiliang = dialogVipHintYearPiliang;
        this.dialogVipHintYearShuiyin = dialogVipHintYearShuiyin;
        this.dialogVipHintYearSize = dialogVipHintYearSize;
        this.dialogVipHintZhuanhuancishu = dialogVipHintZhuanhuancishu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view that inflate created or that was passed to bind, not a copy.
        return rootView;
    }

    @NonNull
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    /**
     * The three-argument form, used when layout params should come from a container.
     */
    @NonNull
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; parent, if given, only supplies layout
        // params, and attaching is handled below.
        View root = inflater.inflate(R.layout.dialog_vip_hint, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing, bind throws while the root stays
        // attached to parent.
        return bind(root);
    }

    /**
     * Works on any view that has these ids below it, not only one made by inflate, but the cast at
     * the end still requires a RelativeLayout root.
     */
    @NonNull
    public static DialogVipHintBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow field order. If dialog_vip_hint_ad is present but
            // dialog_vip_hint_exit and dialog_vip_hint_title are both missing, the break happens
            // at exit and only that id is reported.
            id = R.id.dialog_vip_hint_ad;
            TextView dialogVipHintAd = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintAd == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_cj_title;
            TextView dialogVipHintCjTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintCjTitle == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_exit;
            ImageView dialogVipHintExit = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintExit == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_file_size;
            TextView dialogVipHintFileSize = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintFileSize == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_hutong;
            TextView dialogVipHintHutong = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintHutong == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_hutong_hint;
            TextView dialogVipHintHutongHint = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintHutongHint == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_imagehebingcishu;
            TextView dialogVipHintImagehebingcishu = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintImagehebingcishu == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_login;
            TextView dialogVipHintLogin = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintLogin == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_login_layout;
            // The generic lookup casts to the declared type, so a view under this id that is not a
            // LinearLayout throws ClassCastException instead of reaching the missing-view path.
            LinearLayout dialogVipHintLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintLoginLayout == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_login_text;
            // The same type rule as the previous lookup applies: this id must name a LinearLayout.
            LinearLayout dialogVipHintLoginText = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintLoginText == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_open;
            TextView dialogVipHintOpen = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintOpen == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_pdfhebingcishu;
            TextView dialogVipHintPdfhebingcishu = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintPdfhebingcishu == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_size_text;
            // Breaking here leaves id as R.id.dialog_vip_hint_size_text, which the code after the
            // block turns into the message.
            TextView dialogVipHintSizeText = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintSizeText == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_text;
            TextView dialogVipHintText = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintText == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_title;
            // A null at any step discards every view found so far, and nothing partial is kept or
            // returned.
            TextView dialogVipHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintTitle == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_week_name;
            TextView dialogVipHintWeekName = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintWeekName == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_week_number;
            TextView dialogVipHintWeekNumber = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintWeekNumber == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_week_size;
            TextView dialogVipHintWeekSize = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintWeekSize == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_wenjiandaxiao;
            TextView dialogVipHintWenjiandaxiao = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintWenjiandaxiao == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_wenjiandaxiaovip;
            TextView dialogVipHintWenjiandaxiaovip = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintWenjiandaxiaovip == null) {
                break missingId;
            }

            // The year-prefixed lookups come after the week-prefixed ones, so if both groups have
            // missing views, a week-prefixed id is reported.
            id = R.id.dialog_vip_hint_year_hebing;
            TextView dialogVipHintYearHebing = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintYearHebing == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_year_piliang;
            TextView dialogVipHintYearPiliang = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintYearPiliang == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_year_shuiyin;
            TextView dialogVipHintYearShuiyin = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintYearShuiyin == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_year_size;
            TextView dialogVipHintYearSize = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintYearSize == null) {
                break missingId;
            }

            id = R.id.dialog_vip_hint_zhuanhuancishu;
            // Final lookup; the constructor below is reached only when all 25 views are non-null.
            TextView dialogVipHintZhuanhuancishu = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipHintZhuanhuancishu == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; a LinearLayout root would throw
            // ClassCastException here even with every child present.
            return new DialogVipHintBinding((RelativeLayout) rootView, dialogVipHintAd,
                    dialogVipHintCjTitle, dialogVipHintExit, dialogVipHintFileSize,
                    dialogVipHintHutong, dialogVipHintHutongHint, dialogVipHintImagehebingcishu,
                    dialogVipHintLogin, dialogVipHintLoginLayout, dialogVipHintLoginText,
                    dialogVipHintOpen, dialogVipHintPdfhebingcishu, dialogVipHintSizeText,
                    dialogVipHintText, dialogVipHintTitle, dialogVipHintWeekName,
                    dialogVipHintWeekNumber, dialogVipHintWeekSize, dialogVipHintWenjiandaxiao,
                    dialogVipHintWenjiandaxiaovip, dialogVipHintYearHebing,
                    dialogVipHintYearPiliang, dialogVipHintYearShuiyin, dialogVipHintYearSize,
                    dialogVipHintZhuanhuancishu);
        }
        // id still holds the failed lookup's id, for example R.id.dialog_vip_hint_zhuanhuancishu
        // when only the last view is absent, and getResourceName expands it to the full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the fixed prefix. The result is thrown as an unchecked
        // NullPointerException, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
