package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Gear form: each spinner shows a progress bar while its list loads.
 */
public class FragmentGearAddBindingImpl extends FragmentGearAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_save, 1);
        sViewsWithIds.put(R.id.edit_text_description, 2);
        sViewsWithIds.put(R.id.edit_text_name, 3);
        sViewsWithIds.put(R.id.image_view_add_photo, 4);
        sViewsWithIds.put(R.id.image_view_close, 5);
        sViewsWithIds.put(R.id.layout_add_photo, 6);
        sViewsWithIds.put(R.id.spinner_brand, 7);
        sViewsWithIds.put(R.id.spinner_type, 8);
        sViewsWithIds.put(R.id.pb_brands, 9);
        sViewsWithIds.put(R.id.pb_types, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar pbBrands;
    @NonNull
    private final android.widget.ProgressBar pbTypes;

    public FragmentGearAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentGearAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBrands = (android.widget.ProgressBar) bindings[9];
        this.pbTypes = (android.widget.ProgressBar) bindings[10];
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
        if (107 == variableId) {
            setIsLoadingBrands((java.lang.Boolean) variable);
        } else if (117 == variableId) {
            setIsLoadingTypes((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsLoadingBrands(boolean isLoadingBrands) {
        this.mIsLoadingBrands = isLoadingBrands;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingTypes(boolean isLoadingTypes) {
        this.mIsLoadingTypes = isLoadingTypes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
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
        boolean isLoadingBrands = mIsLoadingBrands;
        boolean isLoadingTypes = mIsLoadingTypes;
        if ((dirtyFlags & 0x5L) != 0) {
            this.pbBrands.setVisibility(isLoadingBrands ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pbTypes.setVisibility(isLoadingTypes ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
