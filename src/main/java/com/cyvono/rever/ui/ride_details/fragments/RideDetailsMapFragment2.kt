/*
 * Shows a recorded or planned ride on a Mapbox map and, unless the fragment is in speed-line mode,
 * animates the line being drawn from start to finish. The ride's points are kept in the fragment
 * arguments, thinned to at most 1000 entries, and converted into Mapbox points that drawing and
 * seeking index into. initMap draws the ride and loads the style, and onStyleLoaded then
 * configures the map controls and either reveals the expand and 3D buttons or starts the path
 * animation. The isPaused flag, set by onResume and onPause, gates animation, drawing and seeking,
 * and the listener receives progress, end and button events.
 */
package com.cyvono.rever.ui.ride_details.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.scalebar.scalebar
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.FragmentRideDetailsMapBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import timber.log.Timber
import kotlin.math.min
import kotlin.math.roundToInt

class RideDetailsMapFragment2 : ReverFragment() {

    private val accountManager: AccountManager by lazy { ReverApp.getInstance().accountManager }
    private val metricsHelper by lazy { MetricsHelper(accountManager.accountSettings.isImperialMetrics) }
    private val topInset by lazy { accountManager.accountSettings.displayCutoutInset }
    private val pixelDensity by lazy { resources.displayMetrics.density }
    /**
     * Twenty dp converted to pixels; at a density of 2.5 this is 50 px.
     */
    private val bottomPadding by lazy { pixelDensity * 20.0 }
    private val sidePadding by lazy { pixelDensity * 20.0 }
    /**
     * EdgeInsets takes top, left, bottom and right in that order, so at density 3 the scale bar
     * gets 48 px top, 24 px left, 48 px bottom and 0 px right.
     */
    private val scaleBarPadding by lazy {
        EdgeInsets(
            pixelDensity * 16.0,
            8.0 * pixelDensity,
            pixelDensity * 16.0,
            0.0
        )
    }
    /**
     * Recomputed on each read; with a top inset of 30 and density 2, the top is 30 + 40 = 70 px
     * and the other sides are 40 px.
     */
    private val cameraPadding: EdgeInsets
        get() {
            val top = (topInset + bottomPadding)
            return EdgeInsets(top.roundToInt().toDouble(), sidePadding, bottomPadding, sidePadding)
        }

    private lateinit var binding: FragmentRideDetailsMapBinding
    private lateinit var mapboxMap: MapboxMap
    private lateinit var annotationHelper: MapAnnotationHelper
    private lateinit var drawingPathHelper: DrawingPathHelper

    // The flags and the ride's points come from the arguments, so a fragment the system recreates
    // still draws the ride.
    private val isSpeedLine: Boolean get() = arguments?.getBoolean("isSpeedLine") == true
    private val isPlanned: Boolean get() = arguments?.getBoolean("isPlanned") == true
    private val isTwisty: Boolean get() = arguments?.getBoolean("isTwisty") == true
    private val isMapMatch: Boolean get() = arguments?.getBoolean("isMapMatch") == true
    @Suppress("UNCHECKED_CAST")
    private var rideGeoPoints: List<GeoPoint>?
        get() = arguments?.getSerializable("rideGeoPoints") as List<GeoPoint>?
        set(value) = requireArguments().putSerializable("rideGeoPoints", value?.let { ArrayList(it) })
    private var wayPoints: List<WayPoint>? = null
    private var pathLatLngs: List<LatLng>? = null
    /**
     * The Mapbox form of rideGeoPoints; drawPath and seekToIndex slice this list by index.
     */
    private var ridePoints: List<Point>? = null

    private var lineColor: Int = 0

