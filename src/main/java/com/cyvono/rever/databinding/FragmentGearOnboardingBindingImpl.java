package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Both lists are hidden while there are no gear types; the loading text shows while isLoading.
 */
public class FragmentGearOnboardingBindingImpl extends FragmentGearOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image_view, 1);
        sViewsWithIds.put(R.id.image_closer, 2);
        sViewsWithIds.put(R.id.recycler_view_connected_gear_types, 3);
        sViewsWithIds.put(R.id.recycler_view_gear_types, 4);
        sViewsWithIds.put(R.id.tv_connected_gear, 5);
        sViewsWithIds.put(R.id.tv_gear, 6);
        sViewsWithIds.put(R.id.tv_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvLoading;

    public FragmentGearOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGearOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoading = (android.widget.TextView) bindings[7];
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
        if (94 == variableId) {
            setIsGearTypesEmpty((java.lang.Boolean) variable);
        } else if (104 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsGearTypesEmpty(boolean isGearTypesEmpty) {
        this.mIsGearTypesEmpty = isGearTypesEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
        boolean isGearTypesEmpty = mIsGearTypesEmpty;
        boolean isLoading = mIsLoading;
        if ((dirtyFlags & 0x5L) != 0) {
            int listVisibility = isGearTypesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            this.recyclerViewConnectedGearTypes.setVisibility(listVisibility);
            this.recyclerViewGearTypes.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvLoading.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
