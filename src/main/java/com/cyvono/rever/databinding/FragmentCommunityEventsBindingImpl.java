/*
 * Implements the community events binding by recording which state values changed in a bitmask
 * and, when a rebind runs, turning only those values into view properties. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock, notifies property observers and
 * requests a rebind. executeBindings takes and clears the mask, computes the visibility, tint,
 * elevation and rotation for each changed value, then applies them, guarding newer view calls by
 * SDK level. The constructor maps the inflated views into an index array, passes them to the base
 * class and calls invalidateAll, so the first pass applies every value.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentCommunityEventsBindingImpl extends FragmentCommunityEventsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 22 for views that are referenced but never updated. Slots 0 to
     * 13 hold the root and the thirteen views that executeBindings changes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_selector_background, 15);
        sViewsWithIds.put(R.id.barrier_top, 16);
        sViewsWithIds.put(R.id.cl_root, 17);
        sViewsWithIds.put(R.id.tv_year, 18);
        sViewsWithIds.put(R.id.iv_previous, 19);
        sViewsWithIds.put(R.id.iv_next, 20);
        sViewsWithIds.put(R.id.rv_months, 21);
        sViewsWithIds.put(R.id.touch_catcher, 22);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 23 is one more than the highest slot, 22, read by the private constructor.
     */
    public FragmentCommunityEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order. localFieldCount
     * is 0 because no observable objects are bound.
     */
    private FragmentCommunityEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Resets the tags of the views in slots 0 to 13 after mapping; setRootTag then tags the
        // root with this binding.
        this.buttonAddEvent.setTag(null);
        this.cardYearChooser.setTag(null);
        this.ivAddEvent.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivCalendarChevron.setTag(null);
        this.ivList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvCalendar.setTag(null);
        this.rvEvents.setTag(null);
        this.scrim.setTag(null);
        this.tvAddEvent.setTag(null);
        this.tvCalendarMonth.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit, which every mask in executeBindings includes, so the first pass
        // computes and applies all seven values even though no setter has run.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x80 alone selects every branch, and the assignment also replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * mask; it reads the mask under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, which tells the caller the value was
     * ignored. The value is unboxed from Boolean, so null throws NullPointerException and any
     * other type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isLoading
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        // isMonthly
        else if (129 == variableId) {
            setIsMonthly((boolean) variable);
        }
        // isList
        else if (103 == variableId) {
            setIsList((boolean) variable);
        }
        // isAdmin
        else if (51 == variableId) {
            setIsAdmin((boolean) variable);
        }
        // isEmpty
        else if (76 == variableId) {
            setIsEmpty((boolean) variable);
        }
        // showMonthChooser
        else if (237 == variableId) {
            setShowMonthChooser((boolean) variable);
        }
        // isCalendar
        else if (62 == variableId) {
            setIsCalendar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsCalendar(boolean IsCalendar) {
        this.mIsCalendar = IsCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsList(boolean IsList) {
        this.mIsList = IsList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsMonthly(boolean IsMonthly) {
        this.mIsMonthly = IsMonthly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setShowMonthChooser(boolean ShowMonthChooser) {
        this.mShowMonthChooser = ShowMonthChooser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    /**
     * Nothing can arrive here because no observable fields are registered, so it reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, so a setter called during the pass sets a
     * fresh bit for the next pass. Work then runs in two phases: compute each changed value, then
     * apply it. Each test combines the value's bit with 0x80; for isAdmin that is 0x88.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all state fields into locals once, so the compute and apply phases use the same
        // values.
        boolean isLoading = mIsLoading;
        boolean isMonthly = mIsMonthly;
        boolean isList = mIsList;
        boolean isAdmin = mIsAdmin;
        boolean isEmpty = mIsEmpty;
        boolean showMonthChooser = mShowMonthChooser;
        boolean isCalendar = mIsCalendar;
        int ivCalendarChevronVisibleGone = 0;
        int cardYearChooserVisibleGone = 0;
        int ivCalendarChevronRotationAngle = 0;
        float ivListViewElevation = 0;
        int rvEventsViewInvisibleViewVisible = 0;
        int tvEmptyMessageViewVisibleViewGone = 0;
        int ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorColorAlmostWhiteColorGray50 = 0;
        int ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorOrangeDefaultColorColorBlack05 = 0;
        int progressBarVisibleGone = 0;
        int buttonAddEventVisibleGone = 0;
        float ivCalendarViewElevation = 0;
        int ivListBackgroundTintAndroidColorIvListIsListColorOrangeDefaultColorColorBlack05 = 0;
        int ivListBackgroundTintAndroidColorIvListIsListColorColorAlmostWhiteColorGray50 = 0;

        // Example: after setIsLoading(true) the mask is 0x1, 0x1 & 0x81 is non-zero, and
        // progressBar becomes VISIBLE; setIsLoading(false) later gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {

                if (isLoading) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }

                // read isLoading ? View.VISIBLE : View.GONE
                progressBarVisibleGone = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isMonthly true gives 0 degrees and false gives 180, so the chevron flips between the two
        // modes.
        if ((dirtyFlags & 0x82L) != 0) {

                if (isMonthly) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read isMonthly ? 0 : 180
                ivCalendarChevronRotationAngle = ((isMonthly) ? (0) : (180));
        }
        // getDimension resolves dp_2 or zero to pixels for the elevation. Selected, ivList gets an
        // orange_default background tint and a color_almost_white icon tint; unselected, it gets
        // color_black_05 and color_gray_50.
        if ((dirtyFlags & 0x84L) != 0) {

                if (isList) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }

                // read isList ? dimenDp2 : dimenZero
                ivListViewElevation = ((isList) ? (this.ivList.getResources().getDimension(R.dimen.dp_2)) : (this.ivList.getResources().getDimension(R.dimen.zero)));
                // read isList ? R.color.orange_default : R.color.color_black_05
                ivListBackgroundTintAndroidColorIvListIsListColorOrangeDefaultColorColorBlack05 = ((isList) ? (getColorFromResource(ivList, R.color.orange_default)) : (getColorFromResource(ivList, R.color.color_black_05)));
                // read isList ? R.color.color_almost_white : R.color.color_gray_50
                ivListBackgroundTintAndroidColorIvListIsListColorColorAlmostWhiteColorGray50 = ((isList) ? (getColorFromResource(ivList, R.color.color_almost_white)) : (getColorFromResource(ivList, R.color.color_gray_50)));
        }
        // One visibility value serves the button, icon and label, so the add-event control appears
        // or disappears as a unit.
        if ((dirtyFlags & 0x88L) != 0) {

                if (isAdmin) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read isAdmin ? View.VISIBLE : View.GONE
                buttonAddEventVisibleGone = ((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isEmpty true shows tvEmptyMessage and makes rvEvents INVISIBLE, which keeps its layout
        // space; false hides the message with GONE and shows the list. Exactly one of the two is
        // visible.
        if ((dirtyFlags & 0x90L) != 0) {

                if (isEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }

                // read isEmpty ? View.VISIBLE : View.GONE
                tvEmptyMessageViewVisibleViewGone = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.INVISIBLE : View.VISIBLE
                rvEventsViewInvisibleViewVisible = ((isEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // One value hides or shows both the year chooser card and the scrim.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (showMonthChooser) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }

                // read showMonthChooser ? View.VISIBLE : View.GONE
                cardYearChooserVisibleGone = ((showMonthChooser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Styles ivCalendar the same way isList styles ivList, and computes one visibility value
        // for the three calendar views.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (isCalendar) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }

                // read isCalendar ? View.VISIBLE : View.GONE
                ivCalendarChevronVisibleGone = ((isCalendar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isCalendar ? R.color.color_almost_white : R.color.color_gray_50
                ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorColorAlmostWhiteColorGray50 = ((isCalendar) ? (getColorFromResource(ivCalendar, R.color.color_almost_white)) : (getColorFromResource(ivCalendar, R.color.color_gray_50)));
                // read isCalendar ? dimenDp2 : dimenZero
                ivCalendarViewElevation = ((isCalendar) ? (this.ivCalendar.getResources().getDimension(R.dimen.dp_2)) : (this.ivCalendar.getResources().getDimension(R.dimen.zero)));
                // read isCalendar ? R.color.orange_default : R.color.color_black_05
                ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorOrangeDefaultColorColorBlack05 = ((isCalendar) ? (getColorFromResource(ivCalendar, R.color.orange_default)) : (getColorFromResource(ivCalendar, R.color.color_black_05)));
        }
        // batch finished

        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.buttonAddEvent.setVisibility(buttonAddEventVisibleGone);
            this.ivAddEvent.setVisibility(buttonAddEventVisibleGone);
            this.tvAddEvent.setVisibility(buttonAddEventVisibleGone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.cardYearChooser.setVisibility(cardYearChooserVisibleGone);
            this.scrim.setVisibility(cardYearChooserVisibleGone);
        }
        // Background tint lists, elevation and image tint lists need API 21, so on older devices
        // only the three visibility changes below take effect.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.ivCalendar.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorOrangeDefaultColorColorBlack05));
                this.ivCalendar.setElevation(ivCalendarViewElevation);
                this.ivCalendar.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivCalendarBackgroundTintAndroidColorIvCalendarIsCalendarColorColorAlmostWhiteColorGray50));
            }
            this.ivCalendarChevron.setVisibility(ivCalendarChevronVisibleGone);
            this.rvCalendar.setVisibility(ivCalendarChevronVisibleGone);
            this.tvCalendarMonth.setVisibility(ivCalendarChevronVisibleGone);
        }
        // View.setRotation needs API 11, so the chevron stays unrotated below that level.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.ivCalendarChevron.setRotation(ivCalendarChevronRotationAngle);
            }
        }
        // Same API 21 guard as the calendar icon; on older devices ivList shows no selected or
        // unselected styling.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.ivList.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivListBackgroundTintAndroidColorIvListIsListColorOrangeDefaultColorColorBlack05));
                this.ivList.setElevation(ivListViewElevation);
                this.ivList.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivListBackgroundTintAndroidColorIvListIsListColorColorAlmostWhiteColorGray50));
            }
        }
        // Applies the visibility computed from isLoading.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.progressBar.setVisibility(progressBarVisibleGone);
        }
        // Applies the pair computed from isEmpty in the same pass, so the list and the empty
        // message never both show after a rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.rvEvents.setVisibility(rvEventsViewInvisibleViewVisible);
            this.tvEmptyMessage.setVisibility(tvEmptyMessageViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
