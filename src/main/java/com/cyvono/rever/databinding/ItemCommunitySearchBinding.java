/*
 * Base type for a community search result row. It holds five views of the item_community_search
 * layout and a Community value, which the concrete binding sets through setCommunity and
 * getCommunity returns, possibly null. Inflation and binding use the same overload chain as the
 * other item bindings, ending in inflateInternal or bind with the item_community_search layout id.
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
import com.cyvono.rever.data.model.Community;

public abstract class ItemCommunitySearchBinding extends ViewDataBinding {
    /**
     * Nullable. Holds whatever was last given to setCommunity and causes no view update of its
     * own.
     */
    protected Community community;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivPrivacyIcon;
    @NonNull
    public final AppCompatTextView tvMembers;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * The views arrive already mapped and stay fixed for the life of the binding.
     */
    protected ItemCommunitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clRoot, AppCompatImageView ivAvatar, AppCompatImageView ivPrivacyIcon,
                                         AppCompatTextView tvMembers, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.ivPrivacyIcon = ivPrivacyIcon;
        this.tvMembers = tvMembers;
        this.tvName = tvName;
    }

    /**
     * The parameter is nullable, so an implementation must handle a row that has no community.
     */
    public abstract void setCommunity(@Nullable Community Community);

    public @Nullable
    Community getCommunity() {
        return community;
    }

    @NonNull
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. The row is attached to root only when attachToRoot is
        // true and root is given.
        return com.cyvono.rever.databinding.ItemCommunitySearchBinding.inflateInternal(inflater, R.layout.item_community_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return com.cyvono.rever.databinding.ItemCommunitySearchBinding.inflateInternal(inflater, R.layout.item_community_search, null, false, component);
    }

    public static ItemCommunitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_community_search.
        return (ItemCommunitySearchBinding) bind(component, view, R.layout.item_community_search);
    }
}
