/*
 * Keeps the PDF map row's views in step with its three state flags: it records which flags changed
 * in a bit mask and rewrites only the views those flags affect. Each setter stores its value, ORs
 * in a dirty bit under the instance lock and schedules a rebind. executeBindings then takes and
 * clears the mask, derives visibilities and a background color from the stored state, and writes
 * them to the views. Loading takes priority: while loading, the selection marker, the inactive
 * label and the highlight are all suppressed and the progress views are shown.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class ItemPdfMapBindingImpl extends ItemPdfMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; they take slots 12 to 14, after the bound
     * views in slots 0 to 11 of the 15-slot array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
    }
    // 0x1: isSelected, 0x2: isLoading, 0x4: isInactive, 0x8: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout whose background carries the selection highlight; the base class has
     * no public field for it, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves all 15 view slots from the inflated root before delegating to the private
     * constructor.
     */
    public ItemPdfMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers come from mapBindings, not from the order of the base constructor's
     * parameters, so for example guidelineEnd is slot 13 and ivPdfMap is slot 1.
     */
    private ItemPdfMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivCancel.setTag(null);
        this.ivMenu.setTag(null);
        this.ivPdfMap.setTag(null);
        this.ivPdfMapPlaceholder.setTag(null);
        this.ivSelectionDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvFileSize.setTag(null);
        this.tvGeographicSize.setTag(null);
        this.tvInactiveLabel.setTag(null);
        this.tvProgressMessage.setTag(null);
        this.tvSelectionLabel.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it; invalidateAll
        // then makes the first pass write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask that
                // executeBindings tests (0xa, 0xb and 0xe), so all views get written and any finer
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means the views do not yet
            // match the stored state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same ids that the setters pass to notifyPropertyChanged. The cast unboxes
     * a Boolean, so a null or non-Boolean value throws rather than being ignored. An unknown id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (99 == variableId) {
            setIsInactive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInactive(boolean IsInactive) {
        // The value is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value; only the mask update takes the lock, which executeBindings also holds
        // while it takes and clears the mask.
        this.mIsInactive = IsInactive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        // Schedules the pass instead of running it, so several setter calls in a row are applied
        // together.
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock; a setter that runs during the pass sets fresh
        // bits and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State is copied to locals once and the rest of the pass works from these copies; later,
        // the local isSelected is overwritten while loading, but mIsSelected keeps the caller's
        // value.
        boolean isSelected = mIsSelected;
        boolean isLoading = mIsLoading;
        boolean isInactive = mIsInactive;
        int backgroundColor = 0;
        int loadedVisibility;
        boolean notLoading;
        int loadingVisibility;
        int sizeVisibility;

        // 0xb covers isSelected, isLoading and full rebind, the inputs of every value computed in
        // this block; the bits ORed in here record which branch was taken, and of these only 0x20,
        // together with 0x20000 from below, is tested again.
        long bindingFlags = dirtyFlags & 0xbL;
        if (bindingFlags != 0) {
            if (bindingFlags != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x88200L;
                }
                else {
                    dirtyFlags |= 0x44100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLoading) {
                    loadedVisibility = View.GONE;
                }
                else {
                    loadedVisibility = View.VISIBLE;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the space of the two size labels, so the row
                // layout keeps its size while loading; with isLoading true, cancel, placeholder,
                // progress bar and message are VISIBLE, menu and map image are GONE, and the sizes
                // are INVISIBLE.
                sizeVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                // These zeros are placeholders only: each visibility is written to its views
                // solely under the same mask that computed it.
                loadedVisibility = 0;
                loadingVisibility = 0;
                sizeVisibility = 0;
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0xbL) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            loadedVisibility = 0;
            notLoading = false;
            loadingVisibility = 0;
            sizeVisibility = 0;
        }

        bindingFlags = dirtyFlags & 0xeL;
        if (bindingFlags != 0) {
            if (bindingFlags != 0) {
                if (isInactive) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // isSelected or isInactive is set: the loading state is needed below
        if ((dirtyFlags & 0x20020L) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x88200L;
                }
                else {
                    dirtyFlags |= 0x44100L;
                }
            }
            // Example: setIsInactive(true) alone leaves only 0x4, so the first block is skipped
            // and notLoading stays false; the 0x20000 bit set above brings the pass here,
            // notLoading becomes !isLoading, and the inactive label can then show.
            notLoading = !isLoading;
            if ((dirtyFlags & 0xbL) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        bindingFlags = dirtyFlags & 0xbL;
        int selectionVisibility;
        if (bindingFlags != 0) {
            boolean showSelection;
            // The dot and label show only for a row that is selected and not loading; isSelected
            // true with isLoading false gives VISIBLE, and every other combination gives GONE.
            if (isSelected) {
                showSelection = notLoading;
            }
            else {
                showSelection = false;
            }
            if (bindingFlags != 0) {
                if (showSelection) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (!showSelection) {
                selectionVisibility = View.GONE;
            }
            else {
                selectionVisibility = View.VISIBLE;
            }
        }
        else {
            selectionVisibility = 0;
        }

        bindingFlags = dirtyFlags & 0xeL;
        int inactiveLabelVisibility;
        if (bindingFlags != 0) {
            boolean showInactiveLabel;
            // The inactive label follows the same rule: it shows only when the row is inactive and
            // not loading, so a loading row hides it even if it is inactive.
            if (isInactive) {
                showInactiveLabel = notLoading;
            }
            else {
                showInactiveLabel = false;
            }
            if (bindingFlags != 0) {
                if (showInactiveLabel) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            inactiveLabelVisibility = showInactiveLabel ? View.VISIBLE : View.GONE;
        }
        else {
            inactiveLabelVisibility = 0;
        }

        bindingFlags = dirtyFlags & 0xbL;
        if (bindingFlags != 0) {
            // Turns the local isSelected into "selected and not loading", so a loading row always
            // gets the transparent background.
            if (!notLoading) {
                isSelected = false;
            }
            if (bindingFlags != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if (isSelected) {
                backgroundColor = getColorFromResource(mboundView0, R.color.color_light_gray_transparent);
            }
            else {
                backgroundColor = getColorFromResource(mboundView0, R.color.transparent);
            }
        }

        // Each write below is gated by the mask that computed its value, so a change to isInactive
        // alone never touches the loading or selection views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivCancel.setVisibility(loadingVisibility);
            this.ivMenu.setVisibility(loadedVisibility);
            this.ivPdfMap.setVisibility(loadedVisibility);
            this.ivPdfMapPlaceholder.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            this.tvFileSize.setVisibility(sizeVisibility);
            this.tvGeographicSize.setVisibility(sizeVisibility);
            this.tvProgressMessage.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.ivSelectionDot.setVisibility(selectionVisibility);
            // The color int is wrapped in a ColorDrawable before it is set as the root's
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.tvSelectionLabel.setVisibility(selectionVisibility);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.tvInactiveLabel.setVisibility(inactiveLabelVisibility);
        }
    }
}
