package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;

/**
 * Base binding for the view_rlink_extended layout (landscape only): the rlink pagers, their indicators and the side views.
 */
public abstract class ViewRlinkExtendedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewArrowUp;

    @NonNull
    public final ExtensiblePageIndicator indicatorTrack1;

    @NonNull
    public final ExtensiblePageIndicator indicatorTrack2;

    @NonNull
    public final ExtensiblePageIndicator indicatorTrack3;

    @NonNull
    public final ImageView ivRlinkGs;

    @NonNull
    public final RelativeLayout layoutCircle;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final ViewPager pager2;

    @NonNull
    public final ViewPager pager3;

    @NonNull
    public final RelativeLayout relativeLayoutTrackExtended;

    @NonNull
    public final View viewTop;

    @NonNull
    public final ViewPager vpRlinkMain;

    protected ViewRlinkExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewArrowUp, ExtensiblePageIndicator indicatorTrack1, ExtensiblePageIndicator indicatorTrack2, ExtensiblePageIndicator indicatorTrack3, ImageView ivRlinkGs, RelativeLayout layoutCircle, LinearLayout layoutLeft, ViewPager pager2, ViewPager pager3, RelativeLayout relativeLayoutTrackExtended, View viewTop, ViewPager vpRlinkMain) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageViewArrowUp = imageViewArrowUp;
      this.indicatorTrack1 = indicatorTrack1;
      this.indicatorTrack2 = indicatorTrack2;
      this.indicatorTrack3 = indicatorTrack3;
      this.ivRlinkGs = ivRlinkGs;
      this.layoutCircle = layoutCircle;
      this.layoutLeft = layoutLeft;
      this.pager2 = pager2;
      this.pager3 = pager3;
      this.relativeLayoutTrackExtended = relativeLayoutTrackExtended;
      this.viewTop = viewTop;
      this.vpRlinkMain = vpRlinkMain;
    }

    @NonNull
    public static ViewRlinkExtendedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRlinkExtendedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ViewRlinkExtendedBinding>inflateInternal(inflater, R.layout.view_rlink_extended, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRlinkExtendedBinding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<ViewRlinkExtendedBinding>inflateInternal(inflater, R.layout.view_rlink_extended, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRlinkExtendedBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRlinkExtendedBinding bind(@NonNull View view, @Nullable Object component) {
      return (ViewRlinkExtendedBinding)bind(component, view, R.layout.view_rlink_extended);
    }
}
