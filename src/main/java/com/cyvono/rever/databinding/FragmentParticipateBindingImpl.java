/*
 * Binds nine boolean flags of the participate screen to the visibility of views in its layout, and
 * to the rotation of one chevron. Each setter stores its value, ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, derives
 * each affected value from the stored flags, and writes only to views whose bits are set.
 * invalidateAll sets a bit that every check includes, so the first pass after construction writes
 * every bound view. The other views are looked up by id only so they can be exposed, and no value
 * here is observed for changes.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mapbox.maps.MapView;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.utils.ParallaxScrollView;

/**
 * Dirty-bit layout: bits 0x1 to 0x200 each belong to one setter (0x4 is never set), and 0x400
 * means everything is dirty. Bits from 0x800 up are set only on the local copy inside
 * executeBindings.
 */
public class FragmentParticipateBindingImpl extends FragmentParticipateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Ids of views that no expression writes to, mapped to slots 13 to 42 of the 43-slot
        // bindings array. Slots 0 to 12 hold the views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 13);
        sViewsWithIds.put(R.id.view_featured, 14);
        sViewsWithIds.put(R.id.vp_featured, 15);
        sViewsWithIds.put(R.id.view_featured_cover, 16);
        sViewsWithIds.put(R.id.indicator_featured, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.tv_challenges, 19);
        sViewsWithIds.put(R.id.tv_view_all_challenges, 20);
        sViewsWithIds.put(R.id.rv_challenges, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.flow_view, 23);
        sViewsWithIds.put(R.id.tv_view, 24);
        sViewsWithIds.put(R.id.space_text, 25);
        sViewsWithIds.put(R.id.container_knuckle, 26);
        sViewsWithIds.put(R.id.iv_view, 27);
        sViewsWithIds.put(R.id.view_search, 28);
        sViewsWithIds.put(R.id.barrier_center, 29);
        sViewsWithIds.put(R.id.line2, 30);
        sViewsWithIds.put(R.id.tv_communities, 31);
        sViewsWithIds.put(R.id.tv_view_all_communities, 32);
        sViewsWithIds.put(R.id.rv_communities, 33);
        sViewsWithIds.put(R.id.tv_year, 34);
        sViewsWithIds.put(R.id.iv_previous, 35);
        sViewsWithIds.put(R.id.iv_next, 36);
        sViewsWithIds.put(R.id.rv_months, 37);
        sViewsWithIds.put(R.id.notch_padding, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.v_search_menu_bg, 40);
        sViewsWithIds.put(R.id.fl_search_menu, 41);
        sViewsWithIds.put(R.id.touch_catcher, 42);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the value to 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentParticipateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 43-entry array, placing each view in the slot
        // given by sViewsWithIds or by its bound position 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragmentParticipateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the parent constructor's parameter
        // order. The local field count of 0 means nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (Barrier) bindings[29]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[26]
                , (FrameLayout) bindings[41]
                , (Flow) bindings[23]
                , (ExtensiblePageIndicator) bindings[17]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[36]
                , (AppCompatImageView) bindings[35]
                , (AppCompatImageView) bindings[27]
                , (View) bindings[22]
                , (View) bindings[30]
                , (MapView) bindings[3]
                , (View) bindings[38]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[37]
                , (AppCompatImageView) bindings[11]
                , (ParallaxScrollView) bindings[18]
                , (Space) bindings[13]
                , (View) bindings[25]
                , (View) bindings[42]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[32]
                , (AppCompatTextView) bindings[34]
                , (View) bindings[40]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[28]
                , (ViewPager2) bindings[15]
        );
        // These are the views in slots 0 to 12, the ones the bindings write to. Their tags are
        // reset to null once they have been mapped.
        this.cardYearChooser.setTag(null);
        this.clRoot.setTag(null);
        this.ivCalendarChevron.setTag(null);
        this.ivKnuckleAttribution.setTag(null);
        this.mapview.setTag(null);
        this.progressBar.setTag(null);
        this.rvCalendar.setTag(null);
        this.rvEvents.setTag(null);
        this.scrim.setTag(null);
        this.tvCalendarMonth.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.tvKnuckleAttribution.setTag(null);
        this.tvSearchArea.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass applies the default
        // false flags. For example, mapview becomes INVISIBLE, rvEvents VISIBLE and the chevron is
        // rotated 180.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass sets its bit again for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are copied to locals so that one pass works on one consistent set of values.
        boolean isSearchLoading = this.isSearchLoading;
        boolean isCalendarEmpty = this.isCalendarEmpty;
        boolean isMonthly = this.isMonthly;
        boolean isSearchVisible = this.isSearchVisible;
        boolean showKnuckle = this.showKnuckle;
        boolean isPaused = this.isPaused;
        boolean isMap = this.isMap;
        boolean showMonthChooser = this.showMonthChooser;
        boolean isCalendar = this.isCalendar;

        int progressBarVisibility = 0;
        int ivCalendarChevronRotation = 0;
        int knuckleVisibility = 0;
        boolean isNotPaused = false;
        boolean isNotMap = false;
        int rvEventsVisibility = 0;
        int monthChooserVisibility = 0;
        int calendarVisibility = 0;
        int tvEmptyMessageVisibility = 0;
        int mapviewVisibility = 0;
        int tvSearchAreaVisibility = 0;

        // Mask 0x401 is isSearchLoading or invalidate-all. Each later mask likewise joins 0x400
        // with the bits of every flag its value depends on.
        if ((dirtyFlags & 0x401L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                if (isSearchLoading) {
                    // Bits from 0x800 up only record which branch was taken. Every view write
                    // below tests only bits up to 0x400.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            // read isSearchLoading ? View.VISIBLE : View.GONE
            progressBarVisibility = isSearchLoading ? View.VISIBLE : View.GONE;
        }
        // isMonthly true gives a rotation of 0 and false gives 180.
        if ((dirtyFlags & 0x408L) != 0) {
            if ((dirtyFlags & 0x408L) != 0) {
                if (isMonthly) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // read isMonthly ? 0 : 180
            ivCalendarChevronRotation = isMonthly ? 0 : 180;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                if (showKnuckle) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            // read showKnuckle ? View.VISIBLE : View.GONE
            knuckleVisibility = showKnuckle ? View.VISIBLE : View.GONE;
        }
        // Mask 0x4c0 joins isPaused (0x40) and isMap (0x80), because mapview visibility depends on
        // both. isNotPaused is read again by the block under the same mask further down.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // read !isPaused
            isNotPaused = !isPaused;
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (isNotPaused) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Mask 0x492 covers isMap together with isSearchVisible and isCalendarEmpty, the flags of
        // the three derived values that read isMap. The inner masks pick which of those values
        // needs each step.
        if ((dirtyFlags & 0x492L) != 0) {
            if ((dirtyFlags & 0x490L) != 0) {
                if (isMap) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (isMap) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // isNotMap is computed under 0x482 so it is ready for the tvEmptyMessage block, which
            // uses the same mask.
            if ((dirtyFlags & 0x482L) != 0) {
                // read !isMap
                isNotMap = !isMap;
                if ((dirtyFlags & 0x482L) != 0) {
                    if (isNotMap) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // List and map are exclusive here: isMap true hides rvEvents with GONE, and false
            // shows it.
            if ((dirtyFlags & 0x480L) != 0) {
                // read isMap ? View.GONE : View.VISIBLE
                rvEventsVisibility = isMap ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x500L) != 0) {
                if (showMonthChooser) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            // read showMonthChooser ? View.VISIBLE : View.GONE
            monthChooserVisibility = showMonthChooser ? View.VISIBLE : View.GONE;
        }
        // One value drives the chevron, the month text and the calendar list together.
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                if (isCalendar) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read isCalendar ? View.VISIBLE : View.GONE
            calendarVisibility = isCalendar ? View.VISIBLE : View.GONE;
        }
        // This block runs only when the not-paused branch bit was set above. It repeats the isMap
        // branch marking and changes no computed value.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if ((dirtyFlags & 0x490L) != 0) {
                if (isMap) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (isMap) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The local isCalendarEmpty is overwritten with the combined result. The empty message
        // shows only in list mode with an empty calendar: isMap false with isCalendarEmpty true
        // gives VISIBLE, while isMap true gives GONE whatever the calendar holds.
        if ((dirtyFlags & 0x482L) != 0) {
            // read !isMap ? isCalendarEmpty : false
            isCalendarEmpty = isNotMap ? isCalendarEmpty : false;
            if ((dirtyFlags & 0x482L) != 0) {
                if (isCalendarEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read (!isMap ? isCalendarEmpty : false) ? View.VISIBLE : View.GONE
            tvEmptyMessageVisibility = isCalendarEmpty ? View.VISIBLE : View.GONE;
        }
        // The map shows only when the screen is not paused and in map mode. Otherwise it is
        // INVISIBLE rather than GONE, so it keeps its layout space. For example, isMap true with
        // isPaused true gives INVISIBLE.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // read !isPaused ? isMap : false
            boolean showMap = isNotPaused ? isMap : false;
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (showMap) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            // read (!isPaused ? isMap : false) ? View.VISIBLE : View.INVISIBLE
            mapviewVisibility = showMap ? View.VISIBLE : View.INVISIBLE;
        }
        // The search area shows only in map mode with isSearchVisible set, and the local is
        // overwritten with that combined value. For example, isMap false gives GONE even when
        // isSearchVisible is true.
        if ((dirtyFlags & 0x490L) != 0) {
            // read isMap ? isSearchVisible : false
            isSearchVisible = isMap ? isSearchVisible : false;
            if ((dirtyFlags & 0x490L) != 0) {
                if (isSearchVisible) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // read (isMap ? isSearchVisible : false) ? View.VISIBLE : View.GONE
            tvSearchAreaVisibility = isSearchVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {
            // cardYearChooser and scrim share one visibility value, so the scrim appears exactly
            // when the month chooser does.
            this.cardYearChooser.setVisibility(monthChooserVisibility);
            this.scrim.setVisibility(monthChooserVisibility);
        }
        // View.setRotation exists only from API 11, hence the SDK check.
        if ((dirtyFlags & 0x408L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivCalendarChevron.setRotation(ivCalendarChevronRotation);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.ivCalendarChevron.setVisibility(calendarVisibility);
            this.rvCalendar.setVisibility(calendarVisibility);
            this.tvCalendarMonth.setVisibility(calendarVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.ivKnuckleAttribution.setVisibility(knuckleVisibility);
            this.tvKnuckleAttribution.setVisibility(knuckleVisibility);
        }
        // mapview is written when isPaused, isMap or invalidate-all changed.
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.mapview.setVisibility(mapviewVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.rvEvents.setVisibility(rvEventsVisibility);
        }
        // tvEmptyMessage is written when isMap, isCalendarEmpty or invalidate-all changed.
        if ((dirtyFlags & 0x482L) != 0) {
            this.tvEmptyMessage.setVisibility(tvEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.tvSearchArea.setVisibility(tvSearchAreaVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones start value and the 0x400 set
        // by invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 0x400 is part of every mask, any bits pending before
            // are still covered.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Stores the value only, with no dirty bit, no notification and no rebind. executeBindings
        // never reads isLoading, so this setter changes no view.
        this.isLoading = IsLoading;
    }

    @Override
    public void setIsSearchLoading(boolean IsSearchLoading) {
        // Each setter below follows this order: store the field, set its bit under the lock,
        // notify listeners with the same id that setVariable uses (162 here), then request a
        // rebind that later runs executeBindings.
        this.isSearchLoading = IsSearchLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setIsCalendarEmpty(boolean IsCalendarEmpty) {
        this.isCalendarEmpty = IsCalendarEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setIsMonthly(boolean IsMonthly) {
        this.isMonthly = IsMonthly;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setIsSearchVisible(boolean IsSearchVisible) {
        this.isSearchVisible = IsSearchVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setShowKnuckle(boolean ShowKnuckle) {
        this.showKnuckle = ShowKnuckle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public void setIsPaused(boolean IsPaused) {
        this.isPaused = IsPaused;
        synchronized (this) {
            // isPaused affects only mapview, through mask 0x4c0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setIsMap(boolean IsMap) {
        this.isMap = IsMap;
        synchronized (this) {
            // Bit 0x80 appears in the masks for mapview, rvEvents, tvEmptyMessage and
            // tvSearchArea, so one call can update four views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setShowMonthChooser(boolean ShowMonthChooser) {
        this.showMonthChooser = ShowMonthChooser;
        synchronized (this) {
            // Bit 0x100 drives both cardYearChooser and scrim.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setIsCalendar(boolean IsCalendar) {
        this.isCalendar = IsCalendar;
        synchronized (this) {
            // Bit 0x200 drives the three calendar views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches a variable id to its setter. An unknown id changes nothing and returns false.
        // The cast unboxes value, so a null or non-Boolean value throws instead of setting a flag.
        boolean variableSet = true;
        if (162 == variableId) {
            setIsSearchLoading((boolean) value);
        } else if (63 == variableId) {
            setIsCalendarEmpty((boolean) value);
        } else if (104 == variableId) {
            setIsLoading((boolean) value);
        } else if (129 == variableId) {
            setIsMonthly((boolean) value);
        } else if (163 == variableId) {
            setIsSearchVisible((boolean) value);
        } else if (234 == variableId) {
            setShowKnuckle((boolean) value);
        } else if (146 == variableId) {
            setIsPaused((boolean) value);
        } else if (122 == variableId) {
            setIsMap((boolean) value);
        } else if (237 == variableId) {
            setShowMonthChooser((boolean) value);
        } else if (62 == variableId) {
            setIsCalendar((boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
