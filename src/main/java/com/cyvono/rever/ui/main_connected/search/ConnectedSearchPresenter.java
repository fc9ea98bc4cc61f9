/*
 * Runs Mapbox geocoding for the search screen and reports back through ConnectedSearchView. Each
 * searchDestinations call cancels the request still held and shows loading. It then sends either a
 * reverse lookup for a "lat,lng" query or a text query biased toward the target point, and the
 * response hides loading and sets or clears the results. detachView cancels the held request.
 */
package com.cyvono.rever.ui.main_connected.search;

import android.content.Context;
import android.util.Log;

import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;
import com.cyvono.rever.R;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.model.LatLng;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectedSearchPresenter extends Presenter<ConnectedSearchView> {
    private Point target;
    private Context context;
    private MapboxGeocoding mapboxGeocoding = null;


    public ConnectedSearchPresenter(Context context, LatLng latLng) {
        this.context = context;
        // Point takes longitude first, so the LatLng components are put in that order.
        target = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
    }

    @Override
    public void detachView() {
        super.detachView();
        cancelSearch();
    }

    void cancelSearch() {
        if (mapboxGeocoding != null) {
            mapboxGeocoding.cancelCall();
            mapboxGeocoding = null;
        }
    }

    void searchDestinations(String query) {
        cancelSearch();
        getView().showLoading();
        Point possibleCoords = null;
        String[] split = query.split(",");
        // For "48.1,11.5", both parts parse and the query becomes the point (lng 11.5, lat 48.1).
        // "Main St, Springfield" splits in two but fails to parse, so it falls through to the text
        // search, as does any query that does not split into exactly two parts.
        if (split.length == 2) {
            try {
                double lat = Double.parseDouble(split[0]);
                double lng = Double.parseDouble(split[1]);
                possibleCoords = Point.fromLngLat(lng, lat);
            } catch (NumberFormatException e) {
                // not a coordinate pair, search by text
            }
        }
        MapboxGeocoding.Builder builder = MapboxGeocoding.builder()
                .accessToken(context.getString(R.string.map_box_token));
        if (possibleCoords != null) {
            builder.query(possibleCoords);
        } else {
            builder.query(query)
                    .proximity(target)
                    .limit(10);
        }
        mapboxGeocoding = builder.build();
        mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                getView().hideLoading();
                // An empty or missing feature list clears the screen's results; a failure below
                // only hides loading and leaves earlier results in place.
                if (response.body() != null && response.body().features().size() > 0) {
                    getView().setDestinations(response.body().features());
                } else {
                    getView().clearDestinations();
                }
            }

            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                getView().hideLoading();
                Log.e(getClass().getSimpleName(), "Error getting search results.", throwable);
            }
        });
    }
}
