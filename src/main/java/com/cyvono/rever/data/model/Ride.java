/*
 * Ride is an ActiveAndroid model for one row of the Ride table, with static queries that select or
 * delete rides by status, planned flag, rider and remote id. run, pause, resume and finish move
 * the status field through the constants below, changing it in memory only. A ride in progress is
 * also mirrored in one binary tracking file, written and read while holding both a JVM monitor and
 * a process file lock from ProcessFileLock. Route points are kept in GeoPoint ride files, while
 * waypoints and elevations are kept in their own tables, linked by this ride's id. The three
 * topReaction columns are kept in step with an in-memory list.
 */
package com.cyvono.rever.data.model;

import android.database.Cursor;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.mapbox.geojson.Point;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.utils.EmptyUtils;

import io.reactivex.Completable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

@Table(name = "Ride")
public class Ride extends Model implements Serializable {

    @Column(defaultValue = "0", name = "bikeType")
    public int bikeType;

    @Column(defaultValue = "0", name = "surfaceType")
    public int surfaceType;

    @Column(name = "planned")
    public boolean planned;

    @Column(name = "riderId")
    public int riderId;

    @Column(defaultValue = "0", name = "totalAscent")
    public float totalAscent;

    @Column(defaultValue = "0", name = "maxSpeed")
    public float maxSpeed;

    @Column(defaultValue = "0", name = "movingTime")
    public long movingTime;

    @Column(defaultValue = "0", name = "distance")
    public float distance;

    @Column(name = "duration")
    public long duration;

    @Column(name = "privacy")
    public int privacy;

    @Column(defaultValue = "1", name = "type")
    public int type = 1;

    @Column(name = "riderName")
    public String riderName;

    @Column(name = "riderAvatar")
    public String riderAvatar;

    @Column(name = "createdAt")
    public Date createdAt;

    /**
     * The chained assignment sets createdAt and updatedAt to one shared Date at construction;
     * createdAt has no initializer of its own. Because both refer to the same object, calling
     * setTime on one changes the other until either field is reassigned.
     */
    @Column(name = "updatedAt")
    public Date updatedAt = createdAt = Calendar.getInstance().getTime();

    @Column(defaultValue = "0", name = "followRideId")
    public long followRideId;

    /**
     * getNotUploaded and haveCorruptUploaded look for remoteId = 0 to find rides without a server
     * id.
     */
    @Column(defaultValue = "0", name = "remoteId")
    public long remoteId = 0; //if 0 ride was not synced with server

    @Column(name = "userBikeId")
    public int userBikeId;

    @Column(defaultValue = "", name = "uuid")
    public String uuid;

    @Column(defaultValue = "", name = "description")
    public String description;

    @Column(defaultValue = "", name = "title")
    public String title;

    @Column(name = "pointsCount")
    public int pointsCount;

    @Column(name = "likesCount")
    public int likesCount;

    @Column(name = "favorited")
    public boolean favorited;

    @Column(name = "liked")
    public boolean liked;

    @Column(name = "commute")
    public boolean commute;

    @Column(name = "screenshotUrl")
    public String screenshotUrl;

    @Column(name = "mapUUID")
    public String mapUUID;

    @Column(name = "offlined")
    public boolean offlined;

    @Column(name = "mapImageUrl")
    public String mapImageUrl;

    @Column(name = "staticMapUrl")
    public String staticMapUrl;

    @Column(name = "staticMap")
    public String staticMap;

    @Column(name = "cached")
    public boolean cached;

    /**
     * DATASOURCE_ANDROID is 2, the same as the column default, so a new Ride and a row inserted
     * without this column hold the same value.
     */
    @Column(defaultValue = "2", name = "deviceSourceId")
    public int device_source_id = DATASOURCE_ANDROID;

    @Column(name = "avgSpeed", defaultValue = "0")
    public float avgSpeed;

    /**
     * -1 means no start trim; getTrimStartIndex maps any negative value to 0.
     */
    @Column(defaultValue = "-1", name = "trimStartIndex")
    public int trimStartIndex = -1;

