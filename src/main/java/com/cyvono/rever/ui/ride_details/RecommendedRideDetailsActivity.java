/*
 * Runs the detail screen for one recommended ride: the ride arrives whole or as an id through the
 * intent, and the presenter fetches it and calls back the view methods that fill the data-binding
 * layout. After the summary is shown, showRideInfo asks the presenter for the comment count,
 * elevation points and photos, which come back through showCommentsCount, showElevations and
 * showRidePhotos. A map pager animates along the route and drives the elevation chart highlight
 * while it plays. Once the animation ends, touches on the chart seek the pager instead. The
 * presenter, view model, binding, pager adapter and photo list are shared activity state used by
 * all these callbacks.
 */
package com.cyvono.rever.ui.ride_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.FeedReviewsRecyclerAdapter;
import com.cyvono.rever.adapter.RideDetailsPagerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivityRecommendedRideDetailsBinding;
import com.cyvono.rever.events.event_bus.UploadRidePhotosEvent;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.ride_details.fragments.RideDetails3dFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideDetailsMapFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideReviewFragment;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dActivity;
import com.cyvono.rever.ui.ride_details.speed_line.SpeedLineActivity2;
import com.cyvono.rever.ui.ride_it.RideItActivity;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the details of a recommended ride: stats, maps, the elevation chart, photos and reviews.
 */
public class RecommendedRideDetailsActivity extends ReverActivity implements RideDetailsMvpView,
	RideDetailsMapFragment.Listener, RideDetails3dFragment.Listener, ViewPager.OnPageChangeListener
{
/**
 * Request code for the comments screen; onActivityResult reloads the comment count when a result
 * comes back with it, and showCommentActivity passes the same value 737.
 */
private static final int COMMENT_REQUEST_ID = 737;

@Override
protected void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	// The binding is inflated first because every later step and callback reads views and flags
	// through it.
	binding = ActivityRecommendedRideDetailsBinding.inflate(getLayoutInflater());
	setContentView(binding.getRoot());
	
	// Converts 4dp to pixels for this screen's density, e.g. 8px at density 2.0; it becomes the
	// top margin of each photo view.
	photoMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
		getResources().getDisplayMetrics());
	setUpToolbar(binding.toolbar);
	// An id of 0 means the extra is absent, so only a positive id starts a fetch below.
	ride = (RemoteRide) getIntent().getSerializableExtra("remoteRide");
	long remoteRideId = getIntent().getLongExtra("remoteRideId", 0);
	
	// The view model is scoped to this activity and holds the ride that finishActivity and refresh
	// read back.
	viewModel = new ViewModelProvider(this).get(RecommendedRideViewModel.class);
	// The presenter is attached to this view and switched to recommended mode before any fetch, so
	// its callbacks can reach the screen.
	presenter = new RideDetailsPresenter(this);
	presenter.initWithView(this);
	presenter.setRecommended(true);
	if (ride != null) {
		// Ride passed in the intent
		viewModel.setRide(ride);
		// Even when the whole ride was passed, it is fetched again by its remote id; the other
		// arguments are passed as zero.
		presenter.fetchRide(ride.getRemoteId(), 0, 0, 0f);
	}
	else if (remoteRideId > 0) {
		// Only the id was passed in the intent
		presenter.fetchRide(remoteRideId, 0, 0, 0f);
	}
	else {
		// With neither extra the screen closes at once; the view model already exists, so
		// finishActivity can read it.
		finishActivity(false);
	}
	
	// Each forwarder calls back through the matching static invoke method at the end of the class,
	// which in turn runs onClickShare, onClickFavorite or onClickOffline.
	binding.ivShare.setOnClickListener(new RecommendedRideDetailsShareClickForwarder(this));
	binding.ivBookmark.setOnClickListener(new RecommendedRideDetailsFavoriteClickForwarder(this));
	binding.ivOffline.setOnClickListener(new RecommendedRideDetailsOfflineClickForwarder(this));
	binding.ivRideIt.setOnClickListener(
		v -> onClickRideIt());
	
	// The share dialog is created once and reused by onShareClick; its listener hands the chosen
	// share type and image to the presenter, then closes the dialog.
	chooseShareRideImageDialog = new ChooseShareRideImageDialogNew();
	chooseShareRideImageDialog.setShareRideListener((shareType, ride, imageParam) -> {
		presenter.shareRideWithImage(shareType, ride, imageParam);
		chooseShareRideImageDialog.dismiss();
	});
	// Records a "viewed_ride" event each time the screen is created.
	ApptentiveManager.logEvent(this, "viewed_ride");
	
}

	/**
	 * Used by the full-screen photo viewer to load each photo's large image after its URL is
	 * passed through fixImageUrl.
	 */
	private void loadPhotoInto(ImageView imageView, RidePhoto photo) {
		Glide.with(this).load(ImageLoader.fixImageUrl(photo.getBigImage())).into(imageView);
	}

