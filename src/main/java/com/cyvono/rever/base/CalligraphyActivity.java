/*
 * Base activity that routes view inflation through ViewPump, logs its lifecycle callbacks with
 * Timber under the runtime class name, and leaves for MainConnectedActivity once MySpinServerSDK
 * reports a connection. It implements the connection listener but never registers itself;
 * subclasses such as ReverActivity register it in onResume and unregister it in onPause, so the
 * switch only fires while the activity is in the foreground.
 */
package com.cyvono.rever.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import timber.log.Timber;

public class CalligraphyActivity extends AppCompatActivity implements MySpinServerSDK.ConnectionStateListener {

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping happens here, before onCreate, so every view this activity inflates passes
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        if (connected) {
            Intent intent = new Intent(this, MainConnectedActivity.class);
            // CLEAR_TOP removes any activities above an existing MainConnectedActivity in the
            // task, and finish() then drops this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() gives the subclass at runtime, so each screen logs under its own tag.
        Timber.tag(getClass().getSimpleName()).d("onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.tag(getClass().getSimpleName()).d( "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.tag(getClass().getSimpleName()).d( "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.tag(getClass().getSimpleName()).d( "onResume");
    }
}
