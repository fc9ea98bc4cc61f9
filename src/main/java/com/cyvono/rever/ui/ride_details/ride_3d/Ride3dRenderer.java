/*
 * Renders a ride as a 3D scene on a GLSurfaceView: a map object whose bitmap has the ride path
 * painted onto it, start and finish markers, photo objects and a playback marker. In free mode the
 * camera can spin around the world or the user can tap photos to open them. In playback mode,
 * currentFrameTimeMsecs drives a timed sequence of phases in handlePlayback: start hold, zoom in,
 * path playback with pauses at photos, zoom out and end hold. Each phase positions the camera and
 * marker, grows the path and sets what the TextureRender overlay shows. The objects list doubles
 * as the lock that guards scene and playback state shared between the GL thread and callers on
 * other threads. onSurfaceCreated and onSurfaceChanged must run before drawing, because they build
 * the drawer factory, the camera and the overlay renderer.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.ui.ride_details.SpeedLineHelper;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.bribevik.android_3d_model_engine.collision.CollisionDetection;
import org.bribevik.android_3d_model_engine.drawer.DrawerFactory;
import org.bribevik.android_3d_model_engine.drawer.Object3DImpl;
import org.bribevik.android_3d_model_engine.model.Object3D;
import org.bribevik.android_3d_model_engine.model.Object3DData;
import org.bribevik.android_3d_model_engine.services.Object3DBuilder;
import org.bribevik.util.android.GLUtil;

import timber.log.Timber;

/**
 * Its callbacks run on the GL thread, while the public setters are called from other threads.
 * Every mutation of shared state that both sides touch is therefore done inside synchronized
 * (objects).
 */
public class Ride3dRenderer implements GLSurfaceView.Renderer {
    private float[] lightPosition;
    /**
     * The light position is a homogeneous point with w = 1, so the model-view transform in
     * onDrawFrame applies translation to it. animateLight rotates lightPoint about Y, and
     * updateMapTexture replaces both this point and lightPosition.
     */
    private Object3DData lightPoint = Object3DBuilder.buildPoint(lightPosition = new float[]{2.5f, 2.5f, 0.0f, 1.0f}).setId("light");
    private boolean rotatingLight = true;

    private DrawerFactory drawer;
    private final List<Object3DData> objects = new ArrayList<>();
    private Bitmap mapBitmap = null, mapPathBitmap = null;
    private Object3DData mapObject = null;
    /**
     * Cache from texture byte arrays to GL texture ids. A HashMap keyed by byte[] uses array
     * identity, so a lookup hits only when getTextureData returns the same array instance.
     */
    private Map<byte[], Integer> textures = new HashMap<>();
    /**
     * Cache from Bitmap instances to uploaded GL texture ids. drawPathToBitmap evicts the map's
     * entry so the repainted path is uploaded again on the next draw.
     */
    private Map<Bitmap, Integer> bitmaps = new HashMap<>();

    /**
     * Camera end points for the two zoom phases. ZOOMING_IN moves from zoom 25 and tilt 90 to zoom
     * 5.5 and tilt 25, and ZOOMING_OUT returns to zoom 25 and tilt 90 with heading 0, which is the
     * pose that seek sets for the hold phases.
     */
    private final static float ZOOM_IN_START_ZOOM = 25f;
    private final static float ZOOM_IN_START_ANGLE_Y = 90;
    private final static float ZOOM_IN_END_ZOOM = 5.5f;
    private final static float ZOOM_IN_END_ANGLE_Y = 25;
    private final static float ZOOM_OUT_END_ZOOM = 25f;
    private final static float ZOOM_OUT_END_ANGLE_X = 0f;
    private final static float ZOOM_OUT_END_ANGLE_Y = 90f;

    // Screen size
    private int width, height;

    // Projection matrix
    private final static float near = 1;
    /**
     * These match the literal 1 and 100 that onSurfaceChanged passes to frustumM; the getters
     * return these fields.
     */
    private final static float far = 100;
    private final float[] modelProjectionMatrix = new float[16];

    // Camera matrix
    private final float[] modelViewMatrix = new float[16];

    // Model-view-projection matrix
    private final float[] mvpMatrix = new float[16];
    /**
     * Recomputed each frame from lightPoint and lightPosition, then passed to every draw call as
     * the light in camera space.
     */
    private final float[] lightPosInEyeSpace = new float[4];

    // Camera
    private Camera camera;

    /**
     * Shared by the screenshot handshake: getShareImage waits on this object, and onDrawFrame
     * fills it and calls notify when generateShareImage is set.
     */
    private final Share3DImageInfo share3DImageInfo = new Share3DImageInfo();
    private boolean generateShareImage = false;

    /**
     * Timeline constants. With the default 15000 ms length, start hold 2000 + zoom in 1000 + zoom
     * out 1000 + end hold 3000 leaves 8000 ms for the path segment, and photo holds are taken out
     * of that segment.
     */
    private static final long DESIRED_PHOTO_ZOOM_IN_LENGTH_MSECS = 400;
    public static final long DESIRED_PHOTO_HOLD_LENGTH_MSECS = 3000;
    private static final long DESIRED_PHOTO_ZOOM_OUT_LENGTH_MSECS = 200;
    private static final long DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS = 250;
    private static final long DESIRED_FINISH_SHOW_TIME_FROM_END_MSECS = 2000;
    private static final long DESIRED_FINISH_FADE_IN_TIME_MSECS = 500;
    private static final long DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS = 2000;
    private static final long DESIRED_ZOOM_IN_ANIMATION_LENGTH_MSECS = 1000;
    private static final long DESIRED_ANIMATION_LENGTH_MSECS = 15000;
    private static final long DESIRED_ZOOM_OUT_ANIMATION_LENGTH_MSECS = 1000;
    private static final long DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS = 3000;
    private static final long DESIRED_PHOTO_APPEAR_LENGTH_MSECS = 500;

    /**
     * Phases run in declaration order. STARTING lasts one frame and END_HOLD returns to NONE,
     * after which isPlaybackDone reports true.
     */
    private enum AnimationPhase {
        NONE,
        STARTING,
        START_HOLD,
        ZOOMING_IN,
        PLAYING_PATH,
        ZOOMING_OUT,
        END_HOLD
    }

    private AnimationPhase animationPhase = AnimationPhase.NONE;
    /**
     * Starts true, so playback time does not advance until startPlaying is called.
     */
    private boolean animationPaused = true;

    private ShareSelectedRideData shareRideData = null;
    private PlaybackData playbackData = null;
    private Object3DData playbackMarker = null;
    /**
     * Photo objects whose inTime values are set by calculatePhotoTimes. The list is stored by
     * reference by setPhotos.
     */
    private List<Ride3dPhoto> photos = new ArrayList<>();
    /**
     * Photo passed to the overlay this frame, with its zoom ratio from 0 to 1. currentPhotoAtEnd
     * marks the closing ramp of a playback photo.
     */
    private Ride3dPhoto currentPhoto = null;
    private float currentPhotoRatio = 0;
    private boolean currentPhotoAtEnd = false;
    /**
     * Photo opened by a tap in free mode. photoAnimKeyTime holds the uptime at which its show or
     * hide animation began.
     */
    private Ride3dPhoto photoToShow = null;
    private boolean isShowingPhoto = false, isHidingPhoto = false;
    private long photoAnimKeyTime = 0;
    private Object3DData startMarker = null;
    private Object3DData finishMarker = null;

    /**
     * In video mode the frame time is set from outside through setCurrentFrameTimeMsecs instead of
     * being advanced by the wall clock.
     */
    private boolean isForVideo = false;
    private boolean isInPlaybackMode = false;
    private long currentFrameTimeMsecs = 0;
    /**
     * Zero means no previous frame was seen, so the next frame adds no elapsed time. seek resets
     * it to zero.
     */
    private long lastDrawTimeMsecs = 0;
    private long desiredAnimationLengthMsecs = DESIRED_ANIMATION_LENGTH_MSECS;
    private long desiredZoomInAnimationLengthMsecs = DESIRED_ZOOM_IN_ANIMATION_LENGTH_MSECS;
    private long desiredZoomOutAnimationLengthMsecs = DESIRED_ZOOM_OUT_ANIMATION_LENGTH_MSECS;

