package com.cyvono.rever.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class NonSwipebleViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public NonSwipebleViewPager(Context context) {
        super(context);
    }

    public NonSwipebleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Swipes change pages only while paging is enabled (off by default).
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
