package com.cyvono.rever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvono.rever.data.api.IReverWebService;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.ui.garage.GarageActivity;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.gear.gear_add.AddGearActivity;
import com.cyvono.rever.ui.gear.gear_add.GearOnboardingActivity;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsActivity;
import com.mapbox.geojson.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Issue 10's garage jobs: bikes and gear listed, bikes added/edited/deleted, per-bike stats, gear details/edit/add. */
@RunWith(ReverTestRunner.class)
public class GarageTest {
    static final String REFUSED = "Please fill in all fields.";

    static IReverWebService api() {
        return ReverWebService.getInstance().getService();
    }

    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** Runs the main looper with its clock moving (layout passes, delayed posts, the screens' 3 s tap guards). */
    static boolean await(BooleanSupplier condition) {
        return Host.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        }, 10000);
    }

    /** Lets the screens' 3 s double-tap guards run out. */
    static void pass() {
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static boolean shows(Activity activity, String text) {
        return Host.visibleTexts(activity).contains(text);
    }

    /** Clicks the first shown view under root whose text is the given one, or its clickable row. */
    static boolean clickText(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static Bike addBike(String name, long maker, long model) {
        api().uploadUserBike(text("1"), maker, model, text(name), null, 2019).blockingAwait();
        for (Bike b : api().fetchUsersBikes().blockingFirst().getBikeList()) if (name.equals(b.getName())) return b;
        throw new AssertionError(name);
    }

    static List<Bike> bikes() {
        return api().fetchUsersBikes().blockingFirst().getBikeList();
    }

    static List<GearItemDTO> gear(Account me) {
        return api().fetchUserGear(me.getId(), 0, 20).blockingGet().getGearItemModels();
    }

    static void rideOn(Account me, Bike bike) {
        Ride ride = new Ride();
        ride.title = "Loop";
        ride.riderId = (int) me.getId();
        ride.userBikeId = (int) bike.getRemoteId();
        ride.status = Ride.PENDING_UPLOAD;
        ride.save();
        long start = System.currentTimeMillis() - 600_000;
        List<Point> points = Arrays.asList(Point.fromLngLat(11.50, 48.10), Point.fromLngLat(11.51, 48.11), Point.fromLngLat(11.52, 48.12));
        List<Date> dates = Arrays.asList(new Date(start), new Date(start + 300_000), new Date(start + 600_000));
        ride.getSavePointsCompletable(points, dates, Collections.<WayPoint>emptyList()).blockingAwait();
        assertTrue(UploadRidesTask.uploadRides(new ArrayList<>(Collections.singletonList(Ride.getById(ride.getId()))),
                RuntimeEnvironment.getApplication()).success);
    }

    @Test
    public void garageListsMyBikesAndGear() {
        Account me = AccountSupport.signIn();
        addBike("Blue Wing", 2, 104);
        api().uploadUserGear(me.getId(), text("Lid"), 1, 1, text("Full face"), null).blockingAwait();
        Activity garage = Host.open(GarageActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> shows(garage, "Blue Wing") && shows(garage, "Lid")));
    }

    @Test
    public void addBikeIsRefusedWithoutModelThenSaved() {
        AccountSupport.signIn();
        Activity garage = Host.open(GarageActivity.newIntent(RuntimeEnvironment.getApplication()));
        garage.findViewById(R.id.tv_add_vehicles).performClick();
        Spinner make = garage.findViewById(R.id.spinner_make), model = garage.findViewById(R.id.spinner_model);
        assertTrue(await(() -> make.getCount() > 5));
        int honda = 1;
        while (!"Honda".equals(((com.cyvono.rever.data.model.BikeMaker) make.getAdapter().getItem(honda)).title)) honda++;
        make.setSelection(honda);
        assertTrue(await(() -> model.getCount() == 4));
        ((Spinner) garage.findViewById(R.id.spinner_year)).setSelection(3);
        ((EditText) garage.findViewById(R.id.et_name)).setText("Wing");
        pass();
        garage.findViewById(R.id.tv_save).performClick();
        assertTrue(await(() -> shows(garage, REFUSED)));
        assertTrue(bikes().isEmpty());

        model.setSelection(1);
        pass();
        garage.findViewById(R.id.tv_save).performClick();
        assertTrue(await(() -> bikes().size() == 1 && shows(garage, "Wing")));
        Bike saved = bikes().get(0);
        assertEquals(2, saved.getMakerId());
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1), saved.getYear());
    }

    @Test
    public void bikeIsEditedOnItsProfileThenDeleted() {
        AccountSupport.signIn();
        Bike bike = addBike("Old name", 2, 105);
        Activity profile = Host.open(SelbeRelActivity.newIntent(RuntimeEnvironment.getApplication(), bike));
        profile.findViewById(R.id.button_edit).performClick();
        assertTrue(await(() -> "Africa Twin".equals(((TextView) profile.findViewById(R.id.et_model)).getText().toString())));
        ((EditText) profile.findViewById(R.id.et_name)).setText("New name");
        ((android.widget.CompoundButton) profile.findViewById(R.id.toggle_active)).setChecked(false);
        pass();
        profile.findViewById(R.id.button_complete).performClick();
        assertTrue(await(() -> "New name".equals(bikes().get(0).getName())));
        assertFalse(bikes().get(0).isActive());

        pass();
        profile.findViewById(R.id.button_edit).performClick();
        assertTrue(await(() -> profile.findViewById(R.id.button_delete) != null && profile.findViewById(R.id.button_delete).isShown()));
        profile.findViewById(R.id.button_delete).performClick();
        confirm();
        assertTrue(await(profile::isFinishing));
        assertEquals(5, Shadows.shadowOf(profile).getResultCode());
        assertTrue(bikes().isEmpty());
    }

    @Test
    public void bikeProfileShowsStatsOfItsOwnRides() {
        Account me = AccountSupport.signIn();
        Bike ridden = addBike("Ridden", 3, 107);
        rideOn(me, ridden);
        rideOn(me, addBike("Other", 4, 110));
        for (Bike b : bikes()) if (b.getRemoteId() == ridden.getRemoteId()) ridden = b;
        Activity profile = Host.open(SelbeRelActivity.newIntent(RuntimeEnvironment.getApplication(), ridden));
        assertTrue(shows(profile, "Total Rides: 1"));
        assertTrue(await(() -> Host.visibleTexts(profile).stream().anyMatch(t -> t.contains(": 1 rides,"))));
    }

    @Test
    public void gearDetailsAreShownAndEdited() {
        Account me = AccountSupport.signIn();
        api().uploadUserGear(me.getId(), text("Lid"), 1, 1, text("Full face"), null).blockingAwait();
        Activity list = Host.open(new android.content.Intent(RuntimeEnvironment.getApplication(), GearActivity.class));
        assertTrue(await(() -> clickText(list.getWindow().getDecorView(), "Lid")));
        assertTrue(await(() -> shows(list, "Full face") && shows(list, "Helmet | Arai")));
        list.findViewById(R.id.button_edit).performClick();
        View edit = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().findFragmentByTag(
                com.cyvono.rever.ui.gear.gear_edit.GearEditFragment.class.getName()).getView();
        assertTrue(await(() -> ((Spinner) edit.findViewById(R.id.spinner_brand)).getCount() > 3
                && "Lid".equals(((EditText) edit.findViewById(R.id.edit_text_name)).getText().toString())));
        ((EditText) edit.findViewById(R.id.edit_text_name)).setText("Race lid");
        pass();
        edit.findViewById(R.id.button_save).performClick();
        assertTrue(await(() -> "Race lid".equals(gear(me).get(0).name)));
        assertEquals(1, gear(me).size());
    }

    @Test
    public void gearIsDeletedFromItsDetails() {
        Account me = AccountSupport.signIn();
        api().uploadUserGear(me.getId(), text("Boots"), 4, 3, text("Tall"), null).blockingAwait();
        Activity garage = Host.open(GarageActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> clickText(garage.getWindow().getDecorView(), "Boots")));
        Activity details = Host.follow(garage);
        assertTrue(details instanceof GearDetailsActivity);
        assertTrue(shows(details, "Boots"));
        details.findViewById(R.id.button_delete).performClick();
        confirm();
        assertTrue(await(details::isFinishing));
        assertEquals(5, Shadows.shadowOf(details).getResultCode());
        assertTrue(gear(me).isEmpty());
    }

    @Test
    public void gearIsAddedByTypeAndRefusedWithoutDescription() {
        Account me = AccountSupport.signIn();
        Activity onboarding = Host.open(GearOnboardingActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> clickText(onboarding.getWindow().getDecorView(), "Gloves")));
        Activity add = Host.follow(onboarding);
        assertTrue(add instanceof AddGearActivity);
        Spinner brand = add.findViewById(R.id.spinner_brand);
        assertTrue(await(() -> brand.getCount() > 3 && ((Spinner) add.findViewById(R.id.spinner_type)).getSelectedItemPosition() > 0));
        brand.setSelection(2);
        ((EditText) add.findViewById(R.id.edit_text_name)).setText("Winter gloves");
        pass();
        add.findViewById(R.id.button_save).performClick();
        assertTrue(await(() -> shows(add, REFUSED)));
        assertTrue(gear(me).isEmpty());

        ((EditText) add.findViewById(R.id.edit_text_description)).setText("Warm");
        pass();
        add.findViewById(R.id.button_save).performClick();
        assertTrue(await(add::isFinishing));
        assertEquals(5, Shadows.shadowOf(add).getResultCode());
        GearItemDTO saved = gear(me).get(0);
        assertEquals("Winter gloves", saved.name);
        assertEquals(3, saved.gearTypeId);
    }
}
