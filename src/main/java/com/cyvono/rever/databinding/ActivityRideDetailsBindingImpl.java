/*
 * Keeps the ride details screen's views in step with a set of boolean and integer state values and
 * an optional selected reaction. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object's lock, notifies property observers and requests a rebind. executeBindings then takes
 * and clears the flags, computes visibilities, drawables, texts, colors and reaction sizes only
 * for the groups whose bits are set, and writes them to the views. The constructor maps the
 * inflated view tree into a 98-slot array, hands most views to the base class, keeps the rest as
 * private fields, and calls invalidateAll so the first pass touches every bound view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

/**
 * Holds the views the base binding class does not expose (skeleton placeholders, two plain views
 * and two image views) and owns the three dirty-flag words that decide which view groups the next
 * executeBindings pass updates. No observable objects are watched, so state arrives only through
 * the setters.
 */
public class ActivityRideDetailsBindingImpl extends ActivityRideDetailsBinding {

    /**
     * No included layouts are mapped, so this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to the slot in the bindings array where mapBindings stores that view;
     * the id-matched views fill slots 67 through 97, while the lower slots hold views found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id iv_banner lands in bindings[67], which the constructor
        // passes to the base class as an ImageView.
        sViewsWithIds.put(R.id.iv_banner, 67);
        sViewsWithIds.put(R.id.iv_back, 68);
        sViewsWithIds.put(R.id.tv_ride_name, 69);
        sViewsWithIds.put(R.id.tv_rider_name, 70);
        sViewsWithIds.put(R.id.tv_date_time, 71);
        sViewsWithIds.put(R.id.tv_stats, 72);
        sViewsWithIds.put(R.id.iv_surface_type, 73);
        sViewsWithIds.put(R.id.background_reactions, 74);
        sViewsWithIds.put(R.id.space_reactions_end, 75);
        sViewsWithIds.put(R.id.iv_reaction_bar, 76);
        sViewsWithIds.put(R.id.barrier_likes_end, 77);
        sViewsWithIds.put(R.id.scroll_view, 78);
        sViewsWithIds.put(R.id.cl_main, 79);
        sViewsWithIds.put(R.id.view_pager, 80);
        sViewsWithIds.put(R.id.tv_page, 81);
        sViewsWithIds.put(R.id.tv_highlight_stats, 82);
        sViewsWithIds.put(R.id.elevation_chart, 83);
        sViewsWithIds.put(R.id.line2, 84);
        sViewsWithIds.put(R.id.tv_distance, 85);
        sViewsWithIds.put(R.id.tv_start_time, 86);
        sViewsWithIds.put(R.id.line3, 87);
        sViewsWithIds.put(R.id.youtube_player_view, 88);
        sViewsWithIds.put(R.id.ll_photos, 89);
        sViewsWithIds.put(R.id.fragment, 90);
        sViewsWithIds.put(R.id.cl_menu, 91);
        sViewsWithIds.put(R.id.tv_favorite, 92);
        sViewsWithIds.put(R.id.tv_offline, 93);
        sViewsWithIds.put(R.id.coordinator_snackbar, 94);
        sViewsWithIds.put(R.id.card_buttons, 95);
        sViewsWithIds.put(R.id.button_ride_it, 96);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 97);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These skeleton placeholders, together with the other SkeletonView and SkeletonCircleView
     * fields and view66, all take skeletonVisibility in the loading group of executeBindings, so
     * they are VISIBLE only while isLoading is true.
     */
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView27;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView29;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView31;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView33;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView35;
    /**
     * Shares plannedHiddenVisibility with tvMovingTime and tvTotalTime, so it is GONE for a
     * planned ride.
     */
    @NonNull
    private final android.widget.ImageView imageView39;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView skeletonCircleView4;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView40;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView41;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView42;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView43;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView5;
    /**
     * Together with imageView56 it takes weatherTeaseVisibility and is shown only while
     * showWeatherTease is true.
     */
    @NonNull
    private final android.view.View view55;
    @NonNull
    private final android.widget.ImageView imageView56;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView6;
    /**
     * Not a skeleton type, yet it follows skeletonVisibility like the skeleton fields and appears
     * only during loading.
     */
    @NonNull
    private final android.view.View view66;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView7;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView skeletonView8;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView skeletonCircleView9;

