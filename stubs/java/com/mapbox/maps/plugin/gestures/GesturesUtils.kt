// Stand-in for the gestures plugin of com.mapbox.maps.plugin.gestures (Mapbox Maps SDK v10): the MapView's touches go
// through the mapbox-android-gestures detectors; taps and long presses reach the click listeners, drags move the
// camera, pinches zoom it.
@file:JvmName("GesturesUtils")
package com.mapbox.maps.plugin.gestures

import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.CameraOptions
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ln

fun interface OnMapClickListener { fun onMapClick(point: Point): Boolean }
fun interface OnMapLongClickListener { fun onMapLongClick(point: Point): Boolean }

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

class GesturesPlugin internal constructor(private val mapView: MapView) {
    var scrollEnabled = true
    var pinchToZoomEnabled = true
    var rotateEnabled = true
    var pitchEnabled = true
    var doubleTapToZoomInEnabled = true
    var quickZoomEnabled = true

    private val map: MapboxMap get() = mapView.getMapboxMap()
    private val clicks = CopyOnWriteArrayList<OnMapClickListener>()
    private val longClicks = CopyOnWriteArrayList<OnMapLongClickListener>()
    private val moves = CopyOnWriteArrayList<OnMoveListener>()
    private val scales = CopyOnWriteArrayList<OnScaleListener>()

    private val manager: AndroidGesturesManager by lazy {
        AndroidGesturesManager(mapView.context).also { m ->
            m.setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val p = map.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
                    return clicks.any { it.onMapClick(p) }
                }
                override fun onLongPress(e: MotionEvent) {
                    val p = map.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
                    longClicks.any { it.onMapLongClick(p) }
                }
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (!doubleTapToZoomInEnabled) return false
                    map.setCamera(CameraOptions.Builder().zoom(map.cameraState.zoom + 1).anchor(ScreenCoordinate(e.x.toDouble(), e.y.toDouble())).build())
                    return true
                }
            })
            m.setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
                override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                    if (!scrollEnabled) return false
                    moves.forEach { it.onMoveBegin(detector) }
                    return true
                }
                override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                    if (moves.any { it.onMove(detector) }) return true
                    val c = map.pixelForCoordinate(map.cameraState.center)
                    map.setCamera(CameraOptions.Builder().center(map.coordinateForPixel(ScreenCoordinate(c.x + distanceX, c.y + distanceY))).build())
                    return true
                }
                override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                    moves.forEach { it.onMoveEnd(detector) }
                }
            })
            m.setStandardScaleGestureListener(object : StandardScaleGestureDetector.StandardOnScaleGestureListener {
                override fun onScaleBegin(detector: StandardScaleGestureDetector): Boolean {
                    if (!pinchToZoomEnabled) return false
                    scales.forEach { it.onScaleBegin(detector) }
                    return true
                }
                override fun onScale(detector: StandardScaleGestureDetector): Boolean {
                    val zoom = map.cameraState.zoom + ln(detector.scaleFactor.toDouble()) / ln(2.0)
                    map.setCamera(CameraOptions.Builder().zoom(zoom).anchor(ScreenCoordinate(detector.focalPoint.x.toDouble(), detector.focalPoint.y.toDouble())).build())
                    scales.forEach { it.onScale(detector) }
                    return true
                }
                override fun onScaleEnd(detector: StandardScaleGestureDetector, velocityX: Float, velocityY: Float) {
                    scales.forEach { it.onScaleEnd(detector) }
                }
            })
        }
    }

    fun onTouchEvent(event: MotionEvent): Boolean = manager.onTouchEvent(event)
    fun getGesturesManager(): AndroidGesturesManager = manager

    fun addOnMapClickListener(listener: OnMapClickListener) { clicks.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { clicks.remove(listener) }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { longClicks.add(listener) }
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) { longClicks.remove(listener) }
    fun addOnMoveListener(listener: OnMoveListener) { moves.add(listener) }
    fun removeOnMoveListener(listener: OnMoveListener) { moves.remove(listener) }
    fun addOnScaleListener(listener: OnScaleListener) { scales.add(listener) }
    fun removeOnScaleListener(listener: OnScaleListener) { scales.remove(listener) }
}

val MapView.gestures: GesturesPlugin get() = getPlugin("gestures") { GesturesPlugin(this) }

private val MapboxMap.gesturesPlugin: GesturesPlugin?
    get() = mapView?.gestures


fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) { gesturesPlugin?.addOnMapClickListener(listener) }
fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) { gesturesPlugin?.removeOnMapClickListener(listener) }
fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) { gesturesPlugin?.addOnMapLongClickListener(listener) }
fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) { gesturesPlugin?.removeOnMapLongClickListener(listener) }
fun MapboxMap.addOnMoveListener(listener: OnMoveListener) { gesturesPlugin?.addOnMoveListener(listener) }
fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) { gesturesPlugin?.removeOnMoveListener(listener) }
fun MapboxMap.addOnScaleListener(listener: OnScaleListener) { gesturesPlugin?.addOnScaleListener(listener) }
fun MapboxMap.removeOnScaleListener(listener: OnScaleListener) { gesturesPlugin?.removeOnScaleListener(listener) }
fun MapboxMap.getGesturesManager(): AndroidGesturesManager? = gesturesPlugin?.getGesturesManager()
