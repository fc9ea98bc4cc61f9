package com.bosch.myspin.serversdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * View showing the hidden hint text, rotated to follow the display rotation.
 */
final class HiddenHintView extends RelativeLayout {

    private static final Logger.LogComponent logComponent = Logger.LogComponent.UI;

    /** The text view showing the hint of the connected screen configuration. */
    @NonNull
    private final TextView hintView;
    private final Display display;
    private final int screenSize;

    /**
     * Creates an initialized instance of the HiddenHintView with the given context.
     *
     * @param context The current Context in which the view is running, through which it can access the current theme,
     *                resources, etc.
     */
    HiddenHintView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The longer side is used so the offset is the same in portrait and landscape, e.g. 1080 x
        // 1920 px gives 1920.
        screenSize = Math.max(metrics.heightPixels, metrics.widthPixels);
        display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Margins are given in dp and converted to pixels, e.g. 30 dp at density 2.0 gives 60 px.
        int textMarginHorizontal = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, metrics);
        int textMarginVertical = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, metrics);

        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setAlpha(0.5F);
        hintView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        hintView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        LayoutParams textViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, which switches the rule on.
        textViewLayoutParams.addRule(CENTER_IN_PARENT, -1);
        textViewLayoutParams.leftMargin = textMarginHorizontal;
        textViewLayoutParams.rightMargin = textMarginHorizontal;
        textViewLayoutParams.topMargin = textMarginVertical;
        textViewLayoutParams.bottomMargin = textMarginVertical;
        hintView.setLayoutParams(textViewLayoutParams);
        // Stays hidden until showHint() finds the hint enabled; nothing in this class hides it
        // again.
        hintView.setVisibility(INVISIBLE);
        addView(hintView);
    }

    /**
     * Updates the orientation of the view according to the current display rotation.
     */
    final void updateOrientation() {
        Logger.logDebug(logComponent, "HiddenHintView/updateOrientation");
        // Must run only once the view has layout params, since getLayoutParams() is read below.
        // Any value outside the four cases leaves the transform unchanged.
        int displayRotation = display.getRotation();
        Logger.logDebug(logComponent, "HiddenHintView/display rotation [displayRotation=" + displayRotation + "]");
        switch (displayRotation) {
            case Surface.ROTATION_0:
                setRotation(0);
                // Each case rotates against the display rotation and shifts by half the longer
                // screen side minus half the view height. For example, 1920 and 200 give 860 px.
                setTranslationY(screenSize * 0.5f - getLayoutParams().height * 0.5f);
                setTranslationX(0);
                break;
            case Surface.ROTATION_90:
                setRotation(-90);
                setTranslationX(screenSize * 0.5f - getLayoutParams().height * 0.5f);
                setTranslationY(0);
                break;
            case Surface.ROTATION_180:
                setRotation(180);
                setTranslationY(-screenSize * 0.5f + getLayoutParams().height * 0.5f);
                setTranslationX(0);
                break;
            case Surface.ROTATION_270:
                setRotation(90);
                setTranslationX(-screenSize * 0.5f + getLayoutParams().height * 0.5f);
                setTranslationY(0);
                break;
        }
    }

    /**
     * Shows the hidden hint and sets its text, if the phone mode hint is enabled
     * @param connectedScreenConfiguration The configuration of the Connected Screen which defines, if the hint is
     *                                     enabled and what the title shall be
     * @param hintTypeface The text style of the hint text
     */
    final void showHint(ConnectedScreenConfiguration connectedScreenConfiguration, Typeface hintTypeface) {
        // The typeface is applied even when the hint stays hidden.
        hintView.setTypeface(hintTypeface);
        // Decides whether the hint shall be shown or not
        if (connectedScreenConfiguration.isDisconnectEnabled()) {
            hintView.setText(connectedScreenConfiguration.getPhoneModeDescriptionText());
            hintView.setVisibility(VISIBLE);
        }
    }
}
