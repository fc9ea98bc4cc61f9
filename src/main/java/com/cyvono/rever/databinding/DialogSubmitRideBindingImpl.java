/*
 * Maps the dialog_submit_ride views into the abstract binding and turns the showSubmit flag into
 * view visibilities. Setting showSubmit, either directly or through setVariable, stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the lock. If either bit was set, it gives
 * the submit button and the opt-out checkbox one visibility and the id-less view in mboundView2
 * the opposite one.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class DialogSubmitRideBindingImpl extends DialogSubmitRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four text views are found by id. Slots 1 to 3 hold views with no entry here,
        // which mapBindings locates through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
        sViewsWithIds.put(R.id.tv_footer, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public DialogSubmitRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: slot 0 for the root, slots 1 to 3 for the tagged views, and slots
        // 4 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSubmitRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // These tags served only to locate the views during mapping, so they are reset to null.
        this.buttonSubmit.setTag(null);
        this.checkboxOptOut.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass. executeBindings treats it the same as a showSubmit
                // change because both bits fall inside the 0x3 mask.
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
        // 245 is the same id that setShowSubmit passes to notifyPropertyChanged, so this path and
        // the direct setter behave alike. Any other id returns false. The cast unboxes the value,
        // so null or a non-Boolean throws.
        if (245 == variableId) {
            setShowSubmit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSubmit(boolean ShowSubmit) {
        this.mShowSubmit = ShowSubmit;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll, so a full pass already queued is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 245 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing happen together under the lock, so a setShowSubmit call
            // during this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mShowSubmit is read after the flags are cleared, so the newest stored value is the one
        // applied.
        boolean showSubmit = mShowSubmit;
        int showSubmitViewGone = 0;
        int showSubmitViewVisible = 0;

        // Example: when showSubmit is true, showSubmitViewVisible becomes VISIBLE and
        // showSubmitViewGone becomes GONE. When it is false, they become GONE and INVISIBLE, so
        // the slot-2 view keeps its layout space while the button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(showSubmit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read showSubmit ? View.GONE : View.INVISIBLE
                showSubmitViewGone = ((showSubmit) ? (View.GONE) : (View.INVISIBLE));
                // read showSubmit ? View.VISIBLE : View.GONE
                showSubmitViewVisible = ((showSubmit) ? (View.VISIBLE) : (View.GONE));
        }
        // Skipped when neither bit was set, so visibilities are not reapplied without a change or
        // an invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonSubmit.setVisibility(showSubmitViewVisible);
            this.checkboxOptOut.setVisibility(showSubmitViewVisible);
            this.mboundView2.setVisibility(showSubmitViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
