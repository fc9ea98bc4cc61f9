/*
 * Shows a list of nearby points of interest that the user can move through with next, previous and
 * OK commands as well as by touch. onViewCreated checks GPS first and then connectivity. If either
 * is off, it only wires the back icon and shows a message, and presenter and adapter stay null, so
 * later calls guard against null. Otherwise it attaches the presenter, builds the list and starts
 * location tracking. The presenter then calls back fillList, emptyList, showLoading, hideLoading,
 * showMessage and openPOIMap. onStop detaches the presenter, and onStart re-attaches it only after
 * a stop.
 */
package com.cyvono.rever.ui.main_connected.poi.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.PlaceAttributes;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.databinding.FragmentPoiListBinding;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.ui.main_connected.poi.adapter.MySpinPOIAdapter;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.utils.Common;

public class POIListFragment extends BaseMyspinFragment implements POIListView {

    private FragmentPoiListBinding binding;
    private POIListPresenter presenter;
    private MySpinPOIAdapter adapter;
    private MessageDialogDelegate messageDialogDelegate;
    /**
     * Set in onStop and cleared in onStart, so onStart re-attaches the presenter only when coming
     * back from a stop; onViewCreated handles the first start.
     */
    private boolean stopped;

    private void initAdapter() {
        adapter = new MySpinPOIAdapter();
        binding.rvPoi.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPoi.setAdapter(adapter);
        adapter.setOnLoadMoreListener(null, binding.rvPoi);
        // A tapped place goes to the presenter, which answers by calling openPOIMap.
        adapter.setPOIToutchListener(poiData -> presenter.onPOIClick(poiData));
    }

    private void initIvBack() {
        // Any touch event on the back icon navigates back; returning false leaves the event
        // unconsumed.
        binding.ivBack.setOnTouchListener((view, motionEvent) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return false;
        });
    }

    private void initial() {
        initAdapter();
        initIvBack();
    }

    public static POIListFragment newInstance() {
        return new POIListFragment();
    }

    @Override
    public void emptyList() {
        focusEmpty();
    }

    @Override
    public void fillList(PlacesCollection placesCollection) {
        adapter.setPlacesCollection(placesCollection);
    }

    @Override
    public void focusEmpty() {
        // Moving focus to the back icon and setting position -1 marks that no list row is focused.
        binding.ivBack.requestFocus();
        if(adapter != null){
            adapter.setCurrentFocussedPos(-1);
        }
    }

    @Override
    public void hideLoading() {
        binding.pbPoi.setVisibility(View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poi_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onNextClick() {
        if (adapter != null) {
            adapter.requestNextFocus();
            // A negative position after the move means no row took focus, so focus falls back to
            // the back icon.
            if(adapter.getCurrentFocussedPos() < 0){
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void onOkClick() {
        // OK becomes a synthetic tap: a down and then an up event at (100, 100) go to whichever
        // view holds focus, so its touch handlers run as if it were pressed, for example the back
        // icon's listener.
        View currentFocusedView = getActivity().getCurrentFocus();
        if (currentFocusedView != null) {
            currentFocusedView.dispatchTouchEvent(MotionEvent.obtain(
                    0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0.5F, 5.0f, 0, 1, 1, 0, 0));
            currentFocusedView.dispatchTouchEvent(MotionEvent.obtain(
                    0, 0, MotionEvent.ACTION_UP, 100, 100, 0.5F, 5.0f, 0, 1, 1, 0, 0));
        }
    }

    @Override
    public void onPreviousClick() {
        if (adapter != null) {
            adapter.requestPreviousFocus();
            if(adapter.getCurrentFocussedPos() < 0){
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // presenter is null when GPS or the network was off at view creation, so nothing restarts
        // in that case.
        if (presenter != null && stopped) {
            stopped = false;
            presenter.initWithView(this);
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;

        if (presenter != null) {
            presenter.onStop();
            // Location updates are stopped first, then the view is detached until the next
            // onStart.
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageDialogDelegate = new MessageDialogDelegate(getActivity());
        stopped = false;

        // GPS is checked before connectivity, so with both off only the GPS message appears; in
        // either failure case no presenter or adapter is created.
        if (!Common.isGPSActive()) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getResources().getString(R.string.enable_gps));
        } else if (!Common.isOnline(getActivity())) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getString(R.string.no_internet_connection));
        } else {
            // The view is attached and the adapter built before onStart begins location updates,
            // whose results call back into this fragment.
            presenter = new POIListPresenter(getActivity());
            presenter.initWithView(this);
            initial();
            presenter.onStart();
        }
    }

    @Override
    public void openPOIMap(PlaceData poiData) {
        PlaceAttributes.Location location = poiData.getAttributes().getLocation();
        // A track screen for the place's coordinates replaces this list in the container; adding
        // it to the back stack lets back return to the list.
        ConnectedTrackFragment connectedTrackFragment = ConnectedTrackFragment.newInstance(
                new LatLng(location.getLat(), location.getLon()), true);
        getActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.container, connectedTrackFragment, MainConnectedActivity.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showLoading() {
        binding.pbPoi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String text) {
        messageDialogDelegate.showMessage(text);
    }
}
