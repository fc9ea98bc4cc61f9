package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

/*
 Server SDK Utilities class
 */
public final class SdkUtils {

    /**
     * Generates and returns a new random identifier built from a random 50 bit prime.
     *
     * @return the new random identifier
     * @see BigInteger#toString(int)
     */
    @NonNull
    public static String createRandomId() {
        // The prime always has exactly 50 bits, so its base-36 form is always ten characters after
        // the prefix.
        return "mySPIN:" + BigInteger.probablePrime(50, new Random()).toString(Character.MAX_RADIX);
    }

    /**
     * Gets display metrics of current display
     * @param activity which will be used to get {@link DisplayMetrics}
     * @param context which will be used for getting {@link WindowManager}
     * @return {@link DisplayMetrics}
     */
    @NonNull
    public static DisplayMetrics getDisplayMetrics2(@Nullable final Activity activity,
                                                    @NonNull final Context context) {
        // Without an activity, the metrics come from the default display. If there is no window
        // manager, an all-zero DisplayMetrics is returned.
        if (activity == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(metrics);
            }
            return metrics;
        } else {
            return activity.getResources().getDisplayMetrics();
        }
    }

    /**
     * Check whether two objects are equal
     *
     * @param a object to check
     * @param b object to check
     * @return true if equal false in other case
     */
    @SuppressWarnings("SameParameterValue")
    @SuppressLint("NewApi")
    public static boolean isEqual(final Object a, final Object b) {
        // True when both are null, false when only one is null, otherwise the result of
        // a.equals(b).
        return Objects.equals(a, b);
    }

    /**
     * Calculates density dpi
     * @param width of screen in pixels
     * @param height of screen in pixels
     * @param xDpiPixelsPerMeter physical screen width in mm
     * @param yDpiPixelsPerMeter physical screen height in mm
     * @return calculated densityDpi if both physical sizes are non 0, otherwise 234
     */
    public static int calculateDensityDpi(final int width, final int height, final int xDpiPixelsPerMeter,
                                          final int yDpiPixelsPerMeter) {
        final int fallbackValue = 234;
        // If either physical size is zero, the diagonal would be unreliable, so a fixed value is
        // returned instead of the computed one.
        if (yDpiPixelsPerMeter == 0 || xDpiPixelsPerMeter == 0) {
            return fallbackValue;
        }

        // physical diagonal converted from mm to inch
        double pixelDensity =
                Math.sqrt(Math.pow(xDpiPixelsPerMeter, 2) + Math.pow(yDpiPixelsPerMeter, 2)) * 0.03937007859349251;
        // The names are misleading: pixelDensity holds the diagonal in inches and screenSize holds
        // pixels per inch. For example, 800x480 px at 154x86 mm gives a 932.96 px diagonal over
        // 6.944 in, which is 134.35 ppi.
        double screenSize = Math.sqrt((width * width) + (height * height)) / pixelDensity;
        // Continuing the example, 134.35 * 1.75 = 235.11.
        double fractionalDensity = screenSize * 1.75;

        // The cast truncates toward zero, so 235.11 becomes 235.
        return (int) fractionalDensity;
    }

    /**
     * Scales provided motion event.
     * @param event which need to be scaled
     * @param factor scale factor
     * @return new {@link MotionEvent} with scaled gesture.
     */
    @MainThread
    @NonNull
    public static MotionEvent scaleMotionEvent(final MotionEvent event, final float factor) {

        int pointerCount = event.getPointerCount();

        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCount];
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointerCount];

        for (int i = 0; i < pointerCount; i++) {
            MotionEvent.PointerProperties prop = new MotionEvent.PointerProperties();
            MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
            // Pointer properties are copied as they are, so pointer ids in the new event match the
            // source event.
            event.getPointerProperties(i, prop);
            event.getPointerCoords(i, pointerCoords);

            properties[i] = prop;

            // Only x and y are divided. With factor 2, (400, 300) becomes (200, 150). Size,
            // pressure and the other axes stay unchanged.
            pointerCoords.x /= factor;
            pointerCoords.y /= factor;
            coords[i] = pointerCoords;
        }

        // A new event is obtained and the source event is left untouched. The caller owns both and
        // recycles them separately.
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                event.getPointerCount(), properties, coords, event.getMetaState(), event.getButtonState(),
                event.getXPrecision(), event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(),
                event.getSource(), event.getFlags());
    }

    /**
     * Create a custom formatted {@link DisplayMetrics} object from height and width
     * @param width   in pixels
     * @param height  in pixels
     * @param widthMm  in mm
     * @param heightMm in mm
     * @return new {@link DisplayMetrics} object
     */
    public static DisplayMetrics createDisplayMetrics(final int width, final int height, final int widthMm,
                                                      final int heightMm) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        displayMetrics.widthPixels = width;
        displayMetrics.heightPixels = height;

        // The millimetre sizes go in unchanged, so a zero width or height yields the fallback of
        // 234 dpi.
        displayMetrics.densityDpi = calculateDensityDpi(displayMetrics.widthPixels, displayMetrics.heightPixels,
                widthMm, heightMm);
        float standardDensity = 215.0F;

        // For example, 235 / 215 gives about 1.093, and the fallback 234 gives about 1.088.
        displayMetrics.density = displayMetrics.densityDpi / standardDensity;

        return displayMetrics;
    }
}
