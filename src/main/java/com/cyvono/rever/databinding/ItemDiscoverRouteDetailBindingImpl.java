/*
 * Binds four boolean flags (isFavorite, isUserCreated, isPoint, isRated) onto the views of a route
 * detail card. Each setter stores its flag, sets one dirty bit, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears the bit mask under the lock, then recomputes and
 * applies only the view values whose inputs changed. The 0x10 bit forces every branch, and the
 * constructor sets it through invalidateAll so that the first pass binds everything.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;

public class ItemDiscoverRouteDetailBindingImpl extends ItemDiscoverRouteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views listed here are found by their resource id. The other view slots of the
        // bindings array are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 7);
        sViewsWithIds.put(R.id.iv_route_image, 8);
        sViewsWithIds.put(R.id.iv_text_scrim, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_creator_avatar, 11);
        sViewsWithIds.put(R.id.tv_creator_name, 12);
        sViewsWithIds.put(R.id.tv_creator_link, 13);
        sViewsWithIds.put(R.id.button_creator, 14);
    }
    // dirty flags: 0x1 isFavorite, 0x2 isUserCreated, 0x4 isPoint, 0x8 isRated, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ItemDiscoverRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 15 is the size of the bindings array, one slot for each view index used by the
        // constructor below (0 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These are the root card and the six views that executeBindings writes to. Their tags are
        // cleared once mapBindings has located them.
        this.cardDiscoverDetail.setTag(null);
        this.groupCreator.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivStar.setTag(null);
        this.tvRatingValue.setTag(null);
        this.tvStats.setTag(null);
        this.tvTypeLabel.setTag(null);
        setRootTag(root);
        // This sets 0x10, so the first executeBindings runs every branch, because each mask it
        // tests includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x10 alone already satisfies
                // every mask in executeBindings and makes other pending bits irrelevant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any setter marks a bit until executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is unboxed to boolean, so a null value throws NullPointerException and a
        // non-Boolean value throws ClassCastException. Ids this binding does not know return
        // false.
        if (83 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (183 == variableId) {
            setIsUserCreated((boolean) variable);
        }
        else if (149 == variableId) {
            setIsPoint((boolean) variable);
        }
        else if (154 == variableId) {
            setIsRated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        // The field is written before its bit is set, so the rebind triggered by that bit reads
        // the new value.
        this.isFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsUserCreated(boolean IsUserCreated) {
        this.isUserCreated = IsUserCreated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setIsPoint(boolean IsPoint) {
        this.isPoint = IsPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setIsRated(boolean IsRated) {
        this.isRated = IsRated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset in one locked step. A setter that runs after the reset sets
        // its bit again and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are copied into locals so that the computations below use one consistent set
        // of values.
        boolean IsFavorite = this.isFavorite;
        boolean IsUserCreated = this.isUserCreated;
        boolean IsPoint = this.isPoint;
        boolean IsRated = this.isRated;
        int ivBookmarkColorTint = 0;
        Drawable ivBookmarkDrawable = null;
        java.lang.String tvTypeLabelAndroidStringPoiLabelTvTypeLabelAndroidStringRideLabel = null;
        int ivStarColorTint = 0;
        int IsPointViewVISIBLEViewGONE = 0;
        int IsUserCreatedViewVISIBLEViewGONE = 0;
        boolean IsRatedIsPoint = false;
        int IsRatedIsPointViewVISIBLEViewGONE = 0;

        // 0x11 is the isFavorite bit or a full rebind. For example, after only setIsRated(true)
        // the mask is 0x8: this branch is skipped, while the 0x18 branch (star tint) and the 0x1c
        // branch (star visibility) run.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isFavorite ? @color/orange_default : @color/color_black_03
            ivBookmarkColorTint = getColorFromResource(ivBookmark, IsFavorite ? R.color.orange_default : R.color.color_black_03);
            // read isFavorite ? @drawable/ic_bookmark_filled : @drawable/ic_bookmark
            ivBookmarkDrawable = AppCompatResources.getDrawable(ivBookmark.getContext(), IsFavorite ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read isUserCreated ? View.VISIBLE : View.GONE
            IsUserCreatedViewVISIBLEViewGONE = ((IsUserCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The type label and the bookmark/stats visibility depend only on isPoint. A point shows
        // the POI label and hides the bookmark and the stats.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isPoint ? @string/poi_label : @string/ride_label
            tvTypeLabelAndroidStringPoiLabelTvTypeLabelAndroidStringRideLabel = ((IsPoint) ? (tvTypeLabel.getResources().getString(R.string.poi_label)) : (tvTypeLabel.getResources().getString(R.string.ride_label)));
            // read isPoint ? View.GONE : View.VISIBLE
            IsPointViewVISIBLEViewGONE = ((IsPoint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isRated ? @color/orange_default : @color/color_black_20
            ivStarColorTint = getColorFromResource(ivStar, IsRated ? R.color.orange_default : R.color.color_black_20);
        }
        // 0x1c covers the isPoint bit, the isRated bit and a full rebind, since this value reads
        // both flags. For example, isRated=true with isPoint=true gives false, so GONE;
        // isRated=true with isPoint=false gives VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read isRated ? !isPoint : false
            IsRatedIsPoint = ((IsRated) ? (!IsPoint) : (false));
            // read (isRated && !isPoint) ? View.VISIBLE : View.GONE
            IsRatedIsPointViewVISIBLEViewGONE = ((IsRatedIsPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The apply phase repeats the same masks, so a view is touched only when its inputs were
        // dirty.
        if ((dirtyFlags & 0x12L) != 0) {
            this.groupCreator.setVisibility(IsUserCreatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, ivBookmarkDrawable);
            // setImageTintList exists only from API 21. On older builds the drawable is still set
            // but not tinted.
            if(getBuildSdkInt() >= 21) {
                this.ivBookmark.setImageTintList(Converters.convertColorToColorStateList(ivBookmarkColorTint));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivBookmark.setVisibility(IsPointViewVISIBLEViewGONE);
            this.tvStats.setVisibility(IsPointViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTypeLabel, tvTypeLabelAndroidStringPoiLabelTvTypeLabelAndroidStringRideLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.ivStar.setImageTintList(Converters.convertColorToColorStateList(ivStarColorTint));
            }
        }
        // The star and the rating value share one visibility, so they appear and hide together.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivStar.setVisibility(IsRatedIsPointViewVISIBLEViewGONE);
            this.tvRatingValue.setVisibility(IsRatedIsPointViewVISIBLEViewGONE);
        }
    }
}
