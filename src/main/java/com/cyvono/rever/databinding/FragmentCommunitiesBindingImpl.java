/*
 * Maps the inflated `fragment_communities` views to binding slots and turns six of the state flags
 * into visibility, tint, elevation and header text. Each tracked setter stores its flag, sets one
 * bit in `mDirtyFlags` under the object lock and requests a rebind. `executeBindings` then
 * snapshots and clears those bits and recomputes only the values whose masks contain a changed
 * bit. Before returning, it runs the included detail-sheet binding. Bit 0x200, set by
 * `invalidateAll`, belongs to every mask, so one call refreshes every bound view. The constructor
 * calls `invalidateAll` last, so the first pass binds everything.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.maps.MapView;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonCircleView;
import com.cyvono.rever.utils.SkeletonView;

public class FragmentCommunitiesBindingImpl extends FragmentCommunitiesBinding {

    /**
     * Describes included layouts: which container slot holds which include, and the binding slot
     * the include's own binding occupies.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots cover every mapped object, indices 0 to 24, and must match the count passed to
        // `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The container at slot 10 (`coordinatorSheets`) holds the `dialog_discovery_details`
        // include, whose binding lands in slot 12.
        sIncludes.setIncludes(10, 
            new String[] {"dialog_discovery_details"},
            new int[] {12},
            new int[] {R.layout.dialog_discovery_details});
        // Views found by resource id rather than by binding tag, placed in slots 13 to 24; none of
        // them receive values in `executeBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tf_search, 13);
        sViewsWithIds.put(R.id.et_search, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.barrier_top_controls, 16);
        sViewsWithIds.put(R.id.cl_root, 17);
        sViewsWithIds.put(R.id.iv_photo, 18);
        sViewsWithIds.put(R.id.iv_scrim, 19);
        sViewsWithIds.put(R.id.ph_avatar, 20);
        sViewsWithIds.put(R.id.ph_title, 21);
        sViewsWithIds.put(R.id.ph_details, 22);
        sViewsWithIds.put(R.id.ph_location, 23);
        sViewsWithIds.put(R.id.touch_catcher, 24);
    }
    /**
     * Pending-change bits. 0x1 means the detail sheet changed, 0x2 showPlaceholder, 0x4 isLoading,
     * 0x8 isRecommendedMode, 0x20 showMapSearch, 0x80 isMap, 0x100 isSearching and 0x200 means
     * rebind all. The field starts at -1 (all bits set) until the constructor's `invalidateAll`
     * overwrites it with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root `ConstraintLayout` from slot 0; it has no public field in the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * `mapBindings` walks the view tree once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public FragmentCommunitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable is tracked: the included
     * binding in local field 0. Each cast assumes the slot indices fixed by the static tables and
     * the layout's binding tags.
     */
    private FragmentCommunitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[16]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[17]
            , (CoordinatorLayout) bindings[10]
            , (TextInputEditText) bindings[14]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[3]
            , (DialogDiscoveryDetailsBinding) bindings[12]
            , (View) bindings[15]
            , (MapView) bindings[8]
            , (SkeletonCircleView) bindings[20]
            , (SkeletonView) bindings[22]
            , (SkeletonView) bindings[23]
            , (SkeletonView) bindings[21]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextInputLayout) bindings[13]
            , (View) bindings[24]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            );
        // Views in slots 0 to 11 were located through binding tags during `mapBindings`; each tag
        // is cleared once the view sits in its slot, leaving the tag free for other use.
        this.cardPlaceholder.setTag(null);
        this.coordinatorSheets.setTag(null);
        this.ivList.setTag(null);
        this.ivMap.setTag(null);
        this.ivSelectorBackground.setTag(null);
        // Registers the included binding as a child, so its changes and lifecycle are tied to this
        // binding.
        setContainedBinding(this.layoutCommunityDetailSheet);
        this.mapview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvCommunities.setTag(null);
        this.rvCommunitySearch.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSearchArea.setTag(null);
        // Stores this binding on the root view, which is what later lookups from that view rely
        // on.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules a binding pass that
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x200; since 0x200 is in
        // every mask, the next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        layoutCommunityDetailSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that setters use; pending work in the included binding also
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommunityDetailSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id matches the one the corresponding setter passes to
        // `notifyPropertyChanged`. The value is unboxed from `Boolean`, so a null `variable`
        // throws `NullPointerException`. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (240 == variableId) {
            setShowPlaceholder((Boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (157 == variableId) {
            setIsRecommendedMode((Boolean) variable);
        }
        else if (31 == variableId) {
            setHasAlerts((Boolean) variable);
        }
        else if (236 == variableId) {
            setShowMapSearch((Boolean) variable);
        }
        else if (76 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (122 == variableId) {
            setIsMap((Boolean) variable);
        }
        else if (164 == variableId) {
            setIsSearching((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPlaceholder(boolean ShowPlaceholder) {
        // Tracked setters share one sequence: store the field, OR their bit into `mDirtyFlags`
        // under the lock, notify observers of that property id, then request a rebind. Several
        // setters called in a row therefore merge into one pass.
        this.mShowPlaceholder = ShowPlaceholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsRecommendedMode(boolean IsRecommendedMode) {
        this.mIsRecommendedMode = IsRecommendedMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setHasAlerts(boolean HasAlerts) {
        this.mHasAlerts = HasAlerts;
    }
    @Override
    public void setShowMapSearch(boolean ShowMapSearch) {
        this.mShowMapSearch = ShowMapSearch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setIsMap(boolean IsMap) {
        this.mIsMap = IsMap;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included detail-sheet binding observes with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommunityDetailSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommunityDetailSheet((DialogDiscoveryDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommunityDetailSheet(DialogDiscoveryDetailsBinding LayoutCommunityDetailSheet, int fieldId) {
        // Field id 0 means a general change in the included binding. It records bit 0x1 and
        // returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass adds
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass uses one consistent set of values
        // even if setters run meanwhile.
        boolean showPlaceholder = mShowPlaceholder;
        boolean isLoading = mIsLoading;
        boolean isRecommendedMode = mIsRecommendedMode;
        boolean showMapSearch = mShowMapSearch;
        boolean isMap = mIsMap;
        boolean isSearching = mIsSearching;

        // 0x288 combines rebind-all, isMap and isRecommendedMode: the bits that can change the
        // header or the selector visibility.
        long recommendedDirty = dirtyFlags & 0x288L;
        int goneVisibility = 8;
        int selectorVisibility;
        if (recommendedDirty != 0L) {
                if (recommendedDirty != 0L) {
                        if(isRecommendedMode) {
                                // Bit 0x8000 marks that recommended mode is on during this pass;
                                // the header block below picks its recommended text only when this
                                // bit is present.
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if ((dirtyFlags & 0x208L) != 0L) {
                        dirtyFlags |= isRecommendedMode ? 34359738368L : 17179869184L;
                }
                // the view mode selector is hidden outside of recommended mode
                if ((dirtyFlags & 0x208L) != 0L && !isRecommendedMode) {
                        selectorVisibility = 8;
                }
                else {
                        selectorVisibility = 0;
                }
        }
        else {
                selectorVisibility = 0;
        }

        int ivMapBackgroundColor;
        int mapviewVisibility;
        float ivListElevation;
        float ivMapElevation;
        boolean isListMode;
        int ivMapTintColor;
        int ivListTintColor;
        int ivListBackgroundColor;
        float rvCommunitiesElevation;
        // 0x2a2 combines rebind-all, isMap, showMapSearch and showPlaceholder. This block derives
        // the list/map button styling, map visibility and list mode.
        if ((dirtyFlags & 0x2a2L) != 0L) {
                if ((dirtyFlags & 0x8000L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x280L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0xa00200002000L;
                        }
                        else {
                                dirtyFlags |= 0x500100001000L;
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                // Map styling depends only on rebind-all and isMap (mask 0x280). For example,
                // `setIsMap(true)` sets 0x80, so `ivMap` gets `orange_default` with `dp_2`
                // elevation and `color_almost_white` tint, and `mapview` becomes visible (0).
                long mapDirty = dirtyFlags & 0x280L;
                if (mapDirty != 0L) {
                        ivMapBackgroundColor = ViewDataBinding.getColorFromResource(ivMap, isMap ? R.color.orange_default : R.color.color_black_05);
                        mapviewVisibility = isMap ? 0 : 8;
                        ivMapElevation = ivMap.getResources().getDimension(isMap ? R.dimen.dp_2 : R.dimen.zero);
                        if(isMap) {
                                ivMapTintColor = ViewDataBinding.getColorFromResource(ivMap, R.color.color_almost_white);
                        }
                        else {
                                ivMapTintColor = ViewDataBinding.getColorFromResource(ivMap, R.color.color_gray_50);
                        }
                }
                else {
                        // These zero defaults are never applied: the view setters below run only
                        // when 0x280 is dirty, and then the real values above are computed.
                        ivMapTintColor = 0;
                        ivMapBackgroundColor = 0;
                        mapviewVisibility = 0;
                        ivMapElevation = 0.0F;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                        // List mode is simply the opposite of map mode; the two buttons mirror
                        // each other's colour, tint and elevation.
                        isListMode = !isMap;
                        if (mapDirty != 0L) {
                                dirtyFlags |= isListMode ? 2886218153984L : 1443109076992L;
                        }
                        if ((dirtyFlags & 0x282L) != 0L) {
                                dirtyFlags |= isListMode ? 8388608L : 4194304L;
                        }
                        if ((dirtyFlags & 0x280L) != 0L) {
                                // In list mode `ivList` takes the highlighted style and
                                // `rvCommunities` is raised by `dp_2`. In map mode both drop to
                                // `color_black_05` with zero elevation.
                                if(isListMode) {
                                        ivListBackgroundColor = ViewDataBinding.getColorFromResource(ivList, R.color.orange_default);
                                }
                                else {
                                        ivListBackgroundColor = ViewDataBinding.getColorFromResource(ivList, R.color.color_black_05);
                                }
                                if(isListMode) {
                                        ivListElevation = ivList.getResources().getDimension(R.dimen.dp_2);
                                }
                                else {
                                        ivListElevation = ivList.getResources().getDimension(R.dimen.zero);
                                }
                                if(isListMode) {
                                        rvCommunitiesElevation = rvCommunities.getResources().getDimension(R.dimen.dp_2);
                                }
                                else {
                                        rvCommunitiesElevation = rvCommunities.getResources().getDimension(R.dimen.zero);
                                }
                                if(isListMode) {
                                        ivListTintColor = ViewDataBinding.getColorFromResource(ivList, R.color.color_almost_white);
                                }
                                else {
                                        ivListTintColor = ViewDataBinding.getColorFromResource(ivList, R.color.color_gray_50);
                                }
                        }
                        else {
                                // Unused fallbacks: these values are applied only under mask
                                // 0x280, which is the branch that sets them.
                                ivListBackgroundColor = 0;
                                ivListElevation = 0.0F;
                                ivListTintColor = 0;
                                rvCommunitiesElevation = 0.0F;
                        }
                }
                else {
                        ivListBackgroundColor = 0;
                        isListMode = false;
                        ivListElevation = 0.0F;
                        ivListTintColor = 0;
                        rvCommunitiesElevation = 0.0F;
                }
        }
        else {
                ivListBackgroundColor = 0;
                ivListTintColor = 0;
                ivMapTintColor = 0;
                isListMode = false;
                ivMapBackgroundColor = 0;
                mapviewVisibility = 0;
                ivMapElevation = 0.0F;
                ivListElevation = 0.0F;
                rvCommunitiesElevation = 0.0F;
        }

        // 0x384 combines rebind-all, isSearching, isMap and isLoading. Only the 0x300 part
        // (rebind-all or isSearching) feeds the search list's visibility.
        long searchDirty = dirtyFlags & 0x384L;
        int searchVisibility;
        if (searchDirty != 0L) {
                if (searchDirty != 0L) {
                        dirtyFlags |= isSearching ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x300L) != 0L) {
                        dirtyFlags |= isSearching ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x300L) != 0L) {
                        // The search results list is visible (0) only while searching and gone (8)
                        // otherwise.
                        searchVisibility = isSearching ? 0 : 8;
                }
                else {
                        searchVisibility = 0;
                }
        }
        else {
                searchVisibility = 0;
        }

        // Header text is left null unless the 0x288 mask is dirty, and it is written only under
        // that same mask.
        String headerText = null;
        String recommendedHeader;
        if ((dirtyFlags & 0x108000L) != 0L) {
                if ((dirtyFlags & 0x8000L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x280L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0xa00200002000L;
                        }
                        else {
                                dirtyFlags |= 0x500100001000L;
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0L) {
                        if(isMap) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                        // Inside recommended mode the header follows the view mode:
                        // `nearby_communities` on the map, `recommended_communities` in the list.
                        recommendedHeader = tvHeader.getResources().getString(isMap ? R.string.nearby_communities : R.string.recommended_communities);
                }
                else {
                        recommendedHeader = null;
                }
        }
        else {
                recommendedHeader = null;
        }
        if ((dirtyFlags & 0x288L) != 0L) {
                // Outside recommended mode the header is always `my_communities`, whatever isMap
                // is.
                if(isRecommendedMode) {
                        headerText = recommendedHeader;
                }
                else {
                        headerText = tvHeader.getResources().getString(R.string.my_communities);
                }
        }

        // The progress bar may show only while searching or on the map. For example, isSearching
        // false with isMap true makes `isSearchingOrMap` true.
        long progressDirty = dirtyFlags & 0x384L;
        boolean isSearchingOrMap;
        if (progressDirty != 0L) {
                if(isSearching) {
                        isSearchingOrMap = true;
                }
                else {
                        isSearchingOrMap = isMap;
                }
                if (progressDirty != 0L) {
                        dirtyFlags |= isSearchingOrMap ? 8796093022208L : 4398046511104L;
                }
        }
        else {
                isSearchingOrMap = false;
        }

        // For example, with showPlaceholder true and isMap true, isListMode is false, the local is
        // forced to false and `cardPlaceholder` is hidden (8). Only the local changes, so
        // `getShowPlaceholder()` still returns true.
        long placeholderDirty = dirtyFlags & 0x282L;
        int placeholderVisibility;
        if (placeholderDirty != 0L) {
                // the placeholder only shows in list mode
                if (!isListMode) {
                        showPlaceholder = false;
                }
                if (placeholderDirty != 0L) {
                        dirtyFlags |= showPlaceholder ? 33554432L : 16777216L;
                }
                if (!showPlaceholder) {
                        placeholderVisibility = 8;
                }
                else {
                        placeholderVisibility = 0;
                }
        }
        else {
                placeholderVisibility = 0;
        }

        // For example, with showMapSearch true and isMap false, `tvSearchArea` is hidden (8). The
        // stored field keeps true, so switching to the map later shows the button without calling
        // the setter again.
        long searchAreaDirty = dirtyFlags & 0x2a0L;
        int searchAreaVisibility;
        if (searchAreaDirty != 0L) {
                // the "search this area" button only shows in map mode
                if (!isMap) {
                        showMapSearch = false;
                }
                if (searchAreaDirty != 0L) {
                        dirtyFlags |= showMapSearch ? 134217728L : 67108864L;
                }
                if (!showMapSearch) {
                        searchAreaVisibility = 8;
                }
                else {
                        searchAreaVisibility = 0;
                }
        }
        else {
                searchAreaVisibility = 0;
        }

        // For example, with isLoading true but isSearching and isMap both false, the local is
        // cleared and `progressBar` is gone (8). With isMap true it is visible (0).
        long loadingDirty = dirtyFlags & 0x384L;
        int progressVisibility;
        if (loadingDirty != 0L) {
                if (!isSearchingOrMap) {
                        isLoading = false;
                }
                if (loadingDirty != 0L) {
                        dirtyFlags |= isLoading ? 2147483648L : 1073741824L;
                }
                progressVisibility = isLoading ? 0 : goneVisibility;
        }
        else {
                progressVisibility = 0;
        }

        // Views are written only after every value has been computed, and each view is touched
        // only when its own mask has a dirty bit.
        if ((dirtyFlags & 0x282L) != 0L) {
            this.cardPlaceholder.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Tint lists and elevation are applied only at API 21 and above; the map's visibility
            // is set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivList.setBackgroundTintList(Converters.convertColorToColorStateList(ivListBackgroundColor));
                this.ivList.setElevation(ivListElevation);
                this.ivList.setImageTintList(Converters.convertColorToColorStateList(ivListTintColor));
                this.ivMap.setBackgroundTintList(Converters.convertColorToColorStateList(ivMapBackgroundColor));
                this.ivMap.setElevation(ivMapElevation);
                this.ivMap.setImageTintList(Converters.convertColorToColorStateList(ivMapTintColor));
                this.rvCommunities.setElevation(rvCommunitiesElevation);
            }
            this.mapview.setVisibility(mapviewVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            // The two mode buttons and their shared background share one visibility, so they
            // appear and disappear together with recommended mode.
            this.ivList.setVisibility(selectorVisibility);
            this.ivMap.setVisibility(selectorVisibility);
            this.ivSelectorBackground.setVisibility(selectorVisibility);
        }
        if ((dirtyFlags & 0x384L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.rvCommunitySearch.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            // The `TextViewBindingAdapter` call with a null `headerText` clears the header; that
            // happens when recommended mode is on but bit 0x8000 was not set in this pass.
            TextViewBindingAdapter.setText(this.tvHeader, headerText);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            this.tvSearchArea.setVisibility(searchAreaVisibility);
        }
        // Runs last, so the included sheet binds its own pending changes in the same pass as this
        // layout.
        executeBindingsOn(layoutCommunityDetailSheet);
    }

}
