/*
 * Binds the offline-regions screen. It fills a bindings array with the root ConstraintLayout and
 * the views listed in an id table, then passes the typed views to the superclass constructor. A
 * single dirty word records pending work: invalidateAll sets it and executeBindings clears it.
 * Five boolean variables can be set by id or by setter, but they are only stored, and
 * executeBindings writes to no view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ActivityOfflineRegionsBindingImpl extends ActivityOfflineRegionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The table maps each view id to its slot in the bindings array. Slot 0 is reserved for
        // the root layout, so the mapped slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_offline_maps, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflineRegionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 for the root and slots 1 to 4 from
        // sViewsWithIds. The count must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineRegionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order: slot 2 is
        // the app bar, slot 4 the list, slot 1 the space and slot 3 the toolbar. The 0 local field
        // count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with this binding's single 0x20 bit, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x20L;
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
        // Known ids are routed to the matching setter through a boolean unboxing cast, so a null
        // or non-Boolean value throws. Any other id leaves variableSet false.
        boolean variableSet = true;
        switch (variableId) {
            case 152:
                setIsPro((boolean) variable);
                break;
            case 1:
                setAdventureLearned((boolean) variable);
                break;
            case 189:
                setLearnAdventure((boolean) variable);
                break;
            case 190:
                setLearnTwisty((boolean) variable);
                break;

            case 258:
                setTwistyLearned((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * This and the four setters below only store the value: they set no dirty bit and request no
     * rebind.
     */
    @Override
    public void setIsPro(boolean IsPro) {
        this.isPro = IsPro;
    }
    @Override
    public void setAdventureLearned(boolean AdventureLearned) {
        this.adventureLearned = AdventureLearned;
    }
    @Override
    public void setLearnAdventure(boolean LearnAdventure) {
        this.learnAdventure = LearnAdventure;
    }
    @Override
    public void setLearnTwisty(boolean LearnTwisty) {
        this.learnTwisty = LearnTwisty;
    }
    @Override
    public void setTwistyLearned(boolean TwistyLearned) {
        this.twistyLearned = TwistyLearned;
    }

    /**
     * Clears the flags without touching any view. After this, hasPendingBindings stays false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so no field change is ever reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