/**
 * Any touch on the scroll view stops the map animation; returning false leaves the touch to the
 * scroll view so scrolling still works.
 */
private boolean cancelAnimationOnTouch(View v, MotionEvent event) {
	rideDetailsPagerAdapter.cancelAnimation();
	return false;
}

	@Override
protected void onDestroy() {
	// The presenter is detached before the activity is torn down so late results no longer call
	// into this view.
	presenter.detachView();
	super.onDestroy();
}

/**
 * Both the container and the view list are cleared so a rebuild in showRidePhotos does not add
 * duplicates.
 */
private void removeAnyPhotoViews() {
	((ViewGroup) findViewById(R.id.ll_photos)).removeAllViews();
	photoViews.clear();
}

/**
 * Removes, in place, every photo whose remote id is in ids; e.g. ids [5] and photo ids [3, 5, 7]
 * leave [3, 7]. An empty ids list returns at once.
 */
private void removePhotos(List<Long> ids) {
	if (ids.isEmpty()) {
		return;
	}
	// Iterator.remove is used because removing from the list inside a for-each loop would throw
	// ConcurrentModificationException.
	Iterator<RidePhoto> iter = ridePhotos.iterator();
	while (iter.hasNext()) {
		RidePhoto r = iter.next();
		if (ids.contains(r.getRemoteId())) {
			iter.remove();
		}
	}
}

@Override
public void setRideFavorited(boolean favorited) {
	binding.setIsFavorite(favorited);
}

@Override
public void setRideLiked(int likes) {
	binding.setIsLiked(true);
}

@Override
public void setRideOfflined(boolean offlined) {
	if (offlined) {
		binding.setIsOffline(true);
	} else {
		binding.setIsOffline(false);
	}
}

@Override
public void setRideReaction(Ride ride) {
}

@Override
public void showWeatherTease() {
}

@Override
public void showWeather(String weatherTemp, String weatherUrl, String sunrise, String sunset) {
}


/**
 * Turns on the up arrow; onSupportNavigateUp sends it to onBackPressed.
 */
