/*
 * Declares the trim screen binding: sixteen view handles set once by the constructor, seven
 * boolean state flags, and static factories that inflate or bind the activity_ride_trim layout.
 * Callers obtain an instance through inflate or bind, which route through ViewDataBinding and cast
 * to this type. The subclass provides the abstract setters, while the getters here read the
 * protected fields those setters write. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityRideTrimBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ImageView ivTrimEnd;
    @NonNull
    public final ImageView ivTrimStart;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvStats;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrimEnd;
    @NonNull
    public final TextView tvTrimStart;
    @NonNull
    public final TextView tvUndo;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vTrimEnd;
    @NonNull
    public final View vTrimStart;
    /**
     * Protected state behind the seven abstract setters; each starts false, as Java booleans
     * default, until a setter stores a new value.
     */
    protected boolean isChanged;
    protected boolean isLoading;
    protected boolean isTrimmed;
    protected boolean isTrimmingEnd;
    protected boolean isTrimmingStart;
    protected boolean longPressWithoutTrim;
    protected boolean missedRouteLine;

    /**
     * Takes views already found in the inflated layout, in the same order as the fields, and
     * stores each one; _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ActivityRideTrimBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBottom
            , ImageView ivTrimEnd
            , ImageView ivTrimStart
            , FrameLayout map
            , TextView tvCancel
            , TextView tvHelp
            , TextView tvReset
            , TextView tvSave
            , TextView tvStats
            , TextView tvTitle
            , TextView tvTrimEnd
            , TextView tvTrimStart
            , TextView tvUndo
            , View vBottom
            , View vTrimEnd
            , View vTrimStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.ivTrimEnd = ivTrimEnd;
        this.ivTrimStart = ivTrimStart;
        this.map = map;
        this.tvCancel = tvCancel;
        this.tvHelp = tvHelp;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
        this.tvStats = tvStats;
        this.tvTitle = tvTitle;
        this.tvTrimEnd = tvTrimEnd;
        this.tvTrimStart = tvTrimStart;
        this.tvUndo = tvUndo;
        this.vBottom = vBottom;
        this.vTrimEnd = vTrimEnd;
        this.vTrimStart = vTrimStart;
    }

    @NonNull
    public static ActivityRideTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideTrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRideTrimBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_trim, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRideTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRideTrimBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_trim, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_ride_trim, using the default component.
     */
    public static ActivityRideTrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRideTrimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_ride_trim, since
        // ViewDataBinding.bind picks the binding from that layout id.
        return (ActivityRideTrimBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_ride_trim);
    }

    /**
     * Update behaviour is left to the subclass; each paired getter simply returns the field value
     * last stored.
     */
    public abstract void setIsChanged(boolean IsChanged);

    public boolean getIsChanged() {
        return isChanged;
    }

    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return isLoading;
    }

    public abstract void setIsTrimmed(boolean IsTrimmed);

    public boolean getIsTrimmed() {
        return isTrimmed;
    }

    public abstract void setIsTrimmingEnd(boolean IsTrimmingEnd);

    public boolean getIsTrimmingEnd() {
        return isTrimmingEnd;
    }

    public abstract void setIsTrimmingStart(boolean IsTrimmingStart);

    public boolean getIsTrimmingStart() {
        return isTrimmingStart;
    }

    public abstract void setLongPressWithoutTrim(boolean LongPressWithoutTrim);

    public boolean getLongPressWithoutTrim() {
        return longPressWithoutTrim;
    }

    public abstract void setMissedRouteLine(boolean MissedRouteLine);

    public boolean getMissedRouteLine() {
        return missedRouteLine;
    }
}
