/*
 * Hooks a View into a ValueAnimator: on every frame, onAnimationUpdate passes the view and the
 * animator to ViewEx.a. The view is final, so one listener drives only one view.
 */
package app.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.mapbox.navigation.ui.utils.internal.extensions.ViewEx;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewAnimationUpdateListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewEx.a(this.view, valueAnimator);
    }
}
