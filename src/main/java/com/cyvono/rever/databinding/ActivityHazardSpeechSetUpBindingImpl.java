/*
 * Binds four boolean flags of the hazard speech set-up screen (listening, permission granted,
 * intro, done) to the visibility of its progress bar, buttons, scroll area and texts, and to the
 * title and instruction strings. Each setter stores its value, sets one low dirty bit and asks for
 * a rebind. executeBindings later takes and clears the bits under the instance lock, then writes
 * only the views whose masks overlap them. Bit 0x10, set by invalidateAll, falls inside every
 * mask, so a full pass refreshes every bound view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ActivityHazardSpeechSetUpBindingImpl extends ActivityHazardSpeechSetUpBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array. Only tv_commands, at slot 9, is found
     * through this table; mapBindings fills the other slots without an id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_commands, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView4;

    public ActivityHazardSpeechSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 4 the ScrollView and 9 the commands text; the
        // rest are handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHazardSpeechSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped so no lookup tag stays on them; slot 9 was
        // found by id and its tag is left alone.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFinish.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view from the current flag values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone already falls inside every mask in
                // executeBindings, so any pending per-variable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. The cast unboxes, so a null value
        // throws NullPointerException and a non-Boolean value throws ClassCastException.
        if (81 == variableId) {
            setIsListening((boolean) variable);
        }
        else if (40 == variableId) {
            setHavePermission((boolean) variable);
        }
        else if (77 == variableId) {
            setIsIntro((boolean) variable);
        }
        else if (58 == variableId) {
            setIsDone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsListening(boolean IsListening) {
        this.mIsListening = IsListening;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x11, so this setter on its own refreshes just the
            // progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // There is no equality check, so setting the same value again still marks the bit and
        // schedules a rebind.
        super.requestRebind();
    }
    public void setHavePermission(boolean HavePermission) {
        this.mHavePermission = HavePermission;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x1e, 0x1a and 0x12: description visibility, title text and
            // instruction text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setIsIntro(boolean IsIntro) {
        this.mIsIntro = IsIntro;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x1e and 0x14: description visibility and the cancel and ok
            // buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setIsDone(boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1e, 0x18 and 0x1a: description, scroll area, finish and
            // instruction visibility, plus the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so nothing is ever invalidated here and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are read once after the snapshot. Higher bits added below record which branch was
        // taken, and only 0x8000 is read again, to gate the isDone title lookup.
        boolean isListening = mIsListening;
        boolean havePermission = mHavePermission;
        boolean isIntro = mIsIntro;
        boolean isDone = mIsDone;
        int androidxDatabindingViewDataBindingSafeUnboxIsListening = 0;
        boolean noPermission = false;
        boolean noPermissionOrIntro = false;
        boolean hideDescription = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsIntro = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsDone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsIntro1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsDone1 = 0;
        java.lang.String tvTitleAndroidRString = null;
        java.lang.String tvTitleIsDoneTvTitleAndroidRStringSetUpSpeech = null;
        java.lang.String tvInstructionAndroidRString = null;

        if ((dirtyFlags & 0x11L) != 0) {
                if(isListening) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }


                // read isListening ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsListening = ((isListening) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1eL) != 0) {


                // read !havePermission
                noPermission = !havePermission;
                if(noPermission) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(noPermission) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(noPermission) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }


                    // read !havePermission ? @string/need_record_audio : @string/wear_helmet_bt
                    tvInstructionAndroidRString = this.tvInstruction.getResources().getString((noPermission) ? (R.string.need_record_audio) : (R.string.wear_helmet_bt));
                }
                // 0x8000 was set just above only when permission is granted, so the isDone title
                // is looked up only then. Without permission it stays null and the ternary below
                // never uses it.
                if ((dirtyFlags & 0x8000L) != 0) {
                    if(isDone) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                    // read isDone ? @string/what_can_i_say : @string/set_up_speech
                    tvTitleAndroidRString = ((isDone) ? (this.tvTitle.getResources().getString(R.string.what_can_i_say)) : (this.tvTitle.getResources().getString(R.string.set_up_speech)));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read !havePermission ? @string/need_record_audio_title : (isDone ? @string/what_can_i_say : @string/set_up_speech)
                    tvTitleIsDoneTvTitleAndroidRStringSetUpSpeech = ((noPermission) ? (this.tvTitle.getResources().getString(R.string.need_record_audio_title)) : (tvTitleAndroidRString));
                }


                // read !havePermission || isIntro
                noPermissionOrIntro = noPermission || isIntro;
                if(noPermissionOrIntro) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read (!havePermission || isIntro) || isDone
                hideDescription = noPermissionOrIntro || isDone;
                if(hideDescription) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read hideDescription ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsIntro = ((hideDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                    if(isDone) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }


                    // read isDone ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsDone = ((isDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isDone ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsDone1 = ((isDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(isIntro) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // read isIntro ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsIntro1 = ((isIntro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written only when their mask overlaps the snapshot, so a view whose inputs did
        // not change keeps its last state.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDone1);
            this.tvFinish.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDone1);
            this.tvInstruction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDone);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsListening);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsIntro1);
            this.tvOk.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsIntro1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsIntro);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The instruction text depends only on permission (mask 0x12), while its visibility
            // follows isDone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstruction, tvInstructionAndroidRString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleIsDoneTvTitleAndroidRStringSetUpSpeech);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
