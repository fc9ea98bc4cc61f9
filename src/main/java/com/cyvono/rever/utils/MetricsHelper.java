/*
 * Formats stored metric quantities (meters, meters per second, degrees Celsius, seconds, bytes) as
 * display strings in either imperial or metric units. Instances hold a single imperial-or-metric
 * flag, which is fixed at construction, and every unit-dependent method branches on it. Static
 * helpers handle unit-independent work such as durations, data sizes and raw speed conversions.
 * The smaller "Value" methods (convertDistanceValue, convertAltitudeValue) do the arithmetic, and
 * the formatting methods round or group their results and then append the matching unit suffix.
 */
package com.cyvono.rever.utils;

import android.content.Context;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;

import java.text.NumberFormat;
import java.util.Locale;

public class MetricsHelper {
    /**
     * Conversion factors shared by the distance, altitude, speed and area methods: MILES_PER_METER
     * turns meters into miles, FEET_PER_METER turns meters into feet, and KMS_PER_MILE turns miles
     * into kilometers.
     */
    private static final double KMS_PER_MILE = 1.609344;
    private static final double MILES_PER_METER = .000621371192;
    private static final double FEET_PER_METER = 3.2808399;
    /**
     * Unit suffixes; most formatters append them directly after the number with no space, giving
     * for example "328ft".
     */
    public static final String MILES = "mi";
    public static final String KILOMETERS = "km";
    public static final String METERS = "m";
    public static final String FEET = "ft";
    public static final String MPH = "mph";
    public static final String KPH = "kph";
    public static final String FAHRENHEIT = "°F";
    public static final String CELSIUS = "°C";
    /**
     * Decimal (1000-based) byte thresholds used by formatDataString, so one megabyte is 1,000,000
     * bytes.
     */
    public static final float KILOBYTE = 1000;
    public static final float MEGABYTE = KILOBYTE * KILOBYTE;
    public static final float GIGABYTE = MEGABYTE * KILOBYTE;

    /**
     * Boxed flag that every unit method unboxes, so it must be non-null for those methods to work.
     */
    private final Boolean isImperial;

    /**
     * Reads the account's imperial preference once; this instance does not see a later change to
     * that setting.
     */
    public MetricsHelper() {
        this(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    public MetricsHelper(final Boolean isImperial) {
        this.isImperial = isImperial;
    }

    /**
     * Splits seconds into hours, minutes and seconds and omits the hour field when it is zero, so
     * 125 gives "02:05" and 3725 gives minute 62, then hour 1 and minute 2, for "01:02:05".
     */
    public static String convertDuration(long seconds) {
        long minute = seconds / 60;
        seconds = seconds - (minute * 60);
        long hour = minute / 60;
        minute = minute - (hour * 60);

        if (hour == 0) {
            return String.format(Locale.getDefault(), "%02d:%02d", minute, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, seconds);
        }
    }

    /**
     * Leftover seconds are dropped and only hours and minutes fill the localized templates, so
     * 3725 formats as 1 hour, 2 minutes and 59 formats as 0 minutes.
     */
    public static String convertDurationHrMin(final Context context, long seconds) {
        long minute = seconds / 60;
        long hour = minute / 60;
        minute = minute - (hour * 60);

        if (hour == 0) {
            return String.format(context.getString(R.string.min), minute);
        } else {
            return String.format(context.getString(R.string.hr_min), hour, minute);
        }
    }

    /**
     * Treats the input as km/h and returns m/s, so 36 becomes 10.
     */
    public static float convertSpeedToMetersAtSecons(final float speed) {
        return speed * 1000 / 3600;
    }

    /**
     * Treats the input as m/s; 10 m/s times miles-per-meter times 3600 gives 22.37, which is
     * rounded to 22.
     */
    public static float convertSpeedToMPH(final float speed) {
        return Math.round(speed * MILES_PER_METER * 3600);
    }

    /**
     * Each threshold is a strict greater-than comparison, so exactly 1000 bytes stays in the byte
     * branch ("1,000 B" with locale grouping) while 1500 gives "1.5 kB".
     */
    public static String formatDataString(long b) {
        String output;
        if (b > GIGABYTE) {
            output = String.format(Locale.getDefault(), "%.1f GB", b / GIGABYTE);
        } else if (b > MEGABYTE) {
            output = String.format(Locale.getDefault(), "%.1f MB", b / MEGABYTE);
        } else if (b > KILOBYTE) {
            output = String.format(Locale.getDefault(), "%.1f kB", b / KILOBYTE);
        } else {
            output = String.format(Locale.getDefault(), "%,d B", b);
        }
        return output;
    }

    /**
     * Rounds to a whole number in feet or meters and appends the unit, so 100 m in imperial gives
     * 328.08, which is shown as "328ft".
     */
    public String convertAltitude(final double meters) {
        return String.format(Locale.getDefault(), "%d", Math.round(convertAltitudeValue(meters))) + getElevationUnit();
    }

    public String convertAltitudeCommas(final double meters) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(convertAltitudeValue(meters))) + getElevationUnit();
    }

    public double convertAltitudeValue(final double meters){
        return isImperial ? meters * FEET_PER_METER : meters;
    }

    /**
     * One decimal place in miles or kilometers with no unit suffix.
     */
    public String convertDistance(final double meters) {
        float distance = (float) convertDistanceValue(meters);
        return String.format(Locale.getDefault(), "%.1f", distance);
    }

