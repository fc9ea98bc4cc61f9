/*
 * Binds the event screen's layout to nine boolean variables and turns them into view visibility
 * and one button label. Setters whose values reach the views store the value, set one bit in
 * mDirtyFlags, notify listeners and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose bits are set. invalidateAll sets
 * bit 0x200, which every mask in executeBindings includes, so the first pass after construction
 * writes every bound view. The constructor maps the inflated tree into a 38-slot array and hands
 * the slots to the superclass as typed view references.
 */
package com.cyvono.rever.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    /**
     * Null tells mapBindings that this layout passes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 15 to 37 for views that have an id but no expression; slots 0
     * to 14 hold the views the bindings write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.iv_banner, 16);
        sViewsWithIds.put(R.id.iv_scrim, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.iv_button_background, 19);
        sViewsWithIds.put(R.id.iv_locate, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.iv_options, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.tv_dot, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.tv_start_date, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.button_join, 28);
        sViewsWithIds.put(R.id.line_top, 29);
        sViewsWithIds.put(R.id.tv_about, 30);
        sViewsWithIds.put(R.id.tv_description, 31);
        sViewsWithIds.put(R.id.line_middle, 32);
        sViewsWithIds.put(R.id.tv_title_featured, 33);
        sViewsWithIds.put(R.id.rv_event_rides, 34);
        sViewsWithIds.put(R.id.line_bottom, 35);
        sViewsWithIds.put(R.id.tv_participants, 36);
        sViewsWithIds.put(R.id.fragment_participants, 37);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll in the
     * constructor replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one more than the highest slot, 37, so every index used below fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false. Argument order must match the superclass constructor, and each slot
        // index must match the one mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (com.cyvono.rever.utils.SkeletonView) bindings[5]
            , (com.cyvono.rever.utils.SkeletonView) bindings[1]
            , (com.cyvono.rever.utils.SkeletonView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag each bound view carried during mapping so it does not stay on the view
        // after binding.
        this.buttonAddFeaturedRide.setTag(null);
        this.buttonMore.setTag(null);
        this.fragmentContainer.setTag(null);
        this.ivAddFeaturedRide.setTag(null);
        this.ivCloseBanner.setTag(null);
        this.ivLocation.setTag(null);
        this.ivStartDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phLocation.setTag(null);
        this.phName.setTag(null);
        this.phTime.setTag(null);
        this.tvAddFeaturedRide.setTag(null);
        this.tvHostBanner.setTag(null);
        this.tvRidesEmpty.setTag(null);
        this.tvViewAllFeaturedRides.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the default
        // false values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x200 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a setter that ran after the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged. A null variable throws
        // NullPointerException when unboxed, and a non-Boolean throws ClassCastException.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (97 == variableId) {
            setIsHosting((boolean) variable);
        }
        else if (66 == variableId) {
            setIsChildFragmentShowing((boolean) variable);
        }
        else if (51 == variableId) {
            setIsAdmin((boolean) variable);
        }
        else if (249 == variableId) {
            setShowingDescription((boolean) variable);
        }
        else if (28 == variableId) {
            setGoingExpanded((boolean) variable);
        }
        else if (32 == variableId) {
            setHasDescription((boolean) variable);
        }
        else if (78 == variableId) {
            setIsEmptyList((boolean) variable);
        }
        else if (34 == variableId) {
            setHasLocation((boolean) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell that the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The field is written first, the bit is set under the lock, and only then is the rebind
        // requested, so the pass that runs always sees the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 selects the loading group in executeBindings (mask 0x201).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsHosting(boolean IsHosting) {
        this.mIsHosting = IsHosting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setIsChildFragmentShowing(boolean isChildFragmentShowing) {
        this.mIsChildFragmentShowing = isChildFragmentShowing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsAdmin(boolean isAdmin) {
        this.mIsAdmin = isAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowingDescription(boolean showingDescription) {
        this.mShowingDescription = showingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setGoingExpanded(boolean goingExpanded) {
        // Only stores the value; executeBindings never reads mGoingExpanded, so no bit is set and
        // no pass is requested.
        this.mGoingExpanded = goingExpanded;
    }
    @Override
    public void setHasDescription(boolean hasDescription) {
        this.mHasDescription = hasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyList(boolean isEmptyList) {
        this.mIsEmptyList = isEmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHasLocation(boolean hasLocation) {
        // Only stores the value; executeBindings never reads mHasLocation, so no bit is set and no
        // pass is requested.
        this.mHasLocation = hasLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released; a setter racing in here has already set its
        // bit for the next pass.
        boolean isLoading = this.mIsLoading;
        boolean isHosting = this.mIsHosting;
        boolean isChildFragmentShowing = this.mIsChildFragmentShowing;
        boolean isAdmin = this.mIsAdmin;
        boolean showingDescription = this.mShowingDescription;
        boolean hasDescription = this.mHasDescription;
        boolean isEmptyList = this.mIsEmptyList;
        // Each computed value is written to a view only when its own block below runs, so these
        // defaults never reach a view.
        int loadedVisibility = 0;
        int placeholderVisibility = 0;
        int hostBannerVisibility = 0;
        int childFragmentVisibility = 0;
        int addFeaturedRideVisibility = 0;
        String buttonMoreText = null;
        int buttonMoreVisibility = 0;
        int ridesEmptyVisibility = 0;
        int viewAllFeaturedRidesVisibility = 0;

        // Example: setIsLoading(true) leaves flags at 0x1, and 0x1 & 0x201 is nonzero, so
        // loadedVisibility becomes GONE and placeholderVisibility VISIBLE, while every other block
        // is skipped.
        if ((dirtyFlags & 0x201L) != 0) {
            dirtyFlags |= isLoading ? 0x800400L : 0x400400L;
            // while loading, the placeholders replace the date and location icons
            loadedVisibility = isLoading ? View.GONE : View.VISIBLE;
            placeholderVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            dirtyFlags |= isHosting ? 0x80000L : 0x40000L;
            hostBannerVisibility = isHosting ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            dirtyFlags |= isChildFragmentShowing ? 0x200000L : 0x100000L;
            childFragmentVisibility = isChildFragmentShowing ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            dirtyFlags |= isAdmin ? 0x20000L : 0x10000L;
            addFeaturedRideVisibility = isAdmin ? View.VISIBLE : View.GONE;
        }
        // The string is read from buttonMore's own resources, so it follows that view's
        // configuration; showingDescription true selects show_less, false selects show_more.
        if ((dirtyFlags & 0x210L) != 0) {
            dirtyFlags |= showingDescription ? 0x8000000L : 0x4000000L;
            Resources resources = this.buttonMore.getResources();
            buttonMoreText = resources.getString(showingDescription ? R.string.show_less : R.string.show_more);
        }
        // Visibility of the same button is driven by a different variable (bit 0x40), so label and
        // visibility can update in separate passes.
        if ((dirtyFlags & 0x240L) != 0) {
            dirtyFlags |= hasDescription ? 0x2000000L : 0x1000000L;
            buttonMoreVisibility = hasDescription ? View.VISIBLE : View.GONE;
        }
        // INVISIBLE keeps the view-all link's layout space while the list is empty, whereas GONE
        // removes the empty-state text from the layout entirely.
        if ((dirtyFlags & 0x280L) != 0) {
            dirtyFlags |= isEmptyList ? 0xA000L : 0x5000L;
            viewAllFeaturedRidesVisibility = isEmptyList ? View.INVISIBLE : View.VISIBLE;
            ridesEmptyVisibility = isEmptyList ? View.VISIBLE : View.GONE;
        }

        // View writes reuse the same masks as the computations above, so a view is touched only
        // when its own variable changed or after invalidateAll.
        if ((dirtyFlags & 0x208L) != 0) {
            this.buttonAddFeaturedRide.setVisibility(addFeaturedRideVisibility);
            this.ivAddFeaturedRide.setVisibility(addFeaturedRideVisibility);
            this.tvAddFeaturedRide.setVisibility(addFeaturedRideVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Goes through the binding adapter, which skips the write when the text is unchanged
            // instead of resetting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonMore, buttonMoreText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.buttonMore.setVisibility(buttonMoreVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.fragmentContainer.setVisibility(childFragmentVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.ivCloseBanner.setVisibility(hostBannerVisibility);
            this.tvHostBanner.setVisibility(hostBannerVisibility);
        }
        // One bit drives both sets of views in opposite directions, so the icons and their
        // placeholders are never visible together.
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivLocation.setVisibility(loadedVisibility);
            this.ivStartDate.setVisibility(loadedVisibility);
            this.phLocation.setVisibility(placeholderVisibility);
            this.phName.setVisibility(placeholderVisibility);
            this.phTime.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.tvRidesEmpty.setVisibility(ridesEmptyVisibility);
            this.tvViewAllFeaturedRides.setVisibility(viewAllFeaturedRidesVisibility);
        }
    }
}