    /**
     * ARGB colour int: opaque blue. Used for the single-colour path when speed colouring is off or
     * no helper is set.
     */
    private int pathColor = 0xff0000ff;
    private SpeedLineHelper speedLineHelper = null;
    private boolean enableSpeedLine = true;

    /**
     * Both callbacks are made from handlePlayback on the GL thread while the objects lock is held.
     */
    public interface PlaybackListener {
        void pauseChanged(boolean isPaused);
        void playbackTimeChanged(long timeMsecs);
    }

    private PlaybackListener playbackListener = null;

    /**
     * When set, 180 is subtracted from each heading before it is applied as the camera angle,
     * turning the view around.
     */
    private boolean leadCam = false;
    /**
     * Starts true, so the camera angle spins until setSpinWorld(false). While spinning, taps are
     * ignored and no overlay is drawn.
     */
    private boolean spinWorld = true;
    /**
     * True when the start and finish markers sit within 0.15 of each other in X and Y; only one of
     * the two is then shown at a time.
     */
    private boolean startFinishAreClose = false;
    /**
     * Created in onSurfaceChanged, so it is null until the surface has a size.
     */
    private TextureRender textureRender;

    /**
     * Sets the light's Y rotation in degrees. In playback the light makes one full turn over the
     * animation length; for example, 7500 of 15000 ms gives 180.
     */
    private void animateLight() {
        if (!rotatingLight) return;
        float x;
        if (isInPlaybackMode) {
            x = (((float) currentFrameTimeMsecs) / desiredAnimationLengthMsecs) * 360.0f;
        } else {
            // Free mode uses a 20-second cycle: 0.018 × 20000 = 360 degrees per turn.
            long time = SystemClock.uptimeMillis() % 20000L;
            x = 0.018f * ((int) time);

        }
        // Rotate the light
        lightPoint.setRotationY(x);
    }

    /**
     * Gives each photo an inTime measured from the start of PLAYING_PATH. Each offset includes the
     * hold time of every photo before it in the list, plus the photo's vertex fraction of the path
     * time left after all holds. Example: 8000 ms of path time and two photos leave 2000 ms. A
     * photo at vertex 50 of 100 gets 0 + 0.5 × 2000 = 1000. A photo at vertex 75 gets 3000 + 0.75
     * × 2000 = 4500. Needs playbackData whenever photos is non-empty.
     */
    private void calculatePhotoTimes() {
        if (photos.isEmpty()) return;

        final long animationStartTime = DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS + desiredZoomInAnimationLengthMsecs;
        final long animationEndTime = DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS + desiredZoomOutAnimationLengthMsecs;
        final long totalPathTime = desiredAnimationLengthMsecs - animationStartTime - animationEndTime;
        final long totalPhotoTime = DESIRED_PHOTO_HOLD_LENGTH_MSECS;
        final long totalPhotosTime = totalPhotoTime * photos.size();
        final long realPathTime = totalPathTime - totalPhotosTime;
        long photoTime = 0;
        for (Ride3dPhoto photo : photos) {
            // worldVertices holds x, y, z triples, so length / 3 is the vertex count. Casting the
            // index to float keeps the fraction from collapsing to zero through integer division.
            photo.inTime = (long) (photoTime + ((float)photo.index / (playbackData.worldVertices.length / 3)) * realPathTime);
            photoTime += totalPhotoTime;
        }
    }

    /**
     * Fills a second renderer with copies of the source scene objects. Objects with id "p" are
     * left out of the copied list. Copies with id "s" or "f" are kept in the list and also become
     * the copy's start and finish markers. The map object, the closeness flag and the animation
     * length are carried over. Playback data, photos and textures are not carried over.
     */
    private static void copyObjects(Ride3dRenderer originalInstance, Ride3dRenderer copyInstance) {
        for(Object3DData o3dd : originalInstance.objects){
            Object3DData copy = new Object3DData(o3dd);
            String id = o3dd.getId();
            if (id == null || id.length() != 1 || id.charAt(0) != 'p') {
                copyInstance.objects.add(copy);
            }
            if (id != null && id.length() == 1) {
                if (id.charAt(0) == 's') {
                    copyInstance.startMarker = copy;
                } else if (id.charAt(0) == 'f') {
                    copyInstance.finishMarker = copy;
                }
            }
        }
        copyInstance.mapObject = new Object3DData(originalInstance.mapObject);
        copyInstance.startFinishAreClose = originalInstance.startFinishAreClose;
        copyInstance.desiredAnimationLengthMsecs = originalInstance.desiredAnimationLengthMsecs;
    }

    /**
     * Collects the ids from both texture caches into one array, empties both caches and deletes
     * all the textures in a single call. Any object drawn afterwards has its texture uploaded
     * again.
     */
    private void deleteTextures() {
        int[] textures3d = new int[textures.size() + bitmaps.size()];
        int ix = 0;
        for (Map.Entry<byte[], Integer> entry : textures.entrySet()) {
            textures3d[ix++] = entry.getValue();
        }
        for (Map.Entry<Bitmap, Integer> entry : bitmaps.entrySet()) {
            textures3d[ix++] = entry.getValue();
        }
        textures.clear();
        bitmaps.clear();
        GLUtil.deleteTextures(textures3d);
    }

