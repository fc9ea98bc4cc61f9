/*
 * Lets a ValueAnimator interpolate between two Points by handing each frame's fraction to
 * PuckAnimationEvaluator.a.
 */
package app.location;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;
import com.mapbox.navigation.ui.maps.internal.location.PuckAnimationEvaluator;

public final class PuckAnimationTypeEvaluator implements TypeEvaluator {
    public PuckAnimationTypeEvaluator() {
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both endpoints must be Point instances; anything else fails the cast before the
        // evaluator runs.
        return PuckAnimationEvaluator.a(fraction, (Point) startValue, (Point) endValue);
    }
}
