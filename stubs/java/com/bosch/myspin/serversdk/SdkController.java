// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.uielements.MySpinKeyboardBaseView;
import com.bosch.myspin.keyboardlib.uielements.keyboardfocuscontroller.KeyboardFocusProvider;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlListener;
import com.bosch.myspin.serversdk.utils.Logger;

/**
 * The SDK's state for one app: it follows the app's activities and runs a connection to a mySPIN
 * client (the head unit side) from connect to disconnect, handing the client's screen data,
 * controls, touches and vehicle data to the SDK's parts.
 */
@MainThread
final class SdkController extends ActivityListener {
    static final String KEY_OEM_DATA_CAPABILITY = "com.bosch.myspin.clientdata.KEY_OEM_DATA_CAPABILITY";
    private static final Logger.LogComponent log = Logger.LogComponent.SDKMain;

    final ServiceProvider services = new ServiceProvider();
    private final ClientData clientData = new ClientData();
    @Nullable
    private Application application;
    @Nullable
    private ClientCallback client;
    @Nullable
    private MySpinFocusControlListener focusControlListener;

    boolean isRegistered() {
        return application != null;
    }

    void register(@NonNull Application app) {
        if (application == app) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        SdkInstance.getInstance().attachListener(this);
    }

    OemDataFeature getOemDataFeature() {
        return services.getDisplayHelper();
    }

    void setFocusControlListener(@Nullable MySpinFocusControlListener listener) {
        focusControlListener = listener;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        services.getViewHelper().onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        services.getViewHelper().onActivityPaused(activity);
    }

    void onClientConnected(@NonNull ClientCallback newClient, @NonNull Bundle data) {
        if (client != null) {
            onClientDisconnected();
        }
        Logger.logDebug(log, "SdkController/onClientConnected");
        client = newClient;
        clientData.loadData(data);
        MySpinKeyboardBaseView.setRowCount(clientData.getRowCount());
        KeyboardFocusProvider.setCapability(clientData.getFocusControlCapability());
        services.getDisplayHelper().initialize3(newClient);
        services.getHudBridge().initialize4(newClient);
        services.getLauncherFeature().initialize2(newClient);
        services.getViewHelper().onConnected(clientData.getScreenWidth(), clientData.getScreenHeight());
        services.getRemoteSettings().onConnected(clientData.getScreenWidth(), clientData.getScreenHeight());
        newClient.onConnected();
        services.getDisplayHelper().onConnectionEstablished2(clientData.getFlag(KEY_OEM_DATA_CAPABILITY));
        services.getHudBridge().onConnectionEstablished3();
        services.getLauncherFeature().onConnected2();
        services.getStateStore().setState(2);
    }

    void onClientDisconnected() {
        if (client == null) {
            return;
        }
        Logger.logDebug(log, "SdkController/onClientDisconnected");
        services.getRemoteSettings().onDisconnected();
        services.getViewHelper().onDisconnected();
        services.getDataHelper().clear();
        services.getDisplayHelper().onDisconnected2();
        services.getDisplayHelper().deinitialize3();
        services.getHudBridge().onDisconnected3();
        services.getHudBridge().deinitialize4();
        services.getLauncherFeature().deinitialize2();
        client = null;
        clientData.clearData();
        services.getStateStore().setState(3);
    }

    /**
     * A head unit control: the shown keyboard uses it first, then the app's focus control
     * listener gets it; without one it goes to the app's window as a key event.
     */
    void onFocusControlEvent(int keyCode, int action) {
        if (client == null) {
            return;
        }
        final long now = SystemClock.uptimeMillis();
        final KeyEvent event = new KeyEvent(now, now, action, keyCode, 0);
        if (services.getRemoteSettings().dispatchKey(event)) {
            return;
        }
        if (focusControlListener != null) {
            focusControlListener.onFocusControlEvent(new MySpinFocusControlEvent(action, keyCode, now));
        } else {
            services.getViewHelper().dispatchKey(event);
        }
    }

    void onTouchEvent(int action, int x, int y) {
        if (client != null) {
            services.getViewHelper().dispatchTouch(action, x, y);
        }
    }

    void onVehicleData(long key, @NonNull Bundle data) {
        if (client != null) {
            services.getDataHelper().dispatch(key, data);
        }
    }

    void onPushToTalk() {
        if (client != null) {
            services.getHudBridge().onPushToTalkEvent2();
        }
    }
}
