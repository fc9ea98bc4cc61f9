/*
 * Shows one ride's route on a Mapbox map in a full-screen layout. onCreate reads the ride id and
 * mode flag from the intent, starts loading the map style and starts a background ride lookup. The
 * two finish in either order, so drawPath is called from both and only does work once the map is
 * ready and the path has arrived. In path mode it draws the route line and flies the camera to fit
 * it. In speed-line mode it only prepares the points and fills the min and max speed labels. Rx
 * subscriptions are collected in compositeDisposable and cleared in onDestroy.
 */
package com.cyvono.rever.ui.ride_details.speed_line

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import android.view.View
import com.mapbox.maps.Style
import androidx.databinding.DataBindingUtil
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.RidePath
import com.cyvono.rever.databinding.ActivitySpeedLineBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import timber.log.Timber
import kotlin.math.roundToInt

class SpeedLineActivity2 : ReverActivity() {

    private val accountManager: AccountManager by lazy {
        ReverApp.getInstance().accountManager
    }

    /**
     * Built once from the imperial setting on first use, so a settings change is not seen until
     * the activity is recreated.
     */
    private val metricsHelper: MetricsHelper by lazy {
        MetricsHelper(accountManager.accountSettings.isImperialMetrics)
    }

    /**
     * Added to the top camera padding so the fitted route stays below the display cutout area.
     */
    private val topInset: Int by lazy {
        accountManager.accountSettings.displayCutoutInset
    }

    /**
     * Converts dp to pixels: at density 2.75, the 40 dp paddings below become 110 px.
     */
    private val pixelDensity by lazy {
        resources.displayMetrics.density
    }
    private val bottomPadding by lazy {
        pixelDensity * 40.0
    }
    private val sidePadding by lazy {
        pixelDensity * 40.0
    }
    /**
     * Used as the margins of both the compass and the scale bar, 16 dp on every side.
     */
    private val scaleBarPadding: EdgeInsets by lazy {
        EdgeInsets(
            pixelDensity * 16.0,
            pixelDensity * 16.0,
            pixelDensity * 16.0,
            pixelDensity * 16.0
        )
    }

    /**
     * Recomputed on each read. With an inset of 80 and density 2.75, top = 80 + 110 = 190.0, while
     * the sides and bottom stay 110.0. Only the top value is rounded.
     */
    private val cameraPadding: EdgeInsets
        get() = EdgeInsets(
            (topInset + bottomPadding).roundToInt().toDouble(),
            sidePadding,
            bottomPadding,
            sidePadding
        )

    /**
     * Stays 0 until onCreate resolves the colour; it must be set before drawPath runs.
     */
    private var lineColor = 0
    /**
     * Written on the io thread inside fetchRidePath's mapper, then read on the main thread in the
     * success callback.
     */
    private var ride: Ride? = null
    private var ridePath: RidePath? = null


    private lateinit var mapboxMap: MapboxMap
    /**
     * Set only in onStyleLoaded. The fetch callback checks it so drawing waits for the style.
     */
    private var isMapReady = false
    private lateinit var annotationHelper: MapAnnotationHelper

    private var showSpeedLine = false

    /**
     * The last point list built by drawPath. It stays null until a path with at least two points
     * arrives, so the center button does nothing before then.
     */
    private var ridePoints: List<Point>? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivitySpeedLineBinding

    /**
     * Refits the camera to the stored points with the current cameraPadding, for example after the
     * user has panned away.
     */
    private fun centerOnPath() {
        ridePoints?.let {
            // Calculate center on path
            val cameraPosition = mapboxMap.cameraForCoordinateBounds(
                CoordinateUtils.toCoordinateBounds(
                    it
                ), cameraPadding
            )
            mapboxMap.flyTo(cameraPosition)
        }
    }

    private fun drawPath() {
        // Returns early while the ride lookup is still pending; the fetch callback calls drawPath
        // again once the path arrives.
        val ridePath = this.ridePath ?: return
        // Fewer than two points cannot form a line, so this only hides the progress dialog and
        // leaves ridePoints unchanged.
        if (ridePath.ridePoints == null || ridePath.ridePoints.size < 2) {
            hideProgressDialog()
            return
        }

        // Speed-line mode passes the raw points through Common.useOrShrinkList with 1000 before
        // converting them. Path mode converts every point.
        val points = if (showSpeedLine) ArrayList(Common.useOrShrinkList(
            ridePath.ridePoints, 1000).map { it.toPoint() })
        else ArrayList(ridePath.ridePoints.map { it.toPoint() })

        ridePoints = points

        // Speed-line mode neither draws an annotation nor moves the camera. The min label is
        // always 0, and the max label is left untouched when the ride has no maxSpeed.
        if (showSpeedLine) {
            binding.tvMinSpeed.text = String.format("%s%s", "0", metricsHelper.speedUnit)
            val maxSpeed = ride?.maxSpeed
            if (maxSpeed != null) binding.tvMaxSpeed.text = String.format(
                "%s%s",
                metricsHelper.convertSpeed(maxSpeed),
                metricsHelper.speedUnit
            )
        } else {
            // Path mode draws the line in lineColor, then flies to the bounds of the same points.
            annotationHelper.drawPathAnnotation(points, lineColor)
            // Center on path
            mapboxMap.cameraForCoordinateBounds(
                CoordinateUtils.toCoordinateBounds(
                    points
                ), cameraPadding
            ).also {
                mapboxMap.flyTo(it)
            }
        }

        hideProgressDialog()

    }

