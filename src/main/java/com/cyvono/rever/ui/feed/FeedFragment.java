package com.cyvono.rever.ui.feed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.FeedRVAdapter;
import com.cyvono.rever.adapter.LocalRidesRVAdapter;
import com.cyvono.rever.adapter.RemoteRidesPaginRVAdapter;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.Feed;
import com.cyvono.rever.data.model.FeedChallenge;
import com.cyvono.rever.data.model.FeedUser;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.databinding.FragmentFeedBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DeeplinkHelper;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The Feed tab. "Ride feed" shows the activity feed (friends' rides, recommended rides, communities and riders,
 * challenges, articles and, for free users, ads); "My rides" shows the list picked in the My rides menu (tracked,
 * planned, favorite, offline, friends' or one vehicle's rides) as cards, a compact list or a map.
 */
public class FeedFragment extends ReverFragment implements OnRemoteRideSelectionListener, OnLocalRideSelectionListener,
        MyRidesMenuFragment.Listener {
    static final int DISPLAY_TILES = 0;
    static final int DISPLAY_LIST = 1;
    static final int DISPLAY_MAP = 2;
    private static final int RIDE_DETAILS_REQUEST = 666;
    private static final int COMMENT_REQUEST = 777;

    private FragmentFeedBinding binding;
    private FeedPresenter presenter;
    private FeedRVAdapter feedAdapter;
    private RemoteRidesPaginRVAdapter ridesAdapter;
    private LocalRidesRVAdapter localAdapter;
    private List<Ride> localRides = new ArrayList<>();
    private MyRidesMenuFragment myRidesMenuFragment;
    private ChooseShareRideImageDialogNew chooseShareRideImageDialog;
    private AdvertisementData advertisementData;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int selectedPosition = -1;
    private boolean menuShowing = false;
    private MyRidesPending pending = null;

    /** A My rides list asked for before the view exists. */
    private static final class MyRidesPending {
        final FeedPresenter.MyRidesFilter filter;
        final long bikeId;
        final String bikeName;

        MyRidesPending(FeedPresenter.MyRidesFilter filter, long bikeId, String bikeName) {
            this.filter = filter;
            this.bikeId = bikeId;
            this.bikeName = bikeName;
        }
    }

    private final RecyclerView.OnScrollListener pagingListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (!(lm instanceof LinearLayoutManager) || dy <= 0) return;
            int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter == null || last + 5 < adapter.getItemCount()) return;
            if (binding.getIsMyRides()) {
                if (adapter == ridesAdapter) presenter.loadMyRides(false);
            } else {
                presenter.loadFeed(false);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentFeedBinding.inflate(inflater, container, false);
        presenter = new FeedPresenter(requireContext());
        presenter.initWithView(this);

        chooseShareRideImageDialog = new ChooseShareRideImageDialogNew();
        chooseShareRideImageDialog.setShareRideListener(new FeedFragmentShareRideListener(this));

        binding.setIsNetworkAvailable(Common.isOnline(getContext()));
        binding.setIsMyRides(false);
        binding.setMyRideDisplayType(DISPLAY_TILES);
        binding.setIsEmptyList(false);

        binding.tvRideFeed.setOnClickListener(new FeedFragmentSelectListener(this));
        binding.tvMyRides.setOnClickListener(new FeedFragmentSelectListener(this));
        binding.vMyRidesTiles.setOnClickListener(new FeedFragmentTapListener(this));
        binding.vMyRidesList.setOnClickListener(new FeedFragmentTapListener(this));
        binding.vMyRidesMap.setOnClickListener(new FeedFragmentTapListener(this));
        binding.ivMyRidesMenu.setOnClickListener(new FeedFragmentToggleListener(this));
        binding.ivFilterBorder.setOnClickListener(new FeedFragmentToggleListener(this));
        binding.vMyRidesMenuBg.setOnClickListener(new FeedFragmentSwipeListener(this));
        binding.buttonUpload.setOnClickListener(new FeedFragmentPressListener(this));
        binding.tvSearchArea.setOnClickListener(new FeedFragmentActionListener(this));
        binding.clFilterInfo.setOnClickListener(new FeedFragmentShowMenuClickListener(this));
        binding.chooserMapStyle.setSelectedIndexChangedListener(new FeedFragmentMapStyleListener(this));

        binding.swipeRefreshLayout.setOnRefreshListener(() -> new FeedFragmentRefreshRunnable(this).run());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addOnScrollListener(pagingListener);

        feedAdapter = new FeedRVAdapter(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(feedAdapter);
        compositeDisposable.add(feedAdapter.getObservableFeedClick().subscribe(this::onFeedItemClick, new FeedFragmentErrorLogConsumer()));

        myRidesMenuFragment = new MyRidesMenuFragment();
        myRidesMenuFragment.setListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_my_rides_menu, myRidesMenuFragment).commitNowAllowingStateLoss();
        setMenuShowing(false);

        onGotLocationPermission();
        if (pending != null) {
            selectMyRides(pending.filter, pending.bikeId, pending.bikeName);
            pending = null;
        } else {
            presenter.loadFeed(true);
        }
        presenter.checkNotUploadedRides();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    // ---- MainActivity ----

    /**
     * With location access the feed is asked for what is near the rider.
     */
    public void onGotLocationPermission() {
        if (getContext() == null || presenter == null) return;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager lm = (LocationManager) getContext().getSystemService(android.content.Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                @SuppressLint("MissingPermission") Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            presenter.setLocation(best);
        } catch (SecurityException e) {
            Timber.d(e);
        }
    }

    /**
     * An open My rides menu closes first, then My rides goes back to the feed.
     */
    public boolean onBackPressed() {
        if (binding == null) return false;
        if (menuShowing) {
            setMenuShowing(false);
            return true;
        }
        if (binding.getIsMyRides()) {
            showFeed();
            return true;
        }
        return false;
    }

    public boolean isDetailsShowing() {
        return menuShowing;
    }

    public void detailsBackPressed() {
        setMenuShowing(false);
    }

    public void selectMyTrackedRides() {
        selectMyRides(FeedPresenter.MyRidesFilter.Tracked, -1, null);
    }

    public void selectMyPlannedRides() {
        selectMyRides(FeedPresenter.MyRidesFilter.Planned, -1, null);
    }

    public void selectMyOfflineRides() {
        selectMyRides(FeedPresenter.MyRidesFilter.Offline, -1, null);
    }

    public void selectMyFavoriteRides() {
        selectMyRides(FeedPresenter.MyRidesFilter.Favorites, -1, null);
    }

    public void selectMyVehicleRides(long bikeId, String bikeName) {
        selectMyRides(FeedPresenter.MyRidesFilter.Vehicle, bikeId, bikeName);
    }

    public void refreshMyBikes() {
        if (myRidesMenuFragment != null && myRidesMenuFragment.isAdded()) myRidesMenuFragment.fetchBikes(true);
    }

    public void refreshOfflineRides() {
        if (presenter != null && binding.getIsMyRides() && presenter.getFilter() == FeedPresenter.MyRidesFilter.Offline) {
            presenter.loadMyRides(true);
        }
    }

    public void refreshTrackedRides() {
        if (presenter == null) return;
        presenter.checkNotUploadedRides();
        if (binding.getIsMyRides() && presenter.getFilter() == FeedPresenter.MyRidesFilter.Tracked) {
            presenter.loadMyRides(true);
        } else if (!binding.getIsMyRides()) {
            presenter.loadFeed(true);
        }
    }

    private void selectMyRides(FeedPresenter.MyRidesFilter filter, long bikeId, String bikeName) {
        if (binding == null) {
            pending = new MyRidesPending(filter, bikeId, bikeName);
            return;
        }
        setMenuShowing(false);
        binding.setIsMyRides(true);
        binding.tvMyRidesTitle.setText(filterTitle(filter, bikeName));
        ridesAdapter = null;
        localAdapter = null;
        presenter.selectFilter(filter, bikeId, bikeName);
    }

    private String filterTitle(FeedPresenter.MyRidesFilter filter, String bikeName) {
        switch (filter) {
            case Planned:
                return getString(R.string.planned);
            case Favorites:
                return getString(R.string.favorites);
            case Offline:
                return getString(R.string.offline);
            case Friends:
                return getString(R.string.friends);
            case Vehicle:
                return bikeName == null ? "" : bikeName;
            default:
                return getString(R.string.tracked);
        }
    }

    private void showFeed() {
        setMenuShowing(false);
        binding.setIsMyRides(false);
        binding.setIsEmptyList(false);
        binding.tvEmpty.setVisibility(View.GONE);
        setLayoutManager(false);
        binding.recyclerView.setAdapter(feedAdapter);
        if (feedAdapter.getItemCount() <= 1) presenter.loadFeed(true);
    }

    private void setMenuShowing(boolean showing) {
        menuShowing = showing;
        binding.flMyRidesMenu.setVisibility(showing ? View.VISIBLE : View.GONE);
        binding.vMyRidesMenuBg.setVisibility(showing ? View.VISIBLE : View.GONE);
        if (showing && myRidesMenuFragment != null) myRidesMenuFragment.resetScrollView();
    }

    private void setLayoutManager(boolean grid) {
        RecyclerView.LayoutManager lm = binding.recyclerView.getLayoutManager();
        if (grid && !(lm instanceof GridLayoutManager)) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else if (!grid && (lm instanceof GridLayoutManager || lm == null)) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    private void setDisplayType(int type) {
        binding.setMyRideDisplayType(type);
        if (type == DISPLAY_MAP) {
            showMap();
            return;
        }
        if (ridesAdapter != null) ridesAdapter.setIsListMode(type == DISPLAY_LIST);
    }

    private void showMap() {
        if (getChildFragmentManager().findFragmentById(R.id.my_rides_map) != null) return;
        binding.setIsMapLoading(true);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.my_rides_map, mapFragment).commitNowAllowingStateLoss();
        mapFragment.getMapAsync(new FeedPresenterMapReadyCallback(presenter));
    }

    void reload() {
        if (binding == null) return;
        if (binding.getIsMyRides()) {
            ridesAdapter = null;
            localAdapter = null;
            presenter.loadMyRides(true);
        } else {
            presenter.loadFeed(true);
        }
    }

    private void onFeedItemClick(Feed item) {
        if (!(getActivity() instanceof DeeplinkHelper.DeeplinkListener)) return;
        DeeplinkHelper.DeeplinkListener links = (DeeplinkHelper.DeeplinkListener) getActivity();
        if (item instanceof FeedChallenge) {
            links.onChallengeLink(((FeedChallenge) item).getId());
        } else if (item instanceof Community) {
            links.onCommunityLink(((Community) item).getId());
        } else if (item instanceof FeedUser) {
            links.onFriendLink(((FeedUser) item).getId());
        }
    }

    // ---- static targets of the click and Rx helpers ----

    static void onSelect(FeedFragment fragment, View view) {
        if (view.getId() == R.id.tv_my_rides) {
            if (!fragment.binding.getIsMyRides()) {
                fragment.selectMyRides(fragment.presenter.getFilter(), fragment.presenter.getBikeId(), fragment.presenter.getBikeName());
            }
        } else if (fragment.binding.getIsMyRides()) {
            fragment.showFeed();
        }
    }

    static void onTap(FeedFragment fragment, View view) {
        int id = view.getId();
        fragment.setDisplayType(id == R.id.v_my_rides_map ? DISPLAY_MAP : id == R.id.v_my_rides_list ? DISPLAY_LIST : DISPLAY_TILES);
    }

    static void onToggle(FeedFragment fragment, View view) {
        fragment.setMenuShowing(!fragment.menuShowing);
    }

    static void onSwipe(FeedFragment fragment, View view) {
        fragment.setMenuShowing(false);
    }

    /** The upload button: rides recorded without a connection go up now. */
    static void onPress(FeedFragment fragment, View view) {
        fragment.presenter.uploadNotUploadedRides();
    }

    /** "Search this area": the map list is loaded again. */
    static void onAction(FeedFragment fragment, View view) {
        fragment.binding.setIsSearchVisible(false);
        fragment.presenter.loadMyRides(true);
    }

    /** The empty-list hint opens the My rides menu to pick another list. */
    static void onItemClick(FeedFragment fragment, View view) {
        fragment.setMenuShowing(true);
    }

    static void refresh(FeedFragment fragment) {
        fragment.presenter.checkNotUploadedRides();
        fragment.reload();
    }

    static void reloadFeed(FeedFragment fragment) {
        fragment.reload();
    }

    static void onFinish(FeedFragment fragment) {
        if (fragment.binding != null) fragment.binding.setIsRefreshing(false);
    }

    static void onPause(FeedFragment fragment) {
        if (fragment.binding != null) fragment.binding.setIsPaused(true);
    }

    static void completeFeed() {
        Timber.d("Feed action complete");
    }

    static void onResumeActionComplete() {
        Timber.d("Feed resume action complete");
    }

    static void onStartActionComplete() {
        Timber.d("Feed start action complete");
    }

    static void onStopActionComplete() {
        Timber.d("Feed stop action complete");
    }

    static void onFeedError(Throwable throwable) {
        Timber.e(throwable, "Feed error");
    }

    static void handleError(Throwable throwable) {
        Timber.e(throwable);
    }

    static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    static void onRideDeleteComplete(FeedFragment fragment) {
        fragment.reload();
    }

    static void logRideDeleteError(Throwable throwable) {
        Timber.e(throwable, "Ride delete failed");
    }

    static void onRideSaveComplete(FeedFragment fragment) {
        fragment.refreshOfflineRides();
    }

    static void logRideSaveError(Throwable throwable) {
        Timber.e(throwable, "Ride save failed");
    }

    static void onRideSyncComplete(FeedFragment fragment) {
        fragment.refreshTrackedRides();
    }

    static void logRideSyncError(Throwable throwable) {
        Timber.e(throwable, "Ride sync failed");
    }

    /** Copies a feed ride's counters into the stored ride of the same id, if there is one. */
    static void saveRemoteRide(FeedRide ride) {
        Ride local = Ride.getRideByRemoteId(ride.getRemoteId());
        if (local == null) return;
        local.liked = ride.getLiked() != null && ride.getLiked();
        local.likesCount = ride.getLikesCount();
        local.favorited = ride.isFavorited();
        local.save();
    }

    /** Same for a ride of a My rides list. */
    static void handleRide(RemoteRide ride) {
        Ride local = Ride.getRideByRemoteId(ride.getRemoteId());
        if (local == null) return;
        local.liked = ride.getLiked() != null && ride.getLiked();
        local.likesCount = ride.getLikes();
        local.favorited = ride.isFavorited();
        local.save();
    }

    static void shareRide(FeedFragment fragment, String selectedImage, SharedRideModel model, ShareImageParam imageParam) {
        fragment.presenter.shareRide(selectedImage, model, imageParam);
        fragment.chooseShareRideImageDialog.dismiss();
    }

    public void onMapStyleSelectionChanged(int oldIndex, int newIndex) {
        presenter.setMapType(newIndex == 1 ? GoogleMap.MAP_TYPE_HYBRID : newIndex == 2 ? GoogleMap.MAP_TYPE_TERRAIN : GoogleMap.MAP_TYPE_NORMAL);
    }

    // ---- presenter ----

    void setNetworkAvailable(boolean available) {
        if (binding != null) binding.setIsNetworkAvailable(available);
    }

    void onFeedFinished() {
        onFinish(this);
    }

    void showFeedLoading(boolean firstPage) {
        if (firstPage && !binding.getIsRefreshing()) binding.progressBar.setVisibility(View.VISIBLE);
        feedAdapter.showLoadingFooter();
    }

    void showFeedItems(List<Feed> items, boolean firstPage, boolean end) {
        binding.progressBar.setVisibility(View.GONE);
        if (firstPage) {
            feedAdapter.setItems(items);
        } else {
            feedAdapter.addItems(items);
        }
        if (end) feedAdapter.hideLoadingFooter();
        if (!binding.getIsMyRides()) binding.setIsEmptyList(firstPage && items.isEmpty());
    }

    void showFeedError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        feedAdapter.hideLoadingFooter();
        if (ridesAdapter != null) ridesAdapter.hideLoadingFooter();
        if (message != null) ReverDialog.showBasicSnackBar(message, getActivity());
    }

    void setAdvertisementData(AdvertisementData data) {
        advertisementData = data;
        feedAdapter.setAdvertisementData(data);
        feedAdapter.notifyDataSetChanged();
    }

    void showRidesLoading(boolean firstPage) {
        if (firstPage && !binding.getIsRefreshing()) binding.progressBar.setVisibility(View.VISIBLE);
        if (ridesAdapter != null) ridesAdapter.showLoadingFooter();
    }

    void showRides(List<RemoteRide> rides, boolean reload, boolean end) {
        if (!binding.getIsMyRides()) return;
        binding.progressBar.setVisibility(View.GONE);
        localAdapter = null;
        setLayoutManager(false);
        if (ridesAdapter == null || reload) {
            ridesAdapter = new RemoteRidesPaginRVAdapter(rides, this, binding.getMyRideDisplayType() == DISPLAY_LIST);
            if (advertisementData != null && !presenter.isPremium()) ridesAdapter.setAdvertisementData(advertisementData);
            binding.recyclerView.setAdapter(ridesAdapter);
        } else {
            ridesAdapter.addItems(rides);
        }
        if (end) ridesAdapter.hideLoadingFooter();
        binding.setIsEmptyList(presenter.getShownRides().isEmpty());
        binding.tvEmpty.setVisibility(presenter.getShownRides().isEmpty() ? View.VISIBLE : View.GONE);
    }

    void showLocalRides(List<Ride> rides) {
        if (!binding.getIsMyRides()) return;
        binding.progressBar.setVisibility(View.GONE);
        ridesAdapter = null;
        localRides = rides;
        setLayoutManager(false);
        localAdapter = new LocalRidesRVAdapter(localRides, this, binding.getMyRideDisplayType() == DISPLAY_LIST);
        binding.recyclerView.setAdapter(localAdapter);
        binding.setIsEmptyList(rides.isEmpty());
        binding.tvEmpty.setVisibility(rides.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void refreshRide(int position, RemoteRide ride) {
        if (binding.getIsMyRides()) {
            if (ridesAdapter != null) ridesAdapter.notifyItemChanged(position);
        } else {
            feedAdapter.refreshItem(position, ride);
        }
    }

    void setMapLoading(boolean loading) {
        binding.setIsMapLoading(loading);
    }

    void setUploadButtonVisible(boolean visible) {
        if (binding == null) return;
        binding.setUploadButtonVisible(visible);
        binding.buttonUpload.setText(getString(R.string.upload_rides_count, presenter.getNotUploadedCount()));
    }

    void setRideReaction(int position, int count, Reactions reaction) {
        if (binding.getIsMyRides()) {
            if (ridesAdapter != null) ridesAdapter.setRideReaction(position, count, requireContext(), reaction);
            else if (localAdapter != null) localAdapter.notifyItemChanged(position);
        } else {
            feedAdapter.setRideReaction(position, count, requireContext(), reaction);
        }
    }

    void setRideLiked(int position, int likes) {
        if (binding.getIsMyRides()) {
            if (ridesAdapter != null) ridesAdapter.likeRide(position, likes);
            else if (localAdapter != null) localAdapter.likeRide(position, likes, requireContext());
        } else {
            feedAdapter.setRideLiked(position, requireContext());
        }
    }

    void setRideFavorited(int position, boolean favorited) {
        if (binding.getIsMyRides()) {
            if (ridesAdapter != null) ridesAdapter.setRideFavorited(position, favorited);
            else if (localAdapter != null) localAdapter.notifyItemChanged(position);
        } else {
            feedAdapter.setRideFavorited(position, favorited);
        }
    }

    void setRideOfflined(int position, boolean offlined) {
        showMessage(getString(offlined ? R.string.ride_saved_offline : R.string.ride_removed_offline));
        if (binding.getIsMyRides() && presenter.getFilter() == FeedPresenter.MyRidesFilter.Offline) presenter.loadMyRides(true);
    }

    private void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, getActivity());
    }

    // ---- list callbacks ----

    private String currentReaction(int position) {
        if (binding.getIsMyRides()) {
            if (ridesAdapter != null && position >= 0 && position < ridesAdapter.getItems().size()
                    && ridesAdapter.getItems().get(position) instanceof RemoteRide) {
                return ((RemoteRide) ridesAdapter.getItems().get(position)).getReactionType();
            }
            if (localAdapter != null && position >= 0 && position < localRides.size()) return localRides.get(position).reactionType;
            return null;
        }
        List<Object> items = feedAdapter.getItems();
        return position >= 0 && position < items.size() && items.get(position) instanceof FeedRide
                ? ((FeedRide) items.get(position)).getReactionType() : null;
    }

    @Override
    public void onRideSelect(int position, RemoteRide remoteRide, long rideId) {
        selectedPosition = position;
        Intent intent;
        if (remoteRide == null) {
            intent = RideDetailsActivity.newIntent(getContext(), 0, rideId, 0, Float.NaN);
        } else {
            Ride local = Ride.getRideByRemoteId(remoteRide.getRemoteId());
            intent = RideDetailsActivity.newIntent(getContext(), remoteRide.getRemoteId(), local == null ? 0 : local.getId(),
                    remoteRide.getUpdatedAt() == null ? 0 : remoteRide.getUpdatedAt().getTime(), remoteRide.getMaxSpeed());
        }
        startActivityForResult(intent, RIDE_DETAILS_REQUEST);
    }

    @Override
    public void onOfflinedClick(int position, long rideId) {
        toggleOffline(position, rideId, null);
    }

    @Override
    public void onOfflinedClick(int position, Ride ride) {
        toggleOffline(position, ride.remoteId, ride);
    }

    private void toggleOffline(int position, long rideId, Ride ride) {
        // Keeping rides on the device is a premium feature.
        if (presenter.isPremium()) {
            presenter.toggleOffline(position, rideId, ride);
        } else {
            ReverDialog.showPremiumDialog(requireContext(), getString(R.string.offline_ride_premium));
        }
    }

    @Override
    public void onFavoritedClick(int position, long rideId) {
        presenter.setFavorite(position, rideId, true);
    }

    @Override
    public void onUnfavoritedClick(int position, long rideId) {
        presenter.setFavorite(position, rideId, false);
    }

    @Override
    public void onLikeClick(int position, long rideId) {
        presenter.likeRide(position, rideId);
    }

    @Override
    public void onCommentClick(int position, long rideId) {
        if (!Common.isOnline(getContext())) {
            showMessage(getString(R.string.no_internet_connection));
            return;
        }
        selectedPosition = position;
        startActivityForResult(RideCommentsActivity.newIntent(rideId, requireContext()), COMMENT_REQUEST);
    }

    @Override
    public void onShareClick(RemoteRide remoteRide) {
        showShareDialog(presenter.toShareModel(remoteRide));
    }

    @Override
    public void onShareClick(Ride ride) {
        if (ride.remoteId == 0) {
            showMessage(getString(R.string.ride_not_uploaded));
            return;
        }
        showShareDialog(presenter.toShareModel(ride));
    }

    private void showShareDialog(SharedRideModel model) {
        if (chooseShareRideImageDialog.isAdded()) return;
        chooseShareRideImageDialog.setRide(model);
        chooseShareRideImageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onReactionClick(int position, long rideId, int likesCount, String reactionIcon, Reactions reactionType) {
        presenter.sendReaction(position, rideId, likesCount, currentReaction(position), reactionType);
    }

    // ---- My rides menu ----

    @Override
    public void onSelectedMyRidesFilter(FeedPresenter.MyRidesFilter filter, long bikeId, String bikeName) {
        selectMyRides(filter, bikeId, bikeName);
    }

    @Override
    public void onHideMyRidesMenu() {
        setMenuShowing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int position = selectedPosition;
        selectedPosition = -1;
        if (position < 0) return;
        if (requestCode == RIDE_DETAILS_REQUEST && data != null && data.getBooleanExtra("wasDeleted", false)) {
            if (binding.getIsMyRides()) {
                if (ridesAdapter != null) ridesAdapter.deleteItem(position);
                else if (localAdapter != null) localAdapter.deleteItem(position);
            } else {
                feedAdapter.deleteItem(position);
            }
            compositeDisposable.add(Completable.complete().subscribe(new FeedFragmentDeleteCompleteAction(this), new FeedFragmentDeleteErrorConsumer()));
        } else if (requestCode == RIDE_DETAILS_REQUEST || requestCode == COMMENT_REQUEST) {
            if (binding.getIsMyRides() && localAdapter != null) {
                presenter.loadMyRides(true);
                return;
            }
            List<Object> items = binding.getIsMyRides() ? (ridesAdapter == null ? null : ridesAdapter.getItems()) : feedAdapter.getItems();
            if (items == null || position >= items.size()) return;
            Object item = items.get(position);
            long id = item instanceof RemoteRide ? ((RemoteRide) item).getRemoteId() : item instanceof FeedRide ? ((FeedRide) item).getRemoteId() : 0;
            if (id > 0) presenter.refreshRide(position, id);
            if (item instanceof FeedRide) {
                compositeDisposable.add(Completable.fromAction(new FeedFragmentRemoteRideAction((FeedRide) item))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeedFragmentSaveCompleteAction(this), new FeedFragmentSaveErrorConsumer()));
            } else if (item instanceof RemoteRide) {
                compositeDisposable.add(Completable.fromAction(new FeedFragmentRideAction((RemoteRide) item))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeedFragmentSyncCompleteAction(this), new FeedFragmentSyncErrorConsumer()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) binding.setIsPaused(false);
        compositeDisposable.add(Completable.complete().subscribe(new FeedFragmentResumeAction(), new FeedFragmentErrorHandler()));
    }

    @Override
    public void onPause() {
        compositeDisposable.add(Completable.complete().subscribe(new FeedFragmentPauseAction(this), new FeedFragmentPauseErrorConsumer()));
        super.onPause();
    }
}
