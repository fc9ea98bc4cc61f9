/*
 * Supplies the three onboarding pages (start profile, add bike, ride styles) to a ViewPager
 * through FragmentPagerAdapter. getItem builds each page's fragment, and the adapter records the
 * fragment the pager actually attaches at each position. Callers reach a live page through
 * getRegisteredFragment, which returns it only between instantiateItem and destroyItem for that
 * position.
 */
package com.cyvono.rever.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvono.rever.ui.garage.bike_edit.VehicleOnboardingFragment;
import com.cyvono.rever.ui.onboarding.SelectRideStylesFragment;
import com.cyvono.rever.ui.onboarding.StartProfileFragment;

/**
 * Fixed three-page pager; the position constants double as the page order and POSITION_COUNT must
 * match the number of cases in getItem.
 */
public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    public static final int POSITION_START_PROFILE = 0;
    public static final int POSITION_ADD_BIKE = 1;
    public static final int POSITION_RIDE_STYLES = 2;

    public static final int POSITION_COUNT = 3;

    /**
     * Maps each position to the fragment currently attached there. Entries appear in
     * instantiateItem and are dropped in destroyItem, so a lookup for a page never created or
     * already torn down yields null.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public OnboardingPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem. Recording its return value keeps the map pointing at the instance
        // really on screen rather than a fresh one.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getCount() {
        return POSITION_COUNT;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_START_PROFILE:
                return StartProfileFragment.create();

            case POSITION_ADD_BIKE:
                return VehicleOnboardingFragment.Companion.createOnboardingInstance();

            case POSITION_RIDE_STYLES:
                return SelectRideStylesFragment.Companion.create(false);
        }
        return null;
    }
}
