/*
 * Keeps the ride-trim screen's views in step with seven boolean variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, works out colours, drawables, visibilities and help text only for the
 * sections whose bits changed, and then pushes the results to the views. invalidateAll sets bit
 * 0x80, which every mask in executeBindings contains, so the first pass after construction
 * refreshes every bound view. setVariable routes numeric variable ids to the same setters.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class ActivityRideTrimBindingImpl extends ActivityRideTrimBinding {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id with their slot in the
        // bindings array. Slots 13 to 18 follow the bound views in slots 0 to 12, which
        // mapBindings finds through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.map, 15);
        sViewsWithIds.put(R.id.cl_bottom, 16);
        sViewsWithIds.put(R.id.tv_stats, 17);
        sViewsWithIds.put(R.id.v_bottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Bits mark which variables need their views refreshed: 0x1 missedRouteLine, 0x2 isLoading,
     * 0x4 isTrimmingEnd, 0x8 isChanged, 0x10 isTrimmingStart, 0x20 isTrimmed, 0x40
     * longPressWithoutTrim and 0x80 everything. The field starts at -1, meaning all bits, until
     * the constructor's invalidateAll sets it to 0x80. It is read and written under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityRideTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each view index from 0 to 18 that is
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRideTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings read to find each bound view; from here on, the views
        // are reached through these fields.
        this.ivTrimEnd.setTag(null);
        this.ivTrimStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHelp.setTag(null);
        this.tvReset.setTag(null);
        this.tvSave.setTag(null);
        this.tvTrimEnd.setTag(null);
        this.tvTrimStart.setTag(null);
        this.tvUndo.setTag(null);
        this.vTrimEnd.setTag(null);
        this.vTrimStart.setTag(null);
        // Links the root view to this binding so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers the setters pass to notifyPropertyChanged. An unknown id
        // leaves every variable untouched and returns false. Each value is cast to Boolean and
        // unboxed, so it must be a non-null Boolean.
        boolean variableSet = true;
        if (198 == variableId) {
            setMissedRouteLine((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setIsTrimmingEnd((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setIsChanged((java.lang.Boolean) variable);
        }
        else if (180 == variableId) {
            setIsTrimmingStart((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setIsTrimmed((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setLongPressWithoutTrim((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissedRouteLine(boolean MissedRouteLine) {
        // Stores the value first and then marks bit 0x1 under the lock; executeBindings reads the
        // fields after taking the flags, so it sees the new value. notifyPropertyChanged informs
        // property listeners, and requestRebind schedules the bind instead of running it now.
        this.missedRouteLine = MissedRouteLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Same order of steps as setMissedRouteLine; bit 0x2 feeds only the loading view's
        // visibility.
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsTrimmingEnd(boolean IsTrimmingEnd) {
        // Bit 0x4 drives the end handle's tint, text colour and background, and also the help
        // views' visibility.
        this.isTrimmingEnd = IsTrimmingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setIsChanged(boolean IsChanged) {
        // Bit 0x8 controls only the save and undo visibility.
        this.isChanged = IsChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsTrimmingStart(boolean IsTrimmingStart) {
        // Bit 0x10 drives the start handle's look, the help visibility and the help text.
        this.isTrimmingStart = IsTrimmingStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setIsTrimmed(boolean IsTrimmed) {
        // Bit 0x20 controls only the reset view's visibility.
        this.isTrimmed = IsTrimmed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setLongPressWithoutTrim(boolean longPressWithoutTrim) {
        // Bit 0x40 affects the help visibility and the help text.
        this.longPressWithoutTrim = longPressWithoutTrim;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies that are read once for the whole pass.
        boolean missedRouteLine = this.missedRouteLine;
        boolean isLoading = this.isLoading;
        boolean isTrimmingEnd = this.isTrimmingEnd;
        boolean isChanged = this.isChanged;
        boolean isTrimmingStart = this.isTrimmingStart;
        boolean isTrimmed = this.isTrimmed;
        boolean longPressWithoutTrim = this.longPressWithoutTrim;

        // Each section masks its variable's bit together with 0x80. When neither bit is set, the
        // section's outputs get placeholder values that the apply step, gated by the same mask,
        // never uses.
        long loadingDirty = dirtyFlags & 0x82L;
        // 0 equals View.VISIBLE, so the help views stay shown unless the check further down sets
        // them to GONE.
        int helpVisibility = 0;
        int loadingVisibility;
        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                // Bits above 0x80 only record which branch was taken; some later steps test them
                // to chain decisions together.
                dirtyFlags |= isLoading ? 0x20000000L : 0x10000000L;
            }
            if (!isLoading) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = 0;
        }

        long trimmingEndDirty = dirtyFlags & 0x84L;
        int ivTrimEndTint;
        int tvTrimEndColor;
        Drawable vTrimEndBackground;
        if (trimmingEndDirty != 0) {
            if (trimmingEndDirty != 0) {
                if (isTrimmingEnd) {
                    dirtyFlags |= 0x2080080000L;
                } else {
                    dirtyFlags |= 0x1040040000L;
                }
            }
            // White while the end handle is being dragged and black otherwise, with the colour
            // resolved through the view's context.
            ivTrimEndTint = getColorFromResource(this.ivTrimEnd, isTrimmingEnd ? R.color.white : R.color.black);
            tvTrimEndColor = isTrimmingEnd ? getColorFromResource(this.tvTrimEnd, R.color.white) : getColorFromResource(this.tvTrimEnd, R.color.black);
            // A gray rounded fill while the end handle is being dragged, and a black rounded
            // outline otherwise.
            vTrimEndBackground = AppCompatResources.getDrawable(this.vTrimEnd.getContext(),
                    isTrimmingEnd ? R.drawable.background_gray_rounded : R.drawable.background_black_outline_rounded);
        } else {
            tvTrimEndColor = 0;
            ivTrimEndTint = 0;
            vTrimEndBackground = null;
        }

        long changedDirty = dirtyFlags & 0x88L;
        int changedVisibility;
        if (changedDirty != 0) {
            if (changedDirty != 0) {
                dirtyFlags |= isChanged ? 0x8000000L : 0x4000000L;
            }
            if (!isChanged) {
                changedVisibility = View.GONE;
            } else {
                changedVisibility = View.VISIBLE;
            }
        } else {
            changedVisibility = 0;
        }

        // Mask 0xd4 also covers isTrimmingEnd and longPressWithoutTrim, so this branch runs when
        // only those change. The start handle's colours are worked out only under 0x90, which is
        // the same mask the apply step uses.
        long trimmingStartDirty = dirtyFlags & 0xd4L;
        int ivTrimStartTint;
        int tvTrimStartColor;
        Drawable vTrimStartBackground;
        if (trimmingStartDirty != 0) {
            if (trimmingStartDirty != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x28800L;
                } else {
                    dirtyFlags |= 0x14400L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                tvTrimStartColor = isTrimmingStart ? getColorFromResource(this.tvTrimStart, R.color.white) : getColorFromResource(this.tvTrimStart, R.color.black);
                ivTrimStartTint = getColorFromResource(this.ivTrimStart, isTrimmingStart ? R.color.white : R.color.black);
                if (isTrimmingStart) {
                    vTrimStartBackground = AppCompatResources.getDrawable(this.vTrimStart.getContext(),
                            R.drawable.background_gray_rounded);
                } else {
                    vTrimStartBackground = AppCompatResources.getDrawable(this.vTrimStart.getContext(),
                            R.drawable.background_black_outline_rounded);
                }
            } else {
                // Reached when, for example, only isTrimmingEnd changed (bit 0x4); nothing is then
                // applied to the start handle.
                tvTrimStartColor = 0;
                ivTrimStartTint = 0;
                vTrimStartBackground = null;
            }
        } else {
            tvTrimStartColor = 0;
            ivTrimStartTint = 0;
            vTrimStartBackground = null;
        }

        long trimmedDirty = dirtyFlags & 0xa0L;
        int trimmedVisibility;
        if (trimmedDirty != 0) {
            if (trimmedDirty != 0) {
                dirtyFlags |= isTrimmed ? 0x800000000L : 0x400000000L;
            }
            if (!isTrimmed) {
                trimmedVisibility = View.GONE;
            } else {
                trimmedVisibility = View.VISIBLE;
            }
        } else {
            trimmedVisibility = 0;
        }

        // Records 0x100000000 when longPressWithoutTrim is false; that bit decides below whether
        // the missed-route text and the start or end help text are considered at all.
        long longPressDirty = dirtyFlags & 0xd1L;
        if (longPressDirty != 0 && longPressDirty != 0) {
            if (longPressWithoutTrim) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }
        // With no long press, 0x400000 marks missedRouteLine as false, and that is the only case
        // in which the start or end help text is looked up.
        long missedRouteDirty = dirtyFlags & 0x100000000L;
        if (missedRouteDirty != 0 && missedRouteDirty != 0) {
            if (missedRouteLine) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0 && (dirtyFlags & 0x84L) != 0) {
            if (isTrimmingEnd) {
                dirtyFlags |= 0x2080080000L;
            } else {
                dirtyFlags |= 0x1040040000L;
            }
        }

        // help text for the handle being dragged: start or end
        String helpText;
        // Example: with longPressWithoutTrim false, missedRouteLine false, isTrimmingStart true
        // and bit 0x10 dirty, the code sets 0x100000000, then 0x400000, so helpText becomes
        // trim_start_help.
        if ((dirtyFlags & 0x400000L) != 0) {
            if ((dirtyFlags & 0xd4L) != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x28800L;
                } else {
                    dirtyFlags |= 0x14400L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (isTrimmingStart) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            helpText = this.tvHelp.getResources().getString(isTrimmingStart ? R.string.trim_start_help : R.string.trim_end_help);
        } else {
            helpText = null;
        }

        long trimmingDirty = dirtyFlags & 0xd4L;
        boolean isTrimming;
        if (trimmingDirty != 0) {
            // Help counts as needed while either handle is being dragged.
            isTrimming = isTrimmingEnd || isTrimmingStart;
            if (trimmingDirty != 0) {
                dirtyFlags |= isTrimming ? 0x200000L : 0x100000L;
            }
        } else {
            isTrimming = false;
        }

        // a missed route line replaces the trim help text
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (missedRouteLine) {
                helpText = this.tvHelp.getResources().getString(R.string.trim_missed_help);
            }
        } else {
            helpText = null;
        }
        if ((dirtyFlags & 0x100000L) != 0 && (dirtyFlags & 0xd1L) != 0) {
            if (longPressWithoutTrim) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }

        long helpVisibilityDirty = dirtyFlags & 0xd4L;
        if (helpVisibilityDirty != 0) {
            // Help is shown while a handle is being dragged or after a long press that did not
            // trim.
            boolean showHelp = isTrimming || longPressWithoutTrim;
            if (helpVisibilityDirty != 0) {
                dirtyFlags |= showHelp ? 0x2000000L : 0x1000000L;
            }
            if (!showHelp) {
                helpVisibility = View.GONE;
            }
        }

        // The text follows this order of precedence: the long-press message first, then the
        // missed-route message, then the start or end help. Mask 0xd1 leaves out isTrimmingEnd, so
        // changing only that variable keeps the current text.
        long helpTextDirty = dirtyFlags & 0xd1L;
        String shownHelpText = helpTextDirty != 0
                ? (longPressWithoutTrim ? this.tvHelp.getResources().getString(R.string.trim_long_press_no_trim) : helpText)
                : null;

        if ((dirtyFlags & 0x84L) != 0) {
            // setImageTintList exists only from API 21, so on older devices no tint is applied
            // here.
            if (getBuildSdkInt() >= 21) {
                this.ivTrimEnd.setImageTintList(Converters.convertColorToColorStateList(ivTrimEndTint));
            }
            this.tvTrimEnd.setTextColor(tvTrimEndColor);
            ViewBindingAdapter.setBackground(this.vTrimEnd, vTrimEndBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.ivTrimStart.setImageTintList(Converters.convertColorToColorStateList(ivTrimStartTint));
            }
            this.tvTrimStart.setTextColor(tvTrimStartColor);
            ViewBindingAdapter.setBackground(this.vTrimStart, vTrimStartBackground);
        }
        // mboundView12 is shown only while loading.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView12.setVisibility(loadingVisibility);
        }
        // The icon in mboundView2 and the help text always share one visibility.
        if ((dirtyFlags & 0xd4L) != 0) {
            this.mboundView2.setVisibility(helpVisibility);
            this.tvHelp.setVisibility(helpVisibility);
        }
        if (helpTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvHelp, shownHelpText);
        }
        // Reset is visible only once the ride has been trimmed.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvReset.setVisibility(trimmedVisibility);
        }
        // Save and undo appear and disappear together, and only after something has changed.
        if ((dirtyFlags & 0x88L) != 0) {
            this.tvSave.setVisibility(changedVisibility);
            this.tvUndo.setVisibility(changedVisibility);
        }
    }
}