private void setUpToolbar(androidx.appcompat.widget.Toolbar toolbar) {
	setSupportActionBar(toolbar);
	if (getSupportActionBar() != null) {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
}

/**
 * Builds an intent with only the id; onCreate then fetches the ride from it.
 */
public static Intent newIntent(Context context, long remoteRideId) {
	Intent intent = new Intent(context, RecommendedRideDetailsActivity.class);
	intent.putExtra("remoteRideId", remoteRideId);
	return intent;
}

/**
 * Builds an intent with the whole ride under "remoteRide", the key onCreate checks first.
 */
public static Intent newIntent(Context context, RemoteRide ride) {
	Intent intent = new Intent(context, RecommendedRideDetailsActivity.class);
	intent.putExtra("remoteRide", (Parcelable) ride);
	return intent;
}

/**
 * Presenter callback with the ride summary. Rating and creator are read from the presenter's
 * remote ride, not from these parameters. The call ends by starting the comment, elevation and
 * photo loads.
 */
@Override
public void showRideInfo(boolean isEdited, String name, String startDate, String endDate, String duration, boolean isPublic, int activityId, int rideType, int rideIcon, String distance, String stats, boolean isSavedOffline,
						 int totalRating, boolean isShareableRide, boolean isFavorite, boolean isSpeedLine,
						 boolean isTwisty, boolean isOffline, boolean isMetricSystem,
						 String creatorName, String description, String bannerImageUrl, List<String> tags, boolean isFeatured, String difficultyLevel, String roadType,
						 String creatorAvatarUrl) {

	binding.tvRideName.setText(name);
	binding.tvStats.setText(stats);
	binding.tvDistance.setText(distance);
	// The hasDescription flag drives the layout; the text and the show-more click are set only
	// when a description exists.
	binding.setHasDescription(!EmptyUtils.isStringEmpty(description));
	if (binding.getHasDescription()) {
		binding.tvDescription.setText(description);
		binding.tvShowMore.setOnClickListener(v -> toggleDescription(v));
	}
	if (presenter.getRemoteRide() != null) {
		viewModel.setRide(presenter.getRemoteRide());
		// Shown as rated only when the average is above 0; the value is formatted with one decimal
		// in the default locale, e.g. 3.86 gives "3.9", or "3,9" in locales using a comma.
		binding.setIsRated(presenter.getRemoteRide().getRatingsAverage() > 0);
		String ratingText = String.format(Locale.getDefault(), "%.1f", presenter.getRemoteRide().getRatingsAverage());
		binding.tvStarValue.setText(ratingText);
		// The creator row appears only when both the name and the avatar URL are non-empty;
		// otherwise the user-created flag is cleared.
		if (!EmptyUtils.isStringEmpty(presenter.getRemoteRide().getCreatorName())
				&& !EmptyUtils.isStringEmpty(presenter.getRemoteRide().getCreatorAvatarUrl())) {
			ImageLoader.loadRoundedAvatarImage(this, binding.ivCreatorAvatar, presenter.getRemoteRide().getCreatorAvatarUrl());
			binding.tvCreatorName.setText(presenter.getRemoteRide().getCreatorName());
			binding.setIsUserCreated(true);
		} else {
			binding.setIsUserCreated(false);
		}
	}
	// wait for the description to be laid out before checking for ellipsis
	new Handler(Looper.getMainLooper()).postDelayed(this::updateShowMoreVisibility, 200);

	binding.setIsShareableRide(isShareableRide);
	binding.setIsFavorite(isFavorite);
	binding.setIsOffline(isOffline);
	presenter.getCommentCount();
	presenter.loadElevationPoints();
	presenter.fetchRidePhotos();
}

/**
 * Switches between collapsed (3 lines, ellipsized at the end) and expanded (no line limit, no
 * ellipsis), with showingDescription recording the current state.
 */
private void toggleDescription(View v) {
	if (binding.getShowingDescription()) {
		binding.setShowingDescription(false);
		binding.tvDescription.setMaxLines(3);
		binding.tvDescription.setEllipsize(TextUtils.TruncateAt.END);
	} else {
		binding.setShowingDescription(true);
		binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
		binding.tvDescription.setEllipsize(null);
	}
}

private void updateShowMoreVisibility() {
	// If the text is not laid out yet, the show-more state is left as it was. Otherwise the link
	// shows only when the last visible line was cut by the ellipsis.
	if (binding.tvDescription.getLayout() != null && binding.tvDescription.getLayout().getLineCount() > 0) {
		Layout layout = binding.tvDescription.getLayout();
		int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
		if (ellipsisCount > 0) {
			binding.tvShowMore.setVisibility(View.VISIBLE);
		} else {
			binding.tvShowMore.setVisibility(View.GONE);
		}
	}
}

/**
 * Shows the review form over the screen with the chosen rating as its "rating" argument. Adding it
 * to the back stack lets onBackPressed pop it, and the scroll view is hidden behind it.
 */
private void showReviewFragment(int rating) {
	binding.fragment.setVisibility(View.VISIBLE);
	reviewFragment = new RideReviewFragment();
	Bundle args = new Bundle();
	args.putInt("rating", rating);
	reviewFragment.setArguments(args);
	getSupportFragmentManager().beginTransaction()
			.add(R.id.fragment, reviewFragment, RideReviewFragment.class.getName())
			.addToBackStack(RideReviewFragment.class.getName())
			.commit();
	binding.scrollView.setVisibility(View.GONE);
}

private void startRidePathFragment() {
	// Expanding the map opens the speed-line screen for the presenter's ride id.
	startActivity(SpeedLineActivity2.Companion.newIntent(this, presenter.getRideId(), false));
}

@Override
public void onBackPressed() {
	// While the review form is in the fragment manager, back pops it, restores the scroll view and
	// title, and refreshes the rating and comments; otherwise back finishes the screen with a
	// result.
	if (reviewFragment != null && getSupportFragmentManager().getFragments().contains(reviewFragment)) {
		super.onBackPressed();
		reviewFragment = null;
		binding.scrollView.setVisibility(View.VISIBLE);
		updateAppBar("Recommended Ride");
		refresh();
	} else {
		finishActivity(false);
	}
}

/**
 * Rating comes from the view model's ride, so whatever the view model holds after a review is what
 * gets shown.
 */
private void refresh() {
	if (viewModel.getRide() != null) {
		binding.setIsRated(viewModel.getRide().getRatingsAverage() > 0);
		String ratingText = String.format(Locale.getDefault(), "%.1f",
				viewModel.getRide().getRatingsAverage());
		binding.tvStarValue.setText(ratingText);
	}
	if (presenter.getRide() != null) {
		presenter.getCommentCount();
	}
}

@Override
public void showElevations(LineData data) {
	// The chart is shown only when there is at least one data set. Tap and drag highlighting start
	// disabled so the map animation alone moves the highlight until onAnimationEnded turns them
	// on.
	if (data != null && data.getDataSetCount() != 0) {
		binding.elevationChart.setData(data);
		binding.elevationChart.getAxisRight().setEnabled(false);
		binding.elevationChart.getXAxis().setEnabled(false);
		binding.elevationChart.getLegend().setEnabled(false);
		binding.elevationChart.getDescription().setEnabled(false);
		binding.elevationChart.setScaleEnabled(false);
		binding.elevationChart.setHighlightPerDragEnabled(false);
		binding.elevationChart.setHighlightPerTapEnabled(false);
		binding.elevationChart.setVisibility(View.VISIBLE);
		binding.elevationChart.setDrawMarkers(false);
	}
}

@Override
public void showCalculatedValues(boolean formatAsMph, String averageSpeedValue, String maxSpeedValue, String averageMovingSpeedValue, boolean hasElevationData, String elevationGainValue, String highestPointValue) {
	// Elevation gain and highest point are written only when the ride has elevation data; the
	// speed values are not shown on this screen.
	binding.setHasElevation(hasElevationData);
	if (hasElevationData) {
		binding.tvElevationGainValue.setText(elevationGainValue);
		binding.tvMaxElevationValue.setText(highestPointValue);
	}
}

@Override
public void setVisibilityEditButton(boolean visible) {
}

@Override
public void onStart() {
	super.onStart();
	// Registered only between onStart and onStop, so photo upload events are handled only while
	// the screen is started.
	EventBus.getDefault().register(this);
}

@Override
public void onStop() {
	EventBus.getDefault().unregister(this);
	super.onStop();
}

@SuppressLint("ClickableViewAccessibility")
@Override
public void onAnimationEnded() {
	// The animation is over, so the scroll view no longer needs to cancel it on touch.
	binding.scrollView.setOnTouchListener(null);
	if (binding.elevationChart.getLineData() != null &&
			binding.elevationChart.getLineData().getDataSetCount() != 0) {
		// A data set index of -1 clears the highlight left by the animation before the user can
		// touch the chart.
		binding.elevationChart.highlightValue(-1, -1);
		binding.elevationChart.setHighlightPerDragEnabled(true);
		binding.elevationChart.setHighlightPerTapEnabled(true);
		binding.elevationChart.setOnTouchListener(new RecommendedRideDetailsChartTouchForwarder(this));
		LineChart elevationChart = binding.elevationChart;
		// The custom highlighter makes chart touches seek the map pager to the touched point.
		elevationChart.setHighlighter(new MyChartHighlighter<>(elevationChart));
	}
}

@SuppressLint("ClickableViewAccessibility")
@Override
public void onAnimationProgress(float progress) {
	if (binding.elevationChart.getLineData() != null &&
			binding.elevationChart.getLineData().getDataSetCount() != 0) {
		// Maps animation progress 0..1 onto an entry index of the first data set; e.g. 101 entries
		// at progress 0.5 gives index 50. The presenter converts that index to the x distance
		// value to highlight in data set 0.
		int index = (int) ((binding.elevationChart.getLineData().getDataSetByIndex(0).getEntryCount() - 1) * progress);
		binding.elevationChart.highlightValue(presenter.getDistanceValue(index), 0);
	}
}

public void updateAppBar(String rideName) {
	// The toolbar is set again as the action bar before its title is changed.
	setSupportActionBar(binding.toolbar);
	ActionBar ab = getSupportActionBar();
	if (ab != null) {
		ab.setTitle(rideName);
	}
}

@Override
public void showDialogRideIt(long rideId) {
	startActivity(RideItActivity.Companion.newIntent(this, rideId));
}

@Override
public void showError(String errorMsg) {
	ReverDialog.showBasicSnackBar(errorMsg, this);
}

@Override
public void showSubmitRideActivity(long rideId) {
	// nothing to do
}

@Override
public void showEditRideActivity(long rideId) {
	// nothing to do
}

@Override
public void finishActivity(boolean showOwnRide) {
	// The result is always RESULT_OK; the ride is attached, under the key "remoteRideId", only
	// when the view model reports it was updated.
	Intent intent = new Intent();
	if (viewModel.getUpdated()) {
		intent.putExtra("remoteRideId", (Parcelable) viewModel.getRide());
	}
	setResult(RESULT_OK, intent);
	finish();
}

@Override
public void showCommentActivity(long rideId) {
	startActivityForResult(RideCommentsActivity.newIntent(rideId, this), 737);
}

@Override
public void showCommentsCount(int commentCount) {
	// The first call creates the review list and its adapter; later calls only push the current
	// ride and comments into the adapter.
	if (adapter == null) {
		adapter = new FeedReviewsRecyclerAdapter(this, viewModel.getRide(), presenter.getComments(),
				new RecommendedRideDetailsCommentInvoker(this),
				new RecommendedRideDetailsCommentMapper());
		binding.rvReviews.setAdapter(adapter);
		binding.rvReviews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.rvReviews.setHasFixedSize(false);

	} else {
		adapter.setData(viewModel.getRide(), presenter.getComments());
	}
}


// Locks the scroll view while the elevation chart is being touched
@SuppressLint("ClickableViewAccessibility")
private boolean onTouchChart(View v, MotionEvent event) {
	// DOWN, POINTER_DOWN and HOVER_ENTER lock the scroll view; UP, CANCEL, OUTSIDE, POINTER_UP and
	// HOVER_EXIT unlock it, so a horizontal drag on the chart is not taken over by vertical
	// scrolling.
	switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			binding.scrollView.lockScrolling();
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			binding.scrollView.unlockScrolling();
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			binding.scrollView.lockScrolling();
			break;

		case MotionEvent.ACTION_POINTER_UP:
			binding.scrollView.unlockScrolling();
			break;

		case MotionEvent.ACTION_HOVER_ENTER:
			binding.scrollView.lockScrolling();
			break;

		case MotionEvent.ACTION_HOVER_EXIT:
			binding.scrollView.unlockScrolling();
			break;
	}
	// Every event is still passed to the chart, and its result is returned, so the chart keeps
	// highlighting during the drag.
	return binding.elevationChart.onTouchEvent(event);
}

