// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.uielements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

/**
 * One key of a mySPIN keyboard, drawn by its keyboard view. Special keys carry a "*" descriptor
 * (e.g. "*del") and show an icon or a label; word buttons (predictions, fly-ins) show their text
 * left-aligned.
 */
public class MySpinKeyboardButton {
    private final Rect position = new Rect();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint focusPaint = new Paint();
    private final float density;
    @Nullable
    private String text;
    @Nullable
    private String descriptor;
    @Nullable
    private Bitmap icon;
    @Nullable
    private Drawable background;
    @Nullable
    private Drawable backgroundPressed;
    @Nullable
    private Drawable backgroundSelectedPressed;
    private boolean flyinButton;
    private boolean predictionButton;
    private boolean specialKey;
    private boolean pressed;
    private boolean selected;
    private boolean drawBackground = true;
    private float textSize;
    private int rightPadding;

    public MySpinKeyboardButton(Context context, int focusColor, @Nullable DisplayMetrics metrics) {
        density = (metrics != null ? metrics : context.getResources().getDisplayMetrics()).density;
        textSize = 20 * density;
        textPaint.setColor(Color.WHITE);
        focusPaint.setColor(focusColor);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(3 * density);
    }

    /**
     * @param bottom         bottom edge of the key
     * @param drawBackground false for keys that show only their icon
     */
    public void setPosition(int left, int bottom, int height, int width, boolean drawBackground) {
        position.set(left, bottom - height, left + width, bottom);
        this.drawBackground = drawBackground;
    }

    public Rect getPosition() {
        return position;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    String getDescriptor() {
        return descriptor;
    }

    void setDescriptor(@Nullable String descriptor) {
        this.descriptor = descriptor;
    }

    public void setIcon(@Nullable Bitmap icon) {
        this.icon = icon;
    }

    public void setBackground(@Nullable Drawable background) {
        this.background = background;
    }

    public void setBackground(int color) {
        this.background = new ColorDrawable(color);
    }

    public void setBackgroundPressed(@Nullable Drawable drawable) {
        this.backgroundPressed = drawable;
    }

    public void setBackgroundSelectedPressed(@Nullable Drawable drawable) {
        this.backgroundSelectedPressed = drawable;
    }

    public boolean isFlyinButton() {
        return flyinButton;
    }

    public void setFlyinButton(boolean flyinButton) {
        this.flyinButton = flyinButton;
    }

    public boolean isPredictionButton() {
        return predictionButton;
    }

    public void setPredictionButton(boolean predictionButton) {
        this.predictionButton = predictionButton;
    }

    public boolean isSpecialKey() {
        return specialKey;
    }

    public void setSpecialKey(boolean specialKey) {
        this.specialKey = specialKey;
    }

    public boolean isButtonPressed() {
        return pressed;
    }

    public void setButtonPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isButtonSelected() {
        return selected;
    }

    public void setButtonSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    private String label() {
        if (text == null) {
            return "";
        }
        return text.startsWith("*") ? text.substring(1) : text;
    }

    /**
     * Shrinks the text size until the label fits the key's width.
     */
    public void fitLabel() {
        final int room = position.width() - 2 * rightPadding;
        textPaint.setTextSize(textSize);
        while (room > 0 && textSize > 6 * density && textPaint.measureText(label()) > room) {
            textSize -= density;
            textPaint.setTextSize(textSize);
        }
    }

    void draw(Canvas canvas) {
        if (drawBackground) {
            Drawable drawable = background;
            if (pressed) {
                drawable = selected && backgroundSelectedPressed != null ? backgroundSelectedPressed : backgroundPressed;
            }
            if (drawable != null) {
                drawable.setBounds(position);
                drawable.draw(canvas);
            }
        }
        if (selected) {
            canvas.drawRect(position, focusPaint);
        }
        if (icon != null && !icon.isRecycled()) {
            canvas.drawBitmap(icon, position.centerX() - icon.getWidth() / 2f,
                    position.centerY() - icon.getHeight() / 2f, null);
            return;
        }
        textPaint.setTextSize(textSize);
        final String label = label();
        final float baseline = position.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        if (predictionButton || flyinButton) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, position.left + rightPadding, baseline, textPaint);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, position.centerX(), baseline, textPaint);
        }
    }
}
