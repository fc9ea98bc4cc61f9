/*
 * Declares the view references and the isLoading variable for the challenge-map layout, plus
 * static factories that inflate or bind that layout. Every factory ends in inflateInternal or in
 * bind(component, view, layoutId) with R.layout.activity_challenge_map. The overloads without a
 * component pass DataBindingUtil's default component. ActivityChallengeMapBindingImpl supplies the
 * resolved views and implements setIsLoading.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ActivityChallengeMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentPoiDetails;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvChallengeName;
    /**
     * Holds the last value given to setIsLoading; the subclass writes it and getIsLoading reads it
     * back. It starts false.
     */
    protected boolean isLoading;
    /**
     * The views arrive already resolved from the inflated layout, so these final references stay
     * fixed for the life of the binding.
     */
    protected ActivityChallengeMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentPoiDetails, ImageView ivBack, ImageView ivList, FrameLayout map, RecyclerView rvList, TextView tvChallengeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPoiDetails = fragmentPoiDetails;
        this.ivBack = ivBack;
        this.ivList = ivList;
        this.map = map;
        this.rvList = rvList;
        this.tvChallengeName = tvChallengeName;
    }
    /**
     * Implementations store the value and schedule a rebind that applies it to the layout.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return isLoading;
    }
    @NonNull
    public static ActivityChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChallengeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from activity_challenge_map instead of inflating a new
     * one.
     */
    public static ActivityChallengeMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, but every non-deprecated inflate overload above ends here.
        return ViewDataBinding.<ActivityChallengeMapBinding>inflateInternal(inflater, R.layout.activity_challenge_map, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChallengeMapBinding>inflateInternal(inflater, R.layout.activity_challenge_map, null, false, component);
    }
    @Deprecated
    public static ActivityChallengeMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_challenge_map.
        return (ActivityChallengeMapBinding)bind(component, view, R.layout.activity_challenge_map);
    }
}
