/*
 * Declares the binding type for the activity_forgot_pass layout: public references to six of its
 * views plus an isLoading value. Concrete subclasses supply setIsLoading and the view updates. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads wrap a view already inflated from it. The non-deprecated overloads pass the default
 * component from DataBindingUtil.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class ActivityForgotPassBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final Group groupButtons;

    @NonNull
    public final TextInputLayout tfEmail;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Written by the subclass's setIsLoading and read by getIsLoading; it is false until that
     * setter is called.
     */
    protected boolean isLoading;

    /**
     * Stores the views the subclass resolved from the inflated tree; _localFieldCount is forwarded
     * to the superclass unchanged.
     */
    protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonSubmit, TextInputEditText etEmail, Group groupButtons, TextInputLayout tfEmail,
            MaterialToolbar toolbar, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.etEmail = etEmail;
        this.groupButtons = groupButtons;
        this.tfEmail = tfEmail;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return isLoading;
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any container.
        return ((ActivityForgotPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, component)
        );
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ActivityForgotPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, component)
        );
    }

    /**
     * The view must be the root of a tree inflated from activity_forgot_pass.
     */
    public static ActivityForgotPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPassBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the given view against this layout id and casts it to this
        // type.
        return ((ActivityForgotPassBinding) ViewDataBinding.bind(component, view, R.layout.activity_forgot_pass)
        );
    }
}
