package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

/**
 * Each run passes the manager and string captured at construction to
 * VideoDownloadManager.onDownloadComplete. Both are the same on every run.
 */
public final class VideoDownloadCompleteAction implements Action {
    public final VideoDownloadManager manager;
    public final String text;

    public VideoDownloadCompleteAction(VideoDownloadManager videoDownloadManager, String text) {
        this.manager = videoDownloadManager;
        this.text = text;
    }

    @Override
    public final void run() {
        VideoDownloadManager.onDownloadComplete(this.manager, this.text);
    }
}
