/*
 * Runs the garage screen, which lists the user's bikes in a horizontal list and their gear in a
 * vertical list with dividers, and shows one ad slot. GaragePresenter does the fetching and
 * reports back through the view methods showBikes, showGearItems, showLoading, hideLoading,
 * showMessage and showAdvertisement. Pull-to-refresh fetches both lists again. Bike and gear
 * screens are opened for a result under two request codes. When one of them returns RESULT_EDITED,
 * the matching list is fetched again. Any bike change also sets this activity's own result to
 * RESULT_EDITED, so whatever opened the garage can refresh too.
 */
package com.cyvono.rever.ui.garage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.GarageRVAdapter;
import com.cyvono.rever.adapter.GearRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivityGarageBinding;
import com.cyvono.rever.events.listeners.GearItemClickListener;
import com.cyvono.rever.events.listeners.OnBikeClickListener;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.tmp.AdvertisementDelegate;
import com.cyvono.rever.tmp.AdvertisementDelegateCallback;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.garage.bike_edit.BikeEditFragment;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;
import com.cyvono.rever.ui.gear.gear_add.GearOnboardingActivity;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.garage.GarageAddVehicleClickListener;
import app.garage.GarageAddGearClickListener;
import app.garage.GarageBackClickListener;

public class GarageActivity extends ReverActivity implements
        GarageMvpView,
        SwipeRefreshLayout.OnRefreshListener,
        OnBikeClickListener,
        GearItemClickListener,
        BikeEditFragment.Listener,
        AdvertisementDelegateCallback {

    /**
     * onActivityResult tells bike screens from gear screens by these codes, so the two values must
     * stay different.
     */
    private static final int BIKE_REQUEST = 1234;
    private static final int GEAR_REQUEST = 4321;

    private ActivityGarageBinding binding;
    private GarageRVAdapter adapter;
    private GaragePresenter presenter;
    private GearRVAdapter gearRVAdapter;
    /**
     * Stays null until the first ad arrives, so always reach it through getAdDelegate, which
     * builds it on first use.
     */
    private AdvertisementDelegate adDelegate;

    private AdvertisementDelegate getAdDelegate() {
        if (adDelegate == null) {
            adDelegate = new AdvertisementDelegate(this, this);
        }
        return adDelegate;
    }

    /**
     * Puts the current account id under the "userId" extra, although no code in this class reads
     * that extra back.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GarageActivity.class)
                .putExtra("userId", ReverApp.getInstance().getAccountManager().getMyId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before setSwipeLayout and before any view is wired, because each of
        // those steps reads views through it.
        binding = ActivityGarageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSwipeLayout();

        binding.ivBack.setOnClickListener(new GarageBackClickListener(this));

        binding.rvBikes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The bike adapter starts with an empty list and is filled later when the presenter calls
        // showBikes.
        adapter = new GarageRVAdapter(new ArrayList<>(), this);
        binding.rvBikes.setAdapter(adapter);

        binding.tvAddVehicles.setOnClickListener(new GarageAddVehicleClickListener(this));

        gearRVAdapter = new GearRVAdapter(this, this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable_gray));

        binding.rvGear.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGear.setAdapter(gearRVAdapter);
        binding.rvGear.addItemDecoration(itemDecoration);

        binding.tvAddGear.setOnClickListener(new GarageAddGearClickListener(this));

        // initWithView comes before isPremium, loadAd and the fetch calls, because those calls
        // report back to this view.
        presenter = new GaragePresenter(this);
        presenter.initWithView(this);

        binding.setIsPremium(presenter.isPremium());

        presenter.loadAd();

        // Both lists load at startup, and onRefresh repeats this same pair of calls.
        presenter.fetchBikes();
        presenter.fetchUserGear();

        ApptentiveManager.logEvent(this, "viewed_garage");
    }

    /**
     * These static handlers take the activity as an explicit argument and forward to its instance
     * methods.
     */
    public static void onBackClick(GarageActivity activity, View view) {
        activity.finish();
    }

    public static void onAddVehicleClick(GarageActivity activity, View view) {
        activity.showBikeEditFragment();
    }

    public static void onAddGearClick(GarageActivity activity, View view) {
        activity.addItemClicked();
    }

    private void setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);
        // The spinner stops at the theme's action bar height: resolveAttribute with resolveRefs
        // true stores the dimension resource id in tv, and that id is then turned into pixels, so
        // a 56dp bar at density 2.625 gives an end offset of 147px.
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(tv.resourceId));
    }

    @Override
    public void showBikes(List<Bike> bikes) {
        adapter.setBikes(bikes);
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_EDITED triggers a refetch, so a cancel or any other code only reaches super.
        // The bike branch goes through onRefreshBikes, which also marks this screen's result as
        // edited. The gear branch only fetches the gear again and leaves the result as it was.
        if (requestCode == BIKE_REQUEST && resultCode == ResultCodes.RESULT_EDITED) {
            onRefreshBikes();
        } else if (requestCode == GEAR_REQUEST && resultCode == ResultCodes.RESULT_EDITED) {
            presenter.fetchUserGear();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBikeClick(Bike bike) {
        startActivityForResult(SelbeRelActivity.newIntent(this, bike), BIKE_REQUEST);
    }

    @Override
    public void onRefresh() {
        presenter.fetchBikes();
        presenter.fetchUserGear();
    }

    /**
     * All three BikeEditFragment callbacks behave the same way: they fetch the bikes again and set
     * RESULT_EDITED for the caller. The passed bike is not used.
     */
    @Override
    public void onRefreshBike(Bike bike) {
        presenter.fetchBikes();
        setResult(ResultCodes.RESULT_EDITED);
    }

    @Override
    public void onRefreshBikes() {
        presenter.fetchBikes();
        setResult(ResultCodes.RESULT_EDITED);
    }

    @Override
    public void onBikeDeleted(Bike bike) {
        presenter.fetchBikes();
        setResult(ResultCodes.RESULT_EDITED);
    }

    /**
     * Adds the fragment over the screen in the R.id.fragment container and puts it on the back
     * stack, so Back removes the fragment instead of closing the garage. Its tag is the class
     * name.
     */
    private void showBikeEditFragment() {
        BikeEditFragment fragment = BikeEditFragment.create(false, this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, fragment, BikeEditFragment.class.getName())
                .addToBackStack(BikeEditFragment.class.getName())
                .commit();
    }

    @Override
    public void showGearItems(List<GearItemModel> gearItems) {
        gearRVAdapter.setGearItems(gearItems);
    }

    @Override
    public void onGearItemClicked(long gearItemId) {
        // Details and onboarding both use GEAR_REQUEST, so either one returning RESULT_EDITED
        // refreshes the gear list.
        startActivityForResult(GearDetailsActivity.newIntent(this, gearItemId),GEAR_REQUEST);
    }

    @Override
    public void addItemClicked() {
        startActivityForResult(GearOnboardingActivity.newIntent(this),GEAR_REQUEST);
    }

    @Override
    public void showAdvertisement(Advertisement advertisement) {
        // The first ad received creates the delegate. Any later ad reuses that same delegate.
        getAdDelegate().setAdvertisement(advertisement);
    }

    @Override
    public List<ViewGroup> getAdvertisementContainers() {
        // Returns a single container, flAdContainer, for the delegate to place ads into.
        return Collections.singletonList(binding.flAdContainer);
    }
}
