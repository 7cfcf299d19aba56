/*
 * Gives fragments shared helpers: a blocking loading dialog that is created once and reused, view
 * lookup in the fragment's own layout, and soft-keyboard hiding. The application object and the
 * default SPUtils store are fetched when the fragment is constructed, so subclasses can use them
 * from the start. showDialog and dismissDialog work as a pair on the same dialog field. The
 * dialog's dismiss listener clears the animated image so it is not held after closing.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;

public class BaseFragment extends Fragment {


    protected App mApp;
    public SPUtils spUtils;

    public BaseFragment(){
        mApp = App.getApp();
        spUtils = SPUtils.getInstance();
    }

    /**
     * Created on the first showDialog call and kept for later ones; it is null until then, so
     * dismissDialog does nothing before that call.
     */
    private AlertDialog dlg;
    public void showDialog() {
        if (dlg == null) {
            dlg = new AlertDialog.Builder(getActivity()).create();
        }
        // Shown before the window is set up, since AlertDialog builds its own content while first
        // showing; setting the layout afterwards replaces that content.
        dlg.show();
        // With both outside touches and the back key blocked, only dismissDialog can close this
        // dialog.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_loading_app);
        window.setBackgroundDrawableResource(R.color.transparency);
        // Clearing these flags lets the dialog window take focus and work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ImageView imageView = window.findViewById(R.id.loading);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.load22).skipMemoryCache(true);
        Glide.with(this).load(R.drawable.load22).apply(options).into(imageView);

        // Registered on every call, replacing the previous listener; it empties each image slot of
        // the view so the loaded drawable is released.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imageView.setImageBitmap(null);
                imageView.setBackground(null);
                imageView.setImageDrawable(null);
                imageView.setImageResource(0);

            }
        });

    }



    public void dismissDialog(){
        if (dlg != null && dlg.isShowing()){
            dlg.dismiss();
        }
    }

    /**
     * 按 id 查找当前布局中的控件
     */
    public <V extends View> V findView(int id){
        // Returns null before the view is created or after it is destroyed; the cast to V is
        // unchecked, so a wrong type fails at the caller.
        if (getView() == null) return null;
        return getView().findViewById(id);
    }

    /***
     *  隐藏键盘
     */
    public void hidden() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            IBinder token = view.getWindowToken();
            if (token != null) {
                // Any exception, for example when no view has focus, is swallowed, so hiding the
                // keyboard simply does nothing in that case.
                try {
                    InputMethodManager inputmanger = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }
            }
        }
    }
}
