/*
 * Lets the user choose which alerts (ignition, shock, tilt, perimeter sensor) a ride device sends
 * by SMS and which by push, and opens a phone number input dialog. onCreate binds the views,
 * applies the fonts and wires one shared click listener to the checkboxes; onResume connects to
 * the device's broker and refreshes the checkboxes from its configuration, and onPause
 * disconnects. The field smsSettingPairs holds the latest known configuration: it is written on
 * resume, on connect and by the device's change listener, read by configUpdated to set the
 * checkboxes, and used by publishUpdate as the base of each configuration sent back after a click.
 */
package io.eltator.ridesdk;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;

public class NotificationsActivity extends BaseActivity implements PhoneNumberInputDialog.PhoneNumberInputDialogDelegate
{
    private final String TAG = "NotificationsActivity";

    /**
     * Each alert has an SMS and a Push box; the SMS boxes map onto the non-push pairs of the
     * configuration and the Push boxes onto the push pairs, in both directions.
     */
    AppCompatCheckBox ignitionPushButton;
    AppCompatCheckBox shockPushButton;
    AppCompatCheckBox tiltPushButton;
    AppCompatCheckBox ignitionSmsButton;
    AppCompatCheckBox shockSmsButton;
    AppCompatCheckBox tiltSmsButton;
    AppCompatCheckBox perimeterSensorSmsButton;
    AppCompatCheckBox perimeterSensorPushButton;

    FrameLayout smsPhoneNumbersButton;

    TextView smsPhoneNumbersButtonLabel;
    TextView smsPhoneNumbersButtonIcon;
    TextView ignitionAlertLabel;
    TextView shockAlertLabel;
    TextView tiltAlertLabel;
    TextView headerText;
    TextView smsLabel;
    TextView pushLabel;
    TextView perimeterSensorLabel;
    TextView geofenceDisclaimerText;

    /**
     * Last known configuration, or null if the device returned none; configUpdated and
     * publishUpdate both skip their loops on null.
     */
    NotificationSettings smsSettingPairs;

