package com.cyvono.rever.ui.planning

import android.view.View
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.DrawingPathHelper

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {
    internal lateinit var binding: ActivityLocationChooserBinding
    internal val accountManager = ReverApp.getInstance().accountManager
    private lateinit var mapboxMap: MapboxMap
    private lateinit var drawingPathHelper: DrawingPathHelper
    private var startingPoint: Point? = null
    private var wayPoints: MutableList<WayPoint> = mutableListOf()
    private var topHeight = 0
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null
    private var hideFaq = false



    private fun backClick(v: View) {
        onBackPressed()
    }

    private fun cancelClick(v: View) {
        onCancelClicked()
    }

    private fun resetClick(v: View) {
        resetPoint()
    }

    private fun saveClick(v: View) {
        onSaveClicked()
    }

    private fun startClick(v: View) {
        onStartClicked()
    }

    private fun followLineClick(v: View) {
        onFollowLineClicked()
    }

    private fun turnByTurnClick(v: View) {
        onTurnByTurnClicked()
    }

    private fun stopStartingClick(v: View) {
        binding.isStarting = false
    }

    private fun searchHideClick(v: View) {
        hideSearch()
    }

    private fun currentLocationClick(v: View) {
        hideSearch()
        startingPoint?.let {
            plotPoint(it, getString(R.string.current_location))
        } ?: showErrorMessage(getString(R.string.location_unavailable))
    }

    private fun optionsToggleClick(v: View) {
        with(binding) {
            // A null showOptions counts as hidden, so the first toggle opens the options.
            if (showOptions==true) hideOptions() else showOptions = true
        }
    }

    private fun tollsFerriesClearClick(v: View) {
        binding.checkboxTolls.isChecked = false
        binding.checkboxFerries.isChecked = false
    }

    private fun highwaysFerriesClearClick(v: View) {
        binding.checkboxHighways.isChecked = false
        binding.checkboxFerries.isChecked = false
    }

    private fun highwaysTollsClearClick(v: View) {
        binding.checkboxHighways.isChecked = false
        binding.checkboxTolls.isChecked = false
    }

    private fun hideOptionsClick(v: View) {
        hideOptions()
    }

    private fun applyOptionsClick(v: View) {
        with(binding) {
            // Each choice is copied to both the binding and the account settings, and the settings
            // are saved once after all three.
            val avoidHighways = checkboxHighways.isChecked
            isAvoidHwy = avoidHighways
            accountManager.accountSettings.isAvoidHighwaysEnabled = avoidHighways
            val avoidTolls = checkboxTolls.isChecked
            isAvoidTolls = avoidTolls
            accountManager.accountSettings.isAvoidTollsEnabled = avoidTolls
            val avoidFerries = checkboxFerries.isChecked
            isAvoidFerries = avoidFerries
            accountManager.accountSettings.isAvoidFerriesEnabled = avoidFerries
            accountManager.saveSettings()
            // Recalculates only when a route already exists, so the new avoid options take effect
            // at once.
            if (hasRoute==true) {
                calculateRoute()
            }
            showOptions = false
        }
    }

    private fun reverseWayPointsClick(v: View) {
        // Reverses the existing list in place, so the travel order flips before the route is
        // redrawn and recalculated.
        wayPoints.reverse()
        updateRoute()
        calculateRoute()
    }

    private fun mapFocusClick(v: View) {
        // With no route, the camera eases to the starting point at zoom 15. With no starting point
        // either, nothing happens.
        if (directionsRoute == null && navigationRoute == null) {
            startingPoint?.let {
                // Anchoring at the point's current screen pixel makes the zoom pivot around that
                // point.
                val screenPos = mapboxMap.pixelForCoordinate(it)
                val cameraPosition = mapboxMap.cameraState.toCameraOptions().toBuilder()
                    .center(it)
                    .anchor(screenPos)
                    .padding(getCameraPadding())
                    .zoom(15.0)
                    .build()
                mapboxMap.easeTo(cameraPosition, mapAnimationOptions {
                    duration(500)
                })
            }
        } else {
            getCameraPadding()
            drawingPathHelper.centerFollowPathOnMap(true, getCameraPadding())
            // Redraws the waypoint distance tip and radius guideline 501 ms after the camera move
            // starts; tvLegLength only serves as the handler that posts it.
            binding.tvLegLength.postDelayed({ mapFocusDelayed() }, 501)
        }
    }

    private fun mapFocusDelayed() {
        setWaypointDistanceTip()
        setRadiusGuideline()
    }

    private fun searchFocusClick(target: View) {
        // The first tap only focuses the field, and a tap on an already focused field opens
        // search.
        if (target.isFocused) {
            showSearch(target)
        } else {
            target.requestFocus()
        }
    }

    private fun firstStopFocusChange(f: View, focus: Boolean) {
        // Losing focus leaves the selection unchanged.
        if (focus) {
            binding.isSelecting = true
            setLocationIndex(0)
        }
    }

    private fun destinationSearchClick(target: View) {
        if (target.isFocused) {
            showSearch(target)
        } else {
            target.requestFocus()
        }
    }

    private fun secondStopFocusChange(f: View, focus: Boolean) {
        if (focus) {
            binding.isSelecting = true
            setLocationIndex(1)
        }
    }

    private fun addStopButtonClick(v: View) {
        onAddStopClicked()
    }

    private fun addStopClick(v: View) {
        onAddStopClicked()
    }

    private fun tipsDismissClick(v: View) {
        binding.showTips = false
        // Only the first dismissal changes the stored flag.
        if (accountManager.firstAdventureRide) {
            accountManager.firstAdventureRide = false
        }
    }

    private fun faqDismissClick(v: View) {
        binding.showFaq = false
        hideFaq = true
    }

    private fun guidesToggleClick(v: View): Boolean {
        // A null flag counts as off, so the first toggle turns the guides on.
        binding.showGuides = binding.showGuides!=true
        setRadiusGuideline()
        // Returning true reports the event as handled.
        return true
    }

    /**
     * A missing style counts as not ready, as does a style that is invalid or not yet loaded.
     */
    internal fun isMapReady() = mapboxMap.isValid() && mapboxMap.getStyle()?.isValid()==true && mapboxMap.getStyle()?.isStyleLoaded()==true

    // Keeps the camera padding in step with the height of the top panel
    private fun topPanelLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        topHeight = binding.topPanel.height
        // Before the map is ready the new height is only recorded and the camera is left alone.
        if (isMapReady()) {
            val cameraPosition = mapboxMap.cameraState.toCameraOptions().toBuilder()
                .padding(getCameraPadding())
                .build()
            mapboxMap.flyTo(cameraPosition)
        }
    }

    companion object

}
