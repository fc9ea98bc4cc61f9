/*
 * Binds the challenges screen layout by finding eleven views in the inflated hierarchy, passing
 * nine of them to the base class and keeping the root and a loading text here. One bound value,
 * isLoading, controls whether the loading text is visible. setIsLoading and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, and it applies the visibility only when one of the relevant bits was set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public class ActivityChallengesBindingImpl extends ActivityChallengesBinding {

    /**
     * No included layouts, so mapBindings gets null and treats every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slots 0 and 1,
     * the root and the loading text, have no entry here and are found by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_challenges_label, 2);
        sViewsWithIds.put(R.id.fl_line1, 3);
        sViewsWithIds.put(R.id.rv_featured_challenges, 4);
        sViewsWithIds.put(R.id.fl_line2, 5);
        sViewsWithIds.put(R.id.tv_my_challenges, 6);
        sViewsWithIds.put(R.id.rv_my_challenges, 7);
        sViewsWithIds.put(R.id.fl_line3, 8);
        sViewsWithIds.put(R.id.tv_all_challenges, 9);
        sViewsWithIds.put(R.id.rv_all_challenges, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the mapped array; it is visible only while isLoading is true.
     */
    @NonNull
    private final TextView loadingText;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityChallengesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the array size, covering slots 0 to 10: the root, the loading text and the nine
        // id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChallengesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each cast must match the view type at that slot; for example, slot 10 holds
        // rv_all_challenges and is passed as a RecyclerView.
        super(bindingComponent, view, 0
                , (View) objects[3]
                , (View) objects[5]
                , (View) objects[8]
                , (RecyclerView) objects[10]
                , (RecyclerView) objects[4]
                , (RecyclerView) objects[7]
                , (TextView) objects[2]
                , (TextView) objects[9]
                , (TextView) objects[6]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to locate this view, so the view does not keep it.
        this.rootLayout.setTag(null);
        this.loadingText = (TextView) objects[1];
        this.loadingText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pass sets the loading text's
        // visibility, which is GONE while isLoading still has its default of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 belongs to isLoading; executeBindings tests
            // both through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the same id that setIsLoading passes to notifyPropertyChanged; any other id
        // returns false. The cast unboxes the value, so a null or non-Boolean value throws.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
            // The bit is set before the rebind is requested, so the scheduled pass is certain to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are bound, so a field change never causes a rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int isLoadingLoadingTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock; if a setter runs after
            // this, it sets its bit again and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingJava = this.isLoading;
        // This runs for an isLoading change (0x1) or after invalidateAll (0x2); for example, flags
        // 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (isLoadingJava) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read !isLoading ? View.GONE : View.VISIBLE
            isLoadingLoadingTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((!isLoadingJava) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isLoading true gives VISIBLE and false gives GONE.
            this.loadingText.setVisibility(isLoadingLoadingTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
