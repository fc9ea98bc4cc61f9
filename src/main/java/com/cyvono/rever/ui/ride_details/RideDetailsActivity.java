package com.cyvono.rever.ui.ride_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.RideDetailsPagerAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ActivityRideDetailsBinding;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.photos.RidePhotosActivity;
import com.cyvono.rever.ui.planning.LocationChooserActivity;
import com.cyvono.rever.ui.ride_details.fragments.RideDetails3dFragment;
import com.cyvono.rever.ui.ride_details.fragments.RideDetailsMapFragment;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dActivity;
import com.cyvono.rever.ui.ride_details.speed_line.SpeedLineActivity;
import com.cyvono.rever.ui.ride_it.RideItActivity;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Details of one ride: map pages, stats, elevation chart, weather, photos, reactions and comments, with the owner's
 * edit, delete, offline and submit actions. Started with the ride's remote id, its local id, or both.
 */
public class RideDetailsActivity extends ReverActivity implements RideDetailsMvpView,
        RideDetailsMapFragment.Listener, RideDetails3dFragment.Listener, ViewPager.OnPageChangeListener {
    private static final int PHOTOS_REQUEST_ID = 2;
    private static final int COMMENT_REQUEST_ID = 737;
    private static final int EDIT_REQUEST_ID = 738;

    private ActivityRideDetailsBinding binding;
    private RideDetailsPresenter presenter;
    private RideDetailsPagerAdapter rideDetailsPagerAdapter;
    private ChooseShareRideImageDialogNew chooseShareRideImageDialog;
    private final List<RidePhoto> ridePhotos = new ArrayList<>();
    private final List<Integer> moreActions = new ArrayList<>();
    private boolean changed = false;

    public static Intent newIntent(Context context, long remoteRideId) {
        return newIntent(context, remoteRideId, 0, 0, Float.NaN);
    }

    /**
     * @param updatedAt server update time of the caller's copy, so a stale cached ride is fetched again
     * @param maxSpeed  the caller's max speed, or NaN when it has none
     */
    public static Intent newIntent(Context context, long remoteRideId, long localRideId, long updatedAt, float maxSpeed) {
        return new Intent(context, RideDetailsActivity.class)
                .putExtra("remoteRideId", remoteRideId)
                .putExtra("localRideId", localRideId)
                .putExtra("updatedAt", updatedAt)
                .putExtra("maxSpeed", maxSpeed);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_details);
        presenter = new RideDetailsPresenter(this);
        presenter.initWithView(this);

        chooseShareRideImageDialog = new ChooseShareRideImageDialogNew();
        chooseShareRideImageDialog.setShareRideListener(new ActivityShareRideListener(this));

        binding.buttonRideIt.setOnClickListener(new RideDetailsActivityRideItClickForwarder(this));
        binding.tvReactionHorn.setOnClickListener(new RideDetailsActivityHornsReactionClickForwarder(this));
        binding.ivLike.setOnClickListener(new RideDetailsActivityReactionsToggleClickForwarder(this));
        binding.tvReactionFire.setOnClickListener(new RideDetailsActivityFireReactionClickForwarder(this));
        binding.tvEditDetails.setOnClickListener(new RideDetailsActivityEditDetailsClickForwarder(this));
        binding.ivEditDetails.setOnClickListener(new RideDetailsActivityEditDetailsClickForwarder(this));
        binding.tvReactionKnuckles.setOnClickListener(new RideDetailsActivityKnucklesReactionClickForwarder(this));
        binding.tvSubmit.setOnClickListener(new RideDetailsActivitySubmitClickForwarder(this));
        binding.ivComment.setOnClickListener(new RideDetailsActivityCommentClickForwarder(this));
        binding.tvCommentCount.setOnClickListener(new RideDetailsActivityCommentClickForwarder(this));
        binding.ivSubmitChevron.setOnClickListener(new RideDetailsActivitySubmitRideClickForwarder(this));
        binding.tvReactionFist.setOnClickListener(new RideDetailsActivityFistReactionClickForwarder(this));
        binding.buttonSubmitInfo.setOnClickListener(new RideDetailsActivitySubmitSheetClickForwarder(this));
        binding.tvReactionThumbsUp.setOnClickListener(new RideDetailsActivityThumbReactionClickForwarder(this));
        binding.ivOffline.setOnClickListener(new RideDetailsActivityOfflineItemClickForwarder(this));
        binding.tvReactionFlag.setOnClickListener(new RideDetailsActivityFlagReactionClickForwarder(this));
        binding.tvOffline.setOnClickListener(new RideDetailsActivityOfflineActionClickForwarder(this));
        binding.tvReactionPeace.setOnClickListener(new RideDetailsActivityPeaceReactionClickForwarder(this));
        binding.scrollView.setListener(new BannerParallaxScrollListener(this));

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivShare.setOnClickListener(v -> {
            if (!binding.getIsLoading()) presenter.onShareClick2();
        });
        binding.ivFavorite.setOnClickListener(v -> favoriteClick());
        binding.tvFavorite.setOnClickListener(v -> favoriteClick());
        binding.ivMore.setOnClickListener(v -> showMoreMenu());
        binding.buttonEdit.setOnClickListener(v -> editWaypointsOrDelete());
        binding.buttonReactions.setOnClickListener(v -> showReactionsList());
        binding.tvReactionsCount.setOnClickListener(v -> showReactionsList());
        binding.ivBanner.setOnClickListener(v -> showPhotosGallery(0));
        binding.ivAvatar.setOnClickListener(null);

        getLifecycle().addObserver(binding.youtubePlayerView);
        ApptentiveManager.logEvent(this, "viewed_ride");
        loadRide();
    }

    private void loadRide() {
        Intent intent = getIntent();
        presenter.fetchRide(intent.getLongExtra("remoteRideId", 0), intent.getLongExtra("localRideId", 0),
                intent.getLongExtra("updatedAt", 0), intent.getFloatExtra("maxSpeed", Float.NaN));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    // ---- static targets of the click and listener helpers ----

    public static void rideItClick(RideDetailsActivity activity, View view) {
        if (!activity.binding.getIsLoading()) activity.presenter.showRideItDialog();
    }

    public static void toggleReactions(RideDetailsActivity activity, View view) {
        if (activity.binding.getIsLoading()) return;
        if (activity.presenter.getRide() == null || activity.presenter.getRide().remoteId == 0) {
            activity.showError(activity.getString(R.string.ride_not_uploaded));
            return;
        }
        activity.binding.setShowReactions(!activity.binding.getShowReactions());
    }

    public static void sendHornsReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.HORNS);
    }

    public static void sendFireReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.FIRE);
    }

    public static void sendKnucklesReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.KNUCKLES);
    }

    public static void sendFistReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.FIST);
    }

    public static void sendThumbReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.THUMB);
    }

    public static void sendFlagReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.FLAG);
    }

    public static void sendPeaceReaction(RideDetailsActivity activity, View view) {
        activity.sendReaction(Reactions.PEACE);
    }

    public static void editDetailsTextClick(RideDetailsActivity activity, View view) {
        activity.presenter.editRide();
    }

    public static void commentClick(RideDetailsActivity activity, View view) {
        activity.presenter.showCommentScreen();
    }

    /**
     * The submit row: explains the submission and submits when confirmed.
     */
    public static void submitClick(RideDetailsActivity activity, View view) {
        ReverDialog.showRideSubmitSheetDialog(activity, true, optOut -> {
            activity.presenter.submitRide();
            return Unit.INSTANCE;
        });
    }

    public static void submitRideClick(RideDetailsActivity activity, View view) {
        activity.presenter.submitRide();
    }

    /**
     * The info icon only explains the submission.
     */
    public static void showSubmitSheet(RideDetailsActivity activity, View view) {
        ReverDialog.showRideSubmitSheetDialog(activity, false, new ActivityBooleanFunction());
    }

    public static Object handleBooleanResult(Boolean optOut) {
        return Unit.INSTANCE;
    }

    public static void offlineItemClick(RideDetailsActivity activity, View view) {
        activity.toggleOffline();
    }

    public static void offlineActionClick(RideDetailsActivity activity, View view) {
        activity.toggleOffline();
    }

    public static void handleDialogClick(RideDetailsActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which >= 0 && which < activity.moreActions.size()) activity.onMoreAction(activity.moreActions.get(which));
    }

    public static void onImageViewerDismiss(RideDetailsActivity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Moves the banner at half the scroll speed; the scroll itself is left as it is.
     */
    public static Pair<Boolean, Integer> handleInterceptScroll(RideDetailsActivity activity, int deltaY, int scrollY) {
        activity.binding.ivBanner.setTranslationY(Math.max(0, scrollY) / 2f);
        return null;
    }

    public static void handleShareRide(RideDetailsActivity activity, String shareType, SharedRideModel model, ShareImageParam imageParam) {
        activity.presenter.shareRideWithImage(shareType, model, imageParam);
        activity.chooseShareRideImageDialog.dismiss();
    }

    /**
     * Any touch on the page stops the running map animation; the touch still goes on.
     */
    public static boolean handleTouch(RideDetailsActivity activity, View view, MotionEvent event) {
        if (activity.rideDetailsPagerAdapter != null) activity.rideDetailsPagerAdapter.cancelAnimation();
        return false;
    }

    public static void onRidePhotoClick(RideDetailsActivity activity, ImageView imageView, int position, View view) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        new StfalconImageViewer.Builder<RidePhoto>(activity, activity.ridePhotos,
                (image, photo) -> Glide.with(activity).load(ImageLoader.fixImageUrl(photo.getBigImage())).into(image))
                .withStartPosition(position)
                .withTransitionFrom(imageView)
                .withDismissListener(new ImageViewerDismissListener(activity))
                .show();
    }

    // ---- actions ----

    private void sendReaction(Reactions reaction) {
        binding.setShowReactions(false);
        presenter.sendReaction(reaction);
    }

    private void favoriteClick() {
        if (!binding.getIsLoading()) presenter.toggleFavorite();
    }

    private void toggleOffline() {
        if (binding.getIsLoading()) return;
        // Keeping a ride offline is a premium feature; everyone else gets the premium dialog.
        if (presenter.isPremium()) {
            presenter.toggleOfflined();
        } else {
            ReverDialog.showPremiumDialog(this, getString(R.string.offline_ride_premium));
        }
    }

    private void showReactionsList() {
        Ride ride = presenter.getRide();
        if (ride != null && ride.remoteId > 0) {
            startActivity(RideReactionsActivity.Companion.newIntent(ride.remoteId, this));
        }
    }

    private void showPhotosGallery(int position) {
        Ride ride = presenter.getRide();
        if (ride == null || ridePhotos.isEmpty()) return;
        startActivityForResult(new Intent(this, RidePhotosActivity.class)
                .putExtra("rideName", ride.title)
                .putParcelableArrayListExtra("ridePhotoList", new ArrayList<>(ridePhotos))
                .putExtra("ridePhotoPosition", position), PHOTOS_REQUEST_ID);
    }

    /**
     * Planned rides of the user: a synced one opens the waypoint editor, one never uploaded can only be deleted.
     */
    private void editWaypointsOrDelete() {
        Ride ride = presenter.getRide();
        if (ride == null) return;
        if (binding.getIsSynced()) {
            startActivityForResult(LocationChooserActivity.newEditRideIntent(null, this, ride.getId()), EDIT_REQUEST_ID);
        } else {
            confirmDelete();
        }
    }

    private void confirmDelete() {
        ReverDialog.showConfirmationDialog(this, getString(R.string.delete_ride_btn), getString(R.string.delete_ride_confirm),
                (dialog, which) -> {
                    showProgressDialog(null);
                    presenter.removeRide2();
                });
    }

    private static final int ACTION_EDIT = 0, ACTION_DELETE = 1, ACTION_SPEED_LINE = 2, ACTION_3D = 3, ACTION_PHOTOS = 4;

    private void showMoreMenu() {
        if (binding.getIsLoading() || presenter.getRide() == null) return;
        moreActions.clear();
        List<String> labels = new ArrayList<>();
        if (binding.getIsMyRide()) {
            moreActions.add(ACTION_EDIT);
            labels.add(getString(R.string.edit_ride));
            moreActions.add(ACTION_DELETE);
            labels.add(getString(R.string.delete_ride_btn));
        }
        if (binding.getHasSpeed()) {
            moreActions.add(ACTION_SPEED_LINE);
            labels.add(getString(R.string.speed_line));
        }
        moreActions.add(ACTION_3D);
        labels.add(getString(R.string.three_d));
        if (!ridePhotos.isEmpty()) {
            moreActions.add(ACTION_PHOTOS);
            labels.add(getString(R.string.show_photos));
        }
        ReverDialog.getDialogBuilder(this)
                .setItems(labels.toArray(new String[0]), new ActivityDialogClickListener(this))
                .show();
    }

    private void onMoreAction(int action) {
        switch (action) {
            case ACTION_EDIT:
                presenter.editRide();
                break;
            case ACTION_DELETE:
                confirmDelete();
                break;
            case ACTION_SPEED_LINE:
                onClickExpandMap(true);
                break;
            case ACTION_3D:
                onClickExpand3d();
                break;
            case ACTION_PHOTOS:
                showPhotosGallery(0);
                break;
        }
    }

    // ---- RideDetailsMvpView ----

    @Override
    public void setRideFavorited(boolean favorited) {
        changed = true;
        binding.setIsFavorite(favorited);
    }

    @Override
    public void setRideLiked(int likes) {
        changed = true;
        binding.setIsLiked(true);
        binding.setReactionsCount(likes);
    }

    @Override
    public void setRideOfflined(boolean offlined) {
        changed = true;
        binding.setIsOffline(offlined);
    }

    @Override
    public void setVisibilityEditButton(boolean visibility) {
        binding.setIsMyRide(visibility);
    }

    @Override
    public void showSkeleton() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideSkeleton() {
        binding.setIsLoading(false);
    }

    @Override
    public void showError(String message) {
        hideProgressDialog();
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    public void onShareClick(SharedRideModel sharedRideModel) {
        // The dialog is shown only once at a time.
        if (getSupportFragmentManager().getFragments().contains(chooseShareRideImageDialog)) return;
        chooseShareRideImageDialog.setRide(sharedRideModel);
        chooseShareRideImageDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showWeather(String startTemp, String startSky, String endTemp, String endSky) {
        binding.setHasWeather(true);
        binding.setShowWeatherTease(false);
        binding.tvStartTemp.setText(startTemp);
        binding.tvEndTemp.setText(endTemp);
        binding.ivStartSky.setContentDescription(startSky);
        binding.ivEndSky.setContentDescription(endSky);
    }

    @Override
    public void showWeatherTease() {
        binding.setHasWeather(false);
        binding.setShowWeatherTease(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showMaps(boolean hasSpeed, boolean planned, boolean twisty, boolean mapMatch,
                         List<GeoPoint> geoPoints, List<WayPoint> points, List<LatLng> latLngs) {
        binding.setIsMapReady(true);
        if (rideDetailsPagerAdapter == null) {
            rideDetailsPagerAdapter = new RideDetailsPagerAdapter(getSupportFragmentManager(), hasSpeed, planned, twisty,
                    mapMatch, geoPoints, points, latLngs, this, this);
            binding.viewPager.setOffscreenPageLimit(rideDetailsPagerAdapter.getCount() - 1);
            binding.viewPager.addOnPageChangeListener(this);
            binding.viewPager.setAdapter(rideDetailsPagerAdapter);
            binding.scrollView.setOnTouchListener(new ScrollViewTouchListener(this));
            onPageSelected(0);
        } else {
            rideDetailsPagerAdapter.refresh(geoPoints, points, latLngs);
        }
    }

    @Override
    public void showElevations(LineData lineData) {
        binding.setHasElevation(true);
        binding.elevationChart.setData(lineData);
        binding.elevationChart.getAxisRight().setEnabled(false);
        binding.elevationChart.getXAxis().setEnabled(false);
        binding.elevationChart.getLegend().setEnabled(false);
        binding.elevationChart.getDescription().setEnabled(false);
        binding.elevationChart.setScaleEnabled(false);
        binding.elevationChart.setHighlightPerDragEnabled(false);
        binding.elevationChart.setHighlightPerTapEnabled(false);
        binding.elevationChart.setVisibility(View.VISIBLE);
        binding.elevationChart.invalidate();
    }

    @Override
    public void showCalculatedValues(boolean planned, String startTime, String movingTime, String totalTime,
                                     boolean hasElevation, String totalAscent, String maxAlt) {
        binding.setIsPlanned(planned);
        binding.setHasElevation(hasElevation);
        if (startTime != null) binding.tvStartTime.setText(startTime);
        binding.tvMovingTime.setText(movingTime);
        binding.tvTotalTime.setText(totalTime);
        if (hasElevation) {
            binding.tvTotalAscent.setText(totalAscent);
            binding.tvMaxAlt.setText(maxAlt);
        }
    }

    @Override
    public void showRideInfo(boolean synced, String title, String riderName, String riderAvatar, String date,
                             boolean planned, int userBikeId, int bikeType, int surfaceType,
                             String distance, String summary, boolean liked, int likes, boolean isPublic,
                             boolean favorite, boolean isPrivate, boolean commute, boolean offlined,
                             boolean twisty, String mapImageUrl, String description,
                             String reactionType, List<String> topReactions,
                             boolean hasSpeed, String avgSpeed, String maxSpeed, String youtubeVideoId) {
        binding.setIsSynced(synced);
        binding.setIsPlanned(planned);
        binding.setIsLiked(liked);
        binding.setReactionsCount(likes);
        binding.setIsShareableRide(isPublic);
        binding.setIsFavorite(favorite);
        binding.setIsPrivate(isPrivate);
        binding.setIsCommute(commute);
        binding.setIsOffline(offlined);
        binding.setIsTwisty(twisty);
        binding.setHasSpeed(hasSpeed);
        binding.tvRideName.setText(title);
        binding.tvRiderName.setText(riderName);
        binding.tvDateTime.setText(date);
        binding.tvDistance.setText(distance);
        binding.tvStats.setText(summary);
        binding.tvAvgSpeed.setText(avgSpeed);
        binding.tvMaxSpeed.setText(maxSpeed);
        binding.tvMaxSpeed.setVisibility(hasSpeed && !presenter.isHideMaxSpeed() ? View.VISIBLE : View.GONE);
        binding.setHasDescription(!EmptyUtils.isStringEmpty(description));
        binding.tvDescription.setText(description);
        ImageLoader.loadRoundedAvatarImage(this, binding.ivAvatar, riderAvatar);
        if (ridePhotos.isEmpty()) {
            if (EmptyUtils.isStringEmpty(mapImageUrl)) {
                binding.ivBanner.setImageResource(R.drawable.default_ride_header);
            } else {
                ImageLoader.loadMapBanner(this, binding.ivBanner, mapImageUrl);
            }
        }
        showReactions(reactionType, topReactions);
        if (!EmptyUtils.isStringEmpty(youtubeVideoId)) {
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            binding.youtubePlayerView.getYouTubePlayerWhenReady(player -> player.cueVideo(youtubeVideoId, 0f));
        } else {
            binding.youtubePlayerView.setVisibility(View.GONE);
        }
        presenter.getCommentCount();
        presenter.loadElevationPoints();
        presenter.fetchRidePhotos();
    }

    private void showReactions(String reactionType, List<String> topReactions) {
        binding.setReaction(EmptyUtils.isStringEmpty(reactionType) ? null : Reactions.Companion.fromType(reactionType));
        int count = topReactions == null ? 0 : Math.min(3, topReactions.size());
        binding.setTopReactionsCount(count);
        AppCompatTextView[] views = {binding.tvTopReaction1, binding.tvTopReaction2, binding.tvTopReaction3};
        for (int i = 0; i < count; i++) {
            String type = topReactions.get(i);
            views[i].setText(EmptyUtils.isStringEmpty(type) ? "" : Reactions.Companion.getEmojiByType(type));
        }
    }

    @Override
    public void showRidePhotos(List<RidePhoto> list) {
        ridePhotos.clear();
        if (list != null) ridePhotos.addAll(list);
        binding.llPhotos.removeAllViews();
        if (ridePhotos.isEmpty()) return;
        Glide.with(this).load(ImageLoader.fixImageUrl(ridePhotos.get(0).getBigImage())).into(binding.ivBanner);
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ridePhotos.size(); i++) {
            ImageView v = new ImageView(this);
            v.setId(View.generateViewId());
            v.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, margin, 0, 0);
            v.setLayoutParams(params);
            Glide.with(this).load(ImageLoader.fixImageUrl(ridePhotos.get(i).getBigImage())).into(v);
            v.setOnClickListener(new RideDetailsPhotoClickForwarder(this, v, i));
            binding.llPhotos.addView(v);
        }
    }

    @Override
    public void showPhotoLoading() {
    }

    @Override
    public void hidePhotoLoading() {
    }

    @Override
    public void showCommentActivity(long id) {
        startActivityForResult(RideCommentsActivity.newIntent(id, this), COMMENT_REQUEST_ID);
    }

    @Override
    public void showEditRideActivity(long id) {
        startActivityForResult(SaveRideActivity.newEditIntent(this, id, new ArrayList<>(ridePhotos)), EDIT_REQUEST_ID);
    }

    @Override
    public void showSubmitRideActivity(long id) {
        startActivityForResult(SaveRideActivity.newSubmitIntent(this, id, new ArrayList<>(ridePhotos)), EDIT_REQUEST_ID);
    }

    /**
     * @param deleted the ride was deleted; the caller drops its row
     */
    @Override
    public void finishActivity(boolean deleted) {
        hideProgressDialog();
        Intent data = new Intent().putExtra("wasDeleted", deleted).putExtra("changed", changed || deleted);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showCommentsCount(int comments) {
        binding.setCommentCount(comments);
    }

    @Override
    public void showDialogRideIt(long rideId) {
        startActivity(RideItActivity.Companion.newIntent(this, rideId));
    }

    @Override
    public void setRideReaction(Ride ride) {
        changed = true;
        binding.setIsLiked(ride.liked);
        binding.setReactionsCount(ride.likesCount);
        showReactions(ride.reactionType, ride.getTopReactions());
    }

    @Override
    public void onBackPressed() {
        if (binding.getShowReactions()) {
            binding.setShowReactions(false);
            return;
        }
        finishActivity(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COMMENT_REQUEST_ID) {
            presenter.getCommentCount();
        } else if (requestCode == PHOTOS_REQUEST_ID) {
            presenter.fetchRidePhotos();
        } else if (requestCode == EDIT_REQUEST_ID && resultCode == ResultCodes.RESULT_SAVE) {
            changed = true;
            presenter.refreshRide();
            if (presenter.getRide() != null) presenter.bindRideDetails();
        }
    }

    // ---- map pages ----

    @Override
    public void onAnimationProgress(float progress) {
        if (binding.elevationChart.getLineData() != null && binding.elevationChart.getLineData().getDataSetCount() != 0) {
            int index = (int) ((binding.elevationChart.getLineData().getDataSetByIndex(0).getEntryCount() - 1) * progress);
            binding.elevationChart.highlightValue(presenter.getDistanceValue(index), 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onAnimationEnded() {
        binding.scrollView.setOnTouchListener(null);
        if (binding.elevationChart.getLineData() != null && binding.elevationChart.getLineData().getDataSetCount() != 0) {
            binding.elevationChart.highlightValue(-1, -1);
            binding.elevationChart.setHighlightPerTapEnabled(true);
            binding.elevationChart.setHighlightPerDragEnabled(true);
        }
    }

    @Override
    public void onClickShow3d() {
        binding.viewPager.setCurrentItem(rideDetailsPagerAdapter.getCount() - 1);
    }

    @Override
    public void onClickExpandMap(boolean isSpeedLine) {
        startActivity(SpeedLineActivity.newIntent(this, presenter.getRideId(), isSpeedLine));
    }

    @Override
    public void onClickExpand3d() {
        startActivity(Ride3dActivity.newIntent(this, presenter.getRideId()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        binding.tvPage.setText(getString(R.string.page_of, position + 1, rideDetailsPagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (rideDetailsPagerAdapter != null) rideDetailsPagerAdapter.cancelAnimation();
    }
}
