/*
 * Gives typed, non-null access to the LinearLayout root and seventeen child views of the
 * dialog_selct_style layout. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by its R.id and calls the private constructor only when all seventeen
 * are present, so code holding an instance can read every public field without null checks. All
 * fields are final and set once, and the binding keeps no other state.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSelctStyleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a layout
   * whose top view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child fields are assigned once in the constructor, and bind passes it only non-null
   * lookup results, so the NonNull annotations hold for every instance.
   */
  @NonNull
  public final RadioGroup adialogSelctStyleFangshi;

  @NonNull
  public final RadioButton dialogSelctStyleDizhixiang;

  @NonNull
  public final LinearLayout dialogSelctStyleFangshiLayout;

  @NonNull
  public final RadioButton dialogSelctStyleGaozhiliang;

  @NonNull
  public final RadioButton dialogSelctStyleHexiang;

  @NonNull
  public final NestedScrollView dialogSelctStyleNes1;

  @NonNull
  public final RecyclerView dialogSelctStyleRv;

  @NonNull
  public final TextView dialogSelctStyleTitle;

  @NonNull
  public final ImageView dialogSelctStyleX;

  @NonNull
  public final TextView dialogSelctStyleYemaTitle;

  @NonNull
  public final EditText dialogSelctStyleYemaedit;

  @NonNull
  public final RadioButton dialogSelctStyleYiye;

  @NonNull
  public final RadioGroup dialogSelctStyleZhiliang;

  @NonNull
  public final LinearLayout dialogSelctStyleZhiliangLayout;

  @NonNull
  public final RadioButton dialogSelctStyleZhongzhiliang;

  @NonNull
  public final TextView dialogSelctStyleZhuanhuan;

  @NonNull
  public final RadioButton dialogSelctStyleZongxiang;

  /**
   * Private, so bind is the only way to create a binding. Arguments follow the field order;
   * swapping two of the same type, such as two RadioButtons, would still compile but wire the
   * wrong views to the fields.
   */
  private DialogSelctStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup adialogSelctStyleFangshi, @NonNull RadioButton dialogSelctStyleDizhixiang,
      @NonNull LinearLayout dialogSelctStyleFangshiLayout,
      @NonNull RadioButton dialogSelctStyleGaozhiliang, @NonNull RadioButton dialogSelctStyleHexiang,
      @NonNull NestedScrollView dialogSelctStyleNes1, @NonNull RecyclerView dialogSelctStyleRv,
      @NonNull TextView dialogSelctStyleTitle, @NonNull ImageView dialogSelctStyleX,
      @NonNull TextView dialogSelctStyleYemaTitle, @NonNull EditText dialogSelctStyleYemaedit,
      @NonNull RadioButton dialogSelctStyleYiye, @NonNull RadioGroup dialogSelctStyleZhiliang,
      @NonNull LinearLayout dialogSelctStyleZhiliangLayout,
      @NonNull RadioButton dialogSelctStyleZhongzhiliang, @NonNull TextView dialogSelctStyleZhuanhuan,
      @NonNull RadioButton dialogSelctStyleZongxiang) {
    this.rootView = rootView;
    this.adialogSelctStyleFangshi = adialogSelctStyleFangshi;
    this.dialogSelctStyleDizhixiang = dialogSelctStyleDizhixiang;
    this.dialogSelctStyleFangshiLayout = dialogSelctStyleFangshiLayout;
    this.dialogSelctStyleGaozhiliang = dialogSelctStyleGaozhiliang;
    this.dialogSelctStyleHexiang = dialogSelctStyleHexiang;
    this.dialogSelctStyleNes1 = dialogSelctStyleNes1;
    this.dialogSelctStyleRv = dialogSelctStyleRv;
    this.dialogSelctStyleTitle = dialogSelctStyleTitle;
    this.dialogSelctStyleX = dialogSelctStyleX;
    this.dialogSelctStyleYemaTitle = dialogSelctStyleYemaTitle;
    this.dialogSelctStyleYemaedit = dialogSelctStyleYemaedit;
    this.dialogSelctStyleYiye = dialogSelctStyleYiye;
    this.dialogSelctStyleZhiliang = dialogSelctStyleZhiliang;
    this.dialogSelctStyleZhiliangLayout = dialogSelctStyleZhiliangLayout;
    this.dialogSelctStyleZhongzhiliang = dialogSelctStyleZhongzhiliang;
    this.dialogSelctStyleZhuanhuan = dialogSelctStyleZhuanhuan;
    this.dialogSelctStyleZongxiang = dialogSelctStyleZongxiang;
  }

  /**
   * Returns the exact view bind received, narrowed from View to LinearLayout so callers can use it
   * as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static DialogSelctStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelctStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attachToParent is true. Otherwise LayoutInflater would
    // return the parent instead of the inflated view, and bind needs the layout's own root.
    // Passing the parent still lets its LayoutParams be generated from the layout's attributes.
    View root = inflater.inflate(R.layout.dialog_selct_style, parent, false);
    // parent is Nullable, so a caller that passes true for attachToParent must also supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. It throws if a required child is absent or
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static DialogSelctStyleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id is declared
    // outside the block so it still holds the failed lookup's id after the jump. Example: if the
    // first two lookups succeed and the third returns null, id is
    // R.id.dialog_selct_style_fangshi_layout and the message names that entry.
    missingId: {
      id = R.id.adialog_selct_style_fangshi;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of yielding null.
      RadioGroup adialogSelctStyleFangshi = ViewBindings.findChildViewById(rootView, id);
      if (adialogSelctStyleFangshi == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_dizhixiang;
      RadioButton dialogSelctStyleDizhixiang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleDizhixiang == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_fangshi_layout;
      LinearLayout dialogSelctStyleFangshiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleFangshiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_gaozhiliang;
      RadioButton dialogSelctStyleGaozhiliang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleGaozhiliang == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_hexiang;
      RadioButton dialogSelctStyleHexiang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleHexiang == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_nes1;
      NestedScrollView dialogSelctStyleNes1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleNes1 == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_rv;
      RecyclerView dialogSelctStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleRv == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_title;
      TextView dialogSelctStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_x;
      ImageView dialogSelctStyleX = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleX == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_yema_title;
      TextView dialogSelctStyleYemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleYemaTitle == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_yemaedit;
      EditText dialogSelctStyleYemaedit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleYemaedit == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_yiye;
      RadioButton dialogSelctStyleYiye = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleYiye == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_zhiliang;
      RadioGroup dialogSelctStyleZhiliang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleZhiliang == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_zhiliang_layout;
      LinearLayout dialogSelctStyleZhiliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleZhiliangLayout == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_zhongzhiliang;
      RadioButton dialogSelctStyleZhongzhiliang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleZhongzhiliang == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_zhuanhuan;
      TextView dialogSelctStyleZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleZhuanhuan == null) {
        break missingId;
      }

      id = R.id.dialog_selct_style_zongxiang;
      RadioButton dialogSelctStyleZongxiang = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelctStyleZongxiang == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The LinearLayout cast of rootView
      // is the last check made, so a wrong root type is reported only after every child was found.
      return new DialogSelctStyleBinding((LinearLayout) rootView, adialogSelctStyleFangshi,
          dialogSelctStyleDizhixiang, dialogSelctStyleFangshiLayout, dialogSelctStyleGaozhiliang,
          dialogSelctStyleHexiang, dialogSelctStyleNes1, dialogSelctStyleRv, dialogSelctStyleTitle,
          dialogSelctStyleX, dialogSelctStyleYemaTitle, dialogSelctStyleYemaedit,
          dialogSelctStyleYiye, dialogSelctStyleZhiliang, dialogSelctStyleZhiliangLayout,
          dialogSelctStyleZhongzhiliang, dialogSelctStyleZhuanhuan, dialogSelctStyleZongxiang);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to these Resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception at bind time means no caller can ever see a binding whose fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
