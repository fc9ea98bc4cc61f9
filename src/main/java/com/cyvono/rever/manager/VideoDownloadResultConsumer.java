/*
 * RxJava Consumer that casts each item to DownloadedVideo and passes it, with the captured manager
 * and string, to VideoDownloadManager.onVideoDownloaded.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.DownloadedVideo;

import io.reactivex.functions.Consumer;

public final class VideoDownloadResultConsumer implements Consumer {
    public final VideoDownloadManager manager;
    public final String text;

    public VideoDownloadResultConsumer(VideoDownloadManager videoDownloadManager, String text) {
        this.manager = videoDownloadManager;
        this.text = text;
    }

    @Override
    public final void accept(Object video) {
        // Any other item type throws ClassCastException here, and the string is the same for every
        // item.
        VideoDownloadManager.onVideoDownloaded(this.manager, this.text, (DownloadedVideo) video);
    }
}
