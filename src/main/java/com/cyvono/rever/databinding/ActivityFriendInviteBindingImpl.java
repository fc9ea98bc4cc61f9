package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Finds every view by id (slots 1 to 18); slot 0 is the root.
 */
public class ActivityFriendInviteBindingImpl extends ActivityFriendInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_preview, 1);
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.iv_closer, 4);
        sViewsWithIds.put(R.id.iv_copy_link, 5);
        sViewsWithIds.put(R.id.iv_qrcode, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.preview_view, 8);
        sViewsWithIds.put(R.id.spacer0, 9);
        sViewsWithIds.put(R.id.spacer1, 10);
        sViewsWithIds.put(R.id.tv_link, 11);
        sViewsWithIds.put(R.id.tv_preview_cancel, 12);
        sViewsWithIds.put(R.id.tv_preview_help, 13);
        sViewsWithIds.put(R.id.tv_scan, 14);
        sViewsWithIds.put(R.id.tv_scan_code, 15);
        sViewsWithIds.put(R.id.tv_send_invitation, 16);
        sViewsWithIds.put(R.id.tv_subtitle, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFriendInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setHasSeenCode((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasSeenCode(boolean hasSeenCode) {
        this.hasSeenCode = hasSeenCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0x7L;
}
