/*
 * Shows the user's gear list in a pull-to-refresh list, with an optional ad banner, and opens
 * fragments over it to add an item or show one item's details. The activity is the view for
 * GearPresenter: onCreate binds the presenter, then asks it for an ad and for the gear list. The
 * presenter calls back into showLoading, showGearItems, showMessage and hideLoading. Both added
 * fragments go into R.id.fragment under their class-name tags. Other code finds them by those tags
 * to forward activity results or to remove them.
 */
package com.cyvono.rever.ui.gear;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.GearRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.databinding.ActivityGearBinding;
import com.cyvono.rever.events.listeners.GearItemClickListener;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.tmp.AdvertisementDelegate;
import com.cyvono.rever.tmp.AdvertisementDelegateCallback;
import com.cyvono.rever.ui.gear.gear_add.GearOnboardingFragment;
import com.cyvono.rever.ui.gear.gear_details.GearDetailsFragment;

import java.util.Collections;
import java.util.List;

public class GearActivity extends ReverActivity implements GearMvpView, SwipeRefreshLayout.OnRefreshListener, GearItemClickListener, AdvertisementDelegateCallback {

    private ActivityGearBinding binding;
    private GearRVAdapter gearRVAdapter;
    private GearPresenter presenter;
    private AdvertisementDelegate adDelegate;

    /**
     * Creates the delegate on first use, so an ad that never arrives never builds one; the
     * activity is passed as both host and callback.
     */
    private AdvertisementDelegate getAdDelegate() {
        if (adDelegate == null) {
            adDelegate = new AdvertisementDelegate(this, this);
        }
        return adDelegate;
    }

    private void initRecyclerViews() {
        gearRVAdapter = new GearRVAdapter(this, this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable));

        binding.recyclerGears.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGears.setAdapter(gearRVAdapter);
        binding.recyclerGears.addItemDecoration(itemDecoration);
    }

    private void setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);

        // Resolves the theme's actionBarSize to a dimension resource so the refresh spinner's end
        // offset is one action bar height in pixels, which keeps it clear of the top bar.
        final TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(tv.resourceId));
    }

    @Override
    public void addItemClicked() {
        // Adds rather than replaces, so the list stays underneath, and names the back-stack entry
        // after the class so Back pops this fragment. onActivityResult and AddGearFragment look
        // the fragment up by the same tag.
        GearOnboardingFragment fragment = new GearOnboardingFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, GearOnboardingFragment.class.getName())
                .addToBackStack(GearOnboardingFragment.class.getName());
        transaction.commit();
    }

    @Override
    public List<ViewGroup> getAdvertisementContainers() {
        return Collections.singletonList(binding.flAdContainer);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the onboarding fragment, found by the tag addItemClicked
        // gave it; if it is not attached, the result is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(GearOnboardingFragment.class.getName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gear);

        binding.imageCloser.setOnClickListener(v -> finish());
        binding.imageViewAddGear.setOnClickListener(v -> addItemClicked());
        // The swipe layout and adapter must exist before the presenter is used, because
        // showLoading and showGearItems touch them.
        setSwipeLayout();
        initRecyclerViews();

        presenter = new GearPresenter();
        // Binding the view must come before loadAd and onRefresh, since both pipelines report back
        // through the presenter's view.
        presenter.initWithView(this);
        presenter.loadAd();
        // Calls the refresh handler directly so the first load runs the same path as a swipe.
        onRefresh();

        // Logs a viewed_gear event once per activity creation.
        ApptentiveManager.logEvent(this, "viewed_gear");
    }

    @Override
    public void onGearItemClicked(long itemId) {
        GearDetailsFragment fragment = GearDetailsFragment.newInstance(itemId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, GearDetailsFragment.class.getName())
                .addToBackStack(GearDetailsFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void onRefresh() {
        presenter.fetchUserGear();
    }

    @Override
    public void showAdvertisement(Advertisement advertisement) {
        getAdDelegate().setAdvertisement(advertisement);
    }

    @Override
    public void showGearItems(List<GearItemModel> itemModelList) {

        // Sorts the caller's list in place by name, ignoring case: "boots", "Axe", "canoe" becomes
        // Axe, boots, canoe. A null name would throw here.
        Collections.sort(itemModelList, (item1, item2) -> item1.name.compareToIgnoreCase(item2.name));
        gearRVAdapter.setGearItems(itemModelList);
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
