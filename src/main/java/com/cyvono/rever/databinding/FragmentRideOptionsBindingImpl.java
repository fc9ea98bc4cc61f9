/*
 * Implements the ride options binding by turning the three expand flags into view state: an
 * expanded card gets the dp_4 elevation and shows its detail text and create button, while a
 * collapsed one gets dp_2 and hides them with GONE. The scrim image is visible while any card is
 * expanded. Each expand setter stores its flag, sets a bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Views are located once in the constructor through
 * mapBindings, using the id table built in the static block.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentRideOptionsBindingImpl extends FragmentRideOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 31 of the array that mapBindings fills; slots 0 to 11 are
        // not in this map and hold the root and the views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.iv_custom_route, 15);
        sViewsWithIds.put(R.id.iv_adventure_pro_badge, 16);
        sViewsWithIds.put(R.id.iv_adventure_info, 17);
        sViewsWithIds.put(R.id.tv_custom_title, 18);
        sViewsWithIds.put(R.id.tv_new_badge, 19);
        sViewsWithIds.put(R.id.tv_custom_body, 20);
        sViewsWithIds.put(R.id.iv_twisty_route, 21);
        sViewsWithIds.put(R.id.iv_twisty_pro_badge, 22);
        sViewsWithIds.put(R.id.iv_twisty_info, 23);
        sViewsWithIds.put(R.id.tv_twisty_title, 24);
        sViewsWithIds.put(R.id.tv_twisty_body, 25);
        sViewsWithIds.put(R.id.iv_optimized_route, 26);
        sViewsWithIds.put(R.id.iv_optimized_info, 27);
        sViewsWithIds.put(R.id.tv_optimized_title, 28);
        sViewsWithIds.put(R.id.tv_optimized_body, 29);
        sViewsWithIds.put(R.id.button_import_gpx, 30);
        sViewsWithIds.put(R.id.button_load_route, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRideOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 32 slots, one more than the highest index, 31, used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRideOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the slot numbers must stay in step with the static id
        // map and with the parent constructor's parameter order; for example, ivScrim comes from
        // slot 1 and toolbar from slot 13. A local field count of 0 means no observable objects
        // are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the tags of the views in slots 0 to 11, the ones absent from the id map, after
        // mapBindings has already filled the array.
        this.buttonCreateCustom.setTag(null);
        this.buttonCreateOptimized.setTag(null);
        this.buttonCreateTwisty.setTag(null);
        this.cardCustomRouting.setTag(null);
        this.cardOptimizedRouting.setTag(null);
        this.cardTwistyRouting.setTag(null);
        this.ivScrim.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomDetail.setTag(null);
        this.tvCustomDisclaimer.setTag(null);
        this.tvOptimizedDetail.setTag(null);
        this.tvTwistyDetail.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x10, including the all-ones start value of mDirtyFlags. Each
        // update test in executeBindings includes 0x10 (0x11, 0x12, 0x18, 0x1b), so the next pass
        // refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. Ids 20, 21 and 22 match those that the expand
        // setters pass to notifyPropertyChanged, and 104 goes to setIsLoading. The cast unboxes,
        // so a null or non-Boolean value throws; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (20 == variableId) {
            setExpandCustom((boolean) variable);
        }
        else if (21 == variableId) {
            setExpandOptimized((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (22 == variableId) {
            setExpandTwisty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandCustom(boolean ExpandCustom) {
        // Stores the flag, marks bit 0x1 under the lock, notifies observers of property 20, then
        // requests a rebind. Several calls before the next pass merge into the one bit, and that
        // pass reads whichever value was stored last.
        this.expandCustom = ExpandCustom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setExpandOptimized(boolean ExpandOptimized) {
        // Same sequence with bit 0x2 and property 21.
        this.expandOptimized = ExpandOptimized;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
    }
    @Override
    public void setExpandTwisty(boolean ExpandTwisty) {
        // Same sequence with bit 0x8 and property 22.
        this.expandTwisty = ExpandTwisty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them inside the lock, so a setter that runs
        // during this pass sets a fresh bit and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so every computation in this pass uses one consistent set
        // of values.
        boolean expandCustom = this.expandCustom;
        boolean expandOptimized = this.expandOptimized;
        boolean expandTwisty = this.expandTwisty;
        int expandCustomViewGone = 0;
        float cardElevationCardCustomRoutingAndroidDimenDp_4CardCustomRoutingAndroidDimenDp_2 = 0;
        int expandOptimizedViewGone = 0;
        float cardElevationCardOptimizedRoutingAndroidDimenDp_4CardOptimizedRoutingAndroidDimenDp_2 = 0;
        int expandTwistyViewGone = 0;
        float cardElevationCardTwistyRoutingAndroidDimenDp_4CardTwistyRoutingAndroidDimenDp_2 = 0;
        boolean expandOptimizedOrTwisty = false;
        boolean anyExpanded = false;
        int ivScrimViewGone = 0;

        // Mask 0x11 is the expandCustom bit or the full-refresh bit. With expandCustom true this
        // yields VISIBLE and the dp_4 dimension; with false it yields GONE and dp_2.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(expandCustom) {
                        dirtyFlags |= 0x10400L;
                }
                else {
                        dirtyFlags |= 0x8200L;
                }
            }
            expandCustomViewGone = ((expandCustom) ? (View.VISIBLE) : (View.GONE));
            cardElevationCardCustomRoutingAndroidDimenDp_4CardCustomRoutingAndroidDimenDp_2 = ((expandCustom) ? (cardCustomRouting.getResources().getDimension(R.dimen.dp_4)) : (cardCustomRouting.getResources().getDimension(R.dimen.dp_2)));
        }
        // Mask 0x1b covers any of the three expand bits or the full-refresh bit, because the
        // combined flags further down depend on all of them; the optimized card's own values are
        // computed only under 0x12.
        if ((dirtyFlags & 0x1bL) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(expandOptimized) {
                        dirtyFlags |= 0x100100L;
                }
                else {
                        dirtyFlags |= 0x80080L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(expandOptimized) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // getDimension returns the resource value in pixels for the card's current display
                // metrics, which is the unit setCardElevation takes.
                cardElevationCardOptimizedRoutingAndroidDimenDp_4CardOptimizedRoutingAndroidDimenDp_2 = cardOptimizedRouting.getResources().getDimension((expandOptimized) ? R.dimen.dp_4 : R.dimen.dp_2);
                expandOptimizedViewGone = ((expandOptimized) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Mask 0x18 is the expandTwisty bit or the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(expandTwisty) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            expandTwistyViewGone = ((expandTwisty) ? (View.VISIBLE) : (View.GONE));
            cardElevationCardTwistyRoutingAndroidDimenDp_4CardTwistyRoutingAndroidDimenDp_2 = cardTwistyRouting.getResources().getDimension((expandTwisty) ? R.dimen.dp_4 : R.dimen.dp_2);
        }
        // 0x2000 is set above only when the 0x1b block ran with expandOptimized false.
        if((dirtyFlags & 0x2000L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(expandTwisty) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Worked case: optimized false and twisty true give true here, so anyExpanded below is
            // true even with custom false, and the scrim shows.
            expandOptimizedOrTwisty = expandOptimized || expandTwisty;
            if((dirtyFlags & 0x1bL) != 0) {
                if(expandOptimizedOrTwisty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x200000 is set just above only when neither the optimized nor the twisty card is
        // expanded.
        if((dirtyFlags & 0x200000L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(expandCustom) {
                        dirtyFlags |= 0x10400L;
                }
                else {
                        dirtyFlags |= 0x8200L;
                }
            }
        }
        // This block runs when any one flag changed, yet it reads all three current values, so
        // collapsing one card keeps the scrim visible while another card stays expanded.
        if ((dirtyFlags & 0x1bL) != 0) {
            // the scrim is shown while any of the cards is expanded
            anyExpanded = expandOptimizedOrTwisty || expandCustom;
            if((dirtyFlags & 0x1bL) != 0) {
                if(anyExpanded) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            ivScrimViewGone = ((anyExpanded) ? (View.VISIBLE) : (View.GONE));
        }
        // Only the groups whose bits were dirty are written. For example, setExpandTwisty alone
        // sets 0x8, so this block and the optimized block are skipped, and only the twisty views
        // and the scrim are updated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonCreateCustom.setVisibility(expandCustomViewGone);
            this.cardCustomRouting.setCardElevation(cardElevationCardCustomRoutingAndroidDimenDp_4CardCustomRoutingAndroidDimenDp_2);
            this.tvCustomDetail.setVisibility(expandCustomViewGone);
            this.tvCustomDisclaimer.setVisibility(expandCustomViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.buttonCreateOptimized.setVisibility(expandOptimizedViewGone);
            this.cardOptimizedRouting.setCardElevation(cardElevationCardOptimizedRoutingAndroidDimenDp_4CardOptimizedRoutingAndroidDimenDp_2);
            this.tvOptimizedDetail.setVisibility(expandOptimizedViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonCreateTwisty.setVisibility(expandTwistyViewGone);
            this.cardTwistyRouting.setCardElevation(cardElevationCardTwistyRoutingAndroidDimenDp_4CardTwistyRoutingAndroidDimenDp_2);
            this.tvTwistyDetail.setVisibility(expandTwistyViewGone);
        }
        // The scrim is refreshed whenever any card flag or the full-refresh bit was dirty.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.ivScrim.setVisibility(ivScrimViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
