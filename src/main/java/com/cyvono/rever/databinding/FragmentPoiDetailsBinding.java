/*
 * Holds typed references to the thirteen views of the fragment_poi_details layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fetches the default binding component and forwards to
 * a deprecated overload that takes one. That overload hands the fixed layout id to
 * ViewDataBinding, which produces the concrete binding. The concrete binding resolves the views
 * and passes them to the protected constructor, so callers read them straight from the final
 * fields once a factory returns.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentPoiDetailsBinding extends ViewDataBinding {

    // Bound views
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Typed as the app's own GPSLevelView rather than a framework widget, so callers can reach its
     * specific methods without casting.
     */
    @NonNull public final com.cyvono.rever.widgets.GPSLevelView gpsLevelView;
    @NonNull public final android.widget.ImageView ivDyrtLogo;
    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.ImageView ivShare;
    @NonNull public final android.widget.ImageView ivStars;
    @NonNull public final android.widget.ProgressBar progressGetDirections;
    @NonNull public final android.widget.TextView tvGetDirections;
    @NonNull public final android.widget.TextView tvMore;
    @NonNull public final android.widget.TextView tvRating;
    @NonNull public final android.widget.TextView tvSubTitle;
    @NonNull public final android.widget.TextView tvSubTitle2;
    @NonNull public final android.widget.TextView tvTitle;

    /**
     * Parameters arrive in the same alphabetical order as the fields, clRoot first and tvTitle
     * last, so a subclass must pass views by this order, not by layout order; localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected FragmentPoiDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                        com.cyvono.rever.widgets.GPSLevelView gpsLevelView,
                                        android.widget.ImageView ivDyrtLogo,
                                        android.widget.ImageView ivIcon,
                                        android.widget.ImageView ivShare,
                                        android.widget.ImageView ivStars,
                                        android.widget.ProgressBar progressGetDirections,
                                        android.widget.TextView tvGetDirections,
                                        android.widget.TextView tvMore,
                                        android.widget.TextView tvRating,
                                        android.widget.TextView tvSubTitle,
                                        android.widget.TextView tvSubTitle2,
                                        android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.gpsLevelView = gpsLevelView;
        this.ivDyrtLogo = ivDyrtLogo;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.ivStars = ivStars;
        this.progressGetDirections = progressGetDirections;
        this.tvGetDirections = tvGetDirections;
        this.tvMore = tvMore;
        this.tvRating = tvRating;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
     * false, so the returned root carries no layout params from a container until it is added to
     * one.
     */
    @NonNull
    public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false a non-null root only
     * supplies layout params, and a null root gives none, while the default component is used in
     * every case.
     */
    @NonNull
    public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // Passing the fixed layout id makes ViewDataBinding produce the binding for
        // fragment_poi_details whatever component is supplied.
        return ViewDataBinding.<FragmentPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so nothing
        // is attached.
        return ViewDataBinding.<FragmentPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details,
                null, false, bindingComponent);
    }

    /**
     * Inflates nothing: view must already be the root of an inflated fragment_poi_details layout,
     * and the default component is applied.
     */
    public static FragmentPoiDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPoiDetailsBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for view; the result comes
        // back as a plain ViewDataBinding and is cast to this type.
        return (FragmentPoiDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_poi_details);
    }
}
