/*
 * Shows the user's favorite rides as a list that can be driven entirely by next, previous and OK
 * presses, and opens a ride detail panel over it. Before anything loads, onViewCreated checks that
 * GPS is active and the device is online; if either check fails, only the back button is wired and
 * a message is shown, so the presenter and adapter stay null. Otherwise a
 * ConnectedFavoritesPresenter fetches pages and calls back through ConnectedFavoritesView, which
 * fills the adapter and toggles the loading and empty flags on the binding. Picking a ride opens a
 * ConnectedRideItFragment in the frag container. Its follow and nav callbacks close that panel
 * first and then pass the ride id and timestamp on to this fragment's Listener.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.databinding.FragmentConnectedFavoritesBinding;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.ui.main_connected.favorites.adapter.MySpinFavoritesRVAdapter;
import com.cyvono.rever.utils.Common;

import java.util.List;

public class ConnectedFavoritesFragment extends BaseMyspinFragment implements ConnectedFavoritesView, ConnectedRideItFragment.Listener {

    /**
     * Implemented by the host; it receives the close request and the chosen ride's id and update
     * time.
     */
    public interface Listener {
        void onCloseSubView();
        void onFollowRide(long remoteRideId, long updatedAt);
        void onNavRide(long remoteRideId, long updatedAt);
    }

    private FragmentConnectedFavoritesBinding binding;
    private MessageDialogDelegate messageDialogDelegate;
    private ConnectedFavoritesPresenter presenter;
    private MySpinFavoritesRVAdapter adapter;
    private Listener listener;

    /**
     * The listener is only kept in a field, so a fragment recreated by the system has none and
     * onBackClick falls back to the base behaviour.
     */
    public static ConnectedFavoritesFragment newInstance(Listener listener) {
        final ConnectedFavoritesFragment fragment = new ConnectedFavoritesFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_favorites, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageDialogDelegate = new MessageDialogDelegate(getActivity());
        // Each early return leaves presenter and adapter null; onNextClick and onPreviousClick
        // handle the null adapter by focusing the back button.
        if (!Common.isGPSActive()) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getResources().getString(R.string.enable_gps));
            return;
        }

        if (!Common.isOnline(getActivity())) {
            initIvBack();
            messageDialogDelegate.showMessage(getActivity().getString(R.string.no_internet_connection));
            return;
        }

        binding.setIsLoading(true);
        presenter = new ConnectedFavoritesPresenter(getActivity());
        presenter.initWithView(this);
        // The fetch runs before initUI builds the adapter. Its results are delivered on the main
        // thread, so they arrive only after this method returns and the adapter exists.
        presenter.fetchFavorites();
        initUI();
    }

    private void initUI() {
        binding.setIsEmpty(false);
        initIvBack();
        initAdapter();
        binding.rvFavorites.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFavorites.setAdapter(adapter);
        // The back button starts focused, so the list has no focused row until next is pressed.
        binding.ivBack.setOnFocusChangeListener(this::onTopButtonFocusChange);
        binding.ivBack.requestFocus();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initIvBack() {
        // The touch listener reacts on ACTION_DOWN and returns false, so the event is not
        // consumed. This also lets the synthetic DOWN that onOkClick sends trigger it.
        binding.ivBack.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onBackClick();
            }
            return false;
        });
    }

    @Override
    public void onNextClick() {
        if (adapter != null) {
            adapter.requestNextFocus();
            if (adapter.getCurrentFocussedPos() < 0) {
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void onPreviousClick() {
        // With no row focused (position below zero), a previous press just keeps focus on the back
        // button. Moving up from the first row presumably yields a negative position, which is
        // handled the same way.
        if (adapter != null && adapter.getCurrentFocussedPos() >= 0) {
            adapter.requestPreviousFocus();
            if (adapter.getCurrentFocussedPos() < 0) {
                focusEmpty();
            }
        } else {
            focusEmpty();
        }
    }

    @Override
    public void onOkClick() {
        // Simulate a tap on the currently focused view
        final View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            // The arguments are downTime 0, eventTime 0, the action, x and y of 100, pressure 0.5,
            // size 5, no meta state, precisions of 1, device 0 and no edge flags. A DOWN followed
            // by an UP makes a full tap on the focused view.
            focus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, .5f, 5, 0, 1, 1, 0, 0));
            focus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, .5f, 5, 0, 1, 1, 0, 0));
        }
    }

    private void initAdapter() {
        adapter = new MySpinFavoritesRVAdapter(R.layout.item_myspin_myrides);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // Load-more uses the presenter, which exists whenever initUI has run, because both are set
        // up only on the GPS-and-online path.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore(), binding.rvFavorites);

        adapter.setOnRideTouchListener(new MySpinFavoritesRVAdapter.RideTouchListener() {

            @Override
            public void onRideTouched(FeedRide rideId) {
                // Routed through the presenter, which calls back onRideClicked on this fragment to
                // open the detail panel.
                presenter.onRideClicked(rideId);
            }
        });
    }

    /**
     * Tells the adapter's load-more footer which layout to inflate and which child view to show
     * for the loading, failed and end states.
     */
    public static final class MyLoadMoreView extends LoadMoreView {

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
    public void addFavorites(List<FeedRide> myRideCollection) {
        // An empty page adds nothing; the presenter decides separately whether the list is empty
        // or paging has ended.
        if (!myRideCollection.isEmpty()) {
            adapter.addData(myRideCollection);
        }
    }

    @Override
    public void emptyList() {
        binding.setIsEmpty(true);
        // With nothing to list, focus goes to the back button and the adapter's focused position
        // is cleared.
        focusEmpty();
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

    @Override
    public void showMessage(String message) {
        messageDialogDelegate.showMessage(message);
    }

    @Override
    public void onBackClick() {
        if (listener != null) {
            listener.onCloseSubView();
        } else {
            super.onBackClick();
        }
    }

    void onTopButtonFocusChange(View view, boolean value) {
        // Focused means a blue circle with a white icon tint; unfocused means a grey circle with a
        // black tint.
        view.setBackground(ContextCompat.getDrawable(getActivity(), value ? R.drawable.background_blue_circle : R.drawable.background_grey_circle));
        if (view instanceof ImageView) {
            int color = value ? Color.WHITE : Color.BLACK;
            DrawableCompat.setTint(((ImageView) view).getDrawable(), color);
        }
    }

    @Override
    public void focusEmpty() {
        binding.ivBack.requestFocus();
        if (adapter != null) {
            // A focused position of -1 means no row is focused, which is the value onNextClick and
            // onPreviousClick test with the check "< 0".
            adapter.setCurrentFocussedPos(-1);
        }
    }

    @Override
    public void onCloseSubSubView() {
        FragmentManager fragmentManager = getFragmentManager();
        // The tag must match the one used in onRideClicked, or the panel would not be found and
        // removed.
        Fragment rideItFragment = fragmentManager.findFragmentByTag("Connected_SUB_SUB_TAG");
        if (rideItFragment != null) {
            // commitAllowingStateLoss does not throw if state was already saved; the pop then
            // undoes the back-stack entry that onRideClicked added.
            fragmentManager.beginTransaction().remove(rideItFragment).commitAllowingStateLoss();
            fragmentManager.popBackStack();
        }
        // Hidden even when no panel was found, and focus goes back to the top button, so the list
        // view is restored either way.
        binding.frag.setVisibility(View.GONE);
        binding.ivBack.requestFocus();
    }

    @Override
    public void onFollowRide(long remoteRideId, long updatedAt) {
        // The panel is closed before the host is told, so it does not stay on screen during
        // whatever the host does next.
        onCloseSubSubView();
        if (listener != null) {
            listener.onFollowRide(remoteRideId, updatedAt);
        }
    }

    @Override
    public void onNavRide(long remoteRideId, long updatedAt) {
        onCloseSubSubView();
        if (listener != null) {
            listener.onNavRide(remoteRideId, updatedAt);
        }
    }

    @Override
    public void onRideClicked(FeedRide remoteRide) {
        // The container is made visible before the panel is placed in it; onCloseSubSubView hides
        // it again.
        binding.frag.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment connectedRideItFragment = ConnectedRideItFragment.newInstance(this, remoteRide);
        fragmentManager.beginTransaction()
                .replace(R.id.frag, connectedRideItFragment, "Connected_SUB_SUB_TAG")
                .addToBackStack(null)
                .commit();
    }
}
