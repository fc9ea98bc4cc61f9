package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Gear details: name, description and "type | brand" follow the gear variable.
 */
public class FragmentGearDetailsBindingImpl extends FragmentGearDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_delete, 1);
        sViewsWithIds.put(R.id.button_edit, 2);
        sViewsWithIds.put(R.id.image_closer, 3);
        sViewsWithIds.put(R.id.image_view_avatar, 4);
        sViewsWithIds.put(R.id.pb_avatar, 5);
        sViewsWithIds.put(R.id.text_view_description, 6);
        sViewsWithIds.put(R.id.text_view_gear_name, 7);
        sViewsWithIds.put(R.id.text_view_gear_type_brand, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGearDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGearDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (26 == variableId) {
            setGear((com.cyvono.rever.data.model.GearItemModel) variable);
        } else if (105 == variableId) {
            setIsLoadingAvatar((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setGear(com.cyvono.rever.data.model.GearItemModel gear) {
        this.mGear = gear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingAvatar(boolean isLoadingAvatar) {
        this.mIsLoadingAvatar = isLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.rever.data.model.GearItemModel gear = mGear;
        boolean isLoadingAvatar = mIsLoadingAvatar;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String type = gear != null && gear.gearTypeModel != null ? gear.gearTypeModel.name : null;
            java.lang.String brand = gear != null && gear.gearBrandModel != null ? gear.gearBrandModel.name : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGearName, gear != null ? gear.name : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, gear != null ? gear.description : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGearTypeBrand, java.lang.String.format("%s | %s", type, brand));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pbAvatar.setVisibility(isLoadingAvatar ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
