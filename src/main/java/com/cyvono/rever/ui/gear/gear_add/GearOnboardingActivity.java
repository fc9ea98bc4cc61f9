/*
 * Screen that shows two lists of gear types, one fed with the unconnected types and one with the
 * connected devices, and routes the user's pick onward. onCreate builds and attaches the
 * presenter, binds the layout, creates both adapters and only then starts the fetch; the presenter
 * answers through showGearTypes and showConnectedDevices, while the adapters call back
 * onGearTypeSelected and onConnectedDeviceClicked. A picked type opens AddGearActivity for a
 * result, and a RESULT_EDITED from it is handed on to this screen's own caller before the screen
 * finishes.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ConnectedGearTypesRVAdapter;
import com.cyvono.rever.adapter.GearTypesRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivityGearOnboardingBinding;
import com.cyvono.rever.events.listeners.OnGearTypeClickListener;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GearOnboardingActivity extends ReverActivity
        implements GearOnboardingMvpView,
        SwipeRefreshLayout.OnRefreshListener, OnGearTypeClickListener,
        ConnectedGearTypesRVAdapter.ConnectedDeviceClickListener {

    /**
     * Request code for the AddGearActivity launch; onActivityResult acts only when the returned
     * code matches it, so both uses must stay equal.
     */
    private static final int GEAR_ADD_REQUEST = 444;

    private ActivityGearOnboardingBinding binding;
    private GearOnboardingPresenter presenter;
    private GearTypesRVAdapter gearTypesRVAdapter;
    private ConnectedGearTypesRVAdapter connectedDevicePageAdapter;

    /**
     * Orders by name ignoring case, so "bike" sorts before "Car" because 'b' comes before 'c';
     * both names must be non-null or compareToIgnoreCase throws.
     */
    public static int compareGearTypes(GearTypeModel g1, GearTypeModel g2) {
        return g1.name.compareToIgnoreCase(g2.name);
    }

    // Entry point for GearOnboardingCloserClickListener
    public static void onCloserClick(GearOnboardingActivity activity, View view) {
        activity.onBackPressed();
    }

    // Entry point for GearOnboardingBannerClickListener
    public static void onBannerClick(GearOnboardingActivity activity, View view) {
        ReverDialog.showRlinkRemovedDialog(activity);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GearOnboardingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GearOnboardingPresenter(this);
        presenter.initWithView(this);
        binding = ActivityGearOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout starts in the empty state; either result callback sets it to false, and
        // nothing in this class sets it back to true.
        binding.setIsGearTypesEmpty(true);
        binding.imageCloser.setOnClickListener(new GearOnboardingCloserClickListener(this));
        binding.bannerImageView.setOnClickListener(new GearOnboardingBannerClickListener(this));
        initRecyclerViews();
        // Started last because a successful fetch writes into both adapters that initRecyclerViews
        // has just created.
        presenter.fetchGearTypes();
    }

    private void initRecyclerViews() {
        gearTypesRVAdapter = new GearTypesRVAdapter(new ArrayList<>(), this);
        // A single divider decoration is shared by both lists, so both draw the same divider
        // drawable.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable));
        binding.recyclerViewGearTypes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewGearTypes.setAdapter(gearTypesRVAdapter);
        binding.recyclerViewGearTypes.addItemDecoration(itemDecorator);
        connectedDevicePageAdapter = new ConnectedGearTypesRVAdapter(new ArrayList<>(), this);
        binding.recyclerViewConnectedGearTypes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewConnectedGearTypes.setAdapter(connectedDevicePageAdapter);
        binding.recyclerViewConnectedGearTypes.addItemDecoration(itemDecorator);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED rather than
        // RESULT_EDITED.
        finish();
    }

    @Override
    public void goToTracking() {
        binding.setIsLoading(true);
        Intent newIntent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task receives this intent
        // through onNewIntent and the screens above it are closed; the action is the package name
        // plus ".actionSwitchToTrack".
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.setAction(getPackageName() + ".actionSwitchToTrack");
        startActivity(newIntent);
    }

    @Override
    public void showLoading() {
        showProgressDialog(null);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the whole two-list fetch; the empty flag is not reset
        // beforehand.
        presenter.fetchGearTypes();
    }

    @Override
    public void onGearTypeSelected(long gearTypeId) {
        openAddGearView(gearTypeId);
    }

    @Override
    public void openAddGearView(long gearTypeId) {
        Intent addGearIntent = AddGearActivity.newIntent(this, gearTypeId);
        startActivityForResult(addGearIntent, GEAR_ADD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved gear item (result 5) is passed on to the garage, which then reloads its gear.
        if (requestCode == GEAR_ADD_REQUEST && resultCode == ResultCodes.RESULT_EDITED) {
            setResult(ResultCodes.RESULT_EDITED);
            // Any other result, a cancel for example, leaves this screen open so another type can
            // be picked.
            finish();
        }
    }

    @Override
    public void showGearTypes(List<GearTypeModel> gearTypeModels) {
        // Sorts the caller's list in place, so the presenter's collection is reordered too;
        // connected devices keep the order in which they arrived.
        Collections.sort(gearTypeModels, new GearOnboardingTypeComparator());
        gearTypesRVAdapter.setGearTypeModels(gearTypeModels);
        binding.setIsGearTypesEmpty(false);
    }

    @Override
    public void showConnectedDevices(List<GearTypeModel> gearTypeModels) {
        connectedDevicePageAdapter.setGearTypeModels(gearTypeModels);
        binding.setIsGearTypesEmpty(false);
    }

    @Override
    public void onConnectedDeviceClicked(long gearTypeId) {
        // What a connected device does is decided only in
        // GearOnboardingPresenter.handleDeviceSelected.
        presenter.handleDeviceSelected(gearTypeId);
    }
}
