/*
 * Declares the view fields shared by every variant of the track extended layout, together with the
 * entry points that inflate or bind it. Subclass constructors fill these fields from the view
 * tree, and a field whose view is absent from the inflated variant arrives as null. Each included
 * pager binding is attached with setContainedBinding as soon as it is stored, so parent and child
 * are linked before any binding pass runs. The inflate and bind overloads without a component
 * delegate to the deprecated ones, passing the library's default component.
 */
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

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.widgets.GPSLevelView;
import com.cyvono.rever.widgets.TransparentCircle;

public abstract class ViewTrackExtendedBinding extends ViewDataBinding {
    public final GPSLevelView gpsLevelView;
    public final TransparentCircle holeOverlay;
    public final ImageView imageViewArrowUp;
    public final ExtensiblePageIndicator indicatorTrack1;
    public final ExtensiblePageIndicator indicatorTrack2;
    public final ExtensiblePageIndicator indicatorTrack3;
    /**
     * ViewTrackExtendedBindingLandImpl passes null here because its variant has no layout_circle
     * view.
     */
    public final RelativeLayout layoutCircle;
    /**
     * Null in ViewTrackExtendedBindingImpl, whose variant has no layout_left view.
     */
    @Nullable
    public final LinearLayout layoutLeft;
    public final RelativeLayout relativeLayoutTrackExtended;
    public final View textViewAutoPause;
    public final ViewPagerTrack1Binding viewPagerTrack1;
    public final ViewPagerTrack2Binding viewPagerTrack2;
    public final ViewPagerTrack3Binding viewPagerTrack3;
    public final View viewTop;

    /**
     * localFieldCount tells the base class how many observed fields subclasses register. Both
     * implementations pass 3, one for each included pager binding.
     */
    protected ViewTrackExtendedBinding(Object nativeActivity, View root, int localFieldCount, GPSLevelView gpsLevelView, TransparentCircle holeOverlay, ImageView imageViewArrowUp, ExtensiblePageIndicator indicatorTrack1, ExtensiblePageIndicator indicatorTrack2, ExtensiblePageIndicator indicatorTrack3, RelativeLayout layoutCircle, LinearLayout layoutLeft, RelativeLayout relativeLayoutTrackExtended, View textViewAutoPause, ViewPagerTrack1Binding viewPagerTrack1, ViewPagerTrack2Binding viewPagerTrack2, ViewPagerTrack3Binding viewPagerTrack3, View viewTop) {
        super(nativeActivity, root, localFieldCount);
        this.gpsLevelView = gpsLevelView;
        this.holeOverlay = holeOverlay;
        this.imageViewArrowUp = imageViewArrowUp;
        this.indicatorTrack1 = indicatorTrack1;
        this.indicatorTrack2 = indicatorTrack2;
        this.indicatorTrack3 = indicatorTrack3;
        this.layoutCircle = layoutCircle;
        this.layoutLeft = layoutLeft;
        this.relativeLayoutTrackExtended = relativeLayoutTrackExtended;
        this.textViewAutoPause = textViewAutoPause;
        this.viewPagerTrack1 = viewPagerTrack1;
        // Registers the included binding as contained by this one, which links the child to this
        // parent binding.
        setContainedBinding(this.viewPagerTrack1);
        this.viewPagerTrack2 = viewPagerTrack2;
        setContainedBinding(this.viewPagerTrack2);
        this.viewPagerTrack3 = viewPagerTrack3;
        setContainedBinding(this.viewPagerTrack3);
        this.viewTop = viewTop;
    }

    @NonNull
    public static ViewTrackExtendedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, following
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ViewTrackExtendedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates view_track_extended and returns the binding the library creates
        // for whichever variant of that layout was inflated.
        return (ViewTrackExtendedBinding) ViewDataBinding.<ViewTrackExtendedBinding>inflateInternal(inflater, R.layout.view_track_extended, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTrackExtendedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ViewTrackExtendedBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ViewTrackExtendedBinding) ViewDataBinding.<ViewTrackExtendedBinding>inflateInternal(inflater, R.layout.view_track_extended, null, false, component);
    }

    @NonNull
    public static ViewTrackExtendedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ViewTrackExtendedBinding bind(@NonNull View view, Object component) {
        // Binds a view that already holds the view_track_extended hierarchy instead of inflating a
        // new one.
        return (ViewTrackExtendedBinding)bind(component, view, R.layout.view_track_extended);
    }
}
