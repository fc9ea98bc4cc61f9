package com.cyvono.rever;

import static com.cyvono.rever.GarageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.events.listeners.ReverGoStatusListener;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.manager.ReverGoServiceManager;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.service.ReverGoService;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.hazards.HazardInfoActivity;
import com.cyvono.rever.ui.hazards.HazardOptInActivity;
import com.cyvono.rever.ui.hazards.HazardSpeechSetUpActivity;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.rlink.RlinkActivity;
import com.cyvono.rever.ui.rlink.report_stolen.RlinkReportStolenActivity;
import com.cyvono.rever.ui.rlink.rlink_general_settings.RlinkGeneralSettingsActivity;
import com.jalbenix.barracuda.service.BarracudaService;
import com.jalbenix.barracuda.service.model.HazardTypes;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

import io.eltator.ridesdk.NotificationsActivity;
import io.eltator.ridesdk.PhoneNumberActivity;
import io.eltator.ridesdk.RegistrationActivity;
import io.eltator.ridesdk.XivelyApiController;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Device jobs: the Go beacon, the R-Link unit and its SDK screens, voice hazard reports. */
@RunWith(ReverTestRunner.class)
public class GarageDevicesTest {
    static final String GO_UUID = "cdad3766-57af-11e8-9c2d-fa7ae01bbebc";

