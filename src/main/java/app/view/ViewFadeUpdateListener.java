/*
 * Frame callback for a ValueAnimator that sends the held View and the animator to ViewEx.b on each
 * update. It differs from its sibling listener only in which ViewEx method it calls.
 */
package app.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.mapbox.navigation.ui.utils.internal.extensions.ViewEx;

public final class ViewFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewFadeUpdateListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewEx.b(this.view, valueAnimator);
    }
}
