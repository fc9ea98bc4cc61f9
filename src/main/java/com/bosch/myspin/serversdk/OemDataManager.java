package com.bosch.myspin.serversdk;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Forwards to the controller's OEM data feature. Every call silently does nothing while the SDK is
 * disabled.
 */
@AnyThread
public class OemDataManager {
    private static final Logger.LogComponent log = Logger.LogComponent.OemData;


    /**
     * Registers a receiver for OEM specific data.
     *
     * @param receiver the OemDataReceiver to register.
     * @param handler  the handler on which the receiver is called.
     */
    public void registerOemDataReceiver(@NonNull OemDataReceiver receiver, @NonNull Handler handler) {
        // Checked first, so a disabled SDK neither logs nor reaches the controller.
        if (MySpinServerSDK.sharedInstance().isDisabled()) {
            return;
        }
        Logger.logDebug(log, "OemDataManager/registerOemDataReceiver(OemDataReceiver,Handler)");
        MySpinServerSDK.sharedInstance().controller.getOemDataFeature().registerOemDataReceiver2(receiver, handler);
    }

    /**
     * Registers a listener that provides OEM specific data to send.
     *
     * @param sender the OemDataSenderListener to register.
     */
    public void registerOemDataSenderListener(@NonNull OemDataSenderListener sender) {
        if (MySpinServerSDK.sharedInstance().isDisabled()) {
            return;
        }
        Logger.logDebug(log, "OemDataManager/registerOemDataSenderListener(OemDataSenderListener)");
        MySpinServerSDK.sharedInstance().controller.getOemDataFeature().registerOemDataSenderListener(sender);
    }

    /**
     * Unregisters the OemDataReceiver.
     */
    public void unregisterOemDataReceiver() {
        if (MySpinServerSDK.sharedInstance().isDisabled()) {
            return;
        }
        Logger.logDebug(log, "OemDataManager/unregisterOemDataReceiver()");
        MySpinServerSDK.sharedInstance().controller.getOemDataFeature().unregisterOemDataReceiver2();
    }

    /**
     * Unregisters the OemDataSenderListener.
     */
    public void unregisterOemDataSenderListener() {
        if (MySpinServerSDK.sharedInstance().isDisabled()) {
            return;
        }
        Logger.logDebug(log, "OemDataManager/unregisterOemDataSenderListener()");
        MySpinServerSDK.sharedInstance().controller.getOemDataFeature().unregisterOemDataSenderListener();
    }
}