    @After
    public void forgetDevices() {
        RlinkDeviceManager.destroyInstances();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String imei() {
        return String.format("%015d", System.nanoTime() % 1_000_000_000_000_000L);
    }

    /** Opens the add-gear list inside the gear screen and picks a connected device. */
    static Activity pickConnectedDevice(String name) {
        Activity gear = Host.open(new Intent(app(), GearActivity.class));
        gear.findViewById(R.id.image_view_add_gear).performClick();
        assertTrue(await(() -> clickText(gear.getWindow().getDecorView(), name)));
        return gear;
    }

    @Test
    public void goBeaconIsPairedAndBikePresenceDetected() {
        Account me = AccountSupport.signIn();
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TrackingServiceManager.getInstance(); // made by the app's own screens first, as on a device
        ServiceController<ReverGoService> service = Robolectric.buildService(ReverGoService.class).create();
        Shadows.shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), ReverGoService.class),
                service.get().onBind(new Intent()));
        MinewBeacon go = new MinewBeacon(GO_UUID, "7", "9");
        try {
            pickConnectedDevice("REVER Go!");
            MinewBeaconManager.getInstance(app()).addBeacon(go);
            assertTrue(await(() -> "9".equals(ReverApp.getInstance().getAccountManager().getReverGoMinor())));
            GearItemDTO paired = gear(me).get(0);
            assertEquals(15, paired.gearTypeId);
            assertEquals(paired.remoteId, ReverApp.getInstance().getAccountManager().getReverGoIdentifier());

            boolean[] near = {false};
            ReverGoServiceManager.getInstance().addReverGoStatusListener(new ReverGoStatusListener() {
                public void onReverGoEnter() { near[0] = true; }
                public void onReverGoExit() { near[0] = false; }
            });
            ReverGoServiceManager.getInstance().requestStatus();
            assertTrue(await(() -> near[0]));
            MinewBeaconManager.getInstance(app()).removeBeacon(go);
            assertTrue(await(() -> !near[0]));
        } finally {
            MinewBeaconManager.getInstance(app()).removeBeacon(go);
            service.destroy();
        }
    }

    @Test
    public void rlinkIsRegisteredWithSmsNumberAndAlertSettings() {
        AccountSupport.signIn();
        Activity gear = pickConnectedDevice("R-Link");
        Intent registrationIntent = Shadows.shadowOf(gear).getNextStartedActivity();
        Activity registration = Host.open(registrationIntent);
        assertTrue(registration instanceof RegistrationActivity);
        ((EditText) registration.findViewById(R.id.ride_sdk_registration_activity_imei_edittext)).setText(imei());
        ((EditText) registration.findViewById(R.id.ride_sdk_registration_activity_activation_code_edittext)).setText("AB");
        registration.findViewById(R.id.ride_sdk_registration_activity_connect_button).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(String.join(" ", textsUnder(ShadowDialog.getLatestDialog().getWindow().getDecorView()))
                .contains("The activation code is not valid."));
        assertNull(Shadows.shadowOf(registration).getNextStartedActivity());

        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) registration.findViewById(R.id.ride_sdk_registration_activity_activation_code_edittext)).setText("ABCD");
        registration.findViewById(R.id.ride_sdk_registration_activity_connect_button).performClick();
        assertTrue(await(() -> Shadows.shadowOf(registration).peekNextStartedActivity() != null));
        Intent phoneIntent = Shadows.shadowOf(registration).getNextStartedActivity();
        Activity phone = Host.open(phoneIntent);
        assertTrue(phone instanceof PhoneNumberActivity);
        pass();
        ((EditText) phone.findViewById(R.id.ride_sdk_phone_number_activity_phone_number_field)).setText("6502530000");
        phone.findViewById(R.id.ride_sdk_phone_number_activity_next_button).performClick();
        assertTrue(await(phone::isFinishing));
        Shadows.shadowOf(registration).receiveResult(phoneIntent, Activity.RESULT_OK, null);
        assertTrue(registration.isFinishing());
        Shadows.shadowOf(gear).receiveResult(registrationIntent, Activity.RESULT_OK, null);
        assertTrue(await(() -> {
            Intent next = Shadows.shadowOf(gear).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }));

        Activity alerts = Host.open(new Intent(app(), NotificationsActivity.class).putExtra("IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA", -1L));
        assertTrue(await(() -> ((android.widget.CheckBox) alerts.findViewById(R.id.ride_sdk_notifications_activity_ignition_alert_sms_button)).isChecked()));
        alerts.findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && textsUnder(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+1 650-253-0000")));
    }

    /** A number added in the alert numbers dialog is listed and kept when an alert is switched next, after a collection. */
    @Test
    public void rlinkAlertNumberAddedInTheDialogIsListedAndKept() throws Exception {
        Account me = AccountSupport.signIn();
        registerUnit(me);
        api().uploadUserGear(me.getId(), text("My R-Link"), 5, 8, text("Unit"), null).blockingAwait();
        long unit = gear(me).get(0).remoteId;
        RlinkDeviceManager manager = RlinkDeviceManager.getInstance(app(), unit);
        Host.open(RlinkActivity.newIntent(app()));
        assertTrue(await(manager::isConnected));
        Activity alerts = Host.open(new Intent(app(), NotificationsActivity.class).putExtra("IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA", unit));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);   // the screen connects 300 ms after it shows
        Host.run(500);
        View shock = alerts.findViewById(R.id.ride_sdk_notifications_activity_shock_alert_sms_button);
        alerts.findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View numbers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.gc();
        ((EditText) numbers.findViewById(R.id.ride_sdk_phone_numbers_dialog_phone_numbers_text)).setText("6502530000");
        numbers.findViewById(R.id.ride_sdk_phone_numbers_dialog_add_button).performClick();
        assertTrue(await(() -> textsUnder(numbers).contains("+1 650-253-0000")));
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        shock.performClick();
        Host.run(500);
        alerts.findViewById(R.id.ride_sdk_notifications_activity_sms_numbers_button).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != first
                && textsUnder(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+1 650-253-0000")));
    }

    /** A unit associated with the signed-in rider through the device SDK's API; answers its ride device id. */
    static String registerUnit(Account me) throws Exception {
        Object[] got = {null};
        XivelyApiController.getInstance().setAuthenticationToken(me.getToken());
        XivelyApiController.getInstance().activateDevice(imei(), "ABCD", me.getEmail(), (XivelyApiController.ActivationListener) Proxy.newProxyInstance(
                XivelyApiController.class.getClassLoader(), new Class<?>[]{XivelyApiController.ActivationListener.class},
                (proxy, method, args) -> got[0] = args[0] == null ? "failed" : args[0]));
        assertTrue(await(() -> got[0] != null));
        Method rideDeviceId = got[0].getClass().getMethod("getRideDeviceId");
        rideDeviceId.setAccessible(true);
        return (String) rideDeviceId.invoke(got[0]);
    }

    @Test
    public void rlinkStatusAlertsLocationSettingsAndStolenReport() throws Exception {
        Account me = AccountSupport.signIn();
        String unit = registerUnit(me);
        api().uploadUserGear(me.getId(), text("My R-Link"), 5, 8, text("Unit"), null).blockingAwait();
        RlinkDeviceManager manager = RlinkDeviceManager.getInstance(app(), gear(me).get(0).remoteId);
        Activity rlink = Host.open(RlinkActivity.newIntent(app()));
        assertTrue(await(() -> manager.isConnected() && shows(rlink, "Alerts Off") && shows(rlink, "12.6")));
        assertEquals(RlinkDeviceManager.RlinkDeviceState.GREEN, manager.getRlinkDeviceStatusNotifier().blockingFirst().state);

        MqttAndroidClient.reportState(unit, "{\"BatteryLevel\": 11.9, \"latitude\": 48.1, \"longitude\": 11.5}");
        assertTrue(await(() -> shows(rlink, "11.9")));
        assertEquals(11.5, manager.getLastLocationNotifier().blockingFirst().getLongitude(), 1e-9);
        assertTrue(clickText(rlink.getWindow().getDecorView(), "Alerts Off"));
        assertTrue(await(() -> shows(rlink, "Alerts On")));

        rlink.findViewById(R.id.iv_rlink_gs).performClick();
        Activity settings = Host.follow(rlink);
        assertTrue(settings instanceof RlinkGeneralSettingsActivity);

        Activity stolen = Host.open(new Intent(app(), RlinkReportStolenActivity.class));
        assertTrue(await(() -> !ReverApp.getInstance().getAccountManager().getRlinkEmergencyPin().isEmpty()));
        String pin = ReverApp.getInstance().getAccountManager().getRlinkEmergencyPin();
        assertTrue(await(() -> shows(stolen, "PIN: " + pin)));
        assertEquals(RlinkDeviceManager.RlinkDeviceState.STOLEN, manager.getRlinkDeviceStatusNotifier().blockingFirst().state);
        stolen.findViewById(R.id.btn_cancel_emergency).performClick();
        confirm();
        assertTrue(await(stolen::isFinishing));
        assertEquals(RlinkDeviceManager.RlinkDeviceState.GREEN, manager.getRlinkDeviceStatusNotifier().blockingFirst().state);
    }

    @Test
    public void rlinkSettingsShowTheErrorWhenTheBrokerConnectionFails() {
        Account me = AccountSupport.signIn();
        api().uploadUserGear(me.getId(), text("My R-Link"), 5, 8, text("Unit"), null).blockingAwait();
        RlinkDeviceManager.getInstance(app(), gear(me).get(0).remoteId);   // no unit registered: no broker credentials
        Activity settings = Host.open(new Intent(app(), RlinkGeneralSettingsActivity.class));
        assertTrue(await(() -> shows(settings, "No device registered")));
    }

    @Test
    public void hazardOptInThenVoiceReportReachesBackend() throws Exception {
        AccountSupport.signIn();
        Activity info = Host.open(new Intent(app(), HazardInfoActivity.class));
        info.findViewById(R.id.tv_ok).performClick();
        Activity optIn = Host.follow(info);
        assertTrue(optIn instanceof HazardOptInActivity);
        assertEquals(View.GONE, optIn.findViewById(R.id.tv_button).getVisibility());
        ((ViewPager) optIn.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        optIn.findViewById(R.id.tv_button).performClick();
        assertTrue(optIn.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(optIn).getResultCode());
        assertTrue(ReverApp.getInstance().getAccountManager().getAccountSettings().isHazardsEnabled());
        assertEquals(HazardSpeechSetUpActivity.class.getName(), Shadows.shadowOf(optIn).getNextStartedActivity().getComponent().getClassName());

        BarracudaService hazards = ((BarracudaService.BarracudaBinder) Robolectric.buildService(BarracudaService.class).create().get()
                .onBind(new Intent())).getService("rider", "key", false);
        hazards.reportHazard(HazardTypes.INSTANCE.getPothole(), 48.137, 11.575);
        Request list = new Request.Builder().url(ReverWebService.getEndpoint() + "/barracuda/hazards/").build();
        assertTrue(await(() -> {
            try {
                String body = new OkHttpClient().newCall(list).execute().body().string();
                return body.contains("48.137") && body.contains("pothole");
            } catch (java.io.IOException e) {
                return false;
            }
        }));
    }
}
