/*
 * Shows the user's planned rides in a paged list whose focus is moved by next, previous and OK
 * callbacks rather than direct touches. When the view is created, it checks GPS and then
 * connectivity. If either is missing, it only wires the back icon and shows a message. Otherwise
 * it creates ConnectedMyRidesPresenter, starts the first fetch and builds the RecyclerView
 * adapter. The presenter calls back through the ConnectedMyRidesView methods to toggle the loading
 * flag, append rides, report load-more outcomes and open ConnectedTrackFragment for a chosen ride.
 * Adapter focus position -1 means the back icon holds focus.
 */
package com.cyvono.rever.ui.main_connected.my_rides;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.databinding.FragmentConnectedMyridesBinding;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.ui.main_connected.my_rides.adapter.MySpinMyRidesRVAdapter;
import com.cyvono.rever.ui.main_connected.track.ConnectedTrackFragment;
import com.cyvono.rever.utils.Common;

import java.util.ArrayList;

public class ConnectedMyRidesFragment extends BaseMyspinFragment implements ConnectedMyRidesView {

    private FragmentConnectedMyridesBinding binding;
    private ConnectedMyRidesPresenter presenter;
    private MySpinMyRidesRVAdapter adapter;

    private MessageDialogDelegate messageDialogDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentConnectedMyridesBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_connected_myrides, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageDialogDelegate = new MessageDialogDelegate(getActivity());

        // GPS is checked before connectivity, so only one message is shown. In both failure
        // branches, presenter and adapter stay null, which is why the focus callbacks below test
        // adapter for null.
        if(!Common.isGPSActive()) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getResources().getString(R.string.enable_gps));
        } else if(!Common.isOnline(getActivity())) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getString(R.string.no_internet_connection));
        } else {
            // initWithView must run before fetching so that getMvpView returns this fragment.
            // Results are delivered on the main thread after this method returns, by which time
            // initUI has created the adapter that addMyRides appends to.
            presenter = new ConnectedMyRidesPresenter(getActivity());
            presenter.initWithView(this);
            presenter.onStart();
            presenter.fetchMyRides();

            initUI();
        }
    }

    private void initIvBack() {
        // Any touch event the icon receives, down or up, triggers back navigation. Returning false
        // leaves the event unconsumed.
        binding.ivBack.setOnTouchListener((v, event) -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return false;
        });
    }

    private void initUI() {
        initIvBack();

        initAdapter();

        binding.rvMyrides.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMyrides.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new MySpinMyRidesRVAdapter(R.layout.item_myspin_myrides);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Each load-more trigger calls presenter.loadMore, which advances the page counter before
        // requesting.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore(), binding.rvMyrides);
        // A pressed row hands its RemoteRide to the presenter, which extracts the id and update
        // time to open.
        adapter.setOnRideTouchListener(ride -> presenter.onRideClicked(ride));
    }

    public static ConnectedMyRidesFragment newInstance() {
        return new ConnectedMyRidesFragment();
    }

    @Override
    public void showLoading() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideLoading() {
        binding.setIsLoading(false);
    }

    @Override
    public void showMessage(String message) {
        messageDialogDelegate.showMessage(message);
    }

    @Override
    public void addMyRides(ArrayList<RemoteRide> rides) {
        // An empty batch is not appended. The first fetch reports an empty result through
        // emptyList instead.
        if (!rides.isEmpty()) {
            adapter.addData(rides);
        }
    }

    @Override
    public void openMainView(long rideId, long updateAt) {
        FragmentManager fragmentManager  = getActivity().getSupportFragmentManager();
        ConnectedTrackFragment fragment = ConnectedTrackFragment.newInstance(rideId, updateAt, 1, true);
        // Replacing the container and adding to the back stack lets back navigation return to this
        // list.
        fragmentManager.beginTransaction().replace(R.id.container, fragment, MainConnectedActivity.TAG).addToBackStack(null).commit();
    }

    @Override
    public void emptyList() {
        focusEmpty();
    }

    @Override
    public void showLoadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFail() {
        adapter.loadMoreFail();
    }

    /**
     * Maps the adapter's loading, failed and ended states to views inside
     * view_connected_load_more.
     */
    public final class MyLoadMoreView extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.view_connected_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }

    @Override
    public void onNextClick() {

        // Without an adapter, as in the GPS or offline branch, focus can only rest on the back
        // icon.
        if (adapter != null) {

            adapter.requestNextFocus();

            // A negative position after advancing means no row took focus, so the back icon takes
            // it.
            if(adapter.getCurrentFocussedPos() < 0) {
                focusEmpty();
            }

        } else {
            focusEmpty();
        }
    }

    @Override
    public void onPreviousClick() {

        if(adapter != null) {
            // Moving back only applies when a row is focused. From the back icon (position -1),
            // focus stays where it is. If stepping back leaves the position below 0, the back icon
            // regains focus.
            if(adapter.getCurrentFocussedPos() >= 0) {

                adapter.requestPreviousFocus();

                if(adapter.getCurrentFocussedPos() < 0) {
                    focusEmpty();
                }

            } else {
                focusEmpty();
            }

        } else {
            focusEmpty();
        }
    }

    @Override
    public void focusEmpty() {
        binding.ivBack.requestFocus();

        if(adapter != null) {
            // Resetting to -1 stops convert from re-requesting focus on a row when rows are
            // rebound.
            adapter.setCurrentFocussedPos(-1);
        }
    }

    @Override
    public void onOkClick() {
        View currentFocusedView = getActivity().getCurrentFocus();

        // Simulate a tap on the focused view
        if(currentFocusedView != null) {
            // Events are sent straight to the focused view's dispatchTouchEvent, so the
            // coordinates do not choose the target. The DOWN/UP pair reaches whichever touch
            // listener that view has, such as the back icon's or a row's.
            currentFocusedView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0.5f, 5f, 0, 1.0f, 1.0f, 0, 0));
            currentFocusedView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 100f, 0.5f, 5f, 0, 1.0f, 1.0f, 0, 0));
        }
    }
}
