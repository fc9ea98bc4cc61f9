/*
 * Runs the discover screen: a map driven by DiscoverPresenter, a horizontal filter strip and a
 * details panel that slides over the map. Filter clicks arrive from the adapter's observable and
 * marker taps through onClickedMarker; both close any open panel before the presenter reloads or
 * the next place opens. The panel has three offsets, hidden at detailsHideSlideAmount, collapsed
 * at detailsSlideAmount and expanded at zero, measured once after layout. One shared animator
 * listener sets animationIsRunning and animationIsClosing, and panel moves are rejected while
 * another runs.
 */
package com.cyvono.rever.ui.discover;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.DiscoverFilterRVAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.DiscoverPlace;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.FragmentDiscoverBinding;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DiscoverFragment extends ReverFragment implements DiscoverView, DiscoverDetailsFragment.Listener {
    private FragmentDiscoverBinding binding;
    private DiscoverFilterRVAdapter filterRVAdapter;
    private DiscoverPresenter presenter;
    /**
     * Distance between the spacer's and the panel's top edges; zero means not yet measured.
     */
    private int detailsSlideAmount = 0;
    /**
     * Translation that moves the panel out of view.
     */
    private int detailsHideSlideAmount = 0;
    private Disposable filterDisposable = null;
    /**
     * Last animator started by hideDetails, expandDetails or collapseDetails, and cancelled in
     * onDestroyView.
     */
    private ViewPropertyAnimator detailsAnimator = null;
    private SupportMapFragment mapFragment = null;
    private DiscoverDetailsFragment detailsFragment;
    /**
     * True from an animation's start until its end or cancel.
     */
    private boolean animationIsRunning = false;
    /**
     * Marks the current panel animation as a close, so its end removes the details fragment.
     */
    private boolean animationIsClosing = false;
    /**
     * Place tapped most recently. It survives a running close so the end handler can open it, and
     * filter changes and closeDetails clear it.
     */
    private com.cyvono.rever.data.model.DiscoverPlace clickedPlace = null;

    public DiscoverFragment() {
    }

    public static DiscoverFragment create() {
        return new DiscoverFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        ViewUtils.INSTANCE.supportFullscreen(binding);
        return binding.getRoot();
    }

    /**
     * Measures slide amounts after layout, when screen positions are known. It stays registered
     * and re-measures on every layout while the result is still zero.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (detailsSlideAmount == 0) {
                measureDetailsSlideAmount();
            }

            //Remove the listener, if it's not needed anymore.
            if (detailsSlideAmount != 0) {
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stops a running panel animation so its listener does not touch fragments or the binding
        // after the view is gone.
        if (detailsAnimator != null) {
            detailsAnimator.cancel();
        }
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        filterRVAdapter = new DiscoverFilterRVAdapter(getActivity(), this::isAnimating);
        binding.rvFilters.setAdapter(filterRVAdapter);
        // The subscription is made before presenter exists, which is why onFilterClicked returns
        // while presenter is null.
        filterDisposable = filterRVAdapter.getObservableFilterClick().subscribe(DiscoverFragment.this::onFilterClicked);
        presenter = new DiscoverPresenter();
        presenter.initWithView(this);
        // Loads places for the adapter's current selection; no click handling or logging is
        // involved.
        presenter.applyFilter(filterRVAdapter.getSelecteFilter());
        mapFragment = SupportMapFragment.newInstance();
        // commitAllowingStateLoss attaches the map fragment even if state was already saved; the
        // map is then handed to the presenter.
        getChildFragmentManager().beginTransaction().replace(R.id.discover_map, mapFragment, "map").commitAllowingStateLoss();
        presenter.attachMap(getActivity(), mapFragment);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        binding.tvSearchArea.setOnClickListener(v -> handleSearchThisAreaClick());
    }

    public void onGotLocationPermission() {
        presenter.onGotLocationPermission();
    }

    private void handleSearchThisAreaClick() {
        binding.setIsSearchVisible(false);
        onFilterClicked(filterRVAdapter.getSelecteFilter());
    }

    @Override
    public void setIsSearchVisible(boolean visible) {
        binding.setIsSearchVisible(visible);
    }

    @Override
    public void setSearchZoom(float zoom) {
        binding.setSearchZoom(zoom);
    }

    public void onFilterClicked(DiscoverFilterRVAdapter.DiscoverFilter filter) {
        // Dropped first so that a close started below does not reopen the old place.
        clickedPlace = null;
        if (presenter == null) {
            return;
        }
        hideDetails();
        presenter.clearRouteLine();
        presenter.applyFilter(filter);
        AnswersManager.logDiscoverFilterSelected(filter.getNameForLogging());
    }

    @Override
    public void onClickedMarker(DiscoverPlace place) {
        // Null means no marker was hit, so the panel only closes.
        if (place != null) {
            presenter.clearRouteLine();
        }
        // Recorded even while animating so that the closing animation's end opens it.
        clickedPlace = place;
        if (isAnimating()) {
            return;
        }
        // With a panel open, hideDetails starts the close and showDetails returns because
        // detailsFragment is still set; onAnimationEnd then opens clickedPlace. With no panel
        // open, showDetails opens at once.
        hideDetails();
        if (place != null) {
            showDetails(place);
        }
    }

    public boolean isDetailsShowing() {
        // False once a close has started, although the fragment stays until the animation ends.
        return detailsFragment != null && !animationIsClosing;
    }

    @Override
    public void onLoadedRoute(Ride ride) {
        List<GeoPoint> points = ride.getTrimmedRidePoints();
        presenter.showRouteLine(points);
    }

    public void showDetails(DiscoverPlace place) {
        // Ignored while a panel exists or any animation runs; onClickedMarker relies on
        // onAnimationEnd to retry.
        if (detailsFragment != null || animationIsRunning) {
            return;
        }
        detailsFragment = new DiscoverDetailsFragment();
        detailsFragment.setListener(this);
        detailsFragment.setData(place);
        // The panel starts transparent at the hidden offset, then rises to the collapsed offset
        // and fades in over 500 ms.
        binding.fragmentDetails.setAlpha(0.0f);
        binding.fragmentDetails.setTranslationY(detailsHideSlideAmount);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_details, detailsFragment).commitAllowingStateLoss();
        animationIsClosing = false;
        binding.fragmentDetails.animate().translationY(detailsSlideAmount).alpha(1.0f).setDuration(500).setListener(animationListener);
        AnswersManager.logDiscoverDetailsShown(presenter.getFilter().getNameForLogging(), place.remoteId);
    }

    public void hideDetails() {
        if (detailsFragment == null) {
            return;
        }
        if (animationIsRunning) {
            return;
        }
        // Tells onAnimationEnd to remove the fragment once the slide-out finishes.
        animationIsClosing = true;
        detailsAnimator = binding.fragmentDetails.animate().translationY(detailsHideSlideAmount).alpha(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(500).setListener(animationListener);
        presenter.clearRouteLine();
    }

    /**
     * Shared by show, hide, expand and collapse; only animationIsClosing tells a finished close
     * from the others.
     */
    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
            animationIsRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (animationIsClosing) {
                if (getActivity() == null) {
                    return;
                }
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(detailsFragment);
                transaction.commitAllowingStateLoss();
                detailsFragment = null;
                binding.fragmentDetails.setTranslationY(detailsHideSlideAmount);
                if (clickedPlace != null) {
                    // Flags are cleared before showDetails, which refuses to run while
                    // animationIsRunning is true.
                    animationIsRunning = false;
                    animationIsClosing = false;
                    showDetails(clickedPlace);
                    return;
                }
            }
            animationIsRunning = false;
            animationIsClosing = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancelled close leaves the fragment in place, since removal only happens in
            // onAnimationEnd.
            animationIsRunning = false;
            animationIsClosing = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            animationIsRunning = true;
        }
    };

    private boolean isAnimating() {
        // && binds tighter than ||: this is true if this fragment's animation runs, or if a
        // details fragment exists and reports its own animation.
        return animationIsRunning || detailsFragment != null && detailsFragment.isAnimating();
    }

    @Override
    public void onPause() {
        // The presenter pauses and the map view is hidden before the superclass pause; onResume
        // reverses both after the superclass resume.
        presenter.setPaused(true);
        binding.discoverMap.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setPaused(false);
        binding.discoverMap.setVisibility(View.VISIBLE);
    }

    public void detailsBackPressed() {
        closeDetails();
    }

    @Override
    public void expandDetails() {
        // Ignored while animating; clearing animationIsClosing keeps the end handler from removing
        // the fragment.
        if (animationIsRunning) {
            return;
        }
        animationIsClosing = false;
        if (detailsFragment != null) {
            // Translation 0 puts the panel at its laid-out position, detailsSlideAmount pixels
            // higher than collapsed.
            detailsAnimator = binding.fragmentDetails.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(500).setListener(animationListener);
            ApptentiveManager.logEvent(getActivity(), "viewed_discovery_ride");
        }
    }

    @Override
    public void collapseDetails() {
        if (animationIsRunning) {
            return;
        }
        animationIsClosing = false;
        if (detailsFragment != null) {
            detailsAnimator = binding.fragmentDetails.animate().translationY(detailsSlideAmount).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(500).setListener(animationListener);
        }
    }

    @Override
    public void closeDetails() {
        if (animationIsRunning) {
            return;
        }
        // Cleared so that the close does not reopen a pending place.
        clickedPlace = null;
        hideDetails();
    }

    /**
     * Example with the root at screen top 0 and height 1920, spacer top 300 and panel top 1000:
     * detailsSlideAmount is 700, detailsHideHeight is 1220 and detailsHideSlideAmount is 1920. The
     * hide amount always reduces to rootBottom. The panel's height then grows by 700, and the
     * panel is parked at the hidden offset.
     */
    private void measureDetailsSlideAmount() {
        int[] location = new int[2];

        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        binding.fragmentSpacer.getLocationOnScreen(location);

        int top = location[1];

        int[] location2 = new int[2];
        binding.fragmentDetails.getLocationOnScreen(location2);
        int top2 = location2[1];

        int[] rootLocation = new int[2];
        binding.getRoot().getLocationOnScreen(rootLocation);
        int rootBottom = rootLocation[1] + binding.getRoot().getMeasuredHeight();

        detailsSlideAmount = top2 - top;
        int detailsHideHeight = rootBottom - detailsSlideAmount;
        detailsHideSlideAmount = detailsSlideAmount + detailsHideHeight;
        ViewGroup.LayoutParams layoutParams = binding.fragmentDetails.getLayoutParams();
        layoutParams.height += detailsSlideAmount;
        binding.fragmentDetails.setLayoutParams(layoutParams);
        binding.fragmentDetails.setTranslationY(detailsHideSlideAmount);
    }

    @Override
    public void showLoading() {
        // Loading state lives in a binding variable, which isLoading reads back.
        binding.setIsLoading(true);
    }

    @Override
    public void hideLoading() {
        binding.setIsLoading(false);
    }

    @Override
    public void showMessage(String textError) {
    }

    @Override
    public boolean isLoading() {
        return binding.getIsLoading();
    }
}
