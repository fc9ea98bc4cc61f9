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
 * Base binding for the view_pager_track3 layout: the pager, its pages and the value and label of each page.
 */
public abstract class ViewPagerTrack3Binding extends ViewDataBinding {
    @NonNull
    public final View pageSpeed;

    @NonNull
    public final View pageSpeedAvg;

    @NonNull
    public final View pageSpeedMax;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView textViewSpeed;

    @NonNull
    public final TextView textViewSpeedAvg;

    @NonNull
    public final TextView textViewSpeedAvgLabel;

    @NonNull
    public final TextView textViewSpeedLabel;

    @NonNull
    public final TextView textViewSpeedMax;

    @NonNull
    public final TextView textViewSpeedMaxLabel;

    protected ViewPagerTrack3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View pageSpeed, View pageSpeedAvg, View pageSpeedMax, ViewPager pager, TextView textViewSpeed, TextView textViewSpeedAvg, TextView textViewSpeedAvgLabel, TextView textViewSpeedLabel, TextView textViewSpeedMax, TextView textViewSpeedMaxLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pageSpeed = pageSpeed;
      this.pageSpeedAvg = pageSpeedAvg;
      this.pageSpeedMax = pageSpeedMax;
      this.pager = pager;
      this.textViewSpeed = textViewSpeed;
      this.textViewSpeedAvg = textViewSpeedAvg;
      this.textViewSpeedAvgLabel = textViewSpeedAvgLabel;
      this.textViewSpeedLabel = textViewSpeedLabel;
      this.textViewSpeedMax = textViewSpeedMax;
      this.textViewSpeedMaxLabel = textViewSpeedMaxLabel;
    }

    @NonNull
    public static ViewPagerTrack3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerTrack3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ViewPagerTrack3Binding>inflateInternal(inflater, R.layout.view_pager_track3, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerTrack3Binding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<ViewPagerTrack3Binding>inflateInternal(inflater, R.layout.view_pager_track3, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPagerTrack3Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerTrack3Binding bind(@NonNull View view, @Nullable Object component) {
      return (ViewPagerTrack3Binding)bind(component, view, R.layout.view_pager_track3);
    }
}
