/*
 * Slides a PDF library panel in from the right edge while fading it in, and slides it back out,
 * hosting a PdfLibraryFragment inside that container. show() blocks landscape through the
 * Listener, then commits the fragment with a PdfLibraryAnimatorRunnable attached to run on commit.
 * hide() records which fragment to drop and slides out; the end callback then hides the container
 * and removes that fragment. animate() flips isVisible on every call, so shows and hides must
 * alternate, and a call made mid-animation is retried after one duration. Overlay callbacks from
 * the fragment are forwarded to the Listener.
 */
package com.cyvono.rever.ui.track;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.PdfDisplayData;
import com.cyvono.rever.databinding.FragmentTrackBinding;
import com.cyvono.rever.ui.pdf.PdfLibraryFragment;

import timber.log.Timber;

public class PdfLibraryAnimator implements PdfLibraryFragment.PdfLibraryListener {

    /**
     * Used as the length of both the slide and the fade, and as the retry delay in animate().
     */
    private static final int ANIMATION_DURATION_MS = 250;

    private final FragmentTrackBinding binding;
    private final FragmentManager fragmentManager;
    private final Listener listener;
    /**
     * Horizontal offset that places the panel just past the right edge. It stays 0 until the first
     * layout with a non-zero width, so a slide before then only fades.
     */
    private float translationAmount = 0f;
    private boolean isVisible = false;
    private boolean isAnimating = false;
    private PdfLibraryFragment pdfLibraryFragment;
    // The fragment that was showing when hide() asked for the current slide out.
    private PdfLibraryFragment hidingFragment;

    /**
     * Waits for the first layout that reports a non-zero root width, stores it as the slide
     * offset, then unregisters so later size changes are ignored. For example, a width of 1080
     * makes the panel start at translationX 1080.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final int width = binding.getRoot().getMeasuredWidth();
            if (width == 0) {
                return;
            }
            translationAmount = width;
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // animate() has already flipped isVisible, so false here means a slide-out just ended.
            // The synchronous commit removes the fragment before isAnimating is cleared.
            if (!isVisible) {
                binding.flRidePlanner.setVisibility(View.GONE);

                try {
                    if (hidingFragment != null) {
                        fragmentManager.beginTransaction().remove(hidingFragment).commitNowAllowingStateLoss();
                        // Clears the current reference only if show() has not installed a newer
                        // fragment during the slide-out.
                        if (pdfLibraryFragment == hidingFragment) {
                            pdfLibraryFragment = null;
                        }
                        hidingFragment = null;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error destroying ride planner fragment.");
                }
            }
            isAnimating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Only the busy flag is reset; the container visibility and hidingFragment are left as
            // they were.
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            isAnimating = true;
        }
    };

    public PdfLibraryAnimator(@NonNull final FragmentTrackBinding binding, FragmentManager fragmentManager, Listener listener) {
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Static package-level entry point to the private animate().
     */
    static void runAnimation(PdfLibraryAnimator animator) {
        animator.animate();
    }

    private void animate() {
        // While busy, the call reposts itself every 250 ms until the running animation ends, so a
        // queued toggle still runs exactly once.
        if (isAnimating()) {
            binding.getRoot().postDelayed(this::animate, ANIMATION_DURATION_MS);
            return;
        }

        // Set here rather than waiting for onAnimationStart, which fires on a later frame, so a
        // second call in between is deferred.
        isAnimating = true;
        isVisible = !isVisible;
        if (isVisible) {
            binding.flRidePlanner.setAlpha(0f);
            binding.flRidePlanner.setTranslationX(translationAmount);
            binding.flRidePlanner.setVisibility(View.VISIBLE);
            // Both calls reach the view's single ViewPropertyAnimator, so translation and fade run
            // as one animation. The listener set in the first call therefore sees a single start
            // and end.
            binding.flRidePlanner.animate().translationX(0).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
            binding.flRidePlanner.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS);
        } else {
            binding.flRidePlanner.animate().translationX(translationAmount).setDuration(ANIMATION_DURATION_MS).setListener(animatorListener);
            binding.flRidePlanner.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS);
        }
    }

    @Override
    public void clearPdfOverlay() {
        if (listener != null) {
            listener.clearPdfOverlay();
        }
    }

    public void hide() {
        if (isVisible) {
            // Captures the fragment now, because show() may replace pdfLibraryFragment before the
            // slide-out finishes.
            hidingFragment = pdfLibraryFragment;
            animate();
        }

        // Re-allow landscape orientation.
        if (listener != null) {
            listener.allowLandscape();
        }
    }

    @Override
    public void hidePdfLibrary() {
        hide();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShowing() {
        return isVisible;
    }

    public boolean onBackPressed() {
        // Consumes back while a slide runs or when the fragment handled it. Returning false leaves
        // the back press to the caller.
        if (isAnimating || pdfLibraryFragment != null && pdfLibraryFragment.onBackPressed()) {
            return true;
        }
        return false;
    }

    public void show() {
        show(null);
    }

    public void show(Uri uri) {
        if (listener != null) {
            listener.blockLandscape();
        }

        if (uri == null) {
            // When the library is already open, its fragment is removed at once and a slide-out
            // starts before a fresh fragment replaces it.
            if (isVisible && pdfLibraryFragment != null) {
                fragmentManager.beginTransaction().remove(pdfLibraryFragment).commitAllowingStateLoss();
                pdfLibraryFragment = null;
                animate();
            }

            // Create a new fragment when opening the library.
            pdfLibraryFragment = new PdfLibraryFragment();
            pdfLibraryFragment.setListener(this);
            fragmentManager.beginTransaction().replace(R.id.fl_ride_planner, pdfLibraryFragment).runOnCommit(new PdfLibraryAnimatorRunnable(this)).commitAllowingStateLoss();
        } else if (!isVisible && pdfLibraryFragment == null) {
            final Bundle arguments = new Bundle();
            arguments.putString("PDF_FILE", uri.toString());
            pdfLibraryFragment = new PdfLibraryFragment();
            pdfLibraryFragment.setListener(this);
            pdfLibraryFragment.setArguments(arguments);
            fragmentManager.beginTransaction().replace(R.id.fl_ride_planner, pdfLibraryFragment).runOnCommit(new PdfLibraryAnimatorRunnable(this)).commitAllowingStateLoss();
        } else {
            // Otherwise the existing fragment imports the file.
            pdfLibraryFragment.importPdf(uri.toString());
        }
    }

    @Override
    public void showPdfOverlay(@NonNull PdfDisplayData pdfDisplayData) {
        if (listener != null) {
            listener.showPdfOverlay(pdfDisplayData);
        }
    }

    public interface Listener {
        /**
         * Allow the user to change the screen orientation between landscape and portrait.
         */
        void allowLandscape();

        /**
         * Block the screen orientation from changing to landscape.
         */
        void blockLandscape();

        /**
         * Clear the selected PDF overlay.
         */
        void clearPdfOverlay();

        /**
         * The user has selected a new PDF overlay that should be shown.
         */
        void showPdfOverlay(PdfDisplayData pdfDisplayData);
    }

}
