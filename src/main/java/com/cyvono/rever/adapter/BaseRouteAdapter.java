/*
 * Binds ride and route data into three card layouts (full feed card, recommended route card and
 * compact row) and sends taps on them to a remote-ride or a local-ride selection listener,
 * depending on which listener and ride object are present. Full and recommended cards show a photo
 * pager that starts with the map image. An asynchronous photo request for the ride then appends
 * the ride's photos after it; the request and its main-thread follow-up are kept on the view
 * holder so a rebind or recycle can cancel them. On the full card, one tap on the pager starts a
 * half-second timer whose task opens the ride, and a second tap inside that window cancels the
 * timer and likes the ride instead. The timer task reaches the main thread by posting through the
 * RecyclerView captured on attach, so a selection that fires after detachment is dropped.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.databinding.ItemRecommendedRouteBinding;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.databinding.ItemRouteMinimumBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.ui.ride_details.RideReactionsActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DateFormater;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Base class for route and ride adapters that shares their item binding logic.
 */
public abstract class BaseRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Formats distance and moving-time summaries in imperial or metric units. The unit choice is
     * read from the account settings once, at construction, so changing the setting later does not
     * affect an adapter that already exists.
     */
    MetricsHelper metricsHelper;
    /**
     * Formats ride dates; like metricsHelper, it takes the unit preference once when the adapter
     * is built.
     */
    DateFormater dateFormatter;
    /**
     * Id returned by the account manager when the adapter was constructed; it is not refreshed
     * afterwards.
     */
    long myId;
    /**
     * Set while the adapter is attached to a RecyclerView and null otherwise. SelectTask posts its
     * main-thread work through it and skips the post when it is null.
     */
    RecyclerView recyclerView = null;

    public BaseRouteAdapter() {
        // create some constants many things will need
        boolean imperial = ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics();
        metricsHelper = new MetricsHelper(imperial);
        dateFormatter = new DateFormater(imperial);
        myId = ReverApp.getInstance().getAccountManager().getMyId();
        // Stable ids are declared, but getItemId returns the position, so an id is only as stable
        // as the item's position: inserting or removing an earlier item shifts the ids of every
        // later one.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Per-holder state shared by the bind methods: the pager adapter, the timer and task used for
     * double-tap detection, and the photo request with its queued main-thread step. As an inner
     * class, each holder belongs to one adapter instance, and its SelectTask reads that adapter's
     * recyclerView.
     */
    public abstract class RideViewHolderBase extends FeedRVAdapter.FeedViewHolder {

        public final Context context;
        public PlacesPhotoPagerAdapter photoPagerAdapter;
        /**
         * Non-null only between a first pager tap and either the timer firing or a second tap; the
         * pager listener treats a non-null value as a pending first tap.
         */
        public Timer selectTimer = null;
        public SelectTask selectTask = null;

        /**
         * Photo request for the ride currently bound to this holder. It is kept so that a rebind
         * or recycle can cancel it before a late response fills the pager with another ride's
         * photos.
         */
        private Call<RidePhotoCollection> ridePhotosCall = null;
        /**
         * Handle for the queued main-thread step that appends fetched photo URLs to the pager; it
         * is disposed for the same reason as ridePhotosCall.
         */
        private Disposable ridePhotosDisposable = null;

        public RideViewHolderBase(View itemView) {
            super(itemView, 0);
            context = itemView.getContext();
        }

        /**
         * Deferred single-tap action that runs on the Timer's background thread 500 ms after the
         * first pager tap and opens the ride, unless a second tap cancelled it first. Which
         * constructor builds the task decides which ride and listener pair is set; the other pair
         * stays null.
         */
        public class SelectTask extends TimerTask {
            public final int pos;
            public final Ride ride;
            public final RemoteRide remoteRide;
            public final OnLocalRideSelectionListener onLocalRideSelectionListener;
            public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
            public final RideViewHolderBase rideViewHolderBase;

            /**
             * Remote variant: the local ride and the local listener stay null, so run() takes its
             * second branch.
             */
            public SelectTask(RideViewHolderBase rideViewHolderBase, int pos, RemoteRide ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
                this.rideViewHolderBase = rideViewHolderBase;
                this.pos = pos;
                this.ride = null;
                this.remoteRide = ride;
                this.onLocalRideSelectionListener = null;
                this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
            }

            /**
             * Local variant: the remote ride and the remote listener stay null, so run() takes its
             * first branch.
             */
            public SelectTask(RideViewHolderBase rideViewHolderBase,int pos, Ride ride, OnLocalRideSelectionListener onLocalRideSelectionListener) {
                this.rideViewHolderBase = rideViewHolderBase;
                this.pos = pos;
                this.ride = ride;
                this.remoteRide = null;
                this.onLocalRideSelectionListener = onLocalRideSelectionListener;
                this.onRemoteRideSelectionListener = null;
            }

            @Override
            public void run() {
                // The holder's timer is cleared first, so a tap arriving after this point starts a
                // new pending selection instead of being read as the second half of a double tap.
                rideViewHolderBase.selectTimer = null;
                if (onLocalRideSelectionListener != null && ride != null) {
                    // The local ride is handed on as a RemoteRide that carries only its remote id,
                    // update time and max speed; the local id travels separately as the third
                    // argument in selectLocal.
                    final RemoteRide localRemoteRide = new RemoteRide();
                    localRemoteRide.setRemoteId(ride.remoteId);
                    localRemoteRide.setUpdatedAt(ride.updatedAt);
                    localRemoteRide.setMaxSpeed(ride.maxSpeed);
                    // The field is copied into a local so that the null check and the post use the
                    // same reference. When the adapter is detached, the selection is silently
                    // dropped.
                    RecyclerView view = recyclerView;
                    if (view != null) {
                        // The listener call is posted to the RecyclerView's message queue instead
                        // of running on the Timer thread.
                        view.post(new SelectTaskRunnable(this, localRemoteRide));
                    }
                } else if (onRemoteRideSelectionListener != null && remoteRide != null) {
                    RecyclerView view = recyclerView;
                    if (view != null) {
                        view.post(new SelectTaskRunRunnable(this));
                    }
                }
            }

            /**
             * Static entry points that call the task's private select methods; the local variant
             * needs the RemoteRide built in run().
             */
            static void runLocalSelect(SelectTask task, RemoteRide localRemoteRide) {
                task.selectLocal(localRemoteRide);
            }

            static void runRemoteSelect(SelectTask task) {
                task.selectRemote();
            }

            private void selectLocal(RemoteRide localRemoteRide) {
                // The index comes from getIndexOfRide, which is -1 unless a subclass overrides it;
                // pos is not passed.
                onLocalRideSelectionListener.onRideSelect(getIndexOfRide(ride), localRemoteRide, ride.getId());
            }

            private void selectRemote() {
                // Remote selections pass 0 as the local ride id.
                onRemoteRideSelectionListener.onRideSelect(getIndexOfRemoteRide(remoteRide), remoteRide, 0);
            }
        }

        /**
         * Factories that create a SelectTask whose enclosing object is this holder; the pager
         * listener calls them with the holder it is binding.
         */
        public SelectTask newSelectTask(RideViewHolderBase rideViewHolderBase, int pos, RemoteRide ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
            return this.new SelectTask(rideViewHolderBase, pos, ride, onRemoteRideSelectionListener);
        }

        public SelectTask newSelectTask(RideViewHolderBase rideViewHolderBase,int pos, Ride ride, OnLocalRideSelectionListener onLocalRideSelectionListener) {
            return this.new SelectTask(rideViewHolderBase, pos, ride, onLocalRideSelectionListener);
        }

    }

    /**
     * Binds one full feed card from either a remote ride or a local ride; the caller passes the
     * display values explicitly. Near the end the order of steps matters: the previous photo
     * request and disposable are cancelled before a new pager adapter is installed and a new
     * request is enqueued, so responses for the ride bound earlier cannot reach this card.
     */
    void bindFullRoute(Context context, RideViewHolderBase vh, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener,
                             OnLocalRideSelectionListener onLocalRideSelectionListener, String title, String riderName, int visibility, float distance, long movingTime, String mainImageUrl, String mapImageUrl,
                             String avatarUrl, Date occuredAt, boolean isLiked, int likesCount, int bikeTypeRemoteId, boolean isCommute, boolean isFavorite, boolean isPlanned, boolean isTwisty,
                             boolean isMapMatch, boolean isFeatured, boolean isAwarded, String reactionType) {

        binding.setIsFeatured(isFeatured);
        binding.setIsAwarded(isAwarded);
        binding.setIsLiked(isLiked);
        binding.setIsCommute(isCommute);
        // Only visibility 2 sets the shareable flag, and any other value sets the private flag
        // instead, so the two flags are always opposite.
        binding.setIsPrivate(visibility != 2);
        binding.setIsFavorite(isFavorite);
        binding.setIsPlanned(isPlanned);
        binding.setIsTwisty(isTwisty);
        binding.setIsMapMatch(isMapMatch);
        binding.setIsShareableRide(visibility == 2);
        binding.setLikesCount(likesCount);
        binding.setShowReactions(false); // default will be to hide the interactive view

        // The count comes from the remote ride when one is given, otherwise from the local ride,
        // and is 0 when neither is present.
        if (remoteRide != null)
            binding.setTopReactionsCount(remoteRide.getTopReactions().size());
        else if (ride != null)
            binding.setTopReactionsCount(ride.getTopReactions().size());
        else
            binding.setTopReactionsCount(0);

        // When no reaction type is stored, a liked ride is shown with the thumb reaction and an
        // unliked one with none. For a remote ride, the inferred type (or null) is also written
        // back into the model.
        if (EmptyUtils.isStringEmpty(reactionType)) {
            binding.setReaction(isLiked ? Reactions.THUMB : null);
            if (remoteRide != null)
                remoteRide.setReactionType(isLiked ? Reactions.THUMB.getType() : null);
        } else {
            binding.setReaction(Reactions.Companion.fromType(reactionType));
        }

        // The account's own avatar is used for a local ride whose rider id equals the account id,
        // but only when no avatar URL was passed and the account has an avatar. Otherwise the
        // passed URL, possibly null, goes to the loader.
        if (avatarUrl == null && ride != null && ride.riderId == ReverApp.getInstance().getAccountManager().getMyId() && ReverApp.getInstance().getAccountManager().getUser().avatar != null) {
            ImageLoader.loadRoundedAvatarImage(context, binding.ivAvatar, ReverApp.getInstance().getAccountManager().getUser().avatar);
        } else {
            ImageLoader.loadRoundedAvatarImage(context, binding.ivAvatar, avatarUrl);
        }

        binding.tvDateTime.setText(dateFormatter.getLongFormattedDateTime(occuredAt));
        binding.tvTitle.setText(title);
        binding.tvRiderName.setText(riderName);
        binding.tvStats.setText(metricsHelper.getStatSummary(distance, movingTime, context));

        // Fills at most three top-reaction slots. Each string's slot is its first index in the
        // list (indexOf), so a repeated type lands on its first slot again, and empty entries are
        // skipped but still take up their position. Example: [A, "", B, C] puts A in slot 0,
        // leaves slot 1 untouched, puts B in slot 2 and drops C.
        if (remoteRide != null && !EmptyUtils.isListEmpty(remoteRide.getTopReactions())) {
            List<AppCompatTextView> reactions = new ArrayList<>();
            reactions.add(binding.tvTopReaction1);
            reactions.add(binding.tvTopReaction2);
            reactions.add(binding.tvTopReaction3);

            for (String strReaction : remoteRide.getTopReactions()) {
                int i = remoteRide.getTopReactions().indexOf(strReaction);
                if (EmptyUtils.isStringEmpty(strReaction))
                    continue;
                if (i < 3)
                    reactions.get(i).setText(Reactions.Companion.getEmojiByType(strReaction));
            }

            // Remote cards and local cards attach different listener classes to the reactions
            // button; both receive the ride id.
            binding.buttonReactions.setOnClickListener(new RouteInfoClickListener(context, rideId));
        } else if (ride != null && !EmptyUtils.isListEmpty(ride.getTopReactions())) {
            List<AppCompatTextView> reactions = new ArrayList<>();
            reactions.add(binding.tvTopReaction1);
            reactions.add(binding.tvTopReaction2);
            reactions.add(binding.tvTopReaction3);

            for (String strReaction : ride.getTopReactions()) {
                int i = ride.getTopReactions().indexOf(strReaction);
                if (EmptyUtils.isStringEmpty(strReaction))
                    continue;
                if (i < 3)
                    reactions.get(i).setText(Reactions.Companion.getEmojiByType(strReaction));
            }

            binding.buttonReactions.setOnClickListener(new RouteContextClickListener(context, rideId));
        }

        /*
         * Outer layout bindings
         */

        binding.ivLike.setOnClickListener(new RouteBinderClickListener(binding));

        // Horns, thumb, flag and peace go straight to onClickReaction through lambdas. Fire,
        // knuckles and fist use listener classes that receive this adapter and the same arguments.
        binding.tvReactionHorn.setOnClickListener(v -> onClickReaction(context, binding, Reactions.HORNS, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionFire.setOnClickListener(new RouteItemClickListener(this, context, binding, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionKnuckles.setOnClickListener(new RouteRowClickListener(this, context, binding, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionFist.setOnClickListener(new RouteRowDetailClickListener(this, context, binding, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionThumbsUp.setOnClickListener(v -> onClickReaction(context, binding, Reactions.THUMB, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionFlag.setOnClickListener(v -> onClickReaction(context, binding, Reactions.FLAG, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.tvReactionPeace.setOnClickListener(v -> onClickReaction(context, binding, Reactions.PEACE, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        binding.ivComment.setOnClickListener(new RideSelectionClickListener(rideId, context, onRemoteRideSelectionListener, pos, onLocalRideSelectionListener));

        binding.ivShare.setOnClickListener(new RideActionClickListener(rideId, onRemoteRideSelectionListener, remoteRide, onLocalRideSelectionListener, ride));

        binding.ivBookmark.setOnClickListener(v -> onClickFavorite(context, binding, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener,
                onLocalRideSelectionListener));

        // Holders are reused, so the earlier request is cancelled first; otherwise a response for
        // the previously bound ride would append its photos to this card's pager.
        if (vh.ridePhotosCall != null) {
            vh.ridePhotosCall.cancel();
            vh.ridePhotosCall = null;
        }

        if (vh.ridePhotosDisposable != null) {
            vh.ridePhotosDisposable.dispose();
            vh.ridePhotosDisposable = null;
        }

        // The pager starts with only the map image at index 0, and fetched photos are appended
        // after it.
        vh.photoPagerAdapter = new PlacesPhotoPagerAdapter(context, Collections.singletonList(mapImageUrl), false, false);
        binding.viewPager.setAdapter(vh.photoPagerAdapter);
        binding.clRoot.setOnClickListener(new RouteSelectionClickListener(this, onLocalRideSelectionListener, ride, onRemoteRideSelectionListener, remoteRide));
        // a second tap before the timer fires counts as a double tap and likes the ride
        vh.photoPagerAdapter.setListener(() -> {
            // The timer is read once, so the check and the cancel use the same timer. A non-null
            // timer means the first tap of a possible double tap is still pending.
            Timer selectTimer = vh.selectTimer;
            if (selectTimer != null) {
                selectTimer.cancel();
                vh.selectTimer = null;
                vh.selectTask = null;
                // The second tap always cancels the pending single tap. The like itself happens
                // only for a ride that is not yet liked, has a positive id and is viewed while
                // online; in that case the binding flag is set and the animation plays before the
                // listener is told.
                if (!binding.getIsLiked() && rideId > 0 && Common.isOnline(context)) {
                    binding.setIsLiked(true);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.route_item_like);
                    binding.ivLikeForAnim.startAnimation(animation);
                    // The remote listener is preferred, and unlike the single-tap path this does
                    // not require a ride object.
                    if (onRemoteRideSelectionListener != null) {
                        onRemoteRideSelectionListener.onLikeClick(pos, rideId);
                    } else if (onLocalRideSelectionListener != null) {
                        onLocalRideSelectionListener.onLikeClick(pos, rideId);
                    }
                }
            } else {
                // First tap: a fresh Timer is created for each pending tap, and the task matches
                // whichever listener and ride pair is present, remote first.
                vh.selectTimer = new Timer();
                if (onRemoteRideSelectionListener != null && remoteRide != null) {
                    vh.selectTask = vh.newSelectTask(vh, pos, remoteRide, onRemoteRideSelectionListener);
                } else if (onLocalRideSelectionListener != null && ride != null) {
                    vh.selectTask = vh.newSelectTask(vh, pos, ride, onLocalRideSelectionListener);
                }
                // 500 ms is the double-tap window. Taps at 0 ms and 300 ms like the ride. Taps at
                // 0 ms and 600 ms open the ride at 500 ms, and the second tap then starts a new
                // pending selection.
                vh.selectTimer.schedule(vh.selectTask, 500L);
            }
        });

        // Photos are fetched only for rides with a positive id; otherwise the pager keeps only the
        // map image.
        if (rideId > 0) {
            vh.ridePhotosCall = ReverWebService.getInstance().getService().fetchRidePhotos(rideId);
            vh.ridePhotosCall.enqueue(new Callback<RidePhotoCollection>() {
                @Override
                public void onResponse(@NotNull Call<RidePhotoCollection> call, @NotNull Response<RidePhotoCollection> response) {
                    if (response.isSuccessful()) {
                        RidePhotoCollection ridePhotoCollection = response.body();
                        List<String> urls = new ArrayList<>();
                        // Each photo contributes its big image URL and falls back to the small
                        // one; photos with neither are skipped, so urls can be shorter than the
                        // photo list.
                        if (ridePhotoCollection.getRidePhotos().size() > 0) {
                            for (RidePhoto ridePhoto : ridePhotoCollection.getRidePhotos()) {
                                if (ridePhoto.getBigImage() != null && !ridePhoto.getBigImage().isEmpty()) {
                                    urls.add(ridePhoto.getBigImage());
                                } else if (ridePhoto.getSmallImage() != null && !ridePhoto.getSmallImage().isEmpty()) {
                                    urls.add(ridePhoto.getSmallImage());
                                }
                            }

                            // Any earlier append step still queued for this holder is disposed
                            // before the new one is stored.
                            if (vh.ridePhotosDisposable != null) {
                                vh.ridePhotosDisposable.dispose();
                                vh.ridePhotosDisposable = null;
                            }

                            // The append runs on the main thread and then moves the pager to index
                            // 1, the first fetched photo. With two photos, the pager holds three
                            // pages and shows the first photo rather than the map.
                            vh.ridePhotosDisposable = Completable.fromAction(() -> {
                                        vh.photoPagerAdapter.addPhotoUrls(urls);
                                        binding.viewPager.setCurrentItem(1);
                                    }).subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe();
                        }
                    } else {
                        // Unsuccessful HTTP responses are logged as a warning with the parsed
                        // error message. Network failures in onFailure are ignored, and the card
                        // keeps the map image.
                        Timber.w("Failed to load route photos: %s", ErrorUtils.parseError(response).message());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<RidePhotoCollection> call, @NotNull Throwable t) {
                    // Nothing to do here
                }
            });
        }
    }

    /**
     * Binds a full ride card (see bindFullRoute) and its comment count.
     */
    public void initFullView(Context context, RideViewHolderBase vh, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                             OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener,
                             String title, String riderName, int visibility, float distance, long movingTime, String mainImageUrl, String mapImageUrl,
                             String avatarUrl, Date occuredAt, boolean isLiked, int likesCount, int commentsCount, boolean isCommute, boolean isFavorite,
                             boolean isPlanned, boolean isTwisty, boolean isMapMatch, boolean isFeatured, boolean isAwarded, String reactionType) {
        bindFullRoute(context, vh, binding, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener, onLocalRideSelectionListener, title, riderName,
                visibility, distance, movingTime, mainImageUrl, mapImageUrl, avatarUrl, occuredAt, isLiked, likesCount, commentsCount, isCommute, isFavorite,
                isPlanned, isTwisty, isMapMatch, isFeatured, isAwarded, reactionType);
        // The comment counter is the only view set here beyond the shared binding, and it is shown
        // as a plain number.
        binding.tvCommentCount.setText(String.valueOf(commentsCount));
    }

    /**
     * Public entry point for recommended-route cards; all the work happens in
     * bindRecommendedRoute.
     */
    public void initRecommendedRoute(Context context, RideViewHolderBase vh, ItemRecommendedRouteBinding binding, int pos, RemoteRide remoteRide,
                                     OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
        bindRecommendedRoute(context, vh, binding, pos, remoteRide, onRemoteRideSelectionListener);
    }

    /**
     * Binds a recommended route card, which only ever has a remote ride and a remote listener;
     * remoteRide must not be null because its getters are called at once. The photo pager follows
     * the same cancel-then-refetch sequence as bindFullRoute, keyed by the ride's remote id.
     */
    void bindRecommendedRoute(Context context, RideViewHolderBase vh, ItemRecommendedRouteBinding binding, int pos, RemoteRide remoteRide, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {

        binding.setIsFavorite(remoteRide.isFavorited());
        binding.tvTitle.setText(remoteRide.getTitle());
        binding.tvStats.setText(metricsHelper.convertDistanceSmartCommas((float) remoteRide.getDistance()));
        // The rated flag is set only for an average above 0, but the rating text is set either
        // way, so an average of 0 still gets "0.0".
        binding.setIsRated(remoteRide.getRatingsAverage() > 0);
        // Shows one decimal in the device locale: an average of 4.25 becomes "4.3" in an English
        // locale, and "4,3" where the comma is the decimal separator.
        String ratingString = String.format(Locale.getDefault(), "%.1f", remoteRide.getRatingsAverage());
        binding.tvRatingValue.setText(ratingString);

        binding.ivBookmark.setOnClickListener(new RecommendedRouteClickListener(this, context, binding, pos, remoteRide, onRemoteRideSelectionListener));

        if (vh.ridePhotosCall != null) {
            vh.ridePhotosCall.cancel();
            vh.ridePhotosCall = null;
        }

        if (vh.ridePhotosDisposable != null) {
            vh.ridePhotosDisposable.dispose();
            vh.ridePhotosDisposable = null;
        }

        // As on the full card, the pager starts with only the map image.
        vh.photoPagerAdapter = new PlacesPhotoPagerAdapter(context, Collections.singletonList(remoteRide.getMapImageUrl()), 0, false, false);
        binding.viewPager.setAdapter(vh.photoPagerAdapter);
        // The tab strip is tied to the pager, so it follows the pager's pages.
        binding.tabsPager.setupWithViewPager(binding.viewPager);
        // Root taps and page taps both open the ride directly; recommended cards have no
        // double-tap like.
        binding.clRoot.setOnClickListener(new RouteListenerClickListener(this, onRemoteRideSelectionListener, remoteRide));
        vh.photoPagerAdapter.setListener(new RouteListenerPageClickListener(this, onRemoteRideSelectionListener, remoteRide));

        // The fetch is keyed on the remote id, and rides without a positive remote id show only
        // the map.
        if (remoteRide.getRemoteId() > 0) {
            vh.ridePhotosCall = ReverWebService.getInstance().getService().fetchRidePhotos(remoteRide.getRemoteId());
            vh.ridePhotosCall.enqueue(new Callback<RidePhotoCollection>() {
                @Override
                public void onResponse(@NotNull Call<RidePhotoCollection> call, @NotNull Response<RidePhotoCollection> response) {
                    if (response.isSuccessful()) {
                        RidePhotoCollection ridePhotoCollection = response.body();
                        List<String> urls = new ArrayList<>();
                        if (ridePhotoCollection.getRidePhotos().size() > 0) {
                            for (RidePhoto ridePhoto : ridePhotoCollection.getRidePhotos()) {
                                if (ridePhoto.getBigImage() != null && !ridePhoto.getBigImage().isEmpty()) {
                                    urls.add(ridePhoto.getBigImage());
                                } else if (ridePhoto.getSmallImage() != null && !ridePhoto.getSmallImage().isEmpty()) {
                                    urls.add(ridePhoto.getSmallImage());
                                }
                            }

                            if (vh.ridePhotosDisposable != null) {
                                vh.ridePhotosDisposable.dispose();
                                vh.ridePhotosDisposable = null;
                            }

                            // Same main-thread append as on the full card: photos go after the map
                            // page, and the pager jumps to index 1.
                            vh.ridePhotosDisposable = Completable.fromAction(() -> {
                                        vh.photoPagerAdapter.addPhotoUrls(urls);
                                        binding.viewPager.setCurrentItem(1);
                                    }).subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe();
                        }
                    } else {
                        // Failures here are logged at error level, unlike the warning in
                        // bindFullRoute.
                        Timber.e("Failed to load route photos: %s", ErrorUtils.parseError(response).message());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<RidePhotoCollection> call, @NotNull Throwable t) {
                    // Nothing to do here
                }
            });
        }
    }

    /**
     * Loads the bike type's icon with Glide only when the type is known and has a non-empty icon
     * URL; otherwise the ImageView is not touched.
     */
    public void getBikeTypeDrawable(int remoteId, Context context, ImageView iv) {
        BikeType bikeType = BikeType.getByRemoteId(remoteId);
        if (bikeType != null && bikeType.iconUrl != null && !bikeType.iconUrl.isEmpty()) {
            Glide.with(context).load(bikeType.iconUrl).into(iv);
        }
    }

    /**
     * Same lookup and load, for surface types.
     */
    public void getSurfaceTypeDrawable(int remoteId, Context context, ImageView iv) {
        Surface surfaceType = Surface.getByRemoteId(remoteId);
        if (surfaceType != null && surfaceType.iconUrl != null && !surfaceType.iconUrl.isEmpty()) {
            Glide.with(context).load(surfaceType.iconUrl).into(iv);
        }
    }

    /**
     * Binds the compact row. It has no photo pager, reactions or like, only labels, one type icon
     * and a root tap that opens the ride.
     */
    public void initMinimumView(Context context, ItemRouteMinimumBinding binding, int pos, RemoteRide remoteRide, Ride ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener,
                                String title, String riderName, int visibility, float distance, long movingTime, int bikeTypeRemoteId, int surfaceTypeRemoteId, Date publishedAt, boolean isCommute) {
        binding.setIsCommute(isCommute);
        binding.setIsPrivate(visibility != 2);

        // A positive bike type id takes precedence. Only when it is 0 or negative is the surface
        // type icon shown, and both icons go into the same ImageView.
        if (bikeTypeRemoteId > 0)
            getBikeTypeDrawable(bikeTypeRemoteId, context, binding.ivSurfaceType);
        else
            getSurfaceTypeDrawable(surfaceTypeRemoteId, context, binding.ivSurfaceType);

        binding.tvDateTime.setText(dateFormatter.getLongFormattedDateTime(publishedAt));
        binding.tvTitle.setText(title);
        binding.tvRiderName.setText(riderName);
        binding.tvStats.setText(metricsHelper.getStatSummary(distance, movingTime, context));

        binding.clRoot.setOnClickListener(new BaseRouteClickListener(this, onLocalRideSelectionListener, ride, onRemoteRideSelectionListener, remoteRide));
    }

    /**
     * Opens the ride of a compact row: a local ride is passed as a RemoteRide carrying its remote id, update time and
     * max speed, plus its local id.
     */
    static void forwardMinimumSelect(BaseRouteAdapter adapter, OnLocalRideSelectionListener onLocalRideSelectionListener, Ride ride,
                                     OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide, View view) {
        // When both a local pair and a remote pair are present, the local one wins.
        if (onLocalRideSelectionListener != null && ride != null) {
            RemoteRide localRemoteRide = new RemoteRide();
            localRemoteRide.setRemoteId(ride.remoteId);
            localRemoteRide.setUpdatedAt(ride.updatedAt);
            localRemoteRide.setMaxSpeed(ride.maxSpeed);
            onLocalRideSelectionListener.onRideSelect(adapter.getIndexOfRide(ride), localRemoteRide, ride.getId());
        } else if (onRemoteRideSelectionListener != null && remoteRide != null) {
            // Remote rides are selected with local id 0 and an index from getIndexOfRemoteRide.
            onRemoteRideSelectionListener.onRideSelect(adapter.getIndexOfRemoteRide(remoteRide), remoteRide, 0L);
        }
    }

    static void forwardFullSelect(BaseRouteAdapter adapter, OnLocalRideSelectionListener onLocalRideSelectionListener, Ride ride,
                                  OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide, View view) {
        // Full cards open the ride the same way as compact rows.
        forwardMinimumSelect(adapter, onLocalRideSelectionListener, ride, onRemoteRideSelectionListener, remoteRide, view);
    }

    static void forwardCommentClick(long rideId, Context context, OnRemoteRideSelectionListener onRemoteRideSelectionListener, int pos,
                                    OnLocalRideSelectionListener onLocalRideSelectionListener, View view) {
        // Both checks come before any listener is called: the ride id must be positive and the
        // device online. The remote listener is preferred, and unlike share, no ride object is
        // needed.
        if (rideId > 0 && Common.isOnline(context)) {
            if (onRemoteRideSelectionListener != null) {
                onRemoteRideSelectionListener.onCommentClick(pos, rideId);
            } else if (onLocalRideSelectionListener != null) {
                onLocalRideSelectionListener.onCommentClick(pos, rideId);
            }
        }
    }

    static void forwardShareClick(long rideId, OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide,
                                  OnLocalRideSelectionListener onLocalRideSelectionListener, Ride ride, View view) {
        // Sharing needs a positive ride id but not connectivity. Each listener receives its own
        // ride model, and nothing is sent if the matching model is null.
        if (rideId > 0) {
            if (onRemoteRideSelectionListener != null && remoteRide != null) {
                onRemoteRideSelectionListener.onShareClick(remoteRide);
            } else if (onLocalRideSelectionListener != null && ride != null) {
                onLocalRideSelectionListener.onShareClick(ride);
            }
        }
    }

    static void toggleReactions(ItemRouteBinding binding, View view) {
        // Flips the interactive reactions panel, which bindFullRoute hides again on every bind.
        binding.setShowReactions(!binding.getShowReactions());
    }

    static void openReactions(Context context, long rideId, View view) {
        // Starts the reactions screen for the given ride id from the passed context.
        context.startActivity(RideReactionsActivity.Companion.newIntent(rideId, context));
    }

    static void openReactionsById(Context context, long rideId, View view) {
        openReactions(context, rideId, view);
    }

    static void forwardFireReaction(BaseRouteAdapter adapter, Context context, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                                    OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener, View view) {
        // The fire, knuckles and fist forwarders differ only in the fixed reaction they pass to
        // onClickReaction.
        adapter.onClickReaction(context, binding, Reactions.FIRE, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener, onLocalRideSelectionListener);
    }

    static void forwardKnucklesReaction(BaseRouteAdapter adapter, Context context, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                                        OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener, View view) {
        adapter.onClickReaction(context, binding, Reactions.KNUCKLES, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener, onLocalRideSelectionListener);
    }

    static void forwardFistReaction(BaseRouteAdapter adapter, Context context, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                                    OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener, View view) {
        adapter.onClickReaction(context, binding, Reactions.FIST, pos, rideId, remoteRide, ride, onRemoteRideSelectionListener, onLocalRideSelectionListener);
    }

    static void onRecommendedRouteClick(BaseRouteAdapter adapter, Context context, ItemRecommendedRouteBinding binding, int pos, RemoteRide remoteRide,
                                        OnRemoteRideSelectionListener onRemoteRideSelectionListener, View view) {
        // Toggles the favorite state of a recommended card through the remote listener.
        adapter.onClickFavorite(context, binding, pos, remoteRide, onRemoteRideSelectionListener);
    }

    static void onRemoteRideClick(BaseRouteAdapter adapter, OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide, View view) {
        // Root taps and page taps of recommended cards share this path.
        onRemoteRidePageClick(adapter, onRemoteRideSelectionListener, remoteRide);
    }

    static void onRemoteRidePageClick(BaseRouteAdapter adapter, OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide) {
        // The selection is dropped when no remote listener is set; otherwise the local id passed
        // is 0.
        if (onRemoteRideSelectionListener != null) {
            onRemoteRideSelectionListener.onRideSelect(adapter.getIndexOfRemoteRide(remoteRide), remoteRide, 0L);
        }
    }

    /**
     * Chooses favorite or unfavorite from the card's currently bound flag; the binding itself is
     * not changed here.
     */
    private void onClickFavorite(Context context, ItemRecommendedRouteBinding binding, int pos, RemoteRide remoteRide, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
        long remoteId = remoteRide.getRemoteId();
        // Requires a positive remote id, connectivity and a listener; otherwise the tap does
        // nothing.
        if (remoteRide.getRemoteId() > 0 && Common.isOnline(context) && onRemoteRideSelectionListener != null) {
            if (binding.getIsFavorite()) {
                onRemoteRideSelectionListener.onUnfavoritedClick(pos, remoteId);
            } else {
                onRemoteRideSelectionListener.onFavoritedClick(pos, remoteId);
            }
        }
    }

    /**
     * Same toggle for full cards, keyed by rideId. The remote listener needs a remote ride and the
     * local listener needs a local ride, and the remote pair is tried first.
     */
    private void onClickFavorite(Context context, ItemRouteBinding binding, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                                 OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener) {
        if (rideId > 0 && Common.isOnline(context)) {
            if (onRemoteRideSelectionListener != null && remoteRide != null) {
                if (binding.getIsFavorite()) {
                    onRemoteRideSelectionListener.onUnfavoritedClick(pos, rideId);
                } else {
                    onRemoteRideSelectionListener.onFavoritedClick(pos, rideId);
                }
            } else if (onLocalRideSelectionListener != null && ride != null) {
                if (binding.getIsFavorite()) {
                    onLocalRideSelectionListener.onUnfavoritedClick(pos, rideId);
                } else {
                    onLocalRideSelectionListener.onFavoritedClick(pos, rideId);
                }
            }
        }
    }

    /**
     * Reports a reaction tap with both the card's current reaction type (null when there is none)
     * and the tapped reaction, together with the current likes count from the binding. Nothing is
     * reported without a positive ride id and connectivity.
     */
    private void onClickReaction(Context context, ItemRouteBinding binding, Reactions reaction, int pos, long rideId, RemoteRide remoteRide, Ride ride,
                                 OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener) {
        if (rideId > 0 && Common.isOnline(context)) {
            if (onRemoteRideSelectionListener != null && remoteRide != null) {
                // The remote path passes the adapter position and the ride's remote id.
                onRemoteRideSelectionListener.onReactionClick(pos, remoteRide.getRemoteId(), binding.getLikesCount(),
                        binding.getReaction() != null ? binding.getReaction().getType() : null, reaction);
            } else if (onLocalRideSelectionListener != null && ride != null) {
                RemoteRide localRemoteRide = new RemoteRide();
                localRemoteRide.setRemoteId(ride.remoteId);
                localRemoteRide.setUpdatedAt(ride.updatedAt);
                localRemoteRide.setMaxSpeed(ride.maxSpeed);
                // The local path passes the index from getIndexOfRide (-1 unless overridden)
                // instead of pos, together with the local ride's remote id.
                onLocalRideSelectionListener.onReactionClick(getIndexOfRide(ride), ride.remoteId, binding.getLikesCount(),
                        binding.getReaction() != null ? binding.getReaction().getType() : null, reaction);
            }
        }
    }

    /**
     * Returns -1 by default; subclasses may override.
     */
    public int getIndexOfRide(Ride ride) {
        // This -1 reaches listeners as the position argument in local selections and local
        // reaction taps.
        return -1;
    }

    /**
     * Returns -1 by default; subclasses may override.
     */
    public int getIndexOfRemoteRide(RemoteRide ride) {
        // This -1 reaches listeners as the position argument in remote selections.
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that SelectTask can post its listener call to the main thread through this
        // view.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the field makes pending SelectTasks drop their selection instead of posting to
        // a detached view.
        this.recyclerView = null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops the photo request and the queued append of a holder leaving the screen, so neither
        // can change the pager after the holder is reused for another ride.
        if (holder instanceof RideViewHolderBase) {
            RideViewHolderBase vh = (RideViewHolderBase) holder;
            if (vh.ridePhotosCall != null) {
                vh.ridePhotosCall.cancel();
                vh.ridePhotosCall = null;
            }

            if (vh.ridePhotosDisposable != null) {
                vh.ridePhotosDisposable.dispose();
                vh.ridePhotosDisposable = null;
            }
        }
        super.onViewRecycled(holder);
    }

}
