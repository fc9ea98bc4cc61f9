/*
 * Links the POI list view to location updates. Each location reported by the location manager
 * starts a fetch of places in one fixed category near that position, and the result goes to the
 * view. The fetch runs on the io scheduler and delivers on the main thread. The loading indicator
 * is shown when the fetch is subscribed and hidden when it ends. The view must call onStart to
 * begin updates and onStop to end them.
 */
package com.cyvono.rever.ui.main_connected.poi.list;

import android.content.Context;
import android.location.Location;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.repository.FetchPlacesRepository;
import com.cyvono.rever.data.repository.impl.FetchPlacesRepositoryImpl;
import com.cyvono.rever.manager.MySpinLocationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class POIListPresenter extends Presenter<POIListView> implements MySpinLocationManager.LocationListener {

    private MySpinLocationManager manager;
    private FetchPlacesRepository repository = new FetchPlacesRepositoryImpl();
    private Context context;
    /**
     * Category sent to the repository, converted to the string "57".
     */
    private static final int CATEGORY_ID = 57;

    public POIListPresenter(Context context) {
        manager = new MySpinLocationManager(context);
        this.context = context;
    }

    @Override
    public void onChange(Location location) {
        // Each location change starts a new fetch whose subscription joins compositeDisposable;
        // doFinally hides the loading indicator after success, error or disposal.
        compositeDisposable.add(repository.getFetchPlaces(CATEGORY_ID + "", location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> getMvpView().hideLoading())
                .subscribe(placesCollection -> {
                            // A null collection leaves the view unchanged; an empty one tells the
                            // view through emptyList.
                            if (placesCollection != null) {
                                if (!placesCollection.getPlaces().isEmpty()) {
                                    getMvpView().fillList(placesCollection);
                                } else {
                                    getMvpView().emptyList();
                                }
                            }
                        },
                        throwable -> getMvpView().showMessage(throwable.getMessage())
                )
        );
    }

    public void onPOIClick(PlaceData poiData) {
        getMvpView().openPOIMap(poiData);
    }

    public void onStart() {
        // The client is built and tracking started before this presenter registers as the listener
        // for location changes.
        manager.buildGoogleApiClient();
        manager.start();
        manager.setLocationListener(this);
    }

    public void onStop() {
        manager.stop();
    }

}
