/*
 * Binds five boolean day flags to one calendar date cell: the selected marker, the today marker,
 * the text colour of the date, and the indicator image and its visibility. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the instance lock and then requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and recomputes and writes only
 * the views whose inputs changed. mDirtyFlags starts with every bit set, but the constructor's
 * invalidateAll call replaces that value with 0x20, so the first pass writes every view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemCalendarDateBindingImpl extends ItemCalendarDateBinding {

    /**
     * Both stay null because there are no included layouts and no id-based slots, so mapBindings
     * fills every slot of the bindings array from view tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCalendarDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count. The private constructor reads slots 0 through 4 from the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 is clRoot, 1 is ivToday, 2 is tvDate, 3 is ivSelector and 4
        // is ivIndicator. The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once each view is held in a field, the tag that was used to locate it is no longer
        // needed, so it is cleared.
        this.clRoot.setTag(null);
        this.ivIndicator.setTag(null);
        this.ivSelector.setTag(null);
        this.ivToday.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x20. Every section mask in executeBindings
        // (0x21, 0x22, 0x2a, 0x34, 0x30) includes that bit, so the next pass recomputes every
        // value and writes every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts the Object to boolean, so a null throws NullPointerException on
        // unboxing and a non-Boolean value throws ClassCastException. An unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (165 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (177 == variableId) {
            setIsToday((boolean) variable);
        }
        else if (131 == variableId) {
            setIsMultiple((boolean) variable);
        }
        else if (176 == variableId) {
            setIsThisMonth((boolean) variable);
        }
        else if (170 == variableId) {
            setIsSingle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter uses its own bit: isSelected 0x1, isToday 0x2, isMultiple 0x4, isThisMonth 0x8,
     * isSingle 0x10. The id passed to notifyPropertyChanged is the one that setVariable matches
     * for the same setter.
     */
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setIsToday(boolean IsToday) {
        this.isToday = IsToday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setIsMultiple(boolean IsMultiple) {
        this.isMultiple = IsMultiple;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setIsThisMonth(boolean IsThisMonth) {
        this.isThisMonth = IsThisMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setIsSingle(boolean IsSingle) {
        this.isSingle = IsSingle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = this.isSelected;
        boolean isToday = this.isToday;
        boolean isMultiple = this.isMultiple;
        boolean isThisMonth = this.isThisMonth;
        boolean isSingle = this.isSingle;
        // These defaults never reach a view. Each view is written only under the same mask whose
        // section computed its value.
        android.graphics.drawable.Drawable IvIndicatorSrc = null;
        int ivIndicatorVisibility = 0;
        boolean isThisMonthAndNotToday = false;
        int tvDateTextColor = 0;
        int tvDateTextColor1 = 0;
        int ivSelectorVisibility = 0;
        int ivTodayVisibility = 0;

        // The mask 0x21 covers the isSelected bit and the full-refresh bit. Bits from 0x40 upward
        // are set only on this local copy to record which branch a value took, and they are
        // dropped when the method returns.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                ivSelectorVisibility = (isSelected) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isToday) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isToday ? View.VISIBLE : View.GONE
                ivTodayVisibility = (isToday) ? View.VISIBLE : View.GONE;
        }
        // The mask 0x2a covers isToday, isThisMonth and full refresh, because the date colour
        // depends on both flags. The 0x80 bit set here when isThisMonth is true enables the step
        // at the 0x2080 check below.
        if ((dirtyFlags & 0x2aL) != 0) {
            if((dirtyFlags & 0x2aL) != 0) {
                if(isThisMonth) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(isThisMonth) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Visibility uses mask 0x34, which covers isMultiple, isSingle and full refresh. The
        // drawable uses mask 0x30, which leaves out isMultiple because the image choice depends
        // only on isSingle.
        if ((dirtyFlags & 0x34L) != 0) {
            if((dirtyFlags & 0x34L) != 0) {
                if(isSingle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(isSingle) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // When isSingle is true the image is ic_calendar_dash; otherwise it is
            // ic_calendar_double_dash. Both are loaded through AppCompatResources with
            // ivIndicator's context.
            if((dirtyFlags & 0x30L) != 0) {
                // read isSingle ? @drawable/ic_calendar_dash : @drawable/ic_calendar_double_dash
                IvIndicatorSrc = (isSingle) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIndicator.getContext(), R.drawable.ic_calendar_dash) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIndicator.getContext(), R.drawable.ic_calendar_double_dash);
            }
        }

        // This computes the first half of isThisMonth && !isToday. !isToday is taken only when
        // 0x80 was set, and the next block forces the result to false when isThisMonth is false.
        if ((dirtyFlags & 0x2080L) != 0) {
            if((dirtyFlags & 0x2080L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                        isThisMonthAndNotToday = !isToday;
                }
            }
        }
        // For example, isThisMonth true and isToday false gives true and sets 0x8000. Every other
        // combination sets 0x4000, which enables the fallback colour step.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read isThisMonth && !isToday
            isThisMonthAndNotToday = ((isThisMonth) ? isThisMonthAndNotToday : false);
            if((dirtyFlags & 0x2aL) != 0) {
                if(isThisMonthAndNotToday) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if((dirtyFlags & 0x34L) != 0) {
                    // The isMultiple local is reused to hold isSingle || isMultiple, so the
                    // indicator is gone only when both are false. The field this.isMultiple is not
                    // changed.
                    isMultiple = ((isSingle) ? true : isMultiple);
                if((dirtyFlags & 0x34L) != 0) {
                    if(isMultiple) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read isSingle || isMultiple
                ivIndicatorVisibility = isMultiple ? View.VISIBLE : View.GONE;
            }
        }
        // This branch runs when the day is not "this month and not today". The isToday local is
        // reused to hold isThisMonth && isToday. True picks color_almost_white and false picks
        // color_black_20; for example, isThisMonth false with isToday true gives color_black_20.
        if ((dirtyFlags & 0x4000L) != 0) {
            if((dirtyFlags & 0x4000L) != 0) {
                    // read isThisMonth && isToday
                    isToday = ((isThisMonth) ? isToday : false);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if(isToday) {
                        tvDateTextColor1 = getColorFromResource(tvDate, R.color.color_almost_white);
                }
                else {
                        tvDateTextColor1 = getColorFromResource(tvDate, R.color.color_black_20);
                }
            }
        }
        // A current-month day other than today gets color_gray_100. Otherwise the fallback is
        // used, which is read only on that branch, where 0x4000 was set and the fallback was
        // computed.
        if ((dirtyFlags & 0x2aL) != 0) {
            if((dirtyFlags & 0x2aL) != 0) {
                if(isThisMonthAndNotToday) {
                    tvDateTextColor = getColorFromResource(tvDate, R.color.color_gray_100);
                }
                else {
                    tvDateTextColor = tvDateTextColor1;
                }
            }
        }
        // View writes start only after every value is computed. Each write is guarded by the same
        // mask as the section that produced its value.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIndicator, IvIndicatorSrc);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivIndicator.setVisibility(ivIndicatorVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivSelector.setVisibility(ivSelectorVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ivToday.setVisibility(ivTodayVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.tvDate.setTextColor(tvDateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
