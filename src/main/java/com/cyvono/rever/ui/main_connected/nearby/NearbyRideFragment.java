/*
 * Shows a scrollable list of nearby places and handles the ok, back, next and previous callbacks,
 * with the presenter supplying the data. When the view is created it checks GPS first and then
 * connectivity. If either check fails, it only wires the back icon and shows a message, so the
 * presenter and adapter stay null; the later callbacks check for that. Otherwise it creates the
 * presenter, sets up the list and starts location updates. Results come back through fillList or
 * emptyList, and pressing a row ends in openNearby, which swaps in a track fragment. onStop and
 * onResume pause and restart the presenter.
 */
package com.cyvono.rever.ui.main_connected.nearby;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.databinding.NearbyRideFragmentBinding;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.ui.main_connected.nearby.adapter.MySpinNearbyAdapter;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.utils.Common;

public class NearbyRideFragment extends BaseMyspinFragment implements NearbyRideView {

    private NearbyRideFragmentBinding binding;
    private MessageDialogDelegate messageDialogDelegate;
    private MySpinNearbyAdapter adapter;
    private NearbyRidePresenter presenter;
    /**
     * Set only when onStop actually stopped a presenter. The first onResume after onViewCreated
     * therefore does not call onStart a second time.
     */
    private boolean presenterStopped;

    private void initial() {
        initAdapter();
        initIvBack();
    }

    private void initAdapter() {
        adapter = new MySpinNearbyAdapter();
        binding.rvNearby.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvNearby.setAdapter(adapter);
        adapter.setOnLoadMoreListener(null, binding.rvNearby);
        // Row presses go to the presenter, which turns the place into the ids passed back to
        // openNearby.
        adapter.setOnNearbyTouchListener(placeData -> {
            presenter.onNearbyClick(placeData);
        });
    }

    private void initIvBack() {
        // Back is triggered straight from the touch listener. Returning false leaves the event
        // unconsumed.
        binding.ivBack.setOnTouchListener((v, event) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return false;
        });
    }

    public static NearbyRideFragment newInstance() {
        return new NearbyRideFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageDialogDelegate = new MessageDialogDelegate(getActivity());
        // Either failed check skips presenter and adapter creation entirely. That is why
        // onNextClick, onPreviousClick, focusEmpty, onStop and onResume test for null.
        if (!Common.isGPSActive()) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getResources().getString(R.string.enable_gps));
        } else if (!Common.isOnline(getActivity())) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getString(R.string.no_internet_connection));
        } else {
            presenter = new NearbyRidePresenter(getActivity());
            presenter.initWithView(this);
            // The adapter is built before presenter.onStart, so it exists before any location
            // result can reach fillList.
            initial();
            presenter.onStart();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.nearby_ride_fragment,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
            presenterStopped = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && presenterStopped) {
            presenterStopped = false;
            presenter.onStart();
        }
    }

    @Override
    public void onOkClick() {
        // Simulates a tap on whichever view has focus. It dispatches a synthetic down event and
        // then an up event at point (100, 100), both with time 0. Nothing happens when nothing is
        // focused.
        View currentFocusView = getActivity().getCurrentFocus();
        if (currentFocusView != null) {
            //This is to tap the current focussed view
            long downTime = 0;
            long eventTime = downTime;

            int action = MotionEvent.ACTION_DOWN;

            final MotionEvent motionEvent_Down = MotionEvent.obtain(downTime, eventTime, action, 100f, 100f, 0.5f, 5f, 0, 1.0f, 1.0f, 0, 0);


            currentFocusView.dispatchTouchEvent(motionEvent_Down);
            action = MotionEvent.ACTION_UP;
            final MotionEvent motionEvent_Up = MotionEvent.obtain(downTime, eventTime, action, 100f, 100f, 0.5f, 5f, 0, 1.0f, 1.0f, 0, 0);
            currentFocusView.dispatchTouchEvent(motionEvent_Up);
        }
    }

    @Override
    public void onBackClick() {
        // The first back press only dismisses an open message and moves focus to the back icon. A
        // later press leaves the screen.
        if (messageDialogDelegate.isShowing()) {
            messageDialogDelegate.hideMessage();
            focusEmpty();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onNextClick() {
        if (adapter != null) {
            adapter.requestNextFocus();
            // A negative position means no row holds focus after the move, so focus falls back to
            // the back icon.
            if (adapter.getCurrentFocussedPos() < 0) {
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void onPreviousClick() {
        if (adapter != null) {
            adapter.requestPreviousFocus();
            // The same fallback applies when moving backwards off the first row.
            if (adapter.getCurrentFocussedPos() < 0) {
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void focusEmpty() {
        // Focus moves to the back icon, and the adapter position resets to -1, the value the next
        // and previous checks treat as no focused row.
        binding.ivBack.requestFocus();

        if (adapter != null)
            adapter.setCurrentFocussedPos(-1);
    }

    @Override
    public void showLoading() {
        binding.pbNearby.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.pbNearby.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessage(String message) {
        messageDialogDelegate.showMessage(message);
    }

    @Override
    public void fillList(PlacesCollection placesCollection) {
        // Relies on the adapter existing, which holds whenever the presenter exists, since both
        // are created in the same branch.
        adapter.setPlacesCollection(placesCollection);
    }

    @Override
    public void emptyList() {
        // An empty result leaves any earlier rows on screen and only moves focus to the back icon.
        focusEmpty();

    }

    @Override
    public void openNearby(long poiId, long samplingTms) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConnectedTrackFragment fragment = ConnectedTrackFragment.newInstance(poiId, samplingTms, 2, true);
        // The track screen replaces this one in R.id.container and is added to the back stack, so
        // back returns to this list.
        manager.beginTransaction().replace(R.id.container, fragment, MainConnectedActivity.TAG).addToBackStack(null).commit();
    }
}
