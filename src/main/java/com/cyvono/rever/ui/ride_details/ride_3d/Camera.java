/*
 * Holds the state of an orbiting 3D camera and writes it into an OpenGL view matrix. The state is
 * a base eye position scaled by a zoom factor, a tilt angle, a spin angle and a pan offset.
 * Gesture methods (zoom, handleRotate, translate) and the setters update this state and raise the
 * changed flag. hasChanged reports the flag until setChanged(false) clears it, and setLookAtM
 * rebuilds the matrix from the current values.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.opengl.Matrix;

public class Camera {

    /**
     * Base eye position. setLookAtM multiplies it by zoomFactor, so the default (0, 0, 1) puts the
     * eye at (0, 0, 18).
     */
    private float xPos;
    private float yPos;
    private float zPos;

    /**
     * Point the eye looks at, which zoom does not scale. translate also takes it minus the
     * position as the forward direction.
     */
    private float xView;
    private float yView;
    private float zView;

    private float xUp;
    private float yUp;
    private float zUp;

    /**
     * Multiplier on the eye position. zoom keeps it within MIN_ZOOM..MAX_ZOOM, but setZoom stores
     * any value as given.
     */
    private float zoomFactor = 18;

    private static float MIN_ZOOM = 1;
    private static float MAX_ZOOM = 30;

    /**
     * Angles in degrees. angleY tilts the scene around the X axis and handleRotate holds it to
     * 0..90. angleX spins the scene around Y without bound.
     */
    private float angleY = 25;
    private float angleX = 25;

    /**
     * Pan offset in world units. translate clamps X and Z to -2.5..2.5.
     */
    private float translateX = 0;
    private float translateY = 0;
    private float translateZ = 0;

    /**
     * Dirty flag. Every mutator except setPos raises it, and only setChanged clears it.
     */
    private boolean changed = false;

    /**
     * Default camera sits at (0, 0, 1), looks toward (0, 0, -1) and has +Y up.
     */
    public Camera() {
        this(0,
                0,
                1,
                0,
                0,
                -1,
                0,
                1,
                0);
    }

    public Camera(float xPos,
                  float yPos,
                  float zPos,

                  float xView,
                  float yView,
                  float zView,

                  float xUp,
                  float yUp,
                  float zUp) {

        this.xPos = xPos;
        this.yPos = yPos;
        this.zPos = zPos;

        this.xView = xView;
        this.yView = yView;
        this.zView = zView;

        this.xUp = xUp;
        this.yUp = yUp;
        this.zUp = zUp;
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Each rotation and the translation is post-multiplied onto the look-at matrix. A vertex is
     * therefore first panned, then spun by angleX around Y, then tilted by angleY around X, and
     * finally viewed from the zoomed eye. Reordering these calls changes which axes pan and spin
     * follow.
     */
    public void setLookAtM(float[] mViewMatrix) {
        Matrix.setLookAtM(mViewMatrix, 0, xPos * zoomFactor, yPos * zoomFactor,
                zPos * zoomFactor, xView, yView,
                zView, xUp, yUp, zUp);
        Matrix.rotateM(mViewMatrix, 0, angleY, 1, 0, 0);
        Matrix.rotateM(mViewMatrix, 0, angleX, 0, 1, 0);
        Matrix.translateM(mViewMatrix, 0, translateX, translateY, translateZ);
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }


    /**
     * A positive delta zooms in by shrinking the eye distance. For example, from 18 a delta of 20
     * gives -2, which is clamped to 1.
     */
    public void zoom(float delta) {
       zoomFactor -= delta;
       if (zoomFactor < MIN_ZOOM) {
           zoomFactor = MIN_ZOOM;
       }
       else if (zoomFactor > MAX_ZOOM) {
           zoomFactor = MAX_ZOOM;
       }
       setChanged(true);
    }

    public float getAngleX() {
        return angleX;
    }

    public void handleRotate(float dx, float dy) {
        angleX += dx;
        angleY += dy;

        if (angleY < 0) {
            angleY = 0;
        } else if (angleY > 90) {
            angleY = 90;
        }

        setChanged(true);
    }

    /**
     * Adds whole-number steps to the pan without the ±2.5 clamp that translate applies.
     */
    public void moveCamera(int x, int y, int z) {
        translateX += x;
        translateY += y;
        translateZ += z;
        setChanged(true);
    }

    /**
     * Restores zoom, angles and pan to their initial values but leaves the eye, view and up
     * vectors as they are.
     */
    public void reset() {
        zoomFactor = 18;
        angleY = 25;
        angleX = 25;

        translateX = 0;
        translateY = 0;
        translateZ = 0;

        setChanged(true);
    }

    public void setPos(float x, float y, float z) {
        xPos = x;
        yPos = y;
        zPos = z;
    }

    public void setZoom(float zoom) {
        zoomFactor = zoom;
        setChanged(true);
    }

    public void setAngleY(float angle) {
        angleY = angle;
        setChanged(true);
    }

    public void setAngleX(float angle) {
        angleX = angle;
        setChanged(true);
    }

    public void setTranslateX(float value) {
        translateX = value;
        setChanged(true);
    }

    public void setTranslateY(float value) {
        translateY = value;
        setChanged(true);
    }

    public void setTranslateZ(float value) {
        translateZ = value;
        setChanged(true);
    }

    public void setTranslation(float x, float y, float z) {
        translateX = x;
        translateY = y;
        translateZ = z;
        setChanged(true);
    }

    public void translate(float dx, float dy) {

        // Scales the drag by zoomFactor / 10 (zoomFactor / 900 × 90), so a pan covers more ground
        // when zoomed out. At zoom 18 a drag of 10 becomes 18.
        float interpolatedOffset = (zoomFactor / (MAX_ZOOM * MAX_ZOOM)) * 90f;

        dx *= interpolatedOffset;
        dy *= interpolatedOffset;

        // View direction rotated around the Y axis, crossed with the up vector
        float forwardX = xView - xPos;
        float forwardY = yView - yPos;
        float forwardZ = zView - zPos;
        // Rotates the forward vector by -angleX about Y. Only X and Z are rotated; forwardY is
        // reused unchanged.
        double sin = Math.sin(-angleX * (3.141592653589793 / 180f));
        double cos = Math.cos(-angleX * (3.141592653589793 / 180f));
        float rightX = (float) ((forwardX * cos) + (forwardZ * sin));
        float rightZ = (float) ((-forwardX * sin) + (forwardZ * cos));
        // The cross product of (rightX, forwardY, rightZ) with the up vector gives the sideways
        // axis that dx moves along.
        float upX = (forwardY * zUp) - (rightZ * yUp);
        float upY = (rightZ * xUp) - (zUp * rightX);
        float upZ = (rightX * yUp) - (xUp * forwardY);
        // Dividing by |v| × 100 / dx turns the step into the unit direction times dx / 100. With
        // the defaults and angleX 0 the cross product is (2, 0, 0), so a scaled dx of 18 adds 0.18
        // to translateX.
        float scale = (float) Math.sqrt((upX * upX) + (upY * upY) + (upZ * upZ)) * 100f;
        scale /= dx;


        upX /= scale;
        upZ /= scale;
        translateX += upX;
        translateZ += upZ;

        // Applies the same normalisation along the rotated forward direction for dy. With the
        // defaults the forward vector is (0, 0, -2), so dy moves translateZ by -dy / 100.
        scale = Matrix.length(rightX, forwardY, rightZ) * 100f;
        scale /= dy;

        rightX /= scale;
        rightZ /= scale;
        translateX += rightX;
        translateZ += rightZ;

        // Keeps the pan within ±2.5 on X and Z. Y is never changed here.
        if (translateX < -2.5) translateX = -2.5f;
        else if (translateX > 2.5) translateX = 2.5f;
        if (translateZ < -2.5) translateZ = -2.5f;
        else if (translateZ > 2.5) translateZ = 2.5f;

        setChanged(true);
    }

}
