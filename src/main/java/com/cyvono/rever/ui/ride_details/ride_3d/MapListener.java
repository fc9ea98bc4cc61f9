/*
 * Receives the result of a map image fetch and hands it to the 3D view. Progress below 1 is passed
 * on as the MAP source. onSuccess installs the fetched bitmap as the renderer's map texture and
 * only then reports MAP as complete. Both final callbacks clear the activity's changing-map flag.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;

import com.cyvono.rever.R;

import timber.log.Timber;

class MapListener implements ImageFetcher.Listener {
    final Ride3dActivity activity;

    MapListener(Ride3dActivity ride3dActivity) {
        activity = ride3dActivity;
    }

    @Override
    public void onFailure(Throwable t) {
        Timber.e(t, "Error fetching map");
        // View.post runs the error message and the loading-flag reset on the UI thread.
        Ride3dActivity.getBinding(activity).progressBar.post(() -> {
            activity.showMessage(activity.getString(R.string.error_unknown));
            Ride3dActivity.getBinding(activity).setIsLoading(false);
        });
        Ride3dActivity.setIsChangingMap(activity, false);
    }

    @Override
    public void onProgress(float progress) {
        // A value of 1 is dropped here, so MAP completion is reported only by onSuccess, after the
        // texture is set.
        if (progress < 1) {
            Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.MAP, progress);
        }
    }

    @Override
    public void onSuccess() {
        try {
            Ride3dActivity.setMapBitmap(activity, Ride3dActivity.getImageFetcher(activity).getBitmap());
            int selectedStyleIndex = Ride3dActivity.getBinding(activity).chooserMapStyle.getSelectedIndex();
            // The renderer gets Bitmap.createBitmap of the stored bitmap and a factor chosen by
            // style index: index 0 passes 1.5, index 2 passes 1.3, and any other index passes 1.
            Ride3dActivity.getRide3dGlFragment(activity).getRenderer().updateMapTexture(Bitmap.createBitmap(Ride3dActivity.getMapBitmap(activity)),
                    (selectedStyleIndex == 0 ? 1.5f : (selectedStyleIndex == 2 ? 1.3f : 1f)));
            Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.MAP, 1);
        } catch (Throwable t) {
            Timber.e(t, "Error applying map");
            Ride3dActivity.getBinding(activity).progressBar.post(() -> {
                activity.showMessage(activity.getString(R.string.error_unknown));
                Ride3dActivity.getBinding(activity).setIsLoading(false);
            });
        }
        // This runs after either branch, so the flag is cleared whether or not applying the map
        // threw.
        Ride3dActivity.setIsChangingMap(activity, false);
    }
}
