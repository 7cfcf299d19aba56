/*
 * Base for fragments that own a presenter. A fresh presenter is made by the subclass each time the
 * view is created, and it is unsubscribed when the fragment is destroyed, alongside a loading
 * dialog like the one in BaseFragment.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * 带 MVP Presenter 的 Fragment 基类
 */
public abstract class BasePresentFragment<P extends BasePresent> extends Fragment {

    public P mvpPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unsubscribes a presenter left from an earlier view before replacing it, so a recreated
        // view does not leave old subscriptions running.
        if (mvpPresenter != null) {
            mvpPresenter.unSubscribe();
        }
        mvpPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null){
            mvpPresenter.unSubscribe();
        }
        // Closes the loading dialog if it is still showing, so it is not left attached to a
        // destroyed fragment.
        dismissDialog();
    }

    private AlertDialog dlg;
    public void showDialog() {
        if (dlg == null) {
            dlg = new AlertDialog.Builder(getActivity()).create();
        }
        dlg.show();
        // Only outside touches are blocked; cancelable keeps its default, so the back key can
        // still close this dialog.
        dlg.setCanceledOnTouchOutside(false);

        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_loading_app);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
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
        if (getView() == null) return null;
        return getView().findViewById(id);
    }
}
