/*
 * Declares Java entry points into the native library native-lib, which is loaded once when the
 * class is initialized. If loading fails, the class cannot initialize and none of these methods
 * can be called. The CAD view methods share state through the long handle that createCadView
 * returns, which open, renderFrame, viewScale and the others take as their first argument.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.graphics.Bitmap;

public class JniManager {

    static {
        //编译到动态库中
        System.loadLibrary("native-lib");
    }

    //public
    public static native boolean init(String key);
    public static native boolean finit();

    //CAD
    public static native boolean CadToPdf(String input, String output, int iPageType, int
            width, int height, int nDPI, boolean bOneFilePerPage);
    public static native boolean CadToImage(String input, String output, String imageType, int tileWidth, int tileHeight, int nDPI);
    public static native boolean CadToDwf(String input, String output);
    public static native long createCadView();
    public static native boolean open(long handle, String name);
    public static native boolean renderFrame(long handle);
    public static native boolean createRenderer(long handle, int sx, int sy);
    public static native boolean close(long handle);
    public static native boolean saveContext(long handle, int i);
    public static native boolean destroyRenderer(long handle);
    public static native boolean viewScale(long handle, float scale);
    public static native boolean CadVersion(String input, String output, int version);
    public static native boolean viewTranslate(long handle, float xOffset, float yOffset);

    //public
    public static native Bitmap getVideoCover(String videoPath);
}
