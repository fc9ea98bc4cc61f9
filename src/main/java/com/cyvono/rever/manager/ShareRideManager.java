/*
 * Shares a selected ride as an image, link or video and records each share in analytics.
 * setShareRideData must be called first: the generate and share methods read that ride data, and
 * both generate methods throw IllegalStateException when it is missing. The generate methods
 * render a bitmap from the ride's distance, duration and average speed, pass it through a
 * completable step, then resolve a Uri. writeShareRideImageFile saves a bitmap as PNG into a new
 * share file recorded on the ride data, and getShareRideImagesUris turns that file into a
 * FileProvider Uri. The package-level static methods let other classes in the package call the
 * private members.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.cyvono.rever.R;
import com.cyvono.rever.data.generators.ShareRideImageGenerator;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.enums.ShareIntentHandler;
import com.cyvono.rever.utils.FileStorage;
import com.cyvono.rever.utils.ShareUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;

public class ShareRideManager {

    private final Context context;
    /**
     * Holds the ride being shared, including the share file written for it; null until
     * setShareRideData runs.
     */
    private ShareSelectedRideData shareRideData;

    public ShareRideManager(Context context) {
        this.context = context;
    }

    /**
     * The three tracking methods differ only in the share-type label sent with the ride title, id
     * and chosen handler value.
     */
    private void trackShareRideImage(String partner, ShareIntentHandler intentHandler) {
        AnswersManager.shareRideEvent("ride_image", partner, shareRideData.getRideTitle(), shareRideData.getRideId(), intentHandler.getValue());
    }

    private void trackShareRideLink(String partner, ShareIntentHandler intentHandler) {
        AnswersManager.shareRideEvent("ride_link", partner, shareRideData.getRideTitle(), shareRideData.getRideId(), intentHandler.getValue());
    }

    private void trackShareRideVideo(String partner, ShareIntentHandler intentHandler) {
        AnswersManager.shareRideEvent("ride_video", partner, shareRideData.getRideTitle(), shareRideData.getRideId(), intentHandler.getValue());
    }

    static void onIntentHandlerSelected(ShareRideManager manager, String partner, ShareIntentHandler intentHandler) {
        manager.trackShareRideImage(partner, intentHandler);
    }

    static void onLinkIntentHandlerSelected(ShareRideManager manager, String partner, ShareIntentHandler intentHandler) {
        manager.trackShareRideLink(partner, intentHandler);
    }

    /**
     * Records the share as ride_video.
     */
    static void onUrlIntentHandlerSelected(ShareRideManager manager, String partner, ShareIntentHandler intentHandler) {
        manager.trackShareRideVideo(partner, intentHandler);
    }

    static Completable saveShareRideImages(ShareRideManager manager, Bitmap generatedImage) {
        return manager.saveGeneratedShareRideImages(generatedImage);
    }

    /**
     * Turns an exception thrown while writing into an error on the emitter; tryOnError drops it
     * instead of raising it if the emitter is already disposed or terminated.
     */
    static void subscribeBitmap(ShareRideManager manager, Bitmap bitmap, CompletableEmitter emitter) {
        try {
            manager.writeShareRideImageFile(bitmap, emitter);
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    static Uri callShare(ShareRideManager manager) {
        return manager.getShareRideImagesUris();
    }

    private Completable saveGeneratedShareRideImages(Bitmap generatedImage) {
        if (shareRideData == null) {
            throw new IllegalStateException(context.getString(R.string.sharemanager_illegal_state_error));
        }
        // The write is deferred: nothing happens until the returned Completable is subscribed.
        return Completable.create(new ShareRideBitmapSubscriber(this, generatedImage));
    }

    public Single<Uri> generateShareRide3DImage(ShareImageParam shareImageParam) {
        if (shareRideData == null) {
            throw new IllegalStateException(context.getString(R.string.sharemanager_illegal_state_error));
        }
        ShareRideImageGenerator shareRideImageGenerator = new ShareRideImageGenerator(context);
        // Uses the ride's bitmap as the base image, where generateShareRideImages uses the
        // selected image; the Single emits only after the completable step completes, taking its
        // Uri from ShareRideCallable.
        return shareRideImageGenerator.generate(new ShareRideImageGenerator.ShareRideStats(shareRideData.getRideDistance(), shareRideData.getRideDuration(), shareRideData.getAvgSpeed()), shareRideData.getBitmap(), shareImageParam)
                .flatMapCompletable(new ShareRideBitmapFunction(this))
                .toSingle(new ShareRideCallable(this));
    }

    public Single<Uri> generateShareRideImages(ShareImageParam shareImageParam) {
        if (shareRideData == null) {
            throw new IllegalStateException(context.getString(R.string.sharemanager_illegal_state_error));
        }
        ShareRideImageGenerator shareRideImageGenerator = new ShareRideImageGenerator(context);
        return shareRideImageGenerator.generate(new ShareRideImageGenerator.ShareRideStats(shareRideData.getRideDistance(), shareRideData.getRideDuration(), shareRideData.getAvgSpeed()), shareRideData.getSelectedImage(), shareImageParam)
                .flatMapCompletable(new ShareRideBitmapFunction(this))
                .toSingle(new ShareRideCallable(this));
    }

    /**
     * A null Uri is mapped to Uri.EMPTY, so callers compare against that rather than null.
     */
    public Uri getShareRideVideoUris(File recordedVideo) {
        Uri uri = getUriForFile(recordedVideo);
        return uri != null ? uri : Uri.EMPTY;
    }

    public Uri getUriForFile(File file) {
        // The authority is the package name plus .fileprovider and must match a provider declared
        // in the manifest; FileProvider throws IllegalArgumentException for files outside its
        // configured paths.
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
    }

    /**
     * Falls back to Uri.EMPTY when no share file has been written yet.
     */
    private Uri getShareRideImagesUris() {
        if (shareRideData.getShareFile() != null) {
            Uri uri = getUriForFile(shareRideData.getShareFile());
            if (uri != null) {
                return uri;
            }
        }
        return Uri.EMPTY;
    }

    public void setShareRideData(ShareSelectedRideData rideData) {
        this.shareRideData = rideData;
    }

    private void writeShareRideImageFile(Bitmap bitmap, CompletableEmitter em) throws Exception {
        // Each call replaces the share file with a new one, so the Uri returned later points to
        // the image from the most recent write.
        shareRideData.setShareFile(FileStorage.getNewSharePhotoFile());
        if (shareRideData.getShareFile() != null) {
            FileOutputStream out = new FileOutputStream(shareRideData.getShareFile());
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            em.onComplete();
        } else {
            // A missing file from FileStorage fails the Completable with the same state-error
            // message used elsewhere.
            em.onError(new Throwable(context.getString(R.string.sharemanager_illegal_state_error)));
        }
    }

    public void shareRideImage(String partner, Uri uri) {
        if (shareRideData != null && uri != null) {
            ShareUtils.shareRideImage(context, uri, new ShareRideIntentSelectedListener(this, partner));
        }
    }

    public void shareRideLink(String partner) {
        // Link sharing needs a selected image as well as ride data; otherwise the call does
        // nothing.
        if (shareRideData != null && shareRideData.getSelectedImage() != null) {
            ShareUtils.shareRideLink(context, shareRideData.getSelectedImage(), shareRideData, new ShareRideLinkIntentListener(this, partner));
        }
    }

    public void shareRideVideo(String partner, Uri uri) {
        // Unlike the image share, which silently skips, missing ride data or a null Uri throws
        // here.
        if (shareRideData != null && uri != null) {
            ShareUtils.shareRideVideo(context, uri, new ShareRideUrlIntentListener(this, partner));
        } else {
            throw new IllegalStateException(context.getString(R.string.sharemanager_illegal_state_error));
        }
    }
}
