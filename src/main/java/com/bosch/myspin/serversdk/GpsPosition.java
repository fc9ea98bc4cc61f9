/*
 * Holds one position fix: latitude and longitude, optional accuracy, altitude and speed, and
 * free-text name, source, time and direction. The setters are protected, so only the package or a
 * subclass fills an instance. The accuracy, altitude and speed setters also raise a has-flag, so a
 * reader can tell a real 0.0 from a value that was never set. Two static helpers turn NMEA-style
 * coordinate strings into signed decimal degrees.
 */
package com.bosch.myspin.serversdk;

/**
 * Class that holds a GPS position.
 */
public final class GpsPosition {

    /**
     * These three flags stay false until the matching setter runs; until then the getter returns
     * 0.0.
     */
    private boolean hasAccuracy;
    private boolean hasAltitude;
    private boolean hasSpeed;
    private double latitude;
    private double longitude;
    /**
     * The text fields start as empty strings, so their getters return a non-null value while the
     * setters have not been called.
     */
    private String name = "";
    private double accuracy;
    private double speed;
    private double altitude;
    private String source = "";
    private String time = "";
    private String direction = "";

    public String getDirection() {
        return direction;
    }

    public double getAltitude() {
        return altitude;
    }

    protected void setAltitude(double altitude) {
        this.hasAltitude = true;
        this.altitude = altitude;
    }

    protected void setTime(String time) {
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    protected void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSource() {
        return source;
    }

    protected void setSource(String source) {
        this.source = source;
    }

    public double getLongitude() {
        return longitude;
    }

    protected void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    protected void setDirection(String direction) {
        this.direction = direction;
    }

    public double getSpeed() {
        return speed;
    }

    protected void setSpeed(double speed) {
        this.hasSpeed = true;
        this.speed = speed;
    }

    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    public double getAccuracy() {
        return accuracy;
    }

    protected void setAccuracy(double accuracy) {
        this.hasAccuracy = true;
        this.accuracy = accuracy;
    }

    public String getTime() {
        return time;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    /**
     * Expects two degree digits followed by minutes, e.g. "4807.038" with "N" gives 48 + 7.038/60
     * = 48.1173. Any hemisphere other than exactly "N" returns the negated value. A string shorter
     * than two characters or a non-numeric part throws.
     */
    public static double parseLatitude(String nmeaLatitude, String nmeaNS) {
        String strDegree = nmeaLatitude.substring(0, 2);
        String strMinutes = nmeaLatitude.substring(2);
        double degree = Double.parseDouble(strDegree);
        double minutes = Double.parseDouble(strMinutes);

        double latitude = degree + minutes / 60;

        if (nmeaNS.equals("N")) {
            return latitude;
        }
        return -1 * latitude;
    }

    /**
     * Expects three degree digits, e.g. "01131.000" with "E" gives 11 + 31/60 ≈ 11.5167. The math
     * is done in float and widened to double on return. Any hemisphere other than exactly "E" is
     * negated.
     */
    public static double parseLongitude(String nmeaLongitude, String nmeaEW) {
        String strDegree = nmeaLongitude.substring(0, 3);
        String strMinutes = nmeaLongitude.substring(3);
        float degree = Float.parseFloat(strDegree);
        float minutes = Float.parseFloat(strMinutes);

        float longitude = degree + (minutes / 60);

        if (nmeaEW.equals("E")) {
            return longitude;
        }
        return -1 * longitude;
    }

    public boolean hasSpeed() {
        return hasSpeed;
    }

    public boolean hasAccuracy() {
        return hasAccuracy;
    }
}
