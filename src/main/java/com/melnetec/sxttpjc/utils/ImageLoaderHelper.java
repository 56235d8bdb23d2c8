/*
 * Holds one shared loader that hands image URLs to Glide for an ImageView, and logs instead of
 * loading when the activity is already destroyed.
 */
package com.melnetec.sxttpjc.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 * <p>
 * ImageLoaderHelper.getInstance().loadImage(this,imgItemURL,imgHolder.imgItemLink);
 */
public class ImageLoaderHelper {
    private String TAG = "ImageLoader";

    public static ImageLoaderHelper getInstance() {
        return ImageLoaderHelper.SingletonHolder.instance;
    }

    /**
     * The nested holder class is initialised on the first getInstance call, which creates the
     * instance lazily and only once.
     */
    private static class SingletonHolder {
        private static final ImageLoaderHelper instance = new ImageLoaderHelper();
    }

    public void loadImage(Activity activity, String url, ImageView imageView){
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).into(imageView);
        }else {
            com.orhanobut.logger.Logger.t(TAG).e("Picture loading failed,activity is Destroyed");
        }
    }

}
