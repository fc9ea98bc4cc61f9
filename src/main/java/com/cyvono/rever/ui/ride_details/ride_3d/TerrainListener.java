/*
 * Receives the result of a terrain image fetch and turns it into scale values for the 3D scene. On
 * success it stores the bitmap and derives meters per pixel, minimum wall height and vertex scale
 * from the area's size in meters. It then starts 3D object generation in the background and asks
 * the activity to fetch the map. Failures show a generic error on the UI thread and clear the
 * loading flag.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import com.cyvono.rever.R;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

class TerrainListener implements ImageFetcher.Listener {
    final Ride3dActivity activity;

    TerrainListener(Ride3dActivity ride3dActivity) {
        activity = ride3dActivity;
    }

    @Override
    public void onFailure(Throwable t) {
        Timber.e(t, "Error fetching terrain");
        Ride3dActivity.getBinding(activity).progressBar.post(() -> {
            activity.showMessage(activity.getString(R.string.error_unknown));
            Ride3dActivity.getBinding(activity).setIsLoading(false);
        });
    }

    @Override
    public void onProgress(float progress) {
        Ride3dActivity.applyProgressUpdate(activity, Ride3dActivity.ProgressSource.TERRAIN, progress);
    }

    @Override
    public void onSuccess() {
        try {
            Ride3dActivity.setTerrainBitmap(activity, Ride3dActivity.getImageFetcher(activity).getBitmap());
            Ride3dActivity.setWidthInPixels(activity, Ride3dActivity.getTerrainBitmap(activity).getWidth());
            Ride3dActivity.setHeightInPixels(activity, Ride3dActivity.getTerrainBitmap(activity).getHeight());

            // The longer side in meters sets the scale. For example, 2000 x 1500 m gives sizeWorld
            // 2000, a minimum wall height of 50 and a vertex scalar of 0.0025, so the long side
            // spans 5 units.
            double sizeWorld = Math.max(Ride3dActivity.getWidthInMeters(activity), Ride3dActivity.getHeightInMeters(activity));
            Ride3dActivity.setMinWallHeight(activity, sizeWorld * 0.025);

            // Resolution is computed per axis; for example, 2000 m over 1000 px is 2 m per pixel.
            Ride3dActivity.setMetersPerPixelX(activity, Ride3dActivity.getWidthInMeters(activity) / Ride3dActivity.getWidthInPixels(activity));
            Ride3dActivity.setMetersPerPixelY(activity, Ride3dActivity.getHeightInMeters(activity) / Ride3dActivity.getHeightInPixels(activity));
            Ride3dActivity.setVertexScalar(activity, (float) (5 / sizeWorld));

            // Generation runs on the computation scheduler and its result is ignored; only errors
            // are handled. The disposable is added to the activity's composite so it can be
            // disposed along with it.
            Ride3dActivity.getCompositeDisposable(activity).add(Single.fromCallable(() -> Ride3dActivity.generate3dObjectList(activity))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(objects -> {
                    }, throwable -> {
                        Timber.e(throwable, "Error generating 3d objects");
                        Ride3dActivity.getBinding(activity).getRoot().post(() -> {
                            activity.showMessage(activity.getString(R.string.error_unknown));
                            Ride3dActivity.getBinding(activity).setIsLoading(false);
                        });
                    }));

            // The map is requested only after the terrain values above are set; a throw before
            // this point skips the map fetch.
            Ride3dActivity.callFetchMap(activity);
        } catch (Throwable t) {
            Timber.e(t, "Error fetching map");
            Ride3dActivity.getBinding(activity).progressBar.post(() -> {
                activity.showMessage(activity.getString(R.string.error_unknown));
                Ride3dActivity.getBinding(activity).setIsLoading(false);
            });
        }
    }
}
