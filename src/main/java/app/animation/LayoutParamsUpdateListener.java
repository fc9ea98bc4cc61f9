/*
 * Adapts a ValueAnimator into a static callback: on each animation frame, the stored layout
 * params, the stored d target and the animator itself are handed to d.a. Both references are final
 * and set once in the constructor.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.fentetec.mobile.sdk.internal.callback.d;

public final class LayoutParamsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final d target;

    public LayoutParamsUpdateListener(ViewGroup.LayoutParams layoutParams, d target) {
        this.layoutParams = layoutParams;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        d.a(this.layoutParams, this.target, valueAnimator);
    }
}
