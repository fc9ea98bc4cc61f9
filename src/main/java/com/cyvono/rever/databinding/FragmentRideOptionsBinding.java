/*
 * Gives a fragment typed access to the views of the ride options layout, plus four boolean layout
 * variables: three expand flags and a loading flag. Callers get an instance from one of the static
 * inflate or bind methods, which resolve the concrete binding for R.layout.fragment_ride_options
 * through ViewDataBinding. The constructor then only stores the views it receives. The setters for
 * the variables are abstract, so a subclass decides how a change reaches the views, while the
 * getters here only read back the stored fields. Every view field is final and marked non-null, so
 * each reference is fixed for the life of the binding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

/**
 * Abstract base whose public view fields a fragment reads directly; the protected constructor
 * means instances are obtained only through the static factories or a subclass.
 */
public abstract class FragmentRideOptionsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCreateCustom;

    @NonNull
    public final MaterialButton buttonCreateOptimized;

    @NonNull
    public final MaterialButton buttonCreateTwisty;

    @NonNull
    public final MaterialButton buttonImportGpx;

    @NonNull
    public final MaterialButton buttonLoadRoute;

    @NonNull
    public final CardView cardCustomRouting;

    @NonNull
    public final CardView cardOptimizedRouting;

    @NonNull
    public final CardView cardTwistyRouting;

    @NonNull
    public final AppCompatImageView ivAdventureInfo;

    @NonNull
    public final AppCompatImageView ivAdventureProBadge;

    @NonNull
    public final AppCompatImageView ivCustomRoute;

    @NonNull
    public final AppCompatImageView ivOptimizedInfo;

    @NonNull
    public final AppCompatImageView ivOptimizedRoute;

    @NonNull
    public final AppCompatImageView ivScrim;

    @NonNull
    public final AppCompatImageView ivTwistyInfo;

    @NonNull
    public final AppCompatImageView ivTwistyProBadge;

    @NonNull
    public final AppCompatImageView ivTwistyRoute;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Space spaceNotch;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCustomBody;

    @NonNull
    public final AppCompatTextView tvCustomDetail;

    @NonNull
    public final AppCompatTextView tvCustomDisclaimer;

    @NonNull
    public final AppCompatTextView tvCustomTitle;

    @NonNull
    public final AppCompatTextView tvNewBadge;

    @NonNull
    public final AppCompatTextView tvOptimizedBody;

    @NonNull
    public final AppCompatTextView tvOptimizedDetail;

    @NonNull
    public final AppCompatTextView tvOptimizedTitle;

    @NonNull
    public final AppCompatTextView tvTwistyBody;

    @NonNull
    public final AppCompatTextView tvTwistyDetail;

    @NonNull
    public final AppCompatTextView tvTwistyTitle;

    /**
     * Backing fields for the layout variables, protected so subclass setters can write them and
     * read back by the public getters; each starts as false until a setter runs.
     */
    protected boolean expandCustom;

    protected boolean expandOptimized;

    protected boolean expandTwisty;

    protected boolean isLoading;

    /**
     * Takes the binding component, the root view and the count of observable local fields for
     * ViewDataBinding, then one view per field in alphabetical field order. Many parameters share
     * a type, such as AppCompatImageView and AppCompatTextView, so passing two of them in the
     * wrong order still compiles but binds the wrong view to a field.
     */
    protected FragmentRideOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCreateCustom, MaterialButton buttonCreateOptimized,
            MaterialButton buttonCreateTwisty, MaterialButton buttonImportGpx,
            MaterialButton buttonLoadRoute, CardView cardCustomRouting, CardView cardOptimizedRouting,
            CardView cardTwistyRouting, AppCompatImageView ivAdventureInfo,
            AppCompatImageView ivAdventureProBadge, AppCompatImageView ivCustomRoute,
            AppCompatImageView ivOptimizedInfo, AppCompatImageView ivOptimizedRoute,
            AppCompatImageView ivScrim, AppCompatImageView ivTwistyInfo,
            AppCompatImageView ivTwistyProBadge, AppCompatImageView ivTwistyRoute,
            ScrollView scrollView, Space spaceNotch, MaterialToolbar toolbar,
            AppCompatTextView tvCustomBody, AppCompatTextView tvCustomDetail,
            AppCompatTextView tvCustomDisclaimer, AppCompatTextView tvCustomTitle,
            AppCompatTextView tvNewBadge, AppCompatTextView tvOptimizedBody,
            AppCompatTextView tvOptimizedDetail, AppCompatTextView tvOptimizedTitle,
            AppCompatTextView tvTwistyBody, AppCompatTextView tvTwistyDetail,
            AppCompatTextView tvTwistyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreateCustom = buttonCreateCustom;
        this.buttonCreateOptimized = buttonCreateOptimized;
        this.buttonCreateTwisty = buttonCreateTwisty;
        this.buttonImportGpx = buttonImportGpx;
        this.buttonLoadRoute = buttonLoadRoute;
        this.cardCustomRouting = cardCustomRouting;
        this.cardOptimizedRouting = cardOptimizedRouting;
        this.cardTwistyRouting = cardTwistyRouting;
        this.ivAdventureInfo = ivAdventureInfo;
        this.ivAdventureProBadge = ivAdventureProBadge;
        this.ivCustomRoute = ivCustomRoute;
        this.ivOptimizedInfo = ivOptimizedInfo;
        this.ivOptimizedRoute = ivOptimizedRoute;
        this.ivScrim = ivScrim;
        this.ivTwistyInfo = ivTwistyInfo;
        this.ivTwistyProBadge = ivTwistyProBadge;
        this.ivTwistyRoute = ivTwistyRoute;
        this.scrollView = scrollView;
        this.spaceNotch = spaceNotch;
        this.toolbar = toolbar;
        this.tvCustomBody = tvCustomBody;
        this.tvCustomDetail = tvCustomDetail;
        this.tvCustomDisclaimer = tvCustomDisclaimer;
        this.tvCustomTitle = tvCustomTitle;
        this.tvNewBadge = tvNewBadge;
        this.tvOptimizedBody = tvOptimizedBody;
        this.tvOptimizedDetail = tvOptimizedDetail;
        this.tvOptimizedTitle = tvOptimizedTitle;
        this.tvTwistyBody = tvTwistyBody;
        this.tvTwistyDetail = tvTwistyDetail;
        this.tvTwistyTitle = tvTwistyTitle;
    }

    /**
     * Abstract so the subclass can both store the flag and schedule a view update; the getter
     * below only returns the last stored value and never triggers a bind.
     */
    public abstract void setExpandCustom(boolean expandCustom);

    public boolean getExpandCustom() {
        return this.expandCustom;
    }

    /**
     * Same contract as setExpandCustom, for the optimized flag.
     */
    public abstract void setExpandOptimized(boolean expandOptimized);

    public boolean getExpandOptimized() {
        return this.expandOptimized;
    }

    /**
     * Same contract as setExpandCustom, for the twisty flag.
     */
    public abstract void setExpandTwisty(boolean expandTwisty);

    public boolean getExpandTwisty() {
        return this.expandTwisty;
    }

    /**
     * Abstract like the other setters; what a change in the loading flag does to the views is left
     * to the subclass.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return this.isLoading;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload below.
     */
    @NonNull
    public static FragmentRideOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with this layout's resource id, which is how
     * the base class knows which binding type to build.
     */
    @NonNull
    @Deprecated
    public static FragmentRideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRideOptionsBinding>inflateInternal(inflater, R.layout.fragment_ride_options, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentRideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRideOptionsBinding>inflateInternal(inflater, R.layout.fragment_ride_options, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentRideOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@code FragmentRideOptionsBinding.bind(...)}
     */
    @Deprecated
    public static FragmentRideOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result, which is a ViewDataBinding; the layout id tells
        // the base class which binding to create for the view.
        return (FragmentRideOptionsBinding)bind(component, view, R.layout.fragment_ride_options);
    }
}
