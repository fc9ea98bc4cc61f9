/*
 * Shows a gear onboarding screen with two lists, gear types and connected devices, filled through
 * GearOnboardingPresenter. Taps go either to the presenter or straight to fragments added on top
 * in the activity's R.id.fragment container. The presenter is created in onCreate and asked for
 * gear types from onCreateView. It then answers through the GearOnboardingMvpView calls, such as
 * showGearTypes, showConnectedDevices, goToTracking and finishFragment. isPaused and
 * needCloseFragment hold back a close request that arrives while the fragment is stopped until the
 * next onStart. Closing casts the host to GearActivity.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ConnectedGearTypesRVAdapter;
import com.cyvono.rever.adapter.GearTypesRVAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.databinding.FragmentGearOnboardingBinding;
import com.cyvono.rever.events.listeners.OnGearTypeClickListener;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.gear.GearActivity;
import com.cyvono.rever.ui.go.AddGoFragment;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view, the swipe-refresh listener and the click listener for both
 * adapters, so every user action ends in a presenter call or a fragment transaction.
 */
public class GearOnboardingFragment extends ReverFragment implements GearOnboardingMvpView, SwipeRefreshLayout.OnRefreshListener,
        OnGearTypeClickListener, ConnectedGearTypesRVAdapter.ConnectedDeviceClickListener {

    /**
     * Host captured in onAttach; showRlinkWebPage and finishFragment use it instead of
     * getActivity(), and finishFragment casts it to GearActivity.
     */
    private Activity activity;
    private GearOnboardingPresenter presenter;

    /**
     * True from onStop until the next onStart; finishFragment checks it so no fragment is removed
     * while the host is stopped.
     */
    private boolean isPaused;
    /**
     * Set when finishFragment runs while stopped, so that onStart repeats the close.
     */
    private boolean needCloseFragment;

    private GearTypesRVAdapter gearTypesRVAdapter;
    private ConnectedGearTypesRVAdapter connectedDevicePageAdapter;
    private FragmentGearOnboardingBinding binding;

    public GearOnboardingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before the view is inflated, so onCreateView can ask it for gear
        // types at once.
        presenter = new GearOnboardingPresenter(getActivity());
        presenter.initWithView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gear_onboarding, container, false);
        // Starts in the empty state; showGearTypes or showConnectedDevices turn it off once data
        // arrives.
        binding.setIsGearTypesEmpty(true);
        binding.imageCloser.setOnClickListener(v -> getActivity().onBackPressed());
        binding.bannerImageView.setOnClickListener(v -> showRlinkWebPage());
        initRecyclerViews();
        // Runs after initRecyclerViews, because the presenter's answers write straight into the
        // adapters.
        presenter.fetchGearTypes();
        return binding.getRoot();
    }

    private void initRecyclerViews() {
        // Both adapters start with empty lists, get data through setGearTypeModels, and report
        // taps back to this fragment.
        gearTypesRVAdapter = new GearTypesRVAdapter(new ArrayList<>(), this);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_decoration_drawable));
        binding.recyclerViewGearTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewGearTypes.setAdapter(gearTypesRVAdapter);
        binding.recyclerViewGearTypes.addItemDecoration(itemDecorator);

        connectedDevicePageAdapter = new ConnectedGearTypesRVAdapter(new ArrayList<>(), this);
        binding.recyclerViewConnectedGearTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewConnectedGearTypes.setAdapter(connectedDevicePageAdapter);
        // The same divider decoration instance is added to both lists.
        binding.recyclerViewConnectedGearTypes.addItemDecoration(itemDecorator);
    }

    private void showRlinkWebPage() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page address comes from a string resource and is passed under the "url" extra.
        intent.putExtra("url", activity.getString(R.string.rlink_gear_url));
        activity.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 800 with RESULT_OK tells the presenter that registration finished; any
        // other result is ignored here.
        if (800 == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.rlinkRegistered();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
        // Completes a close that finishFragment deferred while the fragment was stopped.
        if (needCloseFragment) {
            finishFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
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
    public void showGearTypes(List<GearTypeModel> allGears) {
        // Sorts the caller's list in place by name, ignoring case, before the adapter gets it:
        // "bike", "Axe", "car" becomes Axe, bike, car. A null name throws NullPointerException.
        Collections.sort(allGears, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
        gearTypesRVAdapter.setGearTypeModels(allGears);
        binding.setIsGearTypesEmpty(false);
    }

    @Override
    public void showConnectedDevices(List<GearTypeModel> devices) {
        connectedDevicePageAdapter.setGearTypeModels(devices);
        // Either list arriving clears the empty state, even if that list has no items.
        binding.setIsGearTypesEmpty(false);
    }

    @Override
    public void showMessage(String message) {
        // Posting to the main looper lets the presenter call this from any thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void goToTracking() {
        // The loading state stays on while disconnect retries run.
        binding.setIsLoading(true);
        // Navigation happens only when there is no device manager or it reports no connection.
        // Otherwise it disconnects and runs again 500 ms later, repeating until isConnected is
        // false.
        if (RlinkDeviceManager.getInstance() == null || !RlinkDeviceManager.getInstance().isConnected()) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task forward, with
            // the package-prefixed switch-to-track action, instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(getContext().getPackageName() + ".actionSwitchToTrack");
            getContext().startActivity(intent);
        } else {
            RlinkDeviceManager.getInstance().disconnect();
            // postDelayed on a view runs the retry on the UI thread; imageCloser only serves as
            // the timer's handle.
            binding.imageCloser.postDelayed(this::goToTracking, 500);
        }
    }

    @Override
    public void showAddReverGo() {
        // Uses add rather than replace, so this fragment stays underneath and back returns to it.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment,
                AddGoFragment.newInstance(),
                AddGoFragment.class.getName()).addToBackStack(AddGoFragment.class.getName()).commit();

    }

    /**
     * Opens AddGearFragment for the given gear type.
     *
     * @param gearId id of the gear type to add
     */
    @Override
    public void openAddGearView(long gearId) {
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment,
                AddGearFragment.newInstance(gearId),
                AddGearFragment.class.getName()).addToBackStack(AddGearFragment.class.getName()).commit();
    }

    /**
     * A gear type tap opens the add screen directly, without going through the presenter.
     */
    @Override
    public void onGearTypeSelected(long gearTypeId) {
        openAddGearView(gearTypeId);
    }

    @Override
    public void onRefresh() {
        presenter.fetchGearTypes();
    }

    /**
     * Connected-device taps are left to the presenter, which decides what to show next.
     */
    @Override
    public void onConnectedDeviceClicked(long gearTypeId) {
        presenter.onGearClicked(gearTypeId);
    }

    @Override
    public void finishFragment() {
        // While stopped, the close is only recorded and then redone in onStart.
        if (!isPaused) {
            ((GearActivity) activity).onRefresh();
            // The host refreshes first. Then the fragment tagged with this class name is removed,
            // if there is one; commitAllowingStateLoss lets the commit run even after state was
            // saved.
            GearOnboardingFragment f = (GearOnboardingFragment) ((GearActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(GearOnboardingFragment.class.getName());
            if (f != null) {
                ((GearActivity) activity).getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            }
        } else {
            needCloseFragment = true;
        }
    }
}
