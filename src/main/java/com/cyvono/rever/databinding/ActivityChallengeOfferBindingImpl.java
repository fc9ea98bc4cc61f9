/*
 * Connects the challenge-offer layout to ActivityChallengeOfferBinding. It maps 6 view slots into
 * the base fields plus a private root and a loading text whose visibility follows isLoading.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates the text. The constructor's invalidateAll makes the first pass
 * apply the visibility.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityChallengeOfferBindingImpl extends ActivityChallengeOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 (the root) and slot 1 (loadingText) are not listed
        // and are found by tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_closer, 3);
        sViewsWithIds.put(R.id.tv_check_it_out, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView loadingText;
    /**
     * 0x1 marks isLoading as changed and 0x2 marks a full invalidation. The all-ones start value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChallengeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (android.widget.TextView) bindings[1];
        // Tags of the two tag-located views are cleared after mapping.
        this.loadingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the visibility is recomputed on the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 104 is recognized; a null value throws on unboxing.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The value is stored before the bit is set, so the triggered pass reads it.
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Zeroing under the lock keeps a concurrent setter's bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        int loadingTextVISIBLEGONE = 0;

        // Example: with flags 0x1 after setIsLoading(false), 0x1 & 0x3 is nonzero and the text
        // becomes GONE. Since isLoading defaults to false, the text starts hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isLoading ? VISIBLE : GONE
            loadingTextVISIBLEGONE = ((dirtyFlags) & 0x3L) != 0 ? (isLoading) ? View.VISIBLE : View.GONE : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingText.setVisibility(loadingTextVISIBLEGONE);
        }
    }
}
