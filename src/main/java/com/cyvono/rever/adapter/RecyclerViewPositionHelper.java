/*
 * Finds the adapter position of the last child of a RecyclerView that is at least partly inside
 * the padded viewport, for both vertical and horizontal layout managers. The layout manager is
 * read once at construction, so it must already be set on the RecyclerView by then.
 * findLastVisibleItemPosition scans the attached children from the end towards the start and maps
 * the first visible one to its adapter position.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    public RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * Walks child indexes from fromIndex toward toIndex (exclusive), in either direction, and
     * returns the first child whose decorated bounds overlap the area between the paddings.
     * Returns null when none overlap or when fromIndex equals toIndex.
     */
    private View findOneVisibleChild(int fromIndex, int toIndex) {
        OrientationHelper orientationHelper;
        if (layoutManager.canScrollVertically()) {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = orientationHelper.getDecoratedStart(child);
            final int childEnd = orientationHelper.getDecoratedEnd(child);
            // The comparisons are strict, so a child ending exactly at start, or starting exactly
            // at end, does not count. With start 0 and end 1000, a child spanning 980 to 1100 is
            // visible.
            if (childStart < end && childEnd > start) {
                return child;
            }
        }
        return null;
    }

    public int findLastVisibleItemPosition() {
        // With no children this passes -1 and -1, the loop does not run, and the result is -1.
        // getChildAdapterPosition also returns -1 (NO_POSITION) for a child without an adapter
        // position.
        View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1);
        return child != null ? recyclerView.getChildAdapterPosition(child) : -1;
    }
}
