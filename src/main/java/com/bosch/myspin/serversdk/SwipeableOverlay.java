/*
 * A full-screen black lock overlay with a centered info view. When the disconnect function is
 * configured, it also shows a phone-mode icon and hint that the user drags toward the screen edge
 * to unlock. setConfiguration must run first: it stores the callback, inflates the icon and hint,
 * and only then installs a touch listener that feeds a GestureDetector into the gesture listener
 * here. Dragging scrolls the whole overlay along the axis chosen from the display rotation. A fast
 * fling, or a release past half the screen, calls swipeAwayAndUnlock; anything else calls
 * swipeBackToLocked. Both animate scrollX or scrollY with an ObjectAnimator. updateOrientation
 * re-rotates and repositions the views when the display turns.
 */
package com.bosch.myspin.serversdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * <p>Overlay that allows swiping gesture to dismiss itself.</p>
 */
final class SwipeableOverlay extends RelativeLayout {

    static final Logger.LogComponent logComponent = Logger.LogComponent.UI;

    @NonNull
    private final AppInfoOverlayView overlayContent;

    @NonNull
    private final RelativeLayout backgroundLayout;

    @Nullable
    private TextView hintText;

    @Nullable
    View contentView;

    /**
     * volatile so a read from another thread sees the latest value. It is set true on each
     * touch-down and false when the overlay springs back.
     */
    volatile boolean swipeActive;

    @NonNull
    private final Context context;

    /**
     * Icon edge length in pixels: 45 dp converted with the display density. For example, density
     * 2.0 gives 90 px.
     */
    private final int iconSize;
    final Display display;
    /**
     * Longer side of the display in pixels. It is the full swipe distance and the base for
     * positions and thresholds, for example 1920 on a 1080 by 1920 screen.
     */
    final int screenSize;
    SwipeCallback callback;
    /**
     * Last touch-down event seen by the gesture listener.
     */
    MotionEvent lastEvent;