    /**
     * Paints the first ratio (0 to 1) of the ride path onto a mutable copy of the map bitmap and
     * returns that copy; it returns null when no map bitmap is set. The same copy is reused across
     * calls, so the base map is drawn over it first to erase the previous path. mapObject must be
     * non-null.
     */
    private Bitmap drawPathToBitmap(float ratio) {
        if (mapBitmap == null) return null;
        boolean isOldMapPathValid = true;
        if (mapPathBitmap == null) {
            mapPathBitmap = mapBitmap.copy(Bitmap.Config.ARGB_8888, true);
            isOldMapPathValid = false;
        }
        // The path copy is the same Bitmap instance on every call, so its cached texture would
        // stay stale. Removing the entry forces onDrawFrame to upload the repainted pixels.
        final Integer textureId = bitmaps.get(mapObject.getBitmap());
        if (textureId != null) {
            GLUtil.deleteTextures(new int[]{textureId});
            bitmaps.remove(mapObject.getBitmap());
        }
        // Without planar positions the map is returned with no path; the cache entry has already
        // been evicted.
        if (playbackData == null || playbackData.planarPositions == null) return mapPathBitmap;
        Canvas canvas = new Canvas(mapPathBitmap);
        if (isOldMapPathValid) {
            canvas.drawBitmap(mapBitmap, null, new Rect(0, 0, mapPathBitmap.getWidth(), mapPathBitmap.getHeight()), null);
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (enableSpeedLine && speedLineHelper != null) {
            // Colours each segment by the speed at its first point. Example: 100 points and ratio
            // 0.5 give 50 steps and segments 0 to 48. Stopping at steps − 1 keeps index i + 1
            // inside the array.
            final int steps = (int) ((playbackData.planarPositions.length / 2) * ratio);
            for (int i = 0; i < steps - 1; ++i) {
                final Path path = new Path();
                final double speed = speedLineHelper.getSpeed(i);
                final int color = speedLineHelper.getSegmentColor(speed);
                paint.setColor(color);
                path.moveTo(playbackData.planarPositions[i * 2], playbackData.planarPositions[i * 2 + 1]);
                path.lineTo(playbackData.planarPositions[i * 2 + 2], playbackData.planarPositions[i * 2 + 3]);
                canvas.drawPath(path, paint);
            }
        } else {
            paint.setColor(pathColor);
            final Path path = new Path();
            // Counts floats, not points, taking the floor of the point count first. Example: 200
            // floats (100 points) at ratio 0.5 give 50 × 2 = 100, so points 0 to 49 are joined
            // into one path.
            final int steps = (int) (playbackData.planarPositions.length / 2 * ratio) * 2;
            for (int i = 0; i < steps; i += 2) {
                if (i == 0) path.moveTo(playbackData.planarPositions[i], playbackData.planarPositions[i + 1]);
                else path.lineTo(playbackData.planarPositions[i], playbackData.planarPositions[i + 1]);
            }
            canvas.drawPath(path, paint);

        }
        return mapPathBitmap;
    }

    /**
     * Advances the playback clock and runs one step of the phase machine per frame. A phase change
     * takes effect on the next frame's switch. Called from onDrawFrame before the camera matrices
     * are rebuilt, so camera changes made here show in the same frame.
     */
    private void handlePlayback() {
        synchronized (objects) {
            if (!isInPlaybackMode) return;

            // Unless rendering a video, advance the playback time by the real time elapsed since the last frame.
            if (!isForVideo) {
                // The last draw time is updated even while paused, so resuming adds no paused
                // time. When lastDrawTimeMsecs is 0, the first frame only records the clock.
                long drawTime = SystemClock.uptimeMillis();
                if (!animationPaused && lastDrawTimeMsecs != 0) {
                    currentFrameTimeMsecs += drawTime - lastDrawTimeMsecs;
                    if (playbackListener != null) playbackListener.playbackTimeChanged(currentFrameTimeMsecs);
                }
                lastDrawTimeMsecs = drawTime;
            }

            switch (animationPhase) {
                // One-frame setup. It places the marker at the first vertex with the first
                // heading, puts the camera at the overview pose, shows the whole path and resets
                // marker and photo scales.
                case STARTING:
                    animationPhase = AnimationPhase.START_HOLD;
                    playbackMarker.setPosition(Arrays.copyOfRange(playbackData.worldVertices, 0, 3));
                    playbackMarker.setRotationY(playbackData.smoothedHeadings[0]);
                    camera.setTranslateX(0);
                    camera.setTranslateY(0);
                    camera.setTranslateZ(0);
                    camera.setAngleX(0);
                    camera.setAngleY(ZOOM_IN_START_ANGLE_Y);
                    camera.setZoom(ZOOM_IN_START_ZOOM);
                    mapObject.setBitmap(drawPathToBitmap(1));
                    setStartFinishDefaultVisibility();
                    setPhotoDefaultVisibility();
                    break;
                case START_HOLD:
                    // Uses a strict greater-than, so at exactly 2000 ms the hold lasts one more
                    // frame.
                    if (currentFrameTimeMsecs > DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS) {
                        animationPhase = AnimationPhase.ZOOMING_IN;
                    }
                    break;
                case ZOOMING_IN:
                    // Progress through the zoom in, clamped to 0 to 1. Example: at 2500 ms with a
                    // 1000 ms zoom it is 0.5, giving tilt 90 + (25 − 90) × 0.5 = 57.5, zoom 25 +
                    // (5.5 − 25) × 0.5 = 15.25, and a translation halfway to the first smoothPath
                    // point.
                    float zinTime = Math.max(0.0f, Math.min(1.0f, (float)(currentFrameTimeMsecs - DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS) / desiredZoomInAnimationLengthMsecs));
                    float ratio3 = zinTime;
                    camera.setAngleX(-interpolate(0, playbackData.headingPoints[0], ratio3));
                    camera.setAngleY(interpolate(ZOOM_IN_START_ANGLE_Y, ZOOM_IN_END_ANGLE_Y, ratio3));
                    camera.setZoom(interpolate(ZOOM_IN_START_ZOOM, ZOOM_IN_END_ZOOM, ratio3));
                    camera.setTranslateX(-playbackData.smoothPath[0] * ratio3);
                    camera.setTranslateY(-playbackData.smoothPath[1] * ratio3);
                    camera.setTranslateZ(-playbackData.smoothPath[2] * ratio3);
                    // The clamp makes the ratio exactly 1 once the zoom time has passed, so this
                    // equality test is reached.
                    if (ratio3 == 1) {
                        animationPhase = AnimationPhase.PLAYING_PATH;
                    }
                    break;
                case PLAYING_PATH:
                    // Recomputes the same budget as calculatePhotoTimes, so photo inTime values
                    // line up with currentTime2.
                    final long animationStartTime2 = DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS + desiredZoomInAnimationLengthMsecs;
                    final long animationEndTime2 = DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS + desiredZoomOutAnimationLengthMsecs;
                    final long totalPathTime2 = desiredAnimationLengthMsecs - animationStartTime2 - animationEndTime2;
                    final long totalPhotosTime2 = DESIRED_PHOTO_HOLD_LENGTH_MSECS * photos.size();
                    final long realPathTime2 = totalPathTime2 - totalPhotosTime2;
                    // currentTime2 is the time since the path segment began, and currentEndTime2
                    // is the time left in that segment, photo holds included.
                    final long currentTime2 = currentFrameTimeMsecs - animationStartTime2;
                    final long currentEndTime2 = totalPathTime2 - currentTime2;
                    currentPhoto = null;
                    currentPhotoAtEnd = false;
                    // Time spent moving along the path, excluding the time photos were shown
                    long pathTime = currentTime2;
                    for (Ride3dPhoto photo : photos) {
                        final float[] scale = photo.object3d.getScale();
                        // Before a photo's inTime, its X and Z scale grow from 0 to 1 over the
                        // last 500 ms while Y is left alone. Example: inTime 1000 and currentTime2
                        // 800 give (800 − 500) / 500 = 0.6.
                        if (currentTime2 < photo.inTime) {
                            if (currentTime2 >= photo.inTime - DESIRED_PHOTO_APPEAR_LENGTH_MSECS) {
                                scale[0] = scale[2] = (float)(currentTime2 - (photo.inTime - DESIRED_PHOTO_APPEAR_LENGTH_MSECS)) / (float)DESIRED_PHOTO_APPEAR_LENGTH_MSECS;
                            } else {
                                scale[0] = scale[2] = 0;
                            }
                        } else {
                            scale[0] = scale[2] = 1;
                            // A finished hold removes its full 3000 ms from the path time. A
                            // running hold removes only the time elapsed so far and makes this
                            // photo the current one.
                            if (currentTime2 >= photo.inTime + DESIRED_PHOTO_HOLD_LENGTH_MSECS) {
                                pathTime -= DESIRED_PHOTO_HOLD_LENGTH_MSECS;
                            } else {
                                final long photoElapsed = currentTime2 - photo.inTime;
                                pathTime -= photoElapsed;
                                currentPhoto = photo;
                                currentPhotoRatio = 1;
                                // The overlay ratio ramps 0 to 1 over the first 400 ms of the hold
                                // and back to 0 over the last 200 ms. Example: 2900 ms elapsed
                                // leaves 100, giving ratio 0.5 with currentPhotoAtEnd set.
                                if (photoElapsed < DESIRED_PHOTO_ZOOM_IN_LENGTH_MSECS) {
                                    currentPhotoRatio = photoElapsed / (float) DESIRED_PHOTO_ZOOM_IN_LENGTH_MSECS;
                                } else {
                                    final long photoRemaining = DESIRED_PHOTO_HOLD_LENGTH_MSECS - photoElapsed;
                                    if (photoRemaining < DESIRED_PHOTO_ZOOM_OUT_LENGTH_MSECS) {
                                        currentPhotoRatio = photoRemaining / (float) DESIRED_PHOTO_ZOOM_OUT_LENGTH_MSECS;
                                        currentPhotoAtEnd = true;
                                    }
                                }
                            }
                        }
                        photo.object3d.setScale(scale);
                    }
                    // Fraction of the path reached, clamped to 0 to 1. Example: pathTime 1000 of
                    // 2000 gives 0.5.
                    final float rat2 = Math.max(0.0f, Math.min(1.0f, (float)pathTime / realPathTime2));
                    // Repaints the map path up to the marker on every PLAYING_PATH frame.
                    mapObject.setBitmap(drawPathToBitmap(rat2));
                    // Fractional vertex index for the marker. When it lands exactly on a vertex,
                    // including the last one at rat2 = 1, that vertex is used directly, so index
                    // vi2 + 1 is never read past the end.
                    final float v2 = rat2 * (playbackData.worldVertices.length / 3 - 1);
                    final int vi2 = Math.max(0, (int)v2);
                    if (v2 == (float) vi2) {
                        playbackMarker.setPosition(Arrays.copyOfRange(playbackData.worldVertices, vi2 * 3, vi2 * 3 + 3));
                    } else {
                        final float vx3 = playbackData.worldVertices[vi2 * 3];
                        final float vy3 = playbackData.worldVertices[vi2 * 3 + 1];
                        final float vz3 = playbackData.worldVertices[vi2 * 3 + 2];
                        final float vx4 = playbackData.worldVertices[(vi2 + 1) * 3];
                        final float vy4 = playbackData.worldVertices[(vi2 + 1) * 3 + 1];
                        final float vz4 = playbackData.worldVertices[(vi2 + 1) * 3 + 2];
                        final float vr2 = v2 - (float)vi2;
                        playbackMarker.setPosition(new float[] { interpolate(vx3, vx4, vr2), interpolate(vy3, vy4, vr2), interpolate(vz3, vz4, vr2) });
                    }
                    // Headings are blended with interpolateDegrees so a turn across 0/360 takes
                    // the short way round.
                    final float h2 = rat2 * (playbackData.smoothedHeadings.length - 1);
                    final int hi2 = (int)h2;
                    if (h2 == (float)hi2) {
                        playbackMarker.setRotationY(playbackData.smoothedHeadings[hi2]);
                    } else {
                        final float h3 = playbackData.smoothedHeadings[hi2];
                        final float h4 = playbackData.smoothedHeadings[hi2 + 1];
                        playbackMarker.setRotationY(interpolateDegrees(h3, h4, h2 - (float)hi2));
                    }

                    // Camera heading is sampled the same way from headingPoints and negated for
                    // setAngleX.
                    final float hx2 = rat2 * (playbackData.headingPoints.length - 1);
                    final int hxi2 = (int)hx2;
                    if (hx2 == hxi2) {
                        float val = playbackData.headingPoints[hxi2];
                        if (leadCam) val -= 180;
                        camera.setAngleX(-val);
                    } else {
                        float val1 = playbackData.headingPoints[hxi2];
                        float val2 = playbackData.headingPoints[hxi2 + 1];
                        if (leadCam) {
                            val1 -= 180;
                            val2 -= 180;
                        }
                        camera.setAngleX(-interpolateDegrees(val1, val2, hx2 - (float)hxi2));
                    }

                    // The camera translation is the negated smoothPath point, interpolated between
                    // neighbouring triples, which keeps the view centred on the smoothed path.
                    final float cx2 = rat2 * (playbackData.smoothPath.length / 3 - 1);
                    final int cxi2 = Math.max(0, (int)cx2);
                    if (cx2 == cxi2) {
                        camera.setTranslateX(-playbackData.smoothPath[cxi2 * 3]);
                        camera.setTranslateY(-playbackData.smoothPath[cxi2 * 3 + 1]);
                        camera.setTranslateZ(-playbackData.smoothPath[cxi2 * 3 + 2]);
                    } else {
                        final float cx3 = playbackData.smoothPath[cxi2 * 3];
                        final float cy3 = playbackData.smoothPath[cxi2 * 3 + 1];
                        final float cz3 = playbackData.smoothPath[cxi2 * 3 + 2];
                        final float cx4 = playbackData.smoothPath[(cxi2 + 1) * 3];
                        final float cy4 = playbackData.smoothPath[(cxi2 + 1) * 3 + 1];
                        final float cz4 = playbackData.smoothPath[(cxi2 + 1) * 3 + 2];
                        final float xr2 = cx2 - (float)cxi2;
                        camera.setTranslateX(-interpolate(cx3, cx4, xr2));
                        camera.setTranslateY(-interpolate(cy3, cy4, xr2));
                        camera.setTranslateZ(-interpolate(cz3, cz4, xr2));
                    }

                    // Tilt and then zoom are sampled from their own arrays with the same fraction,
                    // so arrays of any length span the whole path.
                    float rxcxtilt = rat2 * (playbackData.tiltAngles.length - 1);
                    float cxtiltv2;
                    int cxtilti2 = (int)rxcxtilt;
                    if (rxcxtilt == (float)cxtilti2) {
                        cxtiltv2 = playbackData.tiltAngles[cxtilti2];
                    } else {
                        final float cxtiltvm2 = playbackData.tiltAngles[cxtilti2];
                        final float cxtiltvp2 = playbackData.tiltAngles[cxtilti2 + 1];
                        cxtiltv2 = interpolateDegrees(cxtiltvm2, cxtiltvp2, rxcxtilt - (float)cxtilti2);
                    }
                    camera.setAngleY(cxtiltv2);

                    rxcxtilt = rat2 * (playbackData.zoomLevels.length - 1);
                    cxtilti2 = (int)rxcxtilt;
                    if (rxcxtilt == cxtilti2) {
                        cxtiltv2 = playbackData.zoomLevels[cxtilti2];
                    } else {
                        final float cxtiltvm3 = playbackData.zoomLevels[cxtilti2];
                        final float cxtiltvp3 = playbackData.zoomLevels[cxtilti2 + 1];
                        cxtiltv2 = interpolateDegrees(cxtiltvm3, cxtiltvp3, rxcxtilt - (float)cxtilti2);
                    }
                    camera.setZoom(cxtiltv2);

                    // The finish marker grows in X and Z over 500 ms once 2000 ms or less of the
                    // path segment is left. Example: 1750 ms left means it has been shown for 250
                    // ms, so alpha is 0.5. When start and finish are close, the start marker
                    // shrinks by the same amount and they swap.
                    if (finishMarker != null) {
                        float[] scale = finishMarker.getScale();
                        if (currentEndTime2 <= DESIRED_FINISH_SHOW_TIME_FROM_END_MSECS) {
                            float alpha = 1f;
                            final long finishShownTime = DESIRED_FINISH_SHOW_TIME_FROM_END_MSECS - currentEndTime2;
                            if (finishShownTime < DESIRED_FINISH_FADE_IN_TIME_MSECS) {
                                alpha = finishShownTime / (float)DESIRED_FINISH_FADE_IN_TIME_MSECS;
                            }
                            scale[0] = scale[2] = alpha;
                            scale[1] = 1;
                            if (startFinishAreClose && startMarker != null) {
                                final float[] startMarkerScale = startMarker.getScale();
                                startMarkerScale[0] = startMarkerScale[2] = 1 - alpha;
                                startMarkerScale[1] = 1;
                                startMarker.setScale(startMarkerScale);
                            }
                        } else {
                            // Before that window the finish marker is hidden on all axes and a
                            // close start marker is fully shown.
                            Arrays.fill(scale, 0);
                            if (startFinishAreClose && startMarker != null) {
                                final float[] startMarkerScale = startMarker.getScale();
                                Arrays.fill(startMarkerScale, 1);
                                startMarker.setScale(startMarkerScale);
                            }
                        }
                        finishMarker.setScale(scale);
                    }

                    // rat2 reaches 1 only once pathTime has covered realPathTime2, that is, after
                    // every photo hold has finished.
                    if (rat2 == 1) {
                        animationPhase = AnimationPhase.ZOOMING_OUT;
                    }
                    break;
                case ZOOMING_OUT:
                    // Progress through the zoom out, counted back from the start of the end hold
                    // and then inverted. Example: length 15000 at 11500 ms gives (12000 − 11500) /
                    // 1000 = 0.5, then 1 − 0.5 = 0.5.
                    float zoutTime = Math.max(0.0f, Math.min(1.0f, (float)(desiredAnimationLengthMsecs - DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS - currentFrameTimeMsecs) / desiredZoomOutAnimationLengthMsecs));
                    zoutTime = 1 - zoutTime;
                    ratio3 = zoutTime;
                    camera.setAngleX(-interpolate(playbackData.headingPoints[playbackData.headingPoints.length - 1], ZOOM_OUT_END_ANGLE_X, ratio3));
                    camera.setAngleY(interpolate(ZOOM_IN_END_ANGLE_Y, ZOOM_OUT_END_ANGLE_Y, ratio3));
                    camera.setZoom(interpolate(ZOOM_IN_END_ZOOM, ZOOM_OUT_END_ZOOM, ratio3));
                    // The translation moves from the last smoothPath point back to the origin as
                    // the ratio goes to 1.
                    camera.setTranslateX(-playbackData.smoothPath[playbackData.smoothPath.length - 3] * (1.0f - ratio3));
                    camera.setTranslateY(-playbackData.smoothPath[playbackData.smoothPath.length - 2] * (1.0f - ratio3));
                    camera.setTranslateZ(-playbackData.smoothPath[playbackData.smoothPath.length - 1] * (1.0f - ratio3));
                    if (ratio3 == 1) {
                        animationPhase = AnimationPhase.END_HOLD;
                    }
                    break;
                case END_HOLD:
                    // At the end of the timeline, playback pauses, the listener is told and the
                    // phase returns to NONE. The last frame of the overlay stays visible.
                    if (currentFrameTimeMsecs >= desiredAnimationLengthMsecs) {
                        animationPhase = AnimationPhase.NONE;
                        if (playbackListener != null) {
                            playbackListener.pauseChanged(true);
                        }
                        animationPaused = true;
                    }
                    break;
                case NONE:
                default:
                    break;
            }
        }
    }

    /**
     * Linear blend; for example, (90, 25, 0.5) gives 57.5. Ratios outside 0 to 1 extrapolate.
     */
    private float interpolate(float f1, float f2, float ratio) {
        return f1 + ((f2 - f1) * ratio);
    }

    /**
     * Blends along the shorter arc, and the result is not wrapped back into 0 to 360. Example:
     * from 350 to 10 the difference −340 becomes +20, so ratio 0.5 gives 360.
     */
    private float interpolateDegrees(float a1, float a2, float ratio) {
        float result = 0;
        final float diff = a2 - a1;
        if (diff != 0) {
            float diff2 = diff;
            if (diff2 > 180) {
                diff2 = -(360 - diff2);
            } else if (diff2 < -180) {
                diff2 = 360 + diff2;
            }
            result = diff2 * ratio;
        }
        return a1 + result;
    }

    /**
     * Makes every photo full size on all axes and clears the current overlay photo.
     */
    private void setPhotoDefaultVisibility() {
        float[] scale;
        for (Ride3dPhoto photo : photos) {
            scale = photo.object3d.getScale();
            Arrays.fill(scale, 1f);
            photo.object3d.setScale(scale);
        }
        currentPhoto = null;
    }

    /**
     * The start marker is shown. The finish marker is shown unless the two are close, in which
     * case only the start marker is visible.
     */
    private void setStartFinishDefaultVisibility() {
        float[] scale;
        if (startMarker != null) {
            scale = startMarker.getScale();
            Arrays.fill(scale, 1f);
            startMarker.setScale(scale);
        }
        if (finishMarker != null) {
            scale = finishMarker.getScale();
            Arrays.fill(scale, startFinishAreClose ? 0f : 1f);
            finishMarker.setScale(scale);
        }
    }

    /**
     * Appends without looking for start or finish ids; only setObjList and copyObjects set the
     * markers.
     */
    public void addObjects(List<Object3DData> objs) {
        synchronized (objects) {
            objects.addAll(objs);
        }
    }

    /**
     * Removes each photo's object from the draw list and resets the photo display state. photos
     * may be the list passed to setPhotos, so clear() empties the caller's list as well.
     */
    public void clearPhotos() {
        synchronized (objects) {
            for (Ride3dPhoto photo : photos) {
                objects.remove(photo.object3d);
            }
            photos.clear();
            currentPhoto = null;
            isShowingPhoto = false;
            isHidingPhoto = false;
            photoToShow = null;
        }
    }

    /**
     * Holds this renderer's lock while the static helper fills it from the source renderer.
     */
    public void copyObjects(Ride3dRenderer sourceRenderer) {
        synchronized (objects) {
            Ride3dRenderer.copyObjects(sourceRenderer, this);
        }
    }

    /**
     * Optionally recycles photo thumbnails, then empties the scene and recycles both map bitmaps.
     * The map bitmap reference is dropped only if it was not already recycled.
     */
    public void destroy(boolean recyleThumbs) {
        synchronized (objects) {
            if (recyleThumbs) {
                for (Ride3dPhoto photo : photos) {
                    if (photo.thumbBmp != null && !photo.thumbBmp.isRecycled()) {
                        photo.thumbBmp.recycle();
                    }
                }
            }
            objects.clear();
            photos.clear();
            if (mapBitmap != null && !mapBitmap.isRecycled()) {
                mapBitmap.recycle();
                mapBitmap = null;
            }
            if (mapPathBitmap != null && !mapPathBitmap.isRecycled()) {
                mapPathBitmap.recycle();
                mapPathBitmap = null;
            }
        }
    }

    public void enableSpeedLine(boolean enabled) {
        enableSpeedLine = enabled;
    }

    public Camera getCamera() {
        return camera;
    }

    public long getCurrentFrameTimeMsecs() {
        return currentFrameTimeMsecs;
    }

    public long getDesiredAnimationLengthMsecs() {
        return desiredAnimationLengthMsecs;
    }

    public float getFar() {
        return far;
    }

    public int getHeight() {
        return height;
    }

    public float getNear() {
        return near;
    }

    /**
     * Blocks the calling thread for up to 5 seconds until onDrawFrame reads the pixels and
     * notifies. wait releases the monitor so the GL thread can enter. After a timeout intBuffer is
     * still null, so callers must check it. On the GL thread itself this would wait the whole
     * timeout, because no frame can run meanwhile.
     */
    public Share3DImageInfo getShareImage() {
        synchronized (share3DImageInfo) {
            share3DImageInfo.intBuffer = null;
            generateShareImage = true;
            try {
                share3DImageInfo.wait(5000);
            } catch (InterruptedException e) {
                Log.e(getClass().getSimpleName(), "Interupted while waiting for share image.", e);
                return null;
            }
        }
        return share3DImageInfo;
    }

    /**
     * The new renderer has no camera, drawer or overlay until its own surface callbacks run.
     * Playback data, photos and the map bitmap must be given to it separately.
     */
    public Ride3dRenderer getVideoRenderer() {
        synchronized (objects) {
            Ride3dRenderer renderer = new Ride3dRenderer();
            Ride3dRenderer.copyObjects(this, renderer);
            return renderer;
        }
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns false only when no photo is open. A tap within 400 ms of opening, the length of the
     * zoom in, is swallowed without hiding. Otherwise it starts the 200 ms hide animation that
     * onDrawFrame runs.
     */
    public boolean hidePhoto() {
        synchronized (objects) {
            if (!isShowingPhoto) return false;
            final long now = SystemClock.uptimeMillis();
            if (now - photoAnimKeyTime < 400) return true;
            isShowingPhoto = false;
            isHidingPhoto = true;
            photoAnimKeyTime = now;
        }
        return true;
    }

    public boolean isPaused() {
        return animationPaused;
    }

    public boolean isPlaybackDone() {
        return animationPhase == AnimationPhase.NONE;
    }

    /**
     * Stays true through the hide animation until onDrawFrame clears photoToShow.
     */
    public boolean isShowingPhoto() {
        synchronized (objects) {
            return photoToShow != null && (isShowingPhoto || isHidingPhoto);
        }
    }

    /**
     * The camera exists only after onSurfaceCreated.
     */
    public void moveCamera(int xoffset, int yoffset, int time) {
        synchronized (objects) {
            camera.moveCamera(xoffset, yoffset, time);
        }
    }

    /**
     * Taps are ignored during playback, while spinning and while a photo is closing. A tap while a
     * photo is open closes it. Otherwise the tap is hit-tested against the photo objects' boxes
     * using the last view and projection matrices and the surface size from onSurfaceChanged.
     * hidePhoto locks the same monitor again, which Java's reentrant locks allow.
     */
    public void onClick(float x, float y) {
        Timber.d("OnClick(%s, %s)", x, y);
        synchronized (objects) {
            if (isInPlaybackMode || spinWorld || isHidingPhoto) return;
            if (hidePhoto()) return;
            final List<Object3DData> list = new ArrayList<>();
            for (Ride3dPhoto photo : photos) {
                list.add(photo.object3d);
            }
            final Object3DData photoObj = CollisionDetection.getBoxIntersection(list, width, height, modelViewMatrix, modelProjectionMatrix, x, y);
            if (photoObj == null) return;
            for (Ride3dPhoto photo : photos) {
                if (photo.object3d == photoObj) {
                    photoToShow = photo;
                    isShowingPhoto = true;
                    photoAnimKeyTime = SystemClock.uptimeMillis();
                    break;
                }
            }
        }
    }

    /**
     * Draw order per frame: clear, light, playback step, spin, matrices, light in eye space,
     * playback marker, scene objects, map, overlay, and finally the optional screenshot, so the
     * screenshot includes everything drawn.
     */
    @Override
    public void onDrawFrame(GL10 gl10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Animate light
        animateLight();
        // An empty scene stops after the clear, so nothing else, including a pending screenshot,
        // is handled that frame.
        if (objects.isEmpty()) return;

        handlePlayback();

        synchronized (objects) {
            if (spinWorld) {
                // One full spin every 5000 ms: 0.072 × 5000 = 360 degrees.
                final long time = SystemClock.uptimeMillis() % 5000L;
                float angle = 0.072f * ((int)time);
                camera.setAngleX(angle);
            }
        }

        // Calculates camera matrix
        if (camera.hasChanged()) {

            // Set camera in its position
            camera.setLookAtM(modelViewMatrix);

            // Calculate the projection and view transformation
            Matrix.multiplyMM(mvpMatrix, 0, modelProjectionMatrix, 0, modelViewMatrix, 0);


            // Matrices are rebuilt only on frames where the camera reports a change; the flag is
            // cleared once they are current.
            camera.setChanged(false);
        }

        // Calculate the light position in eye space using the point drawer's matrices
        Object3DImpl pointDrawer = (Object3DImpl) drawer.getPointDrawer();
        // Runs lightPoint's model matrix, including its Y rotation, through the view so the light
        // turns with animateLight and stays fixed relative to the world.
        float[] pointMatrix =
                pointDrawer.getMvMatrix(pointDrawer.getMMatrix(lightPoint), modelViewMatrix);
        Matrix.multiplyMV(lightPosInEyeSpace, 0, pointMatrix, 0,
                lightPosition, 0);

        // Draws a frame here
        synchronized (objects) {
            // Playback frames use the timeline clock, so marker spin and photo animations match
            // seeks and video frames; free mode uses uptime.
            final long time;
            if (isInPlaybackMode) {
                time = currentFrameTimeMsecs;
            } else {
                time = SystemClock.uptimeMillis();
            }

            final int numObjects = objects.size();

            if (!objects.isEmpty()) {
                // The playback marker is not in the objects list and is drawn only while the path
                // plays.
                if (isInPlaybackMode && animationPhase == AnimationPhase.PLAYING_PATH) {
                    try {
                        Object3D drawer = this.drawer.getDrawer(playbackMarker, false, true, false);
                        drawer.draw(playbackMarker, modelProjectionMatrix, modelViewMatrix, -1, lightPosInEyeSpace);
                    } catch (Exception ex) {
                        Log.e(getClass().getSimpleName(), "Render error", ex);
                    }
                }
                if (!isInPlaybackMode && !spinWorld) {
                    if (isShowingPhoto) {
                        currentPhoto = photoToShow;
                        currentPhotoRatio = 1;
                        // An opened photo zooms in over 400 ms, and the ratio is left at 1 after
                        // that.
                        final float time2 = (float) (time - photoAnimKeyTime);
                        if (time2 < DESIRED_PHOTO_ZOOM_IN_LENGTH_MSECS) {
                            currentPhotoRatio = time2 / DESIRED_PHOTO_ZOOM_IN_LENGTH_MSECS;
                        }
                    } else if (isHidingPhoto) {
                        currentPhoto = photoToShow;
                        currentPhotoRatio = 1;
                        // Closing counts down 200 ms. Example: 50 ms in gives 150 / 200 = 0.75. At
                        // zero the state is cleared, so the overlay stops showing it.
                        final long time2 = 200L - (time - photoAnimKeyTime);
                        if (time2 <= 0) {
                            isShowingPhoto = false;
                            isHidingPhoto = false;
                            photoToShow = null;
                        } else {
                            currentPhotoRatio = time2 / 200.0f;
                        }
                    }
                }

                // Markers complete one turn every 3000 ms.
                final long time2 = time % 3000L;
                float angle = 360.0f * (((float) time2) / 3000.0f);
                // Render (List<Object3Dd> = scene) + (Camera = view) + (Projection = projection)
                for (int i = 0; i <= numObjects; i++) {
                    try {
                        // Get object to be drawn as "current"
                        Object3DData currentObject = null;
                        // The loop runs one step past the last index so the map, which is not in
                        // the list, is drawn after every scene object.
                        if (i < numObjects) {
                            currentObject = objects.get(i);
                        } else if (mapObject != null) {
                            // Draw the map, with its path texture, last.
                            currentObject = mapObject;
                        }
                        if (currentObject == null) {
                            continue;
                        }

                        // Spin the start and finish markers
                        if (currentObject == startMarker) {
                            // The finish marker spins the opposite way, offset by 90 degrees.
                            currentObject.setRotationY(angle);
                        } else if (currentObject == finishMarker) {
                            currentObject.setRotationY(-angle + 90f);
                        }
                        Object3D drawer = this.drawer.getDrawer(currentObject, true, true, false);
                        // Objects with id "p" are drawn as billboards, and the flag is set each
                        // time because drawers may be shared between objects.
                        if (currentObject.getId() != null && currentObject.getId().length() == 1 && currentObject.getId().charAt(0) == 'p') {
                            drawer.setDrawAsBillboard(true);
                        } else {
                            drawer.setDrawAsBillboard(false);
                        }

                        Integer textureId = null;

                        if (currentObject.getBitmap() != null) {
                            textureId = bitmaps.get(currentObject.getBitmap());
                            // Each bitmap is uploaded once and reused until its cache entry is
                            // evicted. The second argument is false only for the map object.
                            if (textureId == null) {
                                textureId = GLUtil.loadBitmap(currentObject.getBitmap(), mapObject != currentObject);
                                bitmaps.put(currentObject.getBitmap(), textureId);
                            }
                        } else if (currentObject.getTextureData() != null) {
                            // Texture bytes are decoded and uploaded once per array instance.
                            textureId = textures.get(currentObject.getTextureData());
                            if (textureId == null) {
                                ByteArrayInputStream textureIs = new ByteArrayInputStream(currentObject.getTextureData());
                                textureId = GLUtil.loadTexture(textureIs);
                                textureIs.close();
                                textures.put(currentObject.getTextureData(), textureId);
                            }
                        }

                        // Draw the object
                        drawer.draw(currentObject, modelProjectionMatrix, modelViewMatrix, textureId != null ? textureId : -1,
                                lightPosInEyeSpace);
                    } catch (Exception ex) {
                        // An error in one object is logged and the loop continues with the next,
                        // so one bad object does not blank the frame.
                        Log.e(getClass().getSimpleName(), "Render error", ex);
                    }
                }
                // Stats overlay at the end of playback, slid in over 250 ms. time3 is the time
                // since the end hold began; for example, length 15000 at 12100 ms gives 3000 −
                // 2900 = 100 and alpha 0.4.
                if (isInPlaybackMode && textureRender != null &&
                        (animationPhase == AnimationPhase.END_HOLD || currentFrameTimeMsecs >= desiredAnimationLengthMsecs)) {
                    final long time3 = DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS - (desiredAnimationLengthMsecs - currentFrameTimeMsecs);
                    float alpha = 1;
                    if (time3 < DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS) {
                        alpha = (float)time3 / (float)DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS;
                    }
                    textureRender.drawFrame(true, true, alpha, null, 0, false);
                } else if (isInPlaybackMode && textureRender != null && currentFrameTimeMsecs < desiredAnimationLengthMsecs) {
                    // During zoom and path phases the overlay carries the current photo and its
                    // ratio. During the start hold the stats fade out over the last 250 ms; for
                    // example, at 1875 ms alpha is 1 − 125 / 250 = 0.5.
                    if (animationPhase != AnimationPhase.START_HOLD) {
                        textureRender.drawFrame(true, false, 1, currentPhoto, currentPhotoRatio, currentPhotoAtEnd);
                    } else {
                        float alpha = 1f;
                        if (currentFrameTimeMsecs > DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS - DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS) {
                            alpha = 1f - (float)(currentFrameTimeMsecs - (DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS - DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS)) / (float)DESIRED_ANIMATION_STATS_SLIDE_LENGTH_MSECS;
                        }
                        textureRender.drawFrame(true, true, alpha, null, 0, false);
                    }
                } else if (((!isInPlaybackMode && !spinWorld && isShowingPhoto) || (isHidingPhoto && textureRender != null && currentPhoto != null))) {
                    // Free-mode photo overlay. currentPhoto is cleared after drawing so a later
                    // frame does not pick up a stale photo.
                    textureRender.drawFrame(true, false, 1, currentPhoto, currentPhotoRatio, isHidingPhoto);
                    currentPhoto = null;
                } else if (!spinWorld) {
                    // Plain overlay in free mode when no photo is open.
                    textureRender.drawFrame(true, false, 1, null, 0, false);
                }
                synchronized (share3DImageInfo) {
                    if (generateShareImage) {
                        try {
                            // glReadPixels returns rows from the bottom of the surface upward,
                            // packed as RGBA bytes, read here into ints in native byte order.
                            // Consumers must flip rows and unpack channels to match.
                            final int screenshotSize = width * height;
                            ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize * 4);
                            bb.order(ByteOrder.nativeOrder());
                            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bb);
                            int pixelsBuffer[] = new int[screenshotSize];
                            bb.asIntBuffer().get(pixelsBuffer);
                            share3DImageInfo.width = width;
                            share3DImageInfo.height = height;
                            share3DImageInfo.intBuffer = pixelsBuffer;
                            share3DImageInfo.notify();
                        } catch (Throwable t) {
                            Log.e(getClass().getSimpleName(), "Error generating share image!", t);
                        }
                        // The flag is cleared even after a failure, so each request gets one
                        // attempt, and intBuffer stays null if that attempt failed.
                        generateShareImage = false;
                    }
                }
            }
        }
    }

