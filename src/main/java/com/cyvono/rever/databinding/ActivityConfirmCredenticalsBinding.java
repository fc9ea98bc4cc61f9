/*
 * Declares the typed handle for the activity_confirm_credenticals layout, holding seven public
 * view references that the constructor sets once. The layout has no bound variables, so it has no
 * setters or getters. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout and casts the result to this type, with the shorter forms
 * supplying DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityConfirmCredenticalsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonSignUp;
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final EditText editTextFullName;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final RelativeLayout layoutPassword;
    @NonNull
    public final TextView textViewLabelLets;
    @NonNull
    public final TextView textViewLabelSignUp;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields; the implementation
     * passes 0 because nothing is observed.
     */
    protected ActivityConfirmCredenticalsBinding(Object obj, View view, int i, TextView buttonSignUp, EditText editTextEmail, EditText editTextFullName, ImageView imageViewBack, RelativeLayout layoutPassword, TextView textViewLabelLets, TextView textViewLabelSignUp) {
        super(obj, view, i);
        this.buttonSignUp = buttonSignUp;
        this.editTextEmail = editTextEmail;
        this.editTextFullName = editTextFullName;
        this.imageViewBack = imageViewBack;
        this.layoutPassword = layoutPassword;
        this.textViewLabelLets = textViewLabelLets;
        this.textViewLabelSignUp = textViewLabelSignUp;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static ActivityConfirmCredenticalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmCredenticalsBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated activity_confirm_credenticals layout for the
        // cast to hold.
        return (ActivityConfirmCredenticalsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_confirm_credenticals);
    }

    @NonNull
    public static ActivityConfirmCredenticalsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmCredenticalsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the deprecated overload below with the default component; parent and
        // attachToRoot work as in LayoutInflater.inflate.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmCredenticalsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ActivityConfirmCredenticalsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_confirm_credenticals, viewGroup, attachToRoot, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmCredenticalsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, and nothing is attached.
        return (ActivityConfirmCredenticalsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_confirm_credenticals, null, false, obj);
    }
}
