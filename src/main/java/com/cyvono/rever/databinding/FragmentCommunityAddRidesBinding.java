/*
 * Binds the fragment_community_add_rides layout to Java code, holding a final reference to each
 * view it exposes and five boolean state values that drive what the screen shows. Each state value
 * has a getter here and an abstract setter that a subclass must implement to store the value and
 * refresh the views. The static inflate and bind factories all end in ViewDataBinding calls keyed
 * by R.layout.fragment_community_add_rides. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers get a concrete binding back, so they work only
 * with this abstract type.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

/**
 * Callers change the screen only through the five setters; the getters just return the protected
 * fields those setters write.
 */
public abstract class FragmentCommunityAddRidesBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierFeaturedRides;
    @NonNull
    public final MaterialButton buttonSave;
    @NonNull
    public final LinearLayoutCompat buttonUnselectFeatured;
    @NonNull
    public final LinearLayoutCompat buttonUnselectNew;
    @NonNull
    public final LinearLayoutCompat containerBottom;
    @NonNull
    public final Group groupFeatured;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivRidesChevron;
    @NonNull
    public final AppCompatImageView ivUnselect;
    @NonNull
    public final AppCompatImageView ivUnselectNew;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvAddRides;
    @NonNull
    public final RecyclerView rvFeaturedRides;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View spaceRides;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatTextView tvAdd;
    @NonNull
    public final AppCompatTextView tvAddEmptyMessage;
    @NonNull
    public final AppCompatTextView tvAddRides;
    @NonNull
    public final AppCompatTextView tvFeaturedEmptyMessage;
    @NonNull
    public final AppCompatTextView tvManageFeatured;
    @NonNull
    public final AppCompatTextView tvSelectedFeatured;
    @NonNull
    public final AppCompatTextView tvSelectedNew;
    /**
     * Holds the last value given to setIsLoadingNew; it is false until a setter runs, like the
     * four flags below.
     */
    protected boolean mIsLoadingNew;
    protected boolean mIsFeaturedSelected;
    protected boolean mIsFeaturedEmpty;
    protected boolean mIsAddEmpty;
    protected boolean mIsFeaturedExpanded;

    /**
     * Receives views that are already resolved from the inflated hierarchy and keeps them in the
     * public final fields, so they never change for the life of the binding. _localFieldCount goes
     * to ViewDataBinding unchanged and sizes its tracking of observable fields.
     */
    protected FragmentCommunityAddRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierFeaturedRides, MaterialButton buttonSave,
            LinearLayoutCompat buttonUnselectFeatured, LinearLayoutCompat buttonUnselectNew,
            LinearLayoutCompat containerBottom, Group groupFeatured, AppCompatImageView ivDelete,
            AppCompatImageView ivRidesChevron, AppCompatImageView ivUnselect,
            AppCompatImageView ivUnselectNew, View line, ProgressBar progressBar,
            RecyclerView rvAddRides, RecyclerView rvFeaturedRides, NestedScrollView scrollView,
            View spaceRides, MaterialToolbar toolbar, AppCompatTextView tvAdd,
            AppCompatTextView tvAddEmptyMessage, AppCompatTextView tvAddRides,
            AppCompatTextView tvFeaturedEmptyMessage, AppCompatTextView tvManageFeatured,
            AppCompatTextView tvSelectedFeatured, AppCompatTextView tvSelectedNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierFeaturedRides = barrierFeaturedRides;
        this.buttonSave = buttonSave;
        this.buttonUnselectFeatured = buttonUnselectFeatured;
        this.buttonUnselectNew = buttonUnselectNew;
        this.containerBottom = containerBottom;
        this.groupFeatured = groupFeatured;
        this.ivDelete = ivDelete;
        this.ivRidesChevron = ivRidesChevron;
        this.ivUnselect = ivUnselect;
        this.ivUnselectNew = ivUnselectNew;
        this.line = line;
        this.progressBar = progressBar;
        this.rvAddRides = rvAddRides;
        this.rvFeaturedRides = rvFeaturedRides;
        this.scrollView = scrollView;
        this.spaceRides = spaceRides;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvAddEmptyMessage = tvAddEmptyMessage;
        this.tvAddRides = tvAddRides;
        this.tvFeaturedEmptyMessage = tvFeaturedEmptyMessage;
        this.tvManageFeatured = tvManageFeatured;
        this.tvSelectedFeatured = tvSelectedFeatured;
        this.tvSelectedNew = tvSelectedNew;
    }

    /**
     * An implementation must store the value in mIsLoadingNew so that getIsLoadingNew reflects it,
     * and it must schedule a rebind so the views catch up.
     */
    public abstract void setIsLoadingNew(boolean isLoadingNew);

    public boolean getIsLoadingNew() {
        return mIsLoadingNew;
    }

    public abstract void setIsFeaturedSelected(boolean isFeaturedSelected);

    public boolean getIsFeaturedSelected() {
        return mIsFeaturedSelected;
    }

    public abstract void setIsFeaturedEmpty(boolean isFeaturedEmpty);

    public boolean getIsFeaturedEmpty() {
        return mIsFeaturedEmpty;
    }

    public abstract void setIsAddEmpty(boolean isAddEmpty);

    public boolean getIsAddEmpty() {
        return mIsAddEmpty;
    }

    public abstract void setIsFeaturedExpanded(boolean isFeaturedExpanded);

    public boolean getIsFeaturedExpanded() {
        return mIsFeaturedExpanded;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentCommunityAddRidesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentCommunityAddRidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCommunityAddRidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here, so the layout id is named in one place for inflation;
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentCommunityAddRidesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityAddRidesBinding>inflateInternal(inflater, R.layout.fragment_community_add_rides, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityAddRidesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityAddRidesBinding>inflateInternal(inflater, R.layout.fragment_community_add_rides, null, false, component);
    }

    @Deprecated
    public static FragmentCommunityAddRidesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast depends on the view coming from
        // this layout.
        return (FragmentCommunityAddRidesBinding)bind(component, view, R.layout.fragment_community_add_rides);
    }
}
