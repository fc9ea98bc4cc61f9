/*
 * Runs the ride-tracking map screen. It inflates one data-bound layout, builds a TrackPresenter
 * over its map view, and creates several animator and helper objects that each drive a panel of
 * that same binding. Clicks on record, pause, resume and finish go to the presenter, which calls
 * back through the TrackMvpView methods; the fragment then forwards the data to the matching
 * animator. The isInitialized flag keeps the public entry points (editRide, startNav,
 * startRideTracking, startPdfImport) from running before the view is ready, and they return false
 * so the caller can retry. EventBus and location updates follow onStart/onStop, while saved or
 * discarded rides come back through onActivityResult.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.base.road.model.Road
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.constants.ResultCodes
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.Campground
import com.cyvono.rever.data.model.ChallengePoint
import com.cyvono.rever.data.model.CurrentWeather
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.data.model.ForecastWeather
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.PlaceData
import com.cyvono.rever.data.model.RideStats
import com.cyvono.rever.data.model.Rider
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.data.model.WeatherAlerts
import com.cyvono.rever.databinding.FragmentTrackBinding
import com.cyvono.rever.events.event_bus.RideStartedEvent
import com.cyvono.rever.events.event_bus.SyncPointsEvent
import com.cyvono.rever.events.listeners.OnSwipeTouchListener
import com.cyvono.rever.manager.ApptentiveManager
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.manager.TrackingServiceManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.ui.save_ride.SaveRideActivity
import com.cyvono.rever.ui.splash.SplashActivity
import com.cyvono.rever.data.model.PdfDisplayData
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import com.cyvono.rever.widgets.DialogFragmentListPOI
import com.cyvono.rever.widgets.DialogFragmentPOI
import java.util.ArrayList
import java.util.HashSet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Besides being the presenter's view, the fragment is the listener for POI details, map settings,
 * the ride planner and the PDF library, so those panels call back into it rather than into each
 * other.
 */
