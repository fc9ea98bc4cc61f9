// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * Where a mySPIN client (the launcher that drives the head unit) talks to the app's SDK. The
 * client connects with its {@link ClientCallback}, through which the SDK answers, and with its
 * screen data (the com.bosch.myspin.clientdata.KEY_* values of {@link ClientData}). Calls from
 * other threads run on the main thread.
 */
@AnyThread
public final class ClientBridge {

    ClientBridge() {
    }

    public static ClientBridge getInstance() {
        return MySpinServerSDK.sharedInstance().controller.services.getConnectionHelper();
    }

    public void connect(@NonNull final ClientCallback client, @NonNull final Bundle clientData) {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onClientConnected(client, clientData);
            }
        });
    }

    public void disconnect() {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onClientDisconnected();
            }
        });
    }

    /**
     * @param action {@link android.view.KeyEvent#ACTION_DOWN} or {@link android.view.KeyEvent#ACTION_UP}
     */
    public void sendFocusControlEvent(final int keyCode, final int action) {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onFocusControlEvent(keyCode, action);
            }
        });
    }

    /**
     * @param action a {@link android.view.MotionEvent} action; x and y in head unit pixels
     */
    public void sendTouchEvent(final int action, final int x, final int y) {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onTouchEvent(action, x, y);
            }
        });
    }

    public void sendVehicleData(final long key, @NonNull final Bundle data) {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onVehicleData(key, data);
            }
        });
    }

    public void sendPushToTalk() {
        onMain(new Runnable() {
            @Override
            public void run() {
                controller().onPushToTalk();
            }
        });
    }

    private static SdkController controller() {
        return MySpinServerSDK.sharedInstance().controller;
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
