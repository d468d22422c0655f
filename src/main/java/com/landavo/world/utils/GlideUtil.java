package com.landavo.world.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading through Glide.
 */
public class GlideUtil {
    /**
     * Round image (avatars).
     */
    public static void GlideCircularImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    public static void GlideImageDefault(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Blurred image (hidden content): decoded at 16x16 px, so the view's scaling smears it.
     */
    public static void GlideLocalImgBlur(String url, ImageView imageView) {
        Glide.with(imageView).load(url).override(16, 16).centerCrop().into(imageView);
    }

    /**
     * Image cropped to fill the view.
     */
    public static void GlideUrlChatImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * Image at its original size.
     */
    public static void GlideUrlOriginalImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }
}
