/*
 * Shows a bottom panel of details for one map point, which can be the user's own position, another
 * rider, or a point from the active overlay: a challenge point, a campground, a cycle-gear place
 * or a geocoded feature. The host calls setPoiDetails and setListener first; onCreateView then
 * inflates the layout and setViews fills it once from whichever data was supplied. The direction
 * buttons send coordinates back through Listener, and a downward swipe asks the host to close the
 * panel. Small static bridge methods let the package's click listeners and runnables call the
 * fragment's private handlers.
 */
package com.cyvono.rever.ui.track;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Campground;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.PlaceAttributes;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.Rider;
import com.cyvono.rever.databinding.FragmentPoiDetailsBinding;
import com.cyvono.rever.events.listeners.OnSwipeTouchListener;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.web.WebViewActivity;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ImageUtils;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.ShareUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.time.ZonedDateTime;
import java.util.Date;

/**
 * Holds the data for the point being shown. The view is built only once, in onCreateView, so the
 * data must be set before the fragment's view is created.
 */
public class PoiDetailsFragment extends ReverFragment {

    /**
     * Padding kept around a rider avatar icon, in density-independent pixels; onCreateView turns
     * it into riderAvatarPadding in pixels.
     */
    public static final long RIDER_AVATAR_PADDING_DP = 10;

    public MetricsHelper metricsHelper = new MetricsHelper();

    /**
     * Holds the inflated layout. It stays null until onCreateView runs, and updateLocation checks
     * for that.
     */
    private FragmentPoiDetailsBinding binding = null;

    private Listener listener = null;
    /**
     * Selects which overlay branch setViews uses when no location or rider is set. NONE leaves the
     * layout unfilled.
     */
    private AccountSettings.PoiOverlay overlay = AccountSettings.PoiOverlay.NONE;
    private ChallengePoint challengePoint = null;
    private Campground campground = null;
    private CarmenFeature poiFeature = null;
    private PlaceData placeData = null;
    private Rider rider = null;
    private Location location = null;
    /**
     * Disposed in onDestroyView; RxJava disposes anything added to a disposed CompositeDisposable
     * straight away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The pixel value of RIDER_AVATAR_PADDING_DP for the current screen. For example, at density
     * 2.0 the 10 dp becomes 20 px, and the cast to int drops any fraction.
     */
    private int riderAvatarPadding;