    /**
     * -1 means no end trim; getTrimEndIndex treats any value below 1 as the last point.
     */
    @Column(defaultValue = "-1", name = "trimEndIndex")
    public int trimEndIndex = -1;

    @Column(defaultValue = "0", name = "weatherStartC")
    public float weatherStartC;

    @Column(defaultValue = "", name = "weatherStartSky")
    public String weatherStartSky;

    @Column(defaultValue = "0", name = "weatherEndC")
    public float weatherEndC;

    @Column(defaultValue = "", name = "weatherEndSky")
    public String weatherEndSky;

    @Column(name = "reactionType")
    public String reactionType;

    @Column(name = "topReactionOne")
    public String topReactionOne;

    @Column(name = "topReactionTwo")
    public String topReactionTwo;

    @Column(name = "topReactionThree")
    public String topReactionThree;

    /**
     * Not a column. It caches topReactionOne to topReactionThree: getTopReactions rebuilds it when
     * empty, and the add, remove and set methods update it alongside the columns.
     */
    private final List<String> topReactions = new ArrayList<>();

    @Column(name = "twistyRoute")
    public boolean twistyRoute = false;

    @Column(name = "mapMatchRoute")
    public boolean mapMatchRoute = false;

    @Column(name = "mapMatchSteps")
    public boolean mapMatchSteps = false;

    @Column(name = "avoidHighways")
    public boolean avoidHighways = false;

    @Column(name = "avoidTolls")
    public boolean avoidTolls = false;

    @Column(name = "avoidFerries")
    public boolean avoidFerries = false;

    @Column(name = "status")
    public int status = NEW;//0 - new, 1 - running, 2 - paused, 3 - finished, 4 - pending upload, 5 - uploaded, 6 - downloaded, 7 - not cached, 8 - imported for nav, 9 - duplicate not uploaded
    /**
     * Not a column; it is persisted only through the tracking file, where it is written and read
     * back.
     */
    public float currentSpeed;

    public String connectedRideBikeModel;

    public static final int NEW = 0;
    public static final int RUNNING = 1;
    public static final int PAUSED = 2;
    public static final int FINISHED = 3;
    public static final int PENDING_UPLOAD = 4;

    public static final int RIDE_MIN_DISTANCE = 500;

    /**
     * Ride was uploaded
     */
    public static final int UPLOADED = 5;

    /**
     * Ride was downloaded,
     */
    public static final int DOWNLOADED = 6;

    /**
     * Ride is not cached
     */
    public static final int NOT_CAСHED = 7;

    /**
     * Ride was imported for navigation
     */
    public static final int IMPORTED_FOR_NAV = 8;
    /**
     * Ride is a duplicate and is not uploaded
     */
    public static final int DUPLICATE_NOT_UPLOADED = 9;

    /**
     * Codes stored in the deviceSourceId column; DATASOURCE_ANDROID is the default for a new Ride.
     */
    public static final int DATASOURCE_IOS = 1;
    public static final int DATASOURCE_ANDROID = 2;
    public static final int DATASOURCE_BRP = 3; // iOS
    public static final int DATASOURCE_RLINK = 4; // iOS
    public static final int DATASOURCE_BMW = 5;
    public static final int DATASOURCE_GO = 6; // iOS
    public static final int DATASOURCE_BRP_ANDROID = 7;
    public static final int DATASOURCE_RLINK_ANDROID = 8;
    public static final int DATASOURCE_GO_ANDROID = 9;

    /**
     * Written as the first int of the tracking file; readFromTrackingFile reads it back and logs
     * it before reading the fields.
     */
    private static final int CURRENT_FILE_VERSION = 1;

    /**
     * readFromTrackingFile builds rides with this constructor, so field initialisers supply every
     * value the file does not hold.
     */
    public Ride() {
    }

    public static void deleteAll() {
        new Delete().from(Ride.class).execute();
    }

    public static void deleteAllImportedForNav() {
        new Delete()
                .from(Ride.class)
                .where("status = ?", IMPORTED_FOR_NAV)
                .execute();
    }

