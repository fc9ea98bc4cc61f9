/*
 * Downloads remote videos by URL into the app cache directory, then announces each ready URL on a
 * publish subject that views listen to. A database entry links each URL to a random file name, so
 * a URL already on disk is reported at once with no network call. The downloads set holds URLs
 * whose request is in flight. It is read and changed only under its own lock, because the OkHttp
 * callback and the Rx completion steps run on other threads. The response body is copied to disk
 * on the io scheduler, and the result is observed on the main thread.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.DownloadedVideo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class VideoDownloadManager {
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a reference to a
     * half-built manager.
     */
    private static volatile VideoDownloadManager instance;

    /**
     * A PublishSubject delivers only URLs emitted after a view subscribes. A view must subscribe
     * before calling getVideo, or it can miss the synchronous emission for an already cached
     * video.
     */
    private final PublishSubject<String> videoNotifier = PublishSubject.create();

    /**
     * Collects each file-save subscription created in the response callback.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final Set<String> downloads = new HashSet<>();
    private final OkHttpClient client;

    private VideoDownloadManager() {
        this.client = ReverWebService.getInstance().getNewClient();
    }

    /**
     * The name is a random UUID plus .mp4, so it does not depend on the URL.
     */
    private String generateVideoFilename() {
        return UUID.randomUUID().toString() + ".mp4";
    }

    public static VideoDownloadManager getInstance() {
        if (instance == null) {
            synchronized (VideoDownloadManager.class) {
                if (instance == null) {
                    instance = new VideoDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing for a URL that is already in flight; its notification comes when that download
     * ends. For a cached file that still exists, it emits the URL synchronously on the caller's
     * thread. Otherwise it starts an asynchronous OkHttp request and returns at once.
     */
    public void getVideo(String url) {
        synchronized (downloads) {
            if (downloads.contains(url)) {
                return;
            }
        }

        //Check if we already have this video
        DownloadedVideo downloadedVideo = DownloadedVideo.getVideoFromUrl(url);
        if (downloadedVideo != null) {
            //Make sure the file is still available
            File file = getVideoFile(downloadedVideo.filename);

            if (file.exists()) {
                //Notify view that video is now ready
                videoNotifier.onNext(url);
                return;
            } else {
                // The cache file is gone (Android may clear cache directories). The stale row is
                // dropped, and execution falls through to a fresh download.
                downloadedVideo.delete();
            }
        }

        //Add to downloads (so we don't download the video from multiple threads)
        synchronized (downloads) {
            downloads.add(url);
        }

        //Not found, retrieve from server
        Request request = new Request.Builder()
                .url(url)
                .build();


        // enqueue runs this callback on an OkHttp worker thread, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            // Every failure path in this callback removes the URL, so a later getVideo call can
            // try it again.
            @Override
            public void onFailure(@NotNull final Call call, @NotNull final IOException e) {
                //Remove from the downloads set
                synchronized (downloads) {
                    downloads.remove(url);
                }

                //Log the error
                Timber.e(e, "Error downloading video '%s'", url);
            }

            @Override
            public void onResponse(@NotNull final Call call, @NotNull final Response response) {
                if (!response.isSuccessful()) {
                    //Remove from the downloads set
                    synchronized (downloads) {
                        downloads.remove(url);
                    }

                    //Log the error
                    Timber.e("Error downloading video '%s', result = %d", url, response.code());
                    return;
                }

                ResponseBody body = response.body();
                if (body == null) {
                    //Remove from the downloads set
                    synchronized (downloads) {
                        downloads.remove(url);
                    }

                    //Log the error
                    Timber.e("Error downloading video '%s', empty response body", url);
                    return;
                }

                // Each download gets a fresh name, and the row saved below links it back to the
                // URL.
                String filename = generateVideoFilename();
                File file = getVideoFile(filename);

                //Save to the cache
                compositeDisposable.add(Single.fromCallable(() -> {
                    // Streams the body in 1024-byte chunks until read returns -1.
                    // Try-with-resources closes both streams even when a write throws, and the
                    // throw then skips the row save and goes to the error consumer.
                    try (BufferedInputStream in = new BufferedInputStream(response.body().byteStream());
                         BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                        byte[] dataBuffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = in.read(dataBuffer)) != -1) {
                            out.write(dataBuffer, 0, bytesRead);
                        }
                        out.flush();
                    }

                    //Save to DB
                    DownloadedVideo dbEntry = new DownloadedVideo(url, filename);
                    // The row is saved only after the whole body has been written and flushed.
                    dbEntry.save();
                    return dbEntry;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new VideoDownloadCompleteAction(VideoDownloadManager.this, url))
                        .subscribe(new VideoDownloadResultConsumer(VideoDownloadManager.this, url),
                                new VideoDownloadErrorConsumer(url, file)));

            }
        });

    }

    /**
     * Removes the URL from the in-flight set under its lock, after which getVideo no longer skips
     * that URL.
     */
    static void onDownloadComplete(VideoDownloadManager manager, String url) {
        //Remove from downloads set
        synchronized (manager.downloads) {
            manager.downloads.remove(url);
        }
    }

    /**
     * The saved entry is not used here; only the URL is emitted to subscribers.
     */
    static void onVideoDownloaded(VideoDownloadManager manager, String url, DownloadedVideo downloadedVideo) {
        //Notify view that video is now ready
        manager.videoNotifier.onNext(url);
    }

    static void logSaveError(String url, File file, Throwable throwable) {
        Timber.e(throwable, "Error saving video from '%s', to '%s'", url, file.getAbsolutePath());
    }

    /**
     * Resolves a name inside the app cache directory; the file does not have to exist.
     */
    public File getVideoFile(String filename) {
        return new File(ReverApp.getInstance().getCacheDir(), filename);
    }

    public PublishSubject<String> getVideoNotifier() {
        return videoNotifier;
    }

}
