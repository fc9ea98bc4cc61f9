package com.bosch.myspin.serversdk;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.bosch.myspin.serversdk.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * Singleton holding a weak reference to the {@link ActivityListener} implementation.
 */
@MainThread
public final class SdkInstance {

    /**
     * Holder of the single instance object.
     */
    private static final class InstanceHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance() call, and the JVM makes
         * class initialisation thread-safe.
         */
        private static final SdkInstance INSTANCE = new SdkInstance();
    }


    private SdkInstance() {
        super();
        // Starts with an empty reference, so the field itself is never null and get() returns null
        // until a listener is attached.
        activityListener = new WeakReference<ActivityListener>(null);
    }


    /**
     * The class log tag.
     */
    private static final Logger.LogComponent LOG_COMPONENT = Logger.LogComponent.SDKMain;
    /**
     * The reference to the {@link ActivityListener} interface implementation.
     */
    private WeakReference<ActivityListener> activityListener;

    /**
     * The single instance factory method.
     *
     * @return the single instance
     */
    @AnyThread
    public static synchronized SdkInstance getInstance() {
       return InstanceHolder.INSTANCE;
    }

    final void attachListener(ActivityListener activityListener) {
        // Held weakly, so the listener can be garbage-collected. Passing null restores the initial
        // empty state.
        this.activityListener = new WeakReference<ActivityListener>(activityListener);
    }
}
