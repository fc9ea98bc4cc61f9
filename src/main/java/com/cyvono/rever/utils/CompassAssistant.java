package com.cyvono.rever.utils;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Heading from the rotation vector sensor (or accelerometer and magnetometer), in degrees clockwise
 * from true north once a location gives the declination. Listeners get each raw reading and a
 * moving average of the last ten.
 */
public class CompassAssistant implements SensorEventListener {

    public interface CompassAssistantListener {
        void onNewDegreesToNorth(float degrees);

        void onNewSmoothedDegreesToNorth(float degrees);

        void onCompassStarted();

        void onCompassStopped();
    }

    private final SensorManager sensorManager;
    private final List<CompassAssistantListener> listeners = new ArrayList<>();
    private final CompassMovingAverageList average = new CompassMovingAverageList(10);
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private float declination = 0;
    private int screenRotation = Surface.ROTATION_0;
    private float lastUnwrapped = Float.NaN;
    private boolean started = false;

    public CompassAssistant(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void addListener(CompassAssistantListener listener) {
        listeners.add(listener);
    }

    /**
     * Sets the magnetic declination for the location, turning magnetic into true north.
     */
    public void setLocation(Location location) {
        if (location == null) return;
        declination = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(),
                (float) location.getAltitude(), System.currentTimeMillis()).getDeclination();
    }

    /**
     * One of Surface.ROTATION_0/90/180/270; the heading is given for the screen's top edge.
     */
    public void setScreenRotation(int screenRotation) {
        this.screenRotation = screenRotation;
    }

    public void start() {
        if (started || sensorManager == null) return;
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rotation != null) {
            sensorManager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_UI);
        } else {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer == null || magnetometer == null) return;
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
        started = true;
        for (CompassAssistantListener l : listeners) l.onCompassStarted();
    }

    public void stop() {
        if (!started) return;
        sensorManager.unregisterListener(this);
        started = false;
        hasGravity = hasGeomagnetic = false;
        average.clear();
        lastUnwrapped = Float.NaN;
        for (CompassAssistantListener l : listeners) l.onCompassStopped();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotationMatrix = new float[9];
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        } else {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, gravity, 0, 3);
                hasGravity = true;
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3);
                hasGeomagnetic = true;
            }
            if (!hasGravity || !hasGeomagnetic
                    || !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                return;
            }
        }
        float[] orientation = SensorManager.getOrientation(rotationMatrix, new float[3]);
        float degrees = (float) Math.toDegrees(orientation[0]) + declination + screenRotation * 90;
        degrees = normalize(degrees);
        // Readings are averaged on an unwrapped scale so 359 and 1 average to 0, not 180.
        float unwrapped = degrees;
        if (!Float.isNaN(lastUnwrapped)) {
            float diff = normalize(degrees - lastUnwrapped + 180) - 180;
            unwrapped = lastUnwrapped + diff;
        }
        lastUnwrapped = unwrapped;
        float smoothed = normalize(average.addAndGetAverage(unwrapped));
        for (CompassAssistantListener l : listeners) {
            l.onNewDegreesToNorth(degrees);
            l.onNewSmoothedDegreesToNorth(smoothed);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float normalize(float degrees) {
        float d = degrees % 360;
        return d < 0 ? d + 360 : d;
    }
}
