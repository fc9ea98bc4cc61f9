package com.bosch.myspin.serversdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.Random;

/**
 * Overlay view showing a title, an app image, a subtitle and a footer text.
 */
@MainThread
final class AppInfoOverlayView extends LinearLayout {

    /**
     * The subtitle and footer switch between these two grey tones through setDimTextColor and
     * setHighlightTextColor.
     */
    private static final int dimTextColor = Color.argb(0xFF, 0x4D, 0x4D, 0x4D);
    private static final int highlightTextColor = Color.argb(0xFF, 0x64, 0x64, 0x64);

    /**
     * Read only through nextRandomInt.
     */
    private final Random random = new Random();
    @NonNull private final TextView titleView;
    @NonNull private final TextView subtitleView;
    @NonNull private final TextView footerView;
    final int smallSpacing;
    final int largeSpacing;
    final int longerSide;
    final int shorterSide;
    final DisplayMetrics displayMetrics;
    private final TextPaint textPaint;

    /* Taken from the configuration's unlock flag; enables the periodic fade animation. */
    private boolean animationEnabled;

    /* Taken from the configuration's lock menu visibility. If set to false the subtitle is always hidden. */
    private boolean subtitleEnabled;

    /* 100dp by default, set to 0 when the configuration has disconnect disabled */
    int imageSize;
    /* The width of the three content blocks for title, subtitle and footer */
    private final int contentWidth;
    /* The margins above and below the app image */
    private final int verticalMargin;

