/*
 * Binds the challenge-details layout. It resolves 29 view slots into the fields of
 * ActivityChallengeDetailsBinding and reflects two booleans, hasStats and isLoading, in the
 * visibility of the stats group and the progress bar. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the visibility changes those bits select. The constructor ends with
 * invalidateAll, so the first pass applies both views.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityChallengeDetailsBindingImpl extends ActivityChallengeDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 28 come from
     * this table. Slots 0, 1 and 2 (root, groupStats, progressBar) are not listed and are located
     * by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.iv_calendar, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.iv_type, 9);
        sViewsWithIds.put(R.id.tv_description_title, 10);
        sViewsWithIds.put(R.id.wv_description, 11);
        sViewsWithIds.put(R.id.tv_prizes_title, 12);
        sViewsWithIds.put(R.id.wv_prizes, 13);
        sViewsWithIds.put(R.id.tv_rules_title, 14);
        sViewsWithIds.put(R.id.tv_rules_show_hide, 15);
        sViewsWithIds.put(R.id.wv_rules, 16);
        sViewsWithIds.put(R.id.poi_line, 17);
        sViewsWithIds.put(R.id.tv_poi_title, 18);
        sViewsWithIds.put(R.id.iv_poi, 19);
        sViewsWithIds.put(R.id.iv_poi_button, 20);
        sViewsWithIds.put(R.id.stats_divider, 21);
        sViewsWithIds.put(R.id.tv_stats_header, 22);
        sViewsWithIds.put(R.id.tv_total_distance_label, 23);
        sViewsWithIds.put(R.id.tv_total_distance_value, 24);
        sViewsWithIds.put(R.id.tv_total_rides_label, 25);
        sViewsWithIds.put(R.id.tv_total_rides_value, 26);
        sViewsWithIds.put(R.id.tv_leaderboard_title, 27);
        sViewsWithIds.put(R.id.rv_leaderboard, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks hasStats as changed, 0x2 marks isLoading and 0x4 marks a full invalidation.
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one slot for each index 0 to 28 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast index must match the slot stored in
        // sViewsWithIds; for example, R.id.iv_back was put at 3, so bindings[3] is passed as the
        // back ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[11]
            , (android.webkit.WebView) bindings[13]
            , (android.webkit.WebView) bindings[16]
            );
        // The three tag-located views have their binding tags cleared once they have been mapped.
        this.groupStats.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 lies inside both the 0x5 and 0x6 masks, so
                // the next executeBindings recomputes both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or invalidateAll until the next executeBindings zeroes
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 41 routes to setHasStats and 104 routes to setIsLoading. Any other id
        // returns false, telling the caller this layout has no such variable. The cast unboxes, so
        // a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        if (41 == variableId) {
            setHasStats((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasStats(boolean HasStats) {
        // The field is written before the dirty bit, so the rebind that the bit triggers reads the
        // new value.
        this.hasStats = HasStats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and requests another rebind, instead of having its bit wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both booleans are read once, so the two branches below use the same snapshot.
        boolean hasStats = this.hasStats;
        boolean isLoading = this.isLoading;
        int groupStatsVISIBLEGONE = 0;
        int progressBarVISIBLEGONE = 0;

        // Example: after setHasStats(true) alone the flags are 0x1. 0x1 & 0x5 is nonzero, so
        // groupStats becomes VISIBLE, while 0x1 & 0x6 is zero, so the progress bar is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read hasStats ? VISIBLE : GONE
            groupStatsVISIBLEGONE = ((dirtyFlags) & 0x5L) != 0 ? (hasStats) ? View.VISIBLE : View.GONE : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read isLoading ? VISIBLE : GONE
            progressBarVISIBLEGONE = ((dirtyFlags) & 0x6L) != 0 ? (isLoading) ? View.VISIBLE : View.GONE : 0;
        }
        // A view is touched only when its own bit or the invalidation bit is set. Both booleans
        // start false, so unless a setter runs first, the first pass sets groupStats and
        // progressBar to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.groupStats.setVisibility(groupStatsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEGONE);
        }
    }
}
