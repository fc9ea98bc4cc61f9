/*
 * Loads discover places for one filter, preferring a per-filter file cache and falling back to the
 * web service, then reports the list through a Handler. fetchPlaces chooses between cache and
 * network. getFilter runs the request pipeline, which converts the response with toDiscoverPlaces,
 * writes the cache with saveDiscoverPlaces and ends in onPlacesReceived or onPlacesError. The
 * singleton keeps an isSyncing flag and the current Disposable so that one network fetch is
 * outstanding at a time; cancelFetch clears both. Each filter's last-fetch time in account
 * settings is set to -1 when a fetch starts and to the current time on success.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.DiscoverFilterRVAdapter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.DiscoverPlace;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiscoverManager {
    private static DiscoverManager instance;
    /**
     * True from getFilter until the result callback, the error callback or cancelFetch runs; while
     * it is true, fetchPlaces returns without calling the handler at all.
     */
    private boolean isSyncing;
    private Disposable fetchDisposable = null;

    private DiscoverManager() {
        isSyncing = false;
    }

    public static DiscoverManager getInstance() {
        if(instance == null) {
            synchronized (DiscoverManager.class) {
                instance = new DiscoverManager();
            }
        }

        return instance;
    }

    /**
     * Disposing stops the pipeline, so neither handler callback runs for the cancelled request,
     * and the filter's last-fetch time stays at the -1 written when the fetch started.
     */
    public void cancelFetch() {
        if(fetchDisposable != null) {
            fetchDisposable.dispose();
            fetchDisposable = null;
        }
        isSyncing = false;
    }

    public void fetchPlaces(final DiscoverFilterRVAdapter.DiscoverFilter filter, Handler handler) {
        if(isSyncing) {
            return;
        }

        boolean isOnline = Common.isOnline(ReverApp.getInstance().getApplicationContext());
        List<DiscoverPlace> places = null;

        // Only the online case checks staleness, so offline a stale cache file is still served.
        if(isOnline &&
                ReverApp.getInstance().getAccountManager().getAccountSettings().isDiscoverCacheStale(filter.getIndex())) {
            getFilter(filter, handler);
        } else {
            places = DiscoverPlace.readFromFile(filter.getNameForLogging());
            if(places != null) {
                // This path calls the handler on the caller's thread before fetchPlaces returns,
                // and leaves isSyncing and the fetch time unchanged.
                handler.onFilterReceived(places);
            } else if(isOnline){
                getFilter(filter, handler);
            } else {
                handler.onFilterFailed(new Exception("Not online."));
            }
        }
    }

    /**
     * Called only from fetchPlaces, after its isSyncing check, so the flag is set here for the
     * whole request.
     */
    private void getFilter(final DiscoverFilterRVAdapter.DiscoverFilter filter, final Handler handler) {
        isSyncing = true;

        if(fetchDisposable != null) {
            fetchDisposable.dispose();
            fetchDisposable = null;
        }

        // Writing -1 before the request means a fetch that fails or is cancelled leaves no real
        // fetch time for this filter; only onPlacesReceived records one.
        ReverApp.getInstance().getAccountManager().getAccountSettings().setLastDiscoverFetchTime(filter.getIndex(), -1);
        ReverApp.getInstance().getAccountManager().saveSettings();

        // Joins the category ids with commas, so {3, 7, 12} becomes "3,7,12" and an empty array
        // gives an empty string.
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for(int id : filter.getCategoryIds()) {
            if(!first) sb.append(',');
            if(first) first = false;
            sb.append(id);
        }

        // Conversion runs on computation, the cache write on io, and the handler call on the main
        // thread. The cache is written before the handler sees the places, and a save failure
        // reaches onPlacesError.
        // The whole world (top-left and bottom-right corners): places are cached per filter, not per area.
        fetchDisposable = ReverWebService.getInstance().getService().fetchPlaces(sb.toString(), "90,-180", "-90,180")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(placesCollection -> toDiscoverPlaces(filter, placesCollection))
                .observeOn(Schedulers.io())
                .map(discoverPlaces -> saveDiscoverPlaces(filter, discoverPlaces))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(discoverPlaces -> onPlacesReceived(handler, filter, discoverPlaces), throwable -> onPlacesError(handler, throwable));
    }

    /**
     * Builds one DiscoverPlace per PlaceData in response order and returns them in a raw List.
     */
    static List toDiscoverPlaces(DiscoverFilterRVAdapter.DiscoverFilter filter, PlacesCollection placesCollection) throws Exception {
        List placeArr = new ArrayList();
        for(PlaceData place : placesCollection.getPlaces()) {
            DiscoverPlace dp = new DiscoverPlace();
            placeArr.add(dp);

            // Coordinates come from location when it is present, otherwise from startLocation.
            if(place.getAttributes().getLocation() != null) {
                dp.latitude = place.getAttributes().getLocation().getLat();
                dp.longitude = place.getAttributes().getLocation().getLon();
            } else {
                dp.latitude = place.getAttributes().getStartLocation().getLat();
                dp.longitude = place.getAttributes().getStartLocation().getLon();
            }
            dp.name = place.getAttributes().getName();
            dp.description = place.getAttributes().getDescription();
            dp.distance = place.getAttributes().getDistance();
            dp.duration = place.getAttributes().getDuration();
            dp.remoteId = place.getId();
            // mapImageUrl is set only when a map image link exists: the large link wins, otherwise
            // the map image URL goes through Common.getNewMapBoxUrl with 800 and 500.
            if(place.getPhotosLinks().getMapImage() != null) {
                if (place.getPhotosLinks().getLarge() != null) {
                    dp.mapImageUrl = place.getPhotosLinks().getLarge();
                } else {
                    dp.mapImageUrl = Common.getNewMapBoxUrl(place.getPhotosLinks().getMapImage(), 800, 500);
                }
            }

            // photoUrls collects, in order, each photo's own large image, then the large link of
            // the first included record with that photo's id and type photos or point_photos, then
            // the plain photo URL list, then imagePath. Null or empty strings are skipped except
            // for the included large link, and duplicates are kept.
            for (PlaceData photo : place.getPhotoData()) {
                if (photo.getImageLarge() != null && !photo.getImageLarge().isEmpty()) {
                    dp.photoUrls.add(photo.getImageLarge());
                }
                for (PlaceData included : placesCollection.getIncluded()) {
                    if (included.getId() == photo.getId() && (included.getType().equals("photos") || included.getType().equals("point_photos"))) {
                        dp.photoUrls.add(included.getPhotosLinks().getLarge());
                        break;
                    }
                }
            }
            if (!place.getPhotos().isEmpty()) {
                for (String photoUrl : place.getPhotos()) {
                    if (photoUrl != null && !photoUrl.isEmpty()) {
                        dp.photoUrls.add(photoUrl);
                    }
                }
            }
            if (place.getPhotosLinks().getImagePath() != null && !place.getPhotosLinks().getImagePath().isEmpty()) {
                dp.photoUrls.add(place.getPhotosLinks().getImagePath());
            }

            // categoryId becomes the filter id that matches the place: a point's single
            // categoryId, or any of a route's categoryIds. With several matches the last filter id
            // checked wins, so filter {2, 5} and route ids {5, 2} give 5; with no match the field
            // keeps its default.
            if(place.getType().equals("points")) {
                for(int i=0; i<filter.getCategoryIds().length; i++) {
                    if(filter.getCategoryIds()[i] == place.getAttributes().getCategoryId()) {
                        dp.categoryId = filter.getCategoryIds()[i];
                    }
                }
            } else if(place.getType().equals("routes") && place.getAttributes().getCategoryIds() != null) {
                for(int i=0; i<filter.getCategoryIds().length; i++) {
                    for(int j=0; j<place.getAttributes().getCategoryIds().length; j++) {
                        if(filter.getCategoryIds()[i] == place.getAttributes().getCategoryIds()[j]) {
                            dp.categoryId = filter.getCategoryIds()[i];
                        }
                    }
                }
            }
        }
        return placeArr;
    }

    /**
     * Writes the cache under the filter's logging name, the same key fetchPlaces reads back, and
     * passes the list on unchanged.
     */
    static List saveDiscoverPlaces(DiscoverFilterRVAdapter.DiscoverFilter filter, List places) throws Exception {
        DiscoverPlace.saveToFile(filter.getNameForLogging(), places);
        return places;
    }
    /**
     * isSyncing is cleared before the handler runs, so a fetch started from inside the handler is
     * not ignored; the fetch time, in epoch milliseconds, is saved only after the handler returns.
     */
    public void onPlacesReceived(Handler handler, DiscoverFilterRVAdapter.DiscoverFilter filter, List places) throws Exception {
        isSyncing = false;
        handler.onFilterReceived(places);
        ReverApp.getInstance().getAccountManager().getAccountSettings().setLastDiscoverFetchTime(filter.getIndex(), Calendar.getInstance().getTime().getTime());
        ReverApp.getInstance().getAccountManager().saveSettings();
    }

    /**
     * Clearing the flag lets a later fetchPlaces retry, and the fetch time keeps the -1 set at the
     * start.
     */
    public void onPlacesError(Handler handler, Throwable t) throws Exception {
        isSyncing = false;
        handler.onFilterFailed(t);
    }

    /**
     * Network results arrive on the main thread; cached results and the offline failure arrive on
     * the thread that called fetchPlaces.
     */
    public interface Handler {
        void onFilterReceived(List<DiscoverPlace> places);
        void onFilterFailed(Throwable t);
    }
}
