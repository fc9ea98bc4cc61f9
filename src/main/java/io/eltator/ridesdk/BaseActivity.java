/*
 * Common base for the SDK's screens: onCreate hides any action bar, loads two font faces from
 * assets for subclasses to apply, reads a device identifier from the launching intent (default -1)
 * and looks up the matching active RideDevice, finishing the activity when that lookup returns
 * null.
 */
package io.eltator.ridesdk;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    static final String DEVICE_IDENTIFIER_EXTRA = "IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA";

    long deviceIdentifier = -2;

    RideDevice device;

    Typeface firaSansTypeface;
    Typeface firaSansBoldTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActionBar() != null) {
            getActionBar().hide();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        firaSansTypeface = Typeface.createFromAsset(getAssets(), "FiraSans-Regular.otf");
        firaSansBoldTypeface = Typeface.createFromAsset(getAssets(), "FiraSansCondensed-Bold.ttf");

        deviceIdentifier = getIntent().getLongExtra(DEVICE_IDENTIFIER_EXTRA, -1);
        if (deviceIdentifier == -2) finish();

        device = RideDevice.getActiveDevice(deviceIdentifier);
        if (device == null) finish();
    }
}
