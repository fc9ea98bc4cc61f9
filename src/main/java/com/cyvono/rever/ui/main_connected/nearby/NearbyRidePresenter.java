/*
 * Turns device location updates into place lookups for one fixed category and passes the results
 * to the view. onStart builds the location client, starts it and registers this presenter as its
 * listener. onStop only stops the location manager. Each onChange subscribes a new request on the
 * io scheduler, delivers on the main thread and brackets it with the loading indicator. A pressed
 * place becomes an openNearby call with its id and update time.
 */
package com.cyvono.rever.ui.main_connected.nearby;

import android.content.Context;
import android.location.Location;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.repository.FetchPlacesRepository;
import com.cyvono.rever.data.repository.impl.FetchPlacesRepositoryImpl;
import com.cyvono.rever.manager.MySpinLocationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NearbyRidePresenter extends Presenter<NearbyRideView> implements MySpinLocationManager.LocationListener {
    /**
     * Sent to the repository as a string, for example "47".
     */
    private static final int CATEGORY_ID = 47;

    private MySpinLocationManager manager;
    private FetchPlacesRepository repository;
    private Context context;

    public NearbyRidePresenter(Context context) {
        this.context = context;
        repository = new FetchPlacesRepositoryImpl();
        manager = new MySpinLocationManager(context);
    }

    @Override
    public void onChange(Location location) {

        // Every location change starts a new request. Earlier requests are kept running, and each
        // non-empty result replaces the list.
        compositeDisposable
                .add(repository.getFetchPlaces(String.valueOf(CATEGORY_ID), location)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {
                            // Shows the spinner as the request is subscribed. Overlapping requests
                            // share one spinner, so the first to finish hides it.
                            getMvpView().showLoading();
                        })
                        .doFinally(() -> {
                            // doFinally hides the spinner after success, after error, or on
                            // disposal.
                            getMvpView().hideLoading();
                        })
                        .subscribe(placesCollection -> {
                                    // A null result changes nothing on screen. An empty list goes
                                    // to emptyList instead of fillList.
                                    if (placesCollection != null) {
                                        if (!placesCollection.getPlaces().isEmpty()) {
                                            getMvpView().fillList(placesCollection);
                                        } else {
                                            getMvpView().emptyList();
                                        }
                                    }
                                },
                                throwable -> {
                                    // Errors are reported as their raw message text.
                                    getMvpView().showMessage(throwable.getMessage());
                                }));
    }

    public void onNearbyClick(PlaceData placeData) {
        // The place's update timestamp is what the view receives as samplingTms.
        getMvpView().openNearby(placeData.getId(),placeData.getAttributes().getDateUpdateAt());
    }

    public void onStop() {
        manager.stop();
    }

    public void onStart() {
        // Runs on every start and restart, so the client is rebuilt each time updates resume.
        manager.buildGoogleApiClient();
        manager.start();
        manager.setLocationListener(this);
    }
}
