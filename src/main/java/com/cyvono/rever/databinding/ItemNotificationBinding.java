package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.NotificationShowImageView;

/**
 * Binding for item_notification: one row of the notifications center. The row root is rootView;
 * the adapter adds the action buttons to buttonsContainer.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final NotificationShowImageView imageViewArrow;

    @NonNull
    public final AppCompatImageView imageViewAvatar;

    @NonNull
    public final AppCompatImageView imageViewDelete;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textViewDate;

    @NonNull
    public final AppCompatTextView textViewName;

    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsContainer, NotificationShowImageView imageViewArrow, AppCompatImageView imageViewAvatar, AppCompatImageView imageViewDelete, ConstraintLayout rootView, AppCompatTextView textViewDate, AppCompatTextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.imageViewArrow = imageViewArrow;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewDelete = imageViewDelete;
        this.rootView = rootView;
        this.textViewDate = textViewDate;
        this.textViewName = textViewName;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationBinding) bind(component, view, R.layout.item_notification);
    }
}
