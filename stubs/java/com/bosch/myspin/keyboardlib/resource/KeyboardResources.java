// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the keyboard's icons at the screen density. Ids: 20 backspace, 21 shift, 22 shift locked,
 * 24 hide keyboard, 25 language, 27/28 down arrow (inactive/active), 29/30 up arrow
 * (inactive/active), 31 close, 32 expand, 33 prediction background.
 */
public final class KeyboardResources {
    private static final int ACTIVE = Color.WHITE;
    private static final int INACTIVE = Color.GRAY;

    private KeyboardResources() {
    }

    @NonNull
    public static Bitmap loadBitmap(@Nullable DisplayMetrics metrics, int id) {
        final float density = (metrics != null ? metrics : Resources.getSystem().getDisplayMetrics()).density;
        final int size = Math.max(1, (int) (32 * density));
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(size / 12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ACTIVE);
        final float s = size;
        switch (id) {
            case 20:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(polygon(s, 0.1f, 0.5f, 0.35f, 0.25f, 0.9f, 0.25f, 0.9f, 0.75f, 0.35f, 0.75f), paint);
                canvas.drawLine(s * 0.5f, s * 0.4f, s * 0.7f, s * 0.6f, paint);
                canvas.drawLine(s * 0.7f, s * 0.4f, s * 0.5f, s * 0.6f, paint);
                break;
            case 21:
            case 22:
                paint.setStyle(id == 22 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
                canvas.drawPath(polygon(s, 0.5f, 0.1f, 0.9f, 0.5f, 0.68f, 0.5f, 0.68f, 0.9f, 0.32f, 0.9f, 0.32f, 0.5f,
                        0.1f, 0.5f), paint);
                break;
            case 24:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(s * 0.2f, s * 0.35f, s * 0.5f, s * 0.65f, paint);
                canvas.drawLine(s * 0.5f, s * 0.65f, s * 0.8f, s * 0.35f, paint);
                break;
            case 25:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(s / 2, s / 2, s * 0.4f, paint);
                canvas.drawLine(s * 0.1f, s / 2, s * 0.9f, s / 2, paint);
                canvas.drawOval(s * 0.32f, s * 0.1f, s * 0.68f, s * 0.9f, paint);
                break;
            case 27:
            case 28:
                paint.setColor(id == 28 ? ACTIVE : INACTIVE);
                canvas.drawPath(polygon(s, 0.15f, 0.3f, 0.85f, 0.3f, 0.5f, 0.75f), paint);
                break;
            case 29:
            case 30:
                paint.setColor(id == 30 ? ACTIVE : INACTIVE);
                canvas.drawPath(polygon(s, 0.15f, 0.7f, 0.85f, 0.7f, 0.5f, 0.25f), paint);
                break;
            case 31:
                canvas.drawLine(s * 0.25f, s * 0.25f, s * 0.75f, s * 0.75f, paint);
                canvas.drawLine(s * 0.75f, s * 0.25f, s * 0.25f, s * 0.75f, paint);
                break;
            case 32:
                for (int i = 1; i <= 3; i++) {
                    canvas.drawCircle(s * i / 4f, s / 2, s / 14f, paint);
                }
                break;
            case 33:
                canvas.drawColor(Color.parseColor("#4C5256"));
                break;
            default:
                throw new IllegalArgumentException("unknown keyboard image id " + id);
        }
        return bitmap;
    }

    /**
     * A closed path through the given points, each as a fraction of the icon size.
     */
    private static Path polygon(float size, float... xy) {
        final Path path = new Path();
        path.moveTo(xy[0] * size, xy[1] * size);
        for (int i = 2; i + 1 < xy.length; i += 2) {
            path.lineTo(xy[i] * size, xy[i + 1] * size);
        }
        path.close();
        return path;
    }
}
