package com.cyvono.rever.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the restart broadcast that ReverGoService.onDestroy sends while scanning.
 */
public class ReverGoServiceStarter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    
    }
}
