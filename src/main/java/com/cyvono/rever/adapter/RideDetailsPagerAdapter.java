/*
 * Supplies the ride-details pager with two or three fragment pages: a map, an optional speed-line
 * map, and a 3D view. The page count and the 3D page's position depend on whether speed-line data
 * exists. Fragments are recorded in a position-keyed registry when instantiated and dropped when
 * destroyed, so refresh, seekToIndex and cancelAnimation reach only pages that are alive. The
 * route lists are kept on the adapter so that pages created later are built with the latest data
 * passed to refresh.
 */
package com.cyvono.rever.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.ui.ride_details.fragments.RideDetails3dFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideDetailsMapFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideDetailsMapFragment2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RideDetailsPagerAdapter extends FragmentPagerAdapter {

  public static final int POSITION_MAP = 0;
  public static final int POSITION_SPEED_LINE_MAP = 1;
  /** Only if have speed line data available */
  public static final int POSITION_3D = 2;
  /**
   * With no speed line, the 3D page moves up to position 1.
   */
  public static final int NO_SPEED_POSITION_3D = 1;
  private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
  private static final int PAGES_COUNT = 3;
  private static final int NO_SPEED_PAGES_COUNT = 2;
  private final RideDetailsMapFragment.Listener rideDetailsMapListener;
  private final RideDetails3dFragment.Listener rideDetails3dListener;

  private final boolean
          hasSpeedLine,
          isPlanned,
          isTwisty,
          isMapMatch;

  private List<GeoPoint> ridePoints;
  private List<WayPoint> wayPoints;
  private List<LatLng> pathLatLngs;

  public RideDetailsPagerAdapter(FragmentManager fm, boolean hasSpeedLine, boolean isPlanned,
                                 boolean isTwisty, boolean isMapMatch,
                                 List<GeoPoint> ridePoints, List<WayPoint> wayPoints,
                                 List<LatLng> pathLatLngs,
                                 RideDetailsMapFragment.Listener rideDetailsMapListener,
                                 RideDetails3dFragment.Listener rideDetails3dListener) {
    // With this behavior only the visible page reaches the resumed state.
    super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.hasSpeedLine = hasSpeedLine;
    this.isPlanned = isPlanned;
    this.isTwisty = isTwisty;
    this.isMapMatch = isMapMatch;
    this.ridePoints = ridePoints;
    this.wayPoints = wayPoints;
    this.pathLatLngs = pathLatLngs;
    this.rideDetailsMapListener = rideDetailsMapListener;
    this.rideDetails3dListener = rideDetails3dListener;
  }

  public void cancelAnimation() {
    // Only the page at position 0 is asked to cancel; either map fragment class may occupy it.
    Fragment fragment = registeredFragments.get(POSITION_MAP);
    if (fragment instanceof RideDetailsMapFragment) {
      ((RideDetailsMapFragment)fragment).cancelAnimation();
    } else if (fragment instanceof RideDetailsMapFragment2) {
      ((RideDetailsMapFragment2)fragment).cancelAnimation();
    }
  }

  @Override
  public void destroyItem(@NotNull final ViewGroup container, final int position, @NotNull final Object object) {
    // Keeps the registry in step with the live fragments.
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    return hasSpeedLine ? PAGES_COUNT : NO_SPEED_PAGES_COUNT;
  }

  @NotNull
  @Override
  public Fragment getItem(final int position) {
    // Reuses a registered fragment before building a new one.
    Fragment fragment = registeredFragments.get(position, null);
    if (fragment != null) {
      return fragment;
    }
    if (hasSpeedLine) {
      switch (position) {
        case POSITION_MAP:
          // Both modes put the same map on page 0 with false as the first argument; only the
          // speed-line page passes true, to the other map fragment class.
          return RideDetailsMapFragment2.Companion.create(false, isPlanned, isTwisty, isMapMatch, ridePoints, wayPoints, pathLatLngs, rideDetailsMapListener);
        case POSITION_SPEED_LINE_MAP:
          return RideDetailsMapFragment.create(true, isPlanned, isTwisty, isMapMatch, ridePoints, wayPoints, pathLatLngs, rideDetailsMapListener);
        case POSITION_3D:
          return RideDetails3dFragment.create(rideDetails3dListener);
      }
    } else {
      switch (position) {
        case POSITION_MAP:
          return RideDetailsMapFragment2.Companion.create(false, isPlanned, isTwisty, isMapMatch, ridePoints, wayPoints, pathLatLngs, rideDetailsMapListener);
        case NO_SPEED_POSITION_3D:
          return RideDetails3dFragment.create(rideDetails3dListener);
      }
    }
    return null;
  }

  @NotNull
  @Override
  public Object instantiateItem(@NotNull final ViewGroup container, final int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    // Registers whatever the manager returns, which may be a restored fragment rather than one
    // built by getItem.
    registeredFragments.put(position, fragment);
    return fragment;
  }

  public void refresh(List<GeoPoint> ridePoints, List<WayPoint> wayPoints, List<LatLng> pathLatLngs) {
    // Stored first, so pages created later receive the new lists.
    this.ridePoints = ridePoints;
    this.wayPoints = wayPoints;
    this.pathLatLngs = pathLatLngs;
    for (int i = 0; i < registeredFragments.size(); i++) {
      Fragment fragment = registeredFragments.valueAt(i);
      if (fragment instanceof RideDetailsMapFragment) {
        ((RideDetailsMapFragment)fragment).refresh(ridePoints, wayPoints, pathLatLngs);
      } else if (fragment instanceof RideDetailsMapFragment2) {
        ((RideDetailsMapFragment2)fragment).refresh(ridePoints, wayPoints, pathLatLngs);
      }
    }
  }

  public void seekToIndex(int index, boolean zoomEnabled) {
    Fragment fragment = registeredFragments.get(POSITION_MAP);
    if (fragment instanceof RideDetailsMapFragment) {
      ((RideDetailsMapFragment)fragment).seekToIndex(index, zoomEnabled);
    } else if (fragment instanceof RideDetailsMapFragment2) {
      ((RideDetailsMapFragment2)fragment).seekToIndex(index, zoomEnabled);
    }
    // The speed-line page exists only when hasSpeedLine is true.
    if (hasSpeedLine) {
      fragment = registeredFragments.get(POSITION_SPEED_LINE_MAP);
      if (fragment instanceof RideDetailsMapFragment) {
        ((RideDetailsMapFragment)fragment).seekToIndex(index, zoomEnabled);
      }
    }
  }
}
