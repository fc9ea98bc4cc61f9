/*
 * Supplies images to the Freshchat SDK by routing each kind of request through Glide with the
 * application context obtained from ReverApp. get loads a bitmap synchronously, load and loadInto
 * load asynchronously into an ImageView resized to the request's target dimensions, and loadInto
 * also reports the outcome to the SDK callback. fetch performs no loading and only writes a debug
 * log.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.freshchat.consumer.sdk.FreshchatCallback;
import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.cyvono.rever.ReverApp;

import timber.log.Timber;

public class MyFreshchatImageLoader implements FreshchatImageLoader {

    @Override
    public void fetch(@NonNull final FreshchatImageLoaderRequest freshchatImageLoaderRequest) {
        Timber.d("Huh??");
    }

    @Nullable
    @Override
    public Bitmap get(@NonNull final FreshchatImageLoaderRequest req) {
        Bitmap bitmap = null;
        FutureTarget<Bitmap> target = null;
        try {
            Context context = ReverApp.getInstance().getApplicationContext();
            target = Glide.with(context)
                    .asBitmap()
                    .load(req.getUri())
                    .submit();
            bitmap = target.get();
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Caught exception", e);
        }
        return bitmap;
    }

    /**
     * Overrides Glide's sizing with the request's target width and height; the SDK gets no
     * completion signal.
     */
    @Override
    public void load(@NonNull final FreshchatImageLoaderRequest req,
                     @NonNull final ImageView imageView) {
        Glide.with(ReverApp.getInstance().getApplicationContext()).
                load(req.getUri())
                .apply(RequestOptions.overrideOf(req.getTargetWidth(), req.getTargetHeight()))
                .into(imageView);
    }

    @Override
    public void loadInto(
            @NonNull final FreshchatImageLoaderRequest request,
            @NonNull final ImageView imageView,
            @NonNull final FreshchatCallback cb) {
        Context context = ReverApp.getInstance().getApplicationContext();
        Glide.with(context).
                load(request.getUri()).
                apply(RequestOptions.overrideOf(request.getTargetWidth(), request.getTargetHeight())).
                listener(new RequestListener<Drawable>() {
                    // Substitutes a generic exception when Glide provides none, so the callback
                    // always receives a non-null error. Returning false lets Glide still apply its
                    // normal failure handling to the view.
                    @Override
                    public boolean onLoadFailed(
                            @Nullable final GlideException e,
                            final Object model,
                            final Target<Drawable> target,
                            final boolean isFirstResource) {
                        if (e == null) cb.onError(new Exception("Failed to load image"));
                        else cb.onError(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            final Drawable resource,
                            final Object model,
                            final Target<Drawable> target,
                            final DataSource dataSource,
                            final boolean isFirstResource) {
                        // Returning false leaves Glide to set the drawable into the ImageView
                        // itself after the callback is notified.
                        cb.onSuccess();
                        return false;
                    }
                }).
                into(imageView);
    }
}