@Override
public void showRidePhotos(List<RidePhoto> photos) {
	// The photo list is rebuilt from scratch; ridePhotos becomes the passed list, and that is the
	// list removePhotos edits when photos are deleted.
	removeAnyPhotoViews();
	ridePhotos = photos;
	if (!photos.isEmpty()) {
		// The banner shows the first photo's large image, or the default header when there are no
		// photos.
		Glide.with(this)
				.load(ImageLoader.fixImageUrl(photos.get(0).getBigImage()))
				.into(binding.ivBanner);
	} else {
		binding.ivBanner.setImageResource(R.drawable.default_ride_header);
	}
	int i = 0;
	for (RidePhoto photo : ridePhotos) {
		// Each photo gets a full-width view that keeps its aspect ratio and a generated id, with
		// photoMargin above it.
		ImageView v = new ImageView(this);
		v.setId(View.generateViewId());
		v.setAdjustViewBounds(true);
		photoViews.add(v);
		ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, photoMargin, 0, 0);
		v.setLayoutParams(params);
		Glide.with(this)
				.load(ImageLoader.fixImageUrl(photo.getBigImage()))
				.into(v);
		// The loop index is copied into a final variable so the click forwarder opens the viewer
		// at this photo's position.
		final int index = i;
		v.setOnClickListener(new RecommendedRideDetailsImageClickForwarder(this, v, index));
		((ViewGroup) findViewById(R.id.ll_photos)).addView(v);
		i++;
	}
}

