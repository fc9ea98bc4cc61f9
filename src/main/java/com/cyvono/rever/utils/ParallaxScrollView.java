package com.cyvono.rever.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView that offers each scroll step to a listener first, so a header above the content
 * can grow or shrink before the content moves (parallax banner).
 */
public class ParallaxScrollView extends ScrollView {

    public interface Listener {
        /**
         * Called with the step (positive when the content moves up) and the current scroll
         * position. Return (true, rest) when the step was (partly) used, rest being what the view
         * still scrolls; (false, any) or null leaves the step as it is.
         */
        Pair<Boolean, Integer> interceptScroll(int deltaY, int scrollY);
    }

    private Listener listener;
    private boolean scrollEnabled = true;

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A step larger than this counts as a fling.
     */
    public int getFlingSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Ends a running fling.
     */
    public void stopScrolling() {
        smoothScrollBy(0, 0);
    }

    /**
     * While disabled the view neither scrolls nor takes touches from its children.
     */
    public void setIsEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (listener != null && deltaY != 0) {
            Pair<Boolean, Integer> result = listener.interceptScroll(deltaY, scrollY);
            if (result != null && Boolean.TRUE.equals(result.first) && result.second != null) {
                deltaY = result.second;
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