    /**
     * Only the downward swipe does anything extra: it asks the listener to close the panel. The
     * other directions just call the base behaviour.
     */
    private final OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getActivity()) {
        public void onSwipeTop() {
            super.onSwipeTop();
        }
        public void onSwipeRight() {
            super.onSwipeRight();
        }
        public void onSwipeLeft() {
            super.onSwipeLeft();
        }
        public void onSwipeBottom() {
            listener.closePoiDetails();
            super.onSwipeBottom();
        }
    };

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This conversion must happen before setViews, because the avatar branches read
        // riderAvatarPadding.
        riderAvatarPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RIDER_AVATAR_PADDING_DP, getResources().getDisplayMetrics());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poi_details, container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any RxJava subscriptions tied to this view's lifetime, so their results no longer
        // reach views that are being torn down.
        compositeDisposable.dispose();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Stores every candidate source; any of them may be null. setViews picks one in a fixed order:
     * location first, then rider, then the overlay's matching object. A later call does not redraw
     * a view that already exists.
     */
    public void setPoiDetails(final AccountSettings.PoiOverlay overlay, final ChallengePoint challengePoint, final Campground campground, final CarmenFeature poiFeature, final PlaceData placeData, final Rider rider, final Location location) {
        this.overlay = overlay;
        this.challengePoint = challengePoint;
        this.campground = campground;
        this.poiFeature = poiFeature;
        this.placeData = placeData;
        this.rider = rider;
        this.location = location;
    }

    /**
     * Shows the spinner next to the directions button. Each direction handler calls it before
     * asking the host for a route, and the host is expected to call hideLoading.
     */
    public void showLoading() {
        binding.progressGetDirections.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.progressGetDirections.setVisibility(View.GONE);
    }

    /**
     * Fills the panel for one of three cases: the user's own location, another rider, or an
     * overlay point. In the overlay case, a null object for the active overlay returns early and
     * leaves the layout's default content.
     */
    private void setViews() {
        binding.clRoot.setOnTouchListener(swipeTouchListener);

        if (location != null) {
            final String imageUrl = ReverApp.getInstance().getAccountManager().getUser().avatar;
            binding.ivIcon.setPadding(riderAvatarPadding, riderAvatarPadding, riderAvatarPadding, riderAvatarPadding);
            // Loads the signed-in user's avatar as a 100x100 center-cropped bitmap. The listener
            // then crops it with ImageUtils and posts the result to the icon view. Returning false
            // from both callbacks leaves Glide's normal result handling in place.
            Glide.with(this)
                    .asBitmap()
                    .load(ImageLoader.fixImageUrl(imageUrl))
                    .apply(RequestOptions.centerCropTransform().override(100, 100))
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The result is posted through the icon view's queue rather than
                            // applied directly, so the view update runs on the view's own message
                            // loop.
                            final Bitmap bitmap = ImageUtils.getCroppedBitmap(resource);
                            binding.ivIcon.post(new PoiDetailsBitmapRunnable(PoiDetailsFragment.this, bitmap));
                            return false;
                        }
                    })
                    .submit();

            binding.tvTitle.setText(R.string.you_are_here);

            // Raw coordinates joined by a comma, for example "48.85, 2.35"; updateLocation later
            // overwrites this text.
            binding.tvSubTitle.setText(location.getLatitude() + ", " + location.getLongitude());

            // The elevation line is filled only when the fix carries an altitude, converted to the
            // user's units by metricsHelper.
            if (location.hasAltitude()) {
                binding.tvSubTitle2.setText(String.format(getString(R.string.elevation), metricsHelper.convertAltitude(location.getAltitude())));
            }

            binding.gpsLevelView.updateLevel(location);
            binding.gpsLevelView.setVisibility(View.VISIBLE);

            binding.ivShare.setVisibility(View.VISIBLE);
            binding.ivShare.setOnClickListener(new PoiDetailsShareClickListener(this));

            // No route is offered to the user's own position, so the button is hidden and sharing
            // is shown instead.
            binding.tvGetDirections.setVisibility(View.GONE);

        }
        else if (rider != null) {
            // Same avatar pipeline as the location branch, but it uses the rider's own avatar and
            // posts through PoiDetailsBitmapRunnableAlt.
            binding.ivIcon.setPadding(riderAvatarPadding, riderAvatarPadding, riderAvatarPadding, riderAvatarPadding);
            Glide.with(this)
                    .asBitmap()
                    .load(ImageLoader.fixImageUrl(rider.avatar))
                    .apply(RequestOptions.centerCropTransform().override(100, 100))
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            final Bitmap bitmap = ImageUtils.getCroppedBitmap(resource);
                            binding.ivIcon.post(new PoiDetailsBitmapRunnableAlt(PoiDetailsFragment.this, bitmap));
                            return false;
                        }
                    })
                    .submit();

            // updatedAt must be an ISO-8601 timestamp that includes an offset or zone, or
            // ZonedDateTime.parse throws DateTimeParseException and the panel is not filled.
            final ZonedDateTime updatedAtZDT = ZonedDateTime.parse(rider.updatedAt);
            // Rebuilding the instant from the local date-time plus its own offset gives the same
            // moment as the parsed value, now as a java.util.Date for DateUtils.
            final Date updatedAtDate = Date.from(updatedAtZDT.toLocalDateTime().toInstant(updatedAtZDT.getOffset()));

            binding.tvTitle.setText(String.format(getString(R.string.strings_with_space), rider.name, rider.lastName));
            binding.tvSubTitle.setText(String.format(getString(R.string.last_updated), DateUtils.getDateLabel(getContext(), updatedAtDate)));
            binding.tvSubTitle2.setText(String.format(getString(R.string.last_position), rider.lat, rider.lng));

            // The rider branch does not hide the share button or the directions button. Directions
            // go to the rider's last reported lat and lng.
            binding.tvGetDirections.setOnClickListener(new PoiDetailsRiderDirectionClickListener(this));
        }
        else {
            if (overlay == AccountSettings.PoiOverlay.NONE)
                return;
            else if (overlay == AccountSettings.PoiOverlay.CHALLENGES) {
                if (challengePoint == null) return;

                binding.ivIcon.setImageResource(R.drawable.poi_challenge);

                // A blank or missing name leaves the title as it is in the layout. Otherwise the
                // trimmed name is shown.
                if (!EmptyUtils.isStringEmpty(challengePoint.name))
                    binding.tvTitle.setText(challengePoint.name.trim());

                binding.tvSubTitle.setText(String.format(getString(R.string.challenge_points), challengePoint.poiValue));
                binding.tvSubTitle2.setText(String.format(getString(R.string.challenge_radius), metricsHelper.convertSmallDistanceRoundedCommas(challengePoint.radius)));

                binding.tvGetDirections.setOnClickListener(new PoiDetailsChallengePointDirectionClickListener(this));
            }
            else if (overlay == AccountSettings.PoiOverlay.DYRT) {
                if (campground == null) return;

                // When a thumbnail URL exists, the icon is restyled into a photo: its height is
                // set to 0 (match constraints in ConstraintLayout) and margins are widened, before
                // the image is loaded.
                if (campground.thumb_url != null && !campground.thumb_url.isEmpty()) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivIcon.getLayoutParams();
                    layoutParams.height = 0;
                    // The icon's start margin grows by its top margin. For example, start 8 and
                    // top 8 give a start of 16, so the photo sits as far from the side as from the
                    // top.
                    layoutParams.setMarginStart(layoutParams.getMarginStart() + layoutParams.topMargin);
                    binding.ivIcon.setLayoutParams(layoutParams);

                    ConstraintLayout.LayoutParams tvTitleLayoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
                    // The title's start margin is made equal to its end margin, which spaces it
                    // evenly beside the enlarged thumbnail.
                    tvTitleLayoutParams.setMarginStart(tvTitleLayoutParams.getMarginEnd());
                    binding.tvTitle.setLayoutParams(tvTitleLayoutParams);

                    // poi_camping is shown while the thumbnail loads. Unlike the avatars, Glide
                    // loads this image directly into the view.
                    Glide.with(this)
                            .asBitmap()
                            .placeholder(R.drawable.poi_camping)
                            .load(campground.thumb_url)
                            .into(binding.ivIcon);
                }
                else
                    binding.ivIcon.setImageResource(R.drawable.poi_camping);

                binding.tvTitle.setText(campground.name.trim());

                binding.tvGetDirections.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onCampgroundDirectionClicked(v);
                    }
                });

                // The "more" link appears only for a non-empty URL. Tapping it leads to a
                // confirmation dialog before anything leaves the app.
                if (campground.url != null && !campground.url.isEmpty()) {
                    binding.tvMore.setVisibility(View.VISIBLE);
                    binding.tvMore.setOnClickListener(new PoiDetailsDyrtLinkClickListener(this));
                }

                binding.ivStars.setVisibility(View.VISIBLE);
                // Maps the rating to half-star images in half-point steps. Zero or below gives 0
                // stars; anything above 0 and below 1.5 gives 1 star; 3.2 falls below 3.5 and
                // gives 3 stars; 4.7 gives 4.5; 5 or more gives 5.
                if (campground.rating <= 0) binding.ivStars.setImageResource(R.drawable.dyrt_star_0);
                else if (campground.rating < 1.5) binding.ivStars.setImageResource(R.drawable.dyrt_star_1);
                else if (campground.rating < 2) binding.ivStars.setImageResource(R.drawable.dyrt_star_1_5);
                else if (campground.rating < 2.5) binding.ivStars.setImageResource(R.drawable.dyrt_star_2);
                else if (campground.rating < 3) binding.ivStars.setImageResource(R.drawable.dyrt_star_2_5);
                else if (campground.rating < 3.5) binding.ivStars.setImageResource(R.drawable.dyrt_star_3);
                else if (campground.rating < 4) binding.ivStars.setImageResource(R.drawable.dyrt_star_3_5);
                else if (campground.rating < 4.5) binding.ivStars.setImageResource(R.drawable.dyrt_star_4);
                else if (campground.rating < 5) binding.ivStars.setImageResource(R.drawable.dyrt_star_4_5);
                else binding.ivStars.setImageResource(R.drawable.dyrt_star_5);

                binding.tvRating.setVisibility(View.VISIBLE);
                // Shows the review count next to the stars, using the rating_review_count format
                // string.
                binding.tvRating.setText(String.format(getString(R.string.rating_review_count), campground.reviewCount));

                binding.ivDyrtLogo.setVisibility(View.VISIBLE);
            }
            else if (overlay == AccountSettings.PoiOverlay.CYCLE_GEAR) {
                if (placeData == null) return;

                binding.ivIcon.setImageResource(R.drawable.poi_cycle_gear);

                // The title is the cycle_gear label and the place name joined by " - ".
                binding.tvTitle.setText(String.format("%s - %s", getString(R.string.cycle_gear), placeData.getAttributes().getName()));

                // Without an address, the subtitle keeps its layout default.
                if (placeData.getAttributes().getAddress() != null)
                    binding.tvSubTitle.setText(placeData.getAttributes().getAddress());

                binding.tvGetDirections.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onPlaceDirectionClicked(v);
                    }
                });
            }
            else {
                // Remaining overlays use a geocoded feature. Only FUEL, RESTAURANTS and LODGING
                // reach this switch with their own icons.
                if (poiFeature == null) return;

                // Keeps -1 for any overlay that the switch does not list.
                int imageId = -1;
                switch (overlay) {
                    case FUEL:
                        imageId = R.drawable.poi_fuel;
                        break;
                    case RESTAURANTS:
                        imageId = R.drawable.poi_restaurant;
                        break;
                    case LODGING:
                        imageId = R.drawable.poi_lodging;
                        break;
                    case CYCLE_GEAR:
                        imageId = R.drawable.poi_cycle_gear;
                        break;
                }
                binding.ivIcon.setImageResource(imageId);

                // The title is the feature's full place name as returned by the geocoder.
                binding.tvTitle.setText(poiFeature.placeName());

                binding.tvGetDirections.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onPoiFeatureDirectionClicked(v);
                    }
                });
            }
        }
    }

    /**
     * Static bridge so the posted runnables can reach the private setter through a fragment
     * reference.
     */
    static void setIconBitmap(PoiDetailsFragment fragment, Bitmap avatarImage) {
        fragment.setIconBitmap(avatarImage);
    }

    private void setIconBitmap(final Bitmap avatarImage) {
        binding.ivIcon.setImageBitmap(avatarImage);
    }

    /**
     * Refreshes the live position text while the panel is showing the user's own location. Any
     * other panel, or a fragment whose view does not exist yet, ignores the call.
     */
    @SuppressLint("StringFormatMatches")
    public void updateLocation(final Location location) {
        if (this.location != null && binding != null) {
            this.location = location;
            binding.tvSubTitle.setText(String.format(getString(R.string.strings_with_space), location.getLatitude(), location.getLongitude()));
            if (location.hasAltitude()){
                binding.tvSubTitle2.setText(String.format(getString(R.string.elevation), metricsHelper.convertAltitude(location.getAltitude())));
            }
            // The GPS level indicator is updated only when the new fix reports accuracy.
            if (location.hasAccuracy()) {
                binding.gpsLevelView.updateLevel(location);
            }
        }
    }

    /**
     * Entry point used by PoiDetailsShareClickListener. It forwards to the private handler, which
     * shares the stored location.
     */
    static void onShareButtonClicked(PoiDetailsFragment fragment, View v) {
        fragment.onShareButtonClicked(v);
    }

    private void onShareButtonClicked(final View v) {
        onShareLocationClicked();
    }

    static void onRiderDirectionClicked(PoiDetailsFragment fragment, View v) {
        fragment.onRiderDirectionClicked(v);
    }

    /**
     * Logs that navigation started, shows the spinner, then asks the host for a route to the
     * rider's last position.
     */
    private void onRiderDirectionClicked(final View v) {
        AnswersManager.logNavigationStart();
        showLoading();
        listener.onGetPoiDirection(rider.lat, rider.lng);
    }

    static void onChallengePointDirectionClicked(PoiDetailsFragment fragment, View v) {
        fragment.onChallengePointDirectionClicked(v);
    }

    /**
     * The spinner is shown even when no listener is set, in which case no route request follows.
     */
    private void onChallengePointDirectionClicked(final View v) {
        AnswersManager.logNavigationStart();
        showLoading();
        if (listener != null) {
            listener.onGetPoiDirection(challengePoint.lat, challengePoint.lng);
        }
    }

    private void onCampgroundDirectionClicked(final View v) {
        AnswersManager.logNavigationStart();
        showLoading();
        listener.onGetPoiDirection(campground.lat, campground.lng);
    }

    /**
     * Asks the user to confirm before opening the campground page. PoiDetailsDialogClickListener
     * routes the answer back through onDyrtLinkDialogClick.
     */
    private void onLeaveForDyrtClicked(final View v) {
        ReverDialog.showConfirmationDialog(requireContext(), getString(R.string.leave_for_the_dyrt_msg), new PoiDetailsDialogClickListener(this));
    }

    /**
     * Static bridge used by PoiDetailsDyrtLinkClickListener to open the confirmation dialog.
     */
    static void openDyrtLink(PoiDetailsFragment fragment, View v) {
        fragment.onLeaveForDyrtClicked(v);
    }

    static void onDyrtLinkDialogClick(PoiDetailsFragment fragment, DialogInterface dialog, int which) {
        fragment.onDyrtLinkConfirmed(dialog, which);
    }

    /**
     * The dialog is dismissed before any activity is started, whatever the outcome of the launch.
     */
    private void onDyrtLinkConfirmed(final DialogInterface dialog, final int which) {
        dialog.dismiss();

        // First tries any app that can view the URL. If none is installed,
        // ActivityNotFoundException makes it fall back to the in-app WebViewActivity, which gets
        // the URL in the "url" extra.
        try {
            final Uri uri = Uri.parse(campground.url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        catch (final ActivityNotFoundException ane) {
            final Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", campground.url);
            startActivity(intent);
        }
    }

    /**
     * The spinner appears only when a listener exists. It still appears when the place has no
     * location, and then no route is requested.
     */
    private void onPlaceDirectionClicked(final View v) {
        AnswersManager.logNavigationStart();
        if (listener != null) {
            showLoading();
            final PlaceAttributes.Location attrLocation =
                    placeData.getAttributes().getLocation();
            if (attrLocation != null)
                listener.onGetPoiDirection(attrLocation.getLat(), attrLocation.getLon());
        }
    }

    /**
     * Routes to the feature's center point. A feature without a center shows the spinner but sends
     * no request.
     */
    private void onPoiFeatureDirectionClicked(final View v) {
        AnswersManager.logNavigationStart();
        if (listener != null) {
            showLoading();
            // The center is a GeoJSON Point, so latitude() and longitude() are read by name and
            // passed in lat, lng order.
            final Point point = poiFeature.center();
            if (point != null)
                listener.onGetPoiDirection(point.latitude(), point.longitude());
        }
    }

    /**
     * Hands the stored location to ShareUtils, using the host activity as context.
     */
    private void onShareLocationClicked() {
        ShareUtils.shareYourLocation(getActivity(), location);
    }

    /**
     * Implemented by the host that owns this panel: it receives route requests and close requests.
     */
    public interface Listener {
        /**
         * Called with the target's latitude and longitude whenever a directions button is tapped.
         */
        boolean onGetPoiDirection(double lat, double lng);
        /**
         * Called when the user swipes down on the panel's root view.
         */
        void closePoiDetails();
    }

}