@Override
public void showPhotoLoading() {
}

@Override
public void hidePhotoLoading() {
}


/**
 * Stays null until the first showMaps; the page, scroll-touch and highlighter handlers call it
 * without a null check, so they rely on showMaps having already run.
 */
private RideDetailsPagerAdapter rideDetailsPagerAdapter = null;
/**
 * Created by the first showCommentsCount and reused after that.
 */
private FeedReviewsRecyclerAdapter adapter = null;

@SuppressLint("ClickableViewAccessibility")
@Override
public void showMaps(boolean isArtificalRouteBp, boolean isPartialBp, boolean isConsistentRouteBp, boolean isSpeedLine, List<GeoPoint> geoPoints, List<WayPoint> points, List<LatLng> latLngs) {

	// The first call creates the pager. Later calls only hand it the new route points.
	if (rideDetailsPagerAdapter == null) {
		rideDetailsPagerAdapter = new RideDetailsPagerAdapter(getSupportFragmentManager(), isArtificalRouteBp, isPartialBp
				, isConsistentRouteBp, isSpeedLine, geoPoints, points, latLngs, this,
				this);

		// An offscreen limit of count - 1 keeps every page alive, e.g. 2 for a 3-page pager, so
		// pages are not rebuilt when swiping between them.
		binding.viewPager.setOffscreenPageLimit(rideDetailsPagerAdapter.getCount() - 1);
		binding.viewPager.addOnPageChangeListener(this);
		binding.viewPager.setAdapter(rideDetailsPagerAdapter);
		binding.scrollView.setOnTouchListener(onTouchListener);
		// Called by hand because the page-change listener does not fire for the page shown at
		// start.
		onPageSelected(0);
	} else {
		rideDetailsPagerAdapter.refresh(geoPoints, points, latLngs);
	}
}

