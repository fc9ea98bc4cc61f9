/*
 * Turns a list of geo points into precomputed camera tracks for a 3D ride playback. generate
 * projects each point with Web Mercator into planar grid coordinates and scaled world vertices,
 * asks the Handler for the terrain height at each point, and records per-step climb and distance.
 * From these it derives downsampled arrays: up to 34 path vertices, 12 heading samples, 20 tilt
 * angles and 15 zoom levels, plus per-point smoothed headings. The results land in package-visible
 * fields that stay null until generate runs, and each call replaces them. Progress is reported
 * through the Handler from 0 to 1 between stages.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import androidx.annotation.NonNull;

import com.cyvono.rever.data.model.GeoPoint;

import java.util.List;

import timber.log.Timber;

public class PlaybackData {

    private static final int HEADING_COMPARE_DISTANCE = 5;
    private static final int TILT_ANGLE_POINTS = 20;
    private static final float TILT_MAX_ANGLE = 40;
    private static final float TILT_MIN_ANGLE = 10;
    private static final float TILT_START_ANGLE = 25;
    private static final float TILT_END_ANGLE = 25;
    private static final int SMOOTH_PATH_POINTS = 34;
    private static final int SMOOTHED_HEADING_COMPARE_DISTANCE = 30;
    private static final int SMOOTHED_ASCENT_DESCENT_DISTANCE = 5;
    private static final float ZOOM_FAST_MOVE_THRESHOLD = 15;
    private static final float ZOOM_SLOW_MOVE_THRESHOLD = 2;
    /**
     * ZOOM_MIN is the larger value and is chosen for fast movement, while the smaller ZOOM_MAX is
     * chosen for slow movement in the zoom loop of generate.
     */
    private static final float ZOOM_MIN = 8.5f;
    private static final float ZOOM_START = 5.5f;
    private static final float ZOOM_MAX = 3.5f;
    private static final float ZOOM_END = 5.5f;
    private static final int ZOOM_COUNT = 15;
    private static final int ZOOM_SPEED_COMPARE_DISTANCE = 5;
    private static final int HEADING_POINTS = 12;

    /**
     * Holds x, y pairs in map-cell units, two floats per point in input order.
     */
    float[] planarPositions = null;
    /**
     * Holds x, y, z triples per point, where y is the scaled terrain height.
     */
    float[] worldVertices = null;
    float[] smoothedHeadings = null;
    float[] smoothPath = null;
    float[] headingPoints = null;
    float[] tiltAngles = null;
    float[] zoomLevels = null;

    /**
     * Computes a moving mean over the window start to finish-1, so the upper end is exclusive.
     * Because finish is clipped to length-1, the last element is never summed. Example: for length
     * 10 and distance 5, index 0 averages a[0..4] and index 9 averages a[4..8]. A one-element
     * array has an empty window and yields 0.
     */
    private float[] average(float[] a, int distance) {
        float[] results = new float[a.length];
        for (int i = 0; i < a.length; i++) {
            int start = Math.max(0, i - distance);
            int finish = Math.min(a.length - 1, i + distance);
            float sum = 0;
            int count = 0;
            for (int j = start; j < finish; j++) {
                sum += a[j];
                count++;
            }
            float r = (sum == 0 || count == 0) ? 0 : (sum / count);
            results[i] = r;
        }
        return results;
    }

    /**
     * Computes a circular mean by summing unit vectors, using the same window as average, so 350
     * and 10 average to 0 rather than 180. The result is wrapped into [-180, 180). An empty window
     * gives atan2(0, 0), which is 0.
     */
    private float[] averageHeadings(float[] a, int distance) {
        float[] results = new float[a.length];
        for (int i = 0; i < a.length; i++) {
            int start = Math.max(0, i - distance);
            int finish = Math.min(a.length - 1, i + distance);
            double sumCos = 0;
            double sumSin = 0;
            for (int j = start; j < finish; j++) {
                sumCos += Math.cos(Math.toRadians(a[j]));
                sumSin += Math.sin(Math.toRadians(a[j]));
            }
            results[i] = (float) Math.toDegrees(Math.atan2(sumSin, sumCos));
            while (results[i] < -180) results[i] += 360;
            while (results[i] >= 180) results[i] -= 360;
        }
        return results;
    }

    /**
     * Returns NaN whenever either delta is zero, so purely horizontal or vertical moves are
     * treated like repeated points. Otherwise atan stays in (-90, 90), which gives (0, 180) for
     * positive deltaX and (180, 360) for negative deltaX. Example: deltaX 1 and deltaY 1 give 90 -
     * 45 = 45.
     */
    private float computeAngle(float x1, float y1, float x2, float y2) {
        float deltaX = x2 - x1;
        float deltaY = y2 - y1;
        if (deltaX == 0 || deltaY == 0) return Float.NaN;

        float offset = (deltaX > 0) ? 90 : 270;
        return offset - (float) Math.toDegrees(Math.atan((double) deltaY / deltaX));
    }

    /**
     * Gives each interior point the bisector of its incoming and outgoing segment bearings. NaN
     * gaps are then filled, so the array holds no NaN on return. planarPositions must hold at
     * least two floats per heading.
     */
    private void computeHeadings(float[] headings, float[] planarPositions) {
        headings[0] = Float.NaN;
        headings[headings.length - 1] = Float.NaN;

        for (int i = 1; i < headings.length - 1; i++) {
            int index1 = (i - 1) * 2;
            int index2 = (i) * 2;
            int index3 = (i + 1) * 2;

            float lng1 = planarPositions[index1];
            float lat1 = planarPositions[index1 + 1];
            float lng2 = planarPositions[index2];
            float lat2 = planarPositions[index2 + 1];
            float lng3 = planarPositions[index3];
            float lat3 = planarPositions[index3 + 1];

            float heading1 = computeAngle(lng1, lat1, lng2, lat2);
            float heading2 = computeAngle(lng2, lat2, lng3, lat3);

            if (Float.isNaN(heading1) && Float.isNaN(heading2)) {
                headings[i] = Float.NaN;
            } else if (Float.isNaN(heading1)) {
                headings[i] = heading2;
            } else if (Float.isNaN(heading2)) {
                headings[i] = heading1;
            } else {
                float d = (heading2 >= heading1) ? (heading2 - heading1) : (heading1 - heading2);
                // When the two bearings are more than 180 apart, the half-sum is turned by 180 and
                // wrapped into [0, 360). For example, 350 and 10 give 0.
                if (d <= 180) {
                    headings[i] = (heading1 + heading2) / 2;
                } else {
                    headings[i] = ((heading1 + heading2) / 2 + 180) % 360;
                }
            }
        }

        // Leading NaNs take the first finite heading. If every heading is NaN, nanEndValue stays 0
        // and the whole array becomes 0.
        int nanEndIndex = -1;
        float nanEndValue = 0;
        float nanBeginValue = 0;
        for (int i = 0; i < headings.length; i++) {
            if (Float.isNaN(headings[i]) || Float.isInfinite(headings[i])) {
                nanEndIndex = i;
            } else {
                nanEndValue = headings[i];
                break;
            }
        }
        for (int i = 0; i <= nanEndIndex; i++) {
            headings[i] = nanEndValue;
        }
        // Any later NaN copies the last finite heading before it.
        for (int i = 0; i < headings.length; i++) {
            if (Float.isNaN(headings[i]) || Float.isInfinite(headings[i])) {
                headings[i] = nanBeginValue;
            } else {
                nanBeginValue = headings[i];
            }
        }
    }

    /**
     * Callback for generate; getHeight receives cell indices in height-grid units, not map-cell
     * units.
     */
    public interface Handler {
        void onProgress(float progress);

        double getHeight(int x, int y);
    }

    /**
     * points must not be empty, or the write to ascendDescends[0] fails. A single point works:
     * each gap becomes 0f/0, which is NaN, and Math.round(NaN) is 0, so every sample reads index
     * 0.
     */
    public void generate(List<GeoPoint> points,
                         float mapMinimumX,
                         float mapMaximumX,
                         float mapMinimumY,
                         float mapMaximumY,
                         float mapMinimumZ,
                         float mapMaximumZ,
                         double minimumLat,
                         double offsetLat,
                         double offsetLng,
                         double maximumLng,
                         double minimumHeight,
                         double maximumHeight,
                         double mapXMeters,
                         double mapYMeters,
                         int mapColumns,
                         int mapRows,
                         double heightGridSizeX,
                         double heightGridSizeY,
                         double mapScale,
                         @NonNull Handler handler) {
        handler.onProgress(0);
        // Centers the map's bounding box on the origin, because the offset equals -(min + max) /
        // 2. Example: min 0 and max 10 give -5.
        float mapOffsetX = -mapMinimumX - (mapMaximumX - mapMinimumX) / 2;
        float mapOffsetY = -mapMinimumY - (mapMaximumY - mapMinimumY) / 2;
        float mapOffsetZ = -mapMinimumZ - (mapMaximumZ - mapMinimumZ) / 2;
        double mapGridSizeX = mapXMeters / mapColumns;
        double mapGridSizeY = mapYMeters / mapRows;


        int i = 0;
        int k = 0;
        planarPositions = new float[points.size() * 2];
        worldVertices = new float[points.size() * 3];
        double avgSpeed = 0;
        double maxSpeed = Double.MIN_VALUE;
        double minSpeed = Double.MAX_VALUE;

        double height = 0;
        double[] heights = new double[points.size()];
        float[] ascendDescends = new float[points.size()];
        float[] speeds = new float[points.size()];
        ascendDescends[0] = 0;

        int l = 0;
        double lastX = 0;
        double lastY = 0;
        double lastHeight = 0;
        double minYValue = Double.MAX_VALUE;
        double maxYValue = Double.MIN_VALUE;
        for (GeoPoint point : points) {
            if (i >= points.size() * 3)
                break;

            // Offsets are measured from the reference corner (offsetLng, offsetLat). Y is the
            // reference minus the point, so the sign of mapY is the reverse of latitudeToY.
            double mapX = (WebMercator.longitudeToX(point.lng) - WebMercator.longitudeToX(offsetLng));
            double mapY = (WebMercator.latitudeToY(offsetLat) - WebMercator.latitudeToY(point.lat));

            double x = mapX / mapGridSizeX;
            double y = mapY / mapGridSizeY;
            planarPositions[k++] = (float) x;
            planarPositions[k++] = (float) y;

            // The casts truncate toward zero to pick the height cell.
            int heightX = (int) (mapX / heightGridSizeX);
            int heightY = (int) (mapY / heightGridSizeY);
            height = handler.getHeight(heightX, heightY);
            heights[l++] = height;
            if (height < minYValue) minYValue = height;
            if (height > maxYValue) maxYValue = height;

            worldVertices[i++] = (float) (mapX * mapScale) + mapOffsetX;
            worldVertices[i++] = (float) (height * mapScale) + mapOffsetY + 0.0175f;
            worldVertices[i++] = (float) (mapY * mapScale) + mapOffsetZ;

            // the first point has no predecessor to compare with
            if (k > 2) {
                // k has already advanced past this point, so k / 2 - 1 is its index. Example: on
                // the second point k is 4, giving index 1. Entry 0 of ascendDescends and speeds
                // stays 0.
                ascendDescends[k / 2 - 1] = (float) (height - lastHeight);
                double deltaX = x - lastX;
                double deltaY = y - lastY;
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                speeds[k / 2 - 1] = (float) distance;
            }

            lastX = x;
            lastY = y;
            lastHeight = height;
        }

        handler.onProgress(0.2f);

        // Ascent and Descend
        float[] smoothedAscendDescends = average(ascendDescends, SMOOTHED_ASCENT_DESCENT_DISTANCE);

        handler.onProgress(0.3f);

        // Path
        int totalPoints = Math.min(points.size(), SMOOTH_PATH_POINTS);
        smoothPath = new float[totalPoints * 3];
        float gap = (float) (points.size() - 1) / (totalPoints - 1);
        for (int j = 0; j < totalPoints; j++) {
            int index = j * 3;
            int pointIndex = Math.round(j * gap) * 3;
            smoothPath[index + 0] = worldVertices[pointIndex + 0];
            smoothPath[index + 1] = worldVertices[pointIndex + 1];
            smoothPath[index + 2] = worldVertices[pointIndex + 2];
        }

        handler.onProgress(0.4f);

        // Headings
        float[] headings = new float[points.size()];
        computeHeadings(headings, planarPositions);
        for (int j = 0; j < headings.length; j++) {
            // Shifting by 180 reverses each bearing. averageHeadings then wraps the values into
            // [-180, 180).
            headings[j] -= 180;
        }

        // Smooth heading
        smoothedHeadings = averageHeadings(headings, HEADING_COMPARE_DISTANCE);

        handler.onProgress(0.5f);

        // Where the smoothed height change is negative, the heading is flipped again before the
        // wider 30-point average. As a result, descending stretches feed headingPoints reversed
        // relative to climbs.
        for (int j = 0; j < headings.length; j++) {
            if (smoothedAscendDescends[j] < 0) {
                headings[j] -= 180;
            }
        }
        float[] smoothedHeadingComparingHeadings = averageHeadings(headings, SMOOTHED_HEADING_COMPARE_DISTANCE);

        handler.onProgress(0.6f);

        totalPoints = Math.min(points.size(), HEADING_POINTS);
        headingPoints = new float[totalPoints];
        gap = (float) (points.size() - 1) / (totalPoints - 1);
        for (int j = 0; j < totalPoints; j++) {
            int pointIndex = Math.round(j * gap);
            headingPoints[j] = smoothedHeadingComparingHeadings[pointIndex];
        }

        handler.onProgress(0.8f);

        // Tilt falls linearly from 40 at minimumHeight to 10 at maximumHeight, with 25 at the
        // midpoint, after the height is clamped into that range. Example: range 0 to 100 and
        // height 25 give dY 25 and 40 - 0.5 * 15 = 32.5. When the range is zero, dY is 0 and no
        // division happens.
        double halfHeightRange = (maximumHeight - minimumHeight) / 2;
        double midHeightOffset = minimumHeight + halfHeightRange;
        tiltAngles = new float[Math.min(points.size(), TILT_ANGLE_POINTS)];
        gap = (float) (points.size() - 1) / (tiltAngles.length - 1);
        float tiltMidAngle = TILT_MIN_ANGLE + (TILT_MAX_ANGLE - TILT_MIN_ANGLE) / 2;

        int k2 = 0;
        // k2 always equals j.
        for (int j = 0; j < tiltAngles.length; j++, k2++) {
            int pointIndex = Math.round(j * gap);
            double dY = heights[pointIndex];
            dY = Math.min(maximumHeight, Math.max(minimumHeight, dY));
            dY = midHeightOffset - dY;
            double tiltAngle = tiltMidAngle;
            if (dY > 0) {
                tiltAngle = TILT_MAX_ANGLE - ((1 - dY / halfHeightRange) * (TILT_MAX_ANGLE - tiltMidAngle));
            } else if (dY < 0) {
                tiltAngle = tiltMidAngle - (-dY / halfHeightRange * (tiltMidAngle - TILT_MIN_ANGLE));
            }
            tiltAngles[k2] = (float) tiltAngle;
        }

        // The first and last tilts are pinned to 25 regardless of height.
        tiltAngles[0] = TILT_START_ANGLE;
        tiltAngles[tiltAngles.length - 1] = TILT_END_ANGLE;

        handler.onProgress(0.9f);

        // Camera zoom
        float[] speeds1 = average(speeds, ZOOM_SPEED_COMPARE_DISTANCE);
        for (float speed : speeds1) {
            if (speed < minSpeed) minSpeed = speed;
            if (speed > maxSpeed) maxSpeed = speed;
            avgSpeed += speed;
        }
        avgSpeed /= speeds1.length;
        Timber.d("avgSpeed = %s, maxSpeed = %s", avgSpeed, maxSpeed);
        // Speeds of 2 or less give 3.5, speeds of 15 or more give 8.5, and speeds in between are
        // linear. Example: speed 8.5 gives f 0.5 and zoom 8.5 - 5 * 0.5 = 6.
        zoomLevels = new float[Math.min(speeds1.length, ZOOM_COUNT)];
        gap = (float) (speeds1.length - 1) / (zoomLevels.length - 1);
        for (int i1 = 0; i1 < zoomLevels.length; i1++) {
            int pointIndex = Math.round(i1 * gap);
            double speed = speeds1[pointIndex];
            float zoom;
            if (speed <= ZOOM_SLOW_MOVE_THRESHOLD) {
                zoom = ZOOM_MAX;
            } else if (speed >= ZOOM_FAST_MOVE_THRESHOLD) {
                zoom = ZOOM_MIN;
            } else {
                float f = (float) ((speed - ZOOM_SLOW_MOVE_THRESHOLD) / (ZOOM_FAST_MOVE_THRESHOLD - ZOOM_SLOW_MOVE_THRESHOLD));
                zoom = (float) (ZOOM_MIN - (ZOOM_MIN - ZOOM_MAX) * (1 - f));
            }
            zoomLevels[i1] = zoom;
        }
        // Both ends are pinned to 5.5, overriding the speed-based values.
        zoomLevels[0] = ZOOM_START;
        zoomLevels[zoomLevels.length - 1] = ZOOM_END;

        handler.onProgress(1.0f);
    }

}
