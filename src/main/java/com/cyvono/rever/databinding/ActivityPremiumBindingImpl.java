/*
 * Implements the premium binding by locating the layout's views once and then turning the loading
 * and pro-preview flags into view visibility. Each setter stores its value, sets a dirty bit in
 * mDirtyFlags under the object's lock, notifies listeners and asks for a rebind. executeBindings
 * later takes and clears all bits in one locked step. It then updates only the views whose bits
 * were set. mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in activity_premium to its slot in the bindings array. Slots 0 to 3 aren't
     * listed; the constructor reads them straight from the array and then clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_scrim, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.image_rever_logo, 8);
        sViewsWithIds.put(R.id.image_rever_pro_icon, 9);
        sViewsWithIds.put(R.id.tv_pro_upgrade_header, 10);
        sViewsWithIds.put(R.id.tv_pro_upgrade_body, 11);
        sViewsWithIds.put(R.id.tv_pro_included, 12);
        sViewsWithIds.put(R.id.rv_pro_features, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
        sViewsWithIds.put(R.id.button_start, 15);
        sViewsWithIds.put(R.id.tv_subscription_details, 16);
        sViewsWithIds.put(R.id.iv_rever_logo, 17);
        sViewsWithIds.put(R.id.iv_rever_pro_icon, 18);
        sViewsWithIds.put(R.id.tv_pro_preview_header, 19);
        sViewsWithIds.put(R.id.tv_pro_preview_body, 20);
        sViewsWithIds.put(R.id.tv_line_1, 21);
        sViewsWithIds.put(R.id.tv_line_2, 22);
        sViewsWithIds.put(R.id.iv_countdown_background, 23);
        sViewsWithIds.put(R.id.iv_countdown_foreground, 24);
        sViewsWithIds.put(R.id.tv_countdown, 25);
        sViewsWithIds.put(R.id.tv_line_3, 26);
        sViewsWithIds.put(R.id.iv_countdown_background_2, 27);
        sViewsWithIds.put(R.id.iv_countdown_foreground_2, 28);
        sViewsWithIds.put(R.id.tv_countdown_2, 29);
        sViewsWithIds.put(R.id.tv_line_4, 30);
        sViewsWithIds.put(R.id.iv_countdown_background_3, 31);
        sViewsWithIds.put(R.id.iv_countdown_foreground_3, 32);
        sViewsWithIds.put(R.id.tv_countdown_3, 33);
        sViewsWithIds.put(R.id.tv_line_5, 34);
        sViewsWithIds.put(R.id.button_go, 35);
    }
    /**
     * This text view comes from slot 3 and has no field in the base class. It is VISIBLE while
     * isLoading is true and GONE otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, covering slots 0 to 35; 35 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each slot is cast to the type the base
        // constructor expects, so a layout view of a different class would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // After the views in slots 0 to 3 are captured, their tags are cleared. setRootTag then
        // links the root view to this binding.
        this.clRoot.setTag(null);
        this.groupMain.setTag(null);
        this.groupProPreview.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings so visibility comes from the default false
        // values: groupMain is visible, while groupProPreview and mboundView3 are gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. 0x4 alone matches both masks in
                // executeBindings, 0x5 and 0x6, so every bound view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one left by a setter whose rebind
            // hasn't run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 and 241 are the ids the two setters pass to notifyPropertyChanged. The cast unboxes
        // the Object, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (241 == variableId) {
            setShowProPreview((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The value is stored first, then bit 0x1 is ORed in under the lock, so concurrent setters
        // don't erase each other's bits. Listeners for id 104 are then told, and a rebind is
        // requested.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowProPreview(boolean ShowProPreview) {
        // This follows the same steps as setIsLoading, using bit 0x2 and id 241.
        this.mShowProPreview = ShowProPreview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // mDirtyFlags is copied and zeroed inside one lock. A setter that runs meanwhile then
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean showProPreview = mShowProPreview;
        // Mask 0x5 covers isLoading and invalidateAll. For example, setIsLoading(true) leaves 0x1,
        // and 0x1 & 0x5 = 1, so mboundView3 becomes VISIBLE. 0x1 & 0x6 is 0, so the groups keep
        // their visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            this.mboundView3.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x6 covers showProPreview and invalidateAll. The two groups get opposite values
        // here, so exactly one of them is shown after this block.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showProPreview ? 0x140L : 0xa0L;
            }
            this.groupMain.setVisibility(showProPreview ? android.view.View.GONE : android.view.View.VISIBLE);
            this.groupProPreview.setVisibility(showProPreview ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * This starts with all bits set. The constructor's invalidateAll then replaces the value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isLoading
        0x2L: showProPreview
        0x4L: invalidateAll
    flag mapping end*/
}
