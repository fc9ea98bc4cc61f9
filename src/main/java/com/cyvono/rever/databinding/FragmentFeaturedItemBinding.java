/*
 * Declares the featured item layout's four views (a video view, an image view, a spacer and a text
 * view) and static inflate and bind helpers for R.layout.fragment_featured_item. It declares no
 * variables or setters, only view references set once in the constructor, so callers work with
 * these views directly.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentFeaturedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spacer0;
    @NonNull
    public final TextView textView;
    @NonNull
    public final VideoView videoView;

    /**
     * Stores the four views as given. A subclass must pass them in this parameter order, which
     * differs from their slot order in its mapped array.
     */
    protected FragmentFeaturedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Space spacer0
        , TextView textView
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spacer0 = spacer0;
        this.textView = textView;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentFeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFeaturedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFeaturedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding returns the binding class registered for this layout
        // id.
        return (FragmentFeaturedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_item, root, attachToRoot, component);
    }
    /**
     * Binds an existing view tree with the default component rather than inflating a new one.
     */
    public static FragmentFeaturedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeaturedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeaturedItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_featured_item);
    }
}
