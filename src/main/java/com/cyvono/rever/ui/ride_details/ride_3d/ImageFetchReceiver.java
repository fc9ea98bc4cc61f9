package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;

import timber.log.Timber;

/**
 * Fetch listener that receives the finished image. ImageFetcher binds itself before a fetch, so onSuccess can hand
 * over the bitmap it built.
 */
abstract class ImageFetchReceiver implements ImageFetcher.Listener {
    private ImageFetcher fetcher;

    void bind(ImageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public abstract void onFinished(Bitmap bitmap);

    @Override
    public void onSuccess() {
        onFinished(fetcher.getBitmap());
    }

    @Override
    public void onFailure(Throwable t) {
        Timber.e(t, "Image fetch failed");
    }
}
