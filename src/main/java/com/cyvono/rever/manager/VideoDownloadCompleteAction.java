package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

/**
 * Each run passes the callback and string captured at construction to
 * VideoDownloadManager$1.onDownloadComplete. Both are the same on every run.
 */
public final class VideoDownloadCompleteAction implements Action {
    public final VideoDownloadManager$1 callback;
    public final String text;

    public VideoDownloadCompleteAction(VideoDownloadManager$1 videoDownloadManager$1, String str) {
        this.callback = videoDownloadManager$1;
        this.text = str;
    }

    @Override
    public final void run() {
        VideoDownloadManager$1.onDownloadComplete(this.callback, this.text);
    }
}