    SwipeableOverlay(@NonNull final Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.TRANSPARENT);
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        final DisplayMetrics res = context.getResources().getDisplayMetrics();
        iconSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f - 15f, res);


        // Taking the longer side keeps the value the same in portrait and landscape.
        screenSize = Math.max(res.heightPixels, res.widthPixels);
        final FrameLayout.LayoutParams backgroundLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backgroundLayout = new RelativeLayout(context);
        backgroundLayout.setLayoutParams(backgroundLayoutParams);
        backgroundLayout.setBackgroundColor(Color.BLACK);

        overlayContent = new AppInfoOverlayView(context);
        final RelativeLayout.LayoutParams overlayContentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so this rule centers the content inside the black background.
        overlayContentParams.addRule(CENTER_IN_PARENT, -1);
        overlayContent.setLayoutParams(overlayContentParams);
        backgroundLayout.addView(overlayContent);
        addView(backgroundLayout);
    }

    /**
     * Must be called before any touch handling. The callback stored here is used by the gesture
     * and swipe code, and a touch listener exists only if the disconnect branch below runs.
     * Without a disconnect icon and text, the overlay shows the info view but ignores swipes.
     */
    final void setConfiguration(@NonNull final ConnectedScreenConfiguration configuration, @Nullable final String titleText, final SwipeCallback callback, @Nullable final Typeface typeface) {
        this.callback = callback;
        overlayContent.applyConfiguration(configuration, titleText, typeface);

        if (configuration.isDisconnectEnabled() && configuration.getPhoneModeIconView() != null && configuration.getChangeToPhoneModeText() != null) {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            layoutParams.addRule(CENTER_IN_PARENT, -1);
            // The icon RemoteViews is inflated with the application context into the background
            // layout, then sized as an iconSize square centered there. updateViews later shifts it
            // toward the edge.
            contentView = configuration.getPhoneModeIconView().apply(context.getApplicationContext(), backgroundLayout);
            contentView.setLayoutParams(layoutParams);

            backgroundLayout.addView(contentView);

            // The hint is as tall as the icon and as wide as its text, centered like the icon
            // before translation.
            final RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    iconSize);
            backParams.addRule(CENTER_IN_PARENT, -1);

            hintText = new TextView(context);

            hintText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
            hintText.setGravity(Gravity.CENTER);
            hintText.setLayoutParams(backParams);


            hintText.setTextColor(Color.WHITE);
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            hintText.setTypeface(typeface);
            hintText.setText(configuration.getChangeToPhoneModeText());

            backgroundLayout.addView(hintText);

            // The detector and touch listener are created only in this branch, so onDown's hit
            // test on contentView always has a view to use.
            final GestureDetector gestureDetector = new GestureDetector(context, gestureListener);

            setOnTouchListener(new SwipeableOverlayTouchListener(this, gestureDetector));
        }
    }

    final void setStatusText(@Nullable final String statusText) {
        overlayContent.updateSubtitle(statusText);
    }

    /**
     * Fades icon and hint out, instantly when force is true and over 1.5 s otherwise. fillAfter
     * keeps them invisible after the animation ends, and both views share one Animation object.
     * The info text switches to its highlight color even when there is no icon.
     */
    final void hideContent(final boolean force) {
        if (contentView != null && hintText != null) {
            final Animation animation = new AlphaAnimation(1f, 0.0f);
            animation.setDuration(force ? 0 : 1500);
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
            hintText.startAnimation(animation);
        }
        overlayContent.setHighlightTextColor();
    }

    /**
     * Reverse of hideContent: fades icon and hint in over 1.5 s and dims the info text.
     */
    final void showContent() {
        if (contentView != null && hintText != null) {
            final Animation animation = new AlphaAnimation(0.0f, 1f);
            animation.setDuration(1500);
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
            hintText.startAnimation(animation);
        }
        overlayContent.setDimTextColor();
    }

    final void clearContent() {
        overlayContent.startBlinking();
    }

    final void releaseContent() {
        overlayContent.stopBlinking();
    }

    /**
     * The window is being removed: running animations stop and the overlay is back in place.
     */
    final void onDismiss() {
        clearAnimation();
        setScrollX(0);
        setScrollY(0);
        releaseContent();
    }

    /**
     * Springs the overlay back from a partial drag. The scroll value on the axis matching the
     * display rotation animates to 0, with a duration based on how far it had moved. For 180 and
     * 270 the scroll is negative, so it is negated to give computeAnimationDuration a positive
     * distance. Any other rotation value leaves animator null and returns without animating.
     */
    final void swipeBackToLocked() {
        Logger.logDebug(logComponent, "SwipeableOverlay/swipeBackToLockedMode");
        swipeActive = false;
        ObjectAnimator animator = null;
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollY", 0);
                // For example, scrollY 480 on a 1920 px screen gives ratio 0.25 and a duration of
                // (3 - 0.5) * 0.5 * 300 = 375 ms.
                animator.setDuration(computeAnimationDuration(getScrollY(), false, 0));
                animator.addUpdateListener(new SwipeUpdateListener(this, 2));
                break;
            case Surface.ROTATION_90:
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollX", 0);
                animator.setDuration(computeAnimationDuration(getScrollX(), false, 0));
                animator.addUpdateListener(new SwipeUpdateListener(this, 1));
                break;
            case Surface.ROTATION_180:
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollY", 0);
                animator.setDuration(computeAnimationDuration(-getScrollY(), false, 0));
                animator.addUpdateListener(new SwipeUpdateListener(this, 2));
                break;
            case Surface.ROTATION_270:
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollX", 0);
                animator.setDuration(computeAnimationDuration(-getScrollX(), false, 0));
                animator.addUpdateListener(new SwipeUpdateListener(this, 1));
                break;
        }
        if (animator == null) {
            return;
        }
        animator.addListener(new SwipeAnimatorListener(3, callback));
        animator.start();
    }

    /**
     * Rotation is applied before the translations are recomputed. Both helpers skip a null icon or
     * hint.
     */
    final void updateOrientation() {
        Logger.logDebug(logComponent, "SwipeableOverlay/updateOrientation");
        final View[] views = new View[]{overlayContent, contentView, hintText};
        updateViewsRotation(views);
        updateViews();
    }

    /************************************************************************/
    /* private helpers                                                      */
    /************************************************************************/

    private void applyRotation(final float rotation, final View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setRotation(rotation);
            }
        }
    }

    private void updateViewsRotation(final View... views) {
        Logger.logDebug(logComponent, "SwipeableOverlay/updateViewsRotation");
        final int displayRotation = display.getRotation();
        Logger.logDebug(logComponent, "SwipeableOverlay/display rotation [displayRotation=" + displayRotation + "]");

        // Views turn opposite to the display rotation: 90 maps to -90 and 270 to 90, while 0 and
        // 180 keep their value.
        switch (displayRotation) {
            case Surface.ROTATION_0:
                applyRotation(0f, views);
                break;
            case Surface.ROTATION_90:
                applyRotation(-90f, views);
                break;
            case Surface.ROTATION_180:
                applyRotation(180f, views);
                break;
            case Surface.ROTATION_270:
                applyRotation(90f, views);
                break;
        }
    }

    private void updateViews() {
        final int displayRotation = display.getRotation();
        Logger.logDebug(logComponent, "SwipeableOverlay/display rotation [displayRotation=" + displayRotation + "]");

        // Both views start centered and are pushed toward one edge along the axis for the current
        // rotation. The icon stops 1.5 icon sizes short of half the screen, the hint 0.5 icon
        // sizes short. For example, screenSize 1920 and iconSize 90 at ROTATION_0 give icon
        // translationY 960 - 135 = 825 and hint 960 - 45 = 915, one icon size nearer the edge. The
        // other axis is reset to 0 so an offset from an earlier rotation does not remain.
        if (contentView != null) {
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    contentView.setTranslationY((screenSize * 0.5f) - (iconSize * 1.5f));
                    contentView.setTranslationX(0);
                    break;
                case Surface.ROTATION_90:
                    contentView.setTranslationX((screenSize * 0.5f) - (iconSize * 1.5f));
                    contentView.setTranslationY(0);
                    break;
                case Surface.ROTATION_180:
                    contentView.setTranslationY(-(screenSize * 0.5f) + (iconSize * 1.5f));
                    contentView.setTranslationX(0);
                    break;
                case Surface.ROTATION_270:
                    contentView.setTranslationX(-(screenSize * 0.5f) + (iconSize * 1.5f));
                    contentView.setTranslationY(0);
                    break;
            }
        }

        if (hintText != null) {
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    //text is placed further away from the app icon (view parameter)
                    hintText.setTranslationY((screenSize * 0.5f) - (iconSize * 0.5f));
                    hintText.setTranslationX(0);
                    break;
                case Surface.ROTATION_90:
                    hintText.setTranslationX((screenSize * 0.5f) - (iconSize * 0.5f));
                    hintText.setTranslationY(0);
                    break;
                case Surface.ROTATION_180:
                    hintText.setTranslationY(-(screenSize * 0.5f) + (iconSize * 0.5f));
                    hintText.setTranslationX(0);
                    break;
                case Surface.ROTATION_270:
                    hintText.setTranslationX(-(screenSize * 0.5f) + (iconSize * 0.5f));
                    hintText.setTranslationY(0);
                    break;
            }
        }
    }

    /**
     * Has two modes. For a fling, the duration falls linearly with speed from 300 ms and is
     * clamped to 50..300 ms: velocity 3600 gives 250 ms, and 18000 or more gives 50 ms. Otherwise
     * the distance becomes a fraction r of screenSize, and an automatic swipe uses the remaining
     * fraction. The curve (3 - 2r) * sqrt(r) * 300 gives 0 ms at r = 0, peaks near 424 ms at r =
     * 0.5 and ends at 300 ms at r = 1.
     */
    private int computeAnimationDuration(final int distance, final boolean isAutoSwipe, final float velocity) {
        //if user performed flick
        if (isAutoSwipe && (velocity > 0)) {
            final int durationMax = 300;
            final int durationMin = 50;
            final double durationFactor = -0.013888888992369175;
            return (int)Math.min(Math.max((velocity * durationFactor) + durationMax, durationMin), durationMax);
        }

        // A negative distance makes sqrt return NaN, which the int cast turns into 0 ms.
        double ratio = distance / (double)screenSize;
        if (isAutoSwipe) {
            // For example, a release-triggered unlock with velocity 0 after scrolling 60% of the
            // screen turns r into 0.4 and gives (3 - 0.8) * 0.632 * 300, about 417 ms.
            ratio = 1 - ratio;
        }
        return (int)((3 - (2 * ratio)) * Math.sqrt(ratio) * 300);
    }


    /************************************************************************/
    /* Gesture listener                                                     */
    /************************************************************************/


    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public final boolean onDown(final MotionEvent event) {
            // The hit test uses an enlarged box around the icon. A touch there restores brightness
            // and returns true so the detector follows the gesture. A touch elsewhere hides the
            // window and returns false, leaving the release to SwipeableOverlayTouchListener. The
            // casts succeed because SwipeCallback extends SwipeCallbackHandler.
            if (isInsideView(contentView, (int)event.getRawX(), (int)event.getRawY())) {
                ((SwipeCallbackHandler) callback).resetBrightness();
                swipeActive = true;
                lastEvent = event;
                return true;
            }
            ((SwipeCallbackHandler) callback).hideWindow();
            swipeActive = true;
            lastEvent = event;
            return false;
        }

        @Override
        public final boolean onScroll(@NonNull final MotionEvent eventStart, final MotionEvent eventEnd,
                                      final float distanceX, final float distanceY) {

            // The scroll follows the total drag since touch-down, not the per-event delta, and is
            // clamped to one direction. At ROTATION_0 only an upward drag moves the overlay: start
            // Y 900 and current Y 600 give scrollY 300, while a downward drag keeps it at 0.
            // ROTATION_180 and 270 allow only negative scroll.
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                    float distance = eventStart.getRawY() - eventEnd.getRawY();
                    setScrollY((int)Math.max(distance, 0));
                    break;

                case Surface.ROTATION_90:
                    distance = eventStart.getRawX() - eventEnd.getRawX();
                    setScrollX((int)Math.max(distance, 0));
                    break;

                case Surface.ROTATION_180:
                    distance = eventStart.getRawY() - eventEnd.getRawY();
                    setScrollY((int)Math.min(distance, 0));
                    break;

                case Surface.ROTATION_270:
                    distance = eventStart.getRawX() - eventEnd.getRawX();
                    setScrollX((int)Math.min(distance, 0));
                    break;
            }


            return false;
        }

        @Override
        public final boolean onFling(@NonNull final MotionEvent eventStart, final MotionEvent eventEnd,
                                     final float velocityX, final float velocityY) {

            float distance = 0;
            float velocity = 0;

            // distance is negative only when the fling points the unlocking way for the current
            // rotation, and zero otherwise.
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                    distance = Math.min(0, eventEnd.getRawY() - eventStart.getRawY());
                    velocity = Math.abs(velocityY);
                    break;
                case Surface.ROTATION_90:
                    distance = Math.min(0, eventEnd.getRawX() - eventStart.getRawX());
                    velocity = Math.abs(velocityX);
                    break;
                case Surface.ROTATION_180:
                    distance = Math.min(0, eventStart.getRawY() - eventEnd.getRawY());
                    velocity = Math.abs(velocityY);
                    break;
                case Surface.ROTATION_270:
                    distance = Math.min(0, eventStart.getRawX() - eventEnd.getRawX());
                    velocity = Math.abs(velocityX);
                    break;
            }

            // Unlocks only for a fling that is both fast and long: over 3000 px/s and over 20% of
            // screenSize, for example more than 384 px on a 1920 px screen. Returning true makes
            // the touch listener skip its release handling.
            if (distance < 0 && velocity > 3000 && Math.abs(distance) > screenSize * 0.2) {
                swipeAwayAndUnlock(velocity);
                return true;
            }
            return false;
        }

        @Override
        public final void onLongPress(final MotionEvent event) {
            //empty implementation
        }

        @Override
        public final void onShowPress(final MotionEvent event) {
            //empty implementation
        }

        @Override
        public final boolean onSingleTapUp(final MotionEvent event) {
            //Ignore this event
            return false;
        }
    };

    /**
     * The callback given to setConfiguration. It is handed to the animator listeners and used
     * through its SwipeCallbackHandler methods on touch-down.
     */
    interface SwipeCallback extends SwipeCallbackHandler {
        void requestRedraw();

        void scheduleAutoHide();
    }

    void swipeAwayAndUnlock(final float velocity) {
        Logger.logDebug(logComponent, "SwipeableOverlay/swipeAwayAndUnlock");
        // Removing the touch listener first keeps further drags from moving the overlay during the
        // animation. The overlay stays without a listener until setConfiguration installs a new
        // one.
        setOnTouchListener(null);


        ObjectAnimator animator = null;
        final int displayRotation = display.getRotation();
        switch (displayRotation) {
            case Surface.ROTATION_0: {
                // Animates the scroll out to a full screenSize in the drag direction so the
                // overlay leaves the screen. The duration uses the fling speed if it is positive,
                // otherwise the remaining distance.
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollY", screenSize);
                animator.setDuration(computeAnimationDuration(getScrollY(), true, velocity));
                break;
            }
            case Surface.ROTATION_90:{
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollX", screenSize);
                animator.setDuration(computeAnimationDuration(getScrollX(), true, velocity));
                break;
            }

            case Surface.ROTATION_180: {
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollY", -screenSize);
                animator.setDuration(computeAnimationDuration(-getScrollY(), true, velocity));
                break;
            }

            case Surface.ROTATION_270:{
                animator = ObjectAnimator.ofInt(SwipeableOverlay.this, "scrollX", -screenSize);
                animator.setDuration(computeAnimationDuration(-getScrollX(), true, velocity));
                break;
            }
        }

        if (animator != null) {
            animator.addListener(new SwipeAnimatorListener(2, callback));
            animator.start();
        }
    }

    /**
     * Requires a view that has a parent. It tests a raw screen point against the view's hit
     * rectangle, enlarged by 150 px on the left, right and top but only 45 px below. getHitRect is
     * in parent coordinates, so the box is shifted by the parent's on-screen position before the
     * comparison. For example, a hit rect of 400..490 by 1600..1690 in a parent at the screen
     * origin accepts x from 250 up to 640 and y from 1450 up to 1735.
     */
    boolean isInsideView(final View view, final int x, final int y) {
        final int touchSlopOffset = 150;
        final View parent = (View)view.getParent();
        final int[] location = new int[2];
        final Rect bounds = new Rect();
        view.getHitRect(bounds);
        bounds.left -= touchSlopOffset;
        bounds.right += touchSlopOffset;
        bounds.top -= touchSlopOffset;
        bounds.bottom = (int)(bounds.bottom + 45.0f);
        parent.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds.contains(x, y);
    }
}
