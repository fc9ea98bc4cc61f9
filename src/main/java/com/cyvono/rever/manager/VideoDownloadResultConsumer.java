package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.DownloadedVideo;

import io.reactivex.functions.Consumer;

public final class VideoDownloadResultConsumer implements Consumer {
    public final VideoDownloadManager$1 callback;
    public final String text;

    public VideoDownloadResultConsumer(VideoDownloadManager$1 videoDownloadManager$1, String str) {
        this.callback = videoDownloadManager$1;
        this.text = str;
    }

    /**
     * Each item must be a DownloadedVideo, or the cast throws ClassCastException. The captured
     * string goes alongside it to onVideoDownloaded.
     */
    @Override
    public final void accept(Object obj) {
        VideoDownloadManager$1.onVideoDownloaded(this.callback, this.text, (DownloadedVideo) obj);
    }
}
