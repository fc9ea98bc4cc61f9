/*
 * A single location sample (latitude, longitude, altitude, speed, timestamp) that also reads and
 * writes binary point files. Each file holds an int version header and then 36-byte records: a
 * long timestamp, three doubles and a float. The tracking file in the app files directory grows
 * while recording: startNewTrackingFile writes the header, saveToTrackingFile appends a record,
 * and renameTrackingFileToRideFile moves the file into the per-ride cache, where readFromRideFile
 * and saveToRideFile work on it. Tracking-file operations hold both the localLock monitor and an
 * exclusive lock on a separate lock file, so threads and processes take turns.
 */
package com.cyvono.rever.data.model;

import com.cyvono.rever.ReverApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GeoPoint implements Serializable, BaseRidePoint {

    private static final int CURRENT_FILE_VERSION = 1;

    /**
     * Holds its state in static fields, so each lock() must be paired with one release() and both
     * must run inside localLock. FileChannel.lock throws OverlappingFileLockException if this JVM
     * already holds an overlapping lock, so the monitor keeps threads of one process from calling
     * lock() at the same time.
     */
    public static class ProcessFileLock {
        private static File lockFile;
        private static FileOutputStream lockFileStream;
        private static FileLock lock;
        public static final Object localLock = new Object();

        /**
         * Creates the lock file on first use and limits it to owner-only read and write. It then
         * opens a new stream and blocks until the exclusive lock is granted. If the file cannot be
         * created, lockFile stays null, the call returns without locking, and the next call tries
         * to create the file again.
         */
        public static void lock() {
            try {
                if (lockFile == null) {
                    lockFile = new File(ReverApp.getInstance().getFilesDir(), "points.tracking.lock");
                    if (!lockFile.exists()) {
                        try {
                            if (!lockFile.createNewFile()) {
                                lockFile = null;
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                            lockFile = null;
                        }
                    }
                    if (lockFile != null) {
                        //noinspection ResultOfMethodCallIgnored
                        lockFile.setReadable(true, true);
                        //noinspection ResultOfMethodCallIgnored
                        lockFile.setWritable(true, true);
                    }
                }
                if (lockFile != null) {
                    lockFileStream = new FileOutputStream(lockFile);
                    lock = lockFileStream.getChannel().lock();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        /**
         * Does nothing when lockFile is null, which matches a lock() that never locked. Otherwise
         * it frees the lock and closes the stream opened by lock().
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
                Timber.e(e);
            }
        }
    }

    public double lat;

    public double lng;

    public double alt;

    public float speed;

    public long timestamp;

    public GeoPoint() {
    }

    public GeoPoint(double lat, double lng, double alt, long timestamp, float speed) {
        this.lat = lat;
        this.lng = lng;
        this.alt = alt;
        this.speed = speed;
        this.timestamp = timestamp;
    }

    /**
     * Holds both locks so that no append or read runs on the file while it is being removed.
     */
    public static void deleteTrackingFile() {
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();
                File trackingFile = GeoPoint.getTrackingFile();
                Timber.d("File '%s' getting deleted.", trackingFile.getAbsolutePath());
                if (trackingFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    trackingFile.delete();
                }
            } catch (Exception e) {
                Timber.e(e, "Error deleting tracking.points file.");
            } finally {
                ProcessFileLock.release();
            }
        }
    }

    /**
     * Puts ride files into one folder per hundred ids. For example, id 1234 gives
     * rides/12/ride1234.points under the cache directory. A ride with no id throws, and callers
     * turn that into an empty result, false or a rethrown exception.
     */
    private static File getRideFile(Ride ride) throws Exception {
        if (ride.getId() == null) {
            throw new Exception("Ride not cached!");
        }
        File directory = new File(ReverApp.getInstance().getCacheDir(), "rides/" + (ride.getId() / 100));
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
        return new File(directory, "ride" + ride.getId() + ".points");
    }

    private static File getTrackingFile() {
        File directory = new File(ReverApp.getInstance().getFilesDir(), "rides");
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
        return new File(directory, "tracking.points");
    }

    /**
     * Returns every complete, non-NaN point read before the first error. The version is read but
     * only logged, so all files are parsed the same way. If the file is missing, the result is
     * empty. A header-only file ends cleanly with an empty list, and a zero-byte file logs an
     * unexpected EOF.
     */
    private static List<GeoPoint> readFromFile(File file) {
        List<GeoPoint> result = new ArrayList<>();
        DataInputStream dos = null;
        // EOF is only expected right before the start of a new point
        boolean atEnd = false;
        try {
            dos = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
            int version;
            version = dos.readInt();
            Timber.d("File '%s' version: %d", file.getAbsolutePath(), version);
            GeoPoint point;
            while (true) {
                point = new GeoPoint();
                // atEnd is true only while the timestamp is read. An EOF at that point marks a
                // clean end between records, and an EOF anywhere else drops a truncated record.
                atEnd = true;
                point.timestamp = dos.readLong();
                atEnd = false;
                point.lat = dos.readDouble();
                point.lng = dos.readDouble();
                point.alt = dos.readDouble();
                point.speed = dos.readFloat();
                if (!Double.isNaN(point.lat) && !Double.isNaN(point.lng)) {
                    result.add(point);
                } else {
                    Timber.e("Read a NaN from file: %s, %s", point.lat, point.lng);
                }
            }
        } catch (EOFException e) {
            if (!atEnd) {
                Timber.e(e, "File '%s' unexpected EOF.", file.getAbsolutePath());
            }
        } catch (Exception e) {
            Timber.e(e, "File '%s' reading error.", file.getAbsolutePath());
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception e) {
                Timber.e(e, "File '%s closing error.", file.getAbsolutePath());
            }
        }
        Timber.d("File '%s' successfully read %d points.", file.getAbsolutePath(), result.size());
        return result;
    }

    /**
     * Takes no process lock, since only the tracking file is shared with the lock file.
     */
    public static List<GeoPoint> readFromRideFile(Ride ride) {
        try {
            return GeoPoint.readFromFile(GeoPoint.getRideFile(ride));
        } catch (Exception e) {
            Timber.e(e);
            return new ArrayList<>();
        }
    }

    public static List<GeoPoint> readFromTrackingFile() {
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();
                return GeoPoint.readFromFile(GeoPoint.getTrackingFile());
            } finally {
                ProcessFileLock.release();
            }
        }
    }

    /**
     * Unlike the other tracking operations, this one rethrows, so the caller learns that the ride
     * had no id. Once the move succeeds, no tracking file exists, and the next saveToTrackingFile
     * starts a new one with a header.
     */
    public static void renameTrackingFileToRideFile(Ride ride) throws Exception {
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();
                File trackFile = GeoPoint.getTrackingFile();
                File rideFile = GeoPoint.getRideFile(ride);
                Timber.d("Renaming '%s' to '%s' saving point to file.", trackFile.getAbsolutePath(), rideFile.getAbsolutePath());
                //noinspection ResultOfMethodCallIgnored
                trackFile.renameTo(rideFile);
            } catch (Exception e) {
                Timber.e(e);
                throw e;
            } finally {
                ProcessFileLock.release();
            }
        }
    }

    public static boolean rideFileExists(Ride ride) {
        try {
            return GeoPoint.getRideFile(ride).exists();
        } catch (Exception e) {
            Timber.e(e, "Error checkin if ride file exists.");
            return false;
        }
    }

    /**
     * Replaces any existing ride file. An empty list gives a header-only file, which readFromFile
     * reads back as an empty list without an error.
     */
    public static void saveToRideFile(List<GeoPoint> points, Ride ride) {
        DataOutputStream dos = null;
        File file = null;
        try {
            file = GeoPoint.getRideFile(ride);
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
            dos.writeInt(CURRENT_FILE_VERSION);
            for (GeoPoint point : points) {
                point.writeValuesToFile(dos);
            }
            dos.flush();
        } catch (Exception e) {
            Timber.e(e, "Error writing to tracking.points file.");
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception e) {
                Timber.e(e, "File '%s closing error.", file != null ? file.getAbsolutePath() : "");
            }
        }
    }

    public static void startNewTrackingFile() {
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();
                startNewTrackingFileInternal();
            } catch (Exception e) {
                Timber.e(e, "Error starting new tracking.points file.");
            } finally {
                ProcessFileLock.release();
            }
        }
    }

    /**
     * Must run while the caller already holds ProcessFileLock. saveToTrackingFile calls it from
     * inside its own lock, where going through startNewTrackingFile would request a second file
     * lock in the same JVM.
     */
    private static void startNewTrackingFileInternal() {
        File trackingFile = GeoPoint.getTrackingFile();
        DataOutputStream dos = null;
        try {
            if (trackingFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                trackingFile.delete();
            }
            Timber.d("File '%s' starting new file.", trackingFile.getAbsolutePath());
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(trackingFile)));
            dos.writeInt(CURRENT_FILE_VERSION);
            dos.flush();
        } catch (Exception e) {
            Timber.e(e, "Error starting new tracking.points file.");
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception e) {
                Timber.e(e, "File '%s closing error.", trackingFile.getAbsolutePath());
            }
        }
    }

    /**
     * The field order here must match the read order in readFromFile: timestamp, lat, lng, alt,
     * speed, 36 bytes in total.
     */
    private void writeValuesToFile(DataOutputStream dos) throws Exception {
        dos.writeLong(timestamp);
        dos.writeDouble(lat);
        dos.writeDouble(lng);
        dos.writeDouble(alt);
        dos.writeFloat(speed);
    }

    /** The point as a map coordinate (longitude, latitude). */
    public com.mapbox.geojson.Point toPoint() {
        return com.mapbox.geojson.Point.fromLngLat(lng, lat);
    }

    @Override
    public double getLat() {
        return this.lat;
    }

    @Override
    public double getLng() {
        return this.lng;
    }

    /**
     * Scales to millionths of a degree and truncates toward zero. For example, 52.5200069 becomes
     * 52520006 and -33.8688197 becomes -33868819.
     */
    public int latitudeE6() {
        return (int) (lat * 1e6);
    }

    public int longitudeE6() {
        return (int) (lng * 1e6);
    }

    public void saveToTrackingFile() {
        File trackingFile = GeoPoint.getTrackingFile();
        synchronized (ProcessFileLock.localLock) {
            DataOutputStream dos = null;
            try {
                ProcessFileLock.lock();
                // Writes the version header first if the file is missing, so the appended record
                // is never read as the header.
                if (!trackingFile.exists()) {
                    startNewTrackingFileInternal();
                }
                Timber.d("File '%s' saving point to file (%s, %s)", trackingFile.getAbsolutePath(), lat, lng);
                // The second argument makes the stream append to the file instead of truncating
                // it.
                dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(trackingFile, true)));
                writeValuesToFile(dos);
                dos.flush();
            } catch (Exception e) {
                Timber.e(e, "Error writing to tracking.points file.");
            } finally {
                try {
                    if (dos != null) {
                        dos.close();
                    }
                } catch (Exception e) {
                    Timber.e(e, "File '%s closing error.", trackingFile.getAbsolutePath());
                }
                ProcessFileLock.release();
            }
        }
    }
}
