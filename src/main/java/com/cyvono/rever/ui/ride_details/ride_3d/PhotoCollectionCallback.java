/*
 * Handles the response that lists a ride's photos and starts one Glide file download per photo.
 * Each download gets a PhotoDownloadListener that counts finished downloads against the list size.
 * The time window given at construction is read by those listeners, not here. Every path that
 * starts no download reports PHOTOS progress as 1 at once, so loading does not wait on photos.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

class PhotoCollectionCallback implements Callback<RidePhotoCollection> {
    final Ride3dActivity activity;
    /**
     * When true, each download listener reads the photo's time and zeroes any time outside
     * startTime..endTime.
     */
    final boolean checkTime;
    final long startTime, endTime;

    PhotoCollectionCallback(Ride3dActivity ride3dActivity, boolean checkTime, long startTime, long endTime) {
        activity = ride3dActivity;
        this.checkTime = checkTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onFailure(@NonNull Call<RidePhotoCollection> call, @NonNull Throwable t) {
        Timber.e(t, "Error fetching ride images.");
        Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.PHOTOS, 1);
    }

    @Override
    public void onResponse(@NotNull Call<RidePhotoCollection> call, @NotNull Response<RidePhotoCollection> response) {
        if (response.isSuccessful() && response.body() != null) {
            final RidePhotoCollection collection = response.body();

            // The counter is reset before any download starts, because each listener increments
            // this shared counter and divides it by the list size.
            Ride3dActivity.setPhotosDone(activity, 0);

            if (collection.getRidePhotos().isEmpty()) {
                Timber.d("No ride photos.");
                Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.PHOTOS, 1);
            } else {
                for (final RidePhoto photo : collection.getRidePhotos()) {
                    // The application context keeps these requests from being tied to the
                    // activity's lifecycle.
                    Glide.with(activity.getApplicationContext())
                            .download(ImageLoader.fixImageUrl(photo.getBigImage()))
                            .addListener(new PhotoDownloadListener(this, collection, photo))
                            .submit();
                }
            }
        } else {
            Timber.e("Error fetching ride images: %s", ErrorUtils.parseError(response).message());
            Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.PHOTOS, 1);
        }
    }
}
