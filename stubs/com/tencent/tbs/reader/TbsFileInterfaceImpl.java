// Stand-in for the TBS file reader's TbsFileInterfaceImpl (com.tencent.tbs.reader), a vendor document
// renderer that is not served here. Plain stand-in: there is no reader engine, so the engine is never
// loaded, initEngine fails, no file type can be opened and openFileReader fails; the callers then
// fall back to their own preview.
package com.tencent.tbs.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    /** What initEngine and openFileReader return here: not 0, which is success. */
    private static final int NO_ENGINE = -1;
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private static String licenseKey;

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }

    public static boolean isEngineLoaded() {
        return false;
    }

    /** Returns 0 when the engine is ready: never here. */
    public static int initEngine(Context context) {
        return NO_ENGINE;
    }

    public static boolean canOpenFileExt(String ext) {
        return false;
    }

    /** Returns 0 when the file is shown in container: never here (no callback is made). */
    public int openFileReader(Activity activity, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        return NO_ENGINE;
    }

    public void closeFileReader() {
    }
}
