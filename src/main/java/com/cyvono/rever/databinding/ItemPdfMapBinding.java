/*
 * Declares typed references to the child views of the item_pdf_map layout as final fields, plus
 * three booleans for the selected, loading and inactive state. The setters for that state are
 * abstract, so a subclass decides how a change reaches the views, and the getters only return the
 * last stored value. The static inflate and bind methods either create the layout or attach to an
 * existing one, always through the layout-based factories of ViewDataBinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPdfMapBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivCancel;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivPdfMap;

    @NonNull
    public final AppCompatImageView ivPdfMapPlaceholder;

    @NonNull
    public final AppCompatImageView ivSelectionDot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvFileSize;

    @NonNull
    public final AppCompatTextView tvGeographicSize;

    @NonNull
    public final AppCompatTextView tvInactiveLabel;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProgressMessage;

    @NonNull
    public final AppCompatTextView tvSelectionLabel;

    /**
     * Backing state for the getters below; each starts as false and is written only by the
     * subclass setters, which then read it back when refreshing the views.
     */
    protected boolean mIsInactive;

    protected boolean mIsLoading;

    protected boolean mIsSelected;

    /**
     * Only stores the view references it is given, so the subclass decides which inflated view
     * goes to which field; _localFieldCount is passed on to the base class unchanged.
     */
    protected ItemPdfMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivCancel,
        AppCompatImageView ivMenu, AppCompatImageView ivPdfMap,
        AppCompatImageView ivPdfMapPlaceholder, AppCompatImageView ivSelectionDot,
        ProgressBar progressBar, AppCompatTextView tvFileSize, AppCompatTextView tvGeographicSize,
        AppCompatTextView tvInactiveLabel, AppCompatTextView tvName,
        AppCompatTextView tvProgressMessage, AppCompatTextView tvSelectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCancel = ivCancel;
        this.ivMenu = ivMenu;
        this.ivPdfMap = ivPdfMap;
        this.ivPdfMapPlaceholder = ivPdfMapPlaceholder;
        this.ivSelectionDot = ivSelectionDot;
        this.progressBar = progressBar;
        this.tvFileSize = tvFileSize;
        this.tvGeographicSize = tvGeographicSize;
        this.tvInactiveLabel = tvInactiveLabel;
        this.tvName = tvName;
        this.tvProgressMessage = tvProgressMessage;
        this.tvSelectionLabel = tvSelectionLabel;
    }

    /**
     * Abstract so that storing the value and marking the affected views for refresh stay together
     * in the subclass; the getter reports the stored value, which may not be on screen until the
     * next binding pass.
     */
    public abstract void setIsInactive(boolean isInactive);

    public boolean getIsInactive() {
        return mIsInactive;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ItemPdfMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplying root lets LayoutInflater give the inflated view layout params from that parent,
     * even when attachToRoot is false.
     */
    @NonNull
    public static ItemPdfMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPdfMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPdfMapBinding>inflateInternal(inflater, R.layout.item_pdf_map, root, attachToRoot, component);
    }

    /**
     * Passes null and false, which is where the single-argument inflate ends up.
     */
    @NonNull
    @Deprecated
    public static ItemPdfMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPdfMapBinding>inflateInternal(inflater, R.layout.item_pdf_map, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_pdf_map instead of inflating a new one.
     */
    public static ItemPdfMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPdfMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPdfMapBinding)bind(component, view, R.layout.item_pdf_map);
    }
}