    /**
     * Builds a frustum with half-width 0.1 at the near plane and a half-height scaled by aspect.
     * Example: 1080 × 1920 gives ratio 0.5625, so top is 0.1 / 0.5625 ≈ 0.178. A new TextureRender
     * is created on each size change with the current ride data. The camera must already exist
     * from onSurfaceCreated.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        this.width = width;
        this.height = height;

        // Redo the Viewport, making it fullscreen.
        GLES20.glViewport(0, 0, width, height);

        // Set camera in its position
        camera.setLookAtM(modelViewMatrix);

        // The projection matrix is the 3D virtual space (cube) that we want to project. In this case:
        // left, right, bottom, top, near, far (clipping)
        float ratio = (float) width / height;
        // left and right are used only in the debug log; the frustum uses pleft and ptop.
        float left = -ratio;
        float right = ratio;

        float pleft = -0.1f;
        float ptop = (0.1f / ratio);
        Timber.d("projection: [%s,%s,-1,1]-near/far[1,10]", left, right);
        Matrix.frustumM(modelProjectionMatrix, 0, pleft, -pleft, -ptop, ptop, 1, 100);
        // Calculate the projection and view transformation
        Matrix.multiplyMM(mvpMatrix, 0, modelProjectionMatrix, 0, modelViewMatrix, 0);

        textureRender = new TextureRender(width, height, shareRideData);
        textureRender.surfaceCreated();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // Set the background clear color to white.
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Enable depth testing
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // Enable alpha for 2D objects
        GLES20.glEnable(GLES20.GL_BLEND);
        // GL_ONE for the source factor is premultiplied-alpha blending, so drawn colours are
        // expected to be premultiplied.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Both are rebuilt whenever the GL context is created, which also resets the camera to its
        // initial state.
        drawer = new DrawerFactory();

        camera = new Camera();
    }

    /**
     * handlePlayback keeps running the current phase, but the clock no longer advances.
     */
    public void pausePlaying() {
        synchronized (objects) {
            animationPaused = true;
        }
    }

