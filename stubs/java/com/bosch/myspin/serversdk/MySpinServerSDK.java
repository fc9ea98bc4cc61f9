// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlListener;

/**
 * Entry point of the mySPIN server SDK: the app registers with it, learns whether a head unit is
 * connected, and receives the head unit's controls and vehicle data. Not connected until a mySPIN
 * client connects through {@link ClientBridge}.
 */
public final class MySpinServerSDK {

    /**
     * Told when a head unit connects (true) or disconnects (false). A listener registered while
     * connected is told true right away.
     */
    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean connected);
    }

    private static final MySpinServerSDK INSTANCE = new MySpinServerSDK();

    final SdkController controller = new SdkController();

    private MySpinServerSDK() {
    }

    public static MySpinServerSDK sharedInstance() {
        return INSTANCE;
    }

    /**
     * @return true until the app registered its application
     */
    public boolean isDisabled() {
        return !controller.isRegistered();
    }

    public void registerApplication(@NonNull Application application) {
        controller.register(application);
    }

    public boolean isConnected() {
        return controller.services.getStateStore().isConnected();
    }

    public void registerConnectionStateListener(@NonNull ConnectionStateListener listener) {
        controller.services.getStateStore().addConnectionStateListener(listener);
    }

    public void unregisterConnectionStateListener(@NonNull ConnectionStateListener listener) {
        controller.services.getStateStore().removeConnectionStateListener(listener);
    }

    /**
     * A dialog shown on the head unit: while it shows, it gets the head unit's touches and keys.
     */
    public void registerDialog(@NonNull Dialog dialog) {
        controller.services.getViewHelper().registerDialog(dialog);
    }

    public void setFocusControlListener(@NonNull MySpinFocusControlListener listener) {
        controller.setFocusControlListener(listener);
    }

    public void removeFocusControlListener() {
        controller.setFocusControlListener(null);
    }

    /**
     * Sets the field's focus listener and lets the field open the mySPIN keyboard while connected.
     */
    public void setOnFocusChangeListenerForEditText(@NonNull EditText editText,
                                                    @Nullable View.OnFocusChangeListener listener) {
        controller.services.getRemoteSettings().registerEditText(editText, listener);
    }

    public void registerVehicleDataListenerForKey(@NonNull VehicleDataListener listener, long key) {
        controller.services.getDataHelper().register(key, listener);
    }

    public void unregisterVehicleDataListenerForKey(@NonNull VehicleDataListener listener, long key) {
        controller.services.getDataHelper().unregister(key, listener);
    }
}
