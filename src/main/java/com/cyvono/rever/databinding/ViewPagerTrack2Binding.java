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

/**
 * Base binding for the view_pager_track2 layout: the pager, its pages and the value and label of each page.
 */
public abstract class ViewPagerTrack2Binding extends ViewDataBinding {
    @NonNull
    public final View pageAltitude;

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

    protected ViewPagerTrack2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View pageAltitude, View pageDistance, View pageSpeed, View pageTime, ViewPager pager, TextView textViewAltitude, TextView textViewAltitudeLabel, TextView textViewDistance, TextView textViewDistanceLabel, TextView textViewSpeed, TextView textViewSpeedLabel, TextView textViewTime, TextView textViewTimeLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pageAltitude = pageAltitude;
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

    @NonNull
    public static ViewPagerTrack2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerTrack2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ViewPagerTrack2Binding>inflateInternal(inflater, R.layout.view_pager_track2, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerTrack2Binding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<ViewPagerTrack2Binding>inflateInternal(inflater, R.layout.view_pager_track2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPagerTrack2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerTrack2Binding bind(@NonNull View view, @Nullable Object component) {
      return (ViewPagerTrack2Binding)bind(component, view, R.layout.view_pager_track2);
    }
}
