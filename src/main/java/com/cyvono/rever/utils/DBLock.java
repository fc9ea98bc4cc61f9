/*
 * Keeps a lock flag as an empty marker file in the app's cache directory: lock creates it, unlock
 * deletes it, and isLocked tests whether it exists.
 */
package com.cyvono.rever.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class DBLock {
    private static final String FILE = "/dbLock";

    public static boolean isLocked(Context context) {
        return getFile(context).exists();
    }

    public static void lock(Context context) {
        try {
            // Creating a file that already exists does nothing, so repeated lock calls leave one
            // marker.
            getFile(context).createNewFile();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public static void unlock(Context context) {
        getFile(context).delete();
    }

    private static File getFile(Context context) {
        return new File(context.getCacheDir().getAbsolutePath() + FILE);
    }
}
