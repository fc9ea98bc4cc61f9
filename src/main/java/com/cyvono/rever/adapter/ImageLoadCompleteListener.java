/*
 * Image-load callback that passes its stored string and YouTube view holder, with the success flag
 * and drawable, to YouTubeVideoAdapter.bindThumbnailResult. The field named url receives the video
 * token in onBindViewHolder and is used there only in log messages; the drawable is passed along
 * but not read.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class ImageLoadCompleteListener implements OnLoadImageCompleteListener {
    public final String url;
    public final YouTubeVideoAdapter.YouTubeVideoViewHolder viewHolder;
    public ImageLoadCompleteListener(final String url, final YouTubeVideoAdapter.YouTubeVideoViewHolder viewHolder) {
        this.url = url;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onLoadImageComplete(final boolean success, final Drawable drawable) {
        YouTubeVideoAdapter.bindThumbnailResult(url, viewHolder, success, drawable);
    }
}
