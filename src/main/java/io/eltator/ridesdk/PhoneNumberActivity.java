/*
 * Collects one phone number for the device's alerts, checks it with libphonenumber, and publishes
 * it with the device's notification settings. While the user types, a text watcher rewrites the
 * field in international format. On resume, after a 300 ms delay, the activity connects the device
 * to the broker; if registration is required or the connection fails, the screen closes. Next
 * calls setNotificationSettings with the number and a publish listener. If the activity pauses
 * before any submit, the same method runs with no number and no listener, and then the device
 * disconnects.
 */
package io.eltator.ridesdk;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.MqttException;

public class PhoneNumberActivity extends BaseActivity {

    private final String TAG = "PhoneNumberActivity";
    private TextView headerText;
    private ImageView cancelButton;
    private TextView acceptedLabel;
    private TextView enterNumberLabel;
    private EditText phoneNumberField;
    private Button nextButton;
    /**
     * Set once setNotificationSettings has issued a send, whether from Next or from onPause, so
     * that onPause does not send the defaults again; it is set even if the publish later fails.
     */
    private boolean hasSubmitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_sdk_phone_number);

        // One instance is captured by both the text watcher and the Next handler.
        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);

        headerText = (TextView) findViewById(R.id.ride_sdk_phone_number_activity_header);
        cancelButton = (ImageView) findViewById(R.id.ride_sdk_phone_number_activity_cancel_button);
        acceptedLabel = (TextView) findViewById(R.id.ride_sdk_phone_number_accepted_label);
        enterNumberLabel = (TextView) findViewById(R.id.ride_sdk_phone_number_enter_number_label);
        phoneNumberField = (EditText) findViewById(R.id.ride_sdk_phone_number_activity_phone_number_field);
        nextButton = (Button) findViewById(R.id.ride_sdk_phone_number_activity_next_button);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "FiraSans-Regular.otf");
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "FiraSansCondensed-Bold.ttf");

        headerText.setTypeface(boldTypeface);
        acceptedLabel.setTypeface(typeface);
        enterNumberLabel.setTypeface(typeface);
        phoneNumberField.setTypeface(typeface);
        nextButton.setTypeface(typeface);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        phoneNumberField.addTextChangedListener(new TextWatcher() {
            // prevents re-entry while the formatted text replaces the input
            boolean ignoreChange = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!ignoreChange) {
                    ignoreChange = true;
                    try {
                        // The default locale's country is the region for input without a leading
                        // plus. With a US locale, typing 2025550123 becomes +1 202-555-0123. Text
                        // that does not parse is left exactly as typed.
                        Phonenumber.PhoneNumber nationalNumber = phoneNumberUtil.parse(s.toString(), Locale.getDefault().getCountry());
                        // Clearing and appending fire afterTextChanged again from inside this
                        // call, and the flag makes those nested calls do nothing.
                        s.clear();
                        s.append(phoneNumberUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
                    } catch (NumberParseException ignored) {}
                    ignoreChange = false;
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every non-digit is stripped and a plus is put in front, so +1 202-555-0123
                // becomes +12025550123. Because of the plus, the country code is read from the
                // digits and the US region below is only a fallback. Digits typed without a
                // country code pass only if the watcher already added one.
                String number = "+" + phoneNumberField.getText().toString().replaceAll("[^0-9]", "");
                Log.d(TAG, "number : " + number);

                try {
                    Phonenumber.PhoneNumber nationalNumber = phoneNumberUtil.parse(number, "US");
                    boolean valid = phoneNumberUtil.isValidNumber(nationalNumber);
                    // A number that parses but is not valid is turned into the same exception, so
                    // both cases share one toast-and-return path.
                    if (!valid) {
                        throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "Number Invalid");
                    }
                } catch (NumberParseException e) {
                    Toast.makeText(PhoneNumberActivity.this, "Enter a valid phone number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // On success, RESULT_OK is returned and the screen closes. On failure, a toast is
                // shown and the screen stays open so the user can press Next again.
                setNotificationSettings(number, new XivelyConnection.MqttPublishListener() {
                    @Override
                    public void onSuccess() {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(boolean push, MqttException e) {
                        Toast.makeText(PhoneNumberActivity.this, "Error sending phone number, try checking internet connection", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "failed to submit phone number", e);
                    }
                });
            }
        });

    }

    /**
     * Builds a fresh NotificationSettings from the device's current SMS configuration, with
     * ignition, shock, tilt and perimeter alerts turned on for every entry. It also makes sure at
     * least one push entry and one non-push entry exist. A null number adds nothing, and a null
     * listener selects the overload without a callback.
     */
    private void setNotificationSettings(String number, XivelyConnection.MqttPublishListener listener) {
        NotificationSettings newSettings = new NotificationSettings();
        NotificationSettings settings = device.getSmsConfiguration();

        if(number != null) {
            settings.addPhoneNumber(number);
        }

        boolean hasSms = false;
        boolean hasPush = false;

        // Each entry is copied before its flags change. Both branches set the same four alerts and
        // differ only in which kind of entry they record as present.
        for(SmsSettingPair pair : settings) {
            SmsSettingPair newPair = new SmsSettingPair(pair);
            if(pair.isPushNotificationSettings()) {
                hasPush = true;
                newPair.setIgnitionAlertSms(true);
                newPair.setShockAlertSms(true);
                newPair.setTiltAlertSms(true);
                newPair.setPerimeterSensorSms(true);
            } else {
                hasSms = true;
                newPair.setIgnitionAlertSms(true);
                newPair.setShockAlertSms(true);
                newPair.setTiltAlertSms(true);
                newPair.setPerimeterSensorSms(true);
            }
            newSettings.add(newPair);
        }

        // If, for example, the configuration holds only push entries, this adds a non-push entry
        // with an empty phone list.
        if(!hasSms) {
            SmsSettingPair defaultPair = new SmsSettingPair(new ArrayList<String>(), 0);
            defaultPair.setIgnitionAlertSms(true);
            defaultPair.setShockAlertSms(true);
            defaultPair.setTiltAlertSms(true);
            defaultPair.setPerimeterSensorSms(true);
            newSettings.add(defaultPair);
        }

        // The push counterpart of the default above; it differs only in having
        // setPushNotificationSettings(true).
        if(!hasPush) {
            SmsSettingPair defaultPair = new SmsSettingPair(new ArrayList<String>(), 0);
            defaultPair.setPushNotificationSettings(true);
            defaultPair.setIgnitionAlertSms(true);
            defaultPair.setShockAlertSms(true);
            defaultPair.setTiltAlertSms(true);
            defaultPair.setPerimeterSensorSms(true);
            newSettings.add(defaultPair);
        }

        if(listener != null) {
            device.setSmsConfiguration(newSettings, number, listener);
        } else {
            device.setSmsConfiguration(newSettings, number);
        }
        // Set as soon as the request is issued, before any publish result is known.
        hasSubmitted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
         // The Handler is created on the main thread in onResume, so the delayed connect runs
         // there too. Once connected, nothing else happens until Next is pressed.
         new Handler().postDelayed(new Runnable() {
             @Override
             public void run() {
                 device.connectToBroker(PhoneNumberActivity.this, new RideDevice.ConnectListener() {
                     @Override
                     public void onConnect() {

                     }

                     @Override
                     public void onRegistrationRequired() {
                         Log.e(TAG, "Device requires registration, can't send phone number");
                         finish();
                     }

                     @Override
                     public void onFailed(Throwable throwable) {
                         Log.e(TAG, "Device failed to connect", throwable);
                         finish();
                     }
                 });
             }
         }, 300);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the settings with every alert on and no new number if the user leaves without
        // submitting. This runs before the disconnect below, so the send is issued while any
        // connection from onResume may still be open.
        if(!hasSubmitted) {
            setNotificationSettings(null, null);
        }
        if(device.isConnected()) {
            device.disconnect();
        }
    }
}
