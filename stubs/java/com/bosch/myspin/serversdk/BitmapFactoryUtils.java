// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Draws the SDK's images. Image 0 is the default logo of the locked phone screen: a phone outline.
 */
final class BitmapFactoryUtils {
    private BitmapFactoryUtils() {
    }

    @NonNull
    static Bitmap getBitmap(@NonNull DisplayMetrics metrics, int id) {
        if (id != 0) {
            throw new IllegalArgumentException("unknown image id " + id);
        }
        final int size = Math.max(1, (int) (96 * metrics.density));
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 24f);
        final RectF body = new RectF(size * 0.3f, size * 0.1f, size * 0.7f, size * 0.9f);
        canvas.drawRoundRect(body, size / 12f, size / 12f, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(size / 2f, size * 0.8f, size / 24f, paint);
        return bitmap;
    }
}