    /**
     * The unit names the input's unit: kilometers are scaled to meters first, and any unrecognized
     * unit is treated as meters. Miles skip the meter path: they are printed as-is in imperial or
     * multiplied by KMS_PER_MILE in metric, so 5 mi gives "8.0".
     */
    public String convertDistance(final double originalDistance, final String unit) {
        if(unit.equals(METERS)) {
            return convertDistance(originalDistance);
        } else if (unit.equals(KILOMETERS)) {
            return convertDistance(originalDistance * 1000);
        } else if (unit.equals(MILES)){
            if(isImperial){
                return String.format(Locale.getDefault(), "%.1f", (float)originalDistance);
            } else {
                return String.format(Locale.getDefault(), "%.1f", (float)(originalDistance * KMS_PER_MILE));
            }
        } else {
            return convertDistance(originalDistance);
        }
    }

    public String convertDistanceRounded(final double meters) {
        return String.format(Locale.getDefault(), "%d", Math.round(convertDistanceValue(meters)));
    }

    /**
     * Same unit handling as convertDistance(double, String), but rounded to an integer instead of
     * one decimal.
     */
    public String convertDistanceRounded(final double originalDistance, final String unit) {
        if(unit.equals(METERS)) {
            return convertDistanceRounded(originalDistance);
        } else if (unit.equals(KILOMETERS)) {
            return convertDistanceRounded(originalDistance * 1000);
        } else if (unit.equals(MILES)){
            if(isImperial){
                return String.format(Locale.getDefault(), "%d", Math.round(originalDistance));
            } else {
                return String.format(Locale.getDefault(), "%d", Math.round(originalDistance * KMS_PER_MILE));
            }
        } else {
            return convertDistanceRounded(originalDistance);
        }
    }

    public String convertDistanceRoundedCommas(final double meters) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(convertDistanceValue(meters)));
    }

    /**
     * Below 100 display units it keeps one decimal, and above that it shows a grouped integer. For
     * example, 5000 m metric gives "5.0km" and 150000 m gives "150km".
     */
    public String convertDistanceSmartCommas(final double meters) {
        double returnValue = convertDistanceValue(meters);
        String numString;
        if (returnValue < 100) {
            numString = String.format(Locale.getDefault(), "%.1f", returnValue);
        } else {
            numString = NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(returnValue));
        }
        return numString + (isImperial ? MILES : KILOMETERS);
    }

    /**
     * Core distance conversion that every distance formatter builds on: meters to miles in
     * imperial, or to kilometers in metric.
     */
    public double convertDistanceValue(final double meters){
        return isImperial ? meters * MILES_PER_METER :  meters / 1000;
    }

    /**
     * The 1000 threshold compares raw meters in both unit systems. For example, 1500 m in imperial
     * becomes 0.93 mi and is rounded to "1 mi", while 500 m becomes "1,640 ft". This threshold
     * matches getSmallDistanceUnit, so the number and the unit agree.
     */
    public String convertSmallDistanceRoundedCommas(final double meters) {
        if (meters > 1000) {
            return String.format(Locale.getDefault(), "%s %s", convertDistanceRoundedCommas(meters), getSmallDistanceUnit(meters));
        }
        if (isImperial) {
            return String.format(Locale.getDefault(), "%s %s", NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(meters * FEET_PER_METER)), getSmallDistanceUnit(meters));
        }
        return String.format(Locale.getDefault(), "%s %s", NumberFormat.getNumberInstance(Locale.getDefault()).format(Math.round(meters)), getSmallDistanceUnit(meters));
    }

    /**
     * Input is m/s, so 10 m/s gives "36" in km/h or "22" in mph.
     */
    public String convertSpeed(final float speed) {
        if(isImperial){
            return String.valueOf(Math.round(speed * MILES_PER_METER * 3600));
        } else{
            return String.valueOf(Math.round(speed / 1000 * 3600));
        }
    }

    public String convertSpeedWithUnits(final float speed) {
        return convertSpeed(speed) + getSpeedUnit();
    }

    /**
     * Converts Celsius to Fahrenheit before rounding, so 20 becomes 68°F.
     */
    public String convertTemperature(final float celsius) {
        if (isImperial) {
            return Math.round(celsius * 9 / 5 + 32) + FAHRENHEIT;
        }
        return Math.round(celsius) + CELSIUS;
    }

    /**
     * Input is square miles; metric multiplies by KMS_PER_MILE twice (about 2.59). The literal 2
     * is appended after the unit, so 1 square mile prints "1.00 mi2" or "2.59 km2".
     */
    public String formatArea(final double squareMiles) {
        if (isImperial) {
            return String.format(Locale.getDefault(), "%,.2f %s%s", squareMiles, MILES, 2);
        } else {
            return String.format(Locale.getDefault(), "%,.2f %s%s", squareMiles * KMS_PER_MILE * KMS_PER_MILE, KILOMETERS, 2);
        }
    }

    public String getDistanceUnit() {
        return isImperial ? MILES : KILOMETERS;
    }

    public String getDistanceUnitLong(final Context context){
        final int redId = isImperial ? R.string.miles : R.string.kilometers;
        return context.getString(redId);
    }

    public String getElevationUnit() {
        return isImperial ? FEET : METERS;
    }

    /**
     * Takes meters and switches to the large unit above 1000, matching
     * convertSmallDistanceRoundedCommas.
     */
    public String getSmallDistanceUnit(final double value) {
        if (value > 1000) {
            return isImperial ? MILES : KILOMETERS;
        } else {
            return isImperial ? FEET : METERS;
        }
    }

    public String getSpeedUnit() {
        return isImperial ? MPH : KPH;
    }

    /**
     * Joins the smart distance and the hour/minute duration with a spaced bar separator.
     */
    public String getStatSummary(final float distanceMeters, final long durationSeconds, final Context context){
        return convertDistanceSmartCommas(distanceMeters) + "  |  " + convertDurationHrMin(context, durationSeconds);
    }

    public boolean isImperial() {
        return isImperial;
    }
}
