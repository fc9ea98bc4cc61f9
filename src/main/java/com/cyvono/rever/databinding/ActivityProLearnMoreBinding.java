/*
 * Declares typed references to the ivCloser, tvOk, tvTitle and webView views of the
 * activity_pro_learn_more layout, plus one bindable isPro flag. Static inflate and bind methods
 * pass that layout id to ViewDataBinding to build the concrete subclass. The subclass implements
 * setIsPro, and getIsPro reads back the stored field.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityProLearnMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloser;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    /**
     * Written only through the subclass's setIsPro; false until it is set.
     */
    @Bindable
    protected boolean isPro;

    /**
     * The view arguments are stored as given; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityProLearnMoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivCloser, TextView tvOk, TextView tvTitle,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloser = ivCloser;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * Uses the default component. root receives the inflated view only when attachToRoot is true.
     */
    @NonNull
    public static ActivityProLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pro_learn_more, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is detached.
     */
    @NonNull
    public static ActivityProLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pro_learn_more, null, false, bindingComponent);
    }

    /**
     * view should be the root of an inflated activity_pro_learn_more layout.
     */
    public static ActivityProLearnMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProLearnMoreBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityProLearnMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pro_learn_more);
    }

    public boolean getIsPro() {
        return isPro;
    }

    /**
     * The subclass implements this and decides how the change reaches the views.
     */
    public abstract void setIsPro(boolean isPro);
}
