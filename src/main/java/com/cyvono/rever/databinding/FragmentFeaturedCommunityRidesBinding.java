/*
 * Declares the featured community rides layout's views and three boolean variables, plus static
 * entry points that inflate or bind R.layout.fragment_featured_community_rides. The view
 * references are fixed at construction. isLoading, isEmpty and hideSearch live in protected fields
 * whose setters are left to a subclass, and the getters here read those fields back. Callers get
 * an instance through inflate or bind, which defer to ViewDataBinding, not through the
 * constructor.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class FragmentFeaturedCommunityRidesBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final RecyclerView rvFeaturedRides;
    @NonNull
    public final TextInputLayout tfSearch;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Backing fields hold false until a subclass setter stores a value, and the getters return
     * them unchanged.
     */
    protected boolean mIsLoading;
    protected boolean mIsEmpty;
    protected boolean mHideSearch;

    /**
     * _localFieldCount is passed through to ViewDataBinding. The four views must belong to the
     * same inflated hierarchy as _root.
     */
    protected FragmentFeaturedCommunityRidesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etSearch
        , RecyclerView rvFeaturedRides
        , TextInputLayout tfSearch
        , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvFeaturedRides = rvFeaturedRides;
        this.tfSearch = tfSearch;
        this.toolbar = toolbar;
    }

    /**
     * The implementation decides whether storing the value also schedules a rebind. The getter
     * only reports what was stored.
     */
    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * As with isLoading, the abstract setter fixes only the signature. Whether the change reaches
     * any view is up to the subclass.
     */
    public abstract void setIsEmpty(boolean IsEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    /**
     * The getter below returns the last value a subclass setter stored, or false before any call.
     */
    public abstract void setHideSearch(boolean HideSearch);

    public boolean getHideSearch() {
        return mHideSearch;
    }

    @NonNull
    public static FragmentFeaturedCommunityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeaturedCommunityRidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeaturedCommunityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFeaturedCommunityRidesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_community_rides, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFeaturedCommunityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding picks the concrete binding from the layout id, and the cast assumes it
        // belongs to this layout.
        return (FragmentFeaturedCommunityRidesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_community_rides, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view tree instead of inflating. The view must be the root of this
     * layout.
     */
    public static FragmentFeaturedCommunityRidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeaturedCommunityRidesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeaturedCommunityRidesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_featured_community_rides);
    }
}