    /**
     * Builds the binding over an already inflated root. mapBindings walks root's view tree and
     * fills a 98-slot array (indices 0 to 97), placing tagged views by their tag index and
     * id-matched views through sViewsWithIds; the private constructor then distributes the slots.
     */
    public ActivityRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the base class in the order of its constructor parameters. The 0 after root
     * is the count of observed local fields, which matches onFieldChange watching nothing. If the
     * layout's views change type or position, these indices and casts must change with them, or a
     * ClassCastException is thrown at construction.
     */
    private ActivityRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[74]
            , (androidx.constraintlayout.widget.Barrier) bindings[77]
            , (com.google.android.material.button.MaterialButton) bindings[65]
            , (android.view.View) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[94]
            , (com.github.mikephil.charting.charts.LineChart) bindings[83]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.FrameLayout) bindings[90]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (android.widget.ImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[87]
            , (android.widget.LinearLayout) bindings[89]
            , (com.cyvono.rever.utils.ParallaxScrollView) bindings[78]
            , (androidx.legacy.widget.Space) bindings[75]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (android.widget.TextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (androidx.viewpager.widget.ViewPager) bindings[80]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[88]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view tag is unset
        // once this binding holds the reference.
        this.buttonEdit.setTag(null);
        this.buttonReactions.setTag(null);
        this.buttonSubmitInfo.setTag(null);
        this.groupReactions.setTag(null);
        this.ivAlt.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivComment.setTag(null);
        this.ivCommute.setTag(null);
        this.ivEditDetails.setTag(null);
        this.ivEndSky.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivOffline.setTag(null);
        this.ivPrivacy.setTag(null);
        this.ivShare.setTag(null);
        this.ivSpeed.setTag(null);
        this.ivStartSky.setTag(null);
        this.ivSubmitChevron.setTag(null);
        this.ivWeather.setTag(null);
        this.line1.setTag(null);
        // Slot 0 is the layout root. It is kept privately because executeBindings sets its
        // background color.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The private views are read from their slots and have their tags cleared the same way as
        // the base-class views above.
        this.skeletonView27 = (com.cyvono.rever.utils.SkeletonView) bindings[27];
        this.skeletonView27.setTag(null);
        this.skeletonView29 = (com.cyvono.rever.utils.SkeletonView) bindings[29];
        this.skeletonView29.setTag(null);
        this.skeletonView31 = (com.cyvono.rever.utils.SkeletonView) bindings[31];
        this.skeletonView31.setTag(null);
        this.skeletonView33 = (com.cyvono.rever.utils.SkeletonView) bindings[33];
        this.skeletonView33.setTag(null);
        this.skeletonView35 = (com.cyvono.rever.utils.SkeletonView) bindings[35];
        this.skeletonView35.setTag(null);
        this.imageView39 = (android.widget.ImageView) bindings[39];
        this.imageView39.setTag(null);
        this.skeletonCircleView4 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[4];
        this.skeletonCircleView4.setTag(null);
        this.skeletonView40 = (com.cyvono.rever.utils.SkeletonView) bindings[40];
        this.skeletonView40.setTag(null);
        this.skeletonView41 = (com.cyvono.rever.utils.SkeletonView) bindings[41];
        this.skeletonView41.setTag(null);
        this.skeletonView42 = (com.cyvono.rever.utils.SkeletonView) bindings[42];
        this.skeletonView42.setTag(null);
        this.skeletonView43 = (com.cyvono.rever.utils.SkeletonView) bindings[43];
        this.skeletonView43.setTag(null);
        this.skeletonView5 = (com.cyvono.rever.utils.SkeletonView) bindings[5];
        this.skeletonView5.setTag(null);
        this.view55 = (android.view.View) bindings[55];
        this.view55.setTag(null);
        this.imageView56 = (android.widget.ImageView) bindings[56];
        this.imageView56.setTag(null);
        this.skeletonView6 = (com.cyvono.rever.utils.SkeletonView) bindings[6];
        this.skeletonView6.setTag(null);
        this.view66 = (android.view.View) bindings[66];
        this.view66.setTag(null);
        this.skeletonView7 = (com.cyvono.rever.utils.SkeletonView) bindings[7];
        this.skeletonView7.setTag(null);
        this.skeletonView8 = (com.cyvono.rever.utils.SkeletonView) bindings[8];
        this.skeletonView8.setTag(null);
        this.skeletonCircleView9 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[9];
        this.skeletonCircleView9.setTag(null);
        this.spaceTopReactions.setTag(null);
        this.tvAvgSpeed.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEditDetails.setTag(null);
        this.tvEndTemp.setTag(null);
        this.tvMaxAlt.setTag(null);
        this.tvMaxSpeed.setTag(null);
        this.tvMovingTime.setTag(null);
        this.tvNotSynced.setTag(null);
        this.tvReactionFire.setTag(null);
        this.tvReactionFist.setTag(null);
        this.tvReactionFlag.setTag(null);
        this.tvReactionHorn.setTag(null);
        this.tvReactionKnuckles.setTag(null);
        this.tvReactionPeace.setTag(null);
        this.tvReactionThumbsUp.setTag(null);
        this.tvReactionsCount.setTag(null);
        this.tvStartTemp.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSubmitConfirm.setTag(null);
        this.tvTopReaction1.setTag(null);
        this.tvTopReaction2.setTag(null);
        this.tvTopReaction3.setTag(null);
        this.tvTotalAscent.setTag(null);
        this.tvTotalTime.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the first executeBindings
        // applies every computed value.
        invalidateAll();
    }

    /**
     * Forces a full recompute on the next pass, whatever values the setters last stored.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800000 is part of every apply mask in executeBindings, so setting it alone
                // makes all groups recompute. The per-variable bits are replaced rather than kept
                // because the full bit already covers them.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // Schedules an executeBindings pass instead of running it now; several setter calls made
        // before that pass are merged into one.
        requestRebind();
    }

    /**
     * Reports true while any of the three flag words still has a bit set, meaning a setter or
     * invalidateAll has run since the last pass cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setIsMyRide((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (181 == variableId) {
            setIsTwisty((boolean) variable);
        }
        else if (151 == variableId) {
            setIsPrivate((boolean) variable);
        }
        else if (39 == variableId) {
            setHasSpeed((boolean) variable);
        }
        else if (140 == variableId) {
            setIsOffline((boolean) variable);
        }
        else if (11 == variableId) {
            setCommentCount((int) variable);
        }
        else if (209 == variableId) {
            setReactionsCount((int) variable);
        }
        else if (33 == variableId) {
            setHasElevation((boolean) variable);
        }
        else if (148 == variableId) {
            setIsPlanned((boolean) variable);
        }
        else if (44 == variableId) {
            setHasWeather((boolean) variable);
        }
        else if (83 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (167 == variableId) {
            setIsShareableRide((boolean) variable);
        }
        else if (126 == variableId) {
            setIsMapReady((boolean) variable);
        }
        else if (257 == variableId) {
            setTopReactionsCount((int) variable);
        }
        else if (102 == variableId) {
            setIsLiked((boolean) variable);
        }
        else if (208 == variableId) {
            // setReaction is the only setter here that accepts null; the reaction group treats
            // null as no reaction selected.
            setReaction((com.cyvono.rever.data.constants.Reactions) variable);
        }
        else if (242 == variableId) {
            setShowReactions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsCommute((boolean) variable);
        }
        else if (247 == variableId) {
            setShowWeatherTease((boolean) variable);
        }
        else if (174 == variableId) {
            setIsSubmitted((boolean) variable);
        }
        else if (32 == variableId) {
            setHasDescription((boolean) variable);
        }
        else if (175 == variableId) {
            setIsSynced((boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flag setter below follows the same order: store the field, OR its own bit into
     * mDirtyFlags under the lock, notify observers with the variable id, then request a rebind.
     * Because the field is written before the lock, a pass that takes the lock and sees the bit
     * also sees the new value. isMyRide owns bit 0x1 and feeds the edit button, the submit row and
     * the submit confirmation.
     */
    @Override
    public void setIsMyRide(boolean IsMyRide) {
        this.mIsMyRide = IsMyRide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding with id 132, the same id that setVariable
        // dispatches on.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the skeletons, the root background, the avatar, comment and more icons, and
     * the share icon.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so calling it alone
     * starts no executeBindings pass.
     */
    @Override
    public void setIsTwisty(boolean isTwisty) {
        this.mIsTwisty = isTwisty;
    }
    /**
     * Bit 0x8 controls only the ivPrivacy visibility.
     */
    @Override
    public void setIsPrivate(boolean IsPrivate) {
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Bit 0x10 shows or hides the speed icon and both speed texts together.
     */
    @Override
    public void setHasSpeed(boolean HasSpeed) {
        this.mHasSpeed = HasSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x20 swaps the offline icon between its full and empty drawables.
     */
    @Override
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the plural comment text and hides the count at zero or below.
     */
    @Override
    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the reactions count text and the visibility of the reactions button.
     */
    @Override
    public void setReactionsCount(int ReactionsCount) {
        this.mReactionsCount = ReactionsCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    /**
     * Bit 0x100: the elevation icon, the max altitude and the total ascent share one visibility.
     */
    @Override
    public void setHasElevation(boolean HasElevation) {
        this.mHasElevation = HasElevation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x200 hides the time views for planned rides and, combined with isMyRide, decides
     * whether the edit button shows.
     */
    @Override
    public void setIsPlanned(boolean IsPlanned) {
        this.mIsPlanned = IsPlanned;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x400: five weather views share one visibility.
     */
    @Override
    public void setHasWeather(boolean HasWeather) {
        this.mHasWeather = HasWeather;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x800 picks the filled or the outline bookmark drawable.
     */
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 matters only when the screen is not loading, through the share icon's visibility.
     */
    @Override
    public void setIsShareableRide(boolean IsShareableRide) {
        this.mIsShareableRide = IsShareableRide;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Like setIsTwisty, it only stores the value, with no dirty bit and no rebind request.
     */
    @Override
    public void setIsMapReady(boolean isMapReady) {
        this.mIsMapReady = isMapReady;
    }
    /**
     * Bit 0x4000 decides how many of the three top-reaction views show.
     */
    @Override
    public void setTopReactionsCount(int TopReactionsCount) {
        this.mTopReactionsCount = TopReactionsCount;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 picks the full or the empty like drawable.
     */
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 recomputes the size, bottom margin and elevation of all seven reaction chips.
     */
    @Override
    public void setReaction(@Nullable com.cyvono.rever.data.constants.Reactions Reaction) {
        this.mReaction = Reaction;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 shows or hides the whole reactions group.
     */
    @Override
    public void setShowReactions(boolean ShowReactions) {
        this.mShowReactions = ShowReactions;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 shows or hides the commute icon.
     */
    @Override
    public void setIsCommute(boolean IsCommute) {
        this.mIsCommute = IsCommute;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 shows or hides the weather tease view and image.
     */
    @Override
    public void setShowWeatherTease(boolean ShowWeatherTease) {
        this.mShowWeatherTease = ShowWeatherTease;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is combined with isMyRide for the submit confirmation text.
     */
    @Override
    public void setIsSubmitted(boolean IsSubmitted) {
        this.mIsSubmitted = IsSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 shows or hides the description.
     */
    @Override
    public void setHasDescription(boolean HasDescription) {
        this.mHasDescription = HasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 switches the edit button's text and ripple color and the not-synced label, and,
     * together with isMyRide, decides the submit row.
     */
    @Override
    public void setIsSynced(boolean IsSynced) {
        this.mIsSynced = IsSynced;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding observes no objects; all changes arrive
     * through the setters above.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three phases: take and clear the flags, compute each group's values from local
     * copies of the fields when the group's mask matches, then write the values into views under
     * the same masks. A mask is a variable's bit ORed with 0x800000, so a group runs when its
     * variable changed or after invalidateAll. For example, after only setIsFavorite, dirtyFlags
     * is 0x800, and only the 0x800800 blocks pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are taken and zeroed in one locked step. A setter that runs during the pass
        // sets its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            // mDirtyFlags_2 is zeroed without being copied, so hasPendingBindings reports false
            // after the pass.
            mDirtyFlags_2 = 0;
        }
        // localize variables for thread safety
        boolean isMyRide = mIsMyRide;
        boolean isLoading = mIsLoading;
        boolean isPrivate = mIsPrivate;
        boolean hasSpeed = mHasSpeed;
        boolean isOffline = mIsOffline;
        int commentCount = mCommentCount;
        int reactionsCount = mReactionsCount;
        boolean hasElevation = mHasElevation;
        boolean isPlanned = mIsPlanned;
        boolean hasWeather = mHasWeather;
        boolean isFavorite = mIsFavorite;
        boolean isShareableRide = mIsShareableRide;
        int topReactionsCount = mTopReactionsCount;
        boolean isLiked = mIsLiked;
        com.cyvono.rever.data.constants.Reactions reaction = mReaction;
        boolean showReactions = mShowReactions;
        boolean isCommute = mIsCommute;
        boolean showWeatherTease = mShowWeatherTease;
        boolean isSubmitted = mIsSubmitted;
        boolean hasDescription = mHasDescription;
        boolean isSynced = mIsSynced;

        // The defaults are 0, which equals View.VISIBLE. Each value is written to a view only
        // under the same mask that computed it, so a default does not reach a view.
        int rootBackgroundColor = 0;
        int loadingHiddenVisibility = 0;
        int skeletonVisibility = 0;
        int ivPrivacyVisibility = 0;
        int speedVisibility = 0;
        android.graphics.drawable.Drawable ivOfflineDrawable = null;
        int commentCountVisibility = 0;
        java.lang.String commentCountText = null;
        java.lang.String reactionsCountText = null;
        int reactionsCountVisibility = 0;
        int elevationVisibility = 0;
        int plannedHiddenVisibility = 0;
        int weatherVisibility = 0;
        android.graphics.drawable.Drawable ivFavoriteDrawable = null;
        int topReaction1Visibility = 0;
        int topReaction2Visibility = 0;
        int topReaction3Visibility = 0;
        android.graphics.drawable.Drawable ivLikeDrawable = null;
        float tvReactionFireMarginBottom = 0.0f;
        float tvReactionFireSize = 0.0f;
        float tvReactionFireElevation = 0.0f;
        float tvReactionFistMarginBottom = 0.0f;
        float tvReactionFistSize = 0.0f;
        float tvReactionFistElevation = 0.0f;
        float tvReactionKnucklesMarginBottom = 0.0f;
        float tvReactionKnucklesSize = 0.0f;
        float tvReactionKnucklesElevation = 0.0f;
        float tvReactionThumbsUpMarginBottom = 0.0f;
        float tvReactionThumbsUpSize = 0.0f;
        float tvReactionThumbsUpElevation = 0.0f;
        float tvReactionPeaceMarginBottom = 0.0f;
        float tvReactionPeaceSize = 0.0f;
        float tvReactionPeaceElevation = 0.0f;
        float tvReactionFlagMarginBottom = 0.0f;
        float tvReactionFlagSize = 0.0f;
        float tvReactionFlagElevation = 0.0f;
        float tvReactionHornMarginBottom = 0.0f;
        float tvReactionHornSize = 0.0f;
        float tvReactionHornElevation = 0.0f;
        int groupReactionsVisibility = 0;
        int ivCommuteVisibility = 0;
        int weatherTeaseVisibility = 0;
        int tvDescriptionVisibility = 0;
        int buttonEditRippleColor = 0;
        java.lang.String buttonEditText = null;
        int tvNotSyncedVisibility = 0;
        int shareableVisibility = 0;
        int submitInfoVisibility = 0;
        int ivShareVisibility = 0;
        int tvSubmitConfirmVisibility = 0;
        int buttonEditVisibility = 0;

        // Records in dirtyFlags which isMyRide branch applies. The true-branch bit 0x2000000 is
        // checked again near the end to re-mark the isPlanned branch.
        if ((dirtyFlags & 0x800201L) != 0) {
            if(isMyRide) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        // Runs for a loading change, a shareable change or invalidation, because the share icon's
        // visibility depends on both values.
        if ((dirtyFlags & 0x801002L) != 0) {
            // The inner part runs only for a loading change or invalidation, so a change to
            // isShareableRide alone leaves the skeletons and the background untouched.
            if((dirtyFlags & 0x800002L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 144256063003164672L;
                }
                else {
                        dirtyFlags |= 72128031501582336L;
                }
            }
            // The not-loading bit 0x1000000000000 set here is what later lets shareableVisibility
            // be computed. When loading, that step is skipped because the share icon is INVISIBLE
            // regardless.
            if(isLoading) {
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000000L;
            }
            if ((dirtyFlags & 0x800002L) != 0) {
                // Loading true gives skeletons VISIBLE, the gray_light_background color, and
                // INVISIBLE avatar, comment and more icons. Loading false gives skeletons GONE,
                // color_almost_black, and VISIBLE icons. INVISIBLE keeps the icons' layout space
                // while they are hidden.
                skeletonVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                rootBackgroundColor = getColorFromResource(rootLayout, isLoading ? R.color.gray_light_background : R.color.color_almost_black);
                loadingHiddenVisibility = isLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            if(isPrivate) {
                    dirtyFlags |= 134217728L;
            }
            else {
                    dirtyFlags |= 67108864L;
            }
            ivPrivacyVisibility = isPrivate ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            if(hasSpeed) {
                    dirtyFlags_1 |= 8192L;
            }
            else {
                    dirtyFlags_1 |= 4096L;
            }
            speedVisibility = hasSpeed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            if(isOffline) {
                    dirtyFlags_1 |= Long.MIN_VALUE;
            }
            else {
                    dirtyFlags_1 |= 4611686018427387904L;
            }
            // Both offline drawables are loaded through AppCompatResources with the icon's own
            // context; isOffline alone picks which one.
            if(isOffline) {
                ivOfflineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_full);
            }
            else {
                ivOfflineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_empty);
            }
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            // A count of 0 or a negative count hides the comment count. For example, 3 gives
            // VISIBLE and a plural text formatted with 3.
            boolean hasComments = commentCount > 0;
            this.tvCommentCount.getResources().getQuantityString(R.plurals.comments, commentCount, commentCount);
            // getQuantityString picks the plural form for commentCount from R.plurals.comments and
            // formats commentCount into it. The text is set even when the view ends up hidden.
            commentCountText = this.tvCommentCount.getResources().getQuantityString(R.plurals.comments, commentCount, commentCount);
            if(hasComments) {
                    dirtyFlags |= 35184372088832L;
            }
            else {
                    dirtyFlags |= 17592186044416L;
            }
            commentCountVisibility = hasComments ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            // For example, 12 becomes '12' and both the button and the count show; 0 becomes '0',
            // but both are GONE.
            reactionsCountText = java.lang.Integer.toString(reactionsCount);
            boolean hasReactions = reactionsCount > 0;
            if(hasReactions) {
                    dirtyFlags_1 |= 512L;
            }
            else {
                    dirtyFlags_1 |= 256L;
            }
            reactionsCountVisibility = hasReactions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800100L) != 0) {
            if(hasElevation) {
                    dirtyFlags |= 0x20000000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000000L;
            }
            elevationVisibility = hasElevation ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            if(isPlanned) {
                    dirtyFlags |= 8589934592L;
            }
            else {
                    dirtyFlags |= 4294967296L;
            }
            // Inverted compared with the other visibilities: a planned ride hides the moving-time
            // icon and the time texts, and an unplanned one shows them.
            plannedHiddenVisibility = isPlanned ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            if(hasWeather) {
                    dirtyFlags |= 34359738368L;
            }
            else {
                    dirtyFlags |= 17179869184L;
            }
            weatherVisibility = hasWeather ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            if(isFavorite) {
                    dirtyFlags_1 |= 549755813888L;
            }
            else {
                    dirtyFlags_1 |= 274877906944L;
            }
            // A favorite gets ic_bookmark_filled; otherwise ic_bookmark is used.
            ivFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFavorite.getContext(), isFavorite ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark);
        }
        if ((dirtyFlags & 0x804000L) != 0) {
            // The thresholds 0, 1 and 2 turn the count into how many top-reaction views show. A
            // count of 2 makes the first and second VISIBLE and the third GONE; 0 or less hides
            // all three, plus line1 and the spacer, which follow the first.
            boolean hasFirstTopReaction = topReactionsCount > 0;
            boolean hasThirdTopReaction = topReactionsCount > 2;
            boolean hasSecondTopReaction = topReactionsCount > 1;
            if(hasFirstTopReaction) {
                    dirtyFlags_1 |= 2305843009213693952L;
            }
            else {
                    dirtyFlags_1 |= 1152921504606846976L;
            }
            if(hasThirdTopReaction) {
                    dirtyFlags_1 |= 8L;
            }
            else {
                    dirtyFlags_1 |= 4L;
            }
            if(hasSecondTopReaction) {
                    dirtyFlags_1 |= 2097152L;
            }
            else {
                    dirtyFlags_1 |= 1048576L;
            }
            topReaction1Visibility = hasFirstTopReaction ? android.view.View.VISIBLE : android.view.View.GONE;
            topReaction3Visibility = hasThirdTopReaction ? android.view.View.VISIBLE : android.view.View.GONE;
            topReaction2Visibility = hasSecondTopReaction ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            if(isLiked) {
                    dirtyFlags |= 536870912L;
            }
            else {
                    dirtyFlags |= 268435456L;
            }
            // A liked ride uses ic_like_full; otherwise ic_like_empty is used.
            ivLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), isLiked ? R.drawable.ic_like_full : R.drawable.ic_like_empty);
        }
        // Recomputes, for each of the seven reaction chips, whether it is the selected one, then
        // derives its dimensions from that.
        if ((dirtyFlags & 0x810000L) != 0) {
            // name() gives the enum constant's name, compared ignoring case, so a constant named
            // FIRE selects the fire chip. A null reaction, or a name matching none of the seven
            // words, leaves every flag false, and every chip gets the unselected dimensions.
            java.lang.String reactionName = reaction != null ? reaction.name() : null;
            boolean isFire = false;
            boolean isFist = false;
            boolean isKnuckles = false;
            boolean isThumb = false;
            boolean isPeace = false;
            boolean isFlag = false;
            boolean isHorns = false;
            if (reactionName != null) {
                isFire = reactionName.equalsIgnoreCase("fire");
                isFist = reactionName.equalsIgnoreCase("fist");
                isKnuckles = reactionName.equalsIgnoreCase("knuckles");
                isThumb = reactionName.equalsIgnoreCase("thumb");
                isPeace = reactionName.equalsIgnoreCase("peace");
                isFlag = reactionName.equalsIgnoreCase("flag");
                isHorns = reactionName.equalsIgnoreCase("horns");
            }
            if(isFire) {
                    dirtyFlags_1 |= 8796227239938L;
            }
            else {
                    dirtyFlags_1 |= 4398113619969L;
            }
            if(isFist) {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags_1 |= 524416L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags_1 |= 262208L;
            }
            if(isKnuckles) {
                    dirtyFlags |= 0x880000000000000L;
                    dirtyFlags_1 |= 536870912L;
            }
            else {
                    dirtyFlags |= 0x440000000000000L;
                    dirtyFlags_1 |= 268435456L;
            }
            if(isThumb) {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 2233382993920L;
            }
            else {
                    dirtyFlags |= 0x4000000000000000L;
                    dirtyFlags_1 |= 1116691496960L;
            }
            if(isPeace) {
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags_1 |= 131104L;
            }
            else {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 65552L;
            }
            if(isFlag) {
                    dirtyFlags_1 |= 140874960863232L;
            }
            else {
                    dirtyFlags_1 |= 70437480431616L;
            }
            if(isHorns) {
                    dirtyFlags_1 |= 144115190223372288L;
            }
            else {
                    dirtyFlags_1 |= 72057595111686144L;
            }
            // Each chip gets one of two dimension sets, chosen by its flag. Selected uses dp_24
            // bottom margin, dp_44 size and dp_6 elevation; unselected uses dp_2, dp_36 and dp_4.
            // getDimension returns pixel values for the current display density.
            tvReactionFireMarginBottom = tvReactionFire.getResources().getDimension(isFire ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionFireSize = tvReactionFire.getResources().getDimension(isFire ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionFireElevation = tvReactionFire.getResources().getDimension(isFire ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionFistMarginBottom = tvReactionFist.getResources().getDimension(isFist ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionFistSize = tvReactionFist.getResources().getDimension(isFist ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionFistElevation = tvReactionFist.getResources().getDimension(isFist ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionKnucklesMarginBottom = tvReactionKnuckles.getResources().getDimension(isKnuckles ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionKnucklesSize = tvReactionKnuckles.getResources().getDimension(isKnuckles ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionKnucklesElevation = tvReactionKnuckles.getResources().getDimension(isKnuckles ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionThumbsUpMarginBottom = tvReactionThumbsUp.getResources().getDimension(isThumb ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionThumbsUpSize = tvReactionThumbsUp.getResources().getDimension(isThumb ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionThumbsUpElevation = tvReactionThumbsUp.getResources().getDimension(isThumb ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionPeaceElevation = tvReactionPeace.getResources().getDimension(isPeace ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionPeaceSize = tvReactionPeace.getResources().getDimension(isPeace ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionPeaceMarginBottom = tvReactionPeace.getResources().getDimension(isPeace ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionFlagMarginBottom = tvReactionFlag.getResources().getDimension(isFlag ? R.dimen.dp_24 : R.dimen.dp_2);
            tvReactionFlagSize = tvReactionFlag.getResources().getDimension(isFlag ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionFlagElevation = tvReactionFlag.getResources().getDimension(isFlag ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionHornSize = tvReactionHorn.getResources().getDimension(isHorns ? R.dimen.dp_44 : R.dimen.dp_36);
            tvReactionHornElevation = tvReactionHorn.getResources().getDimension(isHorns ? R.dimen.dp_6 : R.dimen.dp_4);
            tvReactionHornMarginBottom = tvReactionHorn.getResources().getDimension(isHorns ? R.dimen.dp_24 : R.dimen.dp_2);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            if(showReactions) {
                    dirtyFlags_1 |= 0x2000000000000L;
            }
            else {
                    dirtyFlags_1 |= 0x1000000000000L;
            }
            // A single Group view carries this visibility, so every view it references is shown or
            // hidden with it.
            groupReactionsVisibility = showReactions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            if(isCommute) {
                    dirtyFlags_1 |= 2048L;
            }
            else {
                    dirtyFlags_1 |= 1024L;
            }
            ivCommuteVisibility = isCommute ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            if(showWeatherTease) {
                    dirtyFlags_1 |= 35184372088832L;
            }
            else {
                    dirtyFlags_1 |= 17592186044416L;
            }
            weatherTeaseVisibility = showWeatherTease ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only records which isSubmitted branch applies; the submit confirmation value itself is
        // computed further down, together with isMyRide.
        if ((dirtyFlags & 0x900001L) != 0) {
            if(isSubmitted) {
                    // This true-branch bit is one of the two bits that let the isMyRide branch be
                    // re-marked further down.
                    dirtyFlags_1 |= 0x20000000000000L;
            }
            else {
                    dirtyFlags_1 |= 0x10000000000000L;
            }
        }
        if ((dirtyFlags & 0xa00000L) != 0) {
            if(hasDescription) {
                    dirtyFlags_1 |= 8388608L;
            }
            else {
                    dirtyFlags_1 |= 4194304L;
            }
            tvDescriptionVisibility = hasDescription ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for a synced change, a myRide change or invalidation, because the submit row
        // depends on both values. The text and color part inside runs only for a synced change or
        // invalidation.
        if ((dirtyFlags & 0xc00001L) != 0) {
            if(isSynced) {
                    // This synced true-branch bit, 0x20000000000, is the other bit that re-marks
                    // the isMyRide branch further down.
                    dirtyFlags |= 2199023255552L;
            }
            else {
                    dirtyFlags |= 1099511627776L;
            }
            if ((dirtyFlags & 0xc00000L) != 0) {
                if(isSynced) {
                        dirtyFlags_1 |= 612489557912322048L;
                }
                else {
                        dirtyFlags_1 |= 306244778956161024L;
                }
                // Synced gives the edit_ride_waypoints text, a color_red_orange ripple and
                // tvNotSynced GONE. Not synced gives the delete_ride_btn text, a red ripple and
                // tvNotSynced VISIBLE. The same button therefore reads as edit or as delete
                // depending on sync state.
                buttonEditRippleColor = getColorFromResource(buttonEdit, isSynced ? R.color.color_red_orange : R.color.red);
                buttonEditText = isSynced ? buttonEdit.getResources().getString(R.string.edit_ride_waypoints) : buttonEdit.getResources().getString(R.string.delete_ride_btn);
                tvNotSyncedVisibility = isSynced ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Re-marks the isMyRide branch when the synced or the submitted true branch was taken and
        // isMyRide, isPlanned or invalidation is dirty. The resulting 0x2000000 bit is what the
        // isPlanned re-marking further down checks.
        if (((dirtyFlags & 0x20000000000L) != 0 || (dirtyFlags_1 & 0x20000000000000L) != 0)
                && (dirtyFlags & 0x800201L) != 0) {
            if(isMyRide) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        // Reached only when not loading, through the bit set in the loading group; the result
        // feeds ivShare.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if(isShareableRide) {
                    dirtyFlags |= 2305843009213693952L;
            }
            else {
                    dirtyFlags |= 1152921504606846976L;
            }
            shareableVisibility = isShareableRide ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // submit and edit details are shown only for a synced ride of the current user
        if ((dirtyFlags & 0xc00001L) != 0 && (!isSynced || !isMyRide)) {
            submitInfoVisibility = android.view.View.GONE;
        }
        else {
            submitInfoVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x801002L) != 0) {
            // Loading hides the share icon but keeps its space; otherwise the icon takes
            // shareableVisibility.
            ivShareVisibility = isLoading ? android.view.View.INVISIBLE : shareableVisibility;
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            // The confirmation shows only for a submitted ride of the current user; a submitted
            // ride of someone else gives GONE.
            boolean submittedByMe = isSubmitted && isMyRide;
            if(submittedByMe) {
                    dirtyFlags |= 549755813888L;
            }
            else {
                    dirtyFlags |= 274877906944L;
            }
            tvSubmitConfirmVisibility = submittedByMe ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // When the isMyRide true branch was marked and isPlanned or invalidation is dirty, records
        // the isPlanned branch again; the visible result still comes from plannedByMe.
        if ((dirtyFlags & 0x2000000L) != 0 && (dirtyFlags & 0x800200L) != 0) {
            if(isPlanned) {
                    dirtyFlags |= 8589934592L;
            }
            else {
                    dirtyFlags |= 4294967296L;
            }
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // The edit button shows only when the ride is mine and planned; if either is false, it
            // is GONE. Its text and ripple are set separately from isSynced, so its visibility and
            // its label update independently.
            boolean plannedByMe = isMyRide && isPlanned;
            if(plannedByMe) {
                    dirtyFlags |= 2147483648L;
            }
            else {
                    dirtyFlags |= 1073741824L;
            }
            buttonEditVisibility = plannedByMe ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Apply phase: each block writes to views only under the mask that computed its values, so
        // views of unchanged groups keep their current state.
        if ((dirtyFlags & 0xc00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonEdit, buttonEditText);
            // The ripple needs a ColorStateList, so the color int is wrapped into a single-color
            // state list.
            this.buttonEdit.setRippleColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonEditRippleColor));
            this.tvNotSynced.setVisibility(tvNotSyncedVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            this.buttonEdit.setVisibility(buttonEditVisibility);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            this.buttonReactions.setVisibility(reactionsCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReactionsCount, reactionsCountText);
            this.tvReactionsCount.setVisibility(reactionsCountVisibility);
        }
        // The five views of the submit row share submitInfoVisibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.buttonSubmitInfo.setVisibility(submitInfoVisibility);
            this.ivEditDetails.setVisibility(submitInfoVisibility);
            this.ivSubmitChevron.setVisibility(submitInfoVisibility);
            this.tvEditDetails.setVisibility(submitInfoVisibility);
            this.tvSubmit.setVisibility(submitInfoVisibility);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            this.groupReactions.setVisibility(groupReactionsVisibility);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
            this.ivAlt.setVisibility(elevationVisibility);
            this.tvMaxAlt.setVisibility(elevationVisibility);
            this.tvTotalAscent.setVisibility(elevationVisibility);
        }
        // The loading group changes together: the root background (a color wrapped in a drawable),
        // the three loading-hidden icons, and all skeleton placeholders.
        if ((dirtyFlags & 0x800002L) != 0) {
            this.ivAvatar.setVisibility(loadingHiddenVisibility);
            this.ivComment.setVisibility(loadingHiddenVisibility);
            this.ivMore.setVisibility(loadingHiddenVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.skeletonView27.setVisibility(skeletonVisibility);
            this.skeletonView29.setVisibility(skeletonVisibility);
            this.skeletonView31.setVisibility(skeletonVisibility);
            this.skeletonView33.setVisibility(skeletonVisibility);
            this.skeletonView35.setVisibility(skeletonVisibility);
            this.skeletonCircleView4.setVisibility(skeletonVisibility);
            this.skeletonView40.setVisibility(skeletonVisibility);
            this.skeletonView41.setVisibility(skeletonVisibility);
            this.skeletonView42.setVisibility(skeletonVisibility);
            this.skeletonView43.setVisibility(skeletonVisibility);
            this.skeletonView5.setVisibility(skeletonVisibility);
            this.skeletonView6.setVisibility(skeletonVisibility);
            this.view66.setVisibility(skeletonVisibility);
            this.skeletonView7.setVisibility(skeletonVisibility);
            this.skeletonView8.setVisibility(skeletonVisibility);
            this.skeletonCircleView9.setVisibility(skeletonVisibility);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            this.ivCommute.setVisibility(ivCommuteVisibility);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            this.ivEndSky.setVisibility(weatherVisibility);
            this.ivStartSky.setVisibility(weatherVisibility);
            this.ivWeather.setVisibility(weatherVisibility);
            this.tvEndTemp.setVisibility(weatherVisibility);
            this.tvStartTemp.setVisibility(weatherVisibility);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            // The favorite, like and offline icons each get a new drawable only when their own bit
            // or invalidation is dirty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, ivFavoriteDrawable);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOffline, ivOfflineDrawable);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            this.ivPrivacy.setVisibility(ivPrivacyVisibility);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
            this.ivShare.setVisibility(ivShareVisibility);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            this.ivSpeed.setVisibility(speedVisibility);
            this.tvAvgSpeed.setVisibility(speedVisibility);
            this.tvMaxSpeed.setVisibility(speedVisibility);
        }
        // line1 and spaceTopReactions follow the first top reaction, so the separator and the
        // spacing disappear when there are no top reactions.
        if ((dirtyFlags & 0x804000L) != 0) {
            this.line1.setVisibility(topReaction1Visibility);
            this.spaceTopReactions.setVisibility(topReaction1Visibility);
            this.tvTopReaction1.setVisibility(topReaction1Visibility);
            this.tvTopReaction2.setVisibility(topReaction2Visibility);
            this.tvTopReaction3.setVisibility(topReaction3Visibility);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            this.imageView39.setVisibility(plannedHiddenVisibility);
            this.tvMovingTime.setVisibility(plannedHiddenVisibility);
            this.tvTotalTime.setVisibility(plannedHiddenVisibility);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            this.view55.setVisibility(weatherTeaseVisibility);
            this.imageView56.setVisibility(weatherTeaseVisibility);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            this.tvCommentCount.setVisibility(commentCountVisibility);
        }
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.tvDescription.setVisibility(tvDescriptionVisibility);
        }
        if ((dirtyFlags & 0x810000L) != 0) {
            // setElevation needs API level 21, so on older devices the chips keep their layout
            // elevation; their margins and sizes are still set below.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tvReactionFire.setElevation(tvReactionFireElevation);
                this.tvReactionFist.setElevation(tvReactionFistElevation);
                this.tvReactionFlag.setElevation(tvReactionFlagElevation);
                this.tvReactionHorn.setElevation(tvReactionHornElevation);
                this.tvReactionKnuckles.setElevation(tvReactionKnucklesElevation);
                this.tvReactionPeace.setElevation(tvReactionPeaceElevation);
                this.tvReactionThumbsUp.setElevation(tvReactionThumbsUpElevation);
            }
            // setLayoutMarginBottom and setLayoutSize receive the pixel floats read with
            // getDimension in the compute phase, and they run on every API level.
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionFire, tvReactionFireMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionFire, tvReactionFireSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionFist, tvReactionFistMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionFist, tvReactionFistSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionFlag, tvReactionFlagMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionFlag, tvReactionFlagSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionHorn, tvReactionHornMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionHorn, tvReactionHornSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionKnuckles, tvReactionKnucklesMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionKnuckles, tvReactionKnucklesSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionPeace, tvReactionPeaceMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionPeace, tvReactionPeaceSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(tvReactionThumbsUp, tvReactionThumbsUpMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(tvReactionThumbsUp, tvReactionThumbsUpSize);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            // Shown only when the ride is both submitted and the current user's.
            this.tvSubmitConfirm.setVisibility(tvSubmitConfirmVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * No setter writes to this word. invalidateAll and each pass set it to zero, and
     * hasPendingBindings checks it along with the others.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /**
     * Checked only by hasPendingBindings and zeroed along with the others; a pass does not copy
     * it.
     */
    private  long mDirtyFlags_2 = 0xffffffffffffffffL;
}
