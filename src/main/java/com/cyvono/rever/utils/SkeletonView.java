package com.cyvono.rever.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cyvono.rever.R;

import java.util.Random;

/**
 * Loading placeholder that fills a rounded rectangle with a horizontal gradient. The highlight
 * sweeps right and then back left once every durationMillis, and the view keeps redrawing itself.
 */
public class SkeletonView extends View {

    protected final int edgeColor = Color.argb(255, 190, 190, 200);
    protected final int highlightColor = Color.argb(255, 220, 220, 222);

    //Defines the color
    protected final int[] gradientColors = new int[]{edgeColor, highlightColor, edgeColor};

    //Defines the duration of the animation.
    protected final long durationMillis = 1500;

    protected final Paint paint = new Paint();

    //The dimensions of the display (used to get the shader size).
    protected final Point displaySize = new Point(0, 0);

    //Fractions of the width left empty at the start and at the end.
    protected float startPaddingFraction = 0.0f;
    protected float endPaddingFraction = 0.0f;

    //The radius of the corners (in dp, converted to pixels in init).
    protected float cornerRadius = 20;

    //Defines where the center color (highlight) is located.
    protected final float[] gradientStops = new float[]{0.0f, 0.5f, 1.0f};

    public SkeletonView(Context context) {
        super(context);
        init(context, null);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SkeletonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint.setStyle(Paint.Style.FILL);

        // Turns the 20 dp default into pixels. Each constructor calls init exactly once, so the
        // conversion never runs twice.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SkeletonView, 0, 0);
            try {
                // Both percent attributes are clamped to 0..100. A value of N picks a random
                // fraction from 0 to N/100 inclusive, so 30 gives 0.00 to 0.30.
                int randomStartPaddingPercent = Math.max(0, Math.min(100, arr.getInt(R.styleable.SkeletonView_randomStartPaddingPercent, 0)));
                int randomEndPaddingPercent = Math.max(0, Math.min(100, arr.getInt(R.styleable.SkeletonView_randomEndPaddingPercent, 0)));

                if (randomStartPaddingPercent > 0) {
                    startPaddingFraction = (new Random()).nextInt(randomStartPaddingPercent + 1) / 100.0f;
                }
                if (randomEndPaddingPercent > 0) {
                    endPaddingFraction = (new Random()).nextInt(randomEndPaddingPercent + 1) / 100.0f;
                }
            } finally {
                arr.recycle();
            }
        }
    }

    //Updates the gradient shader to move with the animation.
    protected void updateShader() {
        getDisplay().getSize(displaySize);
        // The highlight moves back and forth. At 375 of 1500 ms the factor is 0.25, which doubles
        // to 0.5 on the way out. At 1125 ms it is 0.75, which maps to 0.5 on the way back.
        float translateFactor = (SystemClock.uptimeMillis() % durationMillis) / (float) durationMillis;
        if (translateFactor <= 0.5f) {
            translateFactor *= 2.0f;
        } else if (translateFactor > 0.5f) {
            translateFactor = 1.0f + (0.5f - translateFactor) * 2.0f;
        }

        gradientStops[1] = translateFactor;

        final int[] padding = new int[2];
        // Shifting the gradient left by the view's on-screen x makes it span the whole display, so
        // separate skeleton views share one moving highlight.
        getLocationOnScreen(padding);

        /*
         Adding negative padding to ensure the shader is full width of the screen,
         otherwise it applies some padding.
         */
        final LinearGradient shader = new LinearGradient(
                -padding[0],
                0,
                displaySize.x - padding[0],
                0,
                gradientColors,
                gradientStops,
                Shader.TileMode.CLAMP);

        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateShader();

        //Applying the padding:
        float startX = startPaddingFraction * getWidth();
        float endX = getWidth() - endPaddingFraction * getWidth();
        canvas.drawRoundRect(startX, 0, endX, getHeight(), cornerRadius, cornerRadius, paint);
        // Invalidating from onDraw schedules the next frame, which keeps the animation running for
        // as long as the view is drawn.
        invalidate();
    }
}
