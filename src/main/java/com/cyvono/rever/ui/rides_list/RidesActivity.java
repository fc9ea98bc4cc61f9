/*
 * Shows a list of rides for a user, bike or community owner, with a sort menu for tracked, planned
 * and favorite rides, and acts as the MVP view for RidesPresenter. The intent extras "select",
 * "userId" and "ownerType" configure the presenter. The presenter then calls back into addMyRides,
 * showFriendsRides or showLocalRides to fill the RecyclerView. The activity switches between a
 * paging adapter for remote rides, which the scroll listener feeds page by page, and a local
 * adapter. Nulling both adapters before a refresh or sort change makes the next delivery build a
 * fresh adapter instead of appending. Row clicks record selectedPosition so that results from the
 * details and comments screens update the right row. Like, favorite and reaction changes are saved
 * in background Completables tracked by compositeDisposable.
 */
package com.cyvono.rever.ui.rides_list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.LocalRidesRVAdapter;
import com.cyvono.rever.adapter.RecyclerViewPositionHelper;
import com.cyvono.rever.adapter.RemoteRidesPagingRVAdapter;
import com.cyvono.rever.base.ReverDialogActivity;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.databinding.ActivityRidesBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.events.listeners.OnSwipeTouchListener;
import com.cyvono.rever.ui.comments.RideCommentsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.feed.FeedRideSaveAction;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class RidesActivity extends ReverDialogActivity implements RidesMvpView,
        SwipeRefreshLayout.OnRefreshListener, OnRemoteRideSelectionListener, OnLocalRideSelectionListener {

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell a return from
     * the ride details screen apart from a return from the comments screen.
     */
    private static final int RIDE_DETAILS_RESULT = 666;
    private static final int COMMENT_RESULT = 777;
    /**
     * Owner types read from the "ownerType" extra, with user as the default, and passed to the
     * presenter. The favorites sort option is shown only for TYPE_USER_OWNER.
     */
    public static final int TYPE_USER_OWNER = 0;
    public static final int TYPE_BIKE_OWNER = 1;
    public static final int TYPE_COMMUNITY_OWNER = 2;
    /**
     * Sort types kept in both the binding and the presenter. The initial one comes from the
     * "select" extra.
     */
    public static final int TRACKED_SORT_TYPE = 0;
    public static final int PLANNED_SORT_TYPE = 1;
    public static final int FAVORITES_SORT_TYPE = 2;

    private ActivityRidesBinding binding;
    private RidesPresenter presenter;
    private LocalRidesRVAdapter localRidesRVAdapter;
    /**
     * Null means the next remote delivery creates and attaches a new adapter. Non-null means the
     * delivery appends to this one.
     */
    private RemoteRidesPagingRVAdapter remoteRidesPaginRVAdapter;
    /**
     * Built in initView and built again each time a new paging adapter is attached, so it always
     * measures the RecyclerView's current contents.
     */
    private RecyclerViewPositionHelper rvPositionHelper;
    /**
     * Position of the row whose details or comments screen was opened. The value -1 means none,
     * and onActivityResult then ignores the result.
     */
    private int selectedPosition = -1;

    /**
     * True while either sort-menu animation runs. showSortMenu and hideSortMenu return early while
     * it is set, so a second tap cannot start an overlapping animation.
     */
    private boolean isAnimating;
    private ChooseShareRideImageDialogNew chooseShareRideImageDialog;
    /**
     * Holds the background refreshes and saves. Disposing it in onDestroy cancels them, so their
     * callbacks do not run against adapters of a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Swiping up on the sort menu closes it. hideSortMenu runs before the parent's swipe handling.
     */
    private final OnSwipeTouchListener onSwipeSortMenuListener = new OnSwipeTouchListener(ReverApp.getInstance().getBaseContext()) {
        @Override
        public void onSwipeTop() {
            hideSortMenu();
            super.onSwipeTop();
        }
    };

    /**
     * Shared by the show and hide animations to keep isAnimating in step with whichever one is
     * running.
     */
    private final Animation.AnimationListener sortMenuAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Infinite scroll. On every scroll state change, the next page is requested when the last
     * visible row is within 10 rows of the end and no load is running. Example: with 30 items and
     * last visible position 20, 20 + 10 >= 30, so loadNextPage is called. With last visible
     * position 15, nothing happens.
     */
    private final RecyclerView.OnScrollListener rvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // rvPositionHelper is created in initView, and this listener is only added after that,
            // so the helper is set here.
            int visibleItemPosition = rvPositionHelper.findLastVisibleItemPosition();
            if (remoteRidesPaginRVAdapter != null && visibleItemPosition + 10 >= remoteRidesPaginRVAdapter.getItemCount()
                    && !presenter.isLoading()) {
                presenter.loadNextPage();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRidesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int sortType;
        // "select" is compared case-insensitively. A missing or unknown value falls back to the
        // tracked sort.
        String sort = getIntent().getStringExtra("select");
        if (sort != null && sort.equalsIgnoreCase("planned")){
            sortType = PLANNED_SORT_TYPE;
        }else if (sort != null && sort.equalsIgnoreCase("favorites")) {
            sortType = FAVORITES_SORT_TYPE;
        } else{
            sortType = TRACKED_SORT_TYPE;
        }

        // A userId of 0, which is also the default when the extra is absent, makes the activity
        // call finish().
        long userId = getIntent().getLongExtra("userId", 0);
        int ownerType = getIntent().getIntExtra("ownerType", TYPE_USER_OWNER);

        if (userId == 0) {
            finish();
        }
        // Initial bound state: the menu is closed and the empty-list view shows until the
        // presenter delivers rides.
        binding.setSortMenuOpened(false);
        binding.setSortType(sortType);
        binding.setIsEmptyList(true);

        presenter = new RidesPresenter(this, userId, ownerType);
        presenter.initWithView(this);
        // The presenter gets the same sort type as the binding, so the label and the loaded data
        // agree.
        presenter.setSortType(sortType);
        // Favorites is offered only when the owner type is user and presenter.isMyRide() returns
        // true.
        binding.setShowFavorites(ownerType == RidesActivity.TYPE_USER_OWNER && presenter.isMyRide());

        // Created once and reused by onShowShareDialog. shareRideImage dismisses it after a
        // choice.
        chooseShareRideImageDialog = new ChooseShareRideImageDialogNew();
        chooseShareRideImageDialog.setShareRideListener(new ShareRideListenerAdapter(this));

        initView();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Sets the label from the sort type bound in onCreate, before any user interaction.
        updateSortLabel();

        binding.tvTracked.setOnClickListener(new SortByTimeClickListener(this));

        binding.tvPlanned.setOnClickListener(this::sortByPlanned);

        binding.tvFavorites.setOnClickListener(new FavoritesClickListener(this));

        binding.ivCloser.setOnClickListener(this::closeActivity);

        binding.vRidesBg.setOnClickListener(new SortMenuClickListener(this));

        setSwipeLayout();
        setRecyclerView();

        // Lets an upward swipe on the open sort menu close it through onSwipeSortMenuListener.
        binding.llSort.setOnTouchListener(onSwipeSortMenuListener);

        rvPositionHelper = new RecyclerViewPositionHelper(binding.recyclerView);
    }

    private void sortByTracked(View view) {
        onSortItemClick(TRACKED_SORT_TYPE);
    }

    private void sortByPlanned(View view) {
        onSortItemClick(PLANNED_SORT_TYPE);
    }

    private void sortByFavorites(View view) {
        onSortItemClick(FAVORITES_SORT_TYPE);
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Reached through onSortMenuClick. It decides between opening and closing from the bound
     * sortMenuOpened flag, which show and hide set before animating.
     */
    private void toggleSortMenuFromClick(View view) {
        if (binding.getSortMenuOpened()){
            hideSortMenu();
        }else{
            showSortMenu();
        }
    }

    /**
     * Wraps the localized sort name in parentheses, for example "(" + planned + ")". A sort type
     * outside the three constants leaves the label unchanged.
     */
    public void updateSortLabel(){
        switch (binding.getSortType()){
            case PLANNED_SORT_TYPE : binding.tvSort.setText("(" + getResources().getString(R.string.planned) + ")");
                break;
            case FAVORITES_SORT_TYPE : binding.tvSort.setText("(" +getResources().getString(R.string.favorites) + ")");
                break;
            case TRACKED_SORT_TYPE: binding.tvSort.setText("(" + getResources().getString(R.string.tracked) + ")");
        }
    }

    /**
     * Choosing the current sort again does nothing, so no reload happens. Otherwise both adapters
     * are dropped, so the presenter's next delivery builds a new list instead of appending to the
     * previous sort's rows.
     */
    private void onSortItemClick(int sortType) {
        if (sortType == binding.getSortType()) {
            return;
        }
        binding.setSortType(sortType);
        updateSortLabel();

        remoteRidesPaginRVAdapter = null;
        localRidesRVAdapter = null;
        presenter.setSortType(sortType);
        hideSortMenu();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The spinner's end offset is the theme's action bar size. The attribute is resolved to a
     * dimension resource id and then converted to pixels.
     */
    private void setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(typedValue.resourceId));
    }

    /**
     * The bound state changes before the animation starts, so toggleSortMenuFromClick sees the new
     * state at once. The arrow rotates to -90 degrees over the same duration, while showSortMenu
     * rotates it to -270 degrees.
     */
    public void hideSortMenu() {
        if (isAnimating) {
            return;
        }
        binding.setSortMenuOpened(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.hide_to_top);
        animation.setAnimationListener(sortMenuAnimationListener);
        binding.llSort.startAnimation(animation);
        binding.ivArrow.animate().rotation(-90f).setDuration(animation.getDuration());
    }

    private void showSortMenu() {
        if (isAnimating) {
            return;
        }
        binding.setSortMenuOpened(true);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
        animation.setAnimationListener(sortMenuAnimationListener);
        binding.llSort.startAnimation(animation);
        binding.ivArrow.animate().rotation(-270f).setDuration(animation.getDuration());
    }

    // MVP View implementation

    @Override
    public void addMyRides(ArrayList<RemoteRide> rides) {
        // The first non-empty delivery builds the paging adapter, attaches the scroll listener and
        // a new position helper. Later deliveries append through addItems. An empty first delivery
        // shows the empty state instead. showFriendsRides follows the same steps.
        binding.setIsEmptyList(false);
        localRidesRVAdapter = null;
        if (remoteRidesPaginRVAdapter == null) {
            if (rides.isEmpty()) {
                showEmptyList();
                return;
            } else {
                binding.setIsEmptyList(false);
                remoteRidesPaginRVAdapter = new RemoteRidesPagingRVAdapter(rides, this);
                binding.recyclerView.addOnScrollListener(rvScrollListener);
                rvPositionHelper = new RecyclerViewPositionHelper(binding.recyclerView);
                binding.recyclerView.setAdapter(remoteRidesPaginRVAdapter);
            }
        } else {
            remoteRidesPaginRVAdapter.addItems(rides);
        }
    }

    @Override
    public void onOfflinedClick(int position, long remoteId) {

        // Making a ride available offline is limited to premium users. Other users get the premium
        // dialog instead.
        if (presenter.isPremium()) {
            presenter.toggleOffline(remoteId, position, null);
        } else {
            ReverDialog.showPremiumDialog(this, getString(R.string.offline_ride_premium));
        }
    }


    @Override
    public void onOfflinedClick(int position, Ride ride) {

        if (presenter.isPremium()) {
            // Same check as the remote variant. It uses the local ride's remoteId and also passes
            // the Ride itself to the presenter.
            presenter.toggleOffline(ride.remoteId, position, ride);
        } else {
            ReverDialog.showPremiumDialog(this, getString(R.string.offline_ride_premium));
        }
    }

    @Override
    public void setRideOfflined(int position, boolean isOfflined) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void hideLoading() {

        // Posting to the root view queues the change on the UI thread's message queue, so the
        // presenter may call this from anywhere.
        binding.getRoot().post(() -> binding.swipeRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from details, a deleted ride's row is removed. Otherwise the item's data is
        // reloaded on the io scheduler and its row is rebound on the main thread. The remote
        // adapter is checked first in every branch.
        if (selectedPosition >= 0 && requestCode == RIDE_DETAILS_RESULT) {
            if (data != null && data.getBooleanExtra("wasDeleted", false)) {
                if (remoteRidesPaginRVAdapter != null) {
                    remoteRidesPaginRVAdapter.deleteItem(selectedPosition);
                } else if (localRidesRVAdapter != null) {
                    localRidesRVAdapter.deleteItem(selectedPosition);
                }
            } else {
                // selectedPosition is reset below before the async refresh runs
                final int position = selectedPosition;
                if (remoteRidesPaginRVAdapter != null) {
                    compositeDisposable.add(Completable.fromAction(() -> refreshRemoteRideItemData(position))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> refreshRemoteRideItemView(position),
                                    new LoadErrorConsumer()));
                } else if (localRidesRVAdapter != null) {
                    compositeDisposable.add(Completable.fromAction(() -> refreshLocalRideItemData(position))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> refreshLocalRideItemView(position),
                                    new LoadErrorConsumer()));
                }
            }
            // Cleared after the details result so a later unrelated result does not touch this
            // row.
            selectedPosition = -1;
        } else if (selectedPosition >= 0 && requestCode == COMMENT_RESULT && data != null){
            // -1 is the default when the comments screen returned no count, and no row is updated
            // then.
            int commentCount = data.getIntExtra("commentCount", -1);
            if (commentCount >= 0) {
                if (remoteRidesPaginRVAdapter != null) {
                    remoteRidesPaginRVAdapter.setCommentsCount(selectedPosition, commentCount);
                } else if (localRidesRVAdapter != null) {
                    localRidesRVAdapter.setCommentsCount(selectedPosition, commentCount);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCommentClick(int position, long rideRemoteId) {
        // Comments need a connection. The position is stored so the returned comment count reaches
        // the right row.
        if (Common.isOnline(this)) {
            selectedPosition = position;
            Intent intent = RideCommentsActivity.newIntent(rideRemoteId, this);
            startActivityForResult(intent, COMMENT_RESULT);
        } else {
            showErrorMessage(getString(R.string.no_internet_connection));
        }
    }

    /**
     * These wrappers declare throws Exception so they fit Completable.fromAction and subscribe
     * lambdas, whose Action.run may throw.
     */
    private void refreshRemoteRideItemView(int position) throws Exception {
        remoteRidesPaginRVAdapter.refreshItemView(position);
    }

    private void refreshRemoteRideItemData(int position) throws Exception {
        remoteRidesPaginRVAdapter.refreshItemData(position);
    }

    private void refreshLocalRideItemView(int position) throws Exception {
        localRidesRVAdapter.refreshItemView(position);
    }

    private void refreshLocalRideItemData(int position) throws Exception {
        localRidesRVAdapter.refreshItemData(position);
    }

    @Override
    public void onLikeClick(int position, long rideRemoteId) {
        if (Common.isOnline(this)) {
            // Like and comment report a missing connection with showErrorMessage. Reaction and
            // favorite use showMessage, which also stops the refresh spinner.
            presenter.likeRide(rideRemoteId, position);
        } else {
            showErrorMessage(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onReactionClick(int position, long rideRemoteId, int reactionValue, String iconUrl, Reactions reaction) {
        if (Common.isOnline(this)) {
            presenter.sendReaction(rideRemoteId, position, reactionValue, iconUrl, reaction);
        } else {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onFavoritedClick(int position, long rideRemoteId) {
        if (Common.isOnline(this)) {
            presenter.addFavorite(rideRemoteId, position);
        } else {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onShareClick(Ride ride) {
        // Sharing goes through the presenter, which answers through onShowShareDialog with the
        // model to show.
        presenter.onLocalRideShareClick(ride);
    }

    @Override
    public void onShowShareDialog(SharedRideModel rideToShare) {
        chooseShareRideImageDialog.setRide(rideToShare);
        chooseShareRideImageDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onUnfavoritedClick(int position, long rideRemoteId) {
        if (Common.isOnline(this)) {
            presenter.removeFavorite(rideRemoteId, position);
        } else {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onShareClick(RemoteRide ride) {
        presenter.onRemoteRideShareClick(ride);
    }

    @Override
    public void onRideSelect(int position, RemoteRide ride, long localId) {
        // A null ride means a local-only ride. It opens details with remote id 0, update time 0
        // and max speed NaN.
        selectedPosition = position;
        if (ride == null) {
            Intent intent = RideDetailsActivity.newIntent(this, 0, localId, 0, Float.NaN);
            startActivityForResult(intent, RIDE_DETAILS_RESULT);
        } else {
            Intent intent = RideDetailsActivity.newIntent(this, ride.getRemoteId(), localId, ride.getUpdatedAt().getTime(), ride.getMaxSpeed());
            startActivityForResult(intent, RIDE_DETAILS_RESULT);
        }
    }

    @Override
    public void onRefresh() {
        // Both adapters are cleared so the refreshed first page replaces the list instead of being
        // appended to it.
        remoteRidesPaginRVAdapter = null;
        localRidesRVAdapter = null;
        presenter.refresh();
    }

    @Override
    public void showEmptyList() {
        // An empty paging adapter with its footer hidden, so no loading row appears under the
        // empty-state view.
        remoteRidesPaginRVAdapter = new RemoteRidesPagingRVAdapter(new ArrayList<>(), this);
        remoteRidesPaginRVAdapter.hideLoadingFooter();
        binding.recyclerView.setAdapter(remoteRidesPaginRVAdapter);
        binding.setIsEmptyList(true);
    }

    @Override
    public void showEndOfList() {
        // No more pages, so the loading footer goes away and the scroll listener is removed, which
        // stops further loadNextPage calls.
        if (remoteRidesPaginRVAdapter != null) {
            remoteRidesPaginRVAdapter.hideLoadingFooter();
            binding.recyclerView.removeOnScrollListener(rvScrollListener);
        }
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        ReverDialog.showBasicSnackBar(errorMsg, this);
    }

    @Override
    public void showFriendsRides(ArrayList<RemoteRide> rides) {
        binding.setIsEmptyList(false);
        localRidesRVAdapter = null;
        if (remoteRidesPaginRVAdapter == null) {
            if (rides.isEmpty()) {
                showEmptyList();
                return;
            } else {
                binding.setIsEmptyList(false);
                remoteRidesPaginRVAdapter = new RemoteRidesPagingRVAdapter(rides, this);
                binding.recyclerView.addOnScrollListener(rvScrollListener);
                rvPositionHelper = new RecyclerViewPositionHelper(binding.recyclerView);
                binding.recyclerView.setAdapter(remoteRidesPaginRVAdapter);
            }
        } else {
            remoteRidesPaginRVAdapter.addItems(rides);
        }
    }

    @Override
    public void showLoading() {
        binding.getRoot().post(() -> binding.swipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void showLoadingFooter() {
        if (remoteRidesPaginRVAdapter != null) {
            remoteRidesPaginRVAdapter.showLoadingFooter();
        }
    }

    @Override
    public void showLocalRides(ArrayList<Ride> rides) {
        // An empty list sets the empty-state flag through showEmptyList. The paging adapter that
        // showEmptyList installs is then discarded at the next step and replaced by the local
        // adapter. Local lists are not paged, so the scroll listener is removed. Later deliveries
        // replace the rows through setRides.
        if (rides.isEmpty()) {
            showEmptyList();
        } else {
            binding.setIsEmptyList(false);
        }
        remoteRidesPaginRVAdapter = null;
        if (localRidesRVAdapter == null) {
            localRidesRVAdapter = new LocalRidesRVAdapter(rides, this);
            binding.recyclerView.removeOnScrollListener(rvScrollListener);
            binding.recyclerView.setAdapter(localRidesRVAdapter);
        } else {
            localRidesRVAdapter.setRides(rides);
        }
    }

    @Override
    public void setRideFavorited(int position, boolean isFavorited) {
        // A remote row is only updated in the adapter. For a local row, the adapter returns the
        // changed Ride, or null, and a non-null Ride is saved on the io scheduler through
        // FeedRideSaveAction.
        if (remoteRidesPaginRVAdapter != null) {
            remoteRidesPaginRVAdapter.setRideFavorited(position, isFavorited);
        } else if (localRidesRVAdapter != null) {
            Ride ride = localRidesRVAdapter.setRideFavorited(position, isFavorited);
            if (ride != null) {
                compositeDisposable.add(Completable.fromAction(new FeedRideSaveAction(ride))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new UpdateCompletedAction(), new UpdateErrorConsumer()));
            }
        }
    }

    /**
     * Completion and error handlers for the background saves and refreshes. Completion does
     * nothing, and errors are only logged at debug level.
     */
    static void onUpdateCompleted() {
    }

    static void onUpdateError(Throwable throwable) {
        Timber.d(throwable, "Error updating ride favorite");
    }

    static void onTaskCompleted() {
    }

    static void onTaskError(Throwable throwable) {
        Timber.d(throwable, "Error updating ride like");
    }

    static void onSyncCompleted() {
    }

    static void onSyncError(Throwable throwable) {
        Timber.d(throwable, "Error updating ride reaction");
    }

    static void onRequestCompleted() {
    }

    static void onRequestError(Throwable throwable) {
        Timber.d(throwable, "Error updating ride reaction");
    }

    static void onLoadError(Throwable throwable) {
        Timber.d(throwable, "Error updating ride adapter");
    }

    @Override
    public void setRideLiked(int position, int reactionValue) {
        if (remoteRidesPaginRVAdapter != null) {
            remoteRidesPaginRVAdapter.likeRide(position, reactionValue);
        } else if (localRidesRVAdapter != null) {
            // Same flow as setRideFavorited. The local adapter returns the changed Ride, and it is
            // saved in the background.
            Ride ride = localRidesRVAdapter.likeRide(position, reactionValue, this);
            if (ride != null) {
                compositeDisposable.add(Completable.fromAction(new FeedRideSaveAction(ride))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new TaskCompletedAction(), new TaskErrorConsumer()));
            }
        }
    }

    @Override
    public void setRideReaction(int position, int reactionValue, Reactions reaction) {
        if (remoteRidesPaginRVAdapter != null) {
            // A reaction on a remote row is mirrored onto the local copy of that ride, if one
            // exists, on the io scheduler.
            RemoteRide rideRemote = remoteRidesPaginRVAdapter.setRideReaction(position, reactionValue, this, reaction);
            if (rideRemote != null) {
                compositeDisposable.add(Completable.fromAction(() -> saveRideReactionLocally(rideRemote))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SyncCompletedAction(), new SyncErrorConsumer()));
            }
        } else if (localRidesRVAdapter != null) {
            Ride ride = localRidesRVAdapter.setRideReaction(position, reactionValue, this, reaction);
            if (ride != null) {
                compositeDisposable.add(Completable.fromAction(new FeedRideSaveAction(ride))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ActivityFinishAction(), new RequestErrorConsumer()));
            }
        }
    }

    /**
     * Runs off the main thread. It looks the ride up by remote id and copies the liked flag, likes
     * count, reaction type and top reactions. It does nothing when no local copy exists.
     */
    private void saveRideReactionLocally(RemoteRide ride) throws Exception {
        Ride rideLocal = Ride.getRideByRemoteId(ride.getRemoteId());
        if (rideLocal != null) {
            rideLocal.liked = ride.getLiked();
            rideLocal.likesCount = ride.getLikes();
            rideLocal.reactionType = ride.getReactionType();
            rideLocal.setTopReactions(ride.getTopReactions());
            rideLocal.save();
        }
    }

    @Override
    public void show3d(long rideRemoteId) {
        startActivity(Ride3dActivity.newIntent(this, rideRemoteId));
    }

    @Override
    public void showMessage(int msgStringRes) {
        showMessage(getString(msgStringRes));
    }

    @Override
    public void showMessage(String msg) {
        // Posted so the snackbar and the spinner reset in onShareMessage run on the UI thread.
        binding.getRoot().post(new ShareMessageRunnable(this, msg));
    }

    /**
     * Static and taking the activity explicitly, so the posted runnable can reach the private
     * binding.
     */
    static void onShareMessage(RidesActivity activity, String msg) {
        activity.binding.swipeRefreshLayout.setRefreshing(false);
        ReverDialog.showBasicSnackBar(msg, activity);
    }

    @Override
    public void showProgressDialog(int msgStringRes) {
        // Posted so resolving the string and showing the dialog happen on the UI thread.
        binding.getRoot().post(() -> showProgressDialog(getString(msgStringRes)));
    }

    private void shareRideImage(String imageKey, SharedRideModel ride, ShareImageParam params) {
        // The presenter receives the choice before the dialog is dismissed.
        presenter.shareRideImageSelected(imageKey, ride, params);
        chooseShareRideImageDialog.dismiss();
    }

    // Static entry points of the listener helper classes.
    static void shareImageToSocialMedia(RidesActivity activity, String imageKey, SharedRideModel ride, ShareImageParam params) {
        activity.shareRideImage(imageKey, ride, params);
    }

    /**
     * Forwards to private instance methods, so the listener classes need only these static
     * methods.
     */
    static void onSetSortByTime(RidesActivity activity, View view) {
        activity.sortByTracked(view);
    }

    static void onFavoritesClick(RidesActivity activity, View view) {
        activity.sortByFavorites(view);
    }

    static void onSortMenuClick(RidesActivity activity, View view) {
        activity.toggleSortMenuFromClick(view);
    }
}