    /**
     * Looks the ride up on the io scheduler and turns an empty Optional into an empty Maybe. When
     * nothing is found, neither callback runs, so no text is set and nothing is drawn.
     */
    private fun fetchRidePath(id: Long) {
        // Use RxJava2
        val mapRide =
            Function<Optional<Ride>, MaybeSource<RidePath>> { item: Optional<Ride> -> if (item.isPresent) {
                val ride = item.get()
                this.ride = ride
                Maybe.just(
                    RidePath(
                        ride.trimmedRidePoints,
                        ride.wayPoints
                    )
                )
            } else Maybe.empty() }
        val dis: Disposable = Single.fromCallable(SpeedLineFindRideCallable(id))
            .map { @Suppress("UNCHECKED_CAST") (it as Optional<Ride>) }
            .flatMapMaybe(mapRide)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { path: RidePath? ->
                    Timber.d("Path Ready")
                    ridePath = path
                    ride?.let {
                        binding.textViewRideName.text = it.title
                        binding.textViewRideName.isSelected = true

                        binding.tvDistance.text = String.format(
                            getString(R.string.strings_with_space),
                            metricsHelper.convertDistance(it.distance.toDouble()),
                            metricsHelper.getDistanceUnitLong(this@SpeedLineActivity2)
                        )

                    }
                    // When the style has not loaded yet, the stored ridePath is drawn later by
                    // onStyleLoaded.
                    if (isMapReady) {
                        drawPath()
                    }
                }
            ) { throwable: Throwable? ->
                Timber.d(
                    "Error getting Path Data: %s",
                    throwable
                )
            }
        compositeDisposable.add(dis)
    }

    /**
     * Places the compass at top-end and the scale bar at top-start, with units matching
     * metricsHelper, and recolours the attribution icon. It then marks the map ready and tries to
     * draw, which returns at once if the ride has not arrived.
     */
    private fun onStyleLoaded() {
        Timber.d("Map Style Loaded")
        binding.mapView.compass.updateSettings {
            image = AppCompatResources.getDrawable(this@SpeedLineActivity2, R.drawable.ic_compass)
            marginLeft = scaleBarPadding.left.toFloat()
            marginRight = scaleBarPadding.right.toFloat()
            marginTop = scaleBarPadding.top.toFloat()
            marginBottom = scaleBarPadding.bottom.toFloat()
            position = Gravity.TOP or Gravity.END
            enabled = true
        }
        binding.mapView.scalebar.updateSettings {
            marginLeft = scaleBarPadding.left.toFloat()
            marginRight = scaleBarPadding.right.toFloat()
            marginTop = scaleBarPadding.top.toFloat()
            marginBottom = scaleBarPadding.bottom.toFloat()
            position = Gravity.TOP or Gravity.START
            isMetricUnits = !metricsHelper.isImperial
            enabled = true
        }
        binding.mapView.attribution.updateSettings {
            iconColor = ResourcesCompat.getColor(
                resources,
                R.color.color_almost_white,
                null
            )
        }
        isMapReady = true
        Timber.d("Map Ready")
        drawPath()
    }

    private fun initMap() {
        mapboxMap = binding.mapView.getMapboxMap()
        annotationHelper = MapAnnotationHelper(binding.mapView)
        // The style callback is wrapped in a listener object that holds this activity and later
        // triggers onStyleLoaded.
        MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = SpeedLineStyleLoadedListener(this))
    }

    private var isCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCreated = true
        // Defaults to path mode when the extra is missing.
        showSpeedLine = intent.extras?.getBoolean("showSpeedLine", false) ?: false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_line)
        ViewUtils.supportFullscreen(binding)

        lineColor = getColor(R.color.orange_default)

        binding.imageViewCentered.setOnClickListener(CenterClickedListener(this))
        binding.ivCloser.setOnClickListener(CloseClickedListener(this))

        // Runs before the fetch so that mapboxMap and annotationHelper, both lateinit, are
        // assigned before any callback can reach drawPath.
        initMap()

        intent.extras?.let {
            // A missing id reads as 0, which is still passed to the lookup.
            val rideId = it.getLong("localRideId")
            fetchRidePath(rideId)
        }
    }

    override fun onDestroy() {
        // Disposes a pending lookup so its callback cannot touch views after the activity is
        // destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        // Static entry points of the listener and Rx helper classes.
        @JvmStatic
        fun onCenterClicked(activity: SpeedLineActivity2, view: View?) = activity.centerOnPath()

        @JvmStatic
        fun onCloseClicked(activity: SpeedLineActivity2, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onStyleLoaded(activity: SpeedLineActivity2, style: Style) = activity.onStyleLoaded()

        /**
         * Wraps a possibly null Ride.getById result in an Optional. The declared type is Any,
         * which is why the stream casts it.
         */
        @JvmStatic
        fun findRideById(rideId: Long): Any = Optional.ofNullable(Ride.getById(rideId))

        @JvmStatic
        fun invokeConsumer(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun invokeSuccessConsumer(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun applyToMaybe(mapper: Function1<Any?, Any?>, value: Any?): Any? = mapper.invoke(value)

        /**
         * The extra keys must match those read in onCreate. localRideId selects the ride and
         * showSpeedLine selects the mode.
         */
        fun newIntent(context: Context?, localRideId: Long, showSpeedLine: Boolean): Intent {
            val intent = Intent(context, SpeedLineActivity2::class.java)
            intent.putExtra("localRideId", localRideId)
            intent.putExtra("showSpeedLine", showSpeedLine)
            return intent
        }


    }
}
