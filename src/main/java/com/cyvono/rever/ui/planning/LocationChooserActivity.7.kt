package com.cyvono.rever.ui.planning

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.utils.DecodeUtils
import com.cyvono.rever.R
import com.cyvono.rever.adapter.DestinationsRVAdapter
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    private lateinit var mapboxMap: MapboxMap

    private lateinit var binding: ActivityLocationChooserBinding

    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var annotationHelper: MapAnnotationHelper
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null

    private var mapboxGeocoding: MapboxGeocoding? = null
    private var destinationsRVAdapter: DestinationsRVAdapter? = null

    private var lastLocationRequestIndex = -1


    private var wayPoints: MutableList<WayPoint> = ArrayList()

    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter

    private fun refreshWayPointsUi(moveFocus: Boolean, addStop: Boolean) {
        if (wayPoints.isNotEmpty()) {
            binding.tvStart.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_almost_black
                )
            )
            binding.tvStart.text = wayPoints[0].title
        }
        if (wayPoints.size > 1) {
            binding.tvEnd.text = wayPoints[1].title
            binding.tvEnd.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_almost_black
                )
            )
            // Adding a stop is only possible once both a start and an end exist.
            binding.tvAddStop.isEnabled = true
            binding.ivAddStop.isEnabled = true
        } else {
            binding.tvAddStop.isEnabled = false
            binding.ivAddStop.isEnabled = false
        }
        if (moveFocus) {
            binding.tvEnd.callOnClick()
            // With moveFocus the list must be non-empty, since last() throws on an empty list.
            val point = wayPoints.last()
                .toPoint()
            annotationHelper.drawStartPointAnnotation(point)
            binding.hasStartPoint = true
            setWaypointDistanceTip()
        }
        // When a stop is being added, overrideAddStop and the multi-step adapter are left
        // untouched.
        if (addStop) {
            onAddStopClicked()
        } else {
            binding.overrideAddStop =
                binding.isMapMatch && binding.hasRoute && !binding.isSelecting
            if (wayPoints.size < 2) return
            if (binding.isMultiStep) {
                plannerEditableWayPointRVAdapter.setWayPoints(wayPoints)
            }
        }
    }

    fun setRadiusGuideline() {
        if (!binding.isMapMatch || !binding.hasRoute || !binding.showGuides) {
            return
        }
        // Zoom is read only for logging.
        val mapScale = mapboxMap.cameraState.zoom
        Timber.d("onScale - scale: $mapScale")
        val relativeSize = mapboxMap.getMetersPerPixelAtLatitude(mapboxMap.cameraState.center.latitude())
        val radiusMeters30: Double
        val radiusMeters8000: Double
        // Dividing by metres per pixel turns 30 m and 8000 m into pixel counts. At 2 m/px the
        // inner value is 15, treated as dp and doubled for a diameter. A non-positive scale falls
        // back to the raw numbers to avoid dividing by zero.
        if (relativeSize > 0) {
            radiusMeters30 = 30.0 / relativeSize
            radiusMeters8000 = 8000.0 / relativeSize
        } else {
            radiusMeters30 = 30.0
            radiusMeters8000 = 8000.0
        }
        binding.run {
            ivLocationRadius.layoutParams = ivLocationRadius.layoutParams.apply {
                width = 2 * ViewUtils.getPixelsFromDp(radiusMeters30.toFloat())
            }
            ivLocationRadius2.layoutParams = ivLocationRadius2.layoutParams.apply {
                width = 2 * ViewUtils.getPixelsFromDp(radiusMeters8000.toFloat())
            }
        }
    }

    private fun setLocationIndex(requestedIndex: Int) {
        // The raw requested index is stored even when it is out of range and nothing gets centred.
        lastLocationRequestIndex = requestedIndex
        // An index equal to the list size means "one past the end" and is clamped to the last
        // waypoint. With 3 waypoints, a request for 3 centres on index 2. A request for 0 on an
        // empty list is rejected by the check below.
        val index = if (requestedIndex == wayPoints.size && requestedIndex > 0) requestedIndex - 1 else requestedIndex

        if (requestedIndex >= 0 && requestedIndex <= wayPoints.size && wayPoints.isNotEmpty()) {
            var point = wayPoints[index].toPoint()
            // snap to the nearest point of the route when it is close enough
            if (navigationRoute != null) {
                val points = DecodeUtils.completeGeometryToPoints(
                    navigationRoute!!.directionsRoute
                )
                if (points != null) {
                    val nearestNeighbor: Point? =
                        CoordinateUtils.getNearestNeighbor(wayPoints[index].toPoint(), points)
                    // The waypoint snaps to the route geometry only when the nearest route point
                    // is closer than 0.1 (in the units of CoordinateUtils.distanceTo). Otherwise
                    // the waypoint's own position is kept.
                    if (nearestNeighbor != null && CoordinateUtils.distanceTo(nearestNeighbor, point) < 0.1) {
                        point = nearestNeighbor
                    }
                }
            } else  if (directionsRoute != null) {
                val points = DecodeUtils.completeGeometryToPoints(directionsRoute!!)
                if (points != null) {
                    val nearestNeighbor: Point? =
                        CoordinateUtils.getNearestNeighbor(wayPoints[index].toPoint(), points)
                    if (nearestNeighbor != null && CoordinateUtils.distanceTo(
                            nearestNeighbor,
                            point
                        ) < 0.1
                    ) {
                        point = nearestNeighbor
                    }
                }
            }
            drawingPathHelper.centerPathPointOnMap(point, true, getCameraPadding())
            // These run 501 ms after centring is requested, so they read the camera state after
            // that delay rather than immediately.
            binding.tvLegLength.postDelayed({
                setWaypointDistanceTip()
                setRadiusGuideline()
            }, 501)
        }
    }

    private fun search(text: String) {
        // Only one geocoding request is kept in flight, so results from an older query don't
        // overwrite newer ones.
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        val coordinate: Point?
        // text of the form "lat,lng" is looked up as a coordinate
        val coordinateStuff = text.split(",".toRegex()).toTypedArray()
        // Input is read as "lat,lng", but Point.fromLngLat takes longitude first, hence the
        // swapped indices. "40.7,-74.0" gives lng -74.0, lat 40.7. Anything that doesn't parse
        // falls back to a text search.
        coordinate = if (coordinateStuff.size == 2) {
            try {
                Point.fromLngLat(coordinateStuff[1].toDouble(), coordinateStuff[0].toDouble())
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
        val builder = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
        if (null != coordinate) {
            builder.query(coordinate)
        } else {
             // Text searches are biased toward the current camera centre and capped at 10 results.
             builder.query(text)
                .proximity(mapboxMap.cameraState.center)
                .limit(10)
        }

        mapboxGeocoding = builder.build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: Response<GeocodingResponse>
            ) {
                val body = response.body()
                if (body == null || body.features().size <= 0) {
                    showMessage(R.string.no_results)
                } else {
                    destinationsRVAdapter?.setItems(body.features())
                    binding.run {
                        tvSearchResults.isVisible = true
                        rvDestinations.isVisible = true
                    }
                }
            }

            // Failures, including a cancelled call, are only logged, with no message to the user.
            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                Timber.e(throwable, "Error getting search results.")
            }
        })
    }

    private fun selectLocation(b: Point) {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        showLoading()
        mapboxGeocoding = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
            .query(b)
            .build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: Response<GeocodingResponse>
            ) {
                hideLoading()
                val body = response.body()
                if (body != null) {
                    val results = body.features()
                    if (results.isNotEmpty()) {
                        plotPoint(b, results.first().text())
                    } else {
                        // Without a place name, the title falls back to "lat, lng" text so the
                        // point still gets plotted.
                        plotPoint(b, "" + b.latitude() + ", " + b.longitude())
                    }
                } else {
                    plotPoint(b, "" + b.latitude() + ", " + b.longitude())
                }
            }

            // On failure nothing is plotted and the parsed error is shown instead.
            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                hideLoading()
                Timber.e(throwable, "Error getting location results.")
                showMessage(ErrorUtils.parseError(throwable))
            }
        })
    }
}