@Override
public void onClickExpandMap(boolean isPartialRoute) {
	startRidePathFragment();
}

@Override
public void onClickShow3d() {
	// Jumps to the pager's last page, the one onPageSelected treats as the page where chart
	// highlighting is off.
	binding.viewPager.setCurrentItem(rideDetailsPagerAdapter.getCount() - 1);
}

@Override
public void onClickExpand3d() {
	on3dMapClick();
}


public void onClickRideIt() {
	// Taps are ignored while the skeleton loading flag is set; the other click handlers below use
	// the same check.
	if (binding.getIsLoading()) {
		return;
	}
	presenter.showRideItDialog();
}


public void onClickFavorite() {
	if (binding.getIsLoading()) {
		return;
	}
	presenter.toggleFavorite();
}

public void onClickOffline() {
	if (binding.getIsLoading()) {
		return;
	}
	// Offline saving is allowed only for premium users; anyone else gets the premium dialog
	// instead.
	if (presenter.isPremium()) {
		presenter.toggleOfflined();
	} else {
		ReverDialog.showPremiumDialog(this, getString(R.string.offline_ride_premium));
	}
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	switch (requestCode) {
		case 2:
			// When photos were deleted, their ids are dropped from ridePhotos and the list is
			// rebuilt from what is left.
			if (resultCode == ResultCodes.RESULT_PHOTO_DELETED) {
				removePhotos(((ArrayList<Long>) data.getSerializableExtra("deleted_photos_ids")));
				showRidePhotos(ridePhotos);
			}
			break;
		// Any result from the comments screen reloads the comment count, whatever its result code.
		case COMMENT_REQUEST_ID: {
			presenter.getCommentCount();
		}

	}
}

