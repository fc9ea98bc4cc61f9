/*
 * Turns a query into a list of destinations, each with its distance from the user's location. A
 * query in "latitude,longitude" form becomes one destination at once. Any other query goes to the
 * geocoding search on an IO thread, and the matches come back on the main thread. The static
 * currentConstraint, shared by all instances, holds the last query so that an identical repeat is
 * skipped; it is cleared on construction, on detach and on failure so the next identical query
 * runs again. Starting a new request disposes the previous one, so only one stays live.
 */
package com.cyvono.rever.ui.navigation.destination_search;

import android.location.Location;

import com.mapbox.geocoder.service.models.GeocoderFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Destination;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

class DestinationSearchPresenter extends Presenter<DestinationSearchMvpView> {

    /**
     * Last query sent by any presenter instance; cleared when a presenter is created or detached,
     * or when a search fails.
     */
    public static String currentConstraint = "";

    private String mapboxToken;
    /**
     * Built once from the account's imperial setting, so later changes to that setting aren't
     * picked up by this presenter.
     */
    private MetricsHelper metricsHelper;
    private Disposable searchDisposable;
    private Location currentLocation;

    DestinationSearchPresenter(Location currentLocation) {
        this.currentLocation = currentLocation;
        currentConstraint = "";
        mapboxToken = ReverApp.getInstance().getString(R.string.map_box_token);
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    @Override
    public void detachView() {
        if(searchDisposable != null) {
            searchDisposable.dispose();
        }
        currentConstraint = "";

        super.detachView();
    }

    void searchDestinations(String stringToSearch) {
        // A query equal to the last one is ignored.
        if (currentConstraint.equals(stringToSearch)) {
            return;
        }

        // Recorded before the request starts, so repeats sent while it is still running are
        // dropped too.
        currentConstraint = stringToSearch;

        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        // For example, "48.85,2.35" splits into two numbers and yields one destination named by
        // the raw text. "Paris, France" also splits in two but fails to parse, so it falls through
        // to the geocoder. "1,2,3" has three parts and goes to the geocoder as well.
        String[] latAndLongt = stringToSearch.split(",");
        if (latAndLongt.length == 2) {
            try {
                double lat = Double.parseDouble(latAndLongt[0]);
                double longt = Double.parseDouble(latAndLongt[1]);

                ArrayList<Destination> destinations = new ArrayList<>();
                destinations.add(new Destination(stringToSearch, stringToSearch, getDistance(lat, longt), lat, longt, 0));
                getMvpView().showDestinations(destinations);
                return;
            } catch (NumberFormatException ignored){}
        }

        searchDisposable = ReverWebService.getInstance().getService()
                .searchPlace(stringToSearch, mapboxToken, Locale.getDefault().getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .subscribe(response -> {
                            ArrayList<Destination> destinations = new ArrayList<>();
                            for (GeocoderFeature geocoderFeature : response.getFeatures()) {
                                Destination destination = new Destination(
                                        geocoderFeature.getPlaceName(),
                                        geocoderFeature.getText(),
                                        getDistance(geocoderFeature.getLatitude(), geocoderFeature.getLongitude()),
                                        geocoderFeature.getLatitude(),
                                        geocoderFeature.getLongitude(),
                                        0
                                );
                                destinations.add(destination);
                            }

                            getMvpView().hideLoading();
                            getMvpView().showDestinations(destinations);
                        },
                        throwable -> {
                            // Clearing the last query lets the user retry the same text after an
                            // error.
                            currentConstraint = "";
                            getMvpView().showMessage(ErrorUtils.parseError(throwable));
                            getMvpView().hideLoading();
                        });
    }

    private String getDistance(double latitude, double longitude){
        // Without a known location every distance is the string "0". Otherwise the distance is
        // rounded to one decimal place and then converted by metricsHelper for display.
        if(currentLocation == null){
            return "0";
        }

        return metricsHelper.convertDistance(Common.round(Common.calculateDistance(latitude, longitude,
                currentLocation.getLatitude(), currentLocation.getLongitude()), 1));
    }
}
