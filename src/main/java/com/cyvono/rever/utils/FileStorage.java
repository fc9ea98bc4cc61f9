/*
 * Builds unique, timestamped JPEG paths and creates the target directory first. Ride photos go
 * under internal "images" and share photos under the app's external Pictures folder. Only File
 * objects are returned and nothing is written.
 */
package com.cyvono.rever.utils;

import android.os.Environment;

import com.cyvono.rever.ReverApp;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class FileStorage {
    private static void createDir(File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            // mkdirs returns false if the directory appeared concurrently, so existence is
            // rechecked before failing.
            if (!dir.exists()) {
                throw new IOException("Dir \"" + dir + "\" create error");
            }
        }
    }

    private static String getFileName(boolean ride) {
        // The UUID hash suffix separates names made within the same second.
        return (ride ? "IMG_" : "SHARE_")
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + "_"
                + UUID.randomUUID().hashCode()
                + ".jpg";
    }

    public static File getNewRidePhotoFile() throws IOException {
        File dir = new File(ReverApp.getInstance().getFilesDir(), "/images");
        createDir(dir);
        return new File(dir, getFileName(true));
    }

    public static File getNewSharePhotoFile() throws IOException {
        File dir = ReverApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        createDir(dir);
        return new File(dir, getFileName(false));
    }
}
