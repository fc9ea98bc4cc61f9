/*
 * Animates a "create ride" panel between two states. Expanded means a full-width panel, a visible
 * top spacer, opaque text and icons, and square corners. Collapsed means a narrow panel, a
 * zero-height spacer, transparent items and rounded corners. The expanded width is only known
 * after layout, so a global-layout listener computes it once the views are measured and then
 * removes itself; refresh re-registers that listener and applies the current state without
 * animation. collapse and expand record the requested state, and one 0-to-1 ValueAnimator moves
 * between start and end values captured at launch. At the end the state is committed to the
 * binding, and another run starts if the request changed in the meantime.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyvono.rever.databinding.FragmentTrackBinding;

public class CreateRideAnimator {
    /**
     * The constants below are in dp and are converted to pixels in the constructor. For example,
     * at a density of 2.0, 60 dp becomes 120 px.
     */
    private static final int ANIMATION_DURATION_MS = 250;
    private static final int TOP_PANEL_COLLAPSED_CORNER_RADIUS = 5;
    private static final int TOP_PANEL_EXPANDED_HEIGHT_DP = 60;
    private static final int TOP_PANEL_COLLAPSED_HEIGHT_DP = 0;
    private static final int MARGIN_WIDTH_DP = 20;
    private static final int TOP_PANEL_COLLAPSED_WIDTH_DP = 50;
    private float topPanelCollapsedCornerRadius;
    private float topPanelExpandedHeight;
    private float topPanelCollapsedHeight;
    private float createRideExpandedWidth;
    private float createRideCollapsedWidth;
    private float marginWidth;
    /**
     * isCollapsed is the state last applied to the views. requestedIsCollapsed is the latest state
     * asked for through collapse or expand; the two differ while a change is pending or running.
     */
    private boolean isCollapsed = false;
    private boolean requestedIsCollapsed = false;
    private boolean isAnimating = false;
    private boolean isRefreshing = false;
    /**
     * The pre* values are the start values and the post* values are the end values of the current
     * run. animate sets them, and the update listener interpolates between them.
     */
    private float preCreateRideWidth;
    private float preTopPanelCornerRadius;
    private float preTopPanelSize;
    private float preTopPanelAlpha;
    private float postTopPanelCornerRadius;
    private float postCreateRideWidth;
    private float postTopPanelSize;
    private float postTopPanelAlpha;
    private FragmentTrackBinding binding;
    private ValueAnimator animator;
    private Context context;

    public CreateRideAnimator(Context context, FragmentTrackBinding binding) {
        this.context = context;
        this.binding = binding;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        topPanelCollapsedCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOP_PANEL_COLLAPSED_CORNER_RADIUS, metrics);
        topPanelExpandedHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOP_PANEL_EXPANDED_HEIGHT_DP, metrics);
        topPanelCollapsedHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOP_PANEL_COLLAPSED_HEIGHT_DP, metrics);
        createRideCollapsedWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOP_PANEL_COLLAPSED_WIDTH_DP, metrics);
        marginWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN_WIDTH_DP, metrics);

        // In landscape, the width depends on flBottom being measured, so the listener is attached
        // to flBottom; in portrait it is attached to flCreateRide. isRefreshing stays false here,
        // so this first pass only records widths.
        if (isLandscapeOrientation()) {
            binding.flBottom.getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
        } else {
            binding.flCreateRide.getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
        }

        // Square corners match the initial expanded state, since isCollapsed starts false.
        setBackgroundCornerRadius(0);

        // The animator only produces a fraction from 0 to 1. The update listener maps that
        // fraction onto each property.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(animatorListener);
        animator.addUpdateListener(animatorUpdateListener);
        animator.setDuration(ANIMATION_DURATION_MS);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    private boolean isLandscapeOrientation() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void collapse() {
        requestedIsCollapsed = true;
        animate();
    }

    public void expand() {
        requestedIsCollapsed = false;
        animate();
    }

    /**
     * Does nothing when idle. After cancelling, the requested state is taken as the current one
     * and pushed to the binding.
     */
    public void cancelAnimation() {
        if (!isAnimating) {
            return;
        }
        animator.cancel();
        isCollapsed = requestedIsCollapsed;
        binding.setRideCollapsed(isCollapsed);
    }

    /**
     * With updateIsCollapsed set, the state is reset by orientation: landscape means collapsed and
     * portrait means expanded. The views are then updated in performRefresh after the next layout
     * pass has measured widths.
     */
    public void refresh(boolean updateIsCollapsed) {
        if (updateIsCollapsed) {
            boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            isCollapsed = isLandscape;
            binding.setRideCollapsed(isCollapsed);
        }
        isRefreshing = true;
        if (isLandscapeOrientation()) {
            binding.flBottom.getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
        } else {
            binding.flCreateRide.getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener);
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener preDrawListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // Example in landscape: a 1000 px root, a 400 px bottom panel and 40 px margins give
            // 1000 - 400 - 2 * 40 = 520 px. In portrait with a 1080 px root, the width is 1080 -
            // 80 = 1000 px.
            if (isLandscapeOrientation()) {
                // In landscape, derive the binding.flCreateRide width from the bottom panel's width.
                int bottomPanelWidth = binding.flBottom.getMeasuredWidth();
                // A zero width means the view is not measured yet. The listener stays registered
                // and runs again on the next layout.
                if (bottomPanelWidth == 0) {
                    return;
                }
                createRideExpandedWidth = (binding.getRoot().getMeasuredWidth() - bottomPanelWidth) - (marginWidth * 2);
                // The panel is resized directly only when it is idle and expanded. A collapsed or
                // animating panel keeps its current width.
                if (!isAnimating && !isCollapsed) {
                    ViewGroup.LayoutParams layoutParams = binding.flCreateRide.getLayoutParams();
                    layoutParams.width = Math.round(createRideExpandedWidth);
                    binding.flCreateRide.setLayoutParams(layoutParams);
                }
                binding.flBottom.getViewTreeObserver().removeOnGlobalLayoutListener(preDrawListener);
            } else {
                if (binding.flCreateRide.getMeasuredWidth() == 0) {
                    return;
                }
                createRideExpandedWidth = (binding.getRoot().getMeasuredWidth()) - (marginWidth * 2);
                // In portrait, the expanded width is only stored here and is not applied to the
                // layout params.
                binding.flCreateRide.getViewTreeObserver().removeOnGlobalLayoutListener(preDrawListener);
            }
            if (isRefreshing) {
                performRefresh();
            }
        }
    };

    /**
     * Jumps straight to the end values of the current state with no animation, using the same
     * targets that animate uses for that state.
     */
    private void performRefresh() {
        isRefreshing = false;
        if (isCollapsed) {
            setBackgroundCornerRadius(topPanelCollapsedCornerRadius);

            ViewGroup.LayoutParams layoutParams = binding.flTopSpacer.getLayoutParams();
            layoutParams.height = Math.round(topPanelCollapsedHeight);
            binding.flTopSpacer.setLayoutParams(layoutParams);

            binding.tvCreateRide.setAlpha(0);
            binding.ivDot.setAlpha(0);
            binding.ivTwisty.setAlpha(0);

            layoutParams = binding.flCreateRide.getLayoutParams();
            layoutParams.width = Math.round(createRideCollapsedWidth);
            binding.flCreateRide.setLayoutParams(layoutParams);
        } else {
            setBackgroundCornerRadius(0);

            ViewGroup.LayoutParams layoutParams = binding.flTopSpacer.getLayoutParams();
            layoutParams.height = Math.round(topPanelExpandedHeight);
            binding.flTopSpacer.setLayoutParams(layoutParams);

            binding.tvCreateRide.setAlpha(1);
            binding.ivDot.setAlpha(1);
            binding.ivTwisty.setAlpha(1);

            layoutParams = binding.flCreateRide.getLayoutParams();
            layoutParams.width = Math.round(createRideExpandedWidth);
            binding.flCreateRide.setLayoutParams(layoutParams);
        }
    }


    /**
     * While running, a call only updates requestedIsCollapsed. onAnimationEnd then commits
     * the state that was animated to and starts another animation if the last request differs.
     */
    private void animate() {
        // While an animation runs, this call returns early and only requestedIsCollapsed changes.
        // When the request already matches the current state, no animation starts.
        if (isAnimating) {
            return;
        }
        if (isCollapsed == requestedIsCollapsed) {
            return;
        }
        isAnimating = true;

        if (requestedIsCollapsed) {
            preTopPanelCornerRadius = 0;
            preTopPanelSize = topPanelExpandedHeight;
            preCreateRideWidth = createRideExpandedWidth;
            preTopPanelAlpha = 1;

            postTopPanelCornerRadius = topPanelCollapsedCornerRadius;
            postTopPanelSize = topPanelCollapsedHeight;
            postCreateRideWidth = createRideCollapsedWidth;
            postTopPanelAlpha = 0;
        } else {
            preTopPanelCornerRadius = topPanelCollapsedCornerRadius;
            preTopPanelSize = topPanelCollapsedHeight;
            preCreateRideWidth = createRideCollapsedWidth;
            preTopPanelAlpha = 0;

            postTopPanelCornerRadius = 0;
            postTopPanelSize = topPanelExpandedHeight;
            postCreateRideWidth = createRideExpandedWidth;
            postTopPanelAlpha = 1;
        }

        animator.start();
    }

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // onAnimationCancel clears isAnimating before the end callback runs, so a false value
            // here marks a cancelled run. A cancelled run commits the state but does not chain
            // another animation.
            boolean wasCancelled = !isAnimating;
            // A target alpha of 0 is used only when collapsing, so it identifies the state that
            // was animated to.
            isCollapsed = postTopPanelAlpha == 0;
            binding.setRideCollapsed(isCollapsed);
            isAnimating = false;
            if (!wasCancelled) {
                // Starts a follow-up run if collapse or expand changed the request during this
                // run; otherwise animate returns at its equality check.
                animate();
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

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each property is start + (end - start) * offset, and properties with no change are
            // skipped. Example: collapsing from 1000 px to 100 px at offset 0.5 gives 1000 + 0.5 *
            // (-900) = 550 px.
            float offset = ((Float) animation.getAnimatedValue()).floatValue();
            ViewGroup.LayoutParams layoutParams;

            float cornerRadiusDelta = postTopPanelCornerRadius - preTopPanelCornerRadius;
            if (cornerRadiusDelta != 0) {
                setBackgroundCornerRadius(preTopPanelCornerRadius + (cornerRadiusDelta * offset));
            }

            float topPanelSizeDelta = postTopPanelSize - preTopPanelSize;
            if (topPanelSizeDelta != 0) {
                layoutParams = binding.flTopSpacer.getLayoutParams();
                layoutParams.height = Math.round(preTopPanelSize + (topPanelSizeDelta * offset));
                binding.flTopSpacer.setLayoutParams(layoutParams);
            }

            float topPanelAlphaDelta = postTopPanelAlpha - preTopPanelAlpha;
            if (topPanelAlphaDelta != 0) {
                float alpha = preTopPanelAlpha + (topPanelAlphaDelta * offset);
                binding.tvCreateRide.setAlpha(alpha);
                binding.ivDot.setAlpha(alpha);
                binding.ivTwisty.setAlpha(alpha);
            }

            float createRideWidthDelta = postCreateRideWidth - preCreateRideWidth;
            if (createRideWidthDelta != 0) {
                layoutParams = binding.flCreateRide.getLayoutParams();
                layoutParams.width = Math.round(preCreateRideWidth + (offset * createRideWidthDelta));
                binding.flCreateRide.setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * Only a GradientDrawable background gets its corner radius changed. Any other background is
     * left as it is.
     */
    private void setBackgroundCornerRadius(float radius) {
        if (binding.flCreateRide.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) binding.flCreateRide.getBackground()).setCornerRadius(radius);
        }
    }

}
