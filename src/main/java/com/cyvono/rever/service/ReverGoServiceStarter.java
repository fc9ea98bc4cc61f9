package com.cyvono.rever.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * Target of the restart broadcast that ReverGoService.onDestroy sends while scanning.
 */
public class ReverGoServiceStarter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service reads the stored Go from the account and scans again, or stops itself when
        // there is none. A start refused while the app is in the background is only logged.
        try {
            context.startService(new Intent(context, ReverGoService.class));
        } catch (IllegalStateException e) {
            Timber.w(e, "Could not restart ReverGoService");
        }
    }
}
