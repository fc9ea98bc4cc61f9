/*
 * Animates the track screen's bottom panel between three ride states and between a collapsed and
 * an expanded form. It resizes the panel and fades, hides and slides its buttons and ride stats.
 * setRideStatus stores a requested state, then animate fills the pre and post fields through
 * setPrePostAnimationValues and starts a 0-to-1 ValueAnimator. That animator's update listener
 * interpolates between the fields, and its end listener commits the new state and final
 * visibilities. collapse and expand use the same pattern with a second animator, sharing the
 * isAnimating flag and the panel size fields, so a request made mid-run is deferred through a
 * posted runnable; refresh applies the final look at once, and ride stats are written through
 * MetricsHelper with the last values kept for redrawing.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.utils.MetricsHelper;

/**
 * Keeps the binding and context for its whole life; every method reads or writes views, so calls
 * belong on the thread that owns those views.
 */
public class RideInfoAnimator {

    // region Fields
    private static final long TIME_SMALL_FONT_THRESHOLD_SECS = 100 * 60 * 60;
    /**
     * Landscape time font thresholds: 60*60 = 3600 here and 100*60*60 = 360000 above;
     * showRideStats uses the big font below 3600, the medium font below 360000 and the small font
     * otherwise.
     */
    private static final long TIME_MEDIUM_FONT_THRESHOLD_SECS = 60 * 60;

    /**
     * Panel sizes in dp, converted to pixels once in the constructor; height is the animated axis
     * in portrait and width in landscape, so a READY panel is 95dp and a panel with stats is 180dp
     * tall or 210dp wide.
     */
    private static final int BOTTOM_PANEL_NO_STATS_HEIGHT_DP = 95;
    private static final int BOTTOM_PANEL_WITH_STATS_HEIGHT_DP = 180;
    private static final int BOTTOM_PANEL_NO_STATS_WIDTH_DP = 95;
    private static final int BOTTOM_PANEL_WITH_STATS_WIDTH_DP = 210;
    /**
     * Passed to TextView.setTextSize(float), which reads the number as sp.
     */
    private static final int TIME_BIG_FONT_SIZE_SP = 36;
    private static final int TIME_MEDIUM_FONT_SIZE_SP = 28;
    private static final int TIME_SMALL_FONT_SIZE_SP = 24;

    /**
     * Used by both animators and also as the delay before a deferred request is retried.
     */
    private static final int ANIMATION_DURATION_MS = 250;

    /**
     * READY shows only the record button on a small panel, RECORDING shows stats and the stop
     * button, PAUSED shows stats with resume and finish.
     */
    enum UiState {
        READY,
        RECORDING,
        PAUSED
    }

    private FragmentTrackBinding binding;
    
    private Context context;
    /**
     * currentUiState is the layout on screen after the last finished run, requestedUiState is the
     * newest target from setUiState, and animationUiState is the target captured when the running
     * animation began, so a newer request doesn't change what the end listener commits.
     */
    private UiState currentUiState = UiState.READY;
    private UiState requestedUiState = UiState.READY;
    private UiState animationUiState = UiState.READY;
    /**
     * Shared by both animators, so either run blocks the other; set before start and in the start
     * and repeat listeners, cleared on end and cancel.
     */
    private boolean isAnimating = false;
    /**
     * Sampled when a run starts and in refresh; listeners read this cached value so the animated
     * axis can't switch partway through a run.
     */
    private boolean isLandscape;

    private ValueAnimator animator;
    /**
     * Start and end values for each animated property; listeners set each one to pre + f * (post -
     * pre). The panel size pair is also reused by the collapse animation.
     */
    private float preBottomPanelSize;
    private float postBottomPanelSize;
    private float preStopButtonAlpha;
    private float postStopButtonAlpha;
    private float preRecordButtonAlpha;
    private float postRecordButtonAlpha;
    private float preResumeFinishButtonAlpha;
    private float postResumeFinishButtonAlpha;
    private float preRideStatsAlpha;
    private float postRideStatsAlpha;

    /**
     * Last stats shown, kept so refreshRideStats can redraw them, for example in another unit
     * system.
     */
    private float lastSpeed = 0.0f;
    private double lastDistance = 0.0d;
    private long lastTime = 0L;