    /**
     * Has no rider filter: returns every ride with the given planned flag whose status is
     * DOWNLOADED or PENDING_UPLOAD.
     */
    public static List<Ride> getAllDownloadedRides(boolean isPlanned) {
        return new Select()
                .from(Ride.class)
                .where("planned = ? AND ( status = ? OR status = ? )", isPlanned, DOWNLOADED, PENDING_UPLOAD)
                .execute();
    }

    /**
     * Looks up by the local row id. executeSingle gives the first match, or null when no row has
     * that id.
     */
    public static Ride getById(long id) {
        return new Select()
                .from(Ride.class)
                .where("id = ?", id)
                .executeSingle();
    }

    public static Ride getRideByRemoteId(long remoteId) {
        return new Select()
                .from(Ride.class)
                .where("remoteId = ?", remoteId)
                .executeSingle();
    }

    /**
     * Matches the remoteId column, not the local id column that getById queries.
     */
    public static void deleteById(long remoteId) {
        new Delete().from(Ride.class)
                .where("remoteId = ?", remoteId)
                .execute();
    }

    /**
     * @return Rides of the rider with the given planned flag that are uploaded, downloaded or pending upload
     */
    public static List<Ride> getMyDownloadedRides(long riderId, boolean isPlanned) {
        return new Select()
                .from(Ride.class)
                .where("riderId = ? AND planned = ? AND ( status = ? OR status = ? OR status = ? )", riderId, isPlanned, UPLOADED, DOWNLOADED, PENDING_UPLOAD)
                .execute();
    }

    public static List<Ride> getMyDownloadedFavoriteRides(long riderId) {
        return new Select()
                .from(Ride.class)
                .where("riderId = ? AND favorited = ? AND ( status = ? OR status = ? OR status = ? )", riderId, true, UPLOADED, DOWNLOADED, PENDING_UPLOAD)
                .execute();
    }

    /**
     * Selects rides marked offlined and, independently of that flag, every ride pending upload.
     */
    public static List<Ride> getMyOfflinedRides() {
        return new Select()
                .from(Ride.class)
                .where("offlined = ? OR status = ?", true, PENDING_UPLOAD)
                .execute();
    }

    /**
     * Only DOWNLOADED rides count here, unlike getMyDownloadedRides, which also accepts UPLOADED
     * and PENDING_UPLOAD.
     */
    public static List<Ride> getDownloadedFriendsRides(long riderId, boolean isPlanned) {
        return new Select()
                .from(Ride.class)
                .where("riderId = ? AND status = ? AND planned = ?", riderId, DOWNLOADED, isPlanned)
                .execute();
    }

    /**
     * Returns only pending rides with no server id; ordering by createdAt ascending puts the
     * oldest first.
     */
    public static List<Ride> getNotUploaded() {
        return new Select()
                .from(Ride.class)
                .where("status = ? AND remoteId = ?", PENDING_UPLOAD, 0)
                .orderBy("createdAt ASC")
                .execute();
    }

    /**
     * Counts rides whose status is UPLOADED but whose remoteId is still 0.
     */
    private static boolean haveCorruptUploaded() {
        int total = new Select()
                .from(Ride.class)
                .where("status = ? AND remoteId = ?", UPLOADED, 0)
                .count();
        return total > 0;
    }

    /**
     * Returns true when either count is positive. For example, zero pending rides plus one
     * UPLOADED ride with remoteId 0 still gives true. Both queries always run, because the second
     * is evaluated before the return.
     */
    public static boolean haveNotUploaded() {
        int total = new Select()
                .from(Ride.class)
                .where("status = ?", PENDING_UPLOAD)
                .count();
        boolean haveCorruptUploaded = haveCorruptUploaded();
        return total > 0 || haveCorruptUploaded;
    }

    /**
     * Like pause, resume and finish, this only changes status in memory; nothing is stored until
     * save or saveToTrackingFile is called.
     */
    public void run() {
        status = RUNNING;
    }

