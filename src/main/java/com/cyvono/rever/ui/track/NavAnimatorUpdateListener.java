/*
 * Animation update listener that hands the stored track binding and the ticking ValueAnimator to
 * NavAnimator.onPulseUpdate on every frame; it keeps only the binding, so it works with whichever
 * animator it is attached to.
 */
package com.cyvono.rever.ui.track;

import android.animation.ValueAnimator;

import com.cyvono.rever.databinding.FragmentTrackBinding;

// ValueAnimator.AnimatorUpdateListener: public void onAnimationUpdate(ValueAnimator valueAnimator)
public final class NavAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FragmentTrackBinding binding;

    public NavAnimatorUpdateListener(FragmentTrackBinding fragmentTrackBinding) {
        this.binding = fragmentTrackBinding;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        NavAnimator.onPulseUpdate(this.binding, valueAnimator);
    }
}