private void onPhotoClick(ImageView view, int position) {
	// Rotation is freed while the viewer is open; the dismiss listener calls resetOrientation to
	// return to portrait.
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
	new StfalconImageViewer.Builder<RidePhoto>(this, ridePhotos, new RecommendedRideDetailsImageLoader(this))
			.withStartPosition(position)
			.withTransitionFrom(view)
			.withDismissListener(new RecommendedRideDetailsDismissListener(this))
			.show();
}

private void resetOrientation() {
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
}

public void onClickShare() {
	if (binding.getIsLoading()) {
		return;
	}
	presenter.onShareClick2();
}

/**
 * Non-null only while the review form is shown; onBackPressed clears it after popping the form.
 */
private RideReviewFragment reviewFragment = null;
/**
 * Holds the photo views created by showRidePhotos so removeAnyPhotoViews can clear them.
 */
private final List<View> photoViews = new ArrayList<>();

public void on3dMapClick() {
	startActivity(Ride3dActivity.newIntent(this, presenter.getRideId()));
}

@SuppressLint("ClickableViewAccessibility")
private final View.OnTouchListener onTouchListener = new RecommendedRideDetailsCancelAnimationTouchForwarder(this);
private int photoMargin;
private ActivityRecommendedRideDetailsBinding binding;

	private ChooseShareRideImageDialogNew chooseShareRideImageDialog;
	private RemoteRide ride = null;
	private List<RidePhoto> ridePhotos = new ArrayList<>();
	private RideDetailsPresenter presenter;
	private RecommendedRideViewModel viewModel;

@Override
public void showSkeleton() {
	// The loading flag both drives the skeleton layout and blocks the click handlers.
	binding.setIsLoading(true);
}

@Override
public void hideSkeleton() {
	// The banner goes back to the default header until showRidePhotos loads the first photo.
	binding.ivBanner.setImageResource(R.drawable.default_ride_header);
	binding.setIsLoading(false);
}

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

}

@Override
public void onPageSelected(int position) {
	// Chart highlighting is turned off on the last page and on for all others. With drag
	// highlighting off, the custom highlighter returns nothing, so the chart cannot seek the map
	// on that page.
	if (position == rideDetailsPagerAdapter.getCount() - 1) {
		binding.elevationChart.setHighlightPerDragEnabled(false);
		binding.elevationChart.setHighlightPerTapEnabled(false);
	} else {
		binding.elevationChart.setHighlightPerDragEnabled(true);
		binding.elevationChart.setHighlightPerTapEnabled(true);
	}
}

@Override
public void onPageScrollStateChanged(int state) {
	// Any change in the pager's scroll state stops the map animation.
	rideDetailsPagerAdapter.cancelAnimation();
}

@Override
public void onShareClick(SharedRideModel model) {
	// The dialog is not shown again while it is already among the shown fragments.
	if (getSupportFragmentManager() == null) {
		return;
	}
	if (getSupportFragmentManager().getFragments().contains(chooseShareRideImageDialog)) {
		return;
	}
	chooseShareRideImageDialog.setRide(model);
	chooseShareRideImageDialog.show(getSupportFragmentManager(), "");
}

@Subscribe(threadMode = ThreadMode.MAIN)
public void onUploadPhotosEvent(UploadRidePhotosEvent event) {
	// A photo upload event, delivered on the main thread, reloads the photo list.
	presenter.fetchRidePhotos();
}

@Override
public boolean onSupportNavigateUp() {
	onBackPressed();
	return true;
}

/**
 * Replaces the chart's default highlighter: a touch picks the nearest entry of the first data set
 * and moves the map pager to that same index.
 */
private class MyChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> extends ChartHighlighter<T> {
	public MyChartHighlighter(T provider) {
		super(provider);
	}

