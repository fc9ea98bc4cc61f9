/*
 * Shows the user's bikes and five filter rows (favorites, tracked, planned, offline, friends) and
 * reports taps and bike picks to a Listener. fetchBikes loads bikes from the web service or, when
 * the device is offline or the cache is still fresh, from the local database. Both paths feed
 * showBikes on the main thread, which builds or refills the GarageAdapter. A failed online fetch
 * starts an offline fetch and also shows an error snackbar. Both fetches share one
 * CompositeDisposable and the adapter field, and onDestroyView resets both.
 */
package com.cyvono.rever.ui.feed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.databinding.FragmentMyRidesMenuBinding;
import com.cyvono.rever.events.listeners.OnBikeClickListener;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.BikeUtils;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MyRidesMenuFragment extends ReverFragment implements OnBikeClickListener {

    private FragmentMyRidesMenuBinding binding;
    /**
     * Shared by both fetch pipelines. onDestroyView calls clear rather than dispose because a
     * disposed CompositeDisposable would dispose every later add at once, which would break
     * fetches from a recreated view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Listener listener;
    /**
     * Null until the first showBikes of a view. It is reset in onDestroyView so that the next view
     * binds a fresh adapter to its own RecyclerView.
     */
    private GarageAdapter garageAdapter = null;

    // Static entry points of the listener and Rx helper classes.
    static void onFriendsIconClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFriendsIconClick(view);
    }

    static void onFriendsArrowClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFriendsArrowClick(view);
    }

    static void onCloseClick(MyRidesMenuFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    static void onFavoritesTextClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFavoritesTextClick(view);
    }

    static void onOfflineIconClick(MyRidesMenuFragment fragment, View view) {
        fragment.onOfflineIconClick(view);
    }

    static void onFavoritesArrowClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFavoritesArrowClick(view);
    }

    static void onOfflineArrowClick(MyRidesMenuFragment fragment, View view) {
        fragment.onOfflineArrowClick(view);
    }

    static void onFavoritesIconClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFavoritesIconClick(view);
    }

    static void onFriendsTextClick(MyRidesMenuFragment fragment, View view) {
        fragment.onFriendsTextClick(view);
    }

    static void onPlannedArrowClick(MyRidesMenuFragment fragment, View view) {
        fragment.onPlannedArrowClick(view);
    }

    static void onOfflineTextClick(MyRidesMenuFragment fragment, View view) {
        fragment.onOfflineTextClick(view);
    }

    static void onPlannedIconClick(MyRidesMenuFragment fragment, View view) {
        fragment.onPlannedIconClick(view);
    }

    static void onPlannedTextClick(MyRidesMenuFragment fragment, View view) {
        fragment.onPlannedTextClick(view);
    }

    static void onTrackedArrowClick(MyRidesMenuFragment fragment, View view) {
        fragment.onTrackedArrowClick(view);
    }

    static void onTrackedIconClick(MyRidesMenuFragment fragment, View view) {
        fragment.onTrackedIconClick(view);
    }

    static void onTrackedTextClick(MyRidesMenuFragment fragment, View view) {
        fragment.onTrackedTextClick(view);
    }

    /**
     * Passes through the Pair from the instance method, which is false plus the unchanged delta.
     */
    static Pair<Boolean, Integer> onScrollDelta(MyRidesMenuFragment fragment, int deltaY, int scrollY) {
        return fragment.onScrollDelta(deltaY, scrollY);
    }

    static void showOnlineLoading(MyRidesMenuFragment fragment, Disposable disposable) {
        fragment.showOnlineLoading(disposable);
    }

    static void showOfflineLoading(MyRidesMenuFragment fragment, Disposable disposable) {
        fragment.showOfflineLoading(disposable);
    }

    static void hideOfflineLoading(MyRidesMenuFragment fragment) {
        fragment.hideOfflineLoading();
    }

    static void onOfflineBikesLoaded(MyRidesMenuFragment fragment, List<Bike> bikes) {
        fragment.onOfflineBikesLoaded(bikes);
    }

    static void onOfflineFetchFailed(MyRidesMenuFragment fragment, Throwable throwable) {
        fragment.onOfflineFetchFailed(throwable);
    }

    private void fetchBikesOffline() {
        // The database read runs on the io scheduler and the list mapping on computation.
        // observeOn(mainThread) comes before the callbacks because showBikes and the loading flag
        // touch views. doOnSubscribe sits below subscribeOn, so it runs on the thread that
        // subscribes.
        compositeDisposable.add(Single.fromCallable(MyRidesMenuFragment::loadOfflineBikes)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new MyRidesMenuFragmentListMapper())
                .map(bikes -> (List<Bike>) bikes)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new MyRidesMenuRefreshAction(this))
                .doOnSubscribe(new MyRidesMenuLoadingConsumer(this))
                .subscribe(new MyRidesMenuListConsumer(this), new MyRidesMenuFetchErrorConsumer(this))
        );
    }

    private void fetchBikesOnline() {
        // fetchUsersBikes has a completion signal, so it is not a Single. doOnError runs before
        // the subscriber's error callback, so a failure loads cached bikes and then shows the
        // error message. Loading is hidden only on completion; on error, the offline pipeline
        // started by doOnError handles its own loading state.
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchUsersBikes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(MyRidesMenuFragment::prepareOnlineBikes)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onOnlineFetchComplete)
                .doOnError(this::onOnlineFetchError)
                .doOnSubscribe((Consumer<Disposable>) new MyRidesMenuDisposableConsumer(this))
                .subscribe(this::onOnlineBikesFetched, this::onOnlineFetchFailed)
        );
    }

    private void hideLoading() {
        binding.setIsLoading(false);
    }

    /**
     * Online and offline loading share one binding flag, so either path can clear what the other
     * set.
     */
    private void hideOfflineLoading() {
        hideLoading();
    }

    /**
     * The disposable is ignored because the subscription is already tracked by
     * compositeDisposable.
     */
    private void showOnlineLoading(Disposable disposable) {
        showLoading();
    }

    private void onOnlineFetchComplete() {
        hideLoading();
    }

    /**
     * Fallback to the local database; the error itself is reported separately by
     * onOnlineFetchFailed.
     */
    private void onOnlineFetchError(Throwable throwable) {
        fetchBikesOffline();
    }

    /**
     * ErrorUtils turns the throwable into a text message for a snackbar on the hosting activity.
     */
    private void onOnlineFetchFailed(Throwable throwable) {
        showMessage(ErrorUtils.parseError(throwable));
    }

    private void onOnlineBikesFetched(List<Bike> bikes) {
        showBikes(bikes);
        // Stores the current time as epoch milliseconds, and only after a successful online load.
        ReverApp.getInstance().getAccountManager().getAccountSettings().setLastUserBikesFetchTime(Calendar.getInstance().getTime().getTime());
    }

    private void onOfflineFetchFailed(Throwable throwable) {
        showMessage(ErrorUtils.parseError(throwable));
    }

    private void showOfflineLoading(Disposable disposable) {
        showLoading();
    }

    private void onOfflineBikesLoaded(List<Bike> bikes) {
        showBikes(bikes);
    }

    /**
     * Runs on the computation scheduler and changes the collection's own list in place. Sorting
     * comes first, then the sync to the local database, and inactive bikes are dropped only after
     * that. So inactive bikes are still synced even when the garage hides them.
     */
    private static List<Bike> prepareOnlineBikes(BikeCollection bikeCollection) {
        // Sort bikes and sync them with the local database
        Collections.sort(bikeCollection.getBikeList(), BikeUtils.bikeComparator);
        BikeUtils.syncWithLocalDb(bikeCollection.getBikeList());

        // Remove inactive bikes unless the settings show them
        if (!ReverApp.getInstance().getAccountManager().getAccountSettings().getShowInactiveGarage()) {
            BikeUtils.removeInactive(bikeCollection.getBikeList());
        }

        return bikeCollection.getBikeList();
    }

    private static List<Bike> loadOfflineBikes() {
        // Runs on the io scheduler through fromCallable; reads the stored bikes of the signed-in
        // user's id.
        return Bike.getUserBikes(ReverApp.getInstance().getAccountManager().getMyId());
    }

    /**
     * Same in-place sort and inactive filter as the online path but without the database sync, and
     * it returns the same list instance it was given.
     */
    static List<Bike> prepareOfflineBikes(List<Bike> bikes) {
        Collections.sort(bikes, BikeUtils.bikeComparator);

        if (!ReverApp.getInstance().getAccountManager().getAccountSettings().getShowInactiveGarage()) {
            BikeUtils.removeInactive(bikes);
        }

        return bikes;
    }

    private void onFriendsArrowClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Friends);
    }

    private void onCloseClick(View view) {
        if (listener != null) listener.onHideMyRidesMenu();
    }

    private void onOfflineIconClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Offline);
    }

    private void onFavoritesIconClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Favorites);
    }

    private void onFavoritesTextClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Favorites);
    }

    private void onTrackedTextClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Tracked);
    }

    private void onOfflineArrowClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Offline);
    }

    private void onTrackedIconClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Tracked);
    }

    private void onTrackedArrowClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Tracked);
    }

    private void onFriendsIconClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Friends);
    }

    private void onOfflineTextClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Offline);
    }

    private void onPlannedTextClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Planned);
    }

    private void onFavoritesArrowClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Favorites);
    }

    private void onFriendsTextClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Friends);
    }

    private void onPlannedIconClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Planned);
    }

    /**
     * Hides the menu only when all three conditions hold. For example, with a fling slop of 24,
     * deltaY -30 and scrollY 0, it stops scrolling and hides. deltaY -10 or scrollY 50 does
     * nothing. In every case it returns false with the delta unchanged.
     */
    private Pair<Boolean, Integer> onScrollDelta(int deltaY, int scrollY) {
        Timber.d("deltaY = %d, scrollY = %d", deltaY, scrollY);

        // Hide the menu when the delta passes the fling slop while the scroll view is at the top
        if (deltaY < -binding.scrollView.getFlingSlop() && listener != null && scrollY <= 0) {
            // Stops the scroll before the listener hides the menu, so the view does not keep
            // moving while it closes.
            binding.scrollView.stopScrolling();
            listener.onHideMyRidesMenu();
        }

        return new Pair<>(false, deltaY);
    }

    private void onPlannedArrowClick(View view) {
        onClickFilter(FeedPresenter.MyRidesFilter.Planned);
    }

    private void showBikes(List<Bike> bikeList) {
        // The adapter and layout manager are created only on the first load of each view. Later loads,
        // including an offline fallback after an online attempt, only replace the adapter's bikes.
        if (garageAdapter == null) {
            garageAdapter = new GarageAdapter(bikeList, this);
            binding.rvGarage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvGarage.setAdapter(garageAdapter);
        } else {
            garageAdapter.setBikes(bikeList);
        }
    }

    private void showLoading() {
        binding.setIsLoading(true);
    }

    private void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, getActivity());
    }

    private void onClickFilter(FeedPresenter.MyRidesFilter filter) {
        // Non-vehicle filters carry -1 as the bike id and null as the name; only onBikeClick
        // passes real values.
        if (listener != null) listener.onSelectedMyRidesFilter(filter, -1, null);
    }

    /**
     * Goes offline when there is no network, or when the call is not forced and the cache is not
     * stale. For example: online, force false and a fresh cache loads offline. Online with force
     * true loads online. No network loads offline even with force true.
     */
    public void fetchBikes(boolean force) {
        if (!Common.isOnline(getContext())
                || (!force && !ReverApp.getInstance().getAccountManager().getAccountSettings().isUserBikesCacheStale())) {
            fetchBikesOffline();
            return;
        }

        fetchBikesOnline();
    }

    @Override
    public void onBikeClick(Bike bike) {
        // The listener is optional, so taps before setListener are dropped.
        if (listener != null)
            listener.onSelectedMyRidesFilter(FeedPresenter.MyRidesFilter.Vehicle, bike.getRemoteId(), bike.getName());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, and fetchBikes runs only at the end because the loading
        // flag and adapter need the inflated views.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentMyRidesMenuBinding.inflate(inflater);
        binding.clRoot.setOnClickListener(new MyRidesMenuFragmentClickListener(this));
        binding.scrollView.setListener(new MyRidesMenuFragmentScrollInterceptor(this));
        User user = ReverApp.getInstance().getAccountManager().getUser();
        // Without a user the name field keeps whatever the layout sets.
        if (user != null)
            binding.tvMyName.setText(user.firstName + " " + user.lastName);
        // Each of the five rows wires its icon, text and arrow separately, and each listener
        // instance holds this fragment to reach the static entry points.
        binding.ivMyFavorites.setOnClickListener(new MyRidesMenuFragmentShareListener(this));
        binding.tvMyFavorites.setOnClickListener(new MyRidesMenuFragmentOpenListener(this));
        binding.ivMyFavoritesArrow.setOnClickListener(new MyRidesMenuFragmentRemoveListener(this));
        binding.ivMyTracked.setOnClickListener(new MyRidesMenuTrackedIconClickListener(this));
        binding.tvMyTracked.setOnClickListener(new MyRidesMenuTrackedTextClickListener(this));
        binding.ivMyTrackedArrow.setOnClickListener(new MyRidesMenuTrackedArrowClickListener(this));
        binding.ivMyPlanned.setOnClickListener(new MyRidesMenuPlannedIconClickListener(this));
        binding.tvMyPlanned.setOnClickListener(new MyRidesMenuPlannedTextClickListener(this));
        binding.ivMyPlannedArrow.setOnClickListener(new MyRidesMenuFragmentTapListener(this));
        binding.ivMyOffline.setOnClickListener(new MyRidesMenuFragmentPressListener(this));
        binding.tvMyOffline.setOnClickListener(new MyRidesMenuFragmentToggleListener(this));
        binding.ivMyOfflineArrow.setOnClickListener(new MyRidesMenuFragmentSelectListener(this));
        binding.ivMyFriends.setOnClickListener(new MyRidesMenuFragmentActionListener(this));
        binding.tvMyFriends.setOnClickListener(new MyRidesMenuFragmentSwipeListener(this));
        binding.ivMyFriendsArrow.setOnClickListener(new MyRidesMenuFragmentCheckListener(this));
        // Each new view reloads without forcing, so a fresh cache is read from the database
        // instead of the network.
        fetchBikes(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels running fetches so their callbacks do not touch a destroyed view.
        compositeDisposable.clear();
        garageAdapter = null;
        super.onDestroyView();
    }

    public void resetScrollView() {
        // binding is null until onCreateView has run, so calls before then do nothing.
        if (binding == null) return;
        binding.scrollView.setScrollY(0);
    }

    /**
     * May be null; every callback checks for null before using it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the menu: a filter pick, where bikeId and bikeName are set only for the
     * Vehicle filter, and a request to hide the menu.
     */
    public interface Listener {
        void onSelectedMyRidesFilter(FeedPresenter.MyRidesFilter filter, long bikeId, String bikeName);

        void onHideMyRidesMenu();
    }
}
