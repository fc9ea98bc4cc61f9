/*
 * Uploads rides to the web service and summarizes the outcome. The public observable methods wrap
 * the work in a Single that runs uploadRides on the RxJava IO scheduler. For each unplanned ride,
 * uploadRides first fills in missing start and end weather through getWeatherIfMissing, then
 * recomputes duration and stats from the trimmed GPS points and saves the ride. It then creates or
 * updates the ride remotely and copies server values back. Per-ride failures are collected as
 * messages instead of stopping the loop, and the final UploadResult combines them into one
 * user-facing message with the returned remote rides.
 */
package com.cyvono.rever.service;

import android.content.Context;

import com.google.gson.Gson;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.APIError;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.data.model.WeatherHistorical;
import com.cyvono.rever.manager.ApptentiveManager;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.RideUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

import timber.log.Timber;

public class UploadRidesTask<T> {

    /**
     * Convenience overload: wraps a single ride in a one-element list so both overloads share the
     * same upload path.
     */
    public Observable<UploadResult> getObservableUploadRide(Context context, T ride) {
        List<T> rides = new ArrayList<>();
        rides.add(ride);
        return getObservableUploadRide(context, rides);
    }

    /**
     * Nothing runs until subscription; then uploadRides executes once on an IO thread, and the
     * Observable emits a single UploadResult, or an error if uploadRides throws.
     */
    public Observable<UploadResult> getObservableUploadRide(Context context, List<T> rides) {
        return Single.fromCallable(new UploadRidesCallable(rides, context)).subscribeOn(Schedulers.io()).toObservable();
    }

    /**
     * Fills in missing historical weather for the ride's trimmed start and end points through
     * blocking web calls, so it should run off the main thread. Returns true only if start or end
     * weather was set; a null model, a missing ride or no geo points return false without any
     * request.
     */
    public static boolean getWeatherIfMissing(RideModel rideModel) {
        if (rideModel != null && rideModel.getRide() != null && rideModel.getGeoPoints() != null && !rideModel.getGeoPoints().isEmpty()) {
            Ride ride = rideModel.getRide();
            boolean needsSave = false;
            // Formats epoch milliseconds as UTC ISO-8601 text, e.g. 0 becomes
            // 1970-01-01T00:00:00Z; a new instance per call avoids sharing a SimpleDateFormat
            // across threads.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Start weather uses the point at the trim start, not the first recorded point.
            GeoPoint geoPoint = rideModel.getGeoPoints().get(rideModel.getRide().getTrimStartIndex(rideModel.getGeoPoints()));
            // Skips the request when start weather is already present or the point has no
            // timestamp (0).
            if ((ride.weatherStartSky == null || ride.weatherStartSky.isEmpty()) && geoPoint.timestamp != 0) {
                String location = geoPoint.lat + "," + geoPoint.lng;
                String date = dateFormat.format(geoPoint.timestamp);
                try {
                    Response<WeatherHistorical> response = ReverWebService.getInstance().getAerisApiService().getHistoricalWeather(location, date).execute();
                    if (!response.isSuccessful()) {
                        Timber.e("Failed to get start weather. Response unsuccessful.");
                    } else if (response.body() != null && response.body().response != null && response.body().response.length >= 1 && response.body().response[0].periods != null && response.body().response[0].periods.length >= 1) {
                        WeatherHistorical.Period weather = response.body().response[0].periods[0];
                        ride.weatherStartC = weather.tempC;
                        ride.weatherStartSky = weather.icon;
                        needsSave = true;
                    } else {
                        Timber.e("Failed to get start weather. Body is null or empty.");
                    }
                } catch (Exception e) {
                    Timber.e(e, "Failed to get start weather.");
                }
            }
            // End weather repeats the same steps for the point at the trim end index.
            geoPoint = rideModel.getGeoPoints().get(rideModel.getRide().getTrimEndIndex(rideModel.getGeoPoints()));
            if ((ride.weatherEndSky == null || ride.weatherEndSky.isEmpty()) && geoPoint.timestamp != 0) {
                String location = geoPoint.lat + "," + geoPoint.lng;
                String date = dateFormat.format(geoPoint.timestamp);
                try {
                    Response<WeatherHistorical> response = ReverWebService.getInstance().getAerisApiService().getHistoricalWeather(location, date).execute();
                    if (!response.isSuccessful()) {
                        Timber.e("Failed to get end weather. Response unsuccessful.");
                    } else if (response.body() != null && response.body().response != null && response.body().response.length >= 1 && response.body().response[0].periods != null && response.body().response[0].periods.length >= 1) {
                        WeatherHistorical.Period weather = response.body().response[0].periods[0];
                        ride.weatherEndC = weather.tempC;
                        ride.weatherEndSky = weather.icon;
                        needsSave = true;
                    } else {
                        Timber.e("Failed to get end weather. Body is null or empty.");
                    }
                } catch (Exception e) {
                    Timber.e(e, "Failed to get end weather.");
                }
            }
            // True tells the caller the ride changed and needs saving; this method does not save
            // it itself.
            return needsSave;
        }
        return false;
    }

