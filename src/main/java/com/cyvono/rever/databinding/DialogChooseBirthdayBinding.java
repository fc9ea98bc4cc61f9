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
 * Binding for dialog_choose_birthday: month, day and year pickers with cancel and OK.
 */
public abstract class DialogChooseBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker npDayOfMonth;

    @NonNull
    public final NumberPicker npMonth;

    @NonNull
    public final NumberPicker npYear;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvOk;

    protected DialogChooseBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker npDayOfMonth, NumberPicker npMonth, NumberPicker npYear, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npDayOfMonth = npDayOfMonth;
        this.npMonth = npMonth;
        this.npYear = npYear;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogChooseBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChooseBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogChooseBirthdayBinding>inflateInternal(inflater, R.layout.dialog_choose_birthday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogChooseBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseBirthdayBinding>inflateInternal(inflater, R.layout.dialog_choose_birthday, null, false, component);
    }

    public static DialogChooseBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChooseBirthdayBinding) bind(component, view, R.layout.dialog_choose_birthday);
    }
}
