/*
 * Base ViewPager adapter with a fixed page count. Subclasses create the page views and put them
 * into registeredViews by position. allInstantiated reports when every page exists, and
 * onInstantiateAll then informs the listener. The stats methods do nothing here.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.utils.MetricsHelper;

public class BaseTrackViewPagerAdapter extends PagerAdapter {
    public Context context;
    protected Listener listener;
    /**
     * Set to the same object as registeredViews in the constructor, so allInstantiated counts the
     * pages that subclasses registered.
     */
    SparseArray instantiatedViews;
    private int pagesCount;
    /** Pages by position, put by the subclasses as they instantiate them. */
    protected SparseArray<View> registeredViews = new SparseArray<>();
    protected MetricsHelper metricsHelper;
    protected RideStats rideStats;

    public BaseTrackViewPagerAdapter(Context context, int pagesCount) {
        this(context, pagesCount, null);
    }

    public BaseTrackViewPagerAdapter(Context context, int pagesCount, Listener listener) {
        this.context = context;
        this.pagesCount = pagesCount;
        this.listener = listener;
        instantiatedViews = registeredViews;
        // The unit choice is read once, at construction, so a later settings change does not reach
        // this adapter. This needs ReverApp.getInstance() to be non-null, which holds after the
        // application's onCreate.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    public boolean allInstantiated() {
        return instantiatedViews.size() == getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the container only; it stays in registeredViews, so
        // allInstantiated stays true after pages are destroyed.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pagesCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * With the two-argument constructor the listener is null, and this does nothing.
     */
    public void onInstantiateAll() {
        if (listener != null) {
            listener.onAllInstantiated();
        }
    }

    /** Pages that show ride figures draw rideStats here; the others show none. */
    public void showRideStats() {
    }

    public void showEmptyStats() {
    }

    public interface Listener {
        void onAllInstantiated();
    }
}
