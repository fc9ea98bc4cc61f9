/*
 * Holds final references to the four views of the fragment_tutorial_pro_preview layout: a card, a
 * close icon, a title text and a body text. Callers get an instance only through the static
 * inflate and bind factories, which pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and use the default component when none is given; the subclass resolves the
 * views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Abstract, so only the implementing subclass, which knows where each view sits in the tree, is
 * ever constructed.
 */
abstract public class FragmentTutorialProPreviewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardProPreviewTutorial;

    @NonNull
    public final AppCompatImageView ivCloseProTips;

    @NonNull
    public final AppCompatTextView tvProTipTitle;

    @NonNull
    public final AppCompatTextView tvTipBody;

    /**
     * Stores the views in the order given; tvProTipTitle and tvTipBody share a type, so swapped
     * arguments would compile and silently mix up title and body.
     */
    protected FragmentTutorialProPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CardView cardProPreviewTutorial, AppCompatImageView ivCloseProTips,
                                                AppCompatTextView tvProTipTitle, AppCompatTextView tvTipBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProPreviewTutorial = cardProPreviewTutorial;
        this.ivCloseProTips = ivCloseProTips;
        this.tvProTipTitle = tvProTipTitle;
        this.tvTipBody = tvTipBody;
    }

    /**
     * No parent, no attaching, default component, via the two-argument overload.
     */
    @NonNull
    public static FragmentTutorialProPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root lets the inflater resolve the layout's root params; with attachToRoot false the view is
     * returned unattached.
     */
    @NonNull
    public static FragmentTutorialProPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTutorialProPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or below, with R.layout.fragment_tutorial_pro_preview fixing
        // which XML is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_pro_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTutorialProPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_pro_preview, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static FragmentTutorialProPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTutorialProPreviewBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast assumes the binding registered for this layout id is of this type.
        return (FragmentTutorialProPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutorial_pro_preview);
    }
}