    /**
     * Shared by the six always-active boxes, and handed to the two perimeter boxes by
     * updatePerimeterSensorVisible only when the sensor status allows it.
     */
    View.OnClickListener toggleClickListener;
    RideDevice.SmsConfigChangeListener smsConfigChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_sdk_notifications);

        smsLabel = findViewById(R.id.ride_sdk_notifications_activity_sms_label);
        pushLabel = findViewById(R.id.ride_sdk_notifications_activity_push_label);
        headerText = findViewById(R.id.ride_sdk_notifications_activity_header);
        ignitionAlertLabel = findViewById(R.id.ride_sdk_notifications_activity_ignition_alert_label);
        ignitionSmsButton = findViewById(R.id.ride_sdk_notifications_activity_ignition_alert_sms_button);
        ignitionPushButton = findViewById(R.id.ride_sdk_notifications_activity_ignition_alert_push_button);
        shockAlertLabel = findViewById(R.id.ride_sdk_notifications_activity_shock_alert_label);
        shockSmsButton = findViewById(R.id.ride_sdk_notifications_activity_shock_alert_sms_button);
        shockPushButton = findViewById(R.id.ride_sdk_notifications_activity_shock_alert_push_button);
        tiltAlertLabel = findViewById(R.id.ride_sdk_notifications_activity_tilt_alert_label);
        tiltSmsButton = findViewById(R.id.ride_sdk_notifications_activity_tilt_alert_sms_button);
        tiltPushButton = findViewById(R.id.ride_sdk_notifications_activity_tilt_alert_push_button);
        perimeterSensorLabel = findViewById(R.id.ride_sdk_notifications_activity_perimeter_sensor_label);
        perimeterSensorSmsButton = findViewById(R.id.ride_sdk_notifications_activity_perimeter_sensor_sms_button);
        perimeterSensorPushButton = findViewById(R.id.ride_sdk_notifications_activity_perimeter_sensor_push_button);
        smsPhoneNumbersButton = findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button);
        smsPhoneNumbersButtonLabel = findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button_text);
        smsPhoneNumbersButtonIcon = findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button_icon);
        geofenceDisclaimerText = findViewById(R.id.ride_sdk_notifications_activity_theft_geofence_always_text);

        smsLabel.setTypeface(firaSansTypeface);
        pushLabel.setTypeface(firaSansTypeface);
        headerText.setTypeface(firaSansBoldTypeface);
        ignitionAlertLabel.setTypeface(firaSansTypeface);
        shockAlertLabel.setTypeface(firaSansTypeface);
        tiltAlertLabel.setTypeface(firaSansTypeface);
        perimeterSensorLabel.setTypeface(firaSansTypeface);
        geofenceDisclaimerText.setTypeface(firaSansTypeface);
        smsPhoneNumbersButtonLabel.setTypeface(firaSansTypeface);
        smsPhoneNumbersButtonIcon.setTypeface(firaSansTypeface);

        toggleClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The checkbox has already toggled when onClick runs, so this tests the new state.
                // If the click unchecked the last selected box, it is checked again and an alert
                // is shown instead of publishing; e.g. with only ignition SMS checked, unchecking
                // it leaves nothing selected, so it flips back and nothing is sent.
                if (isNotificationSelected())
                {
                    publishUpdate();
                } else
                {
                    ((AppCompatCheckBox)v).setChecked(true);
                    new AlertDialog.Builder(new ContextThemeWrapper(NotificationsActivity.this, R.style.RadioButton)).setMessage(R.string.at_least_one_notification).setTitle(R.string.alert)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        };


        // The perimeter boxes get no listener here; updatePerimeterSensorVisible sets theirs once
        // configUpdated runs, so until then a click on them only toggles the box locally.
        ignitionSmsButton.setOnClickListener(toggleClickListener);
        shockSmsButton.setOnClickListener(toggleClickListener);
        tiltSmsButton.setOnClickListener(toggleClickListener);
        ignitionPushButton.setOnClickListener(toggleClickListener);
        shockPushButton.setOnClickListener(toggleClickListener);
        tiltPushButton.setOnClickListener(toggleClickListener);

        smsPhoneNumbersButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog gets this activity as its delegate, which supplies the device through
                // getDevice.
                PhoneNumberInputDialog dialog = new PhoneNumberInputDialog();
                dialog.setDelegate(NotificationsActivity.this);
                dialog.show(getSupportFragmentManager(),null);
            }
        });

        // Keeps smsSettingPairs in step with configuration changes reported by the device, so
        // publishUpdate starts from current data. The device holds its listeners weakly, so the
        // field keeps this one for as long as the screen lives.
        device.addSmsConfigChangeListener(smsConfigChangeListener = new RideDevice.SmsConfigChangeListener()
        {
            @Override
            public void onSmsConfigChanged(NotificationSettings smsConfig)
            {
                smsSettingPairs = smsConfig;
                configUpdated();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads the cached configuration at once, but the checkboxes are only refreshed after a
        // successful connect or a change notification.
        smsSettingPairs = device.getSmsConfiguration();
        // The Handler is created on the main thread, so the connect call runs there 300 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                device.connectToBroker(NotificationsActivity.this, new RideDevice.ConnectListener() {
                    @Override
                    public void onConnect() {
                        // Re-reads the configuration after connecting and pushes it into the
                        // checkboxes.
                        smsSettingPairs = device.getSmsConfiguration();
                        configUpdated();
                    }

                    @Override
                    public void onRegistrationRequired() {
                        // Without registration or a connection the screen cannot show settings, so
                        // both outcomes close it.
                        Log.e(TAG, "Device requires registration, can't open NotificationsActivity");
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable cause) {
                        Log.e(TAG, "Device failed to connect", cause);
                        finish();
                    }
                });
            }
        }, 300);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the connect in onResume, so every return to this screen opens a new
        // connection.
        if (device.isConnected()) {
            device.disconnect();
        }
    }

    private boolean isNotificationSelected()
    {
        // Includes the two perimeter boxes, so a checked perimeter box alone also counts as a
        // selection.
        AppCompatCheckBox[] buttons = { ignitionSmsButton, ignitionPushButton, shockSmsButton, shockPushButton, tiltSmsButton, tiltPushButton, perimeterSensorSmsButton, perimeterSensorPushButton};
        for (AppCompatCheckBox button : buttons) {
            if (button.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list: each old pair is rebuilt from the old one with its four alert flags
     * overwritten from the boxes of its kind, so every non-push pair receives the same SMS states
     * and every push pair the push states. Push pairs store their flags through the same ...Sms
     * setters. Any kind missing afterwards is added, and the whole list goes to
     * device.setSmsConfiguration, whose boolean is returned.
     */
    private boolean publishUpdate()
    {
        NotificationSettings notificationSettings = new NotificationSettings();
        boolean smsPairSet = false;
        boolean pushPairSet = false;

        NotificationSettings oldSettings;

        oldSettings = smsSettingPairs;

        if (oldSettings != null) {
            for (SmsSettingPair smsSettingPair : oldSettings) {
                SmsSettingPair pair = new SmsSettingPair(smsSettingPair);
                if (smsSettingPair.isPushNotificationSettings()) {
                    pair.setIgnitionAlertSms(ignitionPushButton.isChecked());
                    pair.setShockAlertSms(shockPushButton.isChecked());
                    pair.setTiltAlertSms(tiltPushButton.isChecked());
                    pair.setPerimeterSensorSms(perimeterSensorPushButton.isChecked());
                    pushPairSet = true;
                } else {
                    pair.setIgnitionAlertSms(ignitionSmsButton.isChecked());
                    pair.setShockAlertSms(shockSmsButton.isChecked());
                    pair.setTiltAlertSms(tiltSmsButton.isChecked());
                    pair.setPerimeterSensorSms(perimeterSensorSmsButton.isChecked());
                    smsPairSet = true;
                }

                notificationSettings.add(pair);
            }
        }

        // If there was no preexisting SMS notification setting, create one
        if (!smsPairSet) {
            // Starts with no phone numbers and prefs 0, then takes the SMS box states; e.g. an old
            // list holding only a push pair gains this SMS pair at the end.
            SmsSettingPair smsSettingPair = new SmsSettingPair(new ArrayList<>(),0);
            smsSettingPair.setIgnitionAlertSms(ignitionSmsButton.isChecked());
            smsSettingPair.setShockAlertSms(shockSmsButton.isChecked());
            smsSettingPair.setTiltAlertSms(tiltSmsButton.isChecked());
            smsSettingPair.setPerimeterSensorSms(perimeterSensorSmsButton.isChecked());
            notificationSettings.add(smsSettingPair);
        }

        // If there was no preexisting push notification setting, create one
        if (!pushPairSet) {
            // Same empty defaults, marked as the push pair, with the push box states.
            SmsSettingPair pushSettingPair = new SmsSettingPair(new ArrayList<>(), 0);
            pushSettingPair.setPushNotificationSettings(true);
            pushSettingPair.setIgnitionAlertSms(ignitionPushButton.isChecked());
            pushSettingPair.setShockAlertSms(shockPushButton.isChecked());
            pushSettingPair.setTiltAlertSms(tiltPushButton.isChecked());
            pushSettingPair.setPerimeterSensorSms(perimeterSensorPushButton.isChecked());
            notificationSettings.add(pushSettingPair);
        }

        return device.setSmsConfiguration(notificationSettings, null);
    }

    /**
     * Only a perimeter status of exactly 3 enables the perimeter boxes. For any other value both
     * boxes and the label turn grey, and a click on any of them unchecks both boxes and opens the
     * page named by url_data_plan_page instead of publishing; with 3 the boxes get the shared
     * toggle listener.
     */
    private void updatePerimeterSensorVisible() {
        if (device.getPerimeterInstalledStatus() != 3) {
            perimeterSensorLabel.setTextColor(Color.GRAY);
            // Both states map to grey, so the tint stays grey whether the box is checked or not.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            Color.GRAY,
                            Color.GRAY
                    }
            );
            CompoundButtonCompat.setButtonTintList(perimeterSensorSmsButton, colorStateList);
            CompoundButtonCompat.setButtonTintList(perimeterSensorPushButton, colorStateList);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    perimeterSensorPushButton.setChecked(false);
                    perimeterSensorSmsButton.setChecked(false);
                    UrlUtils.openBrowser(NotificationsActivity.this, getString(R.string.url_data_plan_page));
                }
            };
            perimeterSensorSmsButton.setOnClickListener(listener);
            perimeterSensorPushButton.setOnClickListener(listener);
            perimeterSensorLabel.setOnClickListener(listener);
        } else {
            perimeterSensorSmsButton.setOnClickListener(toggleClickListener);
            perimeterSensorPushButton.setOnClickListener(toggleClickListener);
        }
    }

    /**
     * Rewires the perimeter boxes before setting states. The first non-push pair sets the SMS
     * boxes and later non-push pairs are ignored, while every push pair sets the push boxes, so
     * the last one wins; e.g. [SMS A, SMS B, push P] shows A and P. setChecked fires no
     * OnClickListener, so this refresh publishes nothing back to the device.
     */
    private void configUpdated() {
        updatePerimeterSensorVisible();
        boolean smsPairSet = false;
        if (smsSettingPairs!=null) {
            for (SmsSettingPair smsSettingPair : smsSettingPairs) {
                if (!smsPairSet && !smsSettingPair.isPushNotificationSettings()) {
                    ignitionSmsButton.setChecked(smsSettingPair.isIgnitionAlertSms());
                    shockSmsButton.setChecked(smsSettingPair.isShockAlertSms());
                    tiltSmsButton.setChecked(smsSettingPair.isTiltAlertSms());
                    // Perimeter boxes are only set when the status is 3; otherwise they keep their
                    // current state.
                    if (device.getPerimeterInstalledStatus() == 3) {
                        perimeterSensorSmsButton.setChecked(smsSettingPair.isPerimeterSensorSms());
                    }
                    smsPairSet = true;
                } else {
                    if (smsSettingPair.isPushNotificationSettings()) {
                        ignitionPushButton.setChecked(smsSettingPair.isIgnitionAlertSms());
                        shockPushButton.setChecked(smsSettingPair.isShockAlertSms());
                        tiltPushButton.setChecked(smsSettingPair.isTiltAlertSms());
                        if (device.getPerimeterInstalledStatus() == 3) {
                            perimeterSensorPushButton.setChecked(smsSettingPair.isPerimeterSensorSms());
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers the phone number dialog's delegate call with the device loaded by BaseActivity.
     */
    @Override
    public RideDevice getDevice() {
        return this.device;
    }
}
