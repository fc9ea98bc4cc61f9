/*
 * Declares the views and the loading flag of the fragment_help layout, together with the static
 * factories that create a binding for it. Every inflate overload and bind ends in the library's
 * inflateInternal or bind with R.layout.fragment_help. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setIsLoading and the code that applies
 * values to the views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setIsLoading, which subclasses store; getIsLoading reads it
     * back.
     */
    protected boolean mIsLoading;

    @NonNull
    public final MaterialButton buttonNeedMoreHelp;

    @NonNull
    public final Space spaceNotch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * are the ones the subclass found in its bindings array.
     */
    protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNeedMoreHelp, Space spaceNotch, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNeedMoreHelp = buttonNeedMoreHelp;
        this.spaceNotch = spaceNotch;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout is inflated unattached, and parent layout params from a root
        // are not applied.
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }

    public static FragmentHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from fragment_help, since that layout id is
        // passed to the library.
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
