// Stand-in for the QQ SDK's Tencent (com.tencent.tauth), a share and sign-in service that needs the
// QQ app and is not served here. Plain stand-in: an instance can be made, and every share reports an
// error to the caller's listener (there is no QQ to share to); a result coming back is reported the
// same way.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private static final int NO_QQ = -1;
    private static final String NO_QQ_MESSAGE = "QQ is not available here";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** authorities: the app's FileProvider authority, for sharing files. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(NO_QQ, NO_QQ_MESSAGE, "appId " + appId));
        }
    }

    /** Hands the result of a QQ screen to listener: here there is none, so an error. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(NO_QQ, NO_QQ_MESSAGE, null));
        }
        return true;
    }
}
