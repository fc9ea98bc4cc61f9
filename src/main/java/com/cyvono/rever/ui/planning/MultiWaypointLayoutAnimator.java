/*
 * Switches the ride planner screen between four layout states by changing view visibility, sliding
 * views sideways or vertically, and resizing the blocker and bottom frames. When the animator is
 * built, it registers a one-shot layout listener. That listener measures the root, blocker and
 * bottom sizes and parks the multi-stop views off-screen, and those sizes are the distances used
 * by every later move. setUiState stores the target, and animate() picks by (current, requested)
 * pair an instant jump, an animated transition, or nothing. An animated transition runs per-view
 * slides alongside one shared 0-to-1 ValueAnimator that resizes the frames, and onAnimationEnd
 * commits the new state and hides views it leaves off-screen. Requests made during an animation
 * are re-posted every 250 ms until the flag clears.
 */
package com.cyvono.rever.ui.planning;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.FragmentRidePlannerBinding;

public class MultiWaypointLayoutAnimator {

    /**
     * Shared by the ValueAnimator, every per-view slide and the retry delay in animate(), so all
     * of them finish together.
     */
    private static final int ANIMATION_DURATION_MS = 250;

    /**
     * Transitions handled in animate(): P2P_NO_ROUTE jumps instantly to P2P_ROUTE or
     * MULTI_EDITABLE. P2P_ROUTE and MULTI_STATIC animate only to MULTI_EDITABLE, and
     * MULTI_EDITABLE animates to any other state. Every other pair is ignored and leaves the state
     * unchanged.
     */
    public enum UiState {
        P2P_NO_ROUTE,
        P2P_ROUTE,
        MULTI_EDITABLE,
        MULTI_STATIC;
    }

    private final Context context;
    private FragmentRidePlannerBinding binding;
    private boolean isAnimating = false;
    /**
     * Changes only when a transition completes: directly in the instant-jump branches, or in
     * onAnimationEnd. It starts as P2P_NO_ROUTE, which matches the views the layout listener
     * hides.
     */
    private UiState currentUiState = UiState.P2P_NO_ROUTE;
    /**
     * Target of the running animation, captured when it starts, so a setUiState call during the
     * animation cannot change what onAnimationEnd commits.
     */
    private UiState animationUiState;
    /**
     * Latest target given to setUiState; each later call overwrites it, so queued retries all act
     * on the newest request.
     */
    private UiState requestedUiState;
    /**
     * One animator reused for every transition; its 0-to-1 value is the progress fraction the
     * update listener uses for frame heights.
     */
    private ValueAnimator animator;
    /**
     * These four sizes are written once, by the layout listener, and stay zero until a layout pass
     * in which all four are non-zero.
     */
    private int viewRootWidth;
    private int viewRootHeight;
    private int blockerHeight;
    private int bottomHeight;
    /**
     * Start and end heights for flBlocker (top) and flBottom, set in animate() before the animator
     * starts and interpolated frame by frame by the update listener.
     */
    private int topPreHeight;
    private int topPostHeight;
    private int bottomPreHeight;
    private int bottomPostHeight;

    /**
     * Until the layout listener has run, the measured sizes are zero, so any translations and
     * height targets that animate() computes are zero too.
     */
    public MultiWaypointLayoutAnimator(Context context,
                                       FragmentRidePlannerBinding binding) {
        this.context = context;
        this.binding = binding;
        // Running from 0 to 1 lets the update listener use the animated value directly as the
        // fraction of each height change.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(animatorListener);
        animator.addUpdateListener(animatorUpdateListener);
        animator.setDuration(ANIMATION_DURATION_MS);
        // The listener unregisters itself after its first pass with usable sizes.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
    }

    /**
     * Stops the shared height animator if it is running. Slides started through View.animate() and
     * the layout listener are not touched here.
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Waits for a layout pass with non-zero sizes, then records them and hides the route-result
     * views. It parks the condensed stop list one root width to the left and the editable list,
     * Done and second duration/distance views one root width to the right. For example, with a
     * root width of 1080, rvStops sits at +1080 and rvStopsCondensed at -1080.
     */
    ViewTreeObserver.OnGlobalLayoutListener preDrawListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            viewRootWidth = binding.clRoot.getMeasuredWidth();
            viewRootHeight = binding.clRoot.getMeasuredHeight();
            blockerHeight = binding.flBlocker.getMeasuredHeight();
            bottomHeight = binding.flBottom.getMeasuredHeight();

