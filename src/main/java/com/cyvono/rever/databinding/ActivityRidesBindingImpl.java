/*
 * Binds the rides screen from four values: whether the sort menu is open, the chosen sort type,
 * whether the list is empty and whether favorites are shown. Each setter stores its value, ORs its
 * own bit (0x1, 0x2, 0x4, 0x8) into mDirtyFlags, notifies the property and requests a rebind.
 * invalidateAll sets only 0x10, which every mask below includes. executeBindings snapshots and
 * clears the bits, computes each derived value only when its input or 0x10 is dirty, then writes
 * views under the same masks. The sort type picks one of three rows (0 tracked, 1 planned, 2
 * favorites) to draw in black with a selected dot.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityRidesBindingImpl extends ActivityRidesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 17 are found by id. Slots 1 to 9 are left for views located by binding tag,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.line0, 12);
        sViewsWithIds.put(R.id.v_rides_bg, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.tv_sort, 16);
        sViewsWithIds.put(R.id.iv_closer, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityRidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Each view that an expression writes to has its binding tag cleared here, after the base
        // constructor has stored the typed references.
        this.line1.setTag(null);
        this.llSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewEmptyListMessage.setTag(null);
        this.tvFavorites.setTag(null);
        this.tvPlanned.setTag(null);
        this.tvTracked.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is set, yet it makes every block in executeBindings run, so the first pass
        // writes all views from the field values as they stand.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 is in all four masks
                // (0x11, 0x12, 0x14, 0x18), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The casts unbox, so a null value throws NullPointerException and a wrong
        // type throws ClassCastException.
        if (192 == variableId) {
            setSortMenuOpened((boolean) variable);
        }
        else if (193 == variableId) {
            setSortType((int) variable);
        }
        else if (68 == variableId) {
            setIsEmptyList((boolean) variable);
        }
        else if (178 == variableId) {
            setShowFavorites((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSortMenuOpened(boolean SortMenuOpened) {
        // The value is stored before the bit is set under the lock, so the pass that clears the
        // bit reads the new value; the other setters follow the same order.
        this.mSortMenuOpened = SortMenuOpened;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public void setSortType(int SortType) {
        // Any int is accepted, but values other than 0, 1 and 2 leave no row selected.
        this.mSortType = SortType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setIsEmptyList(boolean IsEmptyList) {
        this.mIsEmptyList = IsEmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setShowFavorites(boolean ShowFavorites) {
        // Controls the divider line1 and the favorites dot as well as tvFavorites.
        this.mShowFavorites = ShowFavorites;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortMenuOpened = mSortMenuOpened;
        int sortType = mSortType;
        boolean isEmptyList = mIsEmptyList;
        boolean showFavorites = mShowFavorites;
        // Locals start at zero or null and are filled only inside the block guarded by their mask.
        // The write blocks use the same masks, so a default value is never pushed to a view.
        int sortMenuOpenedViewVISIBLEViewGONE = 0;
        boolean sortTypeTracked = false;
        // Dot for mboundView4, chosen by sortType == 0.
        android.graphics.drawable.Drawable sortTypeTrackedIconDotSelectedIconDot = null;
        int tvFavoritesAndroidColorBlackTvFavoritesAndroidColorGrayTextFeed = 0;
        int tvTrackedAndroidColorBlackTvTrackedAndroidColorGrayTextFeed = 0;
        boolean sortTypeFavorites = false;
        int tvPlannedAndroidColorBlackTvPlannedAndroidColorGrayTextFeed = 0;
        boolean sortTypePlanned = false;
        // Despite its name, this holds the dot for mboundView6, chosen by sortType == 1.
        android.graphics.drawable.Drawable sortTypeTrackedIconDotSelectedAndroidx_appcompat_content_res_AppCompatResources_getDrawable_mboundView4_getContext_R_drawable_icon_dot_selectedIconDotSelected = null;
        int textViewEmptyListMessageAndroidIntVISIBLEAndroidIntGONE = 0;
        int showFavoritesViewVISIBLEViewGONE = 0;
        // Despite its name, this holds the dot for mboundView9, chosen by sortType == 2.
        android.graphics.drawable.Drawable sortTypeTrackedIconDotSelectedIconDotSelected = null;

        // Runs on bit 0x1 or 0x10. llSort becomes VISIBLE when the menu is open and GONE
        // otherwise, so a closed menu takes no layout space.
        if ((dirtyFlags & 0x11L) != 0) {



                if (sortMenuOpened) {
                    // Bits from 0x20 upward are set only in this local copy to mark which branch
                    // each condition took; mDirtyFlags never holds them.
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }


                // read sortMenuOpened ? View.VISIBLE : View.GONE
                sortMenuOpenedViewVISIBLEViewGONE = ((sortMenuOpened) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setSortType(1) sets 0x2, so sortTypePlanned is true. tvPlanned turns black and
        // mboundView6 gets icon_dot_selected, while tvTracked and tvFavorites get gray_text_feed
        // and their dots get icon_dot. A value such as 3 or -1 matches none of the three, so every
        // row goes gray.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read (sortType) == (0)
                    sortTypeTracked = (sortType) == (0);
                    // read (sortType) == (2)
                    sortTypeFavorites = (sortType) == (2);
                    // read (sortType) == (1)
                    sortTypePlanned = (sortType) == (1);
                if((dirtyFlags & 0x12L) != 0) {
                    if(sortTypeTracked) {
                            dirtyFlags |= 0x40000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(sortTypeFavorites) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(sortTypePlanned) {
                            dirtyFlags |= 0x40L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x8000L;
                    }
                }


                        // read (sortType == 0) ? R.color.black : R.color.gray_text_feed
                        tvTrackedAndroidColorBlackTvTrackedAndroidColorGrayTextFeed = ((sortTypeTracked) ? (getColorFromResource(tvTracked, R.color.black)) : (getColorFromResource(tvTracked, R.color.gray_text_feed)));
                        // read (sortType == 0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_dot_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_dot)
                        sortTypeTrackedIconDotSelectedIconDot = ((sortTypeTracked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_dot_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_dot)));
                        // read (sortType == 2) ? R.color.black : R.color.gray_text_feed
                        tvFavoritesAndroidColorBlackTvFavoritesAndroidColorGrayTextFeed = ((sortTypeFavorites) ? (getColorFromResource(tvFavorites, R.color.black)) : (getColorFromResource(tvFavorites, R.color.gray_text_feed)));
                        // read (sortType == 2) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dot_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dot)
                        sortTypeTrackedIconDotSelectedIconDotSelected = ((sortTypeFavorites) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dot_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dot)));
                        // read (sortType == 1) ? R.color.black : R.color.gray_text_feed
                        tvPlannedAndroidColorBlackTvPlannedAndroidColorGrayTextFeed = ((sortTypePlanned) ? (getColorFromResource(tvPlanned, R.color.black)) : (getColorFromResource(tvPlanned, R.color.gray_text_feed)));
                        // read (sortType == 1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_dot_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_dot)
                        sortTypeTrackedIconDotSelectedAndroidx_appcompat_content_res_AppCompatResources_getDrawable_mboundView4_getContext_R_drawable_icon_dot_selectedIconDotSelected = ((sortTypePlanned) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_dot_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.icon_dot)));
        }
        // Runs on bit 0x4 or 0x10, and the empty-list message is visible only while isEmptyList is
        // true.
        if ((dirtyFlags & 0x14L) != 0) {



                if (isEmptyList) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }


                // read isEmptyList ? View.VISIBLE : View.GONE
                textViewEmptyListMessageAndroidIntVISIBLEAndroidIntGONE = ((isEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on bit 0x8 or 0x10, and the one visibility value computed here is shared by line1,
        // mboundView9 and tvFavorites.
        if ((dirtyFlags & 0x18L) != 0) {



                if (showFavorites) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }


                // read showFavorites ? View.VISIBLE : View.GONE
                showFavoritesViewVISIBLEViewGONE = ((showFavorites) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every dot and row color is rewritten together whenever sortType changes, even for rows
        // whose state stays the same. Each such pass fetches three drawables through
        // AppCompatResources.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sortTypeTrackedIconDotSelectedIconDot);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, sortTypeTrackedIconDotSelectedAndroidx_appcompat_content_res_AppCompatResources_getDrawable_mboundView4_getContext_R_drawable_icon_dot_selectedIconDotSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, sortTypeTrackedIconDotSelectedIconDotSelected);
            this.tvFavorites.setTextColor(tvFavoritesAndroidColorBlackTvFavoritesAndroidColorGrayTextFeed);
            this.tvPlanned.setTextColor(tvPlannedAndroidColorBlackTvPlannedAndroidColorGrayTextFeed);
            this.tvTracked.setTextColor(tvTrackedAndroidColorBlackTvTrackedAndroidColorGrayTextFeed);
        }
        // With GONE, line1 and the favorites dot and label drop out of the layout, but their color
        // and dot still follow sortType.
        if ((dirtyFlags & 0x18L) != 0) {

            this.line1.setVisibility(((int) showFavoritesViewVISIBLEViewGONE));
            this.mboundView9.setVisibility(((int) showFavoritesViewVISIBLEViewGONE));
            this.tvFavorites.setVisibility(((int) showFavoritesViewVISIBLEViewGONE));
        }
        // llSort is written only when the menu state or a full refresh is dirty, so a sort-type
        // change alone leaves the menu's visibility as it was.
        if ((dirtyFlags & 0x11L) != 0) {

            this.llSort.setVisibility(sortMenuOpenedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.textViewEmptyListMessage.setVisibility(textViewEmptyListMessageAndroidIntVISIBLEAndroidIntGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortMenuOpened
        flag 1 (0x2L): sortType
        flag 2 (0x4L): isEmptyList
        flag 3 (0x8L): showFavorites
        flag 4 (0x10L): null
    flag mapping end*/
}
