/*
 * Derives per-segment speeds from a timestamped GeoPoint track and maps any speed to an opaque
 * color on a two-stage gradient split at midSpeed. initialize must run first, since
 * getSegmentColor reads the bounds it sets.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.ui.ride_details.ride_3d.WebMercator;

import java.util.List;

public class SpeedLineHelper {

  private double minSpeed = 0;
  private double midSpeed = 0;
  private double maxSpeed = 0;
  private double[] speeds;

  public boolean initialize(final List<GeoPoint> geoPoints) {
    if (geoPoints == null || geoPoints.isEmpty()) return false;
    double totalSpeed = 0;
    speeds = new double[geoPoints.size()];
    minSpeed = 0;
    maxSpeed = Double.MIN_VALUE;
    // For n points only n-1 segment speeds are filled and the last slot stays 0; a zero or
    // negative time gap gives 0. Example: 100 m between timestamps 10000 and 20000 ms gives 10
    // m/s.
    for (int i = 0; i < geoPoints.size() - 1; i++) {
      final GeoPoint point1 = geoPoints.get(i);
      final GeoPoint point2 = geoPoints.get(i + 1);
      final double distanceMeters = WebMercator.distance(point1.lat, point1.lng, point2.lat,
          point2.lng);
      final double timeSeconds = (point2.timestamp / 1000d) - (point1.timestamp / 1000d);
      final double metersPerSecond;
      if (timeSeconds > 0) {
        metersPerSecond = distanceMeters / timeSeconds;
      } else {
        metersPerSecond = 0;
      }
      speeds[i] = metersPerSecond;
      totalSpeed += metersPerSecond;
      if (metersPerSecond > maxSpeed) {
        maxSpeed = metersPerSecond;
      }
    }
    if (totalSpeed > 0) {
      // Divides by the point count, not the segment count: 3 points with segment speeds 4 and 8
      // give midSpeed 4, not 6.
      midSpeed = totalSpeed / geoPoints.size();
    } else {
      midSpeed = 0;
    }

    return true;
  }

  public double getMaxSpeed() {
    return maxSpeed;
  }

  public double getMinSpeed() {
    return minSpeed;
  }

  public double getSpeed(int position) {
    if (speeds != null && position >= 0 && position < speeds.length) {
      return speeds[position];
    }
    return 0;
  }

  public int getSegmentColor(double speed) {
    final float red;
    final float green;
    final float blue;
    if (speed < midSpeed) {
      // minSpeed stays 0, so ratio here is speed / midSpeed.
      final float ratio = (float) ((speed - minSpeed) / (midSpeed - minSpeed));
      red = 1 + 0 * ratio;            // red stays 255
      green = 0.07843f + 0.76467f * ratio;
      blue = 0.1725f - 0.1725f * ratio;
    } else {
      final float ratio = (float) ((speed - midSpeed) / (maxSpeed - midSpeed));
      red = 1 - 1 * ratio;
      green = 0.8431f - 0.2706f * ratio;
      blue = 0f + 0.3059f * ratio;
    }
    // Each channel fraction is scaled to 0 to 255 and packed as ARGB with full alpha.
    return 0xff000000
        | ((int) (255 * red) << 16)
        | ((int) (255 * green) << 8)
        | ((int) (255 * blue));
  }
}
