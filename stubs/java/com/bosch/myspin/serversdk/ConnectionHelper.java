// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's windows on the head unit: the resumed activity is laid out at the head unit's screen
 * size while connected, and the head unit's touches and keys go to the topmost showing registered
 * dialog, else to the resumed activity.
 */
@MainThread
public final class ConnectionHelper {
    @NonNull
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private final Set<Dialog> dialogs = Collections.newSetFromMap(new WeakHashMap<Dialog, Boolean>());
    private int width;
    private int height;
    private long downTime;

    ConnectionHelper() {
    }

    @Nullable
    Activity getResumedActivity() {
        return resumed.get();
    }

    void onActivityResumed(@NonNull Activity activity) {
        resumed = new WeakReference<>(activity);
        if (width > 0 && height > 0) {
            activity.getWindow().setLayout(width, height);
        }
    }

    void onActivityPaused(@NonNull Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    void registerDialog(@NonNull Dialog dialog) {
        dialogs.add(dialog);
    }

    void onConnected(int screenWidth, int screenHeight) {
        width = screenWidth;
        height = screenHeight;
        final Activity activity = resumed.get();
        if (activity != null && width > 0 && height > 0) {
            activity.getWindow().setLayout(width, height);
        }
    }

    void onDisconnected() {
        width = 0;
        height = 0;
        final Activity activity = resumed.get();
        if (activity != null) {
            activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    boolean dispatchTouch(int action, int x, int y) {
        final long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        final MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        try {
            final Dialog dialog = topDialog();
            if (dialog != null) {
                return dialog.dispatchTouchEvent(event);
            }
            final Activity activity = resumed.get();
            return activity != null && activity.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    boolean dispatchKey(@NonNull KeyEvent event) {
        final Dialog dialog = topDialog();
        if (dialog != null) {
            return dialog.dispatchKeyEvent(event);
        }
        final Activity activity = resumed.get();
        return activity != null && activity.dispatchKeyEvent(event);
    }

    @Nullable
    private Dialog topDialog() {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
