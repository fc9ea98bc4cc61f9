/*
 * Concrete binding for the ride info layout that finds every view once and then keeps seven state
 * values in step with their views through a bit mask of pending changes. Each live setter stores
 * its value, sets its bit in mDirtyFlags under the object's lock, notifies listeners and requests
 * a rebind. executeBindings then takes and clears the mask and updates only the views whose bits
 * are set. Bit 0x400 means a full refresh and appears in every check, so invalidateAll redraws
 * every bound view. Three setters only store their value, because executeBindings never reads
 * them.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class FragmentRideInfoBindingImpl extends FragmentRideInfoBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression;
     * slots 0 to 7 are absent here because they hold the root and the seven views with
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_avatar, 8);
        sViewsWithIds.put(R.id.image_closer, 9);
        sViewsWithIds.put(R.id.text_view_ride_name, 10);
        sViewsWithIds.put(R.id.text_view_date_time, 11);
        sViewsWithIds.put(R.id.text_view_rider_name, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.cl_main, 14);
        sViewsWithIds.put(R.id.cv_stats, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.image_view_comment, 18);
        sViewsWithIds.put(R.id.iv_privacy, 19);
        sViewsWithIds.put(R.id.iv_commute, 20);
        sViewsWithIds.put(R.id.image_view_type, 21);
        sViewsWithIds.put(R.id.image_view_surface_type, 22);
        sViewsWithIds.put(R.id.text_view_time, 23);
        sViewsWithIds.put(R.id.spacer1, 24);
        sViewsWithIds.put(R.id.text_view_time_label, 25);
        sViewsWithIds.put(R.id.spacer2, 26);
        sViewsWithIds.put(R.id.text_view_speed_label, 27);
        sViewsWithIds.put(R.id.text_view_distance, 28);
        sViewsWithIds.put(R.id.text_view_distance_label, 29);
        sViewsWithIds.put(R.id.text_view_max_speed_label, 30);
        sViewsWithIds.put(R.id.button_ride_it, 31);
        sViewsWithIds.put(R.id.image_view_map_banner, 32);
        sViewsWithIds.put(R.id.image_view_expand, 33);
        sViewsWithIds.put(R.id.iv_speed_line, 34);
        sViewsWithIds.put(R.id.iv_twisty, 35);
        sViewsWithIds.put(R.id.iv_3d, 36);
        sViewsWithIds.put(R.id.elevation_view, 37);
        sViewsWithIds.put(R.id.text_view_description, 38);
        sViewsWithIds.put(R.id.rv_photos, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns an array of 40 slots, which must stay
     * larger than the highest slot used, 39 for rv_photos.
     */
    public FragmentRideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on each slot holding the expected widget type; for example, slot 31 from the
     * id table becomes buttonRideIt, and slot 1 becomes imageViewLike.
     */
    private FragmentRideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.cyvono.rever.widgets.ElevationView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the lookup tags on the seven views with expressions, slots 1 to 7, and on the
        // root, now that they have been resolved.
        this.buttonEdit.setTag(null);
        this.imageViewFavorited.setTag(null);
        this.imageViewLike.setTag(null);
        this.imageViewOfflined.setTag(null);
        this.imageViewShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewMaxSpeed.setTag(null);
        this.textViewSpeed.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so every bound view gets its initial value even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (73 == variableId) {
            setLiked((boolean) variable);
        }
        else if (77 == variableId) {
            setPhotoLoading((boolean) variable);
        }
        else if (101 == variableId) {
            setSpeedMax((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setIsMyRide((boolean) variable);
        }
        else if (95 == variableId) {
            setShowMaxSpeed((boolean) variable);
        }
        else if (20 == variableId) {
            setFavorited((boolean) variable);
        }
        else if (100 == variableId) {
            setSpeedAvg((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setOfflined((boolean) variable);
        }
        else if (92 == variableId) {
            setSharingRide((boolean) variable);
        }
        else if (28 == variableId) {
            setHideMaxSpeed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each live setter follows the same order: store the field, set its own bit under the lock,
     * notify property listeners, then request a rebind; for example, setLiked sets bit 0x1.
     */
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no bit and no rebind; executeBindings never reads it, so calling
     * this changes no view.
     */
    public void setPhotoLoading(boolean PhotoLoading) {
        this.mPhotoLoading = PhotoLoading;
    }
    /**
     * Sets bit 0x4; null is accepted and is passed straight to the max speed text view on the next
     * pass.
     */
    public void setSpeedMax(@Nullable java.lang.String SpeedMax) {
        this.mSpeedMax = SpeedMax;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives the edit button's visibility.
     */
    public void setIsMyRide(boolean IsMyRide) {
        this.mIsMyRide = IsMyRide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setPhotoLoading; no view in this layout reads it.
     */
    public void setShowMaxSpeed(boolean ShowMaxSpeed) {
        this.mShowMaxSpeed = ShowMaxSpeed;
    }
    /**
     * Sets bit 0x20, which selects the heart drawable.
     */
    public void setFavorited(boolean Favorited) {
        this.mFavorited = Favorited;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which drives the average speed text.
     */
    public void setSpeedAvg(@Nullable java.lang.String SpeedAvg) {
        this.mSpeedAvg = SpeedAvg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which selects the download drawable.
     */
    public void setOfflined(boolean Offlined) {
        this.mOfflined = Offlined;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which drives the share icon's visibility.
     */
    public void setSharingRide(boolean SharingRide) {
        this.mSharingRide = SharingRide;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and executeBindings never reads it.
     */
    public void setHideMaxSpeed(boolean HideMaxSpeed) {
        this.mHideMaxSpeed = HideMaxSpeed;
    }

    /**
     * Applies pending changes to the views; it takes the mask and resets it in one locked step, so
     * a setter that runs during the pass sets fresh bits and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so each view in this pass sees a single consistent
        // value even if a setter changes a field meanwhile.
        boolean liked = mLiked;
        java.lang.String speedMax = mSpeedMax;
        boolean isMyRide = mIsMyRide;
        boolean favorited = mFavorited;
        java.lang.String speedAvg = mSpeedAvg;
        boolean offlined = mOfflined;
        boolean sharingRide = mSharingRide;
        // read liked ? R.drawable.icon_feed_like_selected : R.drawable.icon_feed_like
        android.graphics.drawable.Drawable likedDrawable = null;
        // read isMyRide ? View.VISIBLE : View.GONE
        int isMyRideVisibility = 0;
        // read favorited ? R.drawable.heart_filled_black : R.drawable.heart_black
        android.graphics.drawable.Drawable favoritedDrawable = null;
        // read offlined ? R.drawable.icon_downloadedblack : R.drawable.icon_downloadblack
        android.graphics.drawable.Drawable offlinedDrawable = null;
        // read sharingRide ? View.VISIBLE : View.GONE
        int sharingRideVisibility = 0;

        // Mask 0x401 matches either the liked bit or the full-refresh bit; for example, after
        // setLiked(true) the mask is 0x1, so the selected like icon is resolved and the other
        // blocks are skipped.
        if ((dirtyFlags & 0x401L) != 0) {
                if (liked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // Loads the drawable through AppCompatResources with the view's own context, so theme
            // attributes in the drawable resolve against that view's theme.
            likedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewLike.getContext(), liked ? R.drawable.icon_feed_like_selected : R.drawable.icon_feed_like);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                if (isMyRide) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            // GONE rather than INVISIBLE, so the edit button frees its space in the layout when
            // the ride belongs to someone else.
            isMyRideVisibility = isMyRide ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x420L) != 0) {
                if (favorited) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            favoritedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewFavorited.getContext(), favorited ? R.drawable.heart_filled_black : R.drawable.heart_black);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                if (offlined) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            offlinedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewOfflined.getContext(), offlined ? R.drawable.icon_downloadedblack : R.drawable.icon_downloadblack);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                if (sharingRide) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            sharingRideVisibility = sharingRide ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The apply step reuses the same masks as the compute step, so a local left null or 0
        // because its bit was clear is never written to a view.
        if ((dirtyFlags & 0x408L) != 0) {
            this.buttonEdit.setVisibility(isMyRideVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewFavorited, favoritedDrawable);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewLike, likedDrawable);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewOfflined, offlinedDrawable);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // For example, setSharingRide(false) leaves mask 0x100, which passes the 0x500 check,
            // so the share icon becomes GONE while every other view is left untouched.
            this.imageViewShare.setVisibility(sharingRideVisibility);
        }
        // Mask 0x404 is the max speed bit or a full refresh; the text goes in unchanged.
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxSpeed, speedMax);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Mask 0x440 is the average speed bit or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeed, speedAvg);
        }
    }

    /**
     * Always returns false because this binding watches no observable fields; its local field
     * count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