    /**
     * Moves the timeline and picks the phase that contains time, presetting what that phase will
     * not set itself. Example with length 15000: 0 gives STARTING, 1500 START_HOLD, 2500
     * ZOOMING_IN, 11500 ZOOMING_OUT (3500 left is under 4000), 13000 END_HOLD (2000 left is under
     * 3000), and 5000 PLAYING_PATH.
     */
    public void seek(long time) {
        synchronized (objects) {
            currentFrameTimeMsecs = time;
            // Zeroing this keeps the next frame from adding the real time since the last draw on
            // top of the new position.
            lastDrawTimeMsecs = 0;
            if (time == 0) {
                animationPhase = AnimationPhase.STARTING;
            } else if (time <= DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS) {
                // The hold phases do not move the camera, so the overview pose and full path are
                // set here.
                animationPhase = AnimationPhase.START_HOLD;
                mapObject.setBitmap(drawPathToBitmap(1));
                camera.setTranslation(0, 0, 0);
                camera.setAngleX(0);
                camera.setAngleY(ZOOM_IN_START_ANGLE_Y);
                camera.setZoom(ZOOM_IN_START_ZOOM);
                setStartFinishDefaultVisibility();
                setPhotoDefaultVisibility();
            } else if (time <= DESIRED_ANIMATION_START_HOLD_LENGTH_MSECS + DESIRED_ZOOM_IN_ANIMATION_LENGTH_MSECS) {
                // ZOOMING_IN computes its own camera pose from the time on the next frame; only
                // the path and visibility are reset.
                animationPhase = AnimationPhase.ZOOMING_IN;
                mapObject.setBitmap(drawPathToBitmap(1));
                setStartFinishDefaultVisibility();
                setPhotoDefaultVisibility();
            } else if (desiredAnimationLengthMsecs - time < DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS) {
                // The end pose equals the zoom-out end values (zoom 25, tilt 90, heading 0). When
                // the markers are close, only the finish marker is shown.
                animationPhase = AnimationPhase.END_HOLD;
                mapObject.setBitmap(drawPathToBitmap(1));
                camera.setTranslation(0, 0, 0);
                camera.setAngleX(0);
                camera.setAngleY(ZOOM_IN_START_ANGLE_Y);
                camera.setZoom(ZOOM_IN_START_ZOOM);
                if (!startFinishAreClose) setStartFinishDefaultVisibility();
                else {
                    if (startMarker != null) {
                        float[] scale = startMarker.getScale();
                        Arrays.fill(scale, 0f);
                        startMarker.setScale(scale);
                    }
                    if (finishMarker != null) {
                        float[] scale = finishMarker.getScale();
                        Arrays.fill(scale, 1f);
                        finishMarker.setScale(scale);
                    }
                }
                setPhotoDefaultVisibility();
            } else if (desiredAnimationLengthMsecs - time < DESIRED_ANIMATION_END_HOLD_LENGTH_MSECS + DESIRED_ZOOM_OUT_ANIMATION_LENGTH_MSECS) {
                // ZOOMING_OUT sets the camera itself; this only restores the full path and the
                // end-state marker visibility.
                animationPhase = AnimationPhase.ZOOMING_OUT;
                mapObject.setBitmap(drawPathToBitmap(1));
                if (!startFinishAreClose) setStartFinishDefaultVisibility();
                else {
                    if (startMarker != null) {
                        float[] scale = startMarker.getScale();
                        Arrays.fill(scale, 0f);
                        startMarker.setScale(scale);
                    }
                    if (finishMarker != null) {
                        float[] scale = finishMarker.getScale();
                        Arrays.fill(scale, 1f);
                        finishMarker.setScale(scale);
                    }
                }
                setPhotoDefaultVisibility();
            } else {
                // Only tilt and zoom are preset; the next PLAYING_PATH frame recomputes the
                // marker, path, photos and camera from the time.
                animationPhase = AnimationPhase.PLAYING_PATH;
                camera.setAngleY(ZOOM_IN_END_ANGLE_Y);
                camera.setZoom(ZOOM_IN_END_ZOOM);
            }
        }
    }

