/*
 * Keeps one ConnectedWindow per activity, creating it on the first showWindow from the saved
 * configuration, title and lock screen feature, and dropping it on dismissal. restoreState loads
 * those values and arms a one-shot pending flag. The next showWindow passes true to show only when
 * the activity belongs to the target package, and then clears the flag. A new title is stored for
 * future windows and pushed to existing ones. dismissAllWindows posts a DismissRunnable to each
 * activity's decor view and clears the saved values at once.
 */
package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.Collection;
import java.util.HashMap;

@MainThread
public final class ConnectedWindowManager {

    private static final Logger.LogComponent log = Logger.LogComponent.UI;

    private final ConnectedHost host;
    /**
     * Raw map from Activity to ConnectedWindow, so callers cast keys and values. Entries are
     * removed only in dismissWindow.
     */
    private final HashMap windows;

    @Nullable
    private ConnectedScreenConfiguration savedConfiguration;
    @Nullable
    private String savedTitle;
    private String targetPackage;
    /**
     * Set by restoreState and cleared by the next showWindow, whichever activity that call is for.
     */
    private boolean pendingShow;
    private AppOverLockScreenFeature savedFeature;

    @AnyThread
    public ConnectedWindowManager(@NonNull ConnectedHost host) {
        this.host = host;
        this.windows = new HashMap<>();
    }

    public final void showWindow(@NonNull Activity activity) {
        Logger.logDebug(log, "MySpinConnectedWindowManager/show");
        ConnectedWindow c = (ConnectedWindow) windows.get(activity);
        if (c == null) {
            c = new ConnectedWindow(activity, savedConfiguration, savedTitle, host, savedFeature);
            windows.put(activity, c);
        }

        // Example: after restoreState with this activity's own package, the first call passes
        // true, so dimming waits 15 seconds. Later calls pass false and dim at once.
        c.show(pendingShow && activity.getPackageName().equals(targetPackage));
        pendingShow = false;
    }

    public final void dismissWindow(@NonNull Activity activity) {
        Logger.logDebug(log, "MySpinConnectedWindowManager/dismiss");
        ConnectedWindow c = (ConnectedWindow) windows.get(activity);
        if(c != null) {
            c.dismiss();
            windows.remove(activity);
        }
    }

    public final void setTitle(String text) {
        savedTitle = text;

        for (final ConnectedWindow window : (Collection<ConnectedWindow>) windows.values()) {
            window.setTitle(text);
        }
    }

    public final void onConfigurationChanged(@Nullable Activity activity) {
        Logger.logDebug(log, "MySpinConnectedWindowManager/onConfigurationChanged");
        if (activity == null) {
            return;
        }
        ConnectedWindow c = (ConnectedWindow) windows.get(activity);
        // Only a window that is currently showing gets its children rebuilt.
        if (c != null && c.isShowing()){
            c.updateLayoutForOrientation();
        }
    }

    public final void dismissWindowLater(@NonNull Activity activity){
        // The dismissal runs later from the decor view's queue instead of during the current call.
        activity.getWindow().getDecorView().post(new DismissRunnable(this, activity));
    }

    public final void dismissAllWindows(){
        Logger.logDebug(log, "MySpinConnectedWindowManager/dismissAllWindows");
        if (!windows.isEmpty()) {
            // dismiss all windows
            for(Object activity : windows.keySet()){
                Activity a = (Activity)activity;
                a.getWindow().getDecorView().post(new DismissRunnable(this, a));
            }
        }
        // Cleared before the posted dismissals run. A window created afterwards gets a null
        // configuration, so ConnectedWindow falls back to its defaults.
        targetPackage = null;
        savedConfiguration = null;
        savedTitle = null;
        savedFeature = null;
    }

    public final void restoreState(@NonNull Bundle state,
                                   @NonNull String targetPackage,
                                   @NonNull AppOverLockScreenFeature appOverLockScreenFeature) {
        // The same key names both the nested bundle and the parcelable inside it.
        Bundle bundle = state.getBundle("com.bosch.myspin.KEY_CONNECTED_WINDOW_CONFIGURATION");
        if (bundle != null) {
            // The class loader lets the nested bundle unmarshal the ConnectedScreenConfiguration
            // parcelable.
            bundle.setClassLoader(ConnectedScreenConfiguration.class.getClassLoader());
            savedConfiguration = bundle.getParcelable("com.bosch.myspin.KEY_CONNECTED_WINDOW_CONFIGURATION");
        }

        this.targetPackage = targetPackage;
        this.pendingShow = true;
        this.savedFeature = appOverLockScreenFeature;
    }
}
