/*
 * Drives a participate screen that shows featured content and three kinds of search: a map of
 * events and communities in the visible region, and paged list and calendar searches. Map setup
 * waits for the map to load, centres the camera on the last known location (retrying every five
 * seconds until one exists) and then runs any map search requested before the map was ready. Each
 * new search first goes through clearSearch, which cancels pending requests, resets SearchState
 * and wipes markers and cached map results. Map results are cached in mapEvents and mapCommunities
 * so markers can be removed on pause and redrawn on resume.
 */
package com.cyvono.rever.ui.participate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.databinding.ItemParticipateInfoWindowBinding;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.PlacesMarkersManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DateUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ParticipatePresenter extends Presenter<ParticipateMvpView> implements
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraMoveListener {

    /**
     * Which search mode is active and which content types it includes; the defaults describe a map
     * search of events only. clearSearch sets every flag false before each start method sets its
     * own.
     */
    public static class SearchState {
        public boolean searchMap = true;
        public boolean searchList = false;
        public boolean searchCalendar = false;
        public boolean showChallenges = false;
        public boolean showEvents = true;
        public boolean showCommunities = false;
    }

    private final Context context;
    /**
     * Grey pin tinted to the orange_default colour once at construction; it becomes a map
     * descriptor only in initializeMap, after the maps library has been initialized.
     */
    private final Bitmap markerBitmap;
    private BitmapDescriptor markerBitmapDescriptor;
    private GoogleMap googleMap = null;
    /**
     * Markers currently on the map, kept so clearMarkers can remove each one.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Set just before the first camera move so onCameraMove can tell that programmatic move apart
     * from the user panning.
     */
    private boolean doingInitialMapMove = false;
    /**
     * True when startMapSearch ran before the map existed; setFirstPosition replays the search
     * once the camera has been placed.
     */
    private boolean initialMapSearchQueued = false;
    private final SearchState searchState = new SearchState();
    private final CompositeDisposable searchCompositeDisposable = new CompositeDisposable();
    private boolean isPaused = true;
    /**
     * Results of the last map search, kept apart from the markers so a pause can drop the markers
     * and a resume can redraw them without a new request.
     */
    private final List<Event> mapEvents = new ArrayList<>();
    private final List<Community> mapCommunities = new ArrayList<>();
    /**
     * Last page requested by list or calendar search; it is zero after clearSearch, so the first
     * request asks for page 1.
     */
    private int searchPage = 0;

    private static final int SEARCH_PAGE_SIZE = 10;
    private static final int MAP_PAGE_SIZE = 50;
    private static final float INITIAL_ZOOM = 8f;

    ParticipatePresenter(Context context) {
        this.context = context;
        int color = ContextCompat.getColor(context, R.color.orange_default);
        markerBitmap = PlacesMarkersManager.getColorizedBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.drawable.map_pin_grey),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void initWithView(ParticipateMvpView view) {
        super.initWithView(view);
    }

    /**
     * Runs only from the map-loaded callback set in requestMap. A failure to initialize the maps
     * library is logged and setup continues.
     */
    private void initializeMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            MapsInitializer.initialize(context);
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Error initializing maps.");
        }
        markerBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap);
        // The location dot is shown only when location permission is already granted.
        if (PermissionsManager.forceCheckLocationPermission(context)) {
            this.googleMap.setMyLocationEnabled(true);
        }
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setInfoWindowAdapter(new CustomInfoWindow(context));
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnInfoWindowClickListener(this);
        setFirstPosition();
    }

    /**
     * When no location is known, a five-second timer on the main thread calls this method again,
     * repeating until a location arrives; the timers are held in the base presenter's
     * compositeDisposable.
     */
    private void setFirstPosition() {
        if(googleMap == null) return;
        Location loc = ReverLocationManager.getInstance(context).getLocation();
        if (loc != null) {
            doingInitialMapMove = true;
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder()
                            .target(new LatLng(loc.getLatitude(), loc.getLongitude())).zoom(INITIAL_ZOOM).build()));
            // A search queued before the map existed runs only now, after the camera sits at the
            // user's location, so its visible-region bounds cover that area.
            if (initialMapSearchQueued && searchState.searchMap) {
                restoreMapSearch();
            }
        } else {
            // no location yet, try again in a few seconds
            compositeDisposable.add(Completable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::setFirstPosition));
        }
    }

    /**
     * Featured, challenge and community lists are each cut to at most 10 items off the main thread
     * and then shown on it; the loading indicator is hidden on both success and error, and errors
     * are only logged.
     */
    void loadFeaturedContent() {
        getMvpView().showLoading();
        compositeDisposable.add(ReverWebService.getInstance().getService().getFeaturedContent()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(featuredContent -> {
                    Common.trimList(featuredContent.featuredChallenges, 10);
                    Common.trimList(featuredContent.featuredCommunities, 10);
                    Common.trimList(featuredContent.featuredContent, 10);
                    return featuredContent;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().hideLoading())
                .subscribe(
                        featuredContent -> {
                            getMvpView().showFeaturedContent(featuredContent.featuredContent);
                            getMvpView().showChallenges(featuredContent.featuredChallenges);
                            getMvpView().showCommunities(featuredContent.featuredCommunities);
                        },
                        throwable -> {
                            Log.e(this.getClass().getSimpleName(), "Error fetching featured content.", throwable);
                        }
        ));
    }

    @Override
    public void onCameraMove() {
        // The first camera move after setFirstPosition only clears the flag; every later move,
        // such as a pan, shows the search control.
        if (doingInitialMapMove) {
            doingInitialMapMove = false;
        } else {
            getMvpView().setIsSearchVisible(true);
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The tag set by addEventMarkers or addCommunityMarkers decides which id goes to the view;
        // a marker with any other tag is ignored.
        if (marker.getTag() instanceof Event) {
            Event event = (Event) marker.getTag();
            getMvpView().onEventClicked(event.getEventId());
        } else if (marker.getTag() instanceof Community) {
            Community community = (Community) marker.getTag();
            getMvpView().onCommunityClicked(community.getId());
        }
    }

    /**
     * Pausing removes the markers but keeps mapEvents and mapCommunities; resuming redraws them
     * only while a map search is active.
     */
    void setPaused(boolean paused) {
        isPaused = paused;
        if (isPaused) {
            if (googleMap != null) {
                clearMarkers();
            }
        } else {
            if (googleMap != null && searchState.searchMap) {
                showMarkers();
            }
        }
    }

    @SuppressLint({"MissingPermission", "PotentialBehaviorOverride"})
    void requestMap(SupportMapFragment mapFragment) {
        // Initialization waits for the map-loaded callback rather than just map readiness, so the
        // projection's visible region is usable when a queued search runs.
        mapFragment.getMapAsync(googleMap ->
                googleMap.setOnMapLoadedCallback(() -> initializeMap(googleMap)));
    }

    /**
     * The requested types are stored after clearSearch has reset them, null is sent to the view
     * ahead of any results, and then page 1 is fetched.
     */
    void startListSearch(boolean searchChallenges, boolean searchEvents, boolean searchCommunities) {
        clearSearch();
        searchState.searchList = true;
        searchState.showChallenges = searchChallenges;
        searchState.showEvents = searchEvents;
        searchState.showCommunities = searchCommunities;
        getMvpView().addListContent(null);
        searchMoreList();
    }

    void startCalendarSearch(boolean searchChallenges, boolean searchEvents) {
        clearSearch();
        searchState.searchCalendar = true;
        searchState.showChallenges = searchChallenges;
        searchState.showEvents = searchEvents;
        getMvpView().addCalendarContent(null);
        searchMoreCalendar();
    }

    /**
     * The arguments are read before startMapSearch calls clearSearch, so the stored event and
     * community flags survive the reset.
     */
    void restoreMapSearch() {
        startMapSearch(searchState.showEvents, searchState.showCommunities);
    }

    void startMapSearch(boolean searchEvents, boolean searchCommunities) {
        clearSearch();
        searchState.searchMap = true;
        searchState.showEvents = searchEvents;
        searchState.showCommunities = searchCommunities;
        // With no map there are no bounds to search, so the request is only flagged and later
        // replayed from setFirstPosition.
        if (googleMap == null) {
            initialMapSearchQueued = true;
        } else {
            getMvpView().setIsMapLoading(true);
            getMvpView().setIsSearchVisible(false);
            // Both requests use the same two corners and ask for page 1 with up to 50 results;
            // each type is requested only when its flag is set.
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            String topLeft = getTopLeft(bounds);
            String bottomRight = getBottomRight(bounds);
            if (searchEvents) {
                searchCompositeDisposable.add(ReverWebService.getInstance().getService().getEventsForMap(topLeft, bottomRight, 1, (long) MAP_PAGE_SIZE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> getMvpView().setIsMapLoading(false))
                        .subscribe(
                                events -> {
                                    // Results are appended to the cache and drawn at once unless
                                    // paused; the cache was emptied by clearSearch, so
                                    // addEventMarkers draws only this response.
                                    mapEvents.addAll(events);
                                    addEventMarkers();
                                    Timber.d("got events for map");
                                },
                                throwable -> Log.e(this.getClass().getSimpleName(), "Error fetching events for map", throwable)
                        ));
            }
            if (searchCommunities) {
                searchCompositeDisposable.add(ReverWebService.getInstance().getService().getCommunitiesForMap(topLeft, bottomRight, 1, (long) MAP_PAGE_SIZE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> getMvpView().setIsMapLoading(false))
                        .subscribe(
                                communities -> {
                                    mapCommunities.addAll(communities.getCommunities());
                                    addCommunityMarkers();
                                    Timber.d("got communities for map");
                                },
                                throwable -> Log.e(this.getClass().getSimpleName(), "Error fetching communities for map", throwable)
                        ));
            }
        }
    }

    /**
     * North-west corner as "lat,lon": the north latitude with the west longitude. With northeast
     * (40.8, -73.9) and southwest (40.6, -74.1) this gives "40.8,-74.1".
     */
    private String getTopLeft(LatLngBounds bounds) {
        return bounds.northeast.latitude + "," + bounds.southwest.longitude;
    }

    /**
     * South-east corner, the south latitude with the east longitude; with the bounds above this
     * gives "40.6,-73.9".
     */
    private String getBottomRight(LatLngBounds bounds) {
        return bounds.southwest.latitude + "," + bounds.northeast.longitude;
    }

    /**
     * Each call advances searchPage and fetches that page, which the view appends to what it
     * already holds.
     */
    public void searchMoreList() {
        searchPage = searchPage + 1;
        getMvpView().setSearchIsLoading(true);
        String type = null;
        // Builds a comma-separated type list from the flags in a fixed order; for example,
        // challenges and communities without events give "challenge,community". When no flag is
        // set the type stays null.
        if (searchState.showChallenges) {
            type = "challenge";
        }
        if (searchState.showEvents) {
            type = type==null ? "event" : type+",event";
        }
        if (searchState.showCommunities) {
            type = type==null ? "community" : type+",community";
        }
        String finalType = type;
        searchCompositeDisposable.add(ReverWebService.getInstance().getService().getFeaturedContentForList(finalType, searchPage, (long) SEARCH_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().setSearchIsLoading(false))
                .subscribe(
                        participateSearchContent -> {
                            getMvpView().addListContent(participateSearchContent);
                            // A short page ends paging: with a page size of 10, a response holding
                            // 7 items, no data or no body at all makes the view show the end of
                            // the list.
                            if (participateSearchContent == null || participateSearchContent.data == null || participateSearchContent.data.size() < SEARCH_PAGE_SIZE) {
                                getMvpView().showEndOfList();
                            }
                        },
                        throwable -> Log.e(this.getClass().getSimpleName(), "Error fetching '" + finalType + "' for list", throwable)
                ));
    }

    /**
     * Pages the same way as searchMoreList, but only challenges and events can be requested; with
     * both flags set the type is "challenge,event".
     */
    public void searchMoreCalendar() {
        searchPage = searchPage + 1;
        getMvpView().setSearchIsLoading(true);
        String type = null;
        if (searchState.showChallenges) {
            type = "challenge";
        }
        if (searchState.showEvents) {
            type = type==null ? "event" : type+",event";
        }
        String finalType = type;
        searchCompositeDisposable.add(ReverWebService.getInstance().getService().getFeaturedContentForCalendar(finalType, searchPage, (long) SEARCH_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().setSearchIsLoading(false))
                .subscribe(
                        participateSearchContent -> {
                            getMvpView().addCalendarContent(participateSearchContent);
                            if (participateSearchContent == null || participateSearchContent.data == null || participateSearchContent.data.size() < SEARCH_PAGE_SIZE) {
                                getMvpView().showEndOfList();
                            }
                        },
                        throwable -> Log.e(this.getClass().getSimpleName(), "Error fetching '" + finalType + "' for calendar", throwable)
                ));
    }

    /**
     * Disposing pending search requests first keeps a late response from refilling the lists that
     * are cleared below. The method also resets paging and any queued map search.
     */
    private void clearSearch() {
        searchCompositeDisposable.clear();
        searchState.searchMap = false;
        searchState.searchList = false;
        searchState.searchCalendar = false;
        searchState.showChallenges = false;
        searchState.showEvents = false;
        searchState.showCommunities = false;
        clearMarkers();
        mapEvents.clear();
        mapCommunities.clear();
        getMvpView().clearSearch();
        initialMapSearchQueued = false;
        searchPage = 0;
    }

    /**
     * Removes every marker from the map; the cached map results are left untouched.
     */
    public void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    void showMarkers() {
        addEventMarkers();
        addCommunityMarkers();
    }

    /**
     * Nothing is drawn while paused; setPaused calls showMarkers on resume. Each marker is
     * anchored at its bottom centre so the pin tip sits on the location, and it is tagged with its
     * community for the info window and click handling.
     */
    void addCommunityMarkers() {
        if (isPaused) {
            return;
        }
        for (Community community : mapCommunities) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(community.getGeoLocation().lat,
                            community.getGeoLocation().lon))
                    .title(community.getTitle())
                    .icon(markerBitmapDescriptor)
                    .anchor(0.5f,1f));
            marker.setTag(community);
            markers.add(marker);
        }
    }

    /**
     * Same as addCommunityMarkers but for events; it runs over the whole mapEvents cache on every
     * call.
     */
    void addEventMarkers() {
        if (isPaused) {
            return;
        }
        for (Event event : mapEvents) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(event.getGeoLocation().lat,
                            event.getGeoLocation().lon))
                    .title(event.getTitle())
                    .icon(markerBitmapDescriptor)
                    .anchor(0.5f,1f));
            marker.setTag(event);
            markers.add(marker);
        }
    }

    /**
     * Builds the info window body for map markers: the title plus a short start date for events,
     * and the title with an empty date for communities.
     */
    private static class CustomInfoWindow implements GoogleMap.InfoWindowAdapter {

        private final Context context;

        public CustomInfoWindow(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the default window frame and uses getInfoContents for its body.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // The stored context must be an Activity, because its layout inflater is taken through
            // a cast.
            ItemParticipateInfoWindowBinding binding = ItemParticipateInfoWindowBinding.inflate(((Activity) context).getLayoutInflater());
            if (marker.getTag() instanceof Event) {
                Event event = (Event) marker.getTag();
                binding.tvName.setText(event.getTitle());
                binding.tvDate.setText(DateUtils.getDateShort(event.getStartAt()));
            } else if (marker.getTag() instanceof Community) {
                Community community = (Community) marker.getTag();
                binding.tvName.setText(community.getTitle());
                binding.tvDate.setText("");
            }
            return (binding.getRoot());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        searchCompositeDisposable.dispose();
    }

    public SearchState getSearchState() {
        return searchState;
    }

}
