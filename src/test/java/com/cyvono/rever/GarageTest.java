package com.cyvono.rever;

import static com.cyvono.rever.GarageSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.host.Host;
import com.cyvono.rever.host.ReverTestRunner;
import com.cyvono.rever.ui.garage.GarageActivity;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.gear.gear_add.AddGearActivity;
import com.cyvono.rever.ui.gear.gear_add.GearOnboardingActivity;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsActivity;
import com.cyvono.rever.ui.gear.gear_edit.GearEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

/** Issue 10's garage jobs: bikes and gear listed, bikes added/edited/deleted, per-bike stats, gear details/edit/add. */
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
