package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Holds the Launcher app state and forwards it to a client when it connects.
 */
@MainThread
public final class LauncherAppStateFeature {
    private static final Logger.LogComponent log = Logger.LogComponent.LauncherSDK;
    /**
     * Static, so it is shared by all instances. onConnected2 forwards nothing while it stays
     * UNKNOWN.
     */
    @NonNull
    private static State currentState = State.UNKNOWN;
    @Nullable
    private ClientCallback spinInterface;

    /**
     * The ordinal is what gets sent: NotVisible 0, VisibleFirst 1, VisibleOther 2. Reordering
     * these changes the values the client receives.
     */
    public enum State {
        NotVisible,
        VisibleFirst,
        VisibleOther,
        UNKNOWN
    }

    /**
     * Initialize LauncherAppStateFeature with a ClientCallback
     *
     * @param callback the callback used to notify the client about the current Launcher app state.
     */
    public final void initialize2(@NonNull ClientCallback callback) {
        Logger.logDebug(log, "LauncherAppStateFeature/initialize() called with: mySpinInterface = [" + callback + "]");
        spinInterface = callback;
    }

    /**
     * Deinitialize LauncherAppStateFeature and drop the callback.
     */
    public final void deinitialize2() {
        Logger.logDebug(log, "LauncherAppStateFeature/deinitialize() called");
        spinInterface = null;
    }

    /**
     * When a client got connected, the current Launcher app state is forwarded
     * via {@link ClientCallback#onMessage(int, Bundle)} unless it is still unknown.
     */
    public final void onConnected2() {
        Logger.logDebug(log, "LauncherAppStateFeature/onConnected() called");
        if (currentState != State.UNKNOWN) {
            Logger.logDebug(log, "LauncherAppStateFeature/forwardLauncherAppState() called");
            if (currentState == State.UNKNOWN) {
                throw new IllegalStateException("forwardLauncherAppState for state UNKNOWN is not possible.");
            }
            // A connect with a known state before initialize2, or after deinitialize2, throws
            // here.
            if (spinInterface == null) {
                throw new IllegalStateException("forwardLauncherAppState not possible, as LauncherAppStateFeature is not initialized.");
            }
            Bundle data = new Bundle();
            data.putInt("com.bosch.myspin.KEY_LAUNCHER_APP_STATE", currentState.ordinal());
            spinInterface.onMessage(21, data);
        }
    }
}
