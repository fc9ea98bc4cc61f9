/*
 * Drives a search-menu layout from six boolean variables: the list, map and calendar view modes,
 * and whether events, communities and challenges are shown. Each setter stores its value, sets one
 * dirty bit from 0x1 to 0x20, and asks for a rebind. invalidateAll sets 0x40 to force a full pass.
 * executeBindings takes and clears the dirty bits under the lock, works out a check-mark
 * visibility and the text and tint colors for each flag, then writes only the views whose bits are
 * set. The flags cross over: showCommunities colors the list and calendar rows, isMap the
 * challenges row, showChallenges the map row, and isList or isCalendar the communities row.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.ParallaxScrollView;

public class FragmentParticipateSearchMenuBindingImpl extends FragmentParticipateSearchMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression, and they take slots 17 to 22 of the
        // bindings array, after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.tv_display, 18);
        sViewsWithIds.put(R.id.tv_events, 19);
        sViewsWithIds.put(R.id.iv_events, 20);
        sViewsWithIds.put(R.id.tv_on, 21);
        sViewsWithIds.put(R.id.button_display, 22);
    }

    public FragmentParticipateSearchMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, one slot per view, from the layout tags and
        // sViewsWithIds; the private constructor then passes each slot to the base class by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentParticipateSearchMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ParallaxScrollView) bindings[17]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[21]
            );
        // Clears the tag on the root layout and on each of the 16 views that executeBindings
        // writes, because those tags only served to locate the views.
        this.clRoot.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivCalendarCheck.setTag(null);
        this.ivChallenges.setTag(null);
        this.ivChallengesCheck.setTag(null);
        this.ivCommunities.setTag(null);
        this.ivCommunitiesCheck.setTag(null);
        this.ivEventsCheck.setTag(null);
        this.ivList.setTag(null);
        this.ivListCheck.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapCheck.setTag(null);
        this.tvCalendar.setTag(null);
        this.tvChallenges.setTag(null);
        this.tvCommunities.setTag(null);
        this.tvList.setTag(null);
        this.tvMap.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so each bound view gets its starting visibility and color
        // before the layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, a bit that every mask in executeBindings includes, so a single
                // pass rewrites all bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means executeBindings has work
        // to do.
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
        // These numbers are the variable ids that the matching setters also pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a null
        // variable fails when it is unboxed to boolean.
        if (103 == variableId) {
            setIsList((boolean) variable);
        }
        else if (228 == variableId) {
            setShowEvents((boolean) variable);
        }
        else if (224 == variableId) {
            setShowCommunities((boolean) variable);
        }
        else if (122 == variableId) {
            setIsMap((boolean) variable);
        }
        else if (223 == variableId) {
            setShowChallenges((boolean) variable);
        }
        else if (62 == variableId) {
            setIsCalendar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsList(boolean IsList) {
        // Each setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify listeners of the property id, then schedule a rebind. Here the bit is 0x1,
        // which the 0x41 and 0x61 masks test.
        this.isList = IsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowEvents(boolean showEvents) {
        this.showEvents = showEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setShowCommunities(boolean showCommunities) {
        this.showCommunities = showCommunities;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setIsMap(boolean isMap) {
        this.isMap = isMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setShowChallenges(boolean showChallenges) {
        this.showChallenges = showChallenges;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsCalendar(boolean isCalendar) {
        this.isCalendar = isCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the base constructor gets a count of 0, so there
     * is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock. A setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one consistent set
        // of values.
        boolean isList = this.isList;
        boolean showEvents = this.showEvents;
        boolean showCommunities = this.showCommunities;
        boolean isMap = this.isMap;
        boolean showChallenges = this.showChallenges;
        boolean isCalendar = this.isCalendar;
        int ivListCheckVisibility = 0;
        int ivEventsCheckVisibility = 0;
        int ivCommunitiesCheckVisibility = 0;
        int ivListTint = 0;
        int ivCalendarTint = 0;
        int tvListColor = 0;
        int tvCalendarColor = 0;
        int ivMapCheckVisibility = 0;
        int tvChallengesColor = 0;
        int ivChallengesTint = 0;
        int ivChallengesCheckVisibility = 0;
        int tvMapColor = 0;
        int ivMapTint = 0;
        int ivCalendarCheckVisibility = 0;
        int ivCommunitiesTint = 0;
        int tvCommunitiesColor = 0;

        // 0x41 is isList's own bit plus the invalidate bit. Each block ORs in a pair of high bits
        // that records which branch was taken. Only the 0x8000000 check below reads such a bit,
        // and the local copy is dropped when the pass ends.
        if ((dirtyFlags & 0x41L) != 0) {
            dirtyFlags |= isList ? 0x100000L : 0x80000L;
            // INVISIBLE, unlike GONE, keeps the check mark's space in the layout when the mark is
            // hidden.
            ivListCheckVisibility = isList ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= showEvents ? 0x4000000000L : 0x2000000000L;
            ivEventsCheckVisibility = showEvents ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            dirtyFlags |= showCommunities ? 0x100000000L : 0x80000000L;
            ivCommunitiesCheckVisibility = showCommunities ? View.VISIBLE : View.INVISIBLE;
            // Example: setShowCommunities(false) sets 0x4, so hideCommunities is true here. The
            // list and calendar icons are then tinted orange_default, their labels get
            // color_gray_100, and ivCommunitiesCheck becomes INVISIBLE.
            boolean hideCommunities = !showCommunities;
            dirtyFlags |= hideCommunities ? 0x1440000400L : 0xA20000200L;
            ivListTint = getColorFromResource(ivList, hideCommunities ? R.color.orange_default : R.color.gray_text);
            ivCalendarTint = getColorFromResource(ivCalendar, hideCommunities ? R.color.orange_default : R.color.gray_text);
            tvListColor = getColorFromResource(tvList, hideCommunities ? R.color.color_gray_100 : R.color.gray_text);
            tvCalendarColor = getColorFromResource(this.tvCalendar, hideCommunities ? R.color.color_gray_100 : R.color.gray_text);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= isMap ? 0x4011000L : 0x2008800L;
            ivMapCheckVisibility = isMap ? View.VISIBLE : View.INVISIBLE;
            // isMap recolors the challenges row, not the map row: when isMap is true, both the
            // challenges label and its icon turn gray_text.
            tvChallengesColor = getColorFromResource(tvChallenges, isMap ? R.color.gray_text : R.color.color_gray_100);
            ivChallengesTint = getColorFromResource(ivChallenges, isMap ? R.color.gray_text : R.color.orange_default);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            dirtyFlags |= showChallenges ? 0x4000L : 0x2000L;
            ivChallengesCheckVisibility = showChallenges ? View.VISIBLE : View.INVISIBLE;
            boolean hideChallenges = !showChallenges;
            dirtyFlags |= hideChallenges ? 0x10000000100L : 0x8000000080L;
            // showChallenges recolors the map row: when challenges are hidden, the map label is
            // color_gray_100 and its icon is orange_default.
            tvMapColor = getColorFromResource(tvMap, hideChallenges ? R.color.color_gray_100 : R.color.gray_text);
            ivMapTint = getColorFromResource(ivMap, hideChallenges ? R.color.orange_default : R.color.gray_text);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The 0x61 mask also fires when only isList changed. The calendar check mark depends
            // on isCalendar alone, so its visibility is computed and written only under 0x60.
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= isCalendar ? 0x400000L : 0x200000L;
            }
            dirtyFlags |= isCalendar ? 0x10000000L : 0x8000000L;
            if ((dirtyFlags & 0x60L) != 0) {
                ivCalendarCheckVisibility = isCalendar ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // The line above sets 0x8000000 whenever isCalendar is false, and in that case isList's
        // branch bits are recorded again. This reads only the local copy and changes no view.
        if ((dirtyFlags & 0x8000000L) != 0 && (dirtyFlags & 0x41L) != 0) {
            dirtyFlags |= isList ? 0x100000L : 0x80000L;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: with isList false and isCalendar false, listOrCalendar is false, so the
            // communities icon is orange_default and its label is color_gray_100. If either mode
            // is true, both turn gray_text.
            boolean listOrCalendar = isCalendar || isList;
            dirtyFlags |= listOrCalendar ? 0x1040000L : 0x820000L;
            ivCommunitiesTint = getColorFromResource(ivCommunities, listOrCalendar ? R.color.gray_text : R.color.orange_default);
            tvCommunitiesColor = getColorFromResource(this.tvCommunities, listOrCalendar ? R.color.gray_text : R.color.color_gray_100);
        }

        if ((dirtyFlags & 0x44L) != 0) {
                    // ImageView.setImageTintList exists from API 21 on. On older devices the tint
                    // is skipped, while the visibility and text colors are still applied.
                    if (getBuildSdkInt() >= 21) {
                        this.ivCalendar.setImageTintList(Converters.convertColorToColorStateList(ivCalendarTint));
                        this.ivList.setImageTintList(Converters.convertColorToColorStateList(ivListTint));
                    }
                this.ivCommunitiesCheck.setVisibility(ivCommunitiesCheckVisibility);
                this.tvCalendar.setTextColor(tvCalendarColor);
                this.tvList.setTextColor(tvListColor);
        }
        // This write sits apart from the 0x61 block, so a change to isList alone leaves the
        // calendar check mark untouched.
        if ((dirtyFlags & 0x60L) != 0) {
                this.ivCalendarCheck.setVisibility(ivCalendarCheckVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    if (getBuildSdkInt() >= 21) {
                        this.ivChallenges.setImageTintList(Converters.convertColorToColorStateList(ivChallengesTint));
                    }
                this.ivMapCheck.setVisibility(ivMapCheckVisibility);
                this.tvChallenges.setTextColor(tvChallengesColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.ivChallengesCheck.setVisibility(ivChallengesCheckVisibility);
                this.tvMap.setTextColor(tvMapColor);
                    if (getBuildSdkInt() >= 21) {
                        this.ivMap.setImageTintList(Converters.convertColorToColorStateList(ivMapTint));
                    }
        }
        // Runs for a change to isList or isCalendar, or for a full invalidate, because the
        // communities colors depend on both mode flags.
        if ((dirtyFlags & 0x61L) != 0) {
                    if (getBuildSdkInt() >= 21) {
                        this.ivCommunities.setImageTintList(Converters.convertColorToColorStateList(ivCommunitiesTint));
                    }
                this.tvCommunities.setTextColor(tvCommunitiesColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.ivEventsCheck.setVisibility(ivEventsCheckVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.ivListCheck.setVisibility(ivListCheckVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
