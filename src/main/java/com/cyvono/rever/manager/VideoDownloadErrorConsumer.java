/*
 * RxJava Consumer that casts what it accepts to Throwable, which holds when it serves as an error
 * callback, then passes it with the stored name and file to VideoDownloadManager.logSaveError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class VideoDownloadErrorConsumer implements Consumer {
    public final String name;
    public final File file;

    public VideoDownloadErrorConsumer(final String name, final File file) {
        this.name = name;
        this.file = file;
    }

    @Override
    public final void accept(Object error) {
        VideoDownloadManager.logSaveError(this.name, this.file, (Throwable) error);
    }
}
