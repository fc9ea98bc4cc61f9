/*
 * Builds an Android BulletSpan from a gap width, color and radius, passing each value through
 * unchanged.
 */
package com.cyvono.rever.utils;

import android.text.style.BulletSpan;

public abstract class BulletSpanFactory {
    public static BulletSpan createBulletSpan(int gapWidth, int color, int radius) {
        return new BulletSpan(gapWidth, color, radius);
    }
}