class TrackFragment : ReverFragment(), TrackMvpView, PoiDetailsFragment.Listener,
    MapSettingsFragment.Listener,
    RidePlannerAnimator.Listener, PdfLibraryAnimator.Listener {

    /**
     * Assigned in onCreateView; onWindowInsetsChanged checks ::binding.isInitialized because it
     * can be called before that.
     */
    private lateinit var binding: FragmentTrackBinding
    /**
     * Built in onCreateView after the animators; the lambdas given to NavAnimator and
     * DiscoveryWidgetHelper read this field only when they run, so creating them first does not
     * touch an unset lateinit.
     */
    private lateinit var trackPresenter: TrackPresenter
    /**
     * Internal rather than private, so code in this module outside the class can reach the ride
     * info panel.
     */
    internal lateinit var rideInfoAnimator: RideInfoAnimator
    private lateinit var weatherAnimator: WeatherAnimator
    private lateinit var poiDetailsAnimator: PoiDetailsAnimator
    private lateinit var ridePlannerAnimator: RidePlannerAnimator
    private lateinit var navAnimator: NavAnimator
    private lateinit var incredibleRoadsHelper: IncredibleRoadsHelper
    private lateinit var trackViewModel: TrackViewModel
    private lateinit var discoveryWidgetHelper: DiscoveryWidgetHelper
    private lateinit var mapSettingsFragment: MapSettingsFragment
    /**
     * Null until pdfLibrary() first needs it; created lazily, unlike the other animators.
     */
    private var pdfLibraryAnimator: PdfLibraryAnimator? = null
    private lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew
    /**
     * Covers only the map settings panel animation, toggled by animationListener; isAnimating()
     * combines it with the flags of every animator.
     */
    private var isAnimating = false
    /**
     * Set in onViewCreated and again by the presenter through setInitialized; every public entry
     * point checks it before touching the animators or the presenter.
     */
    private var isInitialized = false
    /**
     * Flipped before the show or hide animation starts, so onAnimationEnd can tell which direction
     * just finished.
     */
    private var isMapSettingsShowing = false
    /**
     * Only onResume keeps this reference, so it can dismiss the dialog once background
     * restrictions are lifted; showPowerSavingsDialog uses a separate local instance.
     */
    private var powerSavingWarningDialog: PowerSavingWarningDialog? = null
    // Position of the map settings button, used to place the compass.
    private var top = -1
    /**
     * Stays -1 until the first layout change of the map settings button reaches
     * handleLayoutChange, so compass margins computed earlier start from -1.
     */
    private var left = -1
    /**
     * View ids whose layout params and padding are left untouched when onConfigurationChanged
     * copies the new orientation's layout onto the current views.
     */
    private val excluded = HashSet<Int>()
    /**
     * Reports layout changes of the map settings button through the companion's
     * handleLayoutChange, which stores its left and top and recomputes compass margins.
     */
    private val mapSettingsLayoutChangeListener = TrackLayoutChangeListener(this)
    private val bottomPanelSwipeTouchListener: OnSwipeTouchListener =
        BottomPanelSwipeTouchListener(this, activity)
    /**
     * One listener is shared by showMapSettings and hideMapSettings, so both directions set and
     * clear isAnimating the same way.
     */
    private val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            isAnimating = true
        }

        // After a show, isMapSettingsShowing is true and the panels stay visible; only after a
        // hide are they set to GONE, since the alpha fade alone leaves them on screen.
        override fun onAnimationEnd(animation: Animation) {
            isAnimating = false
            if (!isMapSettingsShowing) {
                binding.flMapSettings.visibility = View.GONE
                binding.flCloseMapSettings.visibility = View.GONE
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * These four views keep their own sizing across rotation; see onConfigurationChanged.
     */
    init {
        excluded.add(R.id.cl_weather)
        excluded.add(R.id.button_land_use_legend)
        excluded.add(R.id.iv_tracking_mode)
        excluded.add(R.id.space_notch)
    }

    /**
     * Read fresh from the account manager on each access, so refreshCreateRideButton sees the
     * change as soon as the create-ride click clears it.
     */
    private val isFirstRide: Boolean
        get() = ReverApp.getInstance().accountManager.firstRide

    /**
     * Returns false while the fragment has no context, which hides the portrait-only buttons
     * instead of throwing.
     */
    val isPortraitOrientation: Boolean
        get() = context != null && requireContext().resources != null && requireContext().resources
            .configuration != null && requireContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Handles two kinds of result: results from SaveRideActivity, started by showSaveRideActivity,
     * and results from the POI list dialog, whose target fragment is this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SAVE_RIDE -> {
                when (resultCode) {
                    // Result 1 finishes the ride. The ride panel is expanded, the slider is
                    // hidden, and nav state is cleared only when navigation is not on screen, so
                    // an active route survives saving.
                    1 -> {
                        rideInfoAnimator.expand()
                        binding.flSlider.alpha = 0f
                        trackPresenter.finishTracking()
                        if (!navAnimator.isShowing) {
                            trackPresenter.clearNavState()
                        }
                        // showDetails takes precedence over needShare. A positive remote rideId
                        // wins over localRideId; for example, rideId 0 and localRideId 15 open
                        // details for the local ride 15, and both 0 opens nothing.
                        if (data != null && data.getBooleanExtra("showDetails", false)) {
                            val rideId = data.getLongExtra("rideId", 0)
                            val localRideId =
                                data.getLongExtra("localRideId", 0)
                            if (rideId > 0) {
                                startActivity(RideDetailsActivity.newIntent(context, rideId))
                            } else if (localRideId > 0) {
                                startActivity(
                                    RideDetailsActivity.newIntent(context, 0, localRideId, 0, Float.NaN))
                            }
                        } else if (data != null && data.getBooleanExtra("needShare", false)) {
                            val photos: ArrayList<String>? =
                                if (data.hasExtra("ridePhotoList")) data.getStringArrayListExtra("ridePhotoList") else null
                            val localRideId =
                                data.getLongExtra("localRideId", 0)
                            trackPresenter.shareRide(localRideId, photos)
                        }
                        // Runs for every result 1, whichever extras were present, so both ride
                        // lists pick up the new ride.
                        val mainActivity = activity as MainActivity?
                        mainActivity?.refreshOfflineRides()
                        mainActivity?.refreshTrackedRides()
                    }
                    // Result 2 resets tracking instead of finishing it, with the same panel and
                    // nav-state handling as result 1 but without refreshing ride lists.
                    2 -> {
                        rideInfoAnimator.expand()
                        binding.flSlider.alpha = 0f
                        trackPresenter.resetTracking()
                        if (!navAnimator.isShowing) {
                            trackPresenter.clearNavState()
                        }
                    }
                }
            }
            // Second step of finishing: onClickFinish asks for awarded POIs, and the ride is saved
            // only when the POI list dialog returns RESULT_POI_LIST_OK.
            REQUEST_CODE_POI_LIST -> {
                if (resultCode == ResultCodes.RESULT_POI_LIST_OK) {
                    trackPresenter.saveRide()
                }
            }
        }
    }

    /**
     * Returns false before the view is ready, so the caller knows the planner did not open.
     */
    fun editRide(rideId: Long): Boolean {
        if (!isInitialized) return false
        ridePlannerAnimator.show(trackPresenter.getButlerLayersManager(), rideId)
        return true
    }

    private fun onButlerToggledInternal(enabled: Boolean) {
        incredibleRoadsHelper.setEnabled(enabled)
        updateCompassMargins()
    }

    /**
     * The UI part is posted to the UI thread, and runs inline when already on it, while
     * showButlerOverlay is called on the caller's thread. With no activity attached, the helper
     * and compass are not updated but the overlay call still happens.
     */
    override fun onButlerToggled(enabled: Boolean) {
        activity?.runOnUiThread(Runnable { onButlerToggledInternal(enabled) }
        )
        trackPresenter.showButlerOverlay()
    }

    /**
     * Ignored while the ride panel refuses resume/finish, for example during its own animation or
     * in the wrong ride state.
     */
    private fun onClickFinish() {
        if (!rideInfoAnimator.canResumeOrFinishTracking()) return
        trackPresenter.requestAwardedPOIs()
    }

    /**
     * Tracking starts only after map permissions are granted; if requestMapPermissions returns
     * false, or no activity is available, the method returns before startTracking. A granted
     * precise permission leads to the power-saving check, and a missing one opens a consent
     * dialog.
     */
    private fun onClickRecord() {
        if (!rideInfoAnimator.canStartTracking()) return
        val mainActivity = activity as? MainActivity
        val activity = ViewUtils.getActivityIfAvailable(mainActivity) as MainActivity?
        if (activity != null && activity.requestMapPermissions(true)) {
            val preciseActivity = ViewUtils.getActivityIfAvailable(mainActivity) as MainActivity?
            if (preciseActivity != null) {
                if (!preciseActivity.requestPreciseLocationPermission()) {
                    ReverDialog.showConsentDialog(preciseActivity,
                        R.string.precise_location_permission_title,
                        R.string.precise_location_permission_msg,
                        RecordPermissionDialogListener(preciseActivity, this))
                } else {
                    showPowerSavingsDialog()
                }
            }
        } else {
            return
        }
        // Closes the incredible-roads widget, then starts tracking with follow-ride id 0, meaning
        // no ride is followed.
        incredibleRoadsHelper.closeWidget()
        trackPresenter.startTracking(0L)
    }

    /**
     * Each of these guards asks rideInfoAnimator whether the action fits the current ride state,
     * so double taps during a transition are dropped.
     */
    private fun onClickResume() {
        if (!rideInfoAnimator.canResumeOrFinishTracking()) return
        trackPresenter.resumeTracking()
    }

    private fun onClickStop() {
        if (!rideInfoAnimator.canPauseTracking()) return
        trackPresenter.pauseTracking()
    }

    /**
     * Alerts come from the presenter's static cache; a null object or an empty list leaves the
     * click without effect.
     */
    private fun onWeatherAlertClicked() {
        val weatherAlerts: WeatherAlerts? = TrackPresenter.getWeatherAlerts()
        if (weatherAlerts == null || weatherAlerts.weatherAlerts.isEmpty()) return
        weatherAnimator.onWeatherAlertClicked(weatherAlerts.weatherAlerts)
    }

    fun onWeatherClicked() {
        weatherAnimator.onWeatherClicked()
    }

    /**
     * The general settings screen is tried only when starting the battery saver intent throws; if
     * no activity resolves the battery saver action, nothing opens.
     */
    internal fun openSettings() {
        if (activity == null) return
        try {
            val intent = Intent("android.settings.BATTERY_SAVER_SETTINGS")
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            val intent = Intent("android.settings.SETTINGS")
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * The view is not recreated on rotation. Running animations are cancelled first so they do not
     * keep moving views whose params are about to be replaced.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
        rideInfoAnimator.cancelAnimation()
        weatherAnimator.cancelAnimation()
        // Copies layout params and padding of the layout for the new orientation onto the existing views
        val newBinding =
            DataBindingUtil.inflate<FragmentTrackBinding>(layoutInflater, R.layout.fragment_track, null, false)
        // Reflection walks the public fields of the generated binding, and the same field in both
        // bindings names the matching view.
        for (field in FragmentTrackBinding::class.java.fields) {
            try {
                val newFieldValue = field[newBinding]
                // Non-view fields, such as included bindings or variables, and excluded ids are
                // skipped.
                if (newFieldValue !is View || excluded.contains(newFieldValue.id)) continue
                val oldView = field[binding] as View
                val params = newFieldValue.layoutParams
                // A view with null params in the new layout keeps its old params, but its padding
                // is still copied.
                if (params != null) {
                    oldView.layoutParams = params
                }
                oldView.setPadding(newFieldValue.paddingLeft, newFieldValue.paddingTop,
                    newFieldValue.paddingRight, newFieldValue.paddingBottom)
            } catch (e: Exception) {
                Timber.e(e, "Error with field")
            }
        }
        // Each panel rebuilds its state on the new params, then the land-use flag, map settings
        // button, create-ride button and compass margins are reapplied for the new orientation.
        rideInfoAnimator.refresh()
        weatherAnimator.refresh()
        navAnimator.refresh()
        incredibleRoadsHelper.refresh()
        discoveryWidgetHelper.refresh(trackPresenter.isTracking())
        trackPresenter.refreshTracking()
        refreshLandUse()
        binding.ivMapSettings.visibility = if (isPortraitOrientation) View.VISIBLE else View.GONE
        refreshCreateRideButton()
        updateCompassMargins()
    }

    /**
     * Order matters: the animators come first, then the presenter, then setViews, which calls the
     * presenter and registers click handlers. IncredibleRoadsHelper is created last, since
     * setViews does not use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track, container, false)
        rideInfoAnimator = RideInfoAnimator(inflater.context, binding)
        weatherAnimator = WeatherAnimator(inflater.context, binding)
        poiDetailsAnimator =
            PoiDetailsAnimator(inflater.context, parentFragmentManager, binding, this)
        ridePlannerAnimator =
            RidePlannerAnimator(inflater.context, binding, parentFragmentManager, this)
        // When the nav panel closes itself, the presenter is told navigation is no longer showing.
        navAnimator = NavAnimator(inflater.context, binding, parentFragmentManager) { trackPresenter.setNavShowing(false) }
        // Scoped to the activity, so discovery groups outlive this view and are shared with
        // anything else using the same ViewModel.
        trackViewModel = ViewModelProvider(requireActivity()).get(TrackViewModel::class.java)
        discoveryWidgetHelper = DiscoveryWidgetHelper(inflater.context, binding, trackViewModel,
            { trackPresenter.showDiscoverPlaces(it) }, { trackPresenter.selectDiscoverPlace(it) },
            { trackPresenter.showButlerOverlay(it) })
        trackPresenter = TrackPresenter(inflater.context, binding.mapview, this)
        setViews()
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(TrackFragmentShareRideListener(this))
        incredibleRoadsHelper =
            IncredibleRoadsHelper(inflater.context, activity, binding) { overlays: Set<AccountSettings.ButlerOverlay?> ->
                trackPresenter.showButlerOverlay(overlays)
            }
        ViewUtils.supportFullscreen(binding)
        return binding.root
    }

    /**
     * The presenter is detached after the view is gone, so it stops calling back into this
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackPresenter.detachView()
    }

    override fun onMapStyleChanged(mapScheme: String) {
        refreshLandUse()
        trackPresenter.setMapScheme(mapScheme)
        navAnimator.updateMapStyle()
    }

    /**
     * Skipped until the presenter reports full initialization, since the weather overlay and map
     * may not exist yet.
     */
    override fun onPause() {
        super.onPause()
        if (trackPresenter.isFullyInitialized) {
            trackPresenter.hideWeatherOverlay()
            binding.mapview.getMapboxMap().reduceMemoryUse()
        }
    }

    override fun onWeatherOverlayChanged(weatherOverlay: AccountSettings.WeatherOverlay) {
        trackPresenter.showWeatherOverlay(weatherOverlay)
    }

    override fun onPoiOverlayChanged(overlay: AccountSettings.PoiOverlay, id: Long) {
        poiDetailsAnimator.closePoiDetails()
        trackPresenter.showPoiOverlay(overlay, id)
    }

    /**
     * On each resume, unit settings, the weather overlay and the scale bar are reapplied. The
     * power-saving dialog is shown only when none is visible and dismissed once restrictions end,
     * so repeated resumes do not stack dialogs.
     */
    override fun onResume() {
        super.onResume()
        if (trackPresenter.isFullyInitialized) {
            rideInfoAnimator.setIsImperial(trackPresenter.isImperial())
            trackPresenter.showWeatherOverlay()
            trackPresenter.updateScaleBar()
            if (trackPresenter.isBackgroundRestricted) {
                if (powerSavingWarningDialog == null || !powerSavingWarningDialog!!.isVisible()) {
                    Timber.d("Background battery restrictions active, showing dialog")
                    powerSavingWarningDialog = PowerSavingWarningDialog.newInstance(false)
                    powerSavingWarningDialog?.show(parentFragmentManager, "")
                }
            } else {
                if (powerSavingWarningDialog != null && powerSavingWarningDialog!!.isVisible()) {
                    powerSavingWarningDialog!!.dismiss()
                }
            }
            refreshMapview()
        }
    }

    override fun onShareClick(sharedRide: SharedRideModel) {
        chooseShareRideImageDialog.setRide(sharedRide)
        chooseShareRideImageDialog.show(parentFragmentManager, "")
    }

    /**
     * EventBus registration is paired with unregister in onStop, and location updates follow the
     * same start/stop pair.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        if (trackPresenter.isFullyInitialized) {
            trackPresenter.enableLocationUpdates()
        }
    }

    /**
     * The sticky copy is removed after handling, so a later registration does not move the map to
     * the start position again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRideEvent(event: RideStartedEvent?) {
        trackPresenter.setStartedPositionOnMap()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Unregisters before super.onStop so no event reaches the fragment during or after stopping.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        if (trackPresenter.isFullyInitialized) {
            trackPresenter.disableLocationUpdates()
        }
        super.onStop()
    }

    /**
     * Only the challenges overlay depends on synced points, so other overlays are not redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncPointsEvent(event: SyncPointsEvent?) {
        val poiOverlay = ReverApp.getInstance().accountManager.accountSettings.poiOverlay
        if (poiOverlay == AccountSettings.PoiOverlay.CHALLENGES) {
            trackPresenter.showPoiOverlay()
        }
    }

    /**
     * The discovery widget is enabled whenever the observed group list is non-empty, and is
     * refreshed with the current tracking state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPresenter.initMap()
        trackViewModel.discoveryGroups.observe(viewLifecycleOwner) { groups ->
            discoveryWidgetHelper.enable(groups.isNotEmpty(), trackPresenter.isTracking())
        }
        isInitialized = true
    }

    /**
     * Ride status 1 or 2 counts as stopped and hides all three views. For example, status 0 in
     * portrait on a first ride shows the panel, text and button; status 2 hides all of them;
     * status 3 after the first ride shows only the button.
     */
    private fun refreshCreateRideButton() {
        val rideStatus = trackPresenter.rideStatus.status
        val isRideStopped = 1 <= rideStatus && rideStatus < 3
        binding.ivCreateRidePanel.visibility = (if (isPortraitOrientation && !isRideStopped && isFirstRide) View.VISIBLE else View.GONE)
        binding.tvCreateRide.visibility = (if (isPortraitOrientation && !isRideStopped && isFirstRide) View.VISIBLE else View.GONE)
        binding.buttonCreateRide.visibility = (if (isPortraitOrientation && !isRideStopped) View.VISIBLE else View.GONE)
    }

    /**
     * The land-use flag is true only in portrait and only when the saved map scheme equals this
     * exact style string; any other scheme turns it off.
     */
    private fun refreshLandUse() {
        binding.setIsLandUse(isPortraitOrientation && ReverApp.getInstance().accountManager.accountSettings.mapScheme == "https://maps.accuterra.com/v1/styles/accuterra-outdoors/style.json?key=YOUR_ACCUTERRA_API_KEY")
    }

    /**
     * After 150 ms, the bottom margin of the map's bottom frame is flipped between 0 and 2 px;
     * reassigning layoutParams requests a new layout. Each call flips it again, so 0 becomes 2 and
     * the next call returns it to 0.
     */
    private fun refreshMapview() {
        binding.flBottomForMap.postDelayed({
            val view = binding.flBottomForMap
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin =
                if (marginLayoutParams.bottomMargin == 0) 2 else 0
            view.layoutParams = marginLayoutParams
        }, 150)
    }

    override fun setAutoPauseState(state: TrackingServiceManager.RideAutoPauseState) {
        rideInfoAnimator.setAutoPauseState(state)
    }

    override fun setCurrentWeather(current: CurrentWeather?) {
        weatherAnimator.setCurrentWeather(current, trackPresenter.isImperial())
    }

    override fun setForecastWeather(forecast: ForecastWeather?) {
        weatherAnimator.setForecastWeather(forecast, trackPresenter.isImperial())
    }

    override fun setInitialized() {
        isInitialized = true
    }

    /**
     * A status change can flip tracking, the create-ride button and the compass offset, so all
     * three are refreshed here.
     */
    override fun setRideStatus(state: Int) {
        rideInfoAnimator.setRideStatus(state)
        if (discoveryWidgetHelper.isEnabled) discoveryWidgetHelper.refresh(trackPresenter.isTracking())
        refreshCreateRideButton()
        updateCompassMargins()
    }

    /**
     * Mode 0 shows the center icon, mode 1 the free icon tinted orange, and mode 2 the follow
     * icon; any other value leaves the icon unchanged. Tint is cleared for 0 and 2 so the orange
     * from 1 does not stay.
     */
    override fun setTrackingMode(trackingMode: Int) {
        if (context == null) return
        when (trackingMode) {
            0 -> {
                ImageViewCompat.setImageTintList(binding.ivTrackingMode, null)
                binding.ivTrackingMode.setImageResource(R.drawable.ic_map_center)
            }
            1 -> {
                ImageViewCompat.setImageTintList(binding.ivTrackingMode,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.orange_default)))
                binding.ivTrackingMode.setImageResource(R.drawable.ic_map_free)
            }
            2 -> {
                ImageViewCompat.setImageTintList(binding.ivTrackingMode, null)
                binding.ivTrackingMode.setImageResource(R.drawable.ic_map_follow)
            }
        }
    }

    override fun setWeatherAlerts(alerts: WeatherAlerts?) {
        weatherAnimator.setWeatherAlerts(alerts)
    }

    override fun sharePlannedRide(rideId: Long, plannedRidePhotos: ArrayList<String?>?) {
        trackPresenter.shareRide(rideId, plannedRidePhotos)
    }

    /**
     * showPoiDetails takes the overlay plus six optional arguments, of which these callers set
     * exactly one: challenge point, campground, geocoding feature, place data, rider, then
     * location.
     */
    override fun showCampgroundDetails(campground: Campground) {
        poiDetailsAnimator.showPoiDetails(AccountSettings.PoiOverlay.DYRT,
            null,
            campground,
            null,
            null,
            null,
            null)
    }

    override fun showChallengePoiDetails(challengePoint: ChallengePoint) {
        poiDetailsAnimator.showPoiDetails(AccountSettings.PoiOverlay.CHALLENGES,
            challengePoint,
            null,
            null,
            null,
            null,
            null)
    }

    override fun showCycleGearDetails(placeData: PlaceData) {
        poiDetailsAnimator.showPoiDetails(AccountSettings.PoiOverlay.CYCLE_GEAR,
            null,
            null,
            null,
            placeData,
            null,
            null)
    }

    /**
     * Any open dialog with the same tag is dismissed first, so only one stays.
     * commitAllowingStateLoss lets this run after state has been saved, at the risk of the dialog
     * being dropped on restore.
     */
    override fun showDialogPOI(
        name: String,
        value: Long,
        challengeName: String,
    ) {
        val activity = ViewUtils.getActivityIfAvailable(activity) ?: return
        val fragmentOld =
            activity.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_POI) as DialogFragment?
        if (fragmentOld != null) {
            fragmentOld.dismissAllowingStateLoss()
        }
        val fragmentDialogPOI = DialogFragmentPOI.newInstance(name,
            value,
            challengeName)
        // The target fragment routes the dialog's result back to onActivityResult with this
        // request code.
        fragmentDialogPOI.setTargetFragment(this, REQUEST_CODE_POI)
        fragmentDialogPOI.isCancelable = true
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(fragmentDialogPOI, TAG_FRAGMENT_POI)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same single-instance pattern as showDialogPOI; its result with REQUEST_CODE_POI_LIST
     * triggers saveRide.
     */
    override fun showDialogPOIList(challengePoints: ArrayList<ChallengePoint?>) {
        val activity = ViewUtils.getActivityIfAvailable(activity) ?: return
        val fragmentOld =
            activity.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_POI_LIST) as DialogFragment?
        if (fragmentOld != null) {
            fragmentOld.dismissAllowingStateLoss()
        }
        val fragmentDialog = DialogFragmentListPOI.newInstance(challengePoints)
        fragmentDialog.setTargetFragment(this, REQUEST_CODE_POI_LIST)
        fragmentDialog.isCancelable = true
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(fragmentDialog, TAG_FRAGMENT_POI_LIST)
        transaction.commitAllowingStateLoss()
    }

    override fun showLocationDetails(location: Location) {
        poiDetailsAnimator.showPoiDetails(AccountSettings.PoiOverlay.NONE,
            null,
            null,
            null,
            null,
            null,
            location)
    }

    override fun showMessage(id: Int) {
        ReverDialog.showBasicSnackBar(getString(id), activity)
    }

    override fun showMessage(message: String) {
        ReverDialog.showBasicSnackBar(message, activity)
    }

    /**
     * Ignored before initialization, so taps that come early are dropped rather than queued.
     */
    override fun showPlanner(latLng: LatLng) {
        if (isInitialized) {
            ridePlannerAnimator.show(
                trackPresenter.getButlerLayersManager(), latLng
            )
        }
    }

    override fun showPoiDetails(overlay: AccountSettings.PoiOverlay, carmenFeature: CarmenFeature) {
        poiDetailsAnimator.showPoiDetails(overlay, null, null, carmenFeature, null, null, null)
    }

    override fun showPremiumDialog(message: String) {
        if (context == null) return
        ReverDialog.showPremiumDialog(requireContext(), message)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes restores the saved nav state
     * and reroutes through its waypoints, or shows an error if restoring fails; No clears the
     * saved state.
     */
    override fun showResumeNav() {
        ReverDialog.getDialogBuilder(activity)
            .setMessage(R.string.nav_resume_msg)
            .setPositiveButton(R.string.yes) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                if (!NavigationHelper.restoreNavState()) {
                    showErrorMessage(getString(R.string.error_unknown))
                    Timber.e("Failed to restore nav state.")
                    return@setPositiveButton
                }
                NavigationHelper.reRoute(
                    NavigationHelper.wayPoints,
                    ResumeNavRouteListener(this)
                )
            }
            .setNegativeButton(R.string.no) { _: DialogInterface, _: Int -> trackPresenter.clearNavState() }
            .setCancelable(false)
            .show()
    }

    override fun showRideStats(rideStats: RideStats) {
        showRideStats(rideStats.speed, rideStats.distance, rideStats.time)
    }

    override fun showRiderDetails(rider: Rider) {
        poiDetailsAnimator.showPoiDetails(AccountSettings.PoiOverlay.NONE,
            null,
            null,
            null,
            null,
            rider,
            null)
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_SAVE_RIDE.
     */
    override fun showSaveRideActivity(rideId: Long) {
        val intent = SaveRideActivity.newIntent(context, rideId)
        startActivityForResult(intent, REQUEST_CODE_SAVE_RIDE)
    }

    /**
     * With the butler panel on, the search chip is constrained between the map settings button and
     * the butler panel; otherwise it is centered in the parent. The opposite pair of constraints
     * is unset each time so the two layouts do not mix.
     */
    override fun showSearchArea() {
        binding.setShowSearch(true)
        if (binding.isButlerOn) {
            val layoutParams = binding.tvSearchArea.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintSet.UNSET
            layoutParams.endToEnd = ConstraintSet.UNSET
            layoutParams.startToEnd = binding.ivMapSettings.id
            layoutParams.endToStart = binding.ivButlerPanel.id
            binding.tvSearchArea.layoutParams = layoutParams
        } else {
            val layoutParams = binding.tvSearchArea.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToEnd = ConstraintSet.UNSET
            layoutParams.endToStart = ConstraintSet.UNSET
            layoutParams.startToStart = ConstraintSet.PARENT_ID
            layoutParams.endToEnd = ConstraintSet.PARENT_ID
            binding.tvSearchArea.layoutParams = layoutParams
        }
    }
    /**
     * The OK action runs only if the activity is available; an IllegalArgumentException from it is
     * swallowed and the dialog stays as it is.
     */
    override fun showWarningHighAccuracyMode() {
        if (activity == null) return
        ReverDialog.getDialogBuilder(activity).apply {
            setTitle(R.string.high_accuracy_mode_title)
            setMessage(resources.getString(R.string.save_mode))
            setPositiveButton(R.string.ok) {
                dialogInterface: DialogInterface, _: Int ->
                try {
                    ViewUtils.doIfActivityAvailable(activity, HighAccuracyWarningDialogAction(this@TrackFragment, dialogInterface))
                } catch (ex: IllegalArgumentException) {
                }
            }
            setNegativeButton(
                getString(R.string.cancel)
            ) { dialogInterface: DialogInterface, _: Int ->
                ViewUtils.doIfActivityAvailable(activity) { dialogInterface.dismiss() }
            }
            setCancelable(true)
            create().show()
        }
    }

    /**
     * Same structure as the high-accuracy warning, with a different title and OK action.
     */
    override fun showWarningSaveMode() {
        if (activity == null) return
        ReverDialog.getDialogBuilder(activity).apply {
            setTitle(R.string.power_saving_mode_title)
            setMessage(resources.getString(R.string.save_mode))
            setPositiveButton(R.string.ok) {
                dialogInterface: DialogInterface, _: Int ->
                try {
                    ViewUtils.doIfActivityAvailable(activity, SaveModeWarningDialogAction(this@TrackFragment, dialogInterface))
                } catch (ex: IllegalArgumentException) {
                }
            }
            setNegativeButton(
                getString(R.string.cancel)
            ) { dialogInterface: DialogInterface, _: Int ->
                ViewUtils.doIfActivityAvailable(activity) { dialogInterface.dismiss() }
            }
            setCancelable(true)
            create().show()
        }
    }

    /**
     * Returns true even when there is no route, in which case nothing happens. It returns false
     * only before initialization or when tracking fails to start. The nav-showing flag is set
     * before tracking starts, and the incredible-roads widget is closed only in landscape.
     */
    fun startNav(): Boolean {
        if (!isInitialized) return false
        if (NavigationHelper.navigationRoute != null) {
            trackPresenter.setNavShowing(true)
            if (!trackPresenter.startTracking(0)) {
                return false
            }
            if (ridePlannerAnimator.isShowing) {
                ridePlannerAnimator.hide()
            }
            if (!isPortraitOrientation) {
                incredibleRoadsHelper.closeWidget()
            }
            ApptentiveManager.logEvent(activity, "started_navigation")
            navAnimator.show()
        }
        return true
    }

    /**
     * Passes the current nav panel visibility so tracking knows whether navigation is running,
     * then returns the presenter's start result.
     */
    fun startRideTracking(followRideId: Long): Boolean {
        if (!isInitialized) return false
        if (ridePlannerAnimator.isShowing) {
            ridePlannerAnimator.hide()
        }
        trackPresenter.setNavShowing(navAnimator.isShowing)
        return trackPresenter.startTracking(followRideId)
    }

    /**
     * finishAffinity closes this task's activities before the splash screen starts fresh.
     */
    override fun startSplash() {
        requireActivity().finishAffinity()
        startActivity(Intent(context, SplashActivity::class.java))
    }

    /**
     * The speed limit shows only while tracking and when the result holds a value; the street name
     * shows only while tracking and when the first road component has non-empty text. Either view
     * is hidden otherwise.
     */
    override fun updateLocationDetails(
        location: Location,
        speedLimit: Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue>,
        road: Road,
    ) {
        poiDetailsAnimator.updateLocationDetails(location)
        if (trackPresenter.isTracking() && speedLimit.isValue) {
            binding.speedLimitView.render(speedLimit)
            if (binding.speedLimitView.visibility != View.VISIBLE) {
                binding.speedLimitView.visibility = View.VISIBLE
            }
        } else {
            binding.speedLimitView.visibility = View.GONE
        }
        if (trackPresenter.isTracking() && road.components.isNotEmpty() && road.components.first().text.isNotEmpty()) {
            binding.tvStreetName.text = road.components.first().text
            if (binding.tvStreetName.visibility != View.VISIBLE) {
                binding.tvStreetName.visibility = View.VISIBLE
            }
        } else {
            binding.tvStreetName.visibility = View.GONE
        }
    }

    fun onGotLocationPermission() {
        trackPresenter.onGotLocationPermission()
    }

    fun isLandscapeBlocked(): Boolean {
        return ridePlannerAnimator.isShowing
    }

    /**
     * True if the map settings animation or any panel animation is running; back presses, map
     * settings changes and panel toggles all check this.
     */
    fun isAnimating(): Boolean {
        return isAnimating || rideInfoAnimator.isAnimating || weatherAnimator.isAnimating || poiDetailsAnimator.isAnimating || ridePlannerAnimator.isAnimating || navAnimator.isAnimating || incredibleRoadsHelper.isAnimating
    }

    /**
     * Returns true when the back press was consumed. The order is: a running animation swallows
     * it, then navigation, then the planner, then map settings, then POI details. False lets the
     * activity handle it.
     */
    fun onBackPressed(): Boolean {
        if (isAnimating()) {
            return true
        }

        if (navAnimator.isShowing) {
            if (navAnimator.onBackPressed()) {
                return true
            }
        }

        if (ridePlannerAnimator.isShowing) {
            if (ridePlannerAnimator.onBackPressed()) {
                return true
            }
        }

        if (isMapSettingsShowing) {
            hideMapSettings()
            return true
        }

        if (poiDetailsAnimator.isShowing) {
            poiDetailsAnimator.closePoiDetails()
            return true
        }

        return false
    }

    /**
     * Runs once from onCreateView; it needs trackPresenter to exist already because it reads
     * premium state, ride status and cached weather.
     */
    private fun setViews() {
        binding.apply {
            ivMapSettings.addOnLayoutChangeListener(mapSettingsLayoutChangeListener)
            setIsPremium(trackPresenter.isPremium())
            ivMapSettings.setOnClickListener { showMapSettings() }
            flCloseMapSettings.setOnClickListener { hideMapSettings() }
            clWeather.setOnClickListener(TrackFragmentWeatherClickListener(this@TrackFragment))
            tvAlert.setOnClickListener { onWeatherAlertClicked() }
            tvRecord.setOnClickListener { onClickRecord() }
            vtvRecord.setOnClickListener { onClickRecord() }
            flStopBackground.setOnClickListener { onClickStop() }
            tvResume.setOnClickListener { onClickResume() }
            vtvResume.setOnClickListener { onClickResume() }
            tvFinish.setOnClickListener { onClickFinish() }
            vtvFinish.setOnClickListener { onClickFinish() }
            ivTrackingMode.setOnClickListener { trackPresenter.changeTrackingMode() }
            tvSearchArea.setOnClickListener { trackPresenter.searchNewPoiArea() }
            refreshCreateRideButton()
            // Does nothing without a known location. On the first ride, the first-ride flag is
            // cleared once and the intro views are hidden before the planner opens.
            buttonCreateRide.setOnClickListener {
                val location = ReverLocationManager.getInstance(context).location
                if (location != null) {
                    if (isFirstRide) {
                        ReverApp.getInstance().accountManager.setFirstRide(false)
                        refreshCreateRideButton()
                    }
                    ridePlannerAnimator.show(trackPresenter.getButlerLayersManager())
                }
            }
            flBottom.setOnTouchListener(bottomPanelSwipeTouchListener)
            // The presenter's static cache of weather data fills the panel at once when the
            // presenter is already fully initialized.
            if (trackPresenter.isFullyInitialized) {
                TrackPresenter.getCurrentWeather()?.let { setCurrentWeather(it) }
                TrackPresenter.getForecastWeather()?.let { setForecastWeather(it) }
                TrackPresenter.getWeatherAlerts()?.let { setWeatherAlerts(it) }
            }
            // The map settings panel content is a child fragment placed in fl_map_settings through
            // the parent fragment manager, and it reports back through this fragment's listener.
            mapSettingsFragment = MapSettingsFragment()
            mapSettingsFragment.setListener(this@TrackFragment)
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.fl_map_settings, mapSettingsFragment)
                .commitAllowingStateLoss()
            refreshLandUse()
            refreshMapButtons()
            buttonZoomPlus.setOnClickListener { trackPresenter.zoomBy(1.0) }
            buttonZoomMinus.setOnClickListener { trackPresenter.zoomBy(-1.0) }
            buttonPdfLibrary.setOnClickListener { showPdfLibrary() }
            buttonLandUseLegend.setOnClickListener { ReverDialog.showLandUseLegendSheetDialog(requireActivity()) }
        }
    }

    /**
     * The compass sits at the map settings button's top, one button below, or two buttons below,
     * depending on butler, orientation, ride state and nav. For example, with top 100, height 48
     * and a 32 px margin, top is 180 and topTarget is 260.
     */
    private fun updateCompassMargins() {
        val layoutParams = binding.ivMapSettings.layoutParams as ViewGroup.MarginLayoutParams
        val buttonMargin: Int = ViewUtils.getPixelsFromDp(16F)
        val top = this.top + layoutParams.height + buttonMargin
        val topTarget = this.top + layoutParams.height * 2 + buttonMargin * 2
        val rideStatus = trackPresenter.rideStatus.status
        // Same stopped test as refreshCreateRideButton: status 1 or 2.
        val isRideStopped = 1 <= rideStatus && rideStatus < 3

        // In portrait with the butler on, the compass moves to topTarget unless the ride is
        // stopped and navigation is hidden. In landscape it moves down only while navigation
        // shows.
        if (binding.isButlerOn) {
            if (isPortraitOrientation) {
                if (isRideStopped && (!navAnimator.isShowing)) {
                    trackPresenter.setCompassMargins(0, top, left, 0)
                } else {
                    trackPresenter.setCompassMargins(0, topTarget, left, 0)
                }
            } else {
                if (navAnimator.isShowing) {
                    trackPresenter.setCompassMargins(0, topTarget, layoutParams.leftMargin, 0)
                } else {
                    trackPresenter.setCompassMargins(0, top, layoutParams.leftMargin, 0)
                }
            }
        } else {
            if (isPortraitOrientation) {
                if (isRideStopped && (!navAnimator.isShowing)) {
                    trackPresenter.setCompassMargins(0, this.top, layoutParams.leftMargin, 0)
                } else {
                    trackPresenter.setCompassMargins(0, top, left, 0)
                }
            } else {
                if (navAnimator.isShowing) {
                    trackPresenter.setCompassMargins(0, top, layoutParams.leftMargin, 0)
                } else {
                    trackPresenter.setCompassMargins(0, this.top, layoutParams.leftMargin, 0)
                }
            }
        }
    }

    /**
     * Ignored during any animation. The flag is cleared first, and the panels go GONE in
     * onAnimationEnd once the slide and fade finish.
     */
    override fun hideMapSettings() {
        if (isAnimating()) return
        isMapSettingsShowing = false
        AnimationUtils.loadAnimation(context, R.anim.hide_to_bottom).apply {
            setAnimationListener(animationListener)
            binding.flMapSettings.startAnimation(this)
            binding.flMapSettings.animate().alpha(0f).duration = duration
            binding.flCloseMapSettings.animate().alpha(0f).duration = duration
        }
    }

    override fun closePoiDetails() {
        if (isAnimating()) return
        poiDetailsAnimator.closePoiDetails()
    }

    override fun cannotChangeMapSetting(): Boolean {
        return isAnimating()
    }

    override fun hideSearchArea() {
        binding.setShowSearch(false)
    }

    override fun allowLandscape() {
        val mainActivity = activity as MainActivity?
        mainActivity?.allowLandscape()
    }

    override fun blockLandscape() {
        val mainActivity = activity as MainActivity?
        mainActivity?.blockLandscape()
    }

    /**
     * The loading indicator is hidden and the planner opens at the POI. Returns false before
     * initialization, so the caller knows nothing opened.
     */
    override fun onGetPoiDirection(lat: Double, lng: Double): Boolean {
        if (!isInitialized) {
            return false
        }
        poiDetailsAnimator.hideLoading()
        val latLng =
            LatLng(
                lat, lng)
        showPlanner(latLng)
        return true
    }

    // MainActivity tells the fragment when it saved new window insets, asks whether map settings show,
    // and hands on PDF files opened with the app (false until the fragment is ready, so it retries).
    fun onWindowInsetsChanged() {
        if (!::binding.isInitialized) return
        // The notch spacer takes the top inset saved in ViewUtils.
        binding.spaceNotch.layoutParams = binding.spaceNotch.layoutParams.apply { height = ViewUtils.displayTopInset }
    }

    fun isMapSettingsVisible() = isMapSettingsShowing

    /**
     * Returns false until the view is ready, so the caller can retry later.
     */
    fun startPdfImport(uri: Uri): Boolean {
        if (!isInitialized) return false
        pdfLibrary().show(uri)
        return true
    }

    /**
     * The animator is created on first use with the child fragment manager and cached in
     * pdfLibraryAnimator.
     */
    private fun pdfLibrary() = pdfLibraryAnimator ?: PdfLibraryAnimator(binding, childFragmentManager, this).also { pdfLibraryAnimator = it }

    /**
     * Map settings are hidden first, so the library does not open under the settings panel.
     */
    override fun showPdfLibrary() {
        if (isMapSettingsShowing) hideMapSettings()
        pdfLibrary().show()
    }

    /** The zoom and PDF library buttons show as the map settings say. */
    override fun onMapButtonsChanged() = refreshMapButtons()

    /**
     * Both button groups follow the saved account settings each time the map settings report a
     * change.
     */
    private fun refreshMapButtons() {
        val settings = ReverApp.getInstance().accountManager.accountSettings
        binding.setShowZoom(settings.showZoomButtons())
        binding.buttonPdfLibrary.visibility = if (settings.showPdfButtons()) View.VISIBLE else View.GONE
    }

    /**
     * Discovery results and the loading state go straight to the discovery widget.
     */
    override fun showDiscoverDetails(places: List<DiscoverPlace>) = discoveryWidgetHelper.showDiscoverDetails(places)

    override fun showDiscoverLoading(loading: Boolean) = discoveryWidgetHelper.showLoading(loading)

    // The PDF overlay on the map is the PDF part's job (not joined to this screen yet).
    override fun showPdfOverlay(pdfDisplayData: PdfDisplayData) = trackPresenter.showPdfOverlay(pdfDisplayData)

    override fun clearPdfOverlay() = trackPresenter.clearPdfOverlay()

    /**
     * Ignored while anything animates. Both panels start transparent and visible, then fade in
     * over the slide animation's duration.
     */
    fun showMapSettings() {
        if (isAnimating()) return
        ApptentiveManager.logEvent(activity, "clicked_map_settings")
        isMapSettingsShowing = true
        AnimationUtils.loadAnimation(context, R.anim.show_from_bottom).apply {
            setAnimationListener(animationListener)
            binding.flMapSettings.startAnimation(this)
            binding.flMapSettings.alpha = 0f
            binding.flMapSettings.visibility = View.VISIBLE
            binding.flMapSettings.animate().alpha(1f).duration = duration
            binding.flCloseMapSettings.alpha = 0f
            binding.flCloseMapSettings.visibility = View.VISIBLE
            binding.flCloseMapSettings.animate().alpha(1f).duration = duration
        }
    }

    /**
     * Shown only when the presenter asks for the warning. It cannot be cancelled and is not
     * stored, so onResume cannot dismiss it.
     */
    internal fun showPowerSavingsDialog() {
        if (trackPresenter.showPowerSavingWarning()) {
            val powerSavingWarningDialog = PowerSavingWarningDialog()
            powerSavingWarningDialog.isCancelable = false
            powerSavingWarningDialog.show(parentFragmentManager, "")
        }
    }

    private fun showRideStats(speed: Float, distance: Double, time: Long) {
        rideInfoAnimator.showRideStats(speed, distance, time, trackPresenter.isImperial())
    }

    /**
     * Zero speed, distance and time reset the panel, using the presenter's current units.
     */
    override fun resetRideStats() {
        showRideStats(0.0f, 0.0, 0)
    }

    /**
     * The request codes are distinct so onActivityResult can tell save-ride results from POI list
     * results; the tags let the single-instance dialogs find their earlier copy.
     */
    companion object {
        private const val REQUEST_CODE_SAVE_RIDE = 2
        private const val REQUEST_CODE_POI = 6
        private const val REQUEST_CODE_POI_LIST = 7
        private const val TAG_FRAGMENT_POI = "fragmentPOIDialog"
        private const val TAG_FRAGMENT_POI_LIST = "fragmentPOIDialogList"
        fun create(): TrackFragment {
            return TrackFragment()
        }

        // Entry points of the listener classes of this fragment
        @JvmStatic
        fun openWeather(fragment: TrackFragment, view: View) = fragment.onWeatherClicked()

        /**
         * The listener passes the new bounds of the map settings button; its left and top are
         * stored for compass placement, and the old bounds are ignored.
         */
        @JvmStatic
        fun handleLayoutChange(fragment: TrackFragment, view: View, left: Int, top: Int, right: Int, bottom: Int,
                               oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            fragment.top = top
            fragment.left = left
            fragment.updateCompassMargins()
        }

        /**
         * The chosen image, the ride and the parameters go to the presenter, then the picker
         * dialog is dismissed.
         */
        @JvmStatic
        fun shareRide(fragment: TrackFragment, image: String?, remoteRide: SharedRideModel, param: ShareImageParam?) {
            fragment.trackPresenter.shareRideImageSelected(image, remoteRide, param)
            fragment.chooseShareRideImageDialog.dismiss()
        }
    }
}
