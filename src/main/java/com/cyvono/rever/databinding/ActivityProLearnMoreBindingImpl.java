/*
 * Binds the pro learn-more screen, where one boolean, isPro, picks the text of tvOk: the ok string
 * or the upgrade-now string. setIsPro stores the value, ORs bit 0x1 into mDirtyFlags under a lock
 * and asks for a rebind. executeBindings later takes and clears those bits under the same lock and
 * writes tvOk only if 0x1 or the full-refresh bit 0x2 is set. The constructor maps the inflated
 * views, clears their binding tags and calls invalidateAll, so the first pass always runs.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityProLearnMoreBindingImpl extends ActivityProLearnMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 of the bindings array are found by id. Slot 0 is the root, and slot 1 is
        // left for a view located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_closer, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used to locate these views are cleared once they are mapped, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings writes tvOk even if isPro
        // was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x2 alone satisfies the 0x3 mask
                // that every update block tests.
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
        // 121 is the same id that setIsPro reports through notifyPropertyChanged, and any other id
        // returns false. The cast unboxes, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        if (121 == variableId) {
            setIsPro((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsPro(boolean IsPro) {
        // The field is written before the bit is set under the lock, so the pass that clears the
        // bit reads the new value.
        this.isPro = IsPro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter that runs during this
            // pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPro = this.isPro;
        java.lang.String androidStringTvOkAndroidStringOkAndroidStringUpgradeNow = null;

        // Example: setIsPro(true) leaves 0x1, and 0x1 & 0x3 is nonzero. The ok string is then read
        // through tvOk's resources and set; with isPro false, upgrade_now is used instead.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isPro) {
                    // Bits 0x8 and 0x4 are set only in the local copy and mark which branch was
                    // taken.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read isPro ? R.string.ok : R.string.upgrade_now
                androidStringTvOkAndroidStringOkAndroidStringUpgradeNow = ((isPro) ? (tvOk.getResources().getString(R.string.ok)) : (tvOk.getResources().getString(R.string.upgrade_now)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, androidStringTvOkAndroidStringOkAndroidStringUpgradeNow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPro
        flag 1 (0x2L): null
        flag 2 (0x4L): isPro ? R.string.ok : R.string.upgrade_now
        flag 3 (0x8L): isPro ? R.string.ok : R.string.upgrade_now
    flag mapping end*/
}
