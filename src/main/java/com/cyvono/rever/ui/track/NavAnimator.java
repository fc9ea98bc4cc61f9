/*
 * Drives a navigation panel that slides down from above inside a FragmentTrackBinding layout,
 * together with its toggle button, and owns the NavigationFragment placed in that panel. show
 * builds a fresh fragment, collapsed and off screen, and uses runOnCommit to defer the next step
 * until the fragment transaction has committed. The shared animatorListener finishes each slide:
 * the first expansion after show starts navigation, a collapse starts the pulsing button tint and
 * hides the panel, and a slide after hide removes the fragment and calls Listener.onEndNavigation.
 * isAnimating gates the state changes, so calls made during a slide are ignored, and the slide
 * distance comes from a one-time layout measurement.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.utils.ViewUtils;

import timber.log.Timber;

public class NavAnimator implements NavigationFragment.Listener {

    /**
     * Used for every panel slide and button fade; the pulse has its own 2000 ms.
     */
    private static final int ANIMATION_DURATION_MS = 250;
    private final Context context;
    private final FragmentTrackBinding binding;
    private final FragmentManager fragmentManager;
    /**
     * Distance the panel moves up to leave the screen: measured root height plus the top and
     * bottom display insets.
     */
    private float translationAmount = 0;
    /**
     * The inset part of translationAmount, kept so updateWindowInsets can swap it out.
     */
    private float translationOffset = 0;
    private boolean isVisible = false;
    private boolean isExpanded = true;
    /**
     * Set by show so the first finished slide starts navigation exactly once.
     */
    private boolean isStartingNav = true;
    /**
     * Set when a slide begins and cleared when it ends or is cancelled; while true, show, expand,
     * collapse, hide and button taps do nothing.
     */
    private boolean isAnimating = false;
    private NavigationFragment navigationFragment = null;
    private final ValueAnimator pulsingAnimation;
    private Listener listener = null;

    /**
     * One-shot: waits for a non-zero root height (1800 px with insets 80 and 120 gives
     * translationAmount 2000), then unregisters itself and hides the button and panel until show.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int height = binding.getRoot().getMeasuredHeight();
            if (height == 0) {
                // View not set up yet
                return;
            }
            translationOffset = ViewUtils.INSTANCE.getDisplayTopInset() + ViewUtils.INSTANCE.getDisplayBottomInset();
            translationAmount = height + translationOffset;

            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            binding.buttonNavigation.setVisibility(View.GONE);
            binding.navigationView.setVisibility(View.GONE);
        }
    };

    public NavAnimator(Context context, FragmentTrackBinding binding, FragmentManager fragmentManager, Listener listener) {
        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.listener = listener;

        // The tint cycles between the two colors, 2000 ms each way and reversing forever, so one
        // full pulse takes 4000 ms.
        pulsingAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), ContextCompat.getColor(context, R.color.nav_blue), ContextCompat.getColor(context, R.color.nav_blue_pulse));
        pulsingAnimation.setDuration(2000);
        pulsingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        pulsingAnimation.setRepeatMode(ValueAnimator.REVERSE);
        pulsingAnimation.addUpdateListener(new NavAnimatorUpdateListener(binding));

        // The slide distance is unknown until layout, so the measurement is deferred to the layout
        // listener.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        binding.buttonNavigation.setOnClickListener(new NavAnimatorClickListener(this));
    }

    // Entry points used by the listener and runnable classes of this animator
    public static void startShowAnimation(NavAnimator animator) {
        animator.showAnimation();
    }

    public static void onPulseUpdate(FragmentTrackBinding binding, ValueAnimator animator) {
        updatePulseColor(binding, animator);
    }

    public static void onButtonClicked(NavAnimator animator, View view) {
        animator.onButtonClick(view);
    }

    public void show() {
        if (isAnimating) {
            return;
        }

        // A fragment already shown is stopped and removed so the new one starts navigation fresh.
        if (isVisible && navigationFragment != null) {
            // Already showing. Restart it
            navigationFragment.stopNavigation();
            fragmentManager.beginTransaction().remove(navigationFragment).commitAllowingStateLoss();
            navigationFragment = null;
        }

        isVisible = true;
        // Collapsed so a later expand is not skipped by its already-expanded guard, and
        // isStartingNav makes that expansion start navigation.
        isExpanded = false;
        isStartingNav = true;

        binding.buttonNavigation.setAlpha(0f);
        binding.buttonNavigation.setVisibility(View.VISIBLE);

        binding.navigationView.setAlpha(0f);
        // Starts transparent and above the screen; if layout has not been measured yet,
        // translationAmount is 0 and the panel only fades in.
        binding.navigationView.setTranslationY(-translationAmount);
        binding.navigationView.setVisibility(View.VISIBLE);

        navigationFragment = new NavigationFragment();
        navigationFragment.setListener(this);
        // The runnable runs only after the replace commits, so the fragment exists before any
        // animation needs it.
        fragmentManager.beginTransaction().replace(R.id.navigation_view, navigationFragment).runOnCommit(new NavAnimatorRunnable(this)).commitAllowingStateLoss();
    }

    /**
     * Slides according to the isExpanded value that callers set beforehand; the end of the slide
     * is handled in animatorListener.
     */
    private void animate() {
        isAnimating = true;
        if (isExpanded) {
            binding.navigationView.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
        } else {
            binding.navigationView.animate().alpha(0f).translationY(-translationAmount).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
        }
    }

    private static void updatePulseColor(FragmentTrackBinding binding, ValueAnimator animator) {
        // ArgbEvaluator yields packed ARGB ints, so the animated value is an Integer color.
        binding.buttonNavigation.setBackgroundTintList(ColorStateList.valueOf((Integer) animator.getAnimatedValue()));
    }

    /**
     * Toggles the panel; ignored during a slide or when navigation is not showing.
     */
    private void onButtonClick(View v) {
        if (isAnimating) {
            return;
        }
        if (!isVisible) {
            return;
        }

        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    private void showAnimation() {
        // The button fades in while the panel expands.
        binding.buttonNavigation.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS);
        expand();
    }

    @Override
    public void exitNav() {
        hide();
    }

    void expand() {
        if (isAnimating) {
            return;
        }
        if (isExpanded) {
            return;
        }

        // Cancelling leaves the tint wherever the pulse stopped, so it is reset to the base blue
        // on the next line.
        pulsingAnimation.cancel();
        binding.buttonNavigation.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nav_blue)));

        isExpanded = true;
        animate();
    }

    void collapse() {
        if (isAnimating) {
            return;
        }
        if (!isExpanded) {
            return;
        }

        isExpanded = false;
        animate();
    }

    public void hide() {
        if (isAnimating) {
            return;
        }
        if (!isVisible) {
            return;
        }

        // Cleared before the slide so animatorListener's end step takes the teardown branch.
        isVisible = false;
        pulsingAnimation.cancel();
        binding.buttonNavigation.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS);
        // collapse returns early when already collapsed, so that case calls animate directly; a
        // collapsed panel still needs one slide to reach the teardown.
        if (isExpanded) {
            collapse();
        } else {
            animate();
        }
    }

    /**
     * Returns true when the back press was used: always during a slide, when the fragment handles
     * it, or when it collapses the panel; false when hidden or already collapsed.
     */
    public boolean onBackPressed() {
        if (isAnimating) {
            return true;
        }
        if (!isVisible) {
            return false;
        }
        if (navigationFragment.onBackPressed()) {
            return true;
        }
        if (isExpanded) {
            collapse();
            return true;
        }

        return false;
    }

    @Override
    public void hideNav() {
        // Fires the click listener set on the button in the constructor, so this follows the same
        // path as a user tap.
        binding.buttonNavigation.callOnClick();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShowing() {
        return isVisible;
    }

    public void refresh() {
        if (!isVisible || navigationFragment == null) {
            return;
        }
        navigationFragment.refresh();
    }

    public void updateWindowInsets() {
        if (!isVisible || navigationFragment == null) {
            return;
        }
        // Swaps only the inset part: height 1800 with old insets 100 gives 1900, and new insets of
        // 150 give 1900 - 100 + 150 = 1950.
        translationAmount -= translationOffset;
        translationOffset = ViewUtils.INSTANCE.getDisplayTopInset() + ViewUtils.INSTANCE.getDisplayBottomInset();
        translationAmount += translationOffset;

        navigationFragment.refreshView();
    }

    public void updateMapStyle() {
        if (!isVisible || navigationFragment == null) {
            return;
        }
        navigationFragment.updateMapStyle();
    }

    public interface Listener {
        /**
         * Called after hide's slide finishes and the panel is gone.
         */
        void onEndNavigation();
    }

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Already set by animate; setting it again here keeps the guard closed for any slide
            // started on this view.
            isAnimating = true;
            // A panel expanding after a collapse is GONE, so it is made visible as the slide
            // begins.
            if (isVisible && isExpanded) {
                binding.navigationView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (isVisible) {
                // Only the first finished slide after show starts navigation.
                if (isStartingNav) {
                    isStartingNav = false;
                    navigationFragment.startNavigation();
                }
                // Collapsed: start the button pulse and take the hidden panel out of layout.
                if (!isExpanded) {
                    pulsingAnimation.start();
                    binding.navigationView.setVisibility(View.GONE);
                }
            } else {
                binding.buttonNavigation.setVisibility(View.GONE);
                binding.navigationView.setVisibility(View.GONE);

                if (listener != null) {
                    listener.onEndNavigation();
                }

                // Teardown errors are logged and not thrown, so isAnimating below is still
                // cleared.
                try {
                    if (navigationFragment != null) {
                        navigationFragment.stopNavigation();
                        fragmentManager.beginTransaction().remove(navigationFragment).commitAllowingStateLoss();
                        navigationFragment = null;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error destroying nav fragment.");
                }
            }
            isAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Cleared so a cancelled slide does not leave every guard blocked.
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };
}