            // A zero size means the view is not laid out yet; the listener stays registered and
            // tries again on the next layout pass.
            if (viewRootWidth != 0 && viewRootHeight != 0 && blockerHeight != 0 && bottomHeight != 0) {
                binding.ivAddStop.setVisibility(View.GONE);
                binding.tvAddStop.setVisibility(View.GONE);
                binding.ivOptions.setVisibility(View.GONE);
                binding.mapView.setVisibility(View.GONE);
                binding.flBottom.setVisibility(View.GONE);
                binding.tvSave.setVisibility(View.GONE);
                binding.tvDuration.setVisibility(View.GONE);
                binding.tvDistance.setVisibility(View.GONE);

                // The parking side decides where each view enters from: later slides to
                // translation 0 bring the condensed list in from the left and the editable views
                // in from the right.
                binding.rvStopsCondensed.setTranslationX(-viewRootWidth);
                binding.rvStopsCondensed.setVisibility(View.GONE);
                binding.rvStops.setTranslationX(viewRootWidth);
                binding.rvStops.setVisibility(View.GONE);
                binding.tvDone.setTranslationX(viewRootWidth);
                binding.tvDone.setVisibility(View.GONE);
                binding.tvDuration2.setTranslationX(viewRootWidth);
                binding.tvDuration2.setVisibility(View.GONE);
                binding.tvDistance2.setTranslationX(viewRootWidth);
                binding.tvDistance2.setVisibility(View.GONE);

                // Removing the listener here fixes the measurements, so later size changes to the
                // root or frames are not picked up.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    /**
     * Returns true if the layout is animating.
     */
    public boolean isAnimating() {
        // True from the start of an animated transition until onAnimationEnd or onAnimationCancel,
        // and only briefly during instant jumps or ignored requests.
        return isAnimating;
    }

    /**
     * Returns the current UI state. If the layout is currently animating, this will return the
     * pre-animation UI state.
     */
    public UiState getCurrentUiState() {
        return currentUiState;
    }

    /**
     * Adjust the UI of the layout to match the given UiState. If this request arrives during an
     * animation, it is retried after the running animation has finished.
     */
    public void setUiState(UiState uiState) {
        // Overwrites any earlier pending target; a retry already posted by animate() will pick up
        // this value instead.
        requestedUiState = uiState;
        animate();
    }

    /**
     * Chooses the transition from currentUiState and requestedUiState, sets per-view slides and
     * the height start and end values, then starts the shared animator only for the animated
     * pairs.
     */
    private void animate() {
        if (isAnimating()) {
            // Polls instead of queueing: each call made during an animation posts its own retry,
            // and retries keep re-posting until the flag clears. After one retry performs the
            // transition, the others end at the equality check below.
            binding.getRoot().postDelayed(this::animate, ANIMATION_DURATION_MS);
            return;
        }
        // Asking for the current state does nothing, which also ends retries whose target has
        // already been reached.
        if (requestedUiState == currentUiState) return;
        boolean startAnimator = true;
        // Set before the switch and cleared again at the end for branches that do not start the
        // animator.
        isAnimating = true;
        animationUiState = requestedUiState;
        switch (currentUiState) {
            case P2P_NO_ROUTE:
                // Instant swap with no animation: hides the route-option, import and load rows and
                // shows the route controls, map and bottom bar. The state is committed right here
                // because onAnimationEnd will not run.
                if (requestedUiState == UiState.P2P_ROUTE) {
                    binding.ivTwisty.setVisibility(View.GONE);
                    binding.ivAvoidHwy.setVisibility(View.GONE);
                    binding.ivAvoidTolls.setVisibility(View.GONE);
                    binding.ivAvoidFerries.setVisibility(View.GONE);
                    binding.tvTwisty.setVisibility(View.GONE);
                    binding.tvAvoidHwy.setVisibility(View.GONE);
                    binding.tvAvoidTolls.setVisibility(View.GONE);
                    binding.tvAvoidFerries.setVisibility(View.GONE);
                    binding.flHorizontalLine1.setVisibility(View.GONE);

                    binding.ivImportGpx.setVisibility(View.GONE);
                    binding.tvImportGpx.setVisibility(View.GONE);
                    binding.flHorizontalLine2.setVisibility(View.GONE);

                    binding.ivLoadRoute.setVisibility(View.GONE);
                    binding.tvLoadRoute.setVisibility(View.GONE);
                    binding.flHorizontalLine3.setVisibility(View.GONE);

                    binding.ivReverse.setVisibility(View.VISIBLE);
                    binding.ivAddStop.setVisibility(View.VISIBLE);
                    binding.tvAddStop.setVisibility(View.VISIBLE);

                    binding.ivOptions.setVisibility(View.VISIBLE);
                    binding.mapView.setVisibility(View.VISIBLE);
                    binding.flBottom.setVisibility(View.VISIBLE);
                    binding.tvSave.setVisibility(View.VISIBLE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDistance.setVisibility(View.VISIBLE);

                    startAnimator = false;
                    isAnimating = false;
                    currentUiState = UiState.P2P_ROUTE;
                } else if (requestedUiState == UiState.MULTI_EDITABLE) {
                    binding.ivTwisty.setVisibility(View.GONE);
                    binding.ivAvoidHwy.setVisibility(View.GONE);
                    binding.ivAvoidTolls.setVisibility(View.GONE);
                    binding.ivAvoidFerries.setVisibility(View.GONE);
                    binding.tvTwisty.setVisibility(View.GONE);
                    binding.tvAvoidHwy.setVisibility(View.GONE);
                    binding.tvAvoidTolls.setVisibility(View.GONE);
                    binding.tvAvoidFerries.setVisibility(View.GONE);
                    binding.flHorizontalLine1.setVisibility(View.GONE);

                    binding.ivImportGpx.setVisibility(View.GONE);
                    binding.tvImportGpx.setVisibility(View.GONE);
                    binding.flHorizontalLine2.setVisibility(View.GONE);

                    binding.ivLoadRoute.setVisibility(View.GONE);
                    binding.tvLoadRoute.setVisibility(View.GONE);
                    binding.flHorizontalLine3.setVisibility(View.GONE);

                    binding.ivReverse.setVisibility(View.VISIBLE);
                    binding.ivAddStop.setVisibility(View.VISIBLE);
                    binding.tvAddStop.setVisibility(View.VISIBLE);

                    binding.ivOptions.setVisibility(View.VISIBLE);
                    binding.mapView.setVisibility(View.VISIBLE);
                    binding.flBottom.setVisibility(View.VISIBLE);
                    binding.tvSave.setVisibility(View.VISIBLE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDistance.setVisibility(View.VISIBLE);

                    // Jump straight to the end positions of the P2P_ROUTE -> MULTI_EDITABLE animation
                    binding.flDot.setTranslationX(-viewRootWidth);
                    binding.flLine.setTranslationX(-viewRootWidth);
                    binding.ivPin.setTranslationX(-viewRootWidth);
                    binding.tvStart.setTranslationX(-viewRootWidth);
                    binding.tvEnd.setTranslationX(-viewRootWidth);
                    binding.ivAddStop.setTranslationX(-viewRootWidth);
                    binding.tvAddStop.setTranslationX(-viewRootWidth);
                    binding.ivOptions.setTranslationX(-viewRootWidth);
                    binding.tvDuration.setTranslationY(bottomHeight);
                    binding.tvDistance.setTranslationY(bottomHeight);
                    binding.tvSave.setTranslationY(bottomHeight);

                    binding.rvStops.setVisibility(View.VISIBLE);
                    binding.rvStops.setTranslationX(0);
                    binding.tvDone.setVisibility(View.VISIBLE);
                    binding.tvDone.setTranslationX(0);
                    binding.tvDuration2.setVisibility(View.VISIBLE);
                    binding.tvDuration2.setTranslationX(0);
                    binding.tvDistance2.setVisibility(View.VISIBLE);
                    binding.tvDistance2.setTranslationX(0);
                    // Sets the blocker directly to half the root height, for example 900 for a
                    // root height of 1800.
                    ViewGroup.LayoutParams layoutParams = binding.flBlocker.getLayoutParams();
                    layoutParams.height = Math.round(viewRootHeight / 2f);
                    binding.flBlocker.setLayoutParams(layoutParams);

                    // Collapses the bottom frame to zero height, the same end height the animated
                    // path reaches.
                    ViewGroup.LayoutParams layoutParams2 = binding.flBottom.getLayoutParams();
                    layoutParams2.height = 0;
                    binding.flBottom.setLayoutParams(layoutParams2);

                    // Committed immediately, since no animator runs for this jump.
                    startAnimator = false;
                    isAnimating = false;
                    currentUiState = UiState.MULTI_EDITABLE;
                } else {
                    // Any other target from P2P_NO_ROUTE (MULTI_STATIC) is ignored and the state
                    // stays unchanged.
                    startAnimator = false;
                }
                break;
            case P2P_ROUTE:
                // Slides the route controls one root width to the left and drops the bottom-bar
                // texts by the bottom height. The editable list, Done and second duration/distance
                // views slide in from their parked position on the right. The outgoing views stay
                // visible while moving and are hidden in onAnimationEnd.
                if (requestedUiState == UiState.MULTI_EDITABLE) {
                    binding.flDot.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.flLine.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.ivPin.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);

                    binding.tvStart.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);

                    binding.tvEnd.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);

                    binding.ivAddStop.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.tvAddStop.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.ivOptions.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);

                    binding.tvDuration.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDistance.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);
                    binding.tvSave.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);

