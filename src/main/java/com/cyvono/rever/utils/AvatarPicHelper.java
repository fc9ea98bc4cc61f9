/*
 * Drives picking, shrinking and uploading either a profile picture or a cover photo for an
 * Activity or Fragment host. choosePicture checks camera and photo permissions and opens the
 * add-photo dialog; usePhoto later receives the picked image as a GetProfilePhotoEvent, resizes it
 * with Glide, overwrites the file as JPEG and uploads it as multipart. The choosingAvatar flag,
 * set by the two public choose methods, selects the size limit, the upload endpoint and which
 * loading flag on MessageDisplay is toggled, and it is read again when each callback fires. The
 * shared CompositeDisposable acts as a liveness check: once it is disposed, results are neither
 * uploaded nor shown.
 */
package com.cyvono.rever.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Avatar;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.events.event_bus.GetProfilePhotoEvent;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.manager.PermissionsManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarPicHelper {
    /**
     * Side length in pixels of the square box an avatar is fitted into by resizeBitmap.
     */
    public static final int AVATAR_PIC_DIMENSIONS = 350;

    /**
     * Longest side in pixels a cover photo may have after resizing.
     */
    public static final int COVER_PHOTO_MAX_DIMENSION = 2048;

    /**
     * Exactly one of activity and fragment is non-null, depending on the constructor used;
     * getContext and choosePicture branch on activity being null.
     */
    private final Activity activity;
    private final Fragment fragment;
    private final CompositeDisposable compositeDisposable;
    private final MessageDisplay messageDisplay;
    private final CreatePhotoManager createPhotoManager;
    /**
     * True while working on a profile picture and false for a cover photo; it starts as true, and
     * a later call to either choose method switches where any upload still in flight reports its
     * loading state.
     */
    private boolean choosingAvatar = true;

    public AvatarPicHelper(Activity activity, CompositeDisposable compositeDisposable, MessageDisplay messageDisplay) {
        this.activity = activity;
        this.fragment = null;

        this.compositeDisposable = compositeDisposable;
        this.messageDisplay = messageDisplay;

        createPhotoManager = new CreatePhotoManager();
    }

    public AvatarPicHelper(Fragment fragment, CompositeDisposable compositeDisposable, MessageDisplay messageDisplay) {
        this.activity = null;
        this.fragment = fragment;

        this.compositeDisposable = compositeDisposable;
        this.messageDisplay = messageDisplay;

        createPhotoManager = new CreatePhotoManager();
    }

    public void chooseCoverPhoto() {
        choosingAvatar = false;
        choosePicture();
    }

    public void chooseProfilePicture() {
        choosingAvatar = true;
        choosePicture();
    }

    private void choosePicture() {
        // Without permissions, only an Activity host triggers the request; with a Fragment host
        // nothing happens here.
        if (!PermissionsManager.checkCameraAndReadWithPhotoLocationPermissions(getContext())) {
            if (activity != null) {
                PermissionsManager.requestCameraAndReadWithPhotoLocationPermissions(activity);
            }
        } else {
            if (activity != null) {
                createPhotoManager.startAddPhotoDialog(activity);
            } else {
                createPhotoManager.startAddPhotoDialog(fragment);
            }
        }
    }

    /**
     * Repeats the last choice after a permission prompt, using choosingAvatar to tell avatar from
     * cover; matching the request code and checking grants are left to
     * PermissionsManager.gotMinimalPhotoPermissions, and the permissions and grantResults arrays
     * are not read.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (PermissionsManager.gotMinimalPhotoPermissions(requestCode, getContext())) {
            if (choosingAvatar) {
                chooseProfilePicture();
            } else {
                chooseCoverPhoto();
            }
        }
    }

    /**
     * Resolves a Context from whichever host is set; for a Fragment host this is null while the
     * fragment is not attached.
     */
    private Context getContext() {
        return activity == null ? fragment.getContext() : activity;
    }

    /**
     * An event carrying a local path is loaded, resized, written back over the same file and
     * uploaded; an event with only an intent is passed with itself to CreatePhotoManager to obtain
     * a rotated local image; an event with neither is ignored.
     */
    public void usePhoto(final GetProfilePhotoEvent event) {
        if (event.getLocalPath() != null) {
            final String localPath = event.getLocalPath();

            // submit starts the load without a view target, so the listener is the only place the
            // decoded bitmap is used.
            Glide.with(getContext()).asBitmap().load(new File(localPath)).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure as usual; the user sees no
                    // message.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource != null) {
                        // After the shared disposable is disposed the bitmap is neither saved nor
                        // uploaded.
                        if (!compositeDisposable.isDisposed()) {
                            try {
                                // Overwrites the picked file with the resized JPEG at quality 90
                                // and uploads that same path; if the file cannot be opened, the
                                // upload is skipped and only a stack trace is printed.
                                resizeBitmap(resource).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(localPath));
                                uploadRequest(localPath);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }

                    // False for a null bitmap or a disposed helper, leaving Glide to treat the
                    // resource normally.
                    return false;
                }
            }).submit();
        } else if (event.getIntent() != null) {
            // Any failure while extracting the image from the intent shows the generic image error
            // message.
            try {
                createPhotoManager.getRotatedLocalImagePathFromIntent(getContext(), event.getIntent(), event);
            } catch (Exception e) {
                messageDisplay.showMessage(getContext().getString(R.string.error_getting_image));
            }
        }
    }

    /**
     * Fits the bitmap inside a square of 350 pixels for avatars or 2048 for covers while keeping
     * its aspect ratio. For a 1000x500 avatar source the ratio is 2, so width stays 350 and height
     * becomes round(0.5 * 350) = 175; a 500x1000 source gives 175x350. Sources smaller than the
     * box are scaled up as well.
     */
    private Bitmap resizeBitmap(Bitmap bitmap) {
        int width;
        int height;
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (choosingAvatar) {
            width = AVATAR_PIC_DIMENSIONS;
            height = AVATAR_PIC_DIMENSIONS;
            if (bitmapRatio < 1) {
                width = Math.round(width * bitmapRatio);
            } else {
                height = Math.round(1 / bitmapRatio * height);
            }
        } else {
            width = COVER_PHOTO_MAX_DIMENSION;
            height = COVER_PHOTO_MAX_DIMENSION;
            if (bitmapRatio < 1) {
                width = Math.round(width * bitmapRatio);
            } else {
                height = Math.round(1 / bitmapRatio * height);
            }
        }

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Per-axis factors map the source exactly onto the target, e.g. 350 / 1000 = 0.35 on both
        // axes for the 1000x500 example.
        float scaleX = width / (float) bitmap.getWidth();
        float scaleY = height / (float) bitmap.getHeight();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, 0, 0);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.setMatrix(scaleMatrix);
        // Bitmap filtering smooths the scaled pixels instead of sampling the nearest one.
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        return resultBitmap;
    }

    private void uploadRequest(String filePath) {
        if (compositeDisposable.isDisposed()) {
            return;
        }
        File file = new File(filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));


        Single<Avatar> response;
        if (choosingAvatar) {
            response = ReverWebService.getInstance().getService().uploadAvatar(body);
        } else {
            response = ReverWebService.getInstance().getService().uploadCoverPhoto(body);
        }
        // The request runs on the io scheduler and delivers on the main thread; each of the three
        // callback objects is given this helper, and adding the subscription to
        // compositeDisposable lets the owner cancel it together with its other work.
        compositeDisposable.add(response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AvatarDisposableConsumer(AvatarPicHelper.this))
                .subscribe(new AvatarConsumer(AvatarPicHelper.this), new AvatarErrorConsumer(AvatarPicHelper.this)));
    }

    /**
     * Package-level static entry points let the separate callback classes reach the private
     * handlers; each one only forwards to the matching instance method.
     */
    static void setDisposable(AvatarPicHelper helper, Disposable disposable) {
        helper.showUploadProgress(disposable);
    }

    static void handleAvatar(AvatarPicHelper helper, Avatar avatar) {
        helper.onUploadSucceeded(avatar);
    }

    static void handleAvatarError(AvatarPicHelper helper, Throwable throwable) {
        helper.onUploadFailed(throwable);
    }

    static void handleSettingsResult(AvatarPicHelper helper, boolean uploadSuccess, User user, Throwable throwable) {
        helper.finishUpload(uploadSuccess, user, throwable);
    }

    /**
     * Turns on the loading flag for the kind being uploaded; the disposable itself is not used.
     */
    private void showUploadProgress(Disposable disposable) {
        if (choosingAvatar) {
            messageDisplay.setIsLoadingAvatar(true);
        } else {
            messageDisplay.setIsLoadingCoverPhoto(true);
        }
    }

    private void onUploadSucceeded(Avatar avatar) {
        loadSettingsAfterUpload(avatar);
    }

    private void onUploadFailed(Throwable throwable) {
        handleUploadError(throwable);
    }

    /**
     * After a successful upload, fetches settings and user info again, passing true and a result
     * handler bound to this helper; the returned Avatar is not read.
     */
    private void loadSettingsAfterUpload(Avatar avatar) {
        ReverApp.getInstance().getAccountManager().getSettingsAndUserInfo(true, new AvatarSettingsResultHandler(this));
    }

    /**
     * Every upload error is logged, but the loading flag is cleared and a parsed message shown
     * only while the disposable is still live.
     */
    private void handleUploadError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error uploading new avatar.", throwable);

        if (!compositeDisposable.isDisposed()) {
            if (choosingAvatar) {
                messageDisplay.setIsLoadingAvatar(false);
            } else {
                messageDisplay.setIsLoadingCoverPhoto(false);
            }
            messageDisplay.showMessage(ErrorUtils.parseError(throwable));
        }
    }

    /**
     * Ends the upload once settings have been reloaded: clears the loading flag for the current
     * kind and hands the outcome to MessageDisplay, unless the disposable has been disposed.
     */
    private void finishUpload(boolean uploadSuccess, User user, Throwable throwable) {
        if (!compositeDisposable.isDisposed()) {
            if (choosingAvatar) {
                messageDisplay.setIsLoadingAvatar(false);
            } else {
                messageDisplay.setIsLoadingCoverPhoto(false);
            }

            messageDisplay.onSettingsResult(uploadSuccess, user, throwable);
        }
    }

    /**
     * Implemented by the host to show messages, switch the avatar and cover loading indicators,
     * and receive the refreshed settings result.
     */
    public interface MessageDisplay {
        void showMessage(String msg);
        void setIsLoadingAvatar(boolean isloading);
        void setIsLoadingCoverPhoto(boolean isloading);
        void onSettingsResult(boolean uploadSuccess, User user, Throwable throwable);
    }
}
