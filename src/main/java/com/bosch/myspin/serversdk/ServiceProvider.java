/*
 * Holds one lazily created instance of each feature object the SDK hands out, and returns the same
 * instance on every later call. Getters marked main-thread use a plain null check. The other
 * getters may be called from any thread, so they use double-checked locking on volatile fields and
 * share this object's monitor. Nothing is ever reset, so each object lives as long as this
 * provider.
 */
package com.bosch.myspin.serversdk;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.bosch.myspin.serversdk.service.client.opengl.OpenGlClient;

/**
 * The class is usable from any thread, but the getters annotated as main-thread create their
 * objects without a lock.
 */
@AnyThread
public final class ServiceProvider {
    /**
     * Package-private class constructor.
     */
    ServiceProvider() {
        // Nothing to do here for now
    }

    /**
     * The null check holds no lock, so callers must stay on the main thread, as annotated.
     * Otherwise two instances could be created.
     */
    @MainThread
    public final ActivityTaskFeature getActivityTaskFeature() {
        if (activityTaskFeature == null) {
            activityTaskFeature = new ActivityTaskFeature();
        }
        return activityTaskFeature;
    }

    /**
     * Lazy creation without a lock, as in getActivityTaskFeature.
     */
    @MainThread
    public final HudHelper getHudHelper() {
        if (hudHelper == null) {
            hudHelper = new HudHelper();
        }
        return hudHelper;
    }

    private ActivityTaskFeature activityTaskFeature;

    private HudHelper hudHelper;

    /**
     * The field is volatile so that a thread which reads a non-null value also sees a fully
     * constructed object.
     */
    private volatile CompressionCache compressionCache;

    public final CompressionCache getCompressionCache() {
        // The field is read once into a local variable, so the common path after creation costs a
        // single volatile read.
        CompressionCache localInstance = compressionCache;
        if (localInstance == null) {
            // Every double-checked getter locks on this provider, so their first creations run one
            // after another.
            synchronized (this) {
                // The field is read again under the lock because another thread may have created
                // the instance after the first check.
                localInstance = compressionCache;
                if (localInstance == null) {
                    // Assigns the field and the local variable in one step, so the caller gets the
                    // same object other threads will see.
                    compressionCache = localInstance = new CompressionCache();
                }
            }
        }
        return localInstance;
    }

    /**
     * Same double-checked creation as compressionCache.
     */
    private volatile ConnectionStateNotifier stateStore;