	// Highlights the entry of the first data set closest to the touched x value and seeks the map to it
	@Override
	protected List getHighlightsAtXValue(float x, float y, float xPx) {
		// Returns an empty list when drag highlighting is off, so nothing is highlighted and the
		// map is not moved.
		List highlights = new ArrayList();
		if (!binding.elevationChart.isHighlightPerDragEnabled()) {
			return highlights;
		}
		float xVal = 0;
		int xIndex = 0;
		// Scans forward to the first entry at or past x and keeps the nearer of it and the one
		// before it, with ties going to the later entry; e.g. entries at 0, 10 and 20 with x = 14
		// pick index 1, while x = 15 picks index 2.
		for (int i = 0; i < this.mChart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
			Entry e = this.mChart.getData().getDataSetByIndex(0).getEntryForIndex(i);
			xVal = e.getX();
			if (xVal == x) {
				xIndex = i;
				break;
			}
			if (xVal > x) {
				// pick the nearer of this entry and the previous one
				if (i != 0) {
					if ((x - this.mChart.getData().getDataSetByIndex(0).getEntryForIndex(i - 1).getX()) < (xVal - x)) {
						xIndex = i - 1;
					} else {
						xIndex = i;
					}
				} else {
					xIndex = i;
				}
				break;
			}
		}
		// Requires an index above 0, so a touch nearest the first entry, or past the last entry
		// where the scan never breaks, yields no highlight and no seek.
		if (xIndex > 0 && xIndex < this.mChart.getData().getDataSetByIndex(0).getEntryCount()) {
			Entry e = this.mChart.getData().getDataSetByIndex(0).getEntryForIndex(xIndex);
			xVal = e.getX();
			// create the highlight object
			MPPointD pixelPoint = this.mChart.getTransformer(this.mChart.getData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(xVal, e.getY());
			Highlight h = new Highlight(xVal, e.getY(), (float) pixelPoint.x, (float) pixelPoint.y, 0, this.mChart.getData().getDataSetByIndex(0).getAxisDependency());
			highlights.add(h);
			// Moves the map to the same index as the highlighted entry, keeping map and chart in
			// step.
			rideDetailsPagerAdapter.seekToIndex(xIndex, true);
		}
		return highlights;

	}

}

// Static entry points of the listener helper classes.
static void invokeShareClick(RecommendedRideDetailsActivity activity, View view) {
	activity.onClickShare();
}

static void invokeFavoriteClick(RecommendedRideDetailsActivity activity, View view) {
	activity.onClickFavorite();
}

static void invokeOfflineClick(RecommendedRideDetailsActivity activity, View view) {
	activity.onClickOffline();
}

/**
 * Opens the review form with the chosen rating and returns Unit.INSTANCE as the callback's result.
 */
static Object invokeReviewSelected(RecommendedRideDetailsActivity activity, Comment comment, Integer rating) {
	activity.showReviewFragment(rating);
	return Unit.INSTANCE;
}

/**
 * Callback for a comment that does nothing and returns Unit.INSTANCE.
 */
static Object ignoreComment(Comment comment) {
	return Unit.INSTANCE;
}

static void invokeOrientationReset(RecommendedRideDetailsActivity activity) {
	activity.resetOrientation();
}

/**
 * The clicked image view is passed on so the viewer can animate from it; the view argument is not
 * used.
 */
static void invokePhotoClickListener(RecommendedRideDetailsActivity activity, ImageView imageView, int position, View view) {
	activity.onPhotoClick(imageView, position);
}

static void invokeLoadPhoto(RecommendedRideDetailsActivity activity, ImageView imageView, RidePhoto photo) {
	activity.loadPhotoInto(imageView, photo);
}

/**
 * Forwards chart touches to onTouchChart, which locks scrolling and passes the event to the chart.
 */
static boolean invokeChartTouch(RecommendedRideDetailsActivity activity, View view, MotionEvent event) {
	return activity.onTouchChart(view, event);
}

/**
 * Forwards scroll-view touches to cancelAnimationOnTouch; its false result leaves the touch to the
 * scroll view.
 */
static boolean invokeCancelAnimation(RecommendedRideDetailsActivity activity, View view, MotionEvent event) {
	return activity.cancelAnimationOnTouch(view, event);
}

}
