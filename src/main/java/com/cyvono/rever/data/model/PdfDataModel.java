/*
 * Stores a downloaded PDF map as an ActiveAndroid row plus files under the app's pdf_maps
 * directory, all named by a random uuid. Map-corner and legend coordinates are kept in the row as
 * colon-and-comma text: the set methods encode lists into that text, the get methods decode it,
 * and getArea and getDisplayData work from the decoded corners. Each model has a uuid subdirectory
 * for its webp images and a uuid.pdf file beside it, and the path getters create missing
 * directories as a side effect. PDF deletion runs under ProcessFileLock.
 */
package com.cyvono.rever.data.model;

import android.graphics.Bitmap;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import timber.log.Timber;

@Table(name = "PdfDataModel")
public class PdfDataModel extends Model implements Serializable {

    @Column(name = "uuid")
    public String uuid;

    @Column(name = "name")
    public String name;

    @Column(name = "size", defaultValue = "0")
    public long size;

    @Column(name = "legendCoordinates")
    public String legendCoordinateString;

    @Column(name = "mapCoordinates")
    public String mapCoordinateString;

    public PdfDataModel() {
    }

    /**
     * Assigns a fresh random uuid, which names all of this model's files. The no-argument
     * constructor leaves uuid null until a database load fills it.
     */
    public PdfDataModel(String name, long size) {
        uuid = UUID.randomUUID().toString();
        this.name = name;
        this.size = size;
    }

    /**
     * Reads the list as longitude then latitude, so [-122.4, 37.8] becomes a point at longitude
     * -122.4, latitude 37.8. The list needs at least two entries.
     */
    public static Point toPoint(List<Double> coordinate) {
        return Point.fromLngLat(coordinate.get(0), coordinate.get(1));
    }

    /**
     * Deletes entries in pdf_maps whose names match none of the given models' uuids, such as PDFs
     * and folders left behind by removed rows. The lock file sits in the files directory itself,
     * outside pdf_maps, so it is not touched. Nothing happens when pdf_maps is absent.
     */
    public static void cleanPdfFiles(List<PdfDataModel> dbModels) {
        File storageDir = new File(ReverApp.getInstance().getFilesDir(), "pdf_maps");
        if (storageDir.exists() && storageDir.isDirectory()) {
            List<String> uuids = (List<String>) dbModels.stream().map(new PdfDataModelMapper()).collect(Collectors.toList());
            for (File file : storageDir.listFiles()) {
                if (uuids.stream().noneMatch(new FileNamePredicate(file))) {
                    file.delete();
                }
            }
        }
    }

    static String toUuid(PdfDataModel model) {
        return model.uuid;
    }

    static boolean fileNameContains(File file, String uuid) {
        return file.getName().contains(uuid);
    }

    public static List<PdfDataModel> getAll() {
        return new Select().from(PdfDataModel.class).orderBy("Id ASC").execute();
    }

    public static PdfDataModel getByUUID(String uuid) {
        return new Select().from(PdfDataModel.class).where("uuid = ?", uuid).executeSingle();
    }