                    // The blocker grows to half the root and the bottom frame collapses. For
                    // example, with a root of 1800, blocker of 400 and bottom of 200, the blocker
                    // goes from 400 to 900 and the bottom from 200 to 0, so at the halfway point
                    // they are 650 and 100.
                    topPreHeight = blockerHeight;
                    topPostHeight = viewRootHeight / 2;
                    bottomPreHeight = bottomHeight;
                    bottomPostHeight = 0;

                    binding.rvStops.setVisibility(View.VISIBLE);
                    binding.rvStops.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDone.setVisibility(View.VISIBLE);
                    binding.tvDone.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDuration2.setVisibility(View.VISIBLE);
                    binding.tvDuration2.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDistance2.setVisibility(View.VISIBLE);
                    binding.tvDistance2.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                } else {
                    // P2P_ROUTE to P2P_NO_ROUTE or MULTI_STATIC is ignored.
                    startAnimator = false;
                }
                break;
            // Part common to every target from MULTI_EDITABLE: the editable views slide back to
            // their parked place on the right, the route controls return to 0 from the left, and
            // the bottom-bar texts rise back.
            case MULTI_EDITABLE:
                binding.rvStops.animate().translationX(viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                binding.tvDone.animate().translationX(viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                binding.tvDuration2.animate().translationX(viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                binding.tvDistance2.animate().translationX(viewRootWidth).setDuration(ANIMATION_DURATION_MS);

                binding.flDot.setVisibility(View.VISIBLE);
                binding.flDot.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.flLine.setVisibility(View.VISIBLE);
                binding.flLine.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.ivPin.setVisibility(View.VISIBLE);
                binding.ivPin.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.ivAddStop.setVisibility(View.VISIBLE);
                binding.ivAddStop.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.tvAddStop.setVisibility(View.VISIBLE);
                binding.tvAddStop.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.ivOptions.setVisibility(View.VISIBLE);
                binding.ivOptions.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.animate().translationY(0).setDuration(ANIMATION_DURATION_MS);
                binding.tvDistance.setVisibility(View.VISIBLE);
                binding.tvDistance.animate().translationY(0).setDuration(ANIMATION_DURATION_MS);
                binding.tvSave.setVisibility(View.VISIBLE);
                binding.tvSave.animate().translationY(0).setDuration(ANIMATION_DURATION_MS);

                // Reverse of the growth into MULTI_EDITABLE: the blocker shrinks from half the
                // root to its measured height, and the bottom frame reopens from 0.
                topPreHeight = viewRootHeight / 2;
                topPostHeight = blockerHeight;
                bottomPreHeight = 0;
                bottomPostHeight = bottomHeight;

                // Restores point-to-point controls: hides the stop count, resets the add-stop icon
                // and label, and slides the start and end labels back. For P2P_NO_ROUTE,
                // onAnimationEnd then hides the route results and shows the option rows again.
                if (requestedUiState == UiState.P2P_ROUTE || requestedUiState == UiState.P2P_NO_ROUTE) {
                    binding.tvStops.setVisibility(View.GONE);
                    binding.ivAddStop.setImageResource(R.drawable.ic_add_circle_outline);
                    binding.tvAddStop.setText(R.string.add_stop);

                    binding.tvStart.setVisibility(View.VISIBLE);
                    binding.tvStart.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);

                    binding.tvEnd.setVisibility(View.VISIBLE);
                    binding.tvEnd.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                } else if (requestedUiState == UiState.MULTI_STATIC) {
                    // The condensed list slides to 0, and the add-stop control is relabelled for
                    // editing. The stop count is placed one bottom height down and then rises into
                    // place. The start and end labels stay one root width to the left.
                    binding.rvStopsCondensed.setVisibility(View.VISIBLE);
                    binding.rvStopsCondensed.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.ivAddStop.setImageResource(R.drawable.icon_edit_stops);
                    binding.tvAddStop.setText(R.string.edit_stops);

                    binding.tvStops.setTranslationY(bottomHeight);
                    binding.tvStops.setVisibility(View.VISIBLE);
                    binding.tvStops.animate().translationY(0).setDuration(ANIMATION_DURATION_MS);
                }
                break;
            case MULTI_STATIC:
                // Same layout change as P2P_ROUTE to MULTI_EDITABLE, except that the condensed
                // list slides out left and the stop count drops. The start and end labels are not
                // moved, since MULTI_EDITABLE left them one root width to the left.
                if (requestedUiState == UiState.MULTI_EDITABLE) {
                    binding.flDot.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.flLine.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.ivPin.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.rvStopsCondensed.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.ivAddStop.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.tvAddStop.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.ivOptions.animate().translationX(-viewRootWidth).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDuration.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDistance.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);
                    binding.tvStops.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);
                    binding.tvSave.animate().translationY(bottomHeight).setDuration(ANIMATION_DURATION_MS);

                    topPreHeight = blockerHeight;
                    topPostHeight = viewRootHeight / 2;
                    bottomPreHeight = bottomHeight;
                    bottomPostHeight = 0;

                    binding.rvStops.setVisibility(View.VISIBLE);
                    binding.rvStops.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDone.setVisibility(View.VISIBLE);
                    binding.tvDone.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDuration2.setVisibility(View.VISIBLE);
                    binding.tvDuration2.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                    binding.tvDistance2.setVisibility(View.VISIBLE);
                    binding.tvDistance2.animate().translationX(0).setDuration(ANIMATION_DURATION_MS);
                } else {
                    // MULTI_STATIC to either point-to-point state is ignored.
                    startAnimator = false;
                }
                break;
        }

        // The animator has the same duration as the per-view slides, so its end callback marks the
        // end of the whole transition.
        if (startAnimator) {
            animator.start();
        } else {
            // Instant jumps and ignored requests clear the flag here, so pending retries and later
            // calls can proceed.
            isAnimating = false;
        }
    }

    /**
     * Tracks the animating flag and, on end, makes the transition's target the current state.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Commits the target captured when the animation started, not the latest requested
            // one.
            currentUiState = animationUiState;

            // Hides views that the new state leaves off-screen or does not use, so GONE views are
            // skipped in layout and drawing. Their translations are kept, so the next slide starts
            // from there.
            switch (currentUiState) {
                case P2P_NO_ROUTE:
                    binding.ivAddStop.setVisibility(View.GONE);
                    binding.tvAddStop.setVisibility(View.GONE);
                    binding.ivOptions.setVisibility(View.GONE);
                    binding.mapView.setVisibility(View.GONE);
                    binding.flBottom.setVisibility(View.GONE);
                    binding.tvSave.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.GONE);
                    binding.tvDistance.setVisibility(View.GONE);

                    binding.ivTwisty.setVisibility(View.VISIBLE);
                    binding.ivAvoidHwy.setVisibility(View.VISIBLE);
                    binding.ivAvoidTolls.setVisibility(View.VISIBLE);
                    binding.ivAvoidFerries.setVisibility(View.VISIBLE);
                    binding.tvTwisty.setVisibility(View.VISIBLE);
                    binding.tvAvoidHwy.setVisibility(View.VISIBLE);
                    binding.tvAvoidTolls.setVisibility(View.VISIBLE);
                    binding.tvAvoidFerries.setVisibility(View.VISIBLE);
                    binding.flHorizontalLine1.setVisibility(View.VISIBLE);
                    binding.ivImportGpx.setVisibility(View.VISIBLE);
                    binding.tvImportGpx.setVisibility(View.VISIBLE);
                    binding.flHorizontalLine2.setVisibility(View.VISIBLE);
                    binding.ivLoadRoute.setVisibility(View.VISIBLE);
                    binding.tvLoadRoute.setVisibility(View.VISIBLE);
                    binding.flHorizontalLine3.setVisibility(View.VISIBLE);
                    // Falls through to hide the multi-stop views as for P2P_ROUTE.
                case P2P_ROUTE:
                    // Both point-to-point states hide every multi-stop view, which remain parked
                    // at their off-screen translations.
                    binding.rvStopsCondensed.setVisibility(View.GONE);
                    binding.rvStops.setVisibility(View.GONE);
                    binding.tvDone.setVisibility(View.GONE);
                    binding.tvDuration2.setVisibility(View.GONE);
                    binding.tvDistance2.setVisibility(View.GONE);
                    break;
                case MULTI_EDITABLE:
                    // Hides the route controls that slid left or down; the map and the zero-height
                    // bottom frame are not touched.
                    binding.ivAddStop.setVisibility(View.GONE);
                    binding.tvAddStop.setVisibility(View.GONE);
                    binding.ivOptions.setVisibility(View.GONE);
                    binding.tvSave.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.GONE);
                    binding.tvDistance.setVisibility(View.GONE);
                    break;
                case MULTI_STATIC:
                    // Hides the editable views that slid right, while the condensed list and route
                    // controls stay visible.
                    binding.rvStops.setVisibility(View.GONE);
                    binding.tvDone.setVisibility(View.GONE);
                    binding.tvDuration2.setVisibility(View.GONE);
                    binding.tvDistance2.setVisibility(View.GONE);
                    break;
            }
            // Cleared last, so a retry that runs next sees the finished visibility.
            isAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Clearing the flag lets pending retries go ahead after a cancel.
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };

    /**
     * On each frame, computes height = pre + (post - pre) × fraction and rounds it. For example,
     * with pre 400, post 900 and a fraction of 0.25, the height is 525.
     */
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value runs from 0 to 1 and is eased by the ValueAnimator's
                    // default interpolator.
                    float animationValue = (float) animation.getAnimatedValue();

                    float topDiff = topPostHeight - topPreHeight;
                    // Skipping an unchanged frame avoids a layout request each frame during
                    // transitions that keep this height.
                    if (topDiff != 0) {
                        ViewGroup.LayoutParams layoutParams = binding.flBlocker.getLayoutParams();
                        layoutParams.height = Math.round(topPreHeight + (topDiff * animationValue));
                        binding.flBlocker.setLayoutParams(layoutParams);
                    }

                    float bottomDiff = bottomPostHeight - bottomPreHeight;
                    // Same interpolation for the bottom frame; for example, going from 200 to 0 at
                    // a fraction of 0.5 gives 100.
                    if (bottomDiff != 0) {
                        ViewGroup.LayoutParams layoutParams2 = binding.flBottom.getLayoutParams();
                        layoutParams2.height = Math.round(bottomPreHeight + (bottomDiff * animationValue));
                        binding.flBottom.setLayoutParams(layoutParams2);
                    }
                }
            };
}
