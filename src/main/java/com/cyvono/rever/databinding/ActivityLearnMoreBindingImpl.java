/*
 * Implements the learn-more binding by recording which variables changed in a bit mask and
 * applying only the matching view updates. Four of the five setters store their value, OR a bit
 * into mDirtyFlags under the object lock, notify property listeners and request a rebind;
 * setTwistyLearned only stores its value. executeBindings later takes and clears the mask,
 * computes the button text and Group visibilities, and updates only the views whose mask test
 * passes. The constructor maps the layout into a 16-slot array, clears view tags and calls
 * invalidateAll, so the first pass sets every bound view.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyvono.rever.R;

public class ActivityLearnMoreBindingImpl extends ActivityLearnMoreBinding {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds maps view ids to
     * binding-array slots 5 through 15; for example, R.id.iv_twisty_icon lands in slot 13, which
     * the constructor passes as ivTwistyIcon.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_adventure_learn_more, 5);
        sViewsWithIds.put(R.id.iv_adventure_icon, 6);
        sViewsWithIds.put(R.id.tv_adventure_learn_title, 7);
        sViewsWithIds.put(R.id.tv_adventure_learn_header, 8);
        sViewsWithIds.put(R.id.tv_adventure_learn_body, 9);
        sViewsWithIds.put(R.id.tv_adventure_learn_footer, 10);
        sViewsWithIds.put(R.id.tv_adventure_learn_disclaimer, 11);
        sViewsWithIds.put(R.id.iv_twisty_learn_more, 12);
        sViewsWithIds.put(R.id.iv_twisty_icon, 13);
        sViewsWithIds.put(R.id.tv_twisty_learn_title, 14);
        sViewsWithIds.put(R.id.tv_twisty_learn_body, 15);
    }
    /**
     * The root ConstraintLayout occupies slot 0. It is kept privately only so its tag can be
     * cleared and is not exposed as a public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLearnMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size, covering slots 0 to 15: 0 through 4 are the root and the bound
        // views, and 5 through 15 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLearnMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialCheckBox) bindings[2]
            , (Group) bindings[1]
            , (Group) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            );
        // Slots 0 to 4 are absent from sViewsWithIds, so mapBindings finds them by their layout
        // tags; those tags are reset to null once the views are captured.
        this.buttonOk.setTag(null);
        this.checkboxAdventureLearn.setTag(null);
        this.groupAdventureLearnMore.setTag(null);
        this.groupTwistyLearnMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the button text, checkbox and
        // both Group visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 appears in every mask tested in executeBindings
                // (0x21, 0x22, 0x28 and 0x30), so this single bit forces all four view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setter or invalidateAll has run since
            // the last executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setIsPro((boolean) variable);
        }
        else if (190 == variableId) {
            setLearnTwisty((boolean) variable);
        }
        else if (258 == variableId) {
            setTwistyLearned((boolean) variable);
        }
        else if (189 == variableId) {
            setLearnAdventure((boolean) variable);
        }
        else if (1 == variableId) {
            setAdventureLearned((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdventureLearned(boolean AdventureLearned) {
        this.adventureLearned = AdventureLearned;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsPro(boolean IsPro) {
        this.isPro = IsPro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLearnAdventure(boolean LearnAdventure) {
        this.learnAdventure = LearnAdventure;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setLearnTwisty(boolean LearnTwisty) {
        this.learnTwisty = LearnTwisty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTwistyLearned(boolean TwistyLearned) {
        // Only stores the value. executeBindings never reads twistyLearned, so no dirty bit is set
        // and no rebind is requested.
        this.twistyLearned = TwistyLearned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter called during this pass
        // re-marks its bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPro = this.isPro;
        boolean learnTwisty = this.learnTwisty;
        boolean learnAdventure = this.learnAdventure;
        boolean adventureLearned = this.adventureLearned;
        String ifIsProTextLetsGoElseTextUpgradeNow0 = null;
        int ifLearnAdventureReturnVISIBLEElseGONE1Int8 = 0;
        int ifLearnTwistyReturnVISIBLEElseGONE2Int8 = 0;

        // 0x21 combines isPro's bit 0x1 with the invalidate-all bit 0x20. For example, after
        // setIsPro(true) the mask 0x1 passes here and the text becomes lets_go.
        if ((dirtyFlags & 0x21L) != 0) {



                if (isPro) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            // read isPro ? R.string.lets_go : R.string.upgrade_now
            ifIsProTextLetsGoElseTextUpgradeNow0 = ((isPro) ? (buttonOk.getResources().getString(R.string.lets_go)) : (buttonOk.getResources().getString(R.string.upgrade_now)));
        }
        // 0x22 tests learnTwisty's bit 0x2 or invalidate-all; true maps to View.VISIBLE and false
        // to View.GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                if (learnTwisty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            // read learnTwisty ? View.VISIBLE : View.GONE
            ifLearnTwistyReturnVISIBLEElseGONE2Int8 = ((learnTwisty) ?
                (java.lang.Integer) (View.VISIBLE)
                : (java.lang.Integer) (View.GONE));
        }
        // 0x28 tests learnAdventure's bit 0x8 or invalidate-all, using the same VISIBLE/GONE
        // choice for the adventure Group.
        if ((dirtyFlags & 0x28L) != 0) {



                if (learnAdventure) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // read learnAdventure ? View.VISIBLE : View.GONE
            ifLearnAdventureReturnVISIBLEElseGONE1Int8 = ((learnAdventure) ?
                (java.lang.Integer) (View.VISIBLE)
                : (java.lang.Integer) (View.GONE));
        }

        // Each apply step repeats its compute step's mask, so a view changes only when its value
        // was recomputed. With a mask of only 0x2 from setLearnTwisty(false), just
        // groupTwistyLearnMore is set to GONE.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.buttonOk, ifIsProTextLetsGoElseTextUpgradeNow0);
        }
        // 0x30 pairs adventureLearned's bit 0x10 with 0x20; the value is read directly because the
        // checkbox needs no derived result.
        if ((dirtyFlags & 0x30L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxAdventureLearn, adventureLearned);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.groupAdventureLearnMore.setVisibility(ifLearnAdventureReturnVISIBLEElseGONE1Int8);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.groupTwistyLearnMore.setVisibility(ifLearnTwistyReturnVISIBLEElseGONE2Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isPro
        0x2L: learnTwisty
        0x8L: learnAdventure
        0x10L: adventureLearned
        0x20L: null
        0x40L, 0x80L: learnAdventure ? View.VISIBLE : View.GONE
        0x100L, 0x200L: isPro ? R.string.lets_go : R.string.upgrade_now
        0x400L, 0x800L: learnTwisty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
