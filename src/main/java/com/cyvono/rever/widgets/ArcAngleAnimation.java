/*
 * Drives an ArcView in one of two modes fixed at construction. In one mode it sweeps the arc from
 * 0 to 360 degrees over the duration. In the other it grows the arc's radius from 0 to twice its
 * base size while fading the view out.
 */
package com.cyvono.rever.widgets;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArcAngleAnimation extends Animation {

    private ArcView arcView;

    private float oldAngle = 0;
    private float newAngle = 360;
    private boolean isEndScaling;


    public ArcAngleAnimation(ArcView arcView, long duration, boolean isEndScaling) {
        this.arcView = arcView;
        this.isEndScaling = isEndScaling;
        setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float angle;
        if (!isEndScaling) {
            angle = oldAngle + ((newAngle - oldAngle) * interpolatedTime);

            arcView.setArcAngle(angle);
            arcView.invalidate();
        } else {
            // At interpolatedTime 0.5 the scale is 1 and the alpha is 0.5.
            arcView.setScale(interpolatedTime * 2);
            arcView.setAlpha(1 - interpolatedTime * 1);
        }
    }

    public boolean isEndScaling() {
        return isEndScaling;
    }
}
