/*
 * Concrete binding for the favorites screen that toggles an empty message and a loading message
 * between visible and gone. Setters store the flag, OR a dirty bit (0x1 for empty, 0x2 for
 * loading) into mDirtyFlags and request a rebind. invalidateAll sets the 0x4 bit, which both masks
 * match. executeBindings takes and clears the bits under the lock and sets visibility only for
 * views whose flag changed. The favorites list itself is never shown or hidden here.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class FragmentConnectedFavoritesBindingImpl extends FragmentConnectedFavoritesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids for slots 3 to 6; slots 0 to 2, the root and the two message views, are not in this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_title, 4);
        VIEWS_WITH_IDS.put(R.id.rv_favorites, 5);
        VIEWS_WITH_IDS.put(R.id.frag, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyMessageView;
    @NonNull
    private final android.widget.TextView loadingMessageView;

    public FragmentConnectedFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, as read by the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentConnectedFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes rvFavorites because R.id.rv_favorites was put at 5 in
        // VIEWS_WITH_IDS.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The message views are private fields here, so callers reach them only through isEmpty
        // and isLoading.
        this.emptyMessageView = (android.widget.TextView) bindings[1];
        this.emptyMessageView.setTag(null);
        this.loadingMessageView = (android.widget.TextView) bindings[2];
        this.loadingMessageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so both messages get a visibility on the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 routes to setIsEmpty and 104 to setIsLoading; any other id returns false. A null
        // variable throws NullPointerException when unboxed.
        if (76 == variableId) {
            setIsEmpty((boolean) variable);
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
    public void setIsEmpty(boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        // OR preserves other pending bits: calling setIsEmpty and then setIsLoading before a pass
        // leaves 0x3.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setter running during this pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isEmptyViewVisibleViewGone = 0;
        int isLoadingViewGoneViewVisible = 0;
        boolean isEmpty1 = false;
        boolean isLoading1 = false;

        // Example: flags of 0x2 from setIsLoading alone fail this 0x5 test, so the empty message
        // keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            isEmpty1 = isEmpty;
            if (isEmpty1) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // read isEmpty ? View.VISIBLE : View.GONE
            isEmptyViewVisibleViewGone = ((isEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isLoading1 = isLoading;
            if (isLoading1) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewGoneViewVisible = ((isLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both messages can be visible together when isEmpty and isLoading are both true.
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyMessageView.setVisibility(isEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadingMessageView.setVisibility(isLoadingViewGoneViewVisible);
        }
    }
    // dirty flag: 0x1L isEmpty, 0x2L isLoading, 0x4L full rebind
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
