/*
 * Loads the user's planned rides page by page from ReverWebService and pushes them to
 * ConnectedMyRidesView. fetchMyRides requests the current page while the loading indicator is
 * shown. loadMore advances the shared page counter before requesting and rolls it back on failure.
 * Requests run on the io scheduler and results arrive on the main thread. Each subscription is
 * added to compositeDisposable from Presenter.
 */
package com.cyvono.rever.ui.main_connected.my_rides;

import android.content.Context;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.RemoteRide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ConnectedMyRidesPresenter extends Presenter<ConnectedMyRidesView> {

    /**
     * Sent to the server as the page size, and also used as the threshold that marks the last
     * page.
     */
    private static final int ITEMS_PER_PAGE = 20;

    /**
     * One-based page number, read by fetchMyPlannedRides whenever it builds a request.
     */
    private int page = 1;

    private Context context;

    public ConnectedMyRidesPresenter(Context context) {
        this.context = context;
    }

    public void onStart() {
    }

    public void fetchMyRides() {
        compositeDisposable.add(fetchMyPlannedRides()
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading();
                })
                .doFinally(() -> getMvpView().hideLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rides -> {
                            // An empty first page switches the view to its empty-list focus state
                            // instead of appending.
                            if (rides.isEmpty()) {
                                getMvpView().emptyList();
                            } else {
                                getMvpView().addMyRides(rides);
                            }
                        },
                        error -> getMvpView().showMessage(error.getMessage())
                )
        );
    }

    public void loadMore() {
        // Incremented first because the request reads page when it is built. On error it is
        // decremented, so a retry after a failed page 2 asks for page 2 again.
        page++;
        compositeDisposable.add(fetchMyPlannedRides()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rides -> {
                            getMvpView().addMyRides(rides);
                            // A short page ends paging. For example, 13 rides is fewer than 20, so
                            // showLoadMoreEnd is called. A full 20 allows another load, which may
                            // come back empty.
                            if (rides.size() < ITEMS_PER_PAGE) {
                                getMvpView().showLoadMoreEnd();
                            } else {
                                getMvpView().showLoadMoreComplete();
                            }
                        },
                        error -> {
                            page--;
                            getMvpView().showLoadMoreFail();
                        }
                )
        );
    }

    private Observable<ArrayList<RemoteRide>> fetchMyPlannedRides() {
        return ReverWebService.getInstance().getService().getPlannedMineRides(page, (long) ITEMS_PER_PAGE);
    }

    public void onRideClicked(RemoteRide ride) {
        // Passes the ride's remote id and its update time in epoch milliseconds.
        getMvpView().openMainView(ride.getRemoteId(), ride.getUpdatedAt().getTime());
    }
}
