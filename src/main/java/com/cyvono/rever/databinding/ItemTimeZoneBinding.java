package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Binding for item_time_zone: one row of the time zone spinner.
 */
public abstract class ItemTimeZoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTimeZone;

    protected ItemTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTimeZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeZone = tvTimeZone;
    }

    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, null, false, component);
    }

    public static ItemTimeZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTimeZoneBinding) bind(component, view, R.layout.item_time_zone);
    }
}
