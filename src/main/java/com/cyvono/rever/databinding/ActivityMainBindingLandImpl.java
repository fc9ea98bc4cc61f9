/*
 * Keeps a screen's navigation labels, icons and unseen counters in step with two int inputs,
 * selectedPage and unseenCount. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock, notifies property observers and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the view properties that depend on them. Bit 0x1 marks
 * selectedPage, 0x2 unseenCount and 0x4 a full invalidation, so mask 0x5 selects the color block
 * and mask 0x6 selects the counter block. The constructor has to finish mapping views before
 * invalidateAll schedules the first full pass.
 */
package com.cyvono.rever.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;

public class ActivityMainBindingLandImpl extends ActivityMainBinding{

    /**
     * Null here, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 25 of the 26-slot bindings array, so mapBindings finds
        // these views by id. Slots 0 to 17 hold the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvono.rever.R.id.space_bottom, 18);
        sViewsWithIds.put(com.cyvono.rever.R.id.container, 19);
        sViewsWithIds.put(com.cyvono.rever.R.id.layout_feed, 20);
        sViewsWithIds.put(com.cyvono.rever.R.id.layout_help, 21);
        sViewsWithIds.put(com.cyvono.rever.R.id.layout_track, 22);
        sViewsWithIds.put(com.cyvono.rever.R.id.layout_challenges, 23);
        sViewsWithIds.put(com.cyvono.rever.R.id.layout_profile, 24);
        sViewsWithIds.put(com.cyvono.rever.R.id.fragment, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 26-element array indexed by the slot numbers above;
     * the private constructor then unpacks that array.
     */
    public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts passed to super follow the parameter order of ActivityMainBinding's constructor,
     * and each index must match the layout's slot numbering. A mismatch hands a field the wrong
     * view or throws ClassCastException.
     */
    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[18]
            , (android.view.View) bindings[8]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[10]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[4]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[1]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[16]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[13]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views, which frees each view's tag.
        // Every view cleared here except the root receives a value in executeBindings.
        this.challengesLabel.setTag(null);
        this.discoverLabel.setTag(null);
        this.feedLabel.setTag(null);
        this.imageChallenges.setTag(null);
        this.imageDiscover.setTag(null);
        this.imageFeed.setTag(null);
        this.imageProfile.setTag(null);
        this.imageTrack.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only so its tag can be cleared like the
        // others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationCounter.setTag(null);
        this.profileLabel.setTag(null);
        this.trackLabel.setTag(null);
        this.vChallengesLabel.setTag(null);
        this.vDiscoverLabel.setTag(null);
        this.vFeedLabel.setTag(null);
        this.vNotificationCounter.setTag(null);
        this.vProfileLabel.setTag(null);
        this.vTrackLabel.setTag(null);
        // Links root back to this binding so that later lookups on the same root view find it.
        setRootTag(root);
        // Runs last because the views must be assigned before it sets the full-invalidation bit
        // and schedules the first executeBindings. That first pass fills every bound view from the
        // current field values.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 instead of ORing them in. Both binding masks include 0x4,
     * so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The rebind is requested after the lock is released; the pass it schedules reads
        // mDirtyFlags under the same lock.
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1L before the first pass. The lock keeps
     * this read consistent with the setters and with executeBindings.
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
     * Sends a variable id to its typed setter: 219 goes to setSelectedPage and 260 to
     * setUnseenCount. Any other id returns false and changes nothing. The int cast unboxes the
     * value, so null throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (219 == variableId) {
            setSelectedPage((int) variable);
        }
        else if (260 == variableId) {
            setUnseenCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPage(int SelectedPage) {
        // The field is written outside the lock. Bit 0x1, set inside the lock, is what makes the
        // next pass recolor the navigation views.
        this.selectedPage = SelectedPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable uses, then schedules a rebind. Bits
        // from several calls made before the pass accumulate and are handled together.
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setUnseenCount(int UnseenCount) {
        // Follows the same pattern as setSelectedPage but sets bit 0x2, which drives only the
        // counter text and visibility.
        this.unseenCount = UnseenCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered and so no field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, reads both fields once and computes the values each
     * dirty group needs. It then applies those values to the views, using the same masks to decide
     * which writes happen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one consistent value per field for the whole pass, even if a setter
        // changes the field in the meantime.
        int selectedPage = this.selectedPage;
        int unseenCount = this.unseenCount;
        int vTrackLabelAndroidColorOrangeDefaultVTrackLabelAndroidColorAlmostWhite = 0;
        int trackLabelAndroidColorOrangeDefaultTrackLabelAndroidColorAlmostWhite = 0;
        int imageTrackAndroidColorOrangeDefaultImageTrackAndroidColorAlmostWhite = 0;
        int imageProfileAndroidColorOrangeDefaultImageProfileAndroidColorAlmostWhite = 0;
        int profileLabelAndroidColorOrangeDefaultProfileLabelAndroidColorAlmostWhite = 0;
        int vProfileLabelAndroidColorOrangeDefaultVProfileLabelAndroidColorAlmostWhite = 0;
        int discoverLabelAndroidColorOrangeDefaultDiscoverLabelAndroidColorAlmostWhite = 0;
        int vDiscoverLabelAndroidColorOrangeDefaultVDiscoverLabelAndroidColorAlmostWhite = 0;
        int imageDiscoverAndroidColorOrangeDefaultImageDiscoverAndroidColorAlmostWhite = 0;
        int vFeedLabelAndroidColorOrangeDefaultVFeedLabelAndroidColorAlmostWhite = 0;
        int imageFeedAndroidColorOrangeDefaultImageFeedAndroidColorAlmostWhite = 0;
        int feedLabelAndroidColorOrangeDefaultFeedLabelAndroidColorBlack = 0;
        int imageChallengesAndroidColorOrangeDefaultImageChallengesAndroidColorAlmostWhite = 0;
        int challengesLabelAndroidColorOrangeDefaultChallengesLabelAndroidColorAlmostWhite = 0;
        int vChallengesLabelAndroidColorOrangeDefaultVChallengesLabelAndroidColorAlmostWhite = 0;
        // These zero and null defaults are written to views only inside the same mask check that
        // computes them, so a default never reaches a view.
        java.lang.String unseenCountStringUnseenCount = null;
        int unseenCountViewGoneViewVisible = 0;

        // Mask 0x5 means selectedPage changed or everything was invalidated. The five comparisons
        // below decide which of pages 0 to 4 is highlighted.
        if ((dirtyFlags & 0x5L) != 0) {

                // At most one comparison is true. For selectedPage 0 to 4 exactly one is true; for
                // any other value, such as 5 or -1, all are false and every navigation view gets
                // color_almost_white.
                boolean trackSelected = selectedPage == 2;
                boolean profileSelected = selectedPage == 3;
                boolean discoverSelected = selectedPage == 4;
                boolean feedSelected = selectedPage == 0;
                boolean challengesSelected = selectedPage == 1;
            // The branch bits ORed in below change only the local copy; mDirtyFlags is left
            // untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(trackSelected) {
                        dirtyFlags |= 0x114000000L;
                }
                else {
                        dirtyFlags |= 0x8A000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileSelected) {
                        dirtyFlags |= 0x504000L;
                }
                else {
                        dirtyFlags |= 0x282000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(discoverSelected) {
                        dirtyFlags |= 0x400001040L;
                }
                else {
                        dirtyFlags |= 0x200000820L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(feedSelected) {
                        dirtyFlags |= 0x10410L;
                }
                else {
                        dirtyFlags |= 0x8208L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(challengesSelected) {
                        dirtyFlags |= 0x41040000L;
                }
                else {
                        dirtyFlags |= 0x20820000L;
                }
            }

                // Each color is resolved through the view's own resources: orange_default when
                // that view's page is selected, color_almost_white otherwise. For example,
                // selectedPage 2 makes vTrackLabel, trackLabel and imageTrack orange_default and
                // the other twelve views almost white.
                if (trackSelected) {
                        vTrackLabelAndroidColorOrangeDefaultVTrackLabelAndroidColorAlmostWhite = getColorFromResource(vTrackLabel, R.color.orange_default);
                } else {
                        vTrackLabelAndroidColorOrangeDefaultVTrackLabelAndroidColorAlmostWhite = getColorFromResource(vTrackLabel, R.color.color_almost_white);
                }
                if (trackSelected) {
                        trackLabelAndroidColorOrangeDefaultTrackLabelAndroidColorAlmostWhite = getColorFromResource(trackLabel, R.color.orange_default);
                } else {
                        trackLabelAndroidColorOrangeDefaultTrackLabelAndroidColorAlmostWhite = getColorFromResource(trackLabel, R.color.color_almost_white);
                }
                if (trackSelected) {
                        imageTrackAndroidColorOrangeDefaultImageTrackAndroidColorAlmostWhite = getColorFromResource(imageTrack, R.color.orange_default);
                } else {
                        imageTrackAndroidColorOrangeDefaultImageTrackAndroidColorAlmostWhite = getColorFromResource(imageTrack, R.color.color_almost_white);
                }
                if (profileSelected) {
                        imageProfileAndroidColorOrangeDefaultImageProfileAndroidColorAlmostWhite = getColorFromResource(imageProfile, R.color.orange_default);
                } else {
                        imageProfileAndroidColorOrangeDefaultImageProfileAndroidColorAlmostWhite = getColorFromResource(imageProfile, R.color.color_almost_white);
                }
                if (profileSelected) {
                        profileLabelAndroidColorOrangeDefaultProfileLabelAndroidColorAlmostWhite = getColorFromResource(profileLabel, R.color.orange_default);
                } else {
                        profileLabelAndroidColorOrangeDefaultProfileLabelAndroidColorAlmostWhite = getColorFromResource(profileLabel, R.color.color_almost_white);
                }
                if (profileSelected) {
                        vProfileLabelAndroidColorOrangeDefaultVProfileLabelAndroidColorAlmostWhite = getColorFromResource(vProfileLabel, R.color.orange_default);
                } else {
                        vProfileLabelAndroidColorOrangeDefaultVProfileLabelAndroidColorAlmostWhite = getColorFromResource(vProfileLabel, R.color.color_almost_white);
                }
                if (discoverSelected) {
                        discoverLabelAndroidColorOrangeDefaultDiscoverLabelAndroidColorAlmostWhite = getColorFromResource(discoverLabel, R.color.orange_default);
                } else {
                        discoverLabelAndroidColorOrangeDefaultDiscoverLabelAndroidColorAlmostWhite = getColorFromResource(discoverLabel, R.color.color_almost_white);
                }
                if (discoverSelected) {
                        vDiscoverLabelAndroidColorOrangeDefaultVDiscoverLabelAndroidColorAlmostWhite = getColorFromResource(vDiscoverLabel, R.color.orange_default);
                } else {
                        vDiscoverLabelAndroidColorOrangeDefaultVDiscoverLabelAndroidColorAlmostWhite = getColorFromResource(vDiscoverLabel, R.color.color_almost_white);
                }
                if (discoverSelected) {
                        imageDiscoverAndroidColorOrangeDefaultImageDiscoverAndroidColorAlmostWhite = getColorFromResource(imageDiscover, R.color.orange_default);
                } else {
                        imageDiscoverAndroidColorOrangeDefaultImageDiscoverAndroidColorAlmostWhite = getColorFromResource(imageDiscover, R.color.color_almost_white);
                }
                if (feedSelected) {
                        vFeedLabelAndroidColorOrangeDefaultVFeedLabelAndroidColorAlmostWhite = getColorFromResource(vFeedLabel, R.color.orange_default);
                } else {
                        vFeedLabelAndroidColorOrangeDefaultVFeedLabelAndroidColorAlmostWhite = getColorFromResource(vFeedLabel, R.color.color_almost_white);
                }
                if (feedSelected) {
                        imageFeedAndroidColorOrangeDefaultImageFeedAndroidColorAlmostWhite = getColorFromResource(imageFeed, R.color.orange_default);
                } else {
                        imageFeedAndroidColorOrangeDefaultImageFeedAndroidColorAlmostWhite = getColorFromResource(imageFeed, R.color.color_almost_white);
                }
                if (feedSelected) {
                        feedLabelAndroidColorOrangeDefaultFeedLabelAndroidColorBlack = getColorFromResource(feedLabel, R.color.orange_default);
                } else {
                        feedLabelAndroidColorOrangeDefaultFeedLabelAndroidColorBlack = getColorFromResource(feedLabel, R.color.color_almost_white);
                }
                if (challengesSelected) {
                        imageChallengesAndroidColorOrangeDefaultImageChallengesAndroidColorAlmostWhite = getColorFromResource(imageChallenges, R.color.orange_default);
                } else {
                        imageChallengesAndroidColorOrangeDefaultImageChallengesAndroidColorAlmostWhite = getColorFromResource(imageChallenges, R.color.color_almost_white);
                }
                if (challengesSelected) {
                        challengesLabelAndroidColorOrangeDefaultChallengesLabelAndroidColorAlmostWhite = getColorFromResource(challengesLabel, R.color.orange_default);
                } else {
                        challengesLabelAndroidColorOrangeDefaultChallengesLabelAndroidColorAlmostWhite = getColorFromResource(challengesLabel, R.color.color_almost_white);
                }
                if (challengesSelected) {
                        vChallengesLabelAndroidColorOrangeDefaultVChallengesLabelAndroidColorAlmostWhite = getColorFromResource(vChallengesLabel, R.color.orange_default);
                } else {
                        vChallengesLabelAndroidColorOrangeDefaultVChallengesLabelAndroidColorAlmostWhite = getColorFromResource(vChallengesLabel, R.color.color_almost_white);
                }
        }
        // Mask 0x6 means unseenCount changed or everything was invalidated. The text is the plain
        // decimal of the count, so 7 becomes "7" and -2 becomes "-2".
        if ((dirtyFlags & 0x6L) != 0) {

                    // read String.valueOf(unseenCount)
                    unseenCountStringUnseenCount = java.lang.String.valueOf(unseenCount);
                    // read unseenCount == 0
                    boolean unseenCountInt0 = (unseenCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                // A count of exactly 0 gives View.GONE. Any other value, negatives included, gives
                // View.VISIBLE, while the text is still computed either way.
                if(unseenCountInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read unseenCount == 0 ? View.GONE : View.VISIBLE
                unseenCountViewGoneViewVisible = ((unseenCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the computed colors to the five labels, which are cast to TextView to reach
        // setTextColor.
        if ((dirtyFlags & 0x5L) != 0) {

            ((TextView) this.challengesLabel).setTextColor(challengesLabelAndroidColorOrangeDefaultChallengesLabelAndroidColorAlmostWhite);
            ((TextView) this.discoverLabel).setTextColor(discoverLabelAndroidColorOrangeDefaultDiscoverLabelAndroidColorAlmostWhite);
            ((TextView) this.feedLabel).setTextColor(feedLabelAndroidColorOrangeDefaultFeedLabelAndroidColorBlack);
            ((TextView) this.profileLabel).setTextColor(profileLabelAndroidColorOrangeDefaultProfileLabelAndroidColorAlmostWhite);
            ((TextView) this.trackLabel).setTextColor(trackLabelAndroidColorOrangeDefaultTrackLabelAndroidColorAlmostWhite);
            // The VerticalTextView labels take their colors directly, with no cast.
            this.vChallengesLabel.setTextColor(vChallengesLabelAndroidColorOrangeDefaultVChallengesLabelAndroidColorAlmostWhite);
            this.vDiscoverLabel.setTextColor(vDiscoverLabelAndroidColorOrangeDefaultVDiscoverLabelAndroidColorAlmostWhite);
            this.vFeedLabel.setTextColor(vFeedLabelAndroidColorOrangeDefaultVFeedLabelAndroidColorAlmostWhite);
            this.vProfileLabel.setTextColor(vProfileLabelAndroidColorOrangeDefaultVProfileLabelAndroidColorAlmostWhite);
            this.vTrackLabel.setTextColor(vTrackLabelAndroidColorOrangeDefaultVTrackLabelAndroidColorAlmostWhite);
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // Each icon gets a single-color tint list built from its int color. Below API 21
                // this pass sets no icon tint at all, while the labels still change color.
                this.imageChallenges.setImageTintList(Converters.convertColorToColorStateList(imageChallengesAndroidColorOrangeDefaultImageChallengesAndroidColorAlmostWhite));
                this.imageDiscover.setImageTintList(Converters.convertColorToColorStateList(imageDiscoverAndroidColorOrangeDefaultImageDiscoverAndroidColorAlmostWhite));
                this.imageFeed.setImageTintList(Converters.convertColorToColorStateList(imageFeedAndroidColorOrangeDefaultImageFeedAndroidColorAlmostWhite));
                this.imageProfile.setImageTintList(Converters.convertColorToColorStateList(imageProfileAndroidColorOrangeDefaultImageProfileAndroidColorAlmostWhite));
                this.imageTrack.setImageTintList(Converters.convertColorToColorStateList(imageTrackAndroidColorOrangeDefaultImageTrackAndroidColorAlmostWhite));
            }
        }
        // Both counters receive the same text and the same visibility, so they always agree.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.notificationCounter, unseenCountStringUnseenCount);
            this.notificationCounter.setVisibility(unseenCountViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.vNotificationCounter, unseenCountStringUnseenCount);
            this.vNotificationCounter.setVisibility(unseenCountViewGoneViewVisible);
        }
    }

}
