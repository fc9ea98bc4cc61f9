/*
 * Declares the bindable surface of the activity_offline_regions layout: four view references fixed
 * at construction and five boolean state fields. The fields are exposed through getters and
 * abstract setters. The static bind and inflate overloads all resolve to this layout id, using the
 * default component unless one is passed, and cast the library's result to this type.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyvono.rever.R;

public abstract class ActivityOfflineRegionsBinding extends ViewDataBinding {

    /**
     * Protected so an implementing subclass can store into these fields from its setters; each
     * reads false until it is set.
     */
    protected boolean isPro;

    protected boolean learnTwisty;

    protected boolean learnAdventure;

    protected boolean adventureLearned;

    protected boolean twistyLearned;

    /**
     * Final view references, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RecyclerView rvOfflineMaps;

    @NonNull
    public final Space spaceNotch;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the views the subclass passes, in this parameter order; it performs no lookup itself.
     */
    protected ActivityOfflineRegionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, RecyclerView rvOfflineMaps, Space spaceNotch,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.rvOfflineMaps = rvOfflineMaps;
        this.spaceNotch = spaceNotch;
        this.toolbar = toolbar;
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static ActivityOfflineRegionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineRegionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_offline_regions.
        return (ActivityOfflineRegionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_offline_regions);
    }

    /**
     * Inflates with no parent, so the root is unattached and gets no parent layout params.
     */
    @NonNull
    public static ActivityOfflineRegionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot on to inflateInternal through the four-argument overload.
     */
    @NonNull
    public static ActivityOfflineRegionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineRegionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityOfflineRegionsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_offline_regions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineRegionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOfflineRegionsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_offline_regions, null, false, component);
    }

    /**
     * The getters return the field directly and start no binding pass.
     */
    public boolean getAdventureLearned() {
        return adventureLearned;
    }

    public boolean getIsPro() {
        return isPro;
    }

    public boolean getLearnAdventure() {
        return learnAdventure;
    }

    public boolean getLearnTwisty() {
        return learnTwisty;
    }

    public boolean getTwistyLearned() {
        return twistyLearned;
    }

    /**
     * Abstract, so each subclass decides whether a change schedules a rebind.
     */
    public abstract void setAdventureLearned(boolean adventureLearned);

    public abstract void setIsPro(boolean isPro);

    public abstract void setLearnAdventure(boolean learnAdventure);

    public abstract void setLearnTwisty(boolean learnTwisty);

    public abstract void setTwistyLearned(boolean twistyLearned);
}