    public void pause() {
        status = PAUSED;
    }

    public void resume() {
        status = RUNNING;
    }

    public void finish() {
        status = FINISHED;
    }

    public List<GeoPoint> getRidePoints() {
        return GeoPoint.readFromRideFile(this);
    }

    /**
     * Builds a Completable that does nothing until subscribed. On subscription it writes the
     * points to the ride file and replaces this ride's waypoints. Each point takes the timestamp
     * at the same index in dates, and once dates runs out the last date is reused. With dates null
     * or empty, every point gets the same current time. Example: three points and two dates give
     * times dates[0], dates[1], dates[1].
     */
    public Completable getSavePointsCompletable(final List<Point> points, final List<Date> dates, final List<WayPoint> wayPoints) {
        return Completable.fromAction(() -> {
            final Date now = Calendar.getInstance().getTime();
            final List<GeoPoint> allPoints = new ArrayList<>();
            int index = dates == null || dates.isEmpty() ? -1 : 0;

            for (Point point : points) {
                long time = index >= 0 ? dates.get(index).getTime() : now.getTime();

                allPoints.add(new GeoPoint(
                        point.latitude(),
                        point.longitude(),
                        point.altitude(),
                        time,
                        0
                ));
                // The index stops at the last date instead of running past the end, which is what
                // makes the final date repeat.
                if (index >= 0 && index < dates.size() - 1) {
                    index++;
                }
            }

            // The points file is written before the database transaction starts, so a failure
            // while saving waypoints rolls back only the waypoint changes.
            GeoPoint.saveToRideFile(allPoints, this);
            WayPoint point;
            ActiveAndroid.beginTransaction();
            // Deleting the old waypoints and saving the new ones share one transaction.
            // setTransactionSuccessful is reached only if the loop completes; without it,
            // endTransaction rolls back the delete too.
            try {
                deleteWayPoints();
                for (WayPoint wayPoint : wayPoints) {
                    point = new WayPoint(this, wayPoint.lat, wayPoint.lng, wayPoint.title);
                    point.save();
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        });
    }

    public void deleteWayPoints() {
        // Removes WayPoint rows whose ride column equals this ride's local id, going straight to
        // the database rather than through the model layer.
        ActiveAndroid.getDatabase().delete("WayPoint", "ride=" + getId(), null);
    }

    /**
     * Writes this ride's tracking fields to the shared tracking file. localLock serialises threads
     * in this process. ProcessFileLock adds a file lock on top, because a FileLock is held for the
     * whole JVM and cannot separate threads. Both are released by the end of the method, and any
     * write error is logged, not thrown.
     */
    public void saveToTrackingFile() {
        synchronized (ProcessFileLock.localLock) {
            DataOutputStream output = null;
            File file = null;
            try {
                ProcessFileLock.lock();

                file = getTrackingFile();

                // The old file is removed before writing; FileOutputStream would also truncate it.
                if (file.exists()) {
                    file.delete();
                }

                Timber.d("File '%s' getting saved.", file.getAbsolutePath());

                output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));

                // save file version to the stream
                output.writeInt(CURRENT_FILE_VERSION);
                // The order of these writes is the file layout after the version int: distance,
                // status, createdAt, updatedAt, avgSpeed, maxSpeed, duration, followRideId,
                // currentSpeed, device_source_id. readFromTrackingFile reads the same sequence, so
                // a change here must be made there too.
                output.writeFloat(distance);
                output.writeInt(status);
                output.writeLong(createdAt.getTime());
                output.writeLong(updatedAt.getTime());
                output.writeFloat(avgSpeed);
                output.writeFloat(maxSpeed);
                output.writeLong(duration);
                output.writeLong(followRideId);
                output.writeFloat(currentSpeed);
                output.writeInt(device_source_id);

                output.flush();

            } catch (Exception e) {
                Timber.e(e, "Error saving ride data.");
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception e) {
                        // file is non-null here, because output is only opened after file is
                        // assigned.
                        Timber.e(e, "File '%s closing error.", file.getAbsolutePath());
                    }
                }
                ProcessFileLock.release();
            }
        }
    }

    /**
     * Returns a Ride rebuilt from the tracking file, or null when the file does not exist or
     * reading fails. Only the fields written by saveToTrackingFile are restored; the rest keep the
     * constructor's defaults.
     */
    public static Ride readFromTrackingFile() {
        Ride ride;
        synchronized (ProcessFileLock.localLock) {
            DataInputStream reader = null;
            File file = null;
            try {
                ProcessFileLock.lock();

                file = getTrackingFile();

                if (file.exists()) {
                    reader = new DataInputStream(new BufferedInputStream((new FileInputStream(file))));

                    // The version is read to advance the stream and for the log; the fields after
                    // it are read the same way whatever its value.
                    int version = reader.readInt();

                    Timber.d("File '%s' version: %d", file.getAbsolutePath(), version);

                    ride = new Ride();
                    ride.distance = reader.readFloat();
                    ride.status = reader.readInt();
                    ride.createdAt = new Date(reader.readLong());
                    ride.updatedAt = new Date(reader.readLong());
                    ride.avgSpeed = reader.readFloat();
                    ride.maxSpeed = reader.readFloat();
                    ride.duration = reader.readLong();
                    ride.followRideId = reader.readLong();
                    ride.currentSpeed = reader.readFloat();
                    ride.device_source_id = reader.readInt();
                    // riderId is not stored in the file; it is taken from the current account and
                    // narrowed to int.
                    ride.riderId = (int) ReverApp.getInstance().getAccountManager().getMyId();

                    // Returning inside try still runs finally, so the reader is closed and the
                    // file lock released before the caller gets the ride.
                    return ride;
                }
            } catch (Exception e) {
                Timber.e(e, "Ride reading error.");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        Timber.e(e, "File '%s closing error.", file.getAbsolutePath());
                    }
                }
                ProcessFileLock.release();
            }
        }

        // Reached when the file is missing or an exception was caught.
        return null;
    }


    public static Ride getLastUnfinished() {
        return Ride.readFromTrackingFile();
    }

    /**
     * The point tracking file is deleted first, outside the locks. Only the ride's own file is
     * removed under localLock and ProcessFileLock.
     */
    public void deleteTrackingFile() {
        GeoPoint.deleteTrackingFile();
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();

                File file = getTrackingFile();

                Timber.d("File '%s' getting deleted.", file.getAbsolutePath());

                if (file.exists()) {
                    file.delete();
                }
            } finally {
                ProcessFileLock.release();
            }
        }
    }

    /**
     * Every ride shares the one path rides/tracking.ride under the app's files directory, so the
     * file holds one ride's tracking data at a time. mkdirs creates the folder on first use.
     */
    private static File getTrackingFile() {
        File dir = new File(ReverApp.getInstance().getFilesDir(), "rides");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "tracking.ride");
    }

    /**
     * Returns 0, meaning no start trim, for planned rides, rides of another rider, or a negative
     * stored index. A stored index at or past the second-to-last point is pulled back to size
     * minus 2, which keeps the start before the last point. With 10 points and trimStartIndex 9
     * the result is 8; with 1 point, max(0, -1) gives 0.
     */
    public int getTrimStartIndex(List<GeoPoint> trimmedPoints) {
        if (planned
                || riderId != ReverApp.getInstance().getAccountManager().getMyId()
                || trimStartIndex < 0) {
            return 0;
        } else if (trimStartIndex >= trimmedPoints.size() - 1) {
            return Math.max(0, trimmedPoints.size() - 2);
        }
        return trimStartIndex;
    }

    /**
     * Returns the last index, size minus 1, unless this is the rider's own unplanned ride with a
     * stored index from 1 to size minus 1. Example: with 10 points, trimEndIndex 5 gives 5, while
     * 0 or 12 gives 9. An empty list gives max(0, -1) = 0.
     */
    public int getTrimEndIndex(List<GeoPoint> trimmedPoints) {
        return planned
                || riderId != ReverApp.getInstance().getAccountManager().getMyId()
                || trimEndIndex < 1
                || trimEndIndex > trimmedPoints.size() - 1
                ? Math.max(0, trimmedPoints.size() - 1) : trimEndIndex;
    }

    /**
     * Rebuilds the list from the three columns only when it is empty, skipping empty strings and
     * duplicates, so a reaction stored in two columns appears once. Returns the internal list
     * itself, so a caller's changes alter this ride's cache.
     */
    public List<String> getTopReactions() {
        if (topReactions.isEmpty()) {
            if (!EmptyUtils.isStringEmpty(topReactionOne)) topReactions.add(topReactionOne);
            if (!EmptyUtils.isStringEmpty(topReactionTwo) && !topReactions.contains(topReactionTwo))
                topReactions.add(topReactionTwo);
            if (!EmptyUtils.isStringEmpty(topReactionThree) && !topReactions.contains(topReactionThree))
                topReactions.add(topReactionThree);
        }
        return topReactions;
    }

    /**
     * Duplicates are removed through a HashSet, which does not keep the input order, so which
     * reaction lands in topReactionOne depends on hash order. Entries 0 to 2 of the deduplicated
     * list go to the three columns when non-empty. The list itself keeps every distinct reaction,
     * even beyond three.
     */
    public void setTopReactions(List<String> newReactions) {
        List<String> reactions = new ArrayList<>(new HashSet<>(newReactions));
        topReactions.clear();
        if (!EmptyUtils.isListEmpty(reactions)) {
            if (!EmptyUtils.isStringEmpty(reactions.get(0))) topReactionOne = reactions.get(0);
            if (reactions.size() > 1 && !EmptyUtils.isStringEmpty(reactions.get(1)))
                topReactionTwo = reactions.get(1);
            if (reactions.size() > 2 && !EmptyUtils.isStringEmpty(reactions.get(2)))
                topReactionThree = reactions.get(2);
        }
        topReactions.addAll(reactions);
    }

    /**
     * Adds only while fewer than three reactions are held and the reaction is new. The column
     * filled is chosen by the list size before adding: with [a] held, adding b sets topReactionTwo
     * to b.
     */
    public void addTopReaction(String reaction) {
        if (topReactions.size() < 3 && !topReactions.contains(reaction)) {
            int i = topReactions.size();
            topReactions.add(reaction);
            switch (i) {
                case 0:
                    topReactionOne = reaction;
                    break;
                case 1:
                    topReactionTwo = reaction;
                    break;
                case 2:
                    topReactionThree = reaction;
                    break;
            }
        }
    }

    /**
     * The column cleared is chosen by the reaction's position before removal. Later list entries
     * shift down, but the other columns stay as they are. Example: removing a from [a, b, c]
     * leaves the list [b, c] and sets only topReactionOne to null.
     */
    public void removeTopReaction(String reaction) {
        if (!topReactions.isEmpty() && topReactions.contains(reaction)) {
            int i = topReactions.indexOf(reaction);
            // With a String argument, remove takes the Object overload and removes the first equal
            // element, not an index.
            topReactions.remove(reaction);
            switch (i) {
                case 0:
                    topReactionOne = null;
                    break;
                case 1:
                    topReactionTwo = null;
                    break;
                case 2:
                    topReactionThree = null;
                    break;
            }
        }
    }

    /**
     * subList's end is exclusive, hence the +1: with 10 untrimmed points the call is subList(0,
     * 10). If the indices are out of order or out of range, the exception is logged and the full
     * list is returned. A successful result is a view backed by the list read from the file.
     */
    public List<GeoPoint> getTrimmedRidePoints() {
        List<GeoPoint> ridePoints = getRidePoints();
        try {
            ridePoints = ridePoints.subList(getTrimStartIndex(ridePoints), getTrimEndIndex(ridePoints) + 1);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error trimming ride.", e);
        }
        return ridePoints;
    }

    /**
     * @return last GeoPoint of the ride, null if there are none
     */
    public GeoPoint getLastPoint() {
        // Reads all ride points from the file on each call, just to take the last one.
        List<GeoPoint> ridePoints = getRidePoints();
        return ridePoints.isEmpty() ? null : ridePoints.get(ridePoints.size() - 1);
    }

    /**
     * Reads columns by position: 1 and 2 as lat and lng, matching the constructor used in
     * getSavePointsCompletable, and 4 as the title. This depends on the WayPoint table's column
     * order. Each point is built with a null ride, so it is not linked back to this object.
     */
    public List<WayPoint> getWayPoints() {
        List<WayPoint> waypoints = new ArrayList<>();
        String sql = "SELECT  * FROM WayPoint WHERE ride=" + getId();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                WayPoint point = new WayPoint(null,
                        cursor.getDouble(1),
                        cursor.getDouble(2),
                        cursor.getString(4)
                );
                waypoints.add(point);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return waypoints;
    }

    public int getWayPointsCount() {
        int total = 0;
        // COUNT(*) yields one row, and the alias total lets the column be found by name; total
        // stays 0 only if that row is missing.
        String sql = "SELECT COUNT(*) AS total FROM WayPoint WHERE ride=" + getId();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, null);
        int index = cursor.getColumnIndex("total");
        if (cursor.moveToFirst()) {
            total = cursor.getInt(index);
        }
        cursor.close();

        return total;
    }

    public List<GoogleElevation> getGoogleElevations() {
        List<GoogleElevation> list = new ArrayList<>();
        // Uses the same positional reading as getWayPoints, taking columns 1 to 3 as the three
        // GoogleElevation values; each is built with a null ride.
        String sql = "SELECT  * FROM GoogleElevation WHERE ride=" + getId();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                GoogleElevation elevation = new GoogleElevation(null,
                        cursor.getDouble(1),
                        cursor.getDouble(2),
                        cursor.getDouble(3)
                );
                list.add(elevation);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Pairs a JVM monitor, localLock, with an OS file lock on ride.tracking.lock. Every caller
     * here takes localLock first, then calls lock, then calls release in a finally while still
     * inside the synchronized block. That pairing matters because the static lock and stream
     * fields are shared by all callers.
     */
    public static class ProcessFileLock {
        public final static Object localLock = new Object();

        private static File lockFile;
        private static FileLock lock;
        private static FileOutputStream lockFileStream;

        public static void lock() {
            try {
                // The lock file is set up once and reused. If it cannot be created, lockFile stays
                // null and the next call tries again. This call then returns without a file lock,
                // leaving only localLock in force.
                if (lockFile == null) {
                    lockFile = new File(ReverApp.getInstance().getFilesDir(), "ride.tracking.lock");

                    if (!lockFile.exists()) {
                        try {
                            if (!lockFile.createNewFile()) {
                                lockFile = null;
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Error creating file lock.");
                            lockFile = null;
                        }
                    }

                    if (lockFile != null) {
                        // The owner-only flags limit read and write permission to the app's own
                        // user.
                        lockFile.setReadable(true, true);
                        lockFile.setWritable(true, true);
                    }
                }

                if (lockFile != null) {
                    // A writable stream is opened because an exclusive FileChannel.lock needs a
                    // channel open for writing. lock blocks until no other process holds the lock.
                    lockFileStream = new FileOutputStream(lockFile);
                    lock = lockFileStream.getChannel().lock();
                }
            } catch (Exception e) {
                Timber.e(e, "Error during file lock.");
            }
        }

        /**
         * Releases the file lock and closes its stream, clearing both fields so the next lock call
         * opens fresh ones. Exceptions are logged rather than thrown, so callers' finally blocks
         * do not throw from here.
         */
        public static void release() {
            try {
                if (lockFile != null) {
                    lock.release();
                    lock = null;

                    lockFileStream.close();
                    lockFileStream = null;
                }
            } catch (Exception e) {
                Timber.e(e, "Error during file lock release.");
            }

        }
    }
}
