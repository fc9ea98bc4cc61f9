/*
 * Shows the details panel for one Discover entry, which is either a place or a ride, and drives
 * its photo pager, description, stats and ride actions. One of the setData overloads must fill
 * place, and sometimes ride, before the view is created, because onViewCreated calls setViews,
 * which reads them to bind the layout. When there is a map image, setViews resolves a Ride by
 * trying the local database and then the server, and getRide or onRideRequestLoaded then wires
 * like, favorite, comment, offline and share. Work runs through RxJava streams and a Retrofit
 * callback that update the binding on the main thread. The streams are collected in
 * compositeDisposable so onDestroy can cut them off, and swipe gestures and the arrow expand or
 * collapse the photo area through a height animation that the host hears about through Listener.
 */
package com.cyvono.rever.ui.discover;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.PlacesPhotoPagerAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.APIError;
import com.cyvono.rever.data.model.CommentsCollection;
import com.cyvono.rever.data.model.DiscoverPlace;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Likes;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.databinding.FragmentDiscoverDetailsBinding;
import com.cyvono.rever.events.listeners.OnSwipeTouchListener;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dActivity;
import com.cyvono.rever.ui.ride_details.speed_line.SpeedLineActivity;
import com.cyvono.rever.ui.ride_it.RideItActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverDetailsFragment extends ReverFragment {

    /**
     * Length in milliseconds of each photo-area height animation, used for both expanding and
     * collapsing.
     */
    public static final long ANIMATION_DURATION = 500;

    private FragmentDiscoverDetailsBinding binding;
    private DiscoverPlace place;
    /**
     * True when the panel was filled from a RemoteRide or Ride. It switches photo loading to the
     * server, turns the directions button into a More button and may show the rider's name and
     * avatar.
     */
    private boolean isForRide = false;
    /**
     * True while the photo area is at its collapsed height. slide flips it before starting each
     * animation, so during an animation it already holds the target state.
     */
    private boolean isCollapsed = true;
    private Listener listener = null;
    /**
     * Set in onDestroy so height animation frames that arrive afterwards stop touching the
     * binding.
     */
    private boolean isDestroying = false;
    private PlacesPhotoPagerAdapter placesPhotoPagerAdapter = null;
    /**
     * Holds every subscription this fragment starts, so one dispose in onDestroy stops all of
     * their pending callbacks.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Local ride record for the panel. It is null until setData(Ride) supplies it, a database
     * lookup by remote id finds it, or onRideLoaded stores the copy fetched from the server.
     */
    private Ride ride = null;
    private MetricsHelper metricsHelper;
    private ShareRideManager shareRideManager;
    private ChooseShareRideImageDialogNew chooseShareRideImageDialog;

    /**
     * Zero means the photo area has not been measured yet; slide measures it on the first
     * expansion and keeps the value.
     */
    int collapsedHeight = 0;
    int expandedHeight = 0;
    /**
     * Largest corner radius of the photo frame, reached when fully expanded. It is 8% of the
     * measured frame width.
     */
    float cornerRadius = 0;
    /**
     * Current height animator. It is replaced on every slide, and isAnimating checks it to reject
     * overlapping slides.
     */
    ValueAnimator heightAnimator = null;
    /**
     * True while the description is clamped to three lines and the button offers to show more.
     */
    private boolean isMore = true;
    /**
     * Set just before the comments screen opens, so that onResume refreshes the comment count once
     * on return.
     */
    private boolean wentToComment = false;

    /**
     * Decides once, after the description is first laid out, whether the More button is needed.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Layout layout = binding.tvDescription.getLayout();
            // Takes the text of the first three rendered lines at most, which matches the
            // three-line clamp onMoreClick restores. For a description that wraps into two lines,
            // getLineCount is 2, so the end comes from line min(1, 2) = 1.
            int start = layout.getLineStart(0);
            int end = layout.getLineEnd(Math.min(layout.getLineCount() - 1, 2));
            String result = layout.getText().toString().substring(start, end);
            // If those lines already hold the whole description nothing is cut off, so the More
            // button is hidden; otherwise it is shown.
            binding.btnMore.setVisibility(result.equals(place.description) ? View.GONE : View.VISIBLE);
            // The listener removes itself so later layout passes, such as expanding the text, do
            // not re-run the check.
            binding.tvDescription.removeOnLayoutChangeListener(layoutChangeListener);
        }
    };

    /**
     * Applied on every frame of the height animation; it sets the photo frame height and fades the
     * corner radius in step with the animation progress.
     */
    private ValueAnimator.AnimatorUpdateListener heightAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (isDestroying) {
                return;
            }

            // The animator is built with ValueAnimator.ofInt, so the animated value is an Integer
            // height in pixels.
            int value = (Integer) (animation.getAnimatedValue());
            ViewGroup.LayoutParams layoutParams = binding.flPhotos.getLayoutParams();
            layoutParams.height = value;

            float fraction = animation.getAnimatedFraction();
            // The radius scales with progress. With cornerRadius 80 and fraction 0.25, an
            // expansion shows 20.
            float radius = fraction * cornerRadius;
            // isCollapsed already holds the target state, so when collapsing the radius runs from
            // cornerRadius down to 0. In the example above it would show 80 - 20 = 60.
            if (isCollapsed) {
                radius = cornerRadius - radius;
            }
            binding.flPhotos.setCornerRadius(radius);

            if (isDestroying) {
                return;
            }

            binding.flPhotos.setLayoutParams(layoutParams);
        }
    };

    /**
     * Touch handler shared by the photo pager, the button row and the scroll view, turning
     * vertical swipes into panel changes.
     */
    private final OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getActivity()) {

        @Override
        public void onSwipeTop() {
            // A swipe up only expands; it does nothing when the area is already expanded.
            if (isCollapsed) {
                slide();
            }

            super.onSwipeTop();
        }

        @Override
        public void onSwipeRight() {
            super.onSwipeRight();
        }

        @Override
        public void onSwipeLeft() {
            super.onSwipeLeft();
        }

        @Override
        public void onSwipeBottom() {
            // A swipe down first collapses an expanded area. Only a swipe down on an already
            // collapsed area asks the host to close the panel.
            if (isCollapsed == false) {
                slide();
            } else {
                if (listener != null) {
                    listener.closeDetails();
                }
            }
            super.onSwipeBottom();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The unit helper is created before inflating because setViews formats the distance with
        // it and runs only after this view exists.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        binding = FragmentDiscoverDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed first so no network or database result can reach the binding
        // while the fragment is torn down.
        compositeDisposable.dispose();
        isDestroying = true;
        // A running animation is cancelled here; frames already queued are ignored through
        // isDestroying.
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the refresh so the count reloads only on the first resume
        // after visiting the comments.
        if (wentToComment) {
            wentToComment = false;
            getCommentCount();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViews();
    }

    /**
     * Binds everything that depends on place and ride. With no place set, only the arrow click is
     * wired and the rest of the layout keeps its defaults.
     */
    private void setViews() {
        if (place != null) {
            // All three regions share one swipe listener, so a vertical swipe anywhere on them
            // slides the panel.
            binding.vpPhotos.setOnTouchListener(swipeTouchListener);
            binding.flButtons.setOnTouchListener(swipeTouchListener);
            binding.scrollView.setOnTouchListener(swipeTouchListener);

            binding.setRideTitle(place.name);
            binding.ivDirections.setOnClickListener(new DiscoverDetailsDirectionsClickListener(this));
            String distance = "";
            // A zero distance is treated as unknown and left out of the stats line.
            if (place.distance != 0) {
                distance = String.format("%s%s",
                        metricsHelper.convertDistance(place.distance),
                        metricsHelper.getDistanceUnit());
            }
            // The stats line joins distance and duration with a bullet only when both exist. With
            // a distance and a duration both present, the line reads distance, unit, separator and
            // duration. With distance 0 it is just the duration, and with no duration it is just
            // the distance.
            String stats = distance;
            if (place.duration != null) {
                stats += String.format("%s%s", (distance.isEmpty() ? "" : "  •  "), place.duration);
            }
            binding.setRideStats(stats);
            if (place.description != null) {
                // The listener is added before the text is set so it sees the layout pass caused
                // by the new text.
                binding.tvDescription.addOnLayoutChangeListener(layoutChangeListener);
                binding.setDescription(place.description);
                binding.btnMore.setOnClickListener(new DiscoverDetailsMoreClickListener(this));
            } else {
                binding.setDescription("");
            }

            // A map image marks the entry as a ride, so this branch sets up the ride-only actions:
            // map views, ride-it label, share, favorite and offline.
            if (place.mapImageUrl != null) {

                if (ride == null) {
                    // With no ride yet, the lookup by remote id runs on an io thread. Completion
                    // then comes back to the main thread, where the ride is loaded or fetched
                    // through getRide.
                    compositeDisposable.add(Completable.fromAction(new DiscoverDetailsLoadRideFromRemoteIdAction(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DiscoverDetailsReloadRideAction(this))
                    );
                } else {
                    // A ride given through setData(Ride) needs no lookup, so its state is shown at
                    // once.
                    getRide();
                }

                Glide.with(DiscoverDetailsFragment.this)
                        .load(place.mapImageUrl).apply(RequestOptions.centerCropTransform())
                        .into(binding.ivMap);

                // Both map buttons need a loaded ride; their handlers show a network error while
                // ride is still null.
                binding.ivExpand.setOnClickListener(new DiscoverDetailsExpandMapClickListener(this));
                binding.iv3d.setOnClickListener(new DiscoverDetailsExpandMap3dClickListener(this));
                // The 3D icon starts its animation only when its drawable is animatable.
                Drawable drawable = binding.iv3d.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
                binding.tvDirections.setText(R.string.ride_it);
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.tvShare.setVisibility(View.VISIBLE);
                binding.ivFavorite.setVisibility(View.VISIBLE);
                binding.ivShare.setOnClickListener(new DiscoverDetailsShareClickListener(this));
                binding.ivOffline.setVisibility(View.VISIBLE);
                binding.ivOffline.setOnClickListener(new DiscoverDetailsOfflineClickListener(this));
                // The share manager and image-choice dialog are created only here, so sharing is
                // available only for entries with a map image.
                shareRideManager = new ShareRideManager(getContext());
                chooseShareRideImageDialog = new ChooseShareRideImageDialogNew();
                chooseShareRideImageDialog.setShareRideListener(new DiscoverDetailsShareRideListener(this));
            } else {
                // No map image: hide the map views
                binding.ivMap.setVisibility(View.GONE);
                // Without a map image the map, expand and 3D views are removed from the layout.
                binding.ivExpand.setVisibility(View.GONE);
                binding.iv3d.setVisibility(View.GONE);
            }

            if (isForRide) {
                // For rides the pager is filled later by fetchRidePhotos; the directions button
                // becomes More and opens the ride details instead of navigating.
                fetchRidePhotos();

                binding.ivDirections.setImageResource(R.drawable.ic_more_circle);
                binding.tvDirections.setText(R.string.more);
            } else {
                // Places use their own photo list; the map image is the single page only when that
                // list is empty.
                List<String> urls = place.photoUrls;
                boolean useMapForPhoto = false;
                if (urls.isEmpty() && place.mapImageUrl != null) {
                    //use map if we don't have a photo.
                    urls = new ArrayList<>();
                    urls.add(place.mapImageUrl);
                    useMapForPhoto = true;
                }

                // If the list is still empty, with no photos and no map image, the pager gets an
                // empty adapter.
                placesPhotoPagerAdapter = new PlacesPhotoPagerAdapter(getContext(),
                        urls, useMapForPhoto, true);
                binding.vpPhotos.setAdapter(placesPhotoPagerAdapter);
                binding.indicatorPhotos.initViewPager(binding.vpPhotos);
                if (urls.size() > 1) {
                    // The offscreen limit keeps every page alive. With 4 photos it is 3, so
                    // swiping never reloads a photo. A single photo keeps the default limit and no
                    // page indicator.
                    binding.vpPhotos.setOffscreenPageLimit(urls.size() - 1);
                    binding.indicatorPhotos.setVisibility(View.VISIBLE);
                }
            }
        }
        binding.flArrow.setOnClickListener(new DiscoverDetailsArrowClickListener(this));
    }

    private void fetchRidePhotos() {
        // Rides without a server id, meaning remoteId 0 or below, have no photos to fetch, and the
        // pager stays empty.
        if (place.remoteId <= 0) return;
        // The Retrofit callback is not held in compositeDisposable, so it can run after onDestroy.
        // Its result is handed to a Completable in the disposable set before it touches the pager.
        ReverWebService.getInstance().getService().fetchRidePhotos(place.remoteId).enqueue(new Callback<RidePhotoCollection>() {
            @Override
            public void onResponse(@NotNull Call<RidePhotoCollection> call, @NotNull Response<RidePhotoCollection> response) {
                if (response.isSuccessful()) {
                    RidePhotoCollection remoteCollection = response.body();
                    final List<String> rawUrls = new ArrayList<>();
                    // Each photo uses its big image, or its small image if the big one is null or
                    // empty. Photos with neither are skipped.
                    if (remoteCollection.getRidePhotos().size() > 0) {
                        for (RidePhoto ridePhoto : remoteCollection.getRidePhotos()) {
                            if (ridePhoto.getBigImage() != null && !ridePhoto.getBigImage().isEmpty()) {
                                rawUrls.add(ridePhoto.getBigImage());
                            } else if (ridePhoto.getSmallImage() != null && !ridePhoto.getSmallImage().isEmpty()) {
                                rawUrls.add(ridePhoto.getSmallImage());
                            }
                        }
                    }
                    // Going through a Completable on the main thread puts the pager update in
                    // compositeDisposable, so disposal in onDestroy drops it if it has not run
                    // yet.
                    compositeDisposable.add(Completable.fromAction(new DiscoverDetailsPhotosReadyAction(DiscoverDetailsFragment.this, rawUrls))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
                } else {
                    // A non-success response is parsed into an APIError only for the log; the
                    // pager is left as it was.
                    final APIError apiError = ErrorUtils.parseError(response);
                    Log.e(DiscoverDetailsFragment.this.getClass().getSimpleName(), "Failed to load route photos: " + apiError.message());
                }
            }

            // Network failures are dropped without a message, leaving the pager unchanged.
            @Override
            public void onFailure(@NotNull Call<RidePhotoCollection> call, @NotNull Throwable t) {
            }

        });
    }

    /**
     * Builds the ride photo pager the same way setViews does for places. It appends the map image
     * to the given list itself when no photo URL was found.
     */
    private void onPhotosReady(List<String> rawUrls) {
        boolean useMapForPhoto = false;
        if (rawUrls.isEmpty() && place.mapImageUrl != null) {
            //use map if we don't have a photo.
            rawUrls.add(place.mapImageUrl);
            useMapForPhoto = true;
        }
        placesPhotoPagerAdapter = new PlacesPhotoPagerAdapter(getContext(),
                rawUrls, useMapForPhoto, true);
        binding.vpPhotos.setAdapter(placesPhotoPagerAdapter);
        binding.indicatorPhotos.initViewPager(binding.vpPhotos);
        // As in setViews, with two or more pages all are kept offscreen and the indicator appears.
        if (rawUrls.size() > 1) {
            binding.vpPhotos.setOffscreenPageLimit(rawUrls.size() - 1);
            binding.indicatorPhotos.setVisibility(View.VISIBLE);
        }
    }

    private void onMoreClick(View view) {
        // Toggles between full text and a three-line clamp with a trailing ellipsis, and swaps the
        // button label to match.
        if (isMore) {
            isMore = false;
            binding.btnMore.setText(getResources().getString(R.string.less));
            binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
            binding.tvDescription.setEllipsize(null);
        } else {
            isMore = true;
            binding.btnMore.setText(getResources().getString(R.string.more));
            binding.tvDescription.setMaxLines(3);
            binding.tvDescription.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void onExpandMapClick(View view) {
        // Clicks are ignored while a ride request is loading; after it fails, ride is still null
        // and the user gets a network error.
        if (binding.getIsLoading()) return;
        if (ride == null) {
            showError(getString(R.string.error_network));
        } else {
            showRidePath();
        }

    }

    private void onExpandMap3dClick(View view) {
        if (binding.getIsLoading()) return;
        if (ride == null) {
            showError(getString(R.string.error_network));
        } else {
            show3dMap();
        }
    }

    private void onArrowClick(View v) {
        slide();
    }

    /**
     * For rides this opens the full ride details screen; for places it starts navigation to the
     * place.
     */
    private void onDirectionsClick(View v) {
        if (isForRide) {
            showRideDetails();
        } else {
            onNavigate();
        }
    }

    /**
     * Database lookup run on an io thread from setViews. It leaves ride null when no local record
     * has this remote id.
     */
    private void loadRideFromRemoteId() {
        ride = Ride.getRideByRemoteId(place.remoteId);
    }

    /**
     * Writes and saves the offline flag. offlineRide runs it on an io thread, and
     * updateOfflineState then shows the result on the main thread.
     */
    private void setOfflineState(boolean isOfflined) {
        ride.offlined = isOfflined;
        ride.save();
    }

    private void updateOfflineState() {
        binding.setIsOfflined(ride.offlined);
    }


    /**
     * Shows a ride that is stored locally with its route file and then tells the host. Otherwise
     * it fetches the ride from the server, which happens only when online; offline it shows
     * nothing more.
     */
    private void getRide() {
        // Both the ride record and its route file must exist for the cached path; a record without
        // the file is fetched again.
        if (ride != null && GeoPoint.rideFileExists(ride)) {
            binding.setIsOfflined(ride.offlined);

            binding.setLikeCount(ride.likesCount + "");
            binding.ivLike.setVisibility(View.VISIBLE);
            binding.tvLikeCount.setVisibility(View.VISIBLE);

            binding.ivComment.setVisibility(View.VISIBLE);
            binding.tvCommentCount.setVisibility(View.VISIBLE);

            binding.setIsFavorited(ride.favorited);
            binding.setIsLiked(ride.liked);

            binding.ivFavorite.setOnClickListener(new DiscoverDetailsRideFavoriteClickListener(this));
            binding.ivLike.setOnClickListener(new DiscoverDetailsRideLikeClickListener(this));
            binding.ivComment.setOnClickListener(new DiscoverDetailsRideCommentClickListener(this));

            // The rider's name and avatar appear only in ride mode and only for someone else's
            // ride; both open that rider's profile.
            if (isForRide && ride.riderId != ReverApp.getInstance().getAccountManager().getMyId()) {
                binding.tvRiderName.setVisibility(View.VISIBLE);
                binding.tvRiderName.setText(ride.riderName);

                binding.ivAvatar.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedAvatarImage(getContext(), binding.ivAvatar, ride.riderAvatar);

                binding.ivAvatar.setOnClickListener(new DiscoverDetailsAvatarClickListener(this));
                binding.tvRiderName.setOnClickListener(new DiscoverDetailsRiderClickListener(this));
            }

            // The comment count is not stored on the ride, so it is fetched each time, and only
            // when online.
            if (Common.isOnline(getContext())) {
                getCommentCount();
            }
            // The host is told about the route only after the panel is filled from a usable cached
            // ride.
            if (listener != null) {
                listener.onLoadedRoute(ride);
            }
        } else {
            // Offline with no cached ride, neither request runs, and the ride actions stay in
            // their default state.
            if (Common.isOnline(getContext())) {
                getRideRequest();
                getCommentCount();
            }
        }
    }

    /**
     * Loads all comments for the remote id and shows how many there are; the request is cancelled
     * by onDestroy if still pending.
     */
    private void getCommentCount() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideComments(place.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsCommentCountLoadedConsumer(this), new DiscoverDetailsCommentCountErrorConsumer(this))
        );
    }

    /**
     * The count shown is the size of the returned comment list.
     */
    private void onCommentCountLoaded(CommentsCollection commentsCollection) {
        binding.setCommentCount(commentsCollection.getComments().size() + "");
    }

    private void onCommentCountError(Throwable throwable) {
        showError(ErrorUtils.parseError(throwable));
    }

    private void onRideFavoriteClick(View view) {
        toggleFavorite();
    }

    private void onRiderClick(View view) {
        onClickRider();
    }

    private void onAvatarClick(View view) {
        onClickRider();
    }

    private void onClickRider() {
        // A missing ride is treated as rider id 0, so the click does nothing.
        int riderId = ride != null ? ride.riderId : 0;
        if (riderId != 0) {
            FriendProfileFragment friendProfileFragment = FriendProfileFragment.newInstance(riderId, null);
            // The profile is added on top of the fragment container and put on the back stack so
            // Back returns to this panel.
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment, friendProfileFragment, FriendProfileFragment.class.getName())
                    .addToBackStack(FriendProfileFragment.class.getName())
                    .commit();
        }
    }

    private void onRideLikeClick(View view) {
        likeRide2();
    }

    private void onRideCommentClick(View view) {
        onCommentClick();
    }

    /**
     * Fetches the ride from the server. doOnSubscribe shows the loading state, the mapping step
     * runs on an io thread before results are switched to the main thread, and any error turns
     * into onRideRequestError.
     */
    private void getRideRequest() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getRide(place.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(new DiscoverDetailsRideRequestStartedConsumer(this))
                .map(new DiscoverDetailsRideMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsRideRequestLoadedConsumer(this), new DiscoverDetailsRideRequestErrorConsumer(this))
        );
    }

    /**
     * Overwrites the local liked flag with the server value, saves it and updates the like icon.
     */
    private void onRideLikesLoaded(Likes likes) {
        ride.liked = likes.liked;
        ride.save();
        binding.setIsLiked(ride.liked);
    }

    private void onRideLikesError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error getting ride likes.", throwable);
        showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Reads the ride field, not its parameter, so the field must already hold the fetched ride;
     * onRideLoaded is what assigns it.
     */
    private void onRideRequestLoaded(Ride loadedRide) {
        binding.setLikeCount(ride.likesCount + "");
        binding.ivLike.setVisibility(View.VISIBLE);
        binding.tvLikeCount.setVisibility(View.VISIBLE);

        binding.ivComment.setVisibility(View.VISIBLE);
        binding.tvCommentCount.setVisibility(View.VISIBLE);

        binding.setIsFavorited(ride.favorited);
        // These listeners differ from the ones in getRide, but their static forwarders lead to the
        // same toggleFavorite, likeRide2 and onCommentClick calls.
        binding.ivFavorite.setOnClickListener(new DiscoverDetailsFavoriteClickListener(this));
        binding.ivLike.setOnClickListener(new DiscoverDetailsLikeClickListener(this));
        binding.ivComment.setOnClickListener(new DiscoverDetailsRideRequestCommentClickListener(this));

        if (isForRide && ride.riderId != ReverApp.getInstance().getAccountManager().getMyId()) {
            binding.tvRiderName.setVisibility(View.VISIBLE);
            binding.tvRiderName.setText(ride.riderName);

            binding.ivAvatar.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedAvatarImage(getContext(), binding.ivAvatar, ride.riderAvatar);

            binding.ivAvatar.setOnClickListener(new DiscoverDetailsAvatarClickListener(this));
            binding.tvRiderName.setOnClickListener(new DiscoverDetailsRiderClickListener(this));
        }
        if (listener != null) {
            listener.onLoadedRoute(ride);
        }
    }

    /**
     * Loading is cleared before the error is shown so map clicks are accepted again; ride stays
     * null and they report a network error.
     */
    private void onRideRequestError(Throwable throwable) {
        hideLoading();
        Log.e(getClass().getSimpleName(), "Error getting ride data.", throwable);
        showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Needs a ride with a server id. The current state is read from the binding, which favorite,
     * unfavorite and ride loading all keep in step with ride.favorited.
     */
    void toggleFavorite() {
        if (ride == null || ride.remoteId <= 0) return;

        if (binding.getIsFavorited()) {
            unfavoriteRide2();
        } else {
            favoriteRide2();
        }
    }

    void favoriteRide2() {
        compositeDisposable.add(ReverWebService.getInstance().getService().favoriteRide(ride.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsFavoriteSuccessConsumer(this), new DiscoverDetailsFavoriteErrorConsumer(this)));
    }

    /**
     * The ride is updated only after the server confirms, so a failed call leaves both the icon
     * and the saved record as they were.
     */
    private void onFavoriteSuccess(FeedRideCollection itemIds) {
        binding.setIsFavorited(true);
        ride.favorited = true;
        ride.save();
    }

    private void onFavoriteError(Throwable throwable) {
        showError(ErrorUtils.parseError(throwable));

    }

    void unfavoriteRide2() {
        compositeDisposable.add(ReverWebService.getInstance().getService().unfavoriteRide(ride.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsUnfavoriteSuccessConsumer(this), new DiscoverDetailsUnfavoriteErrorConsumer(this)));
    }

    private void onUnfavoriteSuccess(FeedRideCollection itemIds) {
        binding.setIsFavorited(false);
        ride.favorited = false;
        ride.save();
    }

    private void onUnfavoriteError(Throwable throwable) {
        showError(ErrorUtils.parseError(throwable));
    }

    /**
     * download is the target state. The flag is saved on an io thread, the binding is refreshed on
     * the main thread, and errors are only logged.
     */
    void offlineRide(boolean download) {
        compositeDisposable.add(Completable.fromAction(new DiscoverDetailsSetOfflineStateAction(this, download))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsUpdateOfflineStateAction(this), new DiscoverDetailsOfflineErrorConsumer(this)));
    }

    private void onOfflineError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "Error offlining ride.", throwable);
    }

    /**
     * Offline storage is a premium feature; other accounts get the premium dialog and the ride is
     * left unchanged.
     */
    void toggleOffline() {
        if (ride == null) return;
        if (ReverApp.getInstance().getAccountManager().isPremium()) {
            offlineRide(!ride.offlined);
        } else {
            ReverDialog.showPremiumDialog(requireContext(), getString(R.string.offline_ride_premium));
        }
    }

    void likeRide2() {
        // Rides can only be liked, not unliked, here. A ride already liked, or one without a
        // server id, is left alone.
        if (ride == null || ride.remoteId <= 0) return;

        if (ride.liked) {
            return;
        }
        // The like shows at once before the server replies. With likesCount 7 the count reads 8
        // straight away and is then replaced by the server's count in onLikeSuccess.
        binding.setIsLiked(true);
        binding.setLikeCount((ride.likesCount + 1) + "");
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .likeRide(ride.remoteId, new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsLikeSuccessConsumer(this), new DiscoverDetailsLikeErrorConsumer(this)));
    }

    /**
     * The server's count replaces the local estimate, and liked state and count are saved to the
     * ride record.
     */
    private void onLikeSuccess(Likes likes) {
        binding.setIsLiked(true);
        binding.setLikeCount(likes.count + "");

        ride.liked = true;
        ride.likesCount = likes.count;
        ride.save();
    }

    private void onLikeError(Throwable throwable) {
        showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Opens the share-image chooser for the current ride. It does nothing when there is no
     * fragment manager, no ride, or the dialog is already among the manager's fragments, which
     * stops a double tap from showing it twice.
     */
    private void onShareRide() {
        if (getFragmentManager() == null) {
            return;
        }
        if (getFragmentManager().getFragments().contains(chooseShareRideImageDialog)) {
            return;
        }
        if (ride == null) {
            return;
        }

        // The last argument is true only when the ride belongs to the signed-in account.
        SharedRideModel sharedRide = new SharedRideModel(ride.avgSpeed, MetricsHelper.convertDuration(ride.duration),
                ride.distance, ride.mapImageUrl, ride.screenshotUrl, null, ride.remoteId, ride.title, ride.description, ride.duration,
                ride.riderId == ReverApp.getInstance().getAccountManager().getMyId());

        chooseShareRideImageDialog.setRide(sharedRide);
        chooseShareRideImageDialog.show(getFragmentManager(), "");
    }

    private void shareRideWithImage(String imageUrl, SharedRideModel shareRideModel, ShareImageParam shareImageParam) {
        // Share data is set first because both the image share and the link share below use it.
        shareRideManager.setShareRideData(new ShareSelectedRideData(
                shareRideModel.getRemoteId(),
                shareRideModel.getTitle(),
                shareRideModel.getDescription(),
                shareRideModel.getDistance(),
                shareRideModel.getDurationInSeconds(),
                shareRideModel.getSpeed(),
                imageUrl));

        // An image is generated only when both an image URL and image parameters were chosen; the
        // progress dialog is shown on subscribe and hidden in doFinally on success, error or
        // disposal.
        if (imageUrl != null && shareImageParam != null) {
            compositeDisposable.add(shareRideManager.generateShareRideImages(shareImageParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DiscoverDetailsShareStartedConsumer(this))
                    .doFinally(new DiscoverDetailsShareFinishedAction(this))
                    .subscribe(new DiscoverDetailsShareImageReadyConsumer(this), new DiscoverDetailsShareErrorConsumer(this)));
            return;
        }

        // Without an image choice, the ride is shared as a link.
        shareRideManager.shareRideLink("discover");
    }

    private void onShareImageReady(Uri shareImageUri) {
        shareRideManager.shareRideImage("discover", shareImageUri);
    }

    private void onShareError(Throwable throwable) {
        showError(ErrorUtils.parseError(throwable));
    }

    private void onShareStarted(Disposable disposable) {
        showProgressDialog(null);
    }

    private void onShareFinished() {
        hideProgressDialog();
    }

    /**
     * Ignored while a ride request is loading. A known ride opens ride-it by its local id;
     * otherwise a place is handed to MainActivity as start coordinates.
     */
    private void onNavigate() {
        if (binding.getIsLoading()) return;

        if (ride != null) {
            AnswersManager.logDiscoverGetDirections(ride.remoteId);
            startActivity(RideItActivity.Companion.newIntent(getActivity(), ride.getId()));
        } else if (place != null) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and gives it
            // this intent instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(getActivity().getPackageName() + ".actionSwitchToTrack");
            intent.putExtra("startPoiNavLat", place.latitude);
            intent.putExtra("startPoiNavLng", place.longitude);
            startActivity(intent);
        }
    }

    private void showError(String message) {
        ReverDialog.showBasicSnackBar(message, getActivity());
    }

    private void showLoading() {
        binding.setIsLoading(true);
    }

    private void hideLoading() {
        binding.setIsLoading(false);
    }

    /**
     * Callers only reach this with a non-null ride; the activity is started with the ride's local
     * id.
     */
    private void showRidePath() {
        hideLoading();
        Intent intent = SpeedLineActivity.newIntent(getActivity(), ride.getId(), false);
        getActivity().startActivity(intent);
    }

    private void show3dMap() {
        hideLoading();
        Intent intent = Ride3dActivity.newIntent(getActivity(), ride.getId());
        getActivity().startActivity(intent);
    }

    private void showRideDetails() {
        if (ride != null) {
            // Passes both the server id and the local id of the ride; nothing happens when no ride
            // is loaded.
            startActivity(RideDetailsActivity.newIntent(getActivity(), ride.remoteId, ride.getId(), 0, Float.NaN));
        }
    }

    /**
     * Toggles the photo area between collapsed and expanded. It does nothing without a host
     * listener or while an animation is running, so rapid swipes cannot stack animators.
     */
    private void slide() {
        if (listener == null) {
            return;
        }
        if (isAnimating()) {
            return;
        }
        isCollapsed = !isCollapsed;
        if (!isCollapsed) {
            // Measure the collapsed size once, on the first expansion
            if (collapsedHeight == 0) {
                // The collapsed size is measured on the first expansion, and the expanded height
                // is 25% taller. A frame measured at 400 by 1000 pixels grows to 500, with a
                // corner radius of up to 80.
                collapsedHeight = binding.flPhotos.getMeasuredHeight();
                expandedHeight = (int) (collapsedHeight * 1.25F);
                cornerRadius = binding.flPhotos.getMeasuredWidth() * 0.08F;
            }
            // A new animator is built for each slide and the same update listener is attached; the
            // host is told at the start, not at the end, of the animation.
            heightAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
            heightAnimator.addUpdateListener(heightAnimationListener);
            heightAnimator.setDuration(ANIMATION_DURATION);
            heightAnimator.start();
            listener.expandDetails();
        } else {
            // Collapsing replays the stored heights in reverse, while the update listener shrinks
            // the corner radius back to 0.
            heightAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
            heightAnimator.addUpdateListener(heightAnimationListener);
            heightAnimator.setDuration(ANIMATION_DURATION);
            heightAnimator.start();
            listener.collapseDetails();
        }
    }

    /**
     * Opens the comments screen only for a ride with a server id and only when online;
     * wentToComment makes onResume refresh the count afterwards.
     */
    public void onCommentClick() {
        if (ride != null && ride.remoteId > 0) {
            if (Common.isOnline(getContext())) {
                wentToComment = true;
                startActivity(RideCommentsActivity.newIntent(ride.remoteId, getActivity()));
            } else {
                showError(getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Reports false before the first slide, when no animator exists yet.
     */
    public boolean isAnimating() {
        if (heightAnimator == null) {
            return false;
        }
        return heightAnimator.isRunning();
    }

    /**
     * For a plain place; isForRide is cleared so setViews uses the place's own photos and
     * navigation.
     */
    public void setData(DiscoverPlace place) {
        this.place = place;
        isForRide = false;
    }

    /**
     * Builds a place from a server ride, including start coordinates. The ride field is not set
     * here, so setViews looks it up locally or fetches it.
     */
    public void setData(RemoteRide ride) {
        place = new DiscoverPlace();
        place.remoteId = ride.getRemoteId();
        place.name = ride.getTitle();
        place.description = ride.getDescription();
        place.latitude = ride.getStartPoint().getLatitude();
        place.longitude = ride.getStartPoint().getLongitude();
        // The distance is truncated to a whole number, so 1234.9 becomes 1234.
        place.distance = (long) ride.getDistance();
        place.duration = MetricsHelper.convertDurationHrMin(ReverApp.getInstance().getApplicationContext(), ride.getDurationInSeconds());
        place.mapImageUrl = ride.getMapImageUrl();
        isForRide = true;
    }

    /**
     * Stores the local ride directly, so setViews skips the database lookup. Coordinates are not
     * copied because onNavigate uses the ride itself whenever ride is set.
     */
    public void setData(Ride ride) {
        this.ride = ride;
        place = new DiscoverPlace();
        place.remoteId = ride.remoteId;
        place.name = ride.title;
        place.description = ride.description;
        place.distance = (long) ride.distance;
        place.duration = MetricsHelper.convertDurationHrMin(ReverApp.getInstance().getApplicationContext(), ride.duration);
        place.mapImageUrl = ride.mapImageUrl;
        isForRide = true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host: expand and collapse fire as the slide animation starts, closeDetails
     * on a downward swipe while collapsed, and onLoadedRoute once ride data is shown.
     */
    public interface Listener {
        void expandDetails();

        void collapseDetails();

        void closeDetails();

        void onLoadedRoute(Ride route);
    }

    /**
     * Stores and saves the ride fetched by getRideRequest, clears loading, then asks the server
     * for this ride's likes. It returns the same ride so it can act as a mapping step.
     */
    private Ride onRideLoaded(Ride loadedRide) {
        ride = loadedRide;
        loadedRide.save();
        hideLoading();
        // Likes come from a separate request, so the liked flag is corrected from the server after
        // the ride itself has been saved.
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideLikes(place.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscoverDetailsLikesLoadedConsumer(this), new DiscoverDetailsRideLikesErrorConsumer(this)));
        return loadedRide;
    }

    /**
     * Package-level static forwarders expose the private handlers to other classes in this
     * package, each passing the fragment in explicitly.
     */
    static void onMoreClick(DiscoverDetailsFragment fragment, View view) { fragment.onMoreClick(view); }
    static void onExpandMapClick(DiscoverDetailsFragment fragment, View view) { fragment.onExpandMapClick(view); }
    static void onExpandMap3dClick(DiscoverDetailsFragment fragment, View view) { fragment.onExpandMap3dClick(view); }
    static void onShareClick(DiscoverDetailsFragment fragment, View view) { fragment.onShareRide(); }
    static void onOfflineClick(DiscoverDetailsFragment fragment, View view) { fragment.toggleOffline(); }
    static void onArrowClick(DiscoverDetailsFragment fragment, View view) { fragment.onArrowClick(view); }
    static void onFavoriteClick(DiscoverDetailsFragment fragment, View view) { fragment.onRideFavoriteClick(view); }
    static void onLikeClick(DiscoverDetailsFragment fragment, View view) { fragment.likeRide2(); }
    static void onRideRequestCommentClick(DiscoverDetailsFragment fragment, View view) { fragment.onCommentClick(); }
    static void onRideFavoriteClick(DiscoverDetailsFragment fragment, View view) { fragment.onRideFavoriteClick(view); }
    static void onRideLikeClick(DiscoverDetailsFragment fragment, View view) { fragment.onRideLikeClick(view); }
    static void onRideCommentClick(DiscoverDetailsFragment fragment, View view) { fragment.onRideCommentClick(view); }
    static void onAvatarClick(DiscoverDetailsFragment fragment, View view) { fragment.onAvatarClick(view); }
    static void onRiderClick(DiscoverDetailsFragment fragment, View view) { fragment.onRiderClick(view); }
    static void onDirectionsClick(DiscoverDetailsFragment fragment, View view) { fragment.onDirectionsClick(view); }
    static void onShareStarted(DiscoverDetailsFragment fragment, Disposable disposable) { fragment.onShareStarted(disposable); }
    static void onShareFinished(DiscoverDetailsFragment fragment) { fragment.onShareFinished(); }
    static void onShareImageReady(DiscoverDetailsFragment fragment, Uri uri) { fragment.onShareImageReady(uri); }
    static void onShareError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onShareError(throwable); }
    /**
     * Runs the share first and then closes the chooser dialog.
     */
    static void onShareImageChosen(DiscoverDetailsFragment fragment, String imageUrl, SharedRideModel model, ShareImageParam param) {
        fragment.shareRideWithImage(imageUrl, model, param);
        fragment.chooseShareRideImageDialog.dismiss();
    }
    static void onCommentCountLoaded(DiscoverDetailsFragment fragment, CommentsCollection comments) { fragment.onCommentCountLoaded(comments); }
    static void onCommentCountError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onCommentCountError(throwable); }
    static void onFavoriteSuccess(DiscoverDetailsFragment fragment, FeedRideCollection ids) { fragment.onFavoriteSuccess(ids); }
    static void onFavoriteError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onFavoriteError(throwable); }
    static void onUnfavoriteSuccess(DiscoverDetailsFragment fragment, FeedRideCollection ids) { fragment.onUnfavoriteSuccess(ids); }
    static void onUnfavoriteError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onUnfavoriteError(throwable); }
    static void onLikeSuccess(DiscoverDetailsFragment fragment, Likes likes) { fragment.onLikeSuccess(likes); }
    static void onLikeError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onLikeError(throwable); }
    static void onLikesLoaded(DiscoverDetailsFragment fragment, Likes likes) { fragment.onRideLikesLoaded(likes); }
    static void onRideLikesError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onRideLikesError(throwable); }
    static void onRideRequestStarted(DiscoverDetailsFragment fragment, Disposable disposable) { fragment.showLoading(); }
    static void onRideRequestLoaded(DiscoverDetailsFragment fragment, Ride ride) { fragment.onRideRequestLoaded(ride); }
    static void onRideRequestError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onRideRequestError(throwable); }
    static Ride onRideLoaded(DiscoverDetailsFragment fragment, Ride ride) { return fragment.onRideLoaded(ride); }
    static void onOfflineError(DiscoverDetailsFragment fragment, Throwable throwable) { fragment.onOfflineError(throwable); }
    static void setOfflineState(DiscoverDetailsFragment fragment, boolean enabled) { fragment.setOfflineState(enabled); }
    static void updateOfflineState(DiscoverDetailsFragment fragment) { fragment.updateOfflineState(); }
    static void loadRideFromRemoteId(DiscoverDetailsFragment fragment) { fragment.loadRideFromRemoteId(); }
    /**
     * Runs getRide again, showing the ride if it is stored locally and otherwise fetching it.
     */
    static void reloadRide(DiscoverDetailsFragment fragment) { fragment.getRide(); }
    static void onPhotosReady(DiscoverDetailsFragment fragment, List<String> rawUrls) { fragment.onPhotosReady(rawUrls); }
}