    public final ConnectionStateNotifier getStateStore() {
        ConnectionStateNotifier localInstance = stateStore;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = stateStore;
                if (localInstance == null) {
                    stateStore = localInstance = new ConnectionStateNotifier();
                }
            }
        }
        return localInstance;
    }

    private ServiceBridge serviceBridge;

    /**
     * Main-thread lazy creation without a lock, as in getActivityTaskFeature.
     */
    @MainThread
    public final ServiceBridge getServiceBridge() {
        if (serviceBridge == null) {
            serviceBridge = new ServiceBridge();
        }
        return serviceBridge;
    }

    /**
     * Same double-checked creation as compressionCache.
     */
    private volatile SettingsStore settingsStore;

    public final SettingsStore getSettingsStore() {
        SettingsStore localInstance = settingsStore;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = settingsStore;
                if (localInstance == null) {
                    settingsStore = localInstance = new SettingsStore();
                }
            }
        }
        return localInstance;
    }

    /**
     * Same double-checked creation as compressionCache.
     */
    private volatile DataHelper dataHelper;

    public final DataHelper getDataHelper() {
        DataHelper localInstance = dataHelper;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = dataHelper;
                if (localInstance == null) {
                    dataHelper = localInstance = new DataHelper();
                }
            }
        }
        return localInstance;
    }

    private KeyboardHandler keyboardHandler;

    /**
     * Main-thread lazy creation without a lock. The returned object is a KeyboardHandler.
     */
    @MainThread
    public final KeyboardHandler getRemoteSettings() {
        if (keyboardHandler == null) {
            keyboardHandler = new KeyboardHandler();
        }
        return keyboardHandler;
    }

    private LauncherAppStateFeature launcherFeature;

    /**
     * Main-thread lazy creation without a lock, as in getActivityTaskFeature.
     */
    @MainThread
    public final LauncherAppStateFeature getLauncherFeature() {
        if (launcherFeature == null) {
            launcherFeature = new LauncherAppStateFeature();
        }
        return launcherFeature;
    }

    /**
     * Same double-checked creation as compressionCache. The getter below returns this
     * OemDataFeature.
     */
    private volatile OemDataFeature oemDataFeature;

    public final OemDataFeature getDisplayHelper() {
        OemDataFeature localInstance = oemDataFeature;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = oemDataFeature;
                if (localInstance == null) {
                    oemDataFeature = localInstance = new OemDataFeature();
                }
            }
        }
        return localInstance;
    }

    private OpenGlClient openGlClient;

    /**
     * Main-thread lazy creation without a lock, as in getActivityTaskFeature.
     */
    @MainThread
    public final OpenGlClient getOpenGlClient() {
        if (openGlClient == null) {
            openGlClient = new OpenGlClient();
        }
        return openGlClient;
    }

    /**
     * Same double-checked creation as compressionCache. The getter below returns this
     * ClientBridge.
     */
    private volatile ClientBridge clientBridge;

    public final ClientBridge getConnectionHelper() {
        ClientBridge localInstance = clientBridge;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = clientBridge;
                if (localInstance == null) {
                    clientBridge = localInstance = new ClientBridge();
                }
            }
        }
        return localInstance;
    }

    /**
     * Same double-checked creation as compressionCache. The getter below returns this
     * PushToTalkFeature.
     */
    private volatile PushToTalkFeature pushToTalkFeature;

    public final PushToTalkFeature getHudBridge() {
        PushToTalkFeature localInstance = pushToTalkFeature;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = pushToTalkFeature;
                if (localInstance == null) {
                    pushToTalkFeature = localInstance = new PushToTalkFeature();
                }
            }
        }
        return localInstance;
    }

    private ScreenCaptureManager screenCaptureManager;

    /**
     * Main-thread lazy creation without a lock. The returned object is a ScreenCaptureManager.
     */
    @MainThread
    public final ScreenCaptureManager getEventHelper() {
        if (screenCaptureManager == null) {
            screenCaptureManager = new ScreenCaptureManager();
        }
        return screenCaptureManager;
    }

    /**
     * Same double-checked creation as compressionCache.
     */
    private volatile BrightnessHelper brightnessHelper;

    public final BrightnessHelper getBrightnessHelper() {
        BrightnessHelper localInstance = brightnessHelper;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = brightnessHelper;
                if (localInstance == null) {
                    brightnessHelper = localInstance = new BrightnessHelper();
                }
            }
        }
        return localInstance;
    }

    private VirtualDisplayFeature virtualDisplayFeature;

    /**
     * Main-thread lazy creation without a lock. The returned object is a VirtualDisplayFeature.
     */
    @MainThread
    public final VirtualDisplayFeature getMediaHelper() {
        if (virtualDisplayFeature == null) {
            virtualDisplayFeature = new VirtualDisplayFeature();
        }
        return virtualDisplayFeature;
    }

    /**
     * Same double-checked creation as compressionCache. The getter below returns this
     * ConnectionHelper.
     */
    private volatile ConnectionHelper connectionHelper;

    public final ConnectionHelper getViewHelper() {
        ConnectionHelper localInstance = connectionHelper;
        if (localInstance == null) {
            synchronized (this) {
                localInstance = connectionHelper;
                if (localInstance == null) {
                    connectionHelper = localInstance = new ConnectionHelper();
                }
            }
        }
        return localInstance;
    }
}
