/*
 * Builds a display model for a discovered route or point from server PlaceData, using one of two
 * constructors that read the data differently. The two-argument one validates its input and the
 * color first, and leaves an empty instance if any check fails. The three-argument one needs
 * attributes and a location present; it also collects photos from included records and picks a
 * category id shared with a DiscoverFilter. getPath then decodes encodedPath into Points, and
 * getPolyline wraps those as a LineString.
 */
package com.cyvono.rever.data.model;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.adapter.DiscoverFilterRVAdapter;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class DiscoverPlace {

    public String name = null;
    public String description = null;
    public String mapImageUrl = null;
    public List<String> photoUrls = new ArrayList<>();
    public boolean isFavorited = false;
    public boolean isCurated = false;
    public double latitude;
    public double longitude;
    /**
     * Stays -1 unless the filter constructor finds a category shared with the filter.
     */
    public int categoryId = -1;
    public long distance = 0;
    public String duration = null; // in hr min format
    public long remoteId = -1;
    public String encodedPath;
    public String color = null;
    public String creatorName = null;
    public String creatorAvatar = null;
    public long creatorId = -1;
    public float averageRating = 0;
    public HashSet<DiscoveryTag> tags = new HashSet<>();
    public boolean isPoint = false;

    MetricsHelper metricsHelper = new MetricsHelper();

    public DiscoverPlace() {}

    public DiscoverPlace(PlaceData placeData, String routeColor) {
        // An early return leaves every field at its default, e.g. latitude and longitude 0, so
        // hasLocation returns false.
        if (placeData == null || placeData.getAttributes() == null || EmptyUtils.isStringEmpty(routeColor)) {
            return;
        }

        // check the color
        if (!ViewUtils.INSTANCE.isValidColor(routeColor)) {
            // So color is assigned only after isValidColor has accepted it.
            return;
        }

        PlaceAttributes placeAttributes = placeData.getAttributes();

        // set location
        if (placeAttributes.getLocation() != null) {
            latitude = placeAttributes.getLocation().getLat();
            longitude = placeAttributes.getLocation().getLon();
        } else if (placeAttributes.getStartLocation() != null) {
            latitude = placeAttributes.getStartLocation().getLat();
            longitude = placeAttributes.getStartLocation().getLon();
        } else if (placeAttributes.getGeoLocation() != null && placeAttributes.getGeoLocation().length > 1) {
            longitude = placeAttributes.getGeoLocation()[0];
            latitude = placeAttributes.getGeoLocation()[1];
        }

        name = placeAttributes.getName();

        description = placeAttributes.getDescription();

        distance = placeAttributes.getDistance();

        remoteId = placeData.getId();

        encodedPath = placeAttributes.getEncodedPath();

        // set color
        color = routeColor;

        // average rating
        averageRating = placeAttributes.getRating();

        // favorited
        isFavorited = placeAttributes.isFavorited();

        // is curated
        isCurated = placeAttributes.isCurated();

        // isPoint
        isPoint = placeData.getType().equals("points");

        // duration
        if (placeAttributes.getRideTime() > 0) {
            // Converts ride time into an hr min string using the application context; a ride time
            // of zero or less leaves duration null.
            duration = MetricsHelper.convertDurationHrMin(ReverApp.getInstance().getApplicationContext(), placeAttributes.getRideTime());
        }

        // creator name
        if (placeAttributes.getCreatorName() != null) {
            creatorName = placeAttributes.getCreatorName();
        }

        // creator avatar
        if (placeAttributes.getCreatorAvatarUrl() != null) {
            creatorAvatar = placeAttributes.getCreatorAvatarUrl();
        }

        // creator id
        if (placeAttributes.getCreatorId() != -1) {
            creatorId = placeAttributes.getCreatorId();
        }
        // photos
        if (placeData.getPhotosLinks() != null) {
            // Route photos are added before point photos, which fixes their order in photoUrls.
            if (!EmptyUtils.isListEmpty(placeData.getPhotosLinks().getRoutePhotoUrls())) {
                photoUrls.addAll(placeData.getPhotosLinks().getRoutePhotoUrls());
            }
            if (!EmptyUtils.isListEmpty(placeData.getPhotosLinks().getPointPhotoUrls())) {
                photoUrls.addAll(placeData.getPhotosLinks().getPointPhotoUrls());
            }

            if (placeData.getPhotosLinks().getMapImage() != null) {
                // The large image is preferred; otherwise Common.getNewMapBoxUrl builds a URL from
                // mapImage with 800 and 500.
                if (placeData.getPhotosLinks().getLarge() != null) {
                    mapImageUrl = placeData.getPhotosLinks().getLarge();
                } else {
                    mapImageUrl = Common.getNewMapBoxUrl(placeData.getPhotosLinks().getMapImage(), 800, 500);
                }
            }
        }

        // set tags
        if (!EmptyUtils.isListEmpty(placeData.getTags())) {
            // tags is a HashSet, so duplicates collapse by DiscoveryTag equality and insertion
            // order is not kept.
            tags.addAll(placeData.getTags());
        }
    }

    /**
     * Requires non-null placeData, attributes and discoverFilter, plus startLocation whenever
     * location is null.
     */
    public DiscoverPlace(PlaceData placeData, PlacesCollection placesCollection, DiscoverFilterRVAdapter.DiscoverFilter discoverFilter) {

        if (placeData.getAttributes().getLocation() != null) {
            latitude = placeData.getAttributes().getLocation().getLat();
            longitude = placeData.getAttributes().getLocation().getLon();
        } else {
            latitude = placeData.getAttributes().getStartLocation().getLat();
            longitude = placeData.getAttributes().getStartLocation().getLon();
        }

        name = placeData.getAttributes().getName();
        description = placeData.getAttributes().getDescription();
        distance = placeData.getAttributes().getDistance();
        // Takes the server's duration string as is, rather than converting a ride time.
        duration = placeData.getAttributes().getDuration();
        remoteId = placeData.getId();
        encodedPath = placeData.getAttributes().getEncodedPath();
        averageRating = placeData.getAttributes().getRating();
        isFavorited = placeData.getAttributes().isFavorited();

        // photos
        if (placeData.getPhotosLinks() != null && placeData.getPhotosLinks().getMapImage() != null) {
            if (placeData.getPhotosLinks().getLarge() != null) {
                mapImageUrl = placeData.getPhotosLinks().getLarge();
            } else {
                mapImageUrl = Common.getNewMapBoxUrl(placeData.getPhotosLinks().getMapImage(), 800, 500);
            }
        }

        // Each photo record adds its imageLarge when non-empty. It then adds the large link of an
        // included record with the same id and type photos or point_photos, so one record can
        // contribute two URLs.
        if (!EmptyUtils.isListEmpty(placeData.getPhotoData())) {
            for (PlaceData placeIncludedData : placeData.getPhotoData()) {
                if (placeIncludedData.getImageLarge() != null && !placeIncludedData.getImageLarge().isEmpty()) {
                    photoUrls.add(placeIncludedData.getImageLarge());
                }
                // This inner scan stops at the first matching included record.
                for (PlaceData tempIncludedData : placesCollection.getIncluded()) {
                    if (tempIncludedData.getId() == placeIncludedData.getId() && (tempIncludedData.getType().equals("photos") || tempIncludedData.getType().equals("point_photos"))) {
                        photoUrls.add(tempIncludedData.getPhotosLinks().getLarge());
                        break;
                    }
                }
            }
        }

        // Null or empty URLs in the photo list are skipped.
        if (!placeData.getPhotos().isEmpty()) {
            for (String url : placeData.getPhotos()) {
                if (url != null && !url.isEmpty()) {
                    photoUrls.add(url);
                }
            }
        }

        // A non-empty imagePath is appended after all other photo URLs.
        if (placeData.getPhotosLinks() != null && placeData.getPhotosLinks().getImagePath() != null && !placeData.getPhotosLinks().getImagePath().isEmpty()) {
            photoUrls.add(placeData.getPhotosLinks().getImagePath());
        }

        // category
        if (placeData.getType().equals("points")) {
            // For points, categoryId becomes the filter id equal to the attribute's category id;
            // with no match it stays -1.
            for (int i = 0; i < discoverFilter.getCategoryIds().length; i++) {
                if (discoverFilter.getCategoryIds()[i] == placeData.getAttributes().getCategoryId()) {
                    categoryId = discoverFilter.getCategoryIds()[i];
                }
            }
        } else if (placeData.getType().equals("routes")) {
            // only if category is not null in attributes
            if (placeData.getAttributes().getCategoryIds() != null) {
                // go over the two arrays
                // you will find a common category
                for (int i = 0; i < discoverFilter.getCategoryIds().length; i++) {
                    // Every filter id is compared with every route id, and the last match wins.
                    // For example, filter [3, 7] with route [7, 3] ends at 7, because i=1 matches
                    // after i=0.
                    for (int j = 0; j < placeData.getAttributes().getCategoryIds().length; j++) {
                        if (discoverFilter.getCategoryIds()[i] == placeData.getAttributes().getCategoryIds()[j]) {
                            categoryId = discoverFilter.getCategoryIds()[i];
                        }
                    }
                }
            }
        }

    }

    public Point getLocation() {
        return Point.fromLngLat(longitude, latitude);
    }

    public List<Point> getPath() {
        if (!EmptyUtils.isStringEmpty(encodedPath)) {
            // Decodes at precision 5, the common encoded-polyline scale; an empty path gives an
            // immutable empty list.
            return PolylineUtils.decode(encodedPath, 5);
        } else {
            return Collections.emptyList();
        }
    }

    public LineString getPolyline() {
        return LineString.fromLngLats(getPath());
    }

    public Boolean hasLocation() {
        // True only when both coordinates are nonzero, since 0 is the unset default; latitude 37.8
        // with longitude 0 gives false.
        return latitude != 0 && longitude != 0;
    }
}
