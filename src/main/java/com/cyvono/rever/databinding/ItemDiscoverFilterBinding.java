/*
 * Declares the typed view holder for the item_discover_filter layout: an avatar image inside a
 * border frame, a title text view, and one bound string, filterTitle. The setter is abstract, and
 * ItemDiscoverFilterBindingImpl implements it to store the title and schedule the text update.
 * This class keeps the stored value and its getter. Every bind and inflate overload goes through
 * ViewDataBinding.bind or inflateInternal with R.layout.item_discover_filter, and the shorter
 * overloads add the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemDiscoverFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewAvatar;

    @NonNull
    public final FrameLayout imageViewAvatarBorder;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Holds the last value passed to setFilterTitle, and may be null as the annotation allows. It
     * is protected so the implementing subclass can write it before it requests a rebind.
     */
    protected String filterTitle;

    protected ItemDiscoverFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewAvatar, FrameLayout imageViewAvatarBorder, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewAvatarBorder = imageViewAvatarBorder;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Implementations store the value and mark it dirty. The text view only changes on the next
     * binding pass, not inside this call.
     */
    public abstract void setFilterTitle(@Nullable String filterTitle);

    /**
     * Returns the stored value, even when the view has not yet been refreshed with it.
     */
    @Nullable
    public String getFilterTitle() {
        return filterTitle;
    }

    public static ItemDiscoverFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscoverFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscoverFilterBinding) ViewDataBinding.bind(component, view, R.layout.item_discover_filter);
    }

    @NonNull
    public static ItemDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDiscoverFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (ItemDiscoverFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_filter, null, false, component);
    }
}
