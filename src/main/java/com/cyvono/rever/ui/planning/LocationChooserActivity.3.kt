package com.cyvono.rever.ui.planning

import android.view.Gravity
import androidx.core.view.GravityCompat
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.manager.POIMarkersHelper
import com.cyvono.rever.utils.MapUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    private lateinit var butlerLayersHelper: ButlerLayersHelper
    private lateinit var mapboxMap: MapboxMap
    lateinit var binding: ActivityLocationChooserBinding
    private lateinit var annotationHelper: MapAnnotationHelper
    private var startingPoint: Point? = null
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var poiMarkersManager: POIMarkersHelper
    private val compositeDisposable = CompositeDisposable()

    private fun initMap() {
        mapboxMap = binding.mapView.getMapboxMap()
        startingPoint?.let {
            Timber.d("MAP TEST: starting point setCamera")
            // The anchor is the point's pixel under the current camera, so the zoom to 15 is
            // centred on that point.
            var screen = mapboxMap.pixelForCoordinate(it)
            var cameraOptions = mapboxMap.cameraState.toCameraOptions()
                .toBuilder()
                .center(it)
                .padding(getCameraPadding())
                .anchor(screen)
                .zoom(15.0)
                .build()
            mapboxMap.setCamera(cameraOptions)
        }
        drawingPathHelper = DrawingPathHelper(mapboxMap)
        annotationHelper = MapAnnotationHelper(binding.mapView)
        mapboxMap.let {
            MapUtils.loadMapStyle(it, listener = Style.OnStyleLoaded {
                Timber.d("Map Style Loaded")
                binding.mapView.location.enabled = true
                binding.mapView.location.pulsingEnabled = true
                binding.mapView.compass.enabled = false
                binding.mapView.scalebar.updateSettings {
                    enabled = true
                    position = Gravity.BOTTOM or Gravity.END
                    // Margins are given in dp and converted to pixels. For example, 64 dp at
                    // density 3.0 gives 192 px.
                    marginBottom = 64 * this@LocationChooserActivity.resources.displayMetrics.density
                    marginRight = 12 * this@LocationChooserActivity.resources.displayMetrics.density
                }
                binding.mapView.attribution.updateSettings {
                    position = GravityCompat.START or Gravity.BOTTOM
                    marginLeft = 12 * this@LocationChooserActivity.resources.displayMetrics.density
                    marginBottom = 76 * this@LocationChooserActivity.resources.displayMetrics.density
                }

                // Reuse the layers of a previous helper if one is still alive
                val layer = butlerLayersHelperReference?.get()
                // A surviving helper stops its loading before its layers are handed to the new
                // helper, so only the new one keeps loading.
                butlerLayersHelper = if (layer != null) {
                    layer.stopLoadingLayers()
                    ButlerLayersHelper(mapboxMap, this@LocationChooserActivity, layer)
                } else {
                    ButlerLayersHelper(mapboxMap, this@LocationChooserActivity)
                }
                // butlerLayersHelper and poiMarkersManager are only assigned once the style has
                // loaded. Reading them earlier throws UninitializedPropertyAccessException.
                poiMarkersManager = POIMarkersHelper(this@LocationChooserActivity, mapboxMap)
                showButlerLayer()
                showPoiLayer()

                val moveSubject = BehaviorSubject.create<Any>()
                mapboxMap.addOnMoveListener(object : OnMoveListener {
                    override fun onMove(detector: MoveGestureDetector): Boolean {
                        moveSubject.onNext(Any())
                        // Returning false leaves the move unconsumed, so the gesture plugin still
                        // pans the camera.
                        return false
                    }

                    override fun onMoveBegin(detector: MoveGestureDetector) {

                    }

                    override fun onMoveEnd(detector: MoveGestureDetector) {

                    }
                })
                // Panning fires onMove many times, so POI reloads are limited to one every 3
                // seconds. The first move loads at once, and with emitLast true the last move of a
                // window is still delivered, so the final map position is always loaded.
                compositeDisposable.add(moveSubject.throttleLatest(3, TimeUnit.SECONDS, true)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showPoiLayer() }
                )

                // The scale callbacks only log.
                mapboxMap.addOnScaleListener(object : OnScaleListener {
                    override fun onScale(detector: StandardScaleGestureDetector) {
                        Timber.d("onScale: ${detector.scaleFactor}")
                    }

                    override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                        Timber.d("onScaleBegin: ${detector.scaleFactor}")
                    }

                    override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                        Timber.d("onScaleEnd: ${detector.scaleFactor}")
                    }
                })

                // After the style loads, the camera moves again to the same point, this time
                // animated.
                startingPoint?.let {
                    Timber.d("MAP TEST2: starting point setCamera")
                    var screen = mapboxMap.pixelForCoordinate(it)
                    var cameraOptions = mapboxMap.cameraState.toCameraOptions()
                        .toBuilder()
                        .center(it)
                        .padding(getCameraPadding())
                        .anchor(screen)
                        .zoom(15.0)
                        .build()
                    mapboxMap.flyTo(cameraOptions)
                }
            })
        }
    }

    companion object {
        /**
         * The reference is weak, so this static field does not keep a helper or its map alive
         * after the activity is gone. get() may return null at any time.
         */
        private var butlerLayersHelperReference: WeakReference<ButlerLayersHelper>? = null
    }
}