    /**
     * Processes the rides in order, blocking on network calls; a failure while handling one ride
     * is caught, adds an error message, and the loop moves on to the next ride. Elements are
     * expected to be Ride or RideModel.
     */
    public static UploadResult uploadRides(List rides, Context context) throws Exception {
        List<String> errorMsgs = new ArrayList<>();
        ArrayList<RemoteRide> remoteRideArrayList = new ArrayList<>();
        // Counts rides the server accepted; used in the summary and to decide whether the bike
        // cache is marked stale.
        int uploadRidesSuccess = 0;

        for (Object o : rides) {
            RideModel rideModel = null;
            Ride ride = null;
            try {
                if (o instanceof Ride) {
                    ride = (Ride) o;
                    List<WayPoint> geoPoints = ride.getWayPoints();
                    if (geoPoints.size() > 1) {
                        // A bare Ride keeps only its interior waypoints, e.g. 5 waypoints become
                        // indices 1 to 3, and 2 waypoints become an empty list.
                        geoPoints = geoPoints.subList(1, geoPoints.size() - 1);
                    }
                    rideModel = new RideModel(ride, ride.getRidePoints(), geoPoints);
                } else if (o instanceof RideModel) {
                    rideModel = (RideModel) o;
                    ride = rideModel.getRide();
                }

                // A positive remoteId means the server already has this ride, so it is updated
                // instead of created.
                boolean isUpdate = ride != null && ride.remoteId > 0;

                // Planned rides skip weather, duration and stats recomputation and go straight to
                // upload.
                if (!ride.planned && rideModel.getGeoPoints() != null) {
                    int trimStart = ride.getTrimStartIndex(rideModel.getGeoPoints());
                    int trimEnd = ride.getTrimEndIndex(rideModel.getGeoPoints());

                    List<GeoPoint> geoPoints;
                    boolean needsSave = false;

                    //Get Weather Info if missing
                    if(getWeatherIfMissing(rideModel))
                        needsSave = true;

                    //Set duration
                    if(rideModel.getGeoPoints().size() > 1 && (rideModel.getGeoPoints().get(trimStart).timestamp != 0 && rideModel.getGeoPoints().get(trimEnd).timestamp != 0)) {
                        // Timestamps are epoch milliseconds, so dividing by 1000 gives whole
                        // seconds: trim points at 1000 and 126400 give a duration of 125.
                        ride.duration = (rideModel.getGeoPoints().get(trimEnd).timestamp - rideModel.getGeoPoints().get(trimStart).timestamp) / 1000;
                        needsSave = true;
                    }

                    //Calculate stats from the trimmed points
                    try {
                        // subList's end is exclusive, hence trimEnd + 1: trimStart 2 and trimEnd 7
                        // select six points, 2 through 7. Invalid indices throw, and the untrimmed
                        // list is used instead.
                        geoPoints = rideModel.getGeoPoints().subList(trimStart, trimEnd + 1);
                    } catch (Exception e) {
                        Timber.e(e, "Error trimming.");
                        geoPoints = rideModel.getGeoPoints();
                    }
                    RideUtils.Stats stats = RideUtils.calculateStats(geoPoints);
                    if (stats != null) {
                        // Zero values count as missing, so they never overwrite the stored ascent,
                        // distance or moving time.
                        if (stats.totalAscent != 0) {
                            ride.totalAscent = (float) stats.totalAscent;
                            needsSave = true;
                        }
                        if (stats.distance != 0) {
                            ride.distance = (float) stats.distance;
                            needsSave = true;
                        }
                        if (stats.movingDuration != 0) {
                            ride.movingTime = stats.movingDuration;
                            // This save comes after ascent and distance are set, so needsSave is
                            // cleared to skip the second save below.
                            ride.save();
                            needsSave = false;
                        }
                    }

                    if (needsSave)
                        ride.save();
                }

                Response<RemoteRide> response;
                // execute() blocks the current thread; the update path addresses the existing
                // remote record by remoteId.
                if (isUpdate)
                    response = ReverWebService.getInstance().getService().updateRide(ride.remoteId, rideModel).execute();
                else
                    response = ReverWebService.getInstance().getService().uploadRide(rideModel).execute();

                if (response.isSuccessful()) {
                    RemoteRide remoteRide = response.body();
                    // The server's id is stored even for new rides, so the next upload of this
                    // ride takes the update path.
                    rideModel.getRide().remoteId = remoteRide.getRemoteId();
                    rideModel.getRide().status = 5;

                    // For updates the server copy wins: these editable fields are overwritten
                    // locally with what the server returned.
                    if (isUpdate) {
                        rideModel.getRide().updatedAt = remoteRide.getUpdatedAt();
                        rideModel.getRide().title = remoteRide.getTitle();
                        rideModel.getRide().description = remoteRide.getDescription();
                        rideModel.getRide().privacy = remoteRide.getPrivacyId();
                        rideModel.getRide().bikeType = remoteRide.getBikeTypeId();
                        rideModel.getRide().userBikeId = remoteRide.getUserBikeId();
                        rideModel.getRide().surfaceType = remoteRide.getSurfaceId();
                        rideModel.getRide().commute = remoteRide.isCommute();
                    }

                    rideModel.getRide().save();
                    remoteRideArrayList.add(remoteRide);
                    uploadRidesSuccess++;

                    if(!rideModel.getRide().planned)
                        ApptentiveManager.logEvent(context, "tracked_ride");
                } else {
                    // A failed response marks the ride with status 4 instead of 5 and persists it
                    // before the error is parsed.
                    if(rideModel != null) {
                        rideModel.getRide().status = 4;
                        rideModel.getRide().save();
                    }
                    APIError error = ErrorUtils.parseError(response);
                    errorMsgs.add(error.message());
                    Timber.e("Upload Ride API Error: %s", error.message());
                    Timber.e("Upload Ride API Error Ride Json: %s", new Gson().toJson(rideModel.getRide()));
                    Timber.e("Upload Ride API Error Points Json: %s", new Gson().toJson(rideModel.getGeoPoints()));
                }
            } catch (Exception e) {
                // Any exception for this ride, including ones from parsing or saving, is reported
                // to the user as the generic network error.
                errorMsgs.add(ReverApp.getInstance().getString(R.string.error_network));
                Timber.e(e);
            }
        }

        String message;
        boolean resultSuccess;

        // An empty list is treated like a single ride and, with no errors, reports success.
        if (rides.size() == 1 || rides.isEmpty()) {
            if (!errorMsgs.isEmpty()) {
                resultSuccess = false;
                // With one ride, only the first error message is shown.
                message = context.getString(R.string.ride_upload_result_error) + " " + errorMsgs.get(0);
            } else {
                resultSuccess = true;
                message = context.getString(R.string.ride_upload_result_success);
            }
        } else {
            resultSuccess = true;
            // The format receives the success count, then the total, e.g. 2 and 3 when one of
            // three rides failed.
            message = String.format(context.getString(R.string.rides_upload_result), uploadRidesSuccess, rides.size());

            if (!errorMsgs.isEmpty()) {
                resultSuccess = false;
                message += (" " + context.getString(R.string.errors) + " : ");

                // Errors are numbered from 0, e.g. " 0) msgA 1) msgB".
                for (int i = 0; i < errorMsgs.size(); i++) {
                    String error = errorMsgs.get(i);
                    message += (" " + i + ") " + error);
                }
            }
        }

        // Only when at least one upload succeeded is the account's bike cache flagged stale and
        // the settings saved.
        if (uploadRidesSuccess > 0) {
            ReverApp.getInstance().getAccountManager().getAccountSettings().setUserBikeCacheStale();
            ReverApp.getInstance().getAccountManager().saveSettings();
        }

        // remoteRideArrayList holds only the rides the server accepted, in input order.
        return new UploadResult(resultSuccess, message, remoteRideArrayList);
    }

}