    /**
     * Pixel sizes; bottomPanelCollapsedTranslation (81dp) is both how much the panel shrinks when
     * collapsed and how far the buttons slide, so a collapsed portrait panel is 180 - 81 = 99dp
     * tall.
     */
    private float bottomPanelNoStatsHeight;
    private float bottomPanelWithStatsHeight;
    private float bottomPanelNoStatsWidth;
    private float bottomPanelWithStatsWidth;
    private float bottomPanelCollapsedTranslation;

    /**
     * isCollapsed is committed by the collapse end listener; requestedIsCollapsed is the target
     * set by collapse or expand.
     */
    private boolean isCollapsed = false;
    private boolean requestedIsCollapsed = false;
    private ValueAnimator collapseExpandAnimator;
    private float preCollapseExpandTranslation;
    private float postCollapseExpandTranslation;
    // endregion Fields

    // region Constructor and helper methods
    public RideInfoAnimator(Context context, FragmentTrackBinding binding) {
        this.context = context;
        this.binding = binding;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies dp by the display density; at density 2.0, 95dp becomes 190px
        // and 180dp becomes 360px.
        bottomPanelNoStatsHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOTTOM_PANEL_NO_STATS_HEIGHT_DP, metrics);
        bottomPanelWithStatsHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOTTOM_PANEL_WITH_STATS_HEIGHT_DP, metrics);
        bottomPanelNoStatsWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOTTOM_PANEL_NO_STATS_WIDTH_DP, metrics);
        bottomPanelWithStatsWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOTTOM_PANEL_WITH_STATS_WIDTH_DP, metrics);
        bottomPanelCollapsedTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 81, metrics);

        // Each animator runs from 0 to 1 and gets its listeners once; it is restarted for every
        // run, and the pre and post fields supply the actual range.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addListener(animatorListener);
        animator.addUpdateListener(animatorUpdateListener);
        animator.setDuration(ANIMATION_DURATION_MS);

        collapseExpandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        collapseExpandAnimator.addListener(collapseExpandAnimatorListener);
        collapseExpandAnimator.addUpdateListener(collapseExpandAnimatorUpdateListener);
        collapseExpandAnimator.setDuration(ANIMATION_DURATION_MS);
    }

    private boolean isLandscapeOrientation() {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    // endregion Constructor and helper methods

    // region Animations
    private void setPrePostAnimationValues() {
        // Pre values describe the layout of currentUiState and post values the layout of
        // requestedUiState, on the axis chosen by isLandscape. When both states are equal, the
        // inner switch has no matching case and the post fields keep what the last run left.
        // animate returns before reaching this in that case, and refresh changes currentUiState
        // first so a case always matches.
        switch (currentUiState) {
            case READY:
                // set ready pre values
                preBottomPanelSize = isLandscape ? bottomPanelNoStatsWidth : bottomPanelNoStatsHeight;
                preRideStatsAlpha = 0.0f;
                preRecordButtonAlpha = 1.0f;
                preStopButtonAlpha = 0.0f;
                preResumeFinishButtonAlpha = 0.0f;

                // set post values
                switch (requestedUiState) {
                    case RECORDING:
                        postBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                        postRideStatsAlpha = 1.0f;
                        postRecordButtonAlpha = 0.0f;
                        postStopButtonAlpha = 1.0f;
                        postResumeFinishButtonAlpha = 0.0f;
                        break;
                    case PAUSED:
                        postBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                        postRideStatsAlpha = 1.0f;
                        postRecordButtonAlpha = 0.0f;
                        postStopButtonAlpha = 0.0f;
                        postResumeFinishButtonAlpha = 1.0f;
                        break;
                }
                break;
            case RECORDING:
                // set recording pre values
                preBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                preRideStatsAlpha = 1.0f;
                preRecordButtonAlpha = 0.0f;
                preStopButtonAlpha = 1.0f;
                preResumeFinishButtonAlpha = 0.0f;

                // set post values
                switch (requestedUiState) {
                    case PAUSED:
                        postBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                        postRideStatsAlpha = 1.0f;
                        postRecordButtonAlpha = 0.0f;
                        postStopButtonAlpha = 0.0f;
                        postResumeFinishButtonAlpha = 1.0f;
                        break;
                    case READY:
                        postBottomPanelSize = isLandscape ? bottomPanelNoStatsWidth : bottomPanelNoStatsHeight;
                        postRideStatsAlpha = 0.0f;
                        postRecordButtonAlpha = 1.0f;
                        postStopButtonAlpha = 0.0f;
                        postResumeFinishButtonAlpha = 0.0f;
                        break;
                }
                break;
            case PAUSED:
                // set paused pre values
                preBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                preRideStatsAlpha = 1.0f;
                preRecordButtonAlpha = 0.0f;
                preStopButtonAlpha = 0.0f;
                preResumeFinishButtonAlpha = 1.0f;

                // set post values
                switch (requestedUiState) {
                    case RECORDING:
                        postBottomPanelSize = isLandscape ? bottomPanelWithStatsWidth : bottomPanelWithStatsHeight;
                        postRideStatsAlpha = 1.0f;
                        postRecordButtonAlpha = 0.0f;
                        postStopButtonAlpha = 1.0f;
                        postResumeFinishButtonAlpha = 0.0f;
                        break;
                    case READY:
                        postBottomPanelSize = isLandscape ? bottomPanelNoStatsWidth : bottomPanelNoStatsHeight;
                        postRideStatsAlpha = 0.0f;
                        postRecordButtonAlpha = 1.0f;
                        postStopButtonAlpha = 0.0f;
                        postResumeFinishButtonAlpha = 0.0f;
                        break;
                }
                break;
        }
    }

    /**
     * Package-visible static entry points that run one state or collapse step on the given
     * instance.
     */
    static void runAnimationStep(RideInfoAnimator animator) {
        animator.animate();
    }

    static void runCollapseExpandStep(RideInfoAnimator animator) {
        animator.animateCollapseExpand();
    }

    private void animate() {
        // While either animator runs, a runnable wrapping this instance is posted on the root view
        // one duration later instead of interrupting the run. animate reads requestedUiState only
        // after this check, so several quick requests leave only the newest one pending.
        if (isAnimating()) {
            // wait for animation to finish then run it again
            binding.getRoot().postDelayed(new RideInfoAnimatorRunnable(this), ANIMATION_DURATION_MS);
            return;
        }

        // Nothing to animate when the target is already on screen, for example when a deferred
        // call finds that the previous run already reached it.
        if (requestedUiState == currentUiState) {
            return;
        }

        // Captured here so the end listener commits this target even if requestedUiState changes
        // during the run.
        animationUiState = requestedUiState;

        // Set before start so the can* checks report busy from this point on.
        isAnimating = true;
        isLandscape = isLandscapeOrientation();

        // make sure fl buttons are visible
        binding.flStopBackground.setVisibility(View.VISIBLE);
        binding.flStopForeground.setVisibility(View.VISIBLE);

        // only show the button text that we need
        if (isLandscape) {
            binding.tvRecord.setVisibility(View.GONE);
            binding.tvResume.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
            binding.vtvRecord.setVisibility(View.VISIBLE);
            binding.vtvResume.setVisibility(View.VISIBLE);
            binding.vtvFinish.setVisibility(View.VISIBLE);
        } else {
            binding.vtvRecord.setVisibility(View.GONE);
            binding.vtvResume.setVisibility(View.GONE);
            binding.vtvFinish.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.VISIBLE);
            binding.tvResume.setVisibility(View.VISIBLE);
            binding.tvFinish.setVisibility(View.VISIBLE);
        }

        // Computed after isLandscape is updated, because every size depends on the axis.
        setPrePostAnimationValues();
        animator.start();
    }

    private void animateCollapseExpand() {
        // Follows the same deferral as animate, with its own runnable; because isAnimating is
        // shared, a collapse waits for a state animation and a state animation waits for a
        // collapse.
        if (isAnimating()) {
            // wait for animation to finish then run it again
            binding.getRoot().postDelayed(new RideInfoCollapseExpandRunnable(this), ANIMATION_DURATION_MS);
            return;
        }

        // Returns when the panel is already in the requested form, for example a second collapse
        // call.
        if (isCollapsed == requestedIsCollapsed) {
            return;
        }

        isAnimating = true;

        isLandscape = isLandscapeOrientation();

        // Collapsing animates from the full stats size to that size minus the offset, and the
        // button slide from 0 to the offset; expanding reverses both. In portrait at density 2.0,
        // the panel goes from 360px to 198px and the slide from 0 to 162px. The ranges assume
        // stats are shown, which collapse and expand ensure by ignoring READY.
        if (isLandscape) {
            if (requestedIsCollapsed) {
                preBottomPanelSize = bottomPanelWithStatsWidth;
                postBottomPanelSize = bottomPanelWithStatsWidth - bottomPanelCollapsedTranslation;

                preCollapseExpandTranslation = 0;
                postCollapseExpandTranslation = bottomPanelCollapsedTranslation;
            } else {
                preBottomPanelSize = bottomPanelWithStatsWidth - bottomPanelCollapsedTranslation;
                postBottomPanelSize = bottomPanelWithStatsWidth;

                preCollapseExpandTranslation = bottomPanelCollapsedTranslation;
                postCollapseExpandTranslation = 0;
            }
        } else {
            if (requestedIsCollapsed) {
                preBottomPanelSize = bottomPanelWithStatsHeight;
                postBottomPanelSize = bottomPanelWithStatsHeight - bottomPanelCollapsedTranslation;

                preCollapseExpandTranslation = 0;
                postCollapseExpandTranslation = bottomPanelCollapsedTranslation;
            } else {
                preBottomPanelSize = bottomPanelWithStatsHeight - bottomPanelCollapsedTranslation;
                postBottomPanelSize = bottomPanelWithStatsHeight;

                preCollapseExpandTranslation = bottomPanelCollapsedTranslation;
                postCollapseExpandTranslation = 0;
            }
        }

        collapseExpandAnimator.start();
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // f runs from 0 to 1. Each property is skipped when its pre and post values are equal,
            // so views not involved keep their state. For READY to RECORDING in portrait at
            // density 2.0, the height at f = 0.5 is 190 + 0.5 * 170 = 275px.
            float f = (float) valueAnimator.getAnimatedValue();

            // set layout params for the bottom panel
            float diff = postBottomPanelSize - preBottomPanelSize;
            if (diff != 0) {
                // Only flBottom is resized every frame; flBottomForMap is set once, in the start
                // or end listener.
                ViewGroup.LayoutParams layoutParams = binding.flBottom.getLayoutParams();
                if (isLandscape) {
                    float newWidth = preBottomPanelSize + (f * diff);
                    layoutParams.width = Math.round(newWidth);
                } else {
                    float newHeight = preBottomPanelSize + (f * diff);
                    layoutParams.height = Math.round(newHeight);
                }
                binding.flBottom.setLayoutParams(layoutParams);
            }

            // set alphas for ride stats
            diff = postRideStatsAlpha - preRideStatsAlpha;
            if (diff != 0.0f) {
                float alpha = preRideStatsAlpha + (f * diff);
                // All eight stat views share one alpha so they fade together.
                binding.tvSpeedLabel.setAlpha(alpha);
                binding.tvSpeed.setAlpha(alpha);
                binding.tvSpeedUnit.setAlpha(alpha);
                binding.tvDistLabel.setAlpha(alpha);
                binding.tvDist.setAlpha(alpha);
                binding.tvDistUnit.setAlpha(alpha);
                binding.tvTimeLabel.setAlpha(alpha);
                binding.tvTime.setAlpha(alpha);
            }

            // set recording button
            diff = postRecordButtonAlpha - preRecordButtonAlpha;
            if (diff != 0.0f) {
                float alpha = preRecordButtonAlpha + (f * diff);
                // Only the active orientation's record view is faded; the other one is GONE.
                if (isLandscape) {
                    binding.vtvRecord.setAlpha(alpha);
                } else {
                    binding.tvRecord.setAlpha(alpha);
                }
            }

            // set stop button
            diff = postStopButtonAlpha - preStopButtonAlpha;
            if (diff != 0.0f) {
                float alpha = preStopButtonAlpha + (f * diff);
                // The background and foreground frames get the same alpha so the stop button fades
                // as one piece.
                binding.flStopBackground.setAlpha(alpha);
                binding.flStopForeground.setAlpha(alpha);
            }

            // set resume/finish buttons
            diff = postResumeFinishButtonAlpha - preResumeFinishButtonAlpha;
            if (diff != 0.0f) {
                float alpha = preResumeFinishButtonAlpha + (f * diff);
                if (isLandscape) {
                    binding.vtvResume.setAlpha(alpha);
                    binding.vtvFinish.setAlpha(alpha);
                } else {
                    binding.tvResume.setAlpha(alpha);
                    binding.tvFinish.setAlpha(alpha);
                }
            }
        }
    };

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Commits the state captured at start, not requestedUiState, which may already hold a
            // newer request waiting for its retry.
            currentUiState = animationUiState;

            if (isLandscape) {
                // set final bottom panel size
                if (postBottomPanelSize == bottomPanelWithStatsWidth) {
                    ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                    float newWidth = isCollapsed ? bottomPanelWithStatsWidth - bottomPanelCollapsedTranslation : bottomPanelWithStatsWidth;
                    layoutParams.width = Math.round(newWidth);
                    binding.flBottomForMap.setLayoutParams(layoutParams);
                }

                // set visibility of buttons
                binding.vtvRecord.setVisibility(postRecordButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
                binding.vtvResume.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
                binding.vtvFinish.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            } else {
                // set final bottom panel size
                if (postBottomPanelSize == bottomPanelWithStatsHeight) {
                    ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                    float newHeight = isCollapsed ? bottomPanelWithStatsHeight - bottomPanelCollapsedTranslation : bottomPanelWithStatsHeight;
                    layoutParams.height = Math.round(newHeight);
                    binding.flBottomForMap.setLayoutParams(layoutParams);
                }

                // set visibility of buttons
                binding.tvRecord.setVisibility(postRecordButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
                binding.tvResume.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
                binding.tvFinish.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            }

            // set visibility of stop button
            binding.flStopBackground.setVisibility(postStopButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            binding.flStopForeground.setVisibility(postStopButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);

            isAnimating = false;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Also set in animate; this keeps the flag true for any start that doesn't go through
            // animate.
            isAnimating = true;

            // set initial bottom panel size
            if (isLandscape) {
                // The counterpart of the end listener: when the run ends at the small size,
                // flBottomForMap takes that size right away instead of waiting for flBottom to
                // finish shrinking.
                if (postBottomPanelSize == bottomPanelNoStatsWidth) {
                    ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                    layoutParams.width = Math.round(bottomPanelNoStatsWidth);
                    binding.flBottomForMap.setLayoutParams(layoutParams);
                }
            } else {
                if (postBottomPanelSize == bottomPanelNoStatsHeight) {
                    ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                    layoutParams.height = Math.round(bottomPanelNoStatsHeight);
                    binding.flBottomForMap.setLayoutParams(layoutParams);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // ValueAnimator.cancel on a running animator also calls onAnimationEnd after this, so
            // the end listener still commits animationUiState and final visibilities.
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };

    private ValueAnimator.AnimatorUpdateListener collapseExpandAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Uses the same pre + f * diff interpolation; with an 81dp offset, the buttons are
            // 40.5dp along at f = 0.5.
            float f = (float) valueAnimator.getAnimatedValue();

            // set layout params for the bottom panel
            float diff = postBottomPanelSize - preBottomPanelSize;
            if (diff != 0) {
                ViewGroup.LayoutParams layoutParams = binding.flBottom.getLayoutParams();
                if (isLandscape) {
                    float newWidth = preBottomPanelSize + (f * diff);
                    layoutParams.width = Math.round(newWidth);
                } else {
                    float newHeight = preBottomPanelSize + (f * diff);
                    layoutParams.height = Math.round(newHeight);
                }
                binding.flBottom.setLayoutParams(layoutParams);
            }

            diff = postCollapseExpandTranslation - preCollapseExpandTranslation;
            if (diff != 0) {
                float translation = preCollapseExpandTranslation + (f * diff);
                if (isLandscape) {
                    // In landscape the buttons slide left (negative X); in portrait they slide
                    // down (positive Y).
                    binding.vtvRecord.setTranslationX(-translation);
                    binding.flStopBackground.setTranslationX(-translation);
                    binding.flStopForeground.setTranslationX(-translation);
                    binding.vtvResume.setTranslationX(-translation);
                    binding.vtvFinish.setTranslationX(-translation);
                } else {
                    binding.tvRecord.setTranslationY(translation);
                    binding.flStopBackground.setTranslationY(translation);
                    binding.flStopForeground.setTranslationY(translation);
                    binding.tvResume.setTranslationY(translation);
                    binding.tvFinish.setTranslationY(translation);
                }
            }
        }
    };

    private Animator.AnimatorListener collapseExpandAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Commit the direction this run animated to; a newer request is handled by the
            // posted retry.
            isCollapsed = postCollapseExpandTranslation != 0;

            // When expanding, flBottomForMap returns to the full stats size only at the end; when
            // collapsing, it was already shrunk in the start listener below.
            if (postCollapseExpandTranslation == 0) {
                ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                if (isLandscape) {
                    layoutParams.width = Math.round(bottomPanelWithStatsWidth);
                } else {
                    layoutParams.height = Math.round(bottomPanelWithStatsHeight);
                }
                binding.flBottomForMap.setLayoutParams(layoutParams);
            }

            isAnimating = false;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;

            // set initial bottom panel size
            if (postCollapseExpandTranslation == bottomPanelCollapsedTranslation) {
                ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
                if (isLandscape) {
                    layoutParams.width = Math.round(bottomPanelWithStatsWidth - bottomPanelCollapsedTranslation);
                } else {
                    layoutParams.height = Math.round(bottomPanelWithStatsHeight - bottomPanelCollapsedTranslation);
                }
                binding.flBottomForMap.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };
    // endregion Animations

    // region Public methods
    public void refresh() {
        // refreshes the layout params and the alpha for the current orientation and state
        isLandscape = isLandscapeOrientation();

        // set pre values, assume to be opposite of currentUiState, set post values according to actual currentUiState
        requestedUiState = currentUiState;
        // setPrePostAnimationValues needs the two states to differ, so READY stands in as
        // RECORDING, and RECORDING or PAUSED stand in as READY; only the post values are used
        // below. With PAUSED, the post values become the stats size, resume and finish alpha 1,
        // and stop and record alpha 0.
        currentUiState = currentUiState == UiState.READY ? UiState.RECORDING : UiState.READY;
        setPrePostAnimationValues();
        // Restores the real state once the post values are filled in.
        currentUiState = requestedUiState;

        // if collapsed subtract bottomPanelCollapsedTranslation
        if (isCollapsed) {
            // In portrait, a collapsed panel becomes 180 - 81 = 99dp tall instead of 180dp.
            postBottomPanelSize -= bottomPanelCollapsedTranslation;
        }

        // fix visibility of buttons
        if (isLandscape) {
            // The other orientation's buttons are all set GONE, and the active set shows only the
            // buttons whose final alpha is 1.
            binding.tvRecord.setVisibility(View.GONE);
            binding.tvResume.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
            binding.vtvRecord.setVisibility(postRecordButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            binding.vtvResume.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            binding.vtvFinish.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
        } else {
            binding.vtvRecord.setVisibility(View.GONE);
            binding.vtvResume.setVisibility(View.GONE);
            binding.vtvFinish.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(postRecordButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            binding.tvResume.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
            binding.tvFinish.setVisibility(postResumeFinishButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
        }

        // set alphas
        if (isLandscape) {
            binding.vtvRecord.setAlpha(postRecordButtonAlpha);
            binding.vtvResume.setAlpha(postResumeFinishButtonAlpha);
            binding.vtvFinish.setAlpha(postResumeFinishButtonAlpha);
        } else {
            binding.tvRecord.setAlpha(postRecordButtonAlpha);
            binding.tvResume.setAlpha(postResumeFinishButtonAlpha);
            binding.tvFinish.setAlpha(postResumeFinishButtonAlpha);
        }

        // set layout params for the bottom panel
        if (isLandscape) {
            // Both panels get the same size at once, with no animation.
            ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
            layoutParams.width = Math.round(postBottomPanelSize);
            binding.flBottomForMap.setLayoutParams(layoutParams);

            layoutParams = binding.flBottom.getLayoutParams();
            layoutParams.width = Math.round(postBottomPanelSize);
            binding.flBottom.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.flBottomForMap.getLayoutParams();
            layoutParams.height = Math.round(postBottomPanelSize);
            binding.flBottomForMap.setLayoutParams(layoutParams);

            layoutParams = binding.flBottom.getLayoutParams();
            layoutParams.height = Math.round(postBottomPanelSize);
            binding.flBottom.setLayoutParams(layoutParams);
        }

        if (isLandscape) {
            // The stop frames are used in both orientations, so a slide along the other axis from
            // an earlier orientation is cleared; the other text set is GONE anyway.
            binding.flStopBackground.setTranslationY(0);
            binding.flStopForeground.setTranslationY(0);
            // When collapsed, the last collapse run left postCollapseExpandTranslation at the full
            // offset, which is reused here for the static slide.
            float translation = isCollapsed ? -postCollapseExpandTranslation : 0;
            binding.vtvRecord.setTranslationX(translation);
            binding.flStopBackground.setTranslationX(translation);
            binding.flStopForeground.setTranslationX(translation);
            binding.vtvResume.setTranslationX(translation);
            binding.vtvFinish.setTranslationX(translation);
        } else {
            binding.flStopBackground.setTranslationX(0);
            binding.flStopForeground.setTranslationX(0);
            float translation = isCollapsed ? postCollapseExpandTranslation : 0;
            binding.tvRecord.setTranslationY(translation);
            binding.flStopBackground.setTranslationY(translation);
            binding.flStopForeground.setTranslationY(translation);
            binding.tvResume.setTranslationY(translation);
            binding.tvFinish.setTranslationY(translation);
        }

        // set visibility for stop button
        binding.flStopBackground.setVisibility(postStopButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);
        binding.flStopForeground.setVisibility(postStopButtonAlpha == 1.0f ? View.VISIBLE : View.GONE);

        // set alpha for stop button
        binding.flStopBackground.setAlpha(postStopButtonAlpha);
        binding.flStopForeground.setAlpha(postStopButtonAlpha);

        // set alphas for ride stats
        binding.tvSpeedLabel.setAlpha(postRideStatsAlpha);
        binding.tvSpeed.setAlpha(postRideStatsAlpha);
        binding.tvSpeedUnit.setAlpha(postRideStatsAlpha);
        binding.tvDistLabel.setAlpha(postRideStatsAlpha);
        binding.tvDist.setAlpha(postRideStatsAlpha);
        binding.tvDistUnit.setAlpha(postRideStatsAlpha);
        binding.tvTimeLabel.setAlpha(postRideStatsAlpha);
        binding.tvTime.setAlpha(postRideStatsAlpha);
    }

    /**
     * Shows the last saved ride stats again
     */
    public void refreshRideStats(boolean isImperial) {
        // Redraws with the stored values, so only the unit system can change the text.
        showRideStats(lastSpeed, lastDistance, lastTime, isImperial);
    }

    public void setAutoPauseState(final TrackingServiceManager.RideAutoPauseState rideAutoPauseState) {
        // While stopped, the time label and value turn green when isReverGoPaused is set and red
        // otherwise, and the label switches to the auto paused text; any other state restores the
        // normal color and label.
        if (rideAutoPauseState.isStopped) {
            int color = ContextCompat.getColor(context, rideAutoPauseState.isReverGoPaused ? R.color.nav_green : R.color.red);
            binding.tvTimeLabel.setTextColor(color);
            binding.tvTime.setTextColor(color);
            binding.tvTimeLabel.setText(R.string.auto_paused);
        } else {
            int color = ContextCompat.getColor(context, R.color.color_almost_white);
            binding.tvTimeLabel.setTextColor(color);
            binding.tvTime.setTextColor(color);
            binding.tvTimeLabel.setText(R.string.time);
        }
    }

    public void setIsImperial(boolean isImperial){
        // Returns without changing anything when the binding or context is null.
        if (binding == null || context == null){
            return;
        }

        MetricsHelper metricsHelper = new MetricsHelper(isImperial);

        binding.tvSpeedUnit.setText(metricsHelper.getSpeedUnit());
        binding.tvDistUnit.setText(metricsHelper.getDistanceUnitLong(context));

        // Redraws the stored stats with the new unit system.
        refreshRideStats(isImperial);
    }
    
    public void setRideStatus(int status){
        // Maps 0 and 3 to READY, 1 to RECORDING and 2 to PAUSED; any other value changes nothing.
        // The slider alpha changes at once, while the panel animates.
        switch (status){
            case 0:
            case 3:
                binding.flSlider.setAlpha(0);
                setUiState(UiState.READY);
                break;
            case 1:
                binding.flSlider.setAlpha(1);
                setUiState(UiState.RECORDING);
                break;
            case 2:
                binding.flSlider.setAlpha(1);
                setUiState(UiState.PAUSED);
                break;
        }
    }

    public void showRideStats(float speed, double distance, long time, boolean isImperial) {
        // save values in case we need to refresh later
        lastSpeed = speed;
        lastDistance = distance;
        lastTime = time;

        MetricsHelper metricsHelper = new MetricsHelper(isImperial);

        binding.tvSpeed.setText(metricsHelper.convertSpeed(lastSpeed));
        binding.tvSpeedUnit.setText(metricsHelper.getSpeedUnit());
        binding.tvDist.setText(metricsHelper.convertDistance(lastDistance));
        binding.tvDistUnit.setText(metricsHelper.getDistanceUnit());
        binding.tvTime.setText(MetricsHelper.convertDuration(lastTime));

        // change font size for time when in landscape mode and time is long
        if (isLandscapeOrientation()){
            if (lastTime < TIME_MEDIUM_FONT_THRESHOLD_SECS) {
                binding.tvTime.setTextSize(TIME_BIG_FONT_SIZE_SP);
            } else if (lastTime < TIME_SMALL_FONT_THRESHOLD_SECS) {
                binding.tvTime.setTextSize(TIME_MEDIUM_FONT_SIZE_SP);
            } else {
                binding.tvTime.setTextSize(TIME_SMALL_FONT_SIZE_SP);
            }
        }
    }

    private void setUiState(UiState uiState) {
        // Only records the target; animate either starts a run now or defers it while another run
        // is active.
        requestedUiState = uiState;
        animate();
    }

    public void cancelAnimation() {
        // Nothing to cancel while idle.
        if (!isAnimating) {
            return;
        }
        // Both animators are cancelled because the shared flag doesn't tell which one is running.
        animator.cancel();
        collapseExpandAnimator.cancel();
        // Runs after the cancel callbacks, so the requested targets override what the end
        // listeners committed. No view is changed here; refresh applies the matching layout.
        currentUiState = requestedUiState;
        isCollapsed = requestedIsCollapsed;
    }

    public void expand() {
        // Ignored in READY, where the panel is at the small size and the collapse ranges would not
        // apply.
        if (currentUiState == UiState.READY) {
            return;
        }
        requestedIsCollapsed = false;
        animateCollapseExpand();
    }

    public void collapse() {
        if (currentUiState == UiState.READY) {
            return;
        }
        requestedIsCollapsed = true;
        animateCollapseExpand();
    }

    public boolean canStartTracking() {
        // Each can* check is true only when no animation runs and the state matches, so all three
        // are false during any run.
        return !isAnimating() && currentUiState == UiState.READY;
    }

    public boolean canPauseTracking() {
        return !isAnimating() && currentUiState == UiState.RECORDING;
    }

    public boolean canResumeOrFinishTracking() {
        return !isAnimating() && currentUiState == UiState.PAUSED;
    }

    public boolean isAnimating() {
        return isAnimating;
    }
    // endregion Public methods
}
