/*
 * Loads the user's favorite rides from the web service in pages of 20 and reports results to a
 * ConnectedFavoritesView. fetchFavorites loads the current page with a loading indicator and
 * reports an empty first result as an empty list. loadMore advances the page counter before each
 * request and steps it back on failure, so a retry asks for the same page. The page size also
 * marks the end of paging: a page with fewer than 20 rides means no more remain. Every
 * subscription goes into compositeDisposable from the base Presenter.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import android.content.Context;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConnectedFavoritesPresenter extends Presenter<ConnectedFavoritesView> {
    private Context context;
    /**
     * This is the 1-based page number that the next request sends, and it is changed only by
     * loadMore.
     */
    private int page = 1;
    private static final int ITEMS_PER_PAGE = 20;


    public ConnectedFavoritesPresenter(Context context) {
        this.context = context;
    }

    private Observable<FeedRideCollection> fetchMyPlannedRides() {
        return ReverWebService.getInstance().getService().getFavoriteRides(page, ITEMS_PER_PAGE);
    }

    public void fetchFavorites() {
        // This requests whatever page the field holds, which is 1 on a new presenter, with work on
        // the io scheduler and results on the main thread.
        compositeDisposable.add(fetchMyPlannedRides()
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getView().showLoading();
                })
                .doFinally(() -> getView().hideLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        myRideCollection -> {
                            if(myRideCollection.getRemoteRideCollection().isEmpty()) {
                                getView().emptyList();
                                return;
                            }
                            getView().addFavorites(myRideCollection.getRemoteRideCollection());
                        },
                        throwable -> {
                            // Errors only show a message; the loading flag is still cleared by
                            // doFinally.
                            getView().showMessage(throwable.getMessage());
                        }
                )
        );
    }

    public void loadMore() {
        // The counter is incremented first, so the request asks for the next page: for example,
        // after page 1 this fetches page 2.
        page++;
        compositeDisposable.add(fetchMyPlannedRides()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        myRideCollection -> {
                            getView().addFavorites(myRideCollection.getRemoteRideCollection());
                            // A full page of 20 leaves load-more enabled; with 7 rides on page 2,
                            // the footer switches to its end state and no further loads are
                            // requested.
                            if (myRideCollection.getRemoteRideCollection().size() < ITEMS_PER_PAGE) {
                                getView().showLoadMoreEnd();
                            } else {
                                getView().showLoadMoreComplete();
                            }
                        },
                        throwable -> {
                            // This rolls the counter back, so after a failed page 3 the next
                            // attempt requests page 3 again rather than 4.
                            page--;
                            getView().showLoadMoreFail();
                        }
                )
        );
    }

    public void onRideClicked(FeedRide remoteRide) {
        getView().onRideClicked(remoteRide);
    }
}
