package com.cyvono.rever.events.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

/**
 * Sends each touch on the view this listener is attached to into a GestureDetector, and turns
 * flings into four direction hooks and taps into onClick. The hooks are empty and the constructor
 * is protected, so a subclass overrides the hooks it needs. onTouch stores the touched view so the
 * gesture listener can treat a ViewPager or ScrollView differently. The detector's return value
 * becomes onTouch's result, which decides whether the view's own touch handling also runs.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private ViewPager viewPager;
    private boolean isPortraitOrientation = true;
    private View view;

    protected OnSwipeTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.view = view;
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    public void onClick() {
    }

    public void setPortraitOrientation(boolean portraitOrientation) {
        isPortraitOrientation = portraitOrientation;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both thresholds are in pixels: distance in pixels and speed in pixels per second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event is needed for the detector to go on to report
            // flings and taps.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling with a missing start or end event is ignored.
            if (e1 == null || e2 == null) {
                return false;
            }

            // In landscape, a pager only passes flings through on its first or last page
            if (view instanceof ViewPager) {
                if (!isPortraitOrientation) {
                    // For example, in landscape on page 2 of 5 this returns false, so the pager
                    // handles the fling itself.
                    if (((ViewPager) view).getCurrentItem() != 0 && ((ViewPager) view).getCurrentItem() != ((ViewPager) view).getAdapter().getCount() - 1) {
                        return false;
                    }
                }
            }

            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger axis wins. For example, dx=150, dy=40 and vx=300 exceed both
                // thresholds and count as a right swipe.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            // A right swipe on a pager is only reported when the pager is not on
                            // its last page.
                            if ((!(view instanceof ViewPager) || (((ViewPager) view).getCurrentItem() != ((ViewPager) view).getAdapter().getCount() - 1))) {
                                onSwipeRight();
                            }
                        } else {
                            // A left swipe on a pager is only reported when the pager is not on
                            // its first page.
                            if (!(view instanceof ViewPager) || (((ViewPager) view).getCurrentItem() != 0)) {
                                onSwipeLeft();
                            }
                        }
                        // Returns false for a pager so that the pager's own onTouchEvent still
                        // receives the gesture and can page.
                        result = !(view instanceof ViewPager);
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            // A downward swipe on a ScrollView only counts when it is scrolled to
                            // the top. Otherwise this returns false so the view can scroll.
                            if ((!(view instanceof ScrollView) || (((ScrollView) view).getScrollY() == 0))) {
                                onSwipeBottom();
                            } else {
                                return false;
                            }
                        } else {
                            onSwipeTop();
                        }
                        result = !(view instanceof ViewPager);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Every single tap is reported as onClick and consumed.
            onClick();
            return true;
        }
    }
}
