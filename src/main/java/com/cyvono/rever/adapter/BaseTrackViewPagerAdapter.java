package com.cyvono.rever.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class BaseTrackViewPagerAdapter extends PagerAdapter {
    public Context context;
    protected Listener listener;
    SparseArray instantiatedViews;
    private int pagesCount;

    public boolean allInstantiated() {
        // instantiatedViews and pagesCount are never set here, so subclasses must assign them
        // before this is called.
        return instantiatedViews.size() == getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pagesCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's object is its own View, matching the cast in destroyItem.
        return view == object;
    }

    public void onInstantiateAll() {
        if (listener != null) {
            listener.onAllInstantiated();
        }
    }

    public interface Listener {
        void onAllInstantiated();
    }
}