    /**
     * Used in video mode to step frames; the phase is not changed, so callers seek first or
     * advance in order.
     */
    public void setCurrentFrameTimeMsecs(long currentFrameTimeMsecs) {
        this.currentFrameTimeMsecs = currentFrameTimeMsecs;
    }

    /**
     * Photo inTime values depend on the total length, so they are recomputed here.
     */
    public void setDesiredAnimationLengthMsecs(final long desiredAnimationLengthMsecs) {
            synchronized (objects) {
                this.desiredAnimationLengthMsecs = desiredAnimationLengthMsecs;
                calculatePhotoTimes();
            }
    }

    public void setIsForVideo(boolean forVideo) {
        isForVideo = forVideo;
    }

    public void setIsInPlaybackMode(final boolean isInPlaybackMode) {
        this.isInPlaybackMode = isInPlaybackMode;
    }

    /**
     * When a map bitmap is set, the old path copy is recycled and a fresh copy with the full path
     * becomes the new object's bitmap; otherwise the object keeps its own bitmap.
     */
    public void setMapObject(Object3DData mapObject) {
        synchronized (objects) {
            this.mapObject = mapObject;
            // With no map bitmap drawPathToBitmap would return null, so the object's bitmap is
            // left as is.
            if (mapBitmap != null) {
                if (mapPathBitmap != null) {
                    mapPathBitmap.recycle();
                    mapPathBitmap = null;
                }
                this.mapObject.setBitmap(drawPathToBitmap(1));
            }
        }
    }

