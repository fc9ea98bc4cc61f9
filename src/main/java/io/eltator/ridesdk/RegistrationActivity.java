/*
 * Lets the user type or scan a device IMEI and an activation code, activates the device through
 * the API controller singleton, and on success logs in to the message broker with the returned
 * credentials before moving on to the phone-number screen. The connect button turns itself off
 * when tapped. Each outcome path (broker connected, broker failed, activation failed) hides the
 * progress bar and turns the button back on. A scan leaves through the barcode integrator and
 * comes back in onActivityResult, which fills the IMEI field. The phone-number screen also returns
 * there, and that return closes this screen. Leaving the screen disconnects the device if it is
 * connected.
 */
package io.eltator.ridesdk;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;

import org.eclipse.paho.android.service.MqttAndroidClient;

/**
 * Relies on BaseActivity for the two typefaces, the device object used for activation and broker
 * login, and the deviceIdentifier passed on to the phone-number screen.
 */
public class RegistrationActivity extends BaseActivity {

    TextView headerText;
    TextView scanOrEnterText;

    Button scanButton;
    EditText imeiField;
    EditText activationCodeField;
    TextView imeiLabel;
    TextView activationCodeLabel;

    Button connectButton;
    ImageView cancelButton;

    TextView addSubscriptionLabel;
    TextView addSubscriptionButton;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_sdk_registration);

        headerText = findViewById(R.id.ride_sdk_registration_activity_header);
        scanOrEnterText = findViewById(R.id.ride_sdk_registration_activity_scan_or_enter_label);
        scanButton = findViewById(R.id.ride_sdk_registration_activity_scan_button);

        imeiLabel = findViewById(R.id.ride_sdk_registration_activity_imei_label);
        imeiField = findViewById(R.id.ride_sdk_registration_activity_imei_edittext);
        activationCodeLabel = findViewById(R.id.ride_sdk_registration_activity_activation_code_label);
        activationCodeField = findViewById(R.id.ride_sdk_registration_activity_activation_code_edittext);

        connectButton = findViewById(R.id.ride_sdk_registration_activity_connect_button);
        cancelButton = findViewById(R.id.ride_sdk_registration_activity_cancel_button);

        addSubscriptionLabel = findViewById(R.id.ride_sdk_registration_activity_not_subscribed_text);
        addSubscriptionButton = findViewById(R.id.ride_sdk_registration_activity_add_subscription_button);

        progressBar = findViewById(R.id.ride_sdk_registration_activity_progress_bar);

        // Headings and buttons get the bold typeface and labels and fields get the regular one,
        // both taken from BaseActivity.
        headerText.setTypeface(firaSansBoldTypeface);
        scanOrEnterText.setTypeface(firaSansTypeface);
        scanButton.setTypeface(firaSansBoldTypeface);
        imeiLabel.setTypeface(firaSansTypeface);
        imeiField.setTypeface(firaSansTypeface);
        activationCodeLabel.setTypeface(firaSansTypeface);
        activationCodeField.setTypeface(firaSansTypeface);
        connectButton.setTypeface(firaSansBoldTypeface);
        addSubscriptionLabel.setTypeface(firaSansTypeface);
        addSubscriptionButton.setTypeface(firaSansTypeface);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only finishes the activity and sets no result, so a caller waiting for
                // one receives the default RESULT_CANCELED.
                finish();
            }
        });

        // Format the IMEI as groups of four digits separated by dashes
        imeiField.addTextChangedListener(new TextWatcher() {

            // Editing the Editable inside afterTextChanged fires this method again, so each insert
            // re-runs all three checks on the new text. Earlier dashes shift later characters into
            // the checked positions. Pasting or scanning 123456789012345 becomes
            // 1234-5678-9012-345, with dashes at indices 4, 9 and 14. If the user deletes one of
            // these dashes, it is put back as long as characters follow it. Deleting the dash from
            // 1234- leaves 1234, which is not longer than 4, so it stays.
            public void afterTextChanged(Editable s) {
                if(s.length() > 4 && s.charAt(4) != '-') {
                    s.insert(4, "-");
                }
                if(s.length() > 9 && s.charAt(9) != '-') {
                    s.insert(9, "-");
                }
                if(s.length() > 14 && s.charAt(14) != '-') {
                    s.insert(14, "-");
                }
            }
            public void  beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void  onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The integrator starts the scanner under IntentIntegrator.REQUEST_CODE, and
                // onActivityResult matches that code to read the SCAN_RESULT extra.
                IntentIntegrator integrator = new IntentIntegrator(RegistrationActivity.this);
                integrator.initiateScan();
            }
        });

        // The page address comes from a string resource, and the boolean that openBrowser returns
        // is ignored here.
        addSubscriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open subscriptions page in browser
                UrlUtils.openBrowser(RegistrationActivity.this,getString(R.string.url_data_plan_page));
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the button off before the request stops repeated taps from starting
                // parallel activations. Every callback path in startActivation turns it back on.
                connectButton.setClickable(false);
                startActivation();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        //Disconnect the device when leaving the screen
        if(device.isConnected()) {
            device.disconnect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK scan fills the field. setText runs the text through the IMEI watcher,
        // so a plain 15-digit scan still gets its dashes.
        if(requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String contents = data.getStringExtra("SCAN_RESULT");
                imeiField.setText(contents);
            }
        } else if(requestCode == PHONE_NUMBER_INPUT_REQUEST_CODE) {
            // The phone-number screen's return closes this screen with RESULT_OK whatever result
            // code that screen sent back.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Request code for the phone-number screen. It must differ from IntentIntegrator.REQUEST_CODE
     * because onActivityResult branches on the code.
     */
    private static final int PHONE_NUMBER_INPUT_REQUEST_CODE = 564;

    private void startActivation() {
        progressBar.setVisibility(View.VISIBLE);
        // The dashes added by the watcher are stripped, so 1234-5678-9012-345 is sent as
        // 123456789012345. The activation code is sent exactly as typed, and the owner email comes
        // from the device object. The controller posts its callbacks to the main looper, which is
        // why these listeners can touch views directly.
        XivelyApiController.getInstance().activateDevice(imeiField.getText().toString().replaceAll("-",""),
                activationCodeField.getText().toString(),
                device.getUserAccountEmail(),
                new XivelyApiController.ActivationListener() {
                    @Override
                    public void onActivated(DeviceCredentials deviceCredentials) {
                        Log.d("ActivationActivity", "attempting to login with these credentials: "
                                +deviceCredentials.getPhoneDeviceId());
                        // The phone device ID and password returned by activation log in to the
                        // broker. The ride device ID is passed too, and the fourth argument is
                        // null.
                        device.connectToBrokerInternal(getApplication(), deviceCredentials.getPhoneDeviceId(), deviceCredentials.getPhoneDevicePW(),
                                null, deviceCredentials.getRideDeviceId(), new XivelyConnection.MqttConnectListener() {
                                    @Override
                                    public void onConnected(MqttAndroidClient client) {

                                        if(connectButton != null) {
                                            connectButton.setClickable(true);
                                        }
                                        progressBar.setVisibility(View.GONE);
                                        // The flow moves on only after the broker connection
                                        // succeeds. The screen's result comes back to
                                        // onActivityResult under PHONE_NUMBER_INPUT_REQUEST_CODE.
                                        Intent phoneNumberInputIntent = new Intent(RegistrationActivity.this, PhoneNumberActivity.class);
                                        phoneNumberInputIntent.putExtra("IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA", deviceIdentifier);
                                        startActivityForResult(phoneNumberInputIntent, PHONE_NUMBER_INPUT_REQUEST_CODE);
                                    }

                                    @Override
                                    public void onFailed(Throwable throwable) {
                                        progressBar.setVisibility(View.GONE);
                                        // The user stays on this screen with both fields intact
                                        // and can tap connect again.
                                        Toast.makeText(RegistrationActivity.this, "Failed to connect to device", Toast.LENGTH_SHORT).show();
                                        if(connectButton != null) {
                                            connectButton.setClickable(true);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFailure(ErrorResponse errorResponse) {

                        progressBar.setVisibility(View.GONE);
                        int errorMessage;
                        // A null response arrives when the request got no answer or the error body
                        // could not be parsed, and both cases show the cannot-reach-server
                        // message. Codes 1000, 1001 and 1002 pick the invalid IMEI, invalid
                        // activation code and already-used messages. Any other code gets the
                        // generic invalid IMEI-or-code message.
                        if (errorResponse != null) {
                            switch (errorResponse.errorCode) {
                                case 1000:
                                    errorMessage = R.string.error_message_invalid_imei;
                                    break;
                                case 1001:
                                    errorMessage = R.string.error_message_invalid_activation_code;
                                    break;
                                case 1002:
                                    errorMessage = R.string.error_message_activation_code_already_used;
                                    break;
                                default:
                                    errorMessage = R.string.error_message_invalid_imei_or_activation_code;
                                    break;
                            }
                        } else {
                            errorMessage = R.string.error_message_cant_reach_server;
                        }

                        // The template is filled with four strings in order: the chosen error
                        // message, the still-having-issues text, the click-here link text and the
                        // or-call text. Html.fromHtml then turns the result into styled text with
                        // links.
                        String links = String.format(getString(R.string.error_message_html_template),
                                getString(errorMessage),
                                getString(R.string.error_message_still_having_issues),
                                getString(R.string.error_message_click_here),
                                getString(R.string.error_message_or_call));

                        AlertDialog builder = new AlertDialog.Builder(new ContextThemeWrapper(RegistrationActivity.this, R.style.RadioButton))
                                .setMessage(Html.fromHtml(links))
                                .setTitle(R.string.alert)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        // The message TextView exists only after show() has built the dialog, so
                        // it is looked up afterwards. Without LinkMovementMethod, the links would
                        // display but not respond to taps.
                        TextView msgView = builder.findViewById(android.R.id.message);

                        // Make the links in the message clickable
                        if (msgView != null) {
                            msgView.setMovementMethod(LinkMovementMethod.getInstance());
                        }


                        if (connectButton != null) {
                            connectButton.setClickable(true);
                        }

                    }
                });
    }
}
