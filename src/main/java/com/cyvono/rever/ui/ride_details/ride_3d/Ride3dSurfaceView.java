/*
 * Hosts an OpenGL ES 2.0 renderer in a GLSurfaceView and uses a nested touch controller to turn
 * gestures into camera moves. Each touch event goes from onTouchEvent to handleTouch, which keeps
 * the previous pointer positions between calls. One finger rotates the camera, and two fingers
 * pan, twist and pinch-zoom. A short tap that barely moves is sent to the renderer as a click.
 * After a two-finger move, one-finger rotation stays blocked until the last finger lifts, and
 * disabling the controller swallows every later touch.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import timber.log.Timber;

public class Ride3dSurfaceView extends GLSurfaceView {

    Ride3dRenderer renderer;
    private TouchController touchHandler;

    public Ride3dSurfaceView(Context context) {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer, so this call
        // must stay first.
        setEGLContextClientVersion(2);
        renderer = new Ride3dRenderer();
        setRenderer(renderer);
        // Built after the renderer because the controller reads the renderer's size and camera on
        // every event.
        touchHandler = new TouchController(this, renderer);
    }

    public void destroy() {
        renderer.destroy(false);
    }

    public Ride3dRenderer getRenderer() {
        return renderer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The controller always returns true, so the view keeps receiving the rest of each
        // gesture.
        return touchHandler.handleTouch(e);
    }

    public void setAllowTouchControl(boolean allow) {
        touchHandler.setEnabled(allow);
    }

    public static class TouchController {

        private final Ride3dRenderer mRenderer;
        /**
         * Scaled slop in pixels, used both to cancel a tap and to tell a pinch from a pan or
         * twist.
         */
        private int touchSlop;

        {   // set some default values
            pointerCount = 0;
            x1 = Float.MIN_VALUE;
            y1 = Float.MIN_VALUE;
            x2 = Float.MIN_VALUE;
            y2 = Float.MIN_VALUE;
            dx1 = Float.MIN_VALUE;
            dy1 = Float.MIN_VALUE;
            dx2 = Float.MIN_VALUE;
            dy2 = Float.MIN_VALUE;
            length = Float.MIN_VALUE;
            previousLength = Float.MIN_VALUE;
            isEnabled = true;
            // A value of -1 means no tap is pending. A positive value is the uptime at which a
            // single finger went down.
            singleDownTime = -1;
            singleDownX = 0;
            singleDownY = 0;
        }

        private int pointerCount;
        private float x1,x2,y1,y2;
        private float previousX1,previousX2,previousY1,previousY2;
        private float dx1,dx2,dy1,dy2;
        private float length,previousLength;
        private boolean isEnabled;
        private long singleDownTime;
        private float singleDownX,singleDownY;
        /**
         * Set by any two-finger move and cleared only when an up event reports a single pointer.
         */
        private boolean blockRotate;

        TouchController(Ride3dSurfaceView view, Ride3dRenderer r) {
            mRenderer = r;
            touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        }

        /**
         * Synchronized with setEnabled, so enabling or disabling never interleaves with a
         * half-processed event.
         */
        synchronized boolean handleTouch(MotionEvent event) {

            if (!isEnabled) return true; // block touch from this state on

            pointerCount = event.getPointerCount();
            x1 = event.getX(0);
            y1 = event.getY(0);

            if (pointerCount == 2) {
                x2 = event.getX(1);
                y2 = event.getY(1);
            }

            // Deltas are divided by the larger screen side so gesture speed does not depend on
            // resolution. For example, on a 1080x2340 surface this is 2340.
            int maxScreenSize = Math.max(mRenderer.getWidth(), mRenderer.getHeight());

            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_HOVER_ENTER:
                    previousX1 = x1;
                    previousY1 = y1;

                    if (pointerCount == 2) {
                        previousX2 = x2;
                        previousY2 = y2;
                    }
                    Timber.i("Touch down, pointerCount = %s", pointerCount);
                    // A tap candidate starts only when the first finger goes down, not when a
                    // second finger joins.
                    if (pointerCount == 1) {
                        singleDownTime = SystemClock.uptimeMillis();
                        singleDownX = x1;
                        singleDownY = y1;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While a photo is shown, moves are ignored and the previous positions stay
                    // unchanged.
                    if (mRenderer.isShowingPhoto()) return true;

                    dx1 = x1 - previousX1;
                    dy1 = y1 - previousY1;
                    Camera camera = mRenderer.getCamera();
                    Timber.i("Touch move, pointerCount = %s", pointerCount);
                    if (!blockRotate && pointerCount == 1) {
                        // For example, a 234 px drag on a 2340 px side gives 10 horizontally, and
                        // 15 after the 150 factor vertically.
                        dx1 = dx1 / maxScreenSize * 100.0f;
                        dy1 = dy1 / maxScreenSize * 150.0f;

                        camera.handleRotate(dx1, dy1);
                        // Leaving the slop square around the down point cancels the pending tap,
                        // even though rotation continues.
                        if (Math.abs(x1 - singleDownX) > touchSlop || Math.abs(y1 - singleDownY) > touchSlop) {
                            singleDownTime = -1; // move distance is too much, abort "is Click"
                        }
                        previousX1 = x1;
                        previousY1 = y1;
                    } else if (pointerCount == 2) {
                        // 2 pointers down, set block flag, get this reset when all pointers are up.
                        blockRotate = true;

                        dx2 = x2 - previousX2;
                        dy2 = y2 - previousY2;

                        length = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
                        previousLength = (float) Math.sqrt(Math.pow(previousX2 - previousX1, 2) + Math.pow(previousY2 - previousY1, 2));

                        // If the finger spacing changed by less than the slop, the gesture counts
                        // as a pan plus a twist rather than a pure pinch.
                        if (Math.abs(length - previousLength) < touchSlop) {
                            // difference between the 2 fingers isn't big enough for a scale

                            // this is for a "hover rotate"
                            camera.translate(((dx1 + dx2) / 2.0f / maxScreenSize) * 300f, -((dy1 + dy2) / 2.0f / maxScreenSize) * 300f); // (+,-) = right+up, (-,+) = left+bottom


                            // calculate difference of angle between previous touch and current touch
                            double angle = Math.atan2(y2 - y1, x2 - x1) * 180 / Math.PI;
                            // Both angles are in degrees and measure the direction of the line
                            // from the first finger to the second.
                            double previousAngle = Math.atan2(previousY2 - previousY1, previousX2 - previousX1) * 180 / Math.PI;

                            angle -= previousAngle;

                            // at this point, it is phoneR -> phoneL. Turn to phoneL -> phoneR.

                            if (angle < -180) {
                                // Keeps the angle step within 180 degrees of magnitude: a step of
                                // -350 becomes 10, and a step of 350 becomes -10.
                                angle = angle + 360;
                            } else if (angle > 180) {
                                angle = angle - 360;
                            }

                            // The twist step is negated and applied as horizontal rotation only.
                            camera.handleRotate((float) -angle, 0);
                        }

                        Timber.i("Zooming in/out");
                        // Zoom is applied on every two-finger move. For example, a spacing change
                        // of 117 px on a 2340 px side with a far plane of 1000 zooms by 0.05 × 200
                        // = 10.
                        camera.zoom(((length - previousLength) / maxScreenSize) * mRenderer.getFar() / 5f);

                        // The previous positions are updated only after the deltas are used, so
                        // each move is measured against the last one.
                        previousX1 = x1;
                        previousY1 = y1;

                        previousX2 = x2;
                        previousY2 = y2;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_HOVER_EXIT:
                    Timber.i("Touch up, pointerCount = %s", pointerCount);
                    // An up event with one pointer means the last finger is lifting, so only then
                    // is the rotate block released.
                    if (pointerCount == 1) {

                        blockRotate = false; // reset rotate block
                        if (singleDownTime > 0) {
                            // The click fires only if the finger lifted within 500 ms of going
                            // down and never left the slop.
                            if (SystemClock.uptimeMillis() - singleDownTime <= 500) {
                                // quick single screen touch
                                mRenderer.onClick(x1, y1);
                            }
                        }
                    }
                    // Any up event clears the pending tap, so lifting a second finger also cancels
                    // a click.
                    singleDownTime = -1;
                    break;
            }
            return true;
        }

        void setEnabled(boolean enabled) {
            synchronized (this) {
                // Uses the same monitor as the synchronized handleTouch.
                isEnabled = enabled;
            }
        }

    }
}