    /**
     * Adds the children in the order title, subtitle, footer. applyConfiguration later inserts the
     * app image at index 2, between subtitle and footer.
     */
    AppInfoOverlayView(final Context context) {
        super(context);

        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(VERTICAL);
        displayMetrics = context.getResources().getDisplayMetrics();

        // Used for estimating the box size for title lines
        textPaint = new TextPaint();

        longerSide = Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels);
        shorterSide = Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);
        // Converted from dp, so it scales with density. For example, 100dp at density 2.0 is
        // 200px.
        imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, displayMetrics);

        final int maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, displayMetrics);
        smallSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        largeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        // The content width is half the shorter screen side, capped at 220dp. For example, a
        // 1080px side at density 3.0 gives min(540, 660) = 540px.
        contentWidth = Math.min((int) (shorterSide * 0.50f), maxWidth);
        verticalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        final int verticalTextSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);

        // Create the content views common for each scenario.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
        // All three text views share this one params object, so a change to it affects each of
        // them.
        params.setMargins(0, 0, 0, verticalTextSpacing);
        params.gravity = Gravity.CENTER;

        titleView = new TextView(context);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setLayoutParams(params);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25.0f);

        subtitleView = new TextView(context);
        subtitleView.setBackgroundColor(Color.TRANSPARENT);
        subtitleView.setLayoutParams(params);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setTextColor(dimTextColor);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);

        footerView = new TextView(context);
        footerView.setBackgroundColor(Color.TRANSPARENT);
        footerView.setLayoutParams(params);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(dimTextColor);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);

        addView(titleView);
        addView(subtitleView);
        addView(footerView);
    }

    /**
     * The textSizePx value is used as pixels unchanged, because a COMPLEX_UNIT_PX conversion
     * returns its input. The count uses the raw, untransformed text and the title paint copied
     * into textPaint.
     */
    private int countLines(TextView view, final float textSizePx, DisplayMetrics displayMetrics) {
        CharSequence text = view.getText();

        // Try to measure with the target font size
        int textViewWidth = view.getLayoutParams().width;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSizePx, displayMetrics));

        // Number of lines the text needs at this size and width
        return new StaticLayout(text, textPaint, textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount();
    }

    /**
     * Static access to the view's private Random; bound must be positive.
     */
    static int nextRandomInt(AppInfoOverlayView view, int bound) {
        return view.random.nextInt(bound);
    }

    final void setDimTextColor() {
        subtitleView.setTextColor(dimTextColor);
        footerView.setTextColor(dimTextColor);
    }

    final void applyConfiguration(final ConnectedScreenConfiguration configuration, final String text, final Typeface typeface) {
        // Create the large app image (typically logo) either using the image specified in configuration or otherwise using the default image
        final View iconView;
        LinearLayout.LayoutParams iconViewLayoutParam = new LinearLayout.LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT);
        if (configuration.getLockedModeView() != null) {
            iconView = configuration.getLockedModeView().apply(getContext().getApplicationContext(), this);
        } else {
            final ImageView imageView = new ImageView(getContext());
            iconView = imageView;
            imageView.setImageDrawable(new BitmapDrawable(getContext().getResources(), BitmapFactoryUtils.getBitmap(getContext().getResources().getDisplayMetrics(), 0)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iconViewLayoutParam = new LinearLayout.LayoutParams(contentWidth, contentWidth);
        }
        iconViewLayoutParam.setMargins(0, verticalMargin, 0, verticalMargin);
        iconView.setLayoutParams(iconViewLayoutParam);
        // Index 2 places the image after the title and subtitle and before the footer.
        addView(iconView, 2);

        titleView.setTypeface(typeface);
        subtitleView.setTypeface(typeface);
        footerView.setTypeface(typeface);

        animationEnabled = configuration.isUnlockEnabled();
        // Zero sticks: once disconnect is disabled, later calls keep imageSize at 0.
        imageSize = configuration.isDisconnectEnabled() ? imageSize : 0;

        subtitleEnabled = configuration.isLockMenuVisible();

        // Reset the title view content to include heading text
        if (configuration.getLockedHintText() == null || configuration.getLockedHintText().isEmpty()) {
            titleView.setText("");
        } else {
            titleView.setText(configuration.getLockedHintText());
            // After setting the new text the available space has to be checked and font size might have to be reduced.
            // If more then one line would be required then we quickly try different font sizes until we find one that
            // requires only one line.
            float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, displayMetrics);
            final float minTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0f, displayMetrics);
            int textViewWidth = titleView.getLayoutParams().width;
            // WRAP_CONTENT and MATCH_PARENT are negative, so resizing happens only for a fixed
            // positive width such as contentWidth.
            if (textViewWidth > 0) {
                CharSequence title = titleView.getText();
                TransformationMethod method = titleView.getTransformationMethod();
                if (method != null) {
                    title = method.getTransformation(title, titleView);
                }
                // Try to measure with the target font size
                textPaint.set(titleView.getPaint()); // take over typeface and other paint settings of the title view
                textPaint.setTextSize(textSizePx);
                float desiredWidth = textPaint.measureText(title, 0, title.length());
                // If string is longer then available space we try to reduce the font size
                if (desiredWidth > textViewWidth || countLines(titleView, textViewWidth, displayMetrics) > 1) {
                    int i = 25; // 25 is always the size from layout, therefore 25 will be the max if no other information is available
                    // Steps down 1dp at a time from 25dp and stops at 17dp even if the text still
                    // needs more than one line.
                    for (; countLines(titleView, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, displayMetrics), displayMetrics) > 1 && i > 17; --i) {
                    }
                    textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, displayMetrics);
                }
                // Clamps to 17dp so the title never ends up smaller than the minimum size.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx < minTextSizePx ? minTextSizePx : textSizePx);
            }
        }

        // Set the footer text
        if (configuration.getLockTitleText() != null && !configuration.getLockTitleText().isEmpty()) {
            footerView.setText(configuration.getLockTitleText());
        } else {
            footerView.setText("");
        }
        updateSubtitle(text);
    }

    final void updateSubtitle(final String subtitle) {
        // A null string hides the subtitle, but an empty string leaves it visible and blank.
        if (!subtitleEnabled || subtitle == null) {
            subtitleView.setVisibility(GONE);
            subtitleView.setText("");
        } else {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
        }
    }

    final void setHighlightTextColor() {
        subtitleView.setTextColor(highlightTextColor);
        footerView.setTextColor(highlightTextColor);
    }

    @NonNull
    private final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            // Once animationEnabled is false, the run does nothing and does not repost, which ends
            // the cycle.
            if (animationEnabled) {
                // Fade-in animation
                AlphaAnimation inHide = new AlphaAnimation(0, 1);
                inHide.setFillAfter(true);
                inHide.setDuration(1500); // 1.5 seconds
                final Animation inHideFinal = inHide;
                // Fade-out animation
                AlphaAnimation hide = new AlphaAnimation(1, 0);
                hide.setDuration(1500); // 1.5 seconds
                // Fill-after keeps the view at alpha 0 until the fade-in starts.
                hide.setFillAfter(true);
                // Fade back in once the fade-out has finished
                hide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Fade-out and fade-in together take 3 seconds of each 10-second cycle.
                        startAnimation(inHideFinal);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                startAnimation(hide);
                postDelayed(this, 10000);// start the next 10 sec later
            }
        }
    };

    final void startBlinking() {
        // Removing pending runs first keeps repeated calls from stacking several blink cycles.
        removeCallbacks(blinkRunnable);
        postDelayed(blinkRunnable, 10000);
    }

    final void stopBlinking() {
        removeCallbacks(blinkRunnable);
    }
}
