/*
 * Base type for a community member row. It holds the six views of the item_community_member layout
 * and three boolean flags (admin, admin mode and header), which subclasses write through the
 * abstract setters. Every inflate overload ends in inflateInternal with that layout id, and both
 * bind overloads attach to a view that is already inflated. The non-deprecated overloads pass the
 * default DataBindingComponent.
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

import com.cyvono.rever.R;

public abstract class ItemCommunityMemberBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Written only by subclass setters. The getters below read them back without causing any view
     * update.
     */
    protected boolean isAdmin;
    protected boolean isAdminMode;
    protected boolean isHeader;

    /**
     * The views arrive already mapped. _localFieldCount is passed through to the superclass for
     * its tracking of observable fields.
     */
    protected ItemCommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clRoot, AppCompatImageView ivAvatar, AppCompatImageView ivMenu,
                                         AppCompatTextView tvHeader, AppCompatTextView tvLocation, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivMenu = ivMenu;
        this.tvHeader = tvHeader;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. When attachToRoot is true and root is given, the row is
        // added to root.
        return com.cyvono.rever.databinding.ItemCommunityMemberBinding.inflateInternal(inflater, R.layout.item_community_member, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return com.cyvono.rever.databinding.ItemCommunityMemberBinding.inflateInternal(inflater, R.layout.item_community_member, null, false, component);
    }

    public static ItemCommunityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_community_member.
        return (ItemCommunityMemberBinding) bind(component, view, R.layout.item_community_member);
    }

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public boolean getIsAdminMode() {
        return isAdminMode;
    }

    public boolean getIsHeader() {
        return isHeader;
    }

    /**
     * The concrete binding in this package stores each flag, marks its own dirty bit and requests
     * a rebind.
     */
    public abstract void setIsAdmin(boolean isAdmin);

    public abstract void setIsAdminMode(boolean isAdminMode);

    public abstract void setIsHeader(boolean isHeader);
}
