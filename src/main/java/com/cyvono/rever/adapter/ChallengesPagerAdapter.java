/*
 * Supplies a two-page ViewPager with challenge-list fragments and keeps a position-indexed record
 * of the pages that are currently attached, so callers can reach a live page through
 * getRegisteredFragment. instantiateItem fills that record and destroyItem empties it. Each time
 * the record holds both pages, the listener passed to the constructor is told. setTabView and
 * changeTabSelectionColor build and recolour the tab views shown with the pages.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.events.listeners.OnInstantiateAllPagesListener;
import com.cyvono.rever.ui.challenges.ChallengesListFragment;

public class ChallengesPagerAdapter extends FragmentPagerAdapter {

    public static final int POSITION_NEW = 0;
    public static final int POSITION_MY = 1;

    /**
     * Holds a fragment only between its instantiateItem and destroyItem calls, keyed by page
     * position 0 or 1.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private OnInstantiateAllPagesListener onInstantiateAllPagesListener;

    private static final int PAGES_COUNT = 2;

    public ChallengesPagerAdapter(final FragmentManager fragmentManager,
                                  final OnInstantiateAllPagesListener onInstantiateAllPagesListener) {
        super(fragmentManager);
        this.onInstantiateAllPagesListener = onInstantiateAllPagesListener;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so both pages get a fresh ChallengesListFragment from the same
        // factory.
        return ChallengesListFragment.create();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // put replaces an entry at the same key, so re-instantiating a page that is already
        // attached does not grow the count.
        registeredFragments.put(position, fragment);
        // Page 0 gives size 1 and no call, then page 1 gives size 2 and a call. If a page is
        // destroyed and later re-instantiated, the size returns to 2 and the listener fires again.
        if (registeredFragments.size() == PAGES_COUNT) {
            onInstantiateAllPagesListener.onInstantiateAllPages();
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }

    @Nullable
    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that is not currently attached.
        return registeredFragments.get(position);
    }

    public View setTabView(final Context context, final String title) {
        // Inflated with no parent, so no container supplies layout params to the tab's root.
        final View tab = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        ((TextView) tab.findViewById(R.id.text_view)).setText(title);
        return tab;
    }

    /**
     * Relies on the same R.id.text_view that setTabView fills: white text when selected, gray
     * otherwise.
     */
    public void changeTabSelectionColor(final Context context, final View tab, final boolean isSelected) {
        ((TextView) tab.findViewById(R.id.text_view))
                .setTextColor(ContextCompat.getColor(context, isSelected ? R.color.white : R.color.gray));
    }
}
