/*
 * Adapts ConstantVelocityInterpolator.a to Android's TimeInterpolator, so an animator maps each
 * elapsed fraction through it. The class has no fields, so one instance can be shared.
 */
package app.location;

import android.animation.TimeInterpolator;

import com.mapbox.navigation.ui.maps.internal.location.ConstantVelocityInterpolator;

public final class ConstantVelocityTimeInterpolator implements TimeInterpolator {
    public ConstantVelocityTimeInterpolator() {
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return ConstantVelocityInterpolator.a(f);
    }
}
