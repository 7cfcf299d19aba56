/*
 * Reacts to the end of a QQ share with a toast for success, failure or cancel; failures and
 * warnings are also written to the debug log.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Receives the result of a QQ share and tells the user how it ended.
 */
public class MyTencentShareList implements IUiListener {

    @Override
    public void onComplete(Object o) {
        MyToastUtils.showToast("分享成功!");
    }

    @Override
    public void onError(UiError uiError) {
        MyLogUtils.d("QQ分享", String.valueOf(uiError));
        MyToastUtils.showToast("分享失败!");
    }

    @Override
    public void onCancel() {
        MyToastUtils.showToast("取消分享");
    }

    @Override
    public void onWarning(int i) {
        // A warning shows no toast; only its code is logged.
        MyLogUtils.d("QQ分享", "warning " + i);
    }
}
