/*
 * Uploads ride photos one at a time on a background thread. Each photo goes as a multipart request
 * with a fixed source field, its caption, the GPS position read from the image and, when
 * available, its capture time. A failed photo only records an error and the batch continues; a
 * single summary message is then built. The resulting UploadResult reaches the listener on the
 * main thread in onPostExecute.
 */
package com.cyvono.rever.service;

import android.os.AsyncTask;
import android.util.Log;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.events.listeners.OnUploadPhotosListener;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadRidePhotosTask extends AsyncTask<RidePhoto, Void, UploadResult> {

    private OnUploadPhotosListener onUploadPhotosListener;
    private long rideId;

    public UploadRidePhotosTask(OnUploadPhotosListener onUploadPhotosListener, long rideId) {
        this.onUploadPhotosListener = onUploadPhotosListener;
        this.rideId = rideId;
    }

    @Override
    protected UploadResult doInBackground(RidePhoto... ridePhotos) {

        List<RidePhoto> ridePhotosList = new ArrayList<>(Arrays.asList(ridePhotos));
        int successCount = 0;
        ArrayList<String> errors = new ArrayList<>();

        // UTC timestamp ending in a literal Z; the formatter is created per task and used only by
        // this worker thread.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        for(RidePhoto ridePhoto : ridePhotosList) {
            try {
                // Passed into generateImageFile and read afterwards for the position and capture
                // time sent with the photo.
                ImageUtils.ImageGpsInfo imageGpsInfo = new ImageUtils.ImageGpsInfo();
                RequestBody file = ridePhoto.generateImageFile(imageGpsInfo);
                if (file == null) {
                    errors.add("Can't create scaled copy of ride photo");
                    continue;
                }

                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("route_photo[image]", ridePhoto.caption, file);

                RequestBody requestImageSource = RequestBody.create(MediaType.parse("text/plain"), "1.fuji");
                RequestBody requestImageCaption = RequestBody.create(MediaType.parse("text/plain"), ridePhoto.caption);

                RequestBody requestTaken = null;
                // A time of 0 or less means no capture time, so the taken field is sent as null.
                if(imageGpsInfo.time > 0){
                    try {
                        String strDate = sdf.format(imageGpsInfo.time);
                        requestTaken = RequestBody.create(MediaType.parse("text/plain"), strDate);
                    }catch (Exception ex){
                        Log.e(getClass().getSimpleName(), "Error formatting photo time.", ex);
                    }
                }

                // execute() blocks on this worker thread until the response arrives; altitude is
                // always sent as 0.
                Response<RidePhoto> response = ReverWebService.getInstance().getService().
                        createRidePhoto(
                                rideId,
                                requestImageSource,
                                requestImageCaption,
                                new LatLng(
                                        imageGpsInfo.latitude,
                                        imageGpsInfo.longitude,
                                        0),
                                requestTaken,
                                body)
                        .execute();
                if (response.isSuccessful()) {
                    successCount++;
                } else {
                    // A server rejection records the parsed error message and moves on to the next
                    // photo.
                    errors.add(ErrorUtils.parseError(response).message());
                }

            } catch (IOException e) {
                // Only IOException is caught here; a network failure records a generic message and
                // continues with the next photo.
                errors.add(ReverApp.getInstance().getString(R.string.error_network));
                e.printStackTrace();
            }
        }

        String message;
        // A single photo gets a plain success text or the error text plus its first error. A batch
        // reports counts, e.g. 2 of 3, then lists each error numbered from 0 as " 0) message".
        if(ridePhotos.length == 1) {
            if(errors.isEmpty()) {
                message = ReverApp.getInstance().getString(R.string.photo_upload_result_success);
            } else {
                message = ReverApp.getInstance().getString(R.string.photo_upload_result_error) + " " + errors.get(0);
            }
        } else {
            message = String.format(ReverApp.getInstance().getString(R.string.photos_upload_result), successCount, ridePhotos.length);
            if(!errors.isEmpty()) {
                message += " " + ReverApp.getInstance().getString(R.string.errors) + " : ";
                for (int j = 0; j < errors.size(); j++) {
                    String error = " " + j + ") " + errors.get(j);
                    message += error;
                }
            }
        }
        // Success means no photo produced any error, so a photo skipped for a missing file also
        // marks the whole upload as failed.
        return new UploadResult(errors.isEmpty(), message);
    }

    @Override
    protected void onPostExecute(UploadResult uploadResult) {
        super.onPostExecute(uploadResult);
        // Runs on the main thread after doInBackground returns and hands the result to the
        // listener given in the constructor.
        onUploadPhotosListener.onUploadPhotos(uploadResult);
    }
}
