/*
 * Base type for a pending member request row. It holds only the eight views of the
 * item_community_member_pending layout, among them accept and decline buttons, and declares no
 * bindable variables. Every inflate overload ends in inflateInternal with that layout id, and bind
 * attaches to a view that is already inflated. The non-deprecated overloads use the default
 * DataBindingComponent.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ItemCommunityMemberPendingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAccept;
    @NonNull
    public final MaterialButton buttonDecline;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivAvatar;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRequestDate;

    protected ItemCommunityMemberPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MaterialButton buttonAccept, MaterialButton buttonDecline,
                                                ConstraintLayout clRoot, AppCompatImageView ivAvatar, View line,
                                                AppCompatTextView tvLocation, AppCompatTextView tvName, AppCompatTextView tvRequestDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccept = buttonAccept;
        this.buttonDecline = buttonDecline;
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRequestDate = tvRequestDate;
    }

    @NonNull
    public static ItemCommunityMemberPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityMemberPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMemberPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the pending layout id. The row is added to root
        // only when attachToRoot is true and a root is given.
        return com.cyvono.rever.databinding.ItemCommunityMemberPendingBinding.inflateInternal(inflater, R.layout.item_community_member_pending, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMemberPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return com.cyvono.rever.databinding.ItemCommunityMemberPendingBinding.inflateInternal(inflater, R.layout.item_community_member_pending, null, false, component);
    }

    public static ItemCommunityMemberPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityMemberPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_community_member_pending.
        return (ItemCommunityMemberPendingBinding) bind(component, view, R.layout.item_community_member_pending);
    }
}
