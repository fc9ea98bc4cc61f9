/*
 * Declares the bindable surface of the activity_offline_maps layout: eleven view references fixed
 * at construction and three boolean state fields. Getters read the protected fields directly, and
 * the setters are left abstract for a subclass to implement. The static bind and inflate overloads
 * tie instances to this layout id and cast the library's result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mapbox.maps.MapView;
import com.cyvono.rever.R;

public abstract class ActivityOfflineMapsBinding extends ViewDataBinding {

    /**
     * The state fields are protected so the implementing subclass can store into them from its
     * setters. Each starts false.
     */
    protected boolean isLoading;

    protected boolean isDeleting;

    protected boolean isDetailed;

    /**
     * The view fields are final and set once by the constructor, so they point at the same view
     * objects for the life of the binding.
     */
    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonDownload;

    @NonNull
    public final AppCompatImageView ivMapLarge;

    @NonNull
    public final AppCompatImageView ivMapSmall;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Slider seekZoomLevel;

    @NonNull
    public final AppCompatTextView textViewPercentage;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvOfflineDetailMessage;

    @NonNull
    public final AppCompatTextView tvOfflineHeader;

    /**
     * Only assigns references. The subclass locates the views and must pass them in exactly this
     * parameter order.
     */
    protected ActivityOfflineMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonCancel, MaterialButton buttonDownload,
        AppCompatImageView ivMapLarge, AppCompatImageView ivMapSmall, MapView mapview,
        ProgressBar progressBar, Slider seekZoomLevel, AppCompatTextView textViewPercentage,
        MaterialToolbar toolbar, AppCompatTextView tvOfflineDetailMessage,
        AppCompatTextView tvOfflineHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonDownload = buttonDownload;
        this.ivMapLarge = ivMapLarge;
        this.ivMapSmall = ivMapSmall;
        this.mapview = mapview;
        this.progressBar = progressBar;
        this.seekZoomLevel = seekZoomLevel;
        this.textViewPercentage = textViewPercentage;
        this.toolbar = toolbar;
        this.tvOfflineDetailMessage = tvOfflineDetailMessage;
        this.tvOfflineHeader = tvOfflineHeader;
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ActivityOfflineMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view belongs
        // to that layout.
        return (ActivityOfflineMapsBinding) ViewDataBinding.bind(component, view, R.layout.activity_offline_maps);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal performs both inflation and binding for this layout id, and every
        // inflate overload ends in it.
        return (ActivityOfflineMapsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_maps,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOfflineMapsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_maps,
            null, false, component);
    }

    /**
     * The getters return the stored field and start no binding work.
     */
    public boolean getIsDeleting() {
        return isDeleting;
    }

    /**
     * Abstract, so each subclass decides whether a change marks views dirty and schedules a
     * rebind.
     */
    public abstract void setIsDeleting(boolean isDeleting);

    public boolean getIsDetailed() {
        return isDetailed;
    }

    public abstract void setIsDetailed(boolean isDetailed);

    public boolean getIsLoading() {
        return isLoading;
    }

    public abstract void setIsLoading(boolean isLoading);


}
