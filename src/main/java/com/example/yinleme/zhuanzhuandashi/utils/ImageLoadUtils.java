package com.example.yinleme.zhuanzhuandashi.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (a path or URL String, a Drawable, a drawable id, a Bitmap, a File or a Uri)
 * into an ImageView with Glide; the resource id given is shown while loading and when the source
 * is empty or cannot be read.
 */
public class ImageLoadUtils {

    public static void loadImage(Object src, ImageView imageView, int placeholder) {
        load(src, imageView, placeholder, false);
    }

    /** The same, cut to a circle (head pictures). */
    public static void loadCircleCropImage(Object src, ImageView imageView, int placeholder) {
        load(src, imageView, placeholder, true);
    }

    private static void load(Object src, ImageView imageView, int placeholder, boolean circle) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        if (circle) {
            options = options.circleCrop();
        }
        if (src instanceof CharSequence && ((CharSequence) src).length() == 0) {
            src = null;
        }
        Glide.with(context).load(src).apply(options).into(imageView);
    }
}
