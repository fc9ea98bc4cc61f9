/*
 * Wraps Android runtime permission checks and requests for location, camera and media reading,
 * media location, notifications, contacts and audio. Requests are tagged with fixed request codes
 * that the matching got* methods test in onRequestPermissionsResult: 0 for location, 4 for camera
 * and media, 5 for audio and 13 for notifications. Static askedFor*Once flags last for the
 * process. Once a request has been made for camera, location or notifications, the plain check*
 * method returns true without checking the grant, so callers do not prompt again in the same
 * launch. The forceCheck* variants always ask the system. The Android version picks
 * READ_MEDIA_IMAGES (API 33+) or READ_EXTERNAL_STORAGE, and ACCESS_MEDIA_LOCATION is needed only
 * from API 29.
 */
package com.cyvono.rever.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {

    /**
     * Process-lifetime flags, set when a request is issued, whatever the user answers; they reset
     * only when the process restarts.
     */
    private static boolean askedForLocationOnce = false;
    private static boolean askedForCameraOnce = false;
    private static boolean askedForNotificationsOnce = false;

    public static boolean checkCameraAndReadWithPhotoLocationPermissions(Context context) {
        // All three must hold, and the camera part inherits checkCameraPermission's
        // askedForCameraOnce short-cut.
        return checkCameraPermission(context)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? checkReadMediaPhotoPermission(context) : checkReadPermission(context))
                && (checkReadPhotoLocationPermission(context));
    }

    public static boolean checkCameraPermission(Context context) {
        return askedForCameraOnce || (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkContactsPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkLocationPermission(Context context) {
        // True once requestLocationPermission or setHasRequestedLocationPermissionThisLaunch has
        // run, even if the user denied.
        return askedForLocationOnce || forceCheckLocationPermission(context);
    }

    public static boolean checkMediaReadPermission(Context context) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? checkReadMediaPhotoPermission(context) : checkReadPermission(context));
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean checkNotificationPermission(Context context) {
        return askedForNotificationsOnce ||  forceCheckNotificationPermission(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean checkReadMediaPhotoPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean checkReadMediaVideoPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkReadPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean checkReadPhotoLocationPermission(Context context) {
        // ACCESS_MEDIA_LOCATION does not exist below API 29, so it counts as granted there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean forceCheckCameraPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean forceCheckLocationPermission(Context context) {
        boolean fineLocationPermissionGranted = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        boolean coarseLocationPermissionGranted = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        // Either level is enough; by contrast, gotLocationPermission requires every requested
        // result to be granted.
        return fineLocationPermissionGranted || coarseLocationPermissionGranted;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean forceCheckNotificationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean forceCheckPreciseLocationPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Builds the list of missing permissions only; e.g. on API 33 with nothing granted it yields
     * CAMERA, READ_MEDIA_IMAGES and ACCESS_MEDIA_LOCATION, and below API 29 CAMERA and
     * READ_EXTERNAL_STORAGE. It returns an empty array when nothing is missing.
     */
    public static String[] getCameraAndReadWithPhotoLocationPermissions(Context context) {
        List<String> permissionsList = new ArrayList<>();
        if (!checkCameraPermission(context)) {
            // Side effect: calling this getter alone marks the camera as asked, so later
            // checkCameraPermission calls return true.
            askedForCameraOnce = true;
            permissionsList.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkReadMediaPhotoPermission(context)) {
                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!checkReadPermission(context)) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!checkReadPhotoLocationPermission(context)) {
            permissionsList.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        String[] needed = new String[permissionsList.size()];
        return permissionsList.toArray(needed);
    }

    public static String getMinimumMediaReadPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * An empty grantResults array (as delivered when a request is cancelled) passes the loop and
     * returns true for code 4.
     */
    public static boolean gotAllRequestedPermissions(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean gotLocationPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 asks for fine and coarse together, so a coarse-only grant returns false here.
        if (requestCode == 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores the request's results and re-reads the current state, so only the media read
     * permission decides; camera and media location may still be denied.
     */
    public static boolean gotMinimalPhotoPermissions(int requestCode, Context context) {
        if (requestCode == 4) {
            return checkMediaReadPermission(context);
        }
        return false;
    }

    public static void requestCameraAndReadWithPhotoLocationPermissions(Activity activity) {
        List<String> permissionsList = new ArrayList<>();
        if (!checkCameraPermission(activity)) {
            askedForCameraOnce = true;
            permissionsList.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkReadMediaPhotoPermission(activity)) {
                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!checkReadPermission(activity)) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!checkReadPhotoLocationPermission(activity)) {
            permissionsList.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        // Asking for an empty array is skipped, so no request-code 4 callback follows when
        // everything is already held.
        if (permissionsList.isEmpty()) {
            return;
        }
        String[] needed = new String[permissionsList.size()];
        ActivityCompat.requestPermissions(activity, permissionsList.toArray(needed), 4);
    }

    public static void requestLocationPermission(Activity activity) {
        askedForLocationOnce = true;
        // Both are requested together so the user can choose between precise and approximate
        // access.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static void requestNotificationPermission(Activity activity) {
        askedForNotificationsOnce = true;
        String[] permission = {Manifest.permission.POST_NOTIFICATIONS};
        ActivityCompat.requestPermissions(activity, permission, 13);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void requestReadPhotoLocationPermission(Activity activity) {
        // Shares code 4 with the camera/media request, so its result goes through the same got*
        // handlers.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_MEDIA_LOCATION}, 4);
    }

    public static boolean checkCameraAndReadPermissions(Context context) {
        return checkCameraAndReadWithPhotoLocationPermissions(context);
    }

    /**
     * Fragment form of requestCameraAndReadWithPhotoLocationPermissions: the result (code 4) goes
     * to the fragment's onRequestPermissionsResult. Nothing is asked when nothing is missing.
     */
    public static void requestCameraAndReadPermissions(Fragment fragment) {
        String[] needed = getCameraAndReadWithPhotoLocationPermissions(fragment.requireContext());
        if (needed.length > 0) {
            fragment.requestPermissions(needed, 4);
        }
    }

    public static boolean checkRecordAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Code 5 routes the result to gotRecordAudioPermission.
     */
    public static void requestRecordAudioPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 5);
    }

    /**
     * Re-reads the current state for request code 5.
     */
    public static boolean gotRecordAudioPermission(int requestCode, Context context) {
        return requestCode == 5 && checkRecordAudioPermission(context);
    }

    /**
     * Lets a caller mark the request as made when the prompt was issued elsewhere, suppressing
     * checkLocationPermission prompts for the rest of the launch.
     */
    public static void setHasRequestedLocationPermissionThisLaunch() {
        askedForLocationOnce = true;
    }

    public static void setHasRequestedNotificationPermissionThisLaunch() {
        askedForNotificationsOnce = true;
    }

}
