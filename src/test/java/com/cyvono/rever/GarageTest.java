package com.cyvono.rever;

import static com.cyvono.rever.GarageSupport.*;
import static com.cyvono.rever.ScreensSupport.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.gson.GlobalGson;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.garage.GarageActivity;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.gear.gear_add.AddGearActivity;
import com.cyvono.rever.ui.gear.gear_add.ConnectedDevicePageFragment;
import com.cyvono.rever.ui.gear.gear_add.GearOnboardingActivity;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsActivity;
import com.cyvono.rever.ui.gear.gear_edit.GearEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Calendar;

/** Garage jobs: bikes and gear listed, bikes added/edited/deleted, per-bike stats, gear details/edit/add. */
@RunWith(ReverTestRunner.class)
public class GarageTest {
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
        assertTrue(await(() -> garage.findViewById(R.id.spinner_make) != null));
        Spinner make = garage.findViewById(R.id.spinner_make), model = garage.findViewById(R.id.spinner_model);
        assertTrue(await(() -> make.getCount() > 5));
        int honda = 1;
        while (!"Honda".equals(((BikeMaker) make.getAdapter().getItem(honda)).title)) honda++;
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
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), saved.getYear());
    }

    @Test
    public void bikeIsEditedOnItsProfileThenDeleted() {
        AccountSupport.signIn();
        Bike bike = addBike("Old name", 2, 105);
        Activity profile = Host.open(SelbeRelActivity.newIntent(RuntimeEnvironment.getApplication(), bike));
        profile.findViewById(R.id.button_edit).performClick();
        assertTrue(await(() -> "Africa Twin".equals(((TextView) profile.findViewById(R.id.et_model)).getText().toString())));
        ((EditText) profile.findViewById(R.id.et_name)).setText("New name");
        ((CompoundButton) profile.findViewById(R.id.toggle_active)).setChecked(false);
        pass();
        profile.findViewById(R.id.button_complete).performClick();
        assertTrue(await(() -> "New name".equals(bikes().get(0).getName()) && !bikes().get(0).isActive()));

        pass();
        profile.findViewById(R.id.button_edit).performClick();
        assertTrue(await(() -> profile.findViewById(R.id.button_delete) != null && profile.findViewById(R.id.button_delete).isShown()));
        profile.findViewById(R.id.button_delete).performClick();
        confirm();
        assertTrue(await(profile::isFinishing));
        assertEquals(5, Shadows.shadowOf(profile).getResultCode());
        assertTrue(bikes().isEmpty());
    }

    /** The edit screen, recreated as on a configuration change, stays in edit mode and still tells its host of a save. */
    @Test
    public void bikeEditSurvivesRecreation() {
        AccountSupport.signIn();
        Bike bike = addBike("Old name", 2, 105);
        ActivityController<SelbeRelActivity> c = Robolectric.buildActivity(SelbeRelActivity.class,
                SelbeRelActivity.newIntent(RuntimeEnvironment.getApplication(), bike)).setup();
        c.get().findViewById(R.id.button_edit).performClick();
        assertTrue(await(() -> "Africa Twin".equals(((TextView) c.get().findViewById(R.id.et_model)).getText().toString())));
        c.recreate();
        Activity profile = c.get();
        assertTrue(await(() -> profile.findViewById(R.id.button_delete).isShown()));
        ((EditText) profile.findViewById(R.id.et_name)).setText("New name");
        pass();
        profile.findViewById(R.id.button_complete).performClick();
        assertTrue(await(() -> Shadows.shadowOf(profile).getResultCode() == 5));
    }

    @Test
    public void bikeImagesAndGearWithoutIncludedTypesArriveIntact() {
        Bike bike = new Bike();
        bike.setThumbImage("thumb.png");
        bike.setBigImage("big.png");
        Parcel parcel = Parcel.obtain();
        bike.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bike copy = Bike.CREATOR.createFromParcel(parcel);
        assertEquals("thumb.png", copy.getMobileThumbImage());
        assertEquals("big.png", copy.getBigImage());

        String item = "{\"id\": 7, \"attributes\": {\"name\": \"Lid\", \"description\": \"\", \"created_at\": \"2020-01-01T00:00:00.000Z\","
                + " \"updated_at\": \"2020-01-01T00:00:00.000Z\"}, \"links\": {\"photo_thumb_url\": \"lid.png\"},"
                + " \"relationships\": {\"gear_type\": {\"data\": {\"id\": 1}}, \"gear_brand\": {\"data\": {\"id\": 1}}}}";
        GearItemDTOCollection gear = GlobalGson.getInstance().getGson().fromJson("{\"data\": [" + item + "]}", GearItemDTOCollection.class);
        assertEquals("lid.png", gear.getGearItemModels().get(0).photo);
    }

    /** A connected device's page shows its icon, not the white stand-in of a failed load. */
    @Test
    public void connectedDevicePageShowsTheDeviceIcon() {
        GearTypeModel device = new GearTypeModel();
        device.iconUrl = ReverWebService.getEndpoint() + "/img/geartype/15.png";
        FragmentActivity host = (FragmentActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), GearOnboardingActivity.class));
        ConnectedDevicePageFragment page = ConnectedDevicePageFragment.newInstance(device);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ImageView icon = page.requireView().findViewById(R.id.image_view_connected_device_image);
        assertTrue(await(() -> icon.getDrawable() != null));
        assertTrue(!(icon.getDrawable() instanceof ColorDrawable));
    }

    @Test
    public void bikeProfileShowsStatsOfItsOwnRides() throws Exception {
        Account me = AccountSupport.signIn();
        Bike ridden = addBike("Ridden", 3, 107);
        rideOn(me, ridden);
        rideOn(me, addBike("Other", 4, 110));
        for (Bike b : bikes()) if (b.getRemoteId() == ridden.getRemoteId()) ridden = b;
        Activity profile = Host.open(SelbeRelActivity.newIntent(RuntimeEnvironment.getApplication(), ridden));
        assertTrue(await(() -> shows(profile, "Ridden") && shows(profile, "Last 12 weeks: 1 rides, 2.7km, 10 min")));
    }

    @Test
    public void gearDetailsAreShownAndEdited() {
        Account me = AccountSupport.signIn();
        api().uploadUserGear(me.getId(), text("Lid"), 1, 1, text("Full face"), null).blockingAwait();
        Activity list = Host.open(new Intent(RuntimeEnvironment.getApplication(), GearActivity.class));
        assertTrue(await(() -> clickText(list.getWindow().getDecorView(), "Lid")));
        assertTrue(await(() -> shows(list, "Full face") && shows(list, "Helmet | Arai")));
        list.findViewById(R.id.button_edit).performClick();
        FragmentActivity host = (FragmentActivity) list;
        assertTrue(await(() -> host.getSupportFragmentManager().findFragmentByTag(GearEditFragment.class.getName()) != null));
        View edit = host.getSupportFragmentManager().findFragmentByTag(GearEditFragment.class.getName()).getView();
        assertTrue(await(() -> ((Spinner) edit.findViewById(R.id.spinner_brand)).getCount() > 3
                && "Lid".equals(((EditText) edit.findViewById(R.id.edit_text_name)).getText().toString())));
        ((EditText) edit.findViewById(R.id.edit_text_name)).setText("Race lid");
        pass();
        edit.findViewById(R.id.button_save).performClick();
        assertTrue(await(() -> "Race lid".equals(gear(me).get(0).name)));
        assertEquals(1, gear(me).size());
    }

    /** A photo picked on the gear edit screen goes up with the save. */
    @Test
    public void gearEditSendsThePickedPhoto() {
        Account me = AccountSupport.signIn();
        api().uploadUserGear(me.getId(), text("Lid"), 1, 1, text("Full face"), null).blockingAwait();
        Activity list = Host.open(new Intent(RuntimeEnvironment.getApplication(), GearActivity.class));
        assertTrue(await(() -> clickText(list.getWindow().getDecorView(), "Lid")));
        assertTrue(await(() -> shows(list, "Full face")));
        list.findViewById(R.id.button_edit).performClick();
        FragmentActivity host = (FragmentActivity) list;
        assertTrue(await(() -> host.getSupportFragmentManager().findFragmentByTag(GearEditFragment.class.getName()) != null));
        View edit = host.getSupportFragmentManager().findFragmentByTag(GearEditFragment.class.getName()).getView();
        assertTrue(await(() -> ((Spinner) edit.findViewById(R.id.spinner_brand)).getCount() > 3));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION);
        edit.findViewById(R.id.layout_add_photo).performClick();
        Intent chooser = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        Shadows.shadowOf(list).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images");
        assertTrue(await(() -> images.list() != null && images.list().length > 0));
        Host.run(500);
        pass();
        edit.findViewById(R.id.button_save).performClick();
        assertTrue(await(() -> gear(me).get(0).photo.contains("/files/")));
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

    /** Garage, "Add gear": a type tapped on the type list once the device icons show, refused without description, then listed. */
    @Test
    public void gearIsAddedFromTheTypeListAndListedInTheGarage() {
        Account me = AccountSupport.signIn();
        Activity garage = Host.open(GarageActivity.newIntent(RuntimeEnvironment.getApplication()));
        garage.findViewById(R.id.tv_add_gear).performClick();
        Intent toTypes = Shadows.shadowOf(garage).peekNextStartedActivity();
        Activity types = Host.follow(garage);
        assertTrue(types instanceof GearOnboardingActivity);
        RecyclerView devices = types.findViewById(R.id.recycler_view_connected_gear_types);
        assertTrue(await(() -> devices.getChildCount() > 0
                && ((ImageView) devices.getChildAt(0).findViewById(R.id.gear_img)).getDrawable() != null
                && textView(types.findViewById(R.id.recycler_view_gear_types), "Gloves") != null));
        View gloves = textView(types.findViewById(R.id.recycler_view_gear_types), "Gloves");
        gloves.requestRectangleOnScreen(new Rect(0, 0, gloves.getWidth(), gloves.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(await(() -> gloves.getGlobalVisibleRect(seen) && seen.height() == gloves.getHeight()));
        long now = SystemClock.uptimeMillis();
        types.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        types.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        assertTrue(await(() -> Shadows.shadowOf(types).peekNextStartedActivity() != null));
        Intent toAdd = Shadows.shadowOf(types).peekNextStartedActivity();
        Activity add = Host.follow(types);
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
        GearItemDTO saved = gear(me).get(0);
        assertEquals("Winter gloves", saved.name);
        assertEquals(3, saved.gearTypeId);
        Shadows.shadowOf(types).receiveResult(toAdd, Shadows.shadowOf(add).getResultCode(), null);
        assertTrue(types.isFinishing());
        Shadows.shadowOf(garage).receiveResult(toTypes, Shadows.shadowOf(types).getResultCode(), null);
        assertTrue(await(() -> shows(garage, "Winter gloves")));
    }
}
