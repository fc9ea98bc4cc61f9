package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

/**
 * Binding for activity_notifications_center: the pull-to-refresh list, its empty message, and the
 * container (id fragment) that profiles opened from a notification are added to.
 */
public abstract class ActivityNotificationsCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView textViewEmptyMessage;

    protected ActivityNotificationsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textViewEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmptyMessage = textViewEmptyMessage;
    }

    @NonNull
    public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationsCenterBinding>inflateInternal(inflater, R.layout.activity_notifications_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationsCenterBinding>inflateInternal(inflater, R.layout.activity_notifications_center, null, false, component);
    }

    public static ActivityNotificationsCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationsCenterBinding) bind(component, view, R.layout.activity_notifications_center);
    }
}
