/*
 * Declares the partner-connect layout's views as public final fields and five boolean screen
 * flags, each with an abstract setter and a plain getter, plus static factories for the layout.
 * The subclass fills every field from its bindings array through this constructor and decides in
 * each setter whether a change marks views dirty. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in bind, both with
 * R.layout.activity_partner_connect, and each casts the result. Overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class ActivityPartnerConnectBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierButtons;
    @NonNull
    public final MaterialButton buttonContinue;
    @NonNull
    public final MaterialButton buttonDone;
    @NonNull
    public final MaterialButton buttonSettings;
    @NonNull
    public final MaterialButton buttonSubmit;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final AppCompatImageView ivPartnerLogo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout tfEmail;
    @NonNull
    public final AppCompatTextView tvBody;
    @NonNull
    public final AppCompatTextView tvHeader;
    /**
     * These backing fields are written by the subclass setters and returned by the getters below.
     * They default to false until set.
     */
    protected boolean mAutoConnect;
    protected boolean mConfirmEmail;
    protected boolean mHasSubscription;
    protected boolean mIsLightTheme;
    protected boolean mIsLoading;

    /**
     * The parameter order must match the subclass's casts from its bindings array. Because every
     * field is final, the views cannot be replaced after construction.
     */
    protected ActivityPartnerConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierButtons, MaterialButton buttonContinue, MaterialButton buttonDone,
        MaterialButton buttonSettings, MaterialButton buttonSubmit, TextInputEditText etEmail,
        AppCompatImageView ivPartnerLogo, ProgressBar progressBar, TextInputLayout tfEmail,
        AppCompatTextView tvBody, AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierButtons = barrierButtons;
        this.buttonContinue = buttonContinue;
        this.buttonDone = buttonDone;
        this.buttonSettings = buttonSettings;
        this.buttonSubmit = buttonSubmit;
        this.etEmail = etEmail;
        this.ivPartnerLogo = ivPartnerLogo;
        this.progressBar = progressBar;
        this.tfEmail = tfEmail;
        this.tvBody = tvBody;
        this.tvHeader = tvHeader;
    }

    /**
     * Implementations may only store the value or may also flag a rebind. The getter below returns
     * whatever was stored last.
     */
    public abstract void setAutoConnect(boolean autoConnect);

    public boolean getAutoConnect() {
        return mAutoConnect;
    }

    public abstract void setConfirmEmail(boolean confirmEmail);

    public boolean getConfirmEmail() {
        return mConfirmEmail;
    }

    /**
     * Together with confirmEmail and isLoading, this flag drives which buttons and fields the
     * subclass shows.
     */
    public abstract void setHasSubscription(boolean hasSubscription);

    public boolean getHasSubscription() {
        return mHasSubscription;
    }

    /**
     * The subclass uses this flag to choose text and background colours.
     */
    public abstract void setIsLightTheme(boolean isLightTheme);

    public boolean getIsLightTheme() {
        return mIsLightTheme;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ActivityPartnerConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, leaving the root and
        // attach choice to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartnerConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the single-argument path, which ends with a null parent and attachToRoot false, so
        // the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for activity_partner_connect is of this type.
        return (ActivityPartnerConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_connect, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPartnerConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // hierarchy itself.
        return (ActivityPartnerConnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner_connect, null, false, component);
    }

    public static ActivityPartnerConnectBinding bind(@NonNull View view) {
        // Resolves the default component before looking up the binding for the given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartnerConnectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from activity_partner_connect, because bind looks up the binding by
        // that layout id.
        return (ActivityPartnerConnectBinding)bind(component, view, R.layout.activity_partner_connect);
    }
}
