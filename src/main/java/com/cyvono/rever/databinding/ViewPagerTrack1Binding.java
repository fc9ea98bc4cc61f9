/*
 * Declares the view references for a pager layout with time, distance, speed, compass and altitude
 * pages, and static factories that produce a binding for it. inflate builds the views from
 * R.layout.view_pager_track1, while bind wraps views that already exist. Both go through
 * ViewDataBinding, which returns the concrete subclass for that layout.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.CompassView;

public abstract class ViewPagerTrack1Binding extends ViewDataBinding {

    /**
     * Every view reference is final and non-null; the constructor sets each one once from the
     * views a subclass resolved.
     */
    @NonNull
    public final View pageAltitude;

    @NonNull
    public final CompassView pageCompass;

    @NonNull
    public final View pageDistance;

    @NonNull
    public final View pageSpeed;

    @NonNull
    public final View pageTime;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView textViewAltitude;

    @NonNull
    public final TextView textViewAltitudeLabel;

    @NonNull
    public final TextView textViewDistance;

    @NonNull
    public final TextView textViewDistanceLabel;

    @NonNull
    public final TextView textViewSpeed;

    @NonNull
    public final TextView textViewSpeedLabel;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewTimeLabel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The remaining
     * arguments are stored unchanged, one per field.
     */
    protected ViewPagerTrack1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View pageAltitude, CompassView pageCompass, View pageDistance, View pageSpeed, View pageTime,
        ViewPager pager, TextView textViewAltitude, TextView textViewAltitudeLabel,
        TextView textViewDistance, TextView textViewDistanceLabel, TextView textViewSpeed,
        TextView textViewSpeedLabel, TextView textViewTime, TextView textViewTimeLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pageAltitude = pageAltitude;
      this.pageCompass = pageCompass;
      this.pageDistance = pageDistance;
      this.pageSpeed = pageSpeed;
      this.pageTime = pageTime;
      this.pager = pager;
      this.textViewAltitude = textViewAltitude;
      this.textViewAltitudeLabel = textViewAltitudeLabel;
      this.textViewDistance = textViewDistance;
      this.textViewDistanceLabel = textViewDistanceLabel;
      this.textViewSpeed = textViewSpeed;
      this.textViewSpeedLabel = textViewSpeedLabel;
      this.textViewTime = textViewTime;
      this.textViewTimeLabel = textViewTimeLabel;
    }

    /**
     * Passes the default component held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static ViewPagerTrack1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is typed by the generic argument, so the layout must produce a
     * ViewPagerTrack1Binding. root supplies layout parameters, and with attachToRoot true it also
     * receives the inflated views.
     */
    @NonNull
    @Deprecated
    public static ViewPagerTrack1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ViewPagerTrack1Binding>inflateInternal(inflater, R.layout.view_pager_track1, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerTrack1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerTrack1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With no parent, the views are inflated detached and the root element's layout parameters
      // are not applied.
      return ViewDataBinding.<ViewPagerTrack1Binding>inflateInternal(inflater, R.layout.view_pager_track1, null, false, component);
    }

    /**
     * Uses the default component, like the single-argument inflate.
     */
    public static ViewPagerTrack1Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerTrack1Binding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only if view was inflated from view_pager_track1.
      return (ViewPagerTrack1Binding)bind(component, view, R.layout.view_pager_track1);
    }
}