    /**
     * Replaces the whole scene. All cached textures are deleted, the markers are found by their
     * ids "s" and "f" (the last match wins), and a close finish marker is hidden straight away.
     */
    public void setObjList(List<Object3DData> list) {
        synchronized (objects) {
            deleteTextures();
            objects.clear();
            objects.addAll(list);

            startMarker = null;
            finishMarker = null;
            for (Object3DData o3dd : objects) {
                String id = o3dd.getId();
                if (id == null || id.length() != 1) {
                    continue;
                }
                if (id.equals("s")) {
                    startMarker = o3dd;
                } else if (id.equals("f")) {
                    finishMarker = o3dd;
                }
            }
            // Only X and Y are compared, so markers at different heights still count as close.
            startFinishAreClose = startMarker != null && finishMarker != null
                    && Math.abs(startMarker.getPositionX() - finishMarker.getPositionX()) < 0.15f
                    && Math.abs(startMarker.getPositionY() - finishMarker.getPositionY()) < 0.15f;
            if (startFinishAreClose) {
                float[] scale = finishMarker.getScale();
                Arrays.fill(scale, 0);
                finishMarker.setScale(scale);
            }
        }
    }

    public void setPathColor(int pathColor) {
        this.pathColor = pathColor;
    }

    /**
     * Stores the list by reference and computes photo times, which needs playbackData when the
     * list is non-empty. Any photo display in progress is cancelled.
     */
    public void setPhotos(List<Ride3dPhoto> photos) {
        synchronized (objects) {
            this.photos = photos;
            calculatePhotoTimes();
            isShowingPhoto = false;
            isHidingPhoto = false;
            photoToShow = null;
        }
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        synchronized (objects) {
            this.playbackListener = playbackListener;
        }
    }

