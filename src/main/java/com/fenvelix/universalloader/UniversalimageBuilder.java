package com.fenvelix.universalloader;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import fenvelix.appn.fenvelix.fenvelix.R;

/**
 * Loads images from URLs into image views through Glide, with the app's placeholders.
 * Animations are off so that CircleImageView and shaped image views can show the result.
 */
public class UniversalimageBuilder {

    private final Context context;

    public UniversalimageBuilder(Context context) {
        this.context = context;
    }

    /** Loads a property/general image, showing the general placeholder until it arrives or on error. */
    public void getImageloadConfig(String url, ImageView imageView) {
        load(url, imageView, R.drawable.kolo_placeholder_new);
    }

    /** Loads a profile picture, showing the user placeholder until it arrives or on error. */
    public void getImageloadConfigProfilePic(String url, ImageView imageView) {
        load(url, imageView, R.drawable.userplaceholder_ios);
    }

    private void load(String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(placeholder)
                            .error(placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            // Glide refuses loads for a destroyed activity.
            Log.e("UniversalimageBuilder", "" + e.getMessage());
        }
    }
}
