/*
 * Loads images for the preview library through Glide and ties each request to the fragment so
 * Glide follows its lifecycle. Still images are decoded as center-cropped bitmaps and put into the
 * view by hand before the preview target is told. GIFs load straight into the view while a
 * listener relays success or failure.
 */
package com.landavo.world.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Fragment fragment, String url, final ImageView imageView, final MySimpleTarget mySimpleTarget) {
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        mySimpleTarget.onResourceReady();
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment fragment, String url, final ImageView imageView, final MySimpleTarget mySimpleTarget) {
        Glide.with(fragment)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {//监听器
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Passes no placeholder drawable; returning false lets Glide go on with
                        // its usual error handling for the view.
                        mySimpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        mySimpleTarget.onResourceReady();
                        // Returning false leaves Glide to put the GIF into imageView as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the requests Glide tracks for this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Clears Glide's in-memory cache; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }

}