    /**
     * mapObject must already be set, because the full path is painted onto it at once. The
     * overlay, if it exists, gets the new ride data; otherwise onSurfaceChanged passes it when the
     * overlay is created.
     */
    public void setPlaybackObjects(final ShareSelectedRideData shareRideData, final PlaybackData data, final Object3DData marker) {
        synchronized (objects) {
            this.shareRideData = shareRideData;
            playbackData = data;
            playbackMarker = marker;
            if (textureRender != null) textureRender.setRideData(shareRideData);
            mapObject.setBitmap(drawPathToBitmap(1));
        }
    }

    public void setSpeedLineHelper(final SpeedLineHelper speedLineHelper) {
        this.speedLineHelper = speedLineHelper;
    }

    /**
     * Turning spin on resets the camera, and any open photo is dropped in both cases.
     */
    public void setSpinWorld(boolean spinWorld) {
        synchronized (objects) {
            this.spinWorld = spinWorld;
            if (spinWorld) {
                camera.reset();
            }
            isShowingPhoto = false;
            isHidingPhoto = false;
            photoToShow = null;
        }
    }

    /**
     * Starting at or past the end rewinds to 0, which sets STARTING; otherwise playback resumes
     * from the current time and phase.
     */
    public void startPlaying() {
        synchronized (objects) {
            animationPaused = false;
            if (currentFrameTimeMsecs >= desiredAnimationLengthMsecs) seek(0);
        }
    }

    /**
     * The phase goes to NONE and the scene returns to the full path with default marker and photo
     * scales. currentFrameTimeMsecs is kept.
     */
    public void stopPlaying() {
        synchronized (objects) {
            animationPaused = true;
            animationPhase = AnimationPhase.NONE;
            mapObject.setBitmap(drawPathToBitmap(1));
            setStartFinishDefaultVisibility();
            setPhotoDefaultVisibility();
        }
    }

    /**
     * Sets a new base map and rebuilds the light, scaling its height by z; for example, z = 2 puts
     * it at y = 5.0. The old path copy is recycled so the next paint starts from the new map.
     */
    public void updateMapTexture(Bitmap mapTexture, final float z) {
        synchronized (objects) {
            mapBitmap = mapTexture;
            lightPoint = Object3DBuilder.buildPoint(lightPosition = new float[]{2.0f, 2.5f * z, 0.0f, 1.0f}).setId("light");
            if (mapPathBitmap != null) {
                mapPathBitmap.recycle();
                mapPathBitmap = null;
            }
            if (mapObject != null) {
                mapObject.setBitmap(drawPathToBitmap(1));
            }
        }
    }

    /**
     * Result holder and monitor for getShareImage. intBuffer is null until a frame has read the
     * pixels, and width and height give the row layout.
     */
    public static class Share3DImageInfo {
        public int width, height;
        public int[] intBuffer = null;
    }
}
