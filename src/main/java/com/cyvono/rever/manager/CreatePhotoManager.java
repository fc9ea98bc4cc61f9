/*
 * Lets the user pick or take photos and turns each result into a local JPEG file announced on the
 * EventBus. The start methods and getPhotoChooserIntent build an image chooser, adding a camera
 * capture entry when the camera permission check passes. The result Intent then goes to
 * getRotatedLocalImagePathFromIntent or its multi-photo variant. A camera bitmap is saved and a
 * content uri is copied, each on its own new thread through the two runnables. Each finished file
 * is reported by building a new event of the caller's event class through its (same class, String
 * path) constructor and posting it, sticky when the event asks for that.
 */
package com.cyvono.rever.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.events.event_bus.GetPhotoEvent;
import com.cyvono.rever.utils.FileStorage;
import com.cyvono.rever.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CreatePhotoManager {

    private void getRotatedLocalImagePathFromBitmap(Bitmap imageBitmap, GetPhotoEvent event) {
        // Each call starts a new thread, so file work never blocks the caller, but there is no
        // pooling or cancelling.
        new Thread(new CreatePhotoBitmapSaveRunnable(imageBitmap, event)).start();
    }

    private void getRotatedLocalImagePathFromUri(Context context, Uri imageUri, GetPhotoEvent event) {
        new Thread(new CreatePhotoUriCopyRunnable(imageUri, context, event)).start();
    }

    // Saves the bitmap to a new file and posts a copy of the event carrying its path
    static void savePhoto(Bitmap imageBitmap, GetPhotoEvent event) {
        saveBitmapAndPost(imageBitmap, event);
    }

    /**
     * Compresses at JPEG quality 90 into a new ride photo file, then calls copyWithExif with that
     * same path as both source and target.
     */
    static void saveBitmapAndPost(Bitmap imageBitmap, GetPhotoEvent event) {
        try {
            final File file = FileStorage.getNewRidePhotoFile();
            FileOutputStream out = new FileOutputStream(file);
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            String path = file.getAbsolutePath();
            ImageUtils.copyWithExif(path, path);
            Class<? extends GetPhotoEvent> clazz = event.getClass();
            // The event's runtime class must declare a public constructor taking an instance of
            // that same class plus a String path; without one getConstructor throws and the catch
            // below only logs.
            Constructor<? extends GetPhotoEvent> ctor = clazz.getConstructor(clazz, String.class);
            GetPhotoEvent resultEvent = ctor.newInstance(event, path);
            // Sticky events stay on the bus, so a subscriber that registers after this background
            // post still receives the path.
            if (resultEvent.isSticky()) {
                EventBus.getDefault().postSticky(resultEvent);
            } else {
                EventBus.getDefault().post(resultEvent);
            }
        } catch (Exception e) {
            // Any failure, I/O or reflection, ends in a log entry only; the caller gets no event
            // at all.
            Timber.e(e, "Error in getRotatedLocalImagePathFromBitmap()");
        }
    }

    // Copies the image at the uri to a new file and posts a copy of the event carrying its path
    static void copyUriAndPost(Uri imageUri, Context context, GetPhotoEvent event) {
        try {
            final File file = FileStorage.getNewRidePhotoFile();
            try {
                // First attempt: a copy through ImageUtils; the block below is the fallback.
                ImageUtils.copyWithExif(imageUri, file.getAbsolutePath());
            } catch (Exception e) {
                Timber.e(e, "copyWithExif() failed, attempting a simple copy");
                InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
                // The fallback decodes and re-encodes at JPEG quality 90, so source metadata is
                // not carried over; an undecodable image gives a null bitmap, and compress then
                // fails into the outer catch.
                Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                FileOutputStream out = new FileOutputStream(file);
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            }

            // Same reflective copy-and-post step as saveBitmapAndPost, using the new file's path.
            Class<? extends GetPhotoEvent> clazz = event.getClass();
            Constructor<? extends GetPhotoEvent> ctor = clazz.getConstructor(clazz, String.class);
            GetPhotoEvent resultEvent = ctor.newInstance(event, file.getAbsolutePath());
            if (resultEvent.isSticky()) {
                EventBus.getDefault().postSticky(resultEvent);
            } else {
                EventBus.getDefault().post(resultEvent);
            }
        } catch (Exception e) {
            Timber.e(e, "Error in getRotatedLocalImagePathFromUri()");
        }
    }

    /**
     * When multi is true, EXTRA_ALLOW_MULTIPLE lets pickers that support it return several images
     * in ClipData.
     */
    private Intent makeAddPhotoIntent(Context context, boolean multi) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (multi) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        String title = context.getString(R.string.pick_photo);
        Intent chooser = Intent.createChooser(intent, title);

        // The camera entry is added only when forceCheckCameraPermission returns true; without an
        // output uri that capture returns its photo as a Bitmap in the "data" extra.
        if (PermissionsManager.forceCheckCameraPermission(context)) {
            final Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});
        }
        return chooser;
    }

    /**
     * A Bitmap in the "data" extra is checked first; otherwise the data uri is copied. A null
     * Intent, or one with neither, ends with no thread and no event.
     */
    public void getRotatedLocalImagePathFromIntent(Context context, Intent data, GetPhotoEvent event) {
        if (data == null) return;
        Bitmap imageBitmap = null;
        Bundle extras = data.getExtras();
        if (extras != null) {
            imageBitmap = (Bitmap) extras.get("data");
        }
        if (imageBitmap != null) {
            // comes from camera
            getRotatedLocalImagePathFromBitmap(imageBitmap, event);
        } else {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                // comes from gallery
                getRotatedLocalImagePathFromUri(context, imageUri, event);
            }
        }
    }

    /**
     * Checks run in order: bitmap, then data uri, then ClipData; a result carrying both a data uri
     * and ClipData is handled as a single photo.
     */
    public void getRotatedLocalImagePathsFromIntent(Context context, Intent data, GetPhotoEvent event) {
        if (data == null) return;
        Bitmap imageBitmap = null;
        Bundle extras = data.getExtras();
        if (extras != null) {
            imageBitmap = (Bitmap) extras.get("data");
        }
        if (imageBitmap != null) {
            // comes from camera
            getRotatedLocalImagePathFromBitmap(imageBitmap, event);
        } else if (data.getData() != null) {
            // Single image selected
            getRotatedLocalImagePathFromIntent(context, data, event);
        } else if (data.getClipData() != null){
            // Multiple images selected
            ClipData mClipData = data.getClipData();
            // Each ClipData item gets its own thread and its own posted event, all built from the
            // same request event; an empty ClipData posts nothing.
            for(int i = 0; i < mClipData .getItemCount(); i++){
                ClipData.Item item = mClipData .getItemAt(i);
                getRotatedLocalImagePathFromUri(context, item.getUri(), event);
            }
        }
    }

    public void startAddMultiPhotoDialog(Activity activity) {
        // All three start methods use request code 3 for single and multi mode alike, so the
        // result handler cannot tell the two modes apart by code.
        activity.startActivityForResult(makeAddPhotoIntent(activity, true), 3);
    }

    public void startAddPhotoDialog(Activity activity) {
        activity.startActivityForResult(makeAddPhotoIntent(activity, false), 3);
    }

    public void startAddPhotoDialog(Fragment fragment) {
        fragment.startActivityForResult(makeAddPhotoIntent(fragment.getContext(), false), 3);
    }

    /**
     * The same single-photo chooser as startAddPhotoDialog, for an activity result launcher.
     */
    public Intent getPhotoChooserIntent(Context context) {
        return makeAddPhotoIntent(context, false);
    }

    /**
     * Delegates to PermissionsManager's media read check.
     */
    public static boolean checkReadPermission(Context context) {
        return PermissionsManager.checkMediaReadPermission(context);
    }

    /**
     * Asks for media read with request code 4, so the fragment's result goes through
     * PermissionsManager.gotMinimalPhotoPermissions.
     */
    public static void requestReadPermission(Fragment fragment) {
        fragment.requestPermissions(new String[]{PermissionsManager.getMinimumMediaReadPermission()}, 4);
    }
}
