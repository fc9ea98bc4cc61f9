/*
 * Turns the five add-rides state flags into view changes on the fragment_community_add_rides
 * screen. Each setter stores its value, marks a dirty bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes those bits and updates only the views whose
 * inputs changed. invalidateAll sets one extra bit that every check includes, which forces a full
 * refresh, and the constructor calls it once. The featured-expanded flag also gates the unselect
 * button and the featured empty message, so changing it recomputes both of those views as well.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvono.rever.R;
import com.cyvono.rever.utils.ViewUtilsKt;

public class FragmentCommunityAddRidesBindingImpl extends FragmentCommunityAddRidesBinding {

    /**
     * Null because the layout has no included sub-layouts, which mapBindings accepts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 24 of the bindings array; mapBindings fills slots 0 to 8
        // (the root and the views that take bound values) without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.tv_manage_featured, 11);
        sViewsWithIds.put(R.id.iv_unselect, 12);
        sViewsWithIds.put(R.id.tv_selected_featured, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.rv_featured_rides, 15);
        sViewsWithIds.put(R.id.barrier_featured_rides, 16);
        sViewsWithIds.put(R.id.tv_add_rides, 17);
        sViewsWithIds.put(R.id.tv_add, 18);
        sViewsWithIds.put(R.id.button_unselect_new, 19);
        sViewsWithIds.put(R.id.iv_unselect_new, 20);
        sViewsWithIds.put(R.id.tv_selected_new, 21);
        sViewsWithIds.put(R.id.rv_add_rides, 22);
        sViewsWithIds.put(R.id.container_bottom, 23);
        sViewsWithIds.put(R.id.button_save, 24);
    }
    /**
     * The root ConstraintLayout sits in slot 0; it has no public field and is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark isLoadingNew, isFeaturedSelected, isFeaturedEmpty,
     * isAddEmpty and isFeaturedExpanded as changed, and 0x20 forces every view to update. The
     * starting value -1 sets all bits until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunityAddRidesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 through 24, which matches the largest slot
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityAddRidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tags on the nine views in slots 0 to 8 once they have been found, so those
        // tags do not stay on the views.
        this.buttonUnselectFeatured.setTag(null);
        this.groupFeatured.setTag(null);
        this.ivDelete.setTag(null);
        this.ivRidesChevron.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.spaceRides.setTag(null);
        this.tvAddEmptyMessage.setTag(null);
        this.tvFeaturedEmptyMessage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every bound view, whatever values the setters
        // receive before then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending per-variable bits, since 0x20
                // already covers every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single variable's bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. The boolean cast
        // unboxes variable, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException; an unknown id sets nothing and returns false.
        if (113 == variableId) {
            setIsLoadingNew((boolean) variable);
        }
        else if (88 == variableId) {
            setIsFeaturedSelected((boolean) variable);
        }
        else if (86 == variableId) {
            setIsFeaturedEmpty((boolean) variable);
        }
        else if (50 == variableId) {
            setIsAddEmpty((boolean) variable);
        }
        else if (87 == variableId) {
            setIsFeaturedExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingNew(boolean IsLoadingNew) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value; the other four setters follow the same order.
        this.mIsLoadingNew = IsLoadingNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setIsFeaturedSelected(boolean IsFeaturedSelected) {
        this.mIsFeaturedSelected = IsFeaturedSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsFeaturedEmpty(boolean IsFeaturedEmpty) {
        this.mIsFeaturedEmpty = IsFeaturedEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsAddEmpty(boolean IsAddEmpty) {
        this.mIsAddEmpty = IsAddEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsFeaturedExpanded(boolean IsFeaturedExpanded) {
        this.mIsFeaturedExpanded = IsFeaturedExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can ever
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs afterwards marks a
        // new pending bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies, so the forced-false overrides further down change only this pass
        // and never the stored fields.
        boolean isLoadingNew = mIsLoadingNew;
        boolean isFeaturedSelected = mIsFeaturedSelected;
        boolean isFeaturedEmpty = mIsFeaturedEmpty;
        boolean isAddEmpty = mIsAddEmpty;
        boolean isFeaturedExpanded = mIsFeaturedExpanded;
        int progressBarVisibility = 0;
        int ivDeleteTintColor = 0;
        int tvAddEmptyMessageVisibility = 0;
        int groupFeaturedVisibility = 0;
        int ivRidesChevronRotation = 0;
        float spaceRidesMarginTop = 0;
        int buttonUnselectFeaturedVisibility = 0;
        int tvFeaturedEmptyMessageVisibility = 0;

        // Mask 0x21 means isLoadingNew changed or a full refresh is due. For example,
        // setIsLoadingNew(true) alone leaves 0x1, which shows the progress bar and touches no
        // other view.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isLoadingNew ? 0x2000000L : 0x1000000L;
            }
            progressBarVisibility = isLoadingNew ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (isFeaturedSelected) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A selected featured ride tints the delete icon with color_gray_100 and an unselected
            // one with color_gray_50, looked up through ivDelete's resources.
            ivDeleteTintColor = getColorFromResource(ivDelete, isFeaturedSelected ? R.color.color_gray_100 : R.color.color_gray_50);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isAddEmpty ? 0x200L : 0x100L;
            }
            tvAddEmptyMessageVisibility = isAddEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 0x36 covers every value that depends on isFeaturedExpanded. The chevron, group and
        // spacing values below are computed only when expansion itself changed (0x30).
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (isFeaturedExpanded) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= isFeaturedExpanded ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isFeaturedExpanded ? 0x288000L : 0x144000L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // When expanded, the featured group is visible, the chevron sits at 0 degrees and
                // the spacer's top margin is R.dimen.zero. When collapsed, the group is gone, the
                // chevron turns 180 degrees and the margin becomes activity_horizontal_margin.
                spaceRidesMarginTop = spaceRides.getResources().getDimension(isFeaturedExpanded ? R.dimen.zero : R.dimen.activity_horizontal_margin);
                groupFeaturedVisibility = isFeaturedExpanded ? View.VISIBLE : View.GONE;
                ivRidesChevronRotation = isFeaturedExpanded ? 0 : 180;
            }
        }
        if ((dirtyFlags & 0x80L) != 0 && (dirtyFlags & 0x22L) != 0) {
            if (isFeaturedSelected) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // the unselect button only shows while the featured section is expanded
            if (!isFeaturedExpanded) {
                // Collapsing hides the button even when a ride is still selected; the flag in
                // mIsFeaturedSelected is kept and applies again once the section expands.
                isFeaturedSelected = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= isFeaturedSelected ? 0x20000L : 0x10000L;
            }
            buttonUnselectFeaturedVisibility = isFeaturedSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The featured empty message shows only when the section is both expanded and empty.
            // For example, setIsFeaturedEmpty(true) while collapsed sets 0x4, the 0x34 check
            // passes, the local value becomes false, and the message stays GONE.
            if (!isFeaturedExpanded) {
                isFeaturedEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= isFeaturedEmpty ? 0x800000L : 0x400000L;
            }
            tvFeaturedEmptyMessageVisibility = isFeaturedEmpty ? View.VISIBLE : View.GONE;
        }

        // Views are written only under the same masks used to compute their values, so a view
        // whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x32L) != 0) {
            this.buttonUnselectFeatured.setVisibility(buttonUnselectFeaturedVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.groupFeatured.setVisibility(groupFeaturedVisibility);
            // setLayoutMarginTop in ViewUtilsKt applies the spacer's top margin, since a plain
            // view has no setter for it.
            ViewUtilsKt.setLayoutMarginTop(this.spaceRides, spaceRidesMarginTop);
            // setRotation needs API 11 and setImageTintList below needs API 21. On older builds
            // those writes are skipped and the views keep their layout defaults.
            if (getBuildSdkInt() >= 11) {
                this.ivRidesChevron.setRotation(ivRidesChevronRotation);
            }
        }
        if ((dirtyFlags & 0x22L) != 0 && getBuildSdkInt() >= 21) {
            this.ivDelete.setImageTintList(Converters.convertColorToColorStateList(ivDeleteTintColor));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvAddEmptyMessage.setVisibility(tvAddEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvFeaturedEmptyMessage.setVisibility(tvFeaturedEmptyMessageVisibility);
        }
    }
}
