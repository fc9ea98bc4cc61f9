/*
 * Turns one downloaded ride photo file into a Ride3dPhoto thumbnail for the 3D view. The position
 * comes from the photo record, or from the file's EXIF when it is missing and permission allows.
 * When the callback asks for time, it comes from the record's UTC string, or from EXIF if that
 * fails. A photo is kept only if its position lies inside the activity's bounds. On success and on
 * failure, each callback increments the activity's shared photosDone counter under its lock and
 * reports PHOTOS progress as that count over the collection size.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mapbox.geojson.Point;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.utils.CoordinateUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

class PhotoDownloadListener implements RequestListener<File> {
    final PhotoCollectionCallback callback;
    final RidePhotoCollection collection;
    final RidePhoto photo;

    PhotoDownloadListener(PhotoCollectionCallback photoCollectionCallback, RidePhotoCollection ridePhotoCollection, RidePhoto ridePhoto) {
        callback = photoCollectionCallback;
        collection = ridePhotoCollection;
        photo = ridePhoto;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        Timber.e(e, "Error fetching ride image.");

        // The lock makes the read, increment and write of photosDone one step across concurrent
        // downloads; for example, 3 of 4 done reports 0.75.
        synchronized (Ride3dActivity.getPhotosDoneLock(callback.activity)) {
            int photosDone = Ride3dActivity.getPhotosDone(callback.activity) + 1;
            Ride3dActivity.setPhotosDone(callback.activity, photosDone);

            float progress = (float) photosDone / collection.getRidePhotos().size();
            Ride3dActivity.applyProgressUpdate(callback.activity, Ride3dActivity.ProgressSource.PHOTOS, progress);
        }

        // Returning false lets Glide still pass the failure on to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // A null or missing file skips all processing but is still counted as done below.
        if (resource != null && resource.exists()) {
            try {
                ExifInterface exifInterface = null;
                final Point point;
                long dateTimeMillis;

                // A position with a zero latitude or longitude is treated as absent. The EXIF
                // lookup replaces photo.position with getLatLong, which can be null when the file
                // has no GPS tags.
                if ((photo.position == null || photo.position.length != 2 || photo.position[0] == 0d || photo.position[1] == 0d) && PermissionsManager.checkReadPhotoLocationPermission(callback.activity)) {
                    Timber.d("Position didn't come down, gonna look in EXIF");
                    // The interface is kept so the time lookup below can reuse it instead of
                    // reopening the file.
                    exifInterface = new ExifInterface(resource.getAbsolutePath());
                    photo.position = exifInterface.getLatLong();
                }

                if (callback.checkTime) {
                    // The millisecond pattern is tried first and the plain pattern second, both in
                    // UTC; if neither parses, the time becomes 0.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    DateFormat dateMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    dateMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date;

                    if (photo.time != null && !photo.time.isEmpty()) {
                        try {
                            date = dateMillisFormat.parse(photo.time);
                        } catch (ParseException e) {
                            try {
                                date = dateFormat.parse(photo.time);
                            } catch (ParseException e2) {
                                date = null;
                            }
                        }

                        dateTimeMillis = date == null ? 0 : date.getTime();
                    } else {
                        dateTimeMillis = 0;
                    }

                    // A zero or unparsed time falls back to EXIF: first the GPS timestamp, then
                    // the getDateTime call made by reflection.
                    if (dateTimeMillis <= 0 && PermissionsManager.checkReadPhotoLocationPermission(callback.activity)) {
                        if (exifInterface == null) {
                            exifInterface = new ExifInterface(resource.getAbsolutePath());
                        }

                        if (exifInterface.getGpsDateTime() != null) {
                            dateTimeMillis = exifInterface.getGpsDateTime();
                        }

                        if (dateTimeMillis <= 0) {
                            // Fall back to ExifInterface's getDateTime, looked up by reflection
                            try {
                                Method method = exifInterface.getClass().getMethod("getDateTime");
                                Object result = method.invoke(exifInterface);
                                if (result != null) {
                                    // The cast expects a boxed long. Any failure, including a
                                    // failed cast, is logged at debug level and leaves the time at
                                    // 0.
                                    dateTimeMillis = (long) result;
                                }
                            } catch (Exception e) {
                                Timber.d(e);
                            }
                        }
                    }
                } else {
                    // With checkTime off, every photo gets time 0.
                    dateTimeMillis = 0;
                }

                if (photo.position != null && photo.position.length == 2 && photo.position[0] != 0d && photo.position[1] != 0d) {
                    // position holds latitude first, so the values are swapped into Point's
                    // longitude, latitude order.
                    point = Point.fromLngLat(photo.position[1], photo.position[0]);
                } else {
                    point = null;
                }

                if (point != null && CoordinateUtils.INSTANCE.contains(Ride3dActivity.getBounds(callback.activity), point)) {
                    Timber.d("Image has position coordinates and they are in bounds.");

                    long finalTime = dateTimeMillis;
                    // A time outside startTime..endTime is reset to 0 rather than dropping the
                    // photo, so an in-bounds photo is still added.
                    if (finalTime > 0) {
                        Timber.d("Image has dateTime");
                        if (finalTime < callback.startTime || finalTime > callback.endTime) {
                            Timber.d("Image dateTime NOT in range");
                            finalTime = 0;
                        } else {
                            Timber.d("Image dateTime in range");
                        }
                    }

                    Bitmap fullBitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                    int sizeXPixels, sizeYPixels;
                    // The longer side becomes 128 px and the other side keeps the aspect ratio,
                    // truncated; for example, 4000x3000 gives 128x96.
                    if (fullBitmap.getWidth() >= fullBitmap.getHeight()) {
                        sizeXPixels = 128;
                        sizeYPixels = (int) ((float) fullBitmap.getHeight() / fullBitmap.getWidth() * 128);
                    } else {
                        sizeYPixels = 128;
                        sizeXPixels = (int) ((float) fullBitmap.getWidth() / fullBitmap.getHeight() * 128);
                    }

                    // 5% white border around the thumbnail
                    float margins = sizeXPixels * 0.05f;
                    // For 128x96 this is 6.4 px and 4.8 px per side, which leaves the white fill
                    // as a border around the scaled image.
                    float marginsY = sizeYPixels * 0.05f;

                    Bitmap thumbBitmap = Bitmap.createBitmap(sizeXPixels, sizeYPixels, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(thumbBitmap);
                    canvas.drawARGB(255, 255, 255, 255);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);

                    RectF destRect = new RectF(margins, marginsY, sizeXPixels - margins, sizeYPixels - marginsY);
                    // A null source rect draws the whole image scaled into destRect. The full
                    // bitmap is recycled right after, since only the thumbnail is kept.
                    canvas.drawBitmap(fullBitmap, null, destRect, paint);
                    fullBitmap.recycle();

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2f);
                    paint.setColor(Color.BLACK);
                    // Draws a 2 px black outline over the thumbnail's edge.
                    canvas.drawRect(0, 0, sizeXPixels, sizeYPixels, paint);

                    Ride3dPhoto ride3dPhoto = new Ride3dPhoto(resource, point, finalTime, thumbBitmap);
                    // Photos without an in-bounds position never reach this list, but they are
                    // still counted below.
                    Ride3dActivity.getPhotoList(callback.activity).add(ride3dPhoto);
                } else {
                    Timber.d("Image has NO lat,lng or they are NOT in range");
                }
            } catch (Exception e) {
                // Any exception from reading EXIF, decoding or drawing is logged and the photo is
                // skipped, but it still counts as done.
                Timber.e(e, "Error getting exif from '%s'", resource);
            }
        }

        // This block sits outside the try, so every ready callback advances the count and PHOTOS
        // progress can reach 1 once all photos are finished.
        synchronized (Ride3dActivity.getPhotosDoneLock(callback.activity)) {
            int photosDone = Ride3dActivity.getPhotosDone(callback.activity) + 1;
            Ride3dActivity.setPhotosDone(callback.activity, photosDone);

            float progress = (float) photosDone / collection.getRidePhotos().size();
            Ride3dActivity.applyProgressUpdate(callback.activity, Ride3dActivity.ProgressSource.PHOTOS, progress);
        }

        return false;
    }
}
