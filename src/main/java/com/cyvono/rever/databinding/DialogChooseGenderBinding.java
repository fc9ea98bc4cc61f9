package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Binding for dialog_choose_gender: one gender picker with cancel and OK.
 */
public abstract class DialogChooseGenderBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker npGender;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvOk;

    protected DialogChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker npGender, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npGender = npGender;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseGenderBinding>inflateInternal(inflater, R.layout.dialog_choose_gender, null, false, component);
    }

    public static DialogChooseGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChooseGenderBinding) bind(component, view, R.layout.dialog_choose_gender);
    }
}
