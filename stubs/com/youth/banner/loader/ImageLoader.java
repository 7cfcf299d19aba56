// Stand-in for Banner 1.x's ImageLoader (com.youth.banner.loader), which is not served here: the
// code's way of making each page's ImageView and showing one image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows path (whatever setImages was given) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
