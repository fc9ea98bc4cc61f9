/*
 * Slides the ride-planner container in from the right with a fade and back out, and manages the
 * RideOptionsFragment inside it. show either hosts a new RideOptionsFragment in the container or,
 * given a ride id or a destination, hands off to LocationChooserActivity. hide and the fragment's
 * own hideRidePlannerPanel callback slide the panel away, and the fragment is removed once the
 * slide-out ends. The toggle, the animator callbacks and the layout listener share isVisible,
 * isAnimating and the slide distance. The Listener is told to block landscape on every show and to
 * allow it again on every hide.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.manager.ButlerLayersHelper;
import com.cyvono.rever.ui.planning.LocationChooserActivity;
import com.cyvono.rever.ui.planning.RideOptionsFragment;

import java.util.ArrayList;

import timber.log.Timber;

public class RidePlannerAnimator implements RideOptionsFragment.RideOptionsListener {

    /**
     * Length of each slide and fade, and also the delay before a toggle that arrives mid-animation
     * is retried.
     */
    private static final int ANIMATION_DURATION_MS = 250;

    /**
     * Slide distance in pixels, set to the root's measured width; it stays zero until the first
     * layout with a non-zero width.
     */
    private float translationAmount;

    private boolean isVisible;
    private boolean isAnimating;

    private final FragmentManager fragmentManager;
    private final FragmentTrackBinding binding;
    private final Listener listener;
    private final Context context;
    private RideOptionsFragment rideOptionsFragment;
    private RideOptionsFragment hidingFragment;
    private ButlerLayersHelper butlerLayersHelper;

    ViewTreeObserver.OnGlobalLayoutListener preDrawListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int width = binding.getRoot().getMeasuredWidth();
            // A zero width means layout is not done yet, so the listener stays registered and
            // tries again on the next pass.
            if (width == 0) {
                return;
            }
            translationAmount = width;
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(preDrawListener);
        }
    };

    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!isVisible) {
                binding.flRidePlanner.setVisibility(View.GONE);
                try {
                    // try to close the fragment we added but allow it to fail
                    if (rideOptionsFragment != null && rideOptionsFragment == hidingFragment) {
                        fragmentManager.beginTransaction().remove(rideOptionsFragment).commitAllowingStateLoss();
                        rideOptionsFragment = null;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error destroying ride planner fragment.");
                }
            }
            isAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            isAnimating = true;
        }
    };

    public RidePlannerAnimator(Context context, FragmentTrackBinding binding, FragmentManager fragmentManager, Listener listener) {
        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.listener = listener;

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
    }

    static void runAnimationStep(RidePlannerAnimator animator) {
        animator.animate();
    }

    private void animate() {
        if (isAnimating()) {
            // A toggle requested mid-animation is deferred, not dropped, and is rechecked every
            // 250 ms until the current run ends.
            binding.getRoot().postDelayed(this::animate, ANIMATION_DURATION_MS);
            return;
        }

        // Set right away, not only in onAnimationStart, so a second call in the same frame already
        // sees the animation as running.
        isAnimating = true;

        // Each call flips the state. Visible means sliding in from translationAmount to 0 while
        // fading from 0 to 1; hidden means the reverse.
        isVisible = !isVisible;
        if (isVisible) {
            binding.flRidePlanner.setAlpha(0);
            binding.flRidePlanner.setTranslationX(translationAmount);
            binding.flRidePlanner.setVisibility(View.VISIBLE);
            binding.flRidePlanner.animate().translationX(0).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
            binding.flRidePlanner.animate().alpha(1).setDuration(ANIMATION_DURATION_MS);
        } else {
            binding.flRidePlanner.animate().translationX(translationAmount).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
            binding.flRidePlanner.animate().alpha(0).setDuration(ANIMATION_DURATION_MS);
        }
    }

    public boolean hasRoute() {
        return rideOptionsFragment != null;
    }

    public void hide() {
        if (isVisible) {
            hidingFragment = rideOptionsFragment;
            animate();
        }
        if (listener != null) {
            listener.allowLandscape();
        }
    }

    @Override
    public void hideRidePlannerPanel() {
        hide();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShowing() {
        return isVisible;
    }

    public boolean onBackPressed() {
        // Back is consumed while a slide runs or when the fragment handles it itself; otherwise
        // the caller handles it.
        if (isAnimating || (rideOptionsFragment != null && rideOptionsFragment.onBackPressed())) {
            return true;
        }
        return false;
    }

    public void show(ButlerLayersHelper butlerLayersHelper) {
        show(butlerLayersHelper, 0, null);
    }

    public void show(ButlerLayersHelper butlerLayersHelper, long rideId) {
        show(butlerLayersHelper, rideId, null);
    }

    public void show(ButlerLayersHelper butlerLayersHelper, LatLng latLng) {
        show(butlerLayersHelper, 0, latLng);
    }

    public void show(ButlerLayersHelper butlerLayersHelper, long rideId, @Nullable LatLng destinationLatLng) {
        if (listener != null) {
            listener.blockLandscape();
        }
        // Showing over an open panel removes its fragment and starts a slide-out before anything
        // new is added.
        if (isVisible && rideOptionsFragment != null) {
            fragmentManager.beginTransaction().remove(rideOptionsFragment).commitAllowingStateLoss();
            rideOptionsFragment = null;
            animate();
        }
        this.butlerLayersHelper = butlerLayersHelper;
        // A rideId of 0 means there is no ride to edit. For example, show(helper, 42L) hides the
        // panel and starts LocationChooserActivity with newEditRideIntent, while show(helper) with
        // no ride or destination builds a fresh RideOptionsFragment in the container.
        if (rideId != 0) {
            hide();
            context.startActivity(LocationChooserActivity.Companion.newEditRideIntent(butlerLayersHelper, context, rideId));
        } else if (destinationLatLng != null) {
            hide();
            context.startActivity(LocationChooserActivity.Companion.newRouteToDestinationIntent(butlerLayersHelper, context, destinationLatLng));
        } else {
            rideOptionsFragment = new RideOptionsFragment();
            rideOptionsFragment.setListener(this);
            // The commit is allowed even after state is saved; the runnable queued with
            // runOnCommit runs once the fragment is in place.
            fragmentManager.beginTransaction().replace(R.id.fl_ride_planner, rideOptionsFragment).runOnCommit(new RidePlannerAnimatorRunnable(this)).commitAllowingStateLoss();
        }
    }

    public interface Listener {

        void allowLandscape();

        void blockLandscape();

        void sharePlannedRide(long plannedRideId, ArrayList<String> destinationLatLngList);
    }
}
