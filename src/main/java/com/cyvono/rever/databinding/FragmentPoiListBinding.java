/*
 * Exposes the seven views of the fragment_poi_list layout as final fields and provides inflate and
 * bind factories for that layout. The overloads without a component look up the default binding
 * component and delegate to deprecated overloads that take one. Those overloads pass the
 * fragment_poi_list id to ViewDataBinding, which builds the matching binding and hands the
 * resolved views to the protected constructor. The class declares no binding variables, so callers
 * work with the views through these fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentPoiListBinding extends ViewDataBinding {

    // Bound views
    @NonNull public final android.widget.FrameLayout fmPoi;
    /**
     * Typed as a plain ImageView; any click handling is attached by the code that uses the
     * binding, not here.
     */
    @NonNull public final android.widget.ImageView ivBack;
    @NonNull public final android.widget.ImageView ivLogo;
    @NonNull public final android.widget.LinearLayout llControlPane;
    @NonNull public final android.widget.LinearLayout llLogoContainer;
    @NonNull public final android.widget.ProgressBar pbPoi;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvPoi;

    /**
     * Views arrive in the same order as the fields are declared, fmPoi through rvPoi, and are
     * stored without checks; localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentPoiListBinding(Object bindingComponent, View root, int localFieldCount,
                                     android.widget.FrameLayout fmPoi,
                                     android.widget.ImageView ivBack,
                                     android.widget.ImageView ivLogo,
                                     android.widget.LinearLayout llControlPane,
                                     android.widget.LinearLayout llLogoContainer,
                                     android.widget.ProgressBar pbPoi,
                                     androidx.recyclerview.widget.RecyclerView rvPoi) {
        super(bindingComponent, root, localFieldCount);
        this.fmPoi = fmPoi;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llControlPane = llControlPane;
        this.llLogoContainer = llLogoContainer;
        this.pbPoi = pbPoi;
        this.rvPoi = rvPoi;
    }

    /**
     * Forwards with the default component to the two-argument overload, which inflates with no
     * parent and does not attach.
     */
    @NonNull
    public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false a non-null root only lends
     * its layout params, and a null root gives none.
     */
    @NonNull
    public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // The fixed fragment_poi_list id makes ViewDataBinding build this layout's binding
        // regardless of which component is passed.
        return ViewDataBinding.<FragmentPoiListBinding>inflateInternal(inflater, R.layout.fragment_poi_list, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentPoiListBinding>inflateInternal(inflater, R.layout.fragment_poi_list,
                null, false, bindingComponent);
    }

    /**
     * Performs no inflation: view must already be the root of an inflated fragment_poi_list
     * layout.
     */
    public static FragmentPoiListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPoiListBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // ViewDataBinding looks up the binding for the fixed layout id and the result is cast to
        // this type, so a view from another layout cannot yield a usable FragmentPoiListBinding.
        return (FragmentPoiListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_poi_list);
    }
}
