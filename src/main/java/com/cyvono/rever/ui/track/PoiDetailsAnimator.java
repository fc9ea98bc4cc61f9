/*
 * Shows the details of a tapped point of interest in a PoiDetailsFragment, sliding its container
 * up from below while fading in, and slides it back down to remove it. showPoiDetails stores the
 * tapped item in the clicked fields, starts closing any current panel, then tries to open a new
 * one. expandPoiDetails only runs when no fragment exists and nothing animates, so a request made
 * during a close waits in the clicked fields until the end callback replays it. Most public calls
 * do nothing while isAnimating is true.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Campground;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.Rider;
import com.cyvono.rever.databinding.FragmentTrackBinding;

public class PoiDetailsAnimator {

    private static final int ANIMATION_DURATION_MS = 250;

    private Context context;
    private FragmentManager fragmentManager;
    private FragmentTrackBinding binding;
    private boolean isAnimating = false;
    /**
     * Slide distance for hiding below the screen. It stays 0 until the first measure, so an
     * earlier expand only fades.
     */
    private int detailsHeight = 0;
    private PoiDetailsFragment poiDetailsFragment = null;
    private PoiDetailsFragment.Listener poiDetailsListener;
    /**
     * True from the start of a slide-down until it ends or is cancelled. isShowing uses it to
     * report a closing panel as already hidden.
     */
    private boolean poiDetailsClosing = false;
    private ViewPropertyAnimator detailsAnimator = null;

    /**
     * Holds the latest request. It is kept while a close runs so the end callback can open it
     * afterwards.
     */
    private PlaceData clickedPlaceData = null;
    private AccountSettings.PoiOverlay clickedOverlay;
    private ChallengePoint clickedCp;
    private Rider clickedRider;
    private Campground clickedC;
    private CarmenFeature clickedCf;
    private Location clickedLocation = null;

    /**
     * Measures the panel once, at its first non-zero height, for the off-screen offset. The panel
     * starts hidden, so that first height comes with the first details shown, which stay visible.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final int height = binding.fragmentPoiDetails.getMeasuredHeight();
            if (height == 0) {
                return;
            }
            detailsHeight = height;
            binding.fragmentPoiDetails.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    private Animator.AnimatorListener detailsAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only a slide-down removes the fragment; an expand just clears the flags.
            if (poiDetailsClosing) {
                // Animation was closing the PoiDetailsFragment.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(poiDetailsFragment);
                transaction.commitAllowingStateLoss();
                poiDetailsFragment = null;
                // Resets the container to its off-screen offset so the next expand starts from
                // below.
                binding.fragmentPoiDetails.setTranslationY(detailsHeight);
                binding.fragmentPoiDetails.setVisibility(View.GONE);

                // closePoiDetails clears these fields, so a plain close ends here without
                // reopening. clickedOverlay is not part of the check.
                if (clickedC != null || clickedCf != null || clickedCp != null || clickedPlaceData != null
                        || clickedRider != null || clickedLocation != null) {
                    // While the previous POI details were closing, a new one was requested, show it now.
                    isAnimating = false;
                    poiDetailsClosing = false;
                    showPoiDetails(clickedOverlay, clickedCp, clickedC, clickedCf, clickedPlaceData,
                            clickedRider, clickedLocation);
                } else {
                    isAnimating = false;
                    poiDetailsClosing = false;
                }
                return;
            }
            isAnimating = false;
            poiDetailsClosing = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancel, for example from destroy(), leaves the fragment attached and the container
            // where it stopped.
            isAnimating = false;
            poiDetailsClosing = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };

    public PoiDetailsAnimator(final Context context, final FragmentManager fragmentManager,
                              final FragmentTrackBinding binding, final PoiDetailsFragment.Listener listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        this.poiDetailsListener = listener;
        binding.fragmentPoiDetails.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void closePoiDetails() {
        if (isAnimating) {
            // Ignore the request while an animation is running.
            return;
        }

        // Clears the pending request first, so the close's end callback finds nothing to replay.
        clickedOverlay = AccountSettings.PoiOverlay.NONE;
        clickedCp = null;
        clickedCf = null;
        clickedC = null;
        clickedPlaceData = null;
        clickedRider = null;
        clickedLocation = null;
        hideDetails();
    }

    public void destroy() {
        // Only the last slide-down is stored here; the slide-up from runExpandAnimation is not
        // tracked.
        if (detailsAnimator != null) {
            detailsAnimator.cancel();
        }
    }

    private void expandPoiDetails() {
        // While a fragment exists this does nothing. That is why a slide-down started just before
        // it blocks the reopen until the end callback replays the request.
        if (poiDetailsFragment == null && !isAnimating()) {
            poiDetailsFragment = new PoiDetailsFragment();
            poiDetailsFragment.setListener(poiDetailsListener);
            poiDetailsFragment.setPoiDetails(clickedOverlay, clickedCp, clickedC, clickedCf, clickedPlaceData,
                    clickedRider, clickedLocation);
            // The container starts transparent and offset down before the fragment is attached, so
            // nothing flashes before the slide-up.
            binding.fragmentPoiDetails.setAlpha(0f);
            binding.fragmentPoiDetails.setTranslationY(detailsHeight);
            binding.fragmentPoiDetails.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().replace(R.id.fragment_poi_details, poiDetailsFragment)
                    .runOnCommit(new PoiDetailsAnimatorRunnable(this)).commitAllowingStateLoss();
            poiDetailsClosing = false;
        }
    }

    public void hideLoading() {
        if (poiDetailsFragment != null && !isAnimating) {
            poiDetailsFragment.hideLoading();
        }
    }

    private void hideDetails() {
        if (poiDetailsFragment != null && !isAnimating) {
            poiDetailsClosing = true;
            // The animator is kept so destroy() can cancel it.
            detailsAnimator = binding.fragmentPoiDetails.animate().translationY(detailsHeight)
                    .alpha(0f)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(ANIMATION_DURATION_MS).setListener(detailsAnimatorListener);
        }
    }

    /**
     * Static package-level entry point to the private runExpandAnimation().
     */
    static void startExpandAnimation(PoiDetailsAnimator animator) {
        animator.runExpandAnimation();
    }

    private void runExpandAnimation() {
        binding.fragmentPoiDetails.animate().translationY(0f)
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MS).setListener(detailsAnimatorListener);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShowing() {
        // A fragment counts as showing only while it is not sliding down.
        return poiDetailsFragment != null && !poiDetailsClosing;
    }

    public void showPoiDetails(final AccountSettings.PoiOverlay poiOverlay, final ChallengePoint challengePoint,
                               final Campground campground, final CarmenFeature carmenFeature,
                               final PlaceData placeData, final Rider rider, final Location location) {
        clickedOverlay = poiOverlay;
        clickedCp = challengePoint;
        clickedC = campground;
        clickedCf = carmenFeature;
        clickedPlaceData = placeData;
        clickedRider = rider;
        clickedLocation = location;

        // The request is already stored, so it survives an ignored call. If the running animation
        // is a close, its end replays it. For example, when B is tapped while A closes, A is
        // removed and B opens.
        if (isAnimating) {
            // Ignore the request while an animation is running.
            return;
        }

        // With a panel open, this starts its slide-down and the expand is skipped. With none open,
        // the hide does nothing and the expand opens the new details.
        hideDetails();
        expandPoiDetails();
    }

    public void updateLocationDetails(final Location location) {
        // Live updates apply only when the open details came from a Location.
        if (!isAnimating && isShowing() && clickedLocation != null) {
            poiDetailsFragment.updateLocation(location);
        }
    }

}
