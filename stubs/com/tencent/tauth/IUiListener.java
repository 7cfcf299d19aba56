// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth), which is not served here: how the
// stand-in Tencent reports the result of a share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