    private var animator: ValueAnimator? = null
    /**
     * Starts true, so no animation, drawing or seeking happens until onResume clears it.
     */
    private var isPaused = true
    private var listener: RideDetailsMapFragment.Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is not kept when the system recreates this fragment, so it is taken again
        // from the host activity that implements it.
        listener = listener ?: context as? RideDetailsMapFragment.Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ride_details_map,
            container,
            false
        )
        // Read here because initMap, called from onViewCreated, draws with this colour.
        lineColor = inflater.context.getColor(R.color.orange_default)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays false until onStyleLoaded or refreshMapIfReady has configured the map.
        binding.isMapReady = false
        binding.isPlanned = isPlanned
        binding.ivExpand.setOnClickListener(MapFragment2ExpandClickListener(this))
        binding.tv3d.setOnClickListener(MapFragment2Show3dClickListener(this))

        initMap()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // onPause clears all annotations, so the full ride line is redrawn on return; speed-line
        // mode draws nothing here.
        if (!isSpeedLine) {
            ridePoints?.let {
                annotationHelper.drawRideDetailAnnotation(it, lineColor)
            }
        }
    }

    override fun onPause() {
        // Set before clearing, so a running animation's drawPath calls return instead of redrawing
        // the line.
        isPaused = true
        annotationHelper.clearAllAnnotations()
        super.onPause()
    }

    override fun onStop() {
        // Cancelling calls onAnimationCancel and then onAnimationEnd; because isPaused is already
        // true, the full-path redraw in onAnimationCancel does nothing.
        animator?.cancel()
        super.onStop()
    }

    fun refresh(
        ridePoints: List<GeoPoint>?,
        wayPoints: List<WayPoint>?,
        pathLatLngs: List<LatLng>?
    ) {
        // Incoming points are thinned and written back to the arguments, so a recreated fragment
        // draws the refreshed ride.
        this.rideGeoPoints = ridePoints?.let { Common.useOrShrinkList(it, 1000) }
        this.ridePoints = this.rideGeoPoints?.map { geoPoint -> geoPoint.toPoint() }
        this.wayPoints = wayPoints
        this.pathLatLngs = pathLatLngs
        refreshMapIfReady()
    }

    private fun initMap() {
        mapboxMap = binding.mapview.getMapboxMap()
        drawingPathHelper = DrawingPathHelper(mapboxMap)
        annotationHelper = MapAnnotationHelper(binding.mapview)

        // The first drawing is made before the style loads, and the thinned list replaces the
        // stored one so that later reads skip the thinning.
        rideGeoPoints?.let {
            val shortenList = Common.useOrShrinkList(it, 1000)!!
            ridePoints = shortenList.map { geoPoint -> geoPoint.toPoint() }
            annotationHelper.drawRideDetailAnnotation(ridePoints!!, lineColor)
            rideGeoPoints = shortenList
        }

        // Map controls and the animation wait for this style callback.
        MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = StyleLoadedListener(this))
    }

    private fun onStyleLoaded() {
            // Runs once the style is loaded; speed-line mode only reveals the buttons, while other
            // modes listen for clicks and start the animation.
            Timber.d("Map Style Loaded")
            binding.mapview.compass.enabled = false
            binding.mapview.scalebar.updateSettings {
                marginLeft = scaleBarPadding.left.toFloat()
                marginRight = scaleBarPadding.right.toFloat()
                marginTop = scaleBarPadding.top.toFloat()
                marginBottom = scaleBarPadding.bottom.toFloat()
                position = Gravity.TOP or Gravity.START
                metricUnits = !metricsHelper.isImperial
                enabled = true
            }
            binding.mapview.attribution.updateSettings {
                iconColor = ResourcesCompat.getColor(resources, R.color.color_almost_white, null)
            }

            // Fits the camera to the whole ride, leaving the cutout inset clear at the top.
            ridePoints?.let { drawingPathHelper.centerPathOnMap(it, false, cameraPadding) }
            if (isSpeedLine) {
                binding.ivExpand.visibility = View.VISIBLE
                binding.tv3d.visibility = View.VISIBLE
                binding.isTwisty = isPlanned && isTwisty
                binding.isMapMatch = isPlanned && isMapMatch
            } else {
                mapboxMap.addOnMapClickListener(MapFragment2MapClickListener(this))
                // animatePath returns without starting if the fragment is not resumed at this
                // point or there are no points.
                animatePath()
            }

            binding.isMapReady = true
    }

    /**
     * Needs a valid map and a style that is both valid and fully loaded; a null style makes this
     * false.
     */
    private val isMapReady: Boolean
        get() = mapboxMap.isValid() && mapboxMap.getStyle()?.isValid() == true && mapboxMap.getStyle()?.isStyleLoaded() == true

    /**
     * Does nothing until the style is loaded, so refresh calls made earlier rely on initMap and
     * onStyleLoaded to draw the data.
     */
    private fun refreshMapIfReady() {
        Timber.d("Map Style Loaded")
        if (isMapReady) {
            ridePoints?.let { drawingPathHelper.centerPathOnMap(it, false, cameraPadding) }

            if (isSpeedLine) {
                binding.ivExpand.visibility = View.VISIBLE
                binding.tv3d.visibility = View.VISIBLE
                binding.isTwisty = isPlanned && isTwisty
                binding.isMapMatch = isPlanned && isMapMatch
                binding.isMapReady = true
                return
            }

            // Unlike onStyleLoaded, this path draws the whole line at once and does not animate
            // it.
            mapboxMap.addOnMapClickListener(MapFragment2AltMapClickListener(this))

            ridePoints?.let {
                annotationHelper.drawRideDetailAnnotation(it, lineColor)
            }
            binding.isMapReady = true
        }
    }

    /**
     * Returning true tells Mapbox the click was consumed; cancelling the animation leaves the full
     * path drawn.
     */
    fun onMapClick(): Boolean {
        animator?.cancel()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun animatePath() {
        if (!EmptyUtils.isListEmpty(rideGeoPoints) && !isPaused) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = PATH_ANIMATION_DURATION
                addUpdateListener(MapFragment2AnimatorUpdateListener(this@RideDetailsMapFragment2))
                addListener(pathAnimationEndListener())
            }.also { it.start() }
        }
    }

    private fun onPathAnimationUpdate(animation: ValueAnimator) {
        // For example, a value of 0.5 gives (0.5 − 0.1) / 0.8 = 0.5, a value of 0.05 gives 0 and a
        // value of 0.95 gives 1.
        val value = animation.animatedValue as Float
        // The path stays empty for the first 10% and complete for the last 10% of the animation
        val ratio = when {
            value < 0.1f -> 0f
            value < 0.9f -> (value - 0.1f) / 0.8f
            else -> 1f
        }
        drawPath(value, ratio)
        // The listener receives the held ratio, not the raw animator value.
        listener?.onAnimationProgress(ratio)
    }

    private fun pathAnimationEndListener() = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Cleared so that a later cancel through onMapClick or onStop has nothing left to
            // stop.
            animator = null
            if (!isSpeedLine) {
                binding.ivExpand.visibility = View.VISIBLE
                binding.tv3d.visibility = View.VISIBLE
                binding.isTwisty = isPlanned && isTwisty
                binding.isMapMatch = isPlanned && isMapMatch
            }
            listener?.onAnimationEnded()
        }

        override fun onAnimationCancel(animation: Animator) {
            // A cancelled animation jumps straight to the complete line, unless the fragment is
            // paused.
            drawPath(1f, 1f)
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    fun drawPath(ratio: Float, pathRatio: Float) {
        // At least two points are needed to draw a line.
        if ((ridePoints?.size ?: 0) < 2 || isPaused) {
            return
        }

        ridePoints?.let {
            // Nothing is drawn for animator values above 1; at 1 the path is drawn as the ratio
            // gives.
            if (ratio > 1) {
                return
            }
            // With 1001 points and a pathRatio of 0.5, the index is round(0.5 × 1000) = 500, so
            // points 0 to 500 are drawn and the marker sits on point 500.
            val indexOfLastPointToShow = (pathRatio * (it.size - 1)).roundToInt()
            val annotationSubList = it.subList(0, indexOfLastPointToShow + 1)

            // A one-point sublist, which a pathRatio of 0 produces, leaves the map unchanged.
            if (annotationSubList.size > 1) {
                annotationHelper.updateRideDetailAnnotation(
                    annotationSubList[indexOfLastPointToShow],
                    annotationSubList
                )
            } else if (annotationSubList.isEmpty()) {
                annotationHelper.clearAllAnnotations()
            }
        }
    }

    /**
     * Draws the ride only up to the given index, with the marker at the end of that stretch;
     * speed-line mode ignores it.
     */
    fun seekToIndex(index: Int, showMarker: Boolean) {
        if ((ridePoints?.size ?: 0) < 2 || isPaused || isSpeedLine) {
            return
        }

        ridePoints?.let {
            // This rounds back to the index itself; the check above keeps lastIndex at 1 or more,
            // so the division never divides by zero.
            val pos = (index.toFloat() / (it.lastIndex) * (it.lastIndex)).roundToInt()
            // The end of the range is exclusive, so index 250 draws points 0 to 249 with the
            // marker on point 249, and index 0 draws nothing.
            val annotationSubList = it.subList(0, min(pos, it.lastIndex))

            if (annotationSubList.isNotEmpty()) {
                annotationHelper.updateRideDetailAnnotation(
                    annotationSubList[min(pos, annotationSubList.lastIndex)],
                    annotationSubList
                )
            }
        }
    }

    companion object {
        private const val PATH_ANIMATION_DURATION = 5000.toLong()

        // Static entry points of the listener helper classes.
        @JvmStatic
        fun onExpandClick(fragment: RideDetailsMapFragment2, view: View?) {
            fragment.listener?.onClickExpandMap(fragment.isSpeedLine)
        }

        @JvmStatic
        fun onShow3dClick(fragment: RideDetailsMapFragment2, view: View?) {
            fragment.listener?.onClickShow3d()
        }

        @JvmStatic
        fun onStyleLoaded(fragment: RideDetailsMapFragment2, style: Style) = fragment.onStyleLoaded()

        @JvmStatic
        fun handleMapClick(fragment: RideDetailsMapFragment2, point: Point): Boolean = fragment.onMapClick()

        @JvmStatic
        fun onRefreshMapClick(fragment: RideDetailsMapFragment2, point: Point): Boolean = fragment.onMapClick()

        @JvmStatic
        fun onPathAnimationUpdate(fragment: RideDetailsMapFragment2, animation: ValueAnimator) = fragment.onPathAnimationUpdate(animation)

        fun create(
            isSpeedLine: Boolean,
            isPlanned: Boolean,
            isTwisty: Boolean,
            isMapMatch: Boolean,
            ridePoints: List<GeoPoint>?,
            wayPoints: List<WayPoint>?,
            pathLatLngs: List<LatLng>?,
            listener: RideDetailsMapFragment.Listener?
        ): RideDetailsMapFragment2 {
            // The flags and points go into the arguments, which onViewCreated and initMap read;
            // initMap keeps the points shrunk there.
            return RideDetailsMapFragment2().apply {
                arguments = Bundle().apply {
                    putBoolean("isSpeedLine", isSpeedLine)
                    putBoolean("isPlanned", isPlanned)
                    putBoolean("isTwisty", isTwisty)
                    putBoolean("isMapMatch", isMapMatch)
                }
                // This must follow the arguments assignment, because the setter writes into those
                // arguments through requireArguments.
                this.rideGeoPoints = ridePoints
                this.wayPoints = wayPoints
                this.pathLatLngs = pathLatLngs
                // onAttach keeps this listener and only falls back to the host activity when it is
                // null.
                this.listener = listener
            }
        }
    }
}
