package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tracks connection, registered host activities and resume state, and checks them before a
 * presentation window is observed and capture starts.
 */
@MainThread
public final class VirtualDisplayFeature {
    private static final Logger.LogComponent log = Logger.LogComponent.VirtualDisplay;

    private boolean connected;
    @Nullable
    private ArrayList hostActivities;

    @Nullable
    private KeyboardHandler connection;
    private boolean activityResumed;
    @Nullable
    private Window presentationWindow;

    @Nullable
    private Handler handler;


    private DeleteCommunityClickListener hierarchyObserver = new DeleteCommunityClickListener();
    {
        // Starts empty, so host checks before enableVirtualDisplay2 match nothing.
        hostActivities = new ArrayList<Class<?>>();
    }

    @Nullable
    final Window getPresentationWindow() {
        return presentationWindow;
    }

    /**
     * Only added views go to the KeyboardHandler; removals are ignored.
     */
    private ViewGroup.OnHierarchyChangeListener hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            connection.onViewAdded(parent);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    /**
     * Registers the host activities of Virtual Display presentations.
     * Must be called before {@link #onPresentationStarted(Window, Activity, ScreenCaptureManager)}.
     *
     * @param screenCapture     the screen capturing that provides the virtual display
     * @param activity          the first host activity
     * @param hostActivityList  further host activities
     * @return the name of the virtual display
     */
    @NonNull
    @SafeVarargs
    public final String enableVirtualDisplay2(@NonNull ScreenCaptureManager screenCapture,
                                                 @NonNull Class<? extends Activity> activity,
                                                 @Nullable Class<? extends Activity>... hostActivityList) {
        Logger.logDebug(log, String.format("%s enableVirtualDisplay() called: firstActivity = [%s], hostActivityList.length = [%s]", "VirtualDisplayFeature/", activity, hostActivityList.length));
        screenCapture.initVirtualDisplayName();
        // Throws only when both the first activity and the list are missing.
        if (activity == null && hostActivityList.length == 0) {
            throw new IllegalArgumentException("mySPIN display should be requested with at least one host activity.");
        }
        // Each call replaces the earlier registration, with the first activity appended last.
        hostActivities = new ArrayList<>(Arrays.asList(hostActivityList));
        hostActivities.add(activity);
        // The display is requested here only when already connected; the name is returned either
        // way.
        if (connected) {
            screenCapture.onVirtualDisplayRequested();
        }
        return screenCapture.getVirtualDisplayName();
    }


    /**
     * Needs to be called only for Virtual Display presentations.
     * Observes the presentation's views and hands the window to the keyboard handling.
     * Must be called only after {@link VirtualDisplayFeature#enableVirtualDisplay2(ScreenCaptureManager, Class, Class[])} was called with the {@code hostActivity} given here.
     *
     * @param presentation the window that is used as a presentation.
     * @param hostActivityReference     the host activity of the presentation.
     * @throws IllegalArgumentException if the presentation or the host activity is null.
     * @throws IllegalStateException    if mySPIN is not connected, the host activity was not registered
     *                                  or the activity is not resumed.
     */
    @MainThread
    public final void onPresentationStarted(@Nullable Window presentation, @Nullable Activity hostActivityReference, @NonNull final ScreenCaptureManager screenCapture) {
        Logger.logDebug(log, "VirtualDisplayFeature/onPresentationStarted");
        if (presentation == null) {
            throw new IllegalArgumentException("presentation must not be null.");
        }
        if (hostActivityReference == null) {
            throw new IllegalArgumentException("hostActivity must not be null.");
        }

        // The checks run in order: arguments, connection, registration, then resume state. The
        // window is stored only once all of them pass.
        if (!connected) {
            throw new IllegalStateException("mySPIN is not connected");
        }

        // The class must match exactly; a subclass of a registered activity is rejected.
        if (!hostActivities.contains(hostActivityReference.getClass())) {
            throw new IllegalStateException("Presentation's host activity was not registered with requestMySpinDisplay");
        }

        if (!activityResumed) {
            throw new IllegalStateException("Presentation must be started after the activity is resumed.");
        }

        presentationWindow = presentation;

        View rootView = presentation.getDecorView().getRootView();

        // Views are observed only when the decor root is a ViewGroup.
        if (rootView instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) rootView;
            hierarchyObserver.setListener(hierarchyListener);
            hierarchyObserver.observe(decorView);
        }

        connection.onPresentationStarted(presentation);

        // Without an engine handler capture starts here. Otherwise its start is posted to the
        // engine handler and rechecks connected, since a disconnect may arrive before it runs.
        if (handler == null) {
            screenCapture.start(2);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    screenCapture.start(2);
                }
            }
        });
    }

    @MainThread
    public final void onPresentationStopped(@Nullable Window presentation) {
        Logger.logDebug(log, "VirtualDisplayFeature/onPresentationStopped");
        if (presentation == null) {
            throw new IllegalArgumentException("presentation window must not be null.");
        } else if (presentationWindow != presentation) {
            throw new IllegalStateException("Stopped presentationWindow is not the started presentationWindow.");
        }
        presentationWindow = null;

        View rootView = presentation.getDecorView().getRootView();
        if (rootView instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) rootView;
            hierarchyObserver.stopObserving(decorView);
            hierarchyObserver.setListener(null);
        }

        connection.onPresentationStopped();
    }

    /**
     * Called on internal connection established.
     */
    @MainThread
    final void onConnected(@NonNull KeyboardHandler server, @Nullable Handler engineHandler) {
        Logger.logDebug(log, "VirtualDisplayFeature/onConnected");
        connected = true;
        // The KeyboardHandler is kept after onDisconnected; only the handler is cleared there.
        connection = server;
        handler = engineHandler;
    }

    @MainThread
    final boolean isHostActivity(@NonNull Activity activity) {
        return hostActivities.contains(activity.getClass());
    }

    /**
     * Called when the activity is paused.
     */
    @MainThread
    final void onActivityPaused() {
        Logger.logDebug(log, "VirtualDisplayFeature/onActivityPaused");
        activityResumed = false;
    }

    /**
     * Called when the activity is resumed.
     */
    @MainThread
    final void onActivityResumed() {
        Logger.logDebug(log, "VirtualDisplayFeature/onActivityResumed");
        activityResumed = true;
    }

    /**
     * Called on internal connection disconnected.
     */
    @MainThread
    final void onDisconnected() {
        Logger.logDebug(log, "VirtualDisplayFeature/onDisconnected");
        connected = false;
        handler = null;
    }
}
