package com.cyvono.rever.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page dots for a ViewPager or ViewPager2; the current page's dot stretches into a pill that
 * slides along while the pages scroll. Hidden when there is at most one page.
 */
public class ExtensiblePageIndicator extends View {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float spacing;
    private int count = 0;
    private int position = 0;
    private float offset = 0;

    public ExtensiblePageIndicator(Context context) {
        this(context, null);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        spacing = 6 * density;
        dotPaint.setColor(Color.argb(102, 255, 255, 255));
        selectedPaint.setColor(Color.WHITE);
    }

    public void initViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                update(pos, positionOffset);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    setCount(adapter.getCount());
                }
            });
        }
        setCount(adapter != null ? adapter.getCount() : 0);
        update(viewPager.getCurrentItem(), 0);
    }

    public void initViewPager(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                update(pos, positionOffset);
            }
        });
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setCount(adapter.getItemCount());
                }
            });
        }
        setCount(adapter != null ? adapter.getItemCount() : 0);
        update(viewPager.getCurrentItem(), 0);
    }

    private void setCount(int count) {
        this.count = count;
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    private void update(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(count * dotSize + Math.max(count, 1) * spacing + dotSize + getPaddingLeft() + getPaddingRight());
        int height = Math.round(dotSize + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (count < 2) return;
        float total = count * dotSize + (count - 1) * spacing + dotSize;
        float start = (getWidth() - total) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        float radius = dotSize / 2f;
        float step = dotSize + spacing;
        for (int i = 0; i < count; i++) {
            float shift = i > position + 1 ? dotSize : i == position + 1 ? dotSize * (1 - offset) : 0;
            float left = start + i * step + shift;
            rect.set(left, top, left + dotSize, top + dotSize);
            canvas.drawRoundRect(rect, radius, radius, dotPaint);
        }
        // The pill covers the current dot and the gap that opens beside it, moving with the scroll.
        float left = start + position * step + offset * step;
        rect.set(left, top, left + 2 * dotSize, top + dotSize);
        canvas.drawRoundRect(rect, radius, radius, selectedPaint);
    }
}