    /**
     * Turns each coordinate list into comma-joined numbers followed by a colon, so [[1.0, 2.0],
     * [3.0, 4.0]] becomes "1.0,2.0:3.0,4.0:". A null or empty list yields null, which clears the
     * stored column.
     */
    private String getCoordinateString(ArrayList<List<Double>> coordinateArray) {
        if (EmptyUtils.isListEmpty(coordinateArray)) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < coordinateArray.size(); i++) {
            String coordinate = coordinateArray.get(i).
                    stream()
                    .map(value -> String.valueOf(value))
                    .collect(Collectors.joining(","));
            sb.append(coordinate);
            if (i < coordinateArray.size()) sb.append(":");
        }
        return sb.toString();
    }

    /**
     * Empties this model's uuid subdirectory one level deep and then removes the directory,
     * logging whether that worked. Exceptions are logged and swallowed, and the finally block
     * tries the removal again, even after the early return. The uuid.pdf file lives outside this
     * directory and is not deleted here.
     */
    public void deleteFiles() {
        File directory = getStorageDirectory();
        if (directory != null) {
            try {
                if (!directory.exists()) return;
                File[] files = directory.listFiles();
                if (directory.isDirectory() && files != null) {
                    for (File file : files) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                boolean success = directory.delete();
                Timber.d("PDF delete: %s", success);
            } catch (Exception e) {
                Timber.d(e);
            } finally {
                directory.delete();
            }
        }
    }

    /**
     * Holds localLock across the whole section so threads in this process take the file lock one
     * at a time. The file lock is released in finally, so a failed delete does not leave it held.
     */
    public void deletePdfFile() {
        synchronized (ProcessFileLock.localLock) {
            try {
                ProcessFileLock.lock();
                final File file = getPdfFile();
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
     * Gives the map area in square miles as the product of the edges from corner 0 to corner 1 and
     * from corner 0 to corner 3; edges of 2 and 3 miles give 6. With no corners the result is 0,
     * and fewer than four corners makes get(3) throw.
     */
    public double getArea() {
        ArrayList<List<Double>> mapCoordinates = getMapCoordinates();
        if (EmptyUtils.isListEmpty(mapCoordinates)) return 0;
        // map corners
        List<Point> pointSet = mapCoordinates
                .stream()
                .map(PdfDataModel::toPoint)
                .collect(Collectors.toList());
        double distanceX = TurfMeasurement.distance(pointSet.get(0), pointSet.get(1), TurfConstants.UNIT_MILES);
        double distanceY = TurfMeasurement.distance(pointSet.get(0), pointSet.get(3), TurfConstants.UNIT_MILES);

        return distanceX * distanceY;
    }

    /**
     * Splits the text on colons into rows and each row on commas into doubles, so
     * "1.0,2.0:3.0,4.0:" becomes [[1.0, 2.0], [3.0, 4.0]]. String.split drops the trailing empty
     * piece after the last colon. A null or empty string yields null, and a non-numeric piece
     * throws NumberFormatException.
     */
    public ArrayList<List<Double>> getCoordinateArray(String coordinateStr) {
        if (EmptyUtils.isStringEmpty(coordinateStr)) return null;
        ArrayList<List<Double>> coordinateSet = new ArrayList<>();
        for (String coordinateRow : coordinateStr.split(":")) {
            List<Double> coordinates = Arrays
                    .stream(coordinateRow.split(","))
                    .map(Double::valueOf)
                    .collect(Collectors.toList());
            coordinateSet.add(coordinates);
        }
        return coordinateSet;
    }

    /**
     * Returns null when the map image cannot be loaded or no map coordinates are stored. The
     * legend bitmap is read only when legend coordinates exist; otherwise the legend is null with
     * an empty coordinate list.
     */
    public PdfDisplayData getDisplayData() {
        FileStorage fileStorage = FileStorage.INSTANCE;
        Bitmap mapBitmap = fileStorage.loadBitmapFromFile(getMapImageFile());
        if (mapBitmap == null) return null;
        ArrayList<List<Double>> mapCoordinates = getMapCoordinates();
        if (mapCoordinates == null) return null;
        if (!EmptyUtils.isStringEmpty(legendCoordinateString)) {
            Bitmap legendBitmap = fileStorage.loadBitmapFromFile(getLegendImageFile());
            return new PdfDisplayData(legendBitmap, mapBitmap, getLegendCoordinates(), mapCoordinates);
        } else {
            return new PdfDisplayData(null, mapBitmap, new ArrayList<>(), mapCoordinates);
        }
    }

    public File getIconImageFile() {
        return new File(getStorageDirectory(), uuid + "_icon.webp");
    }

    public ArrayList<List<Double>> getLegendCoordinates() {
        return getCoordinateArray(legendCoordinateString);
    }

    public File getLegendImageFile() {
        return new File(getStorageDirectory(), uuid + "_legend.webp");
    }

    public ArrayList<List<Double>> getMapCoordinates() {
        return getCoordinateArray(mapCoordinateString);
    }

    public File getMapImageFile() {
        return new File(getStorageDirectory(), uuid + "_map.webp");
    }

    /**
     * The PDF sits directly in pdf_maps, beside the uuid subdirectory rather than inside it.
     */
    public File getPdfFile() {
        File dir = new File(ReverApp.getInstance().getFilesDir(), "pdf_maps");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, uuid + ".pdf");
    }

    public File getStorageDirectory() {
        File storageDir = new File(ReverApp.getInstance().getFilesDir(), "pdf_maps");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File targetDir = new File(storageDir, uuid);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir;
    }

    public void setLegendCoordinates(ArrayList<List<Double>> coordinateArray) {
        legendCoordinateString = getCoordinateString(coordinateArray);
    }

    public void setMapCoordinates(ArrayList<List<Double>> coordinateArray) {
        mapCoordinateString = getCoordinateString(coordinateArray);
    }

    /**
     * Guards PDF file access with two layers. localLock is a monitor that callers synchronize on,
     * and an exclusive FileChannel lock on pdf_maps.lock makes other processes wait. The static
     * fields hold only one lock at a time, so lock and release must be paired and called while
     * holding localLock.
     */
    public static class ProcessFileLock {

        public static final Object localLock = new Object();
        private static FileOutputStream lockFileStream;
        private static File lockFile;
        private static FileLock lock;

        public static void lock() {
            try {
                // The lock file is created once and cached. If creation fails, lockFile stays
                // null, lock and release do nothing, and the next call tries to create the file
                // again.
                if (lockFile == null) {
                    final File folder = ReverApp.getInstance().getFilesDir();
                    lockFile = new File(folder, "pdf_maps.lock");
                    if (!lockFile.exists()) {
                        try {
                            if (!lockFile.createNewFile()) lockFile = null;
                        } catch (Exception ex) {
                            Timber.e(ex, "Error creating file lock.");
                            lockFile = null;
                        }
                    }
                    if (lockFile != null) {
                        lockFile.setReadable(true, true);
                        lockFile.setWritable(true, true);
                    }
                }

                if (lockFile != null) {
                    // A new stream is opened on each call so that release can close it.
                    // channel.lock() blocks until no other process holds the file.
                    lockFileStream = new FileOutputStream(lockFile);
                    FileChannel channel = lockFileStream.getChannel();
                    lock = channel.lock();
                }

            } catch (Exception ex) {
                Timber.e(ex, "Error during file lock.");
            }
        }

        public static void release() {
            try {
                if (lockFile != null) {
                    lock.release();
                    lock = null;
                    lockFileStream.close();
                    lockFileStream = null;
                }
            } catch (Exception ex) {
                Timber.e(ex, "Error during file lock release.");
            }
        }

    }
}
