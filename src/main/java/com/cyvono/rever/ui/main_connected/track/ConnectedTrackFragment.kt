/*
 * Drives the map screen of the connected display: it inflates the layout and creates a
 * ConnectedTrackPresenter in onCreateView, starts the map once location permission is granted, and
 * then acts on an INITIATE_NAVIGATION intent or on the start target stored in its arguments. The
 * presenter reports back through the ConnectedTrackView methods (destination panel, maneuvers,
 * trip info, speed limits, street name, map bitmaps), and button presses go the other way to the
 * presenter. Each button set up in initUi gets touch and focus listener objects that call the
 * companion's route functions, which act on ACTION_DOWN and restyle the button on focus changes.
 * Map frames arrive as bitmaps and are swapped under bmpLock by a main-thread handler loop that
 * reads presenter.mapSnapshot again 100 ms after each run. Address and coordinate targets are
 * geocoded with MapboxGeocoding, one request at a time, and the first result becomes the
 * destination.
 */
package com.cyvono.rever.ui.main_connected.track

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.road.model.Road
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue
import com.cyvono.rever.R
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.RideStats
import com.cyvono.rever.databinding.FragmentConnectedTrackBinding
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.main_connected.MainConnectedActivity
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment
import com.cyvono.rever.ui.main_connected.favorites.ConnectedFavoritesFragment
import com.cyvono.rever.ui.main_connected.menu.BralaFenFragment
import com.cyvono.rever.ui.main_connected.search.ConnectedSearchFragment
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

class ConnectedTrackFragment : BaseMyspinFragment(), ConnectedTrackView,
    ConnectedFavoritesFragment.Listener,
    ConnectedSearchFragment.Listener,
    BralaFenFragment.Listener {

    /**
     * Created in onCreateView together with the map view, so any call that reaches it before the
     * view exists fails with an uninitialized lateinit error.
     */
    private lateinit var presenter: ConnectedTrackPresenter
    /**
     * Built in onCreate only when an activity is attached; while it stays null, every message path
     * here does nothing.
     */
    private var messageDialogDelegate: MessageDialogDelegate? = null
    private lateinit var binding: FragmentConnectedTrackBinding
    /**
     * The one geocoding request in flight; each new request and onDestroyView cancel the previous
     * one, so at most one callback can still arrive.
     */
    private var mapboxGeocoding: MapboxGeocoding? = null
    /**
     * Created lazily by the first updateMapImage call and reused afterwards, so no frames are
     * scheduled before the first bitmap arrives.
     */
    private var mapImageHandler: Handler? = null
    /**
     * The frame task built alongside mapImageHandler; updateMapImage removes it before posting so
     * only one copy is ever queued.
     */
    private var setMapImageTask: Runnable? = null
    /**
     * Latest snapshot not yet shown; replaced, and the older one recycled, when a newer bitmap
     * arrives first.
     */
    private var newMapBitmap: Bitmap? = null
    /**
     * Bitmap currently set on ivMap; it is recycled only when the next frame takes its place.
     */
    private var lastMapBitmap: Bitmap? = null
    /**
     * Guards newMapBitmap and lastMapBitmap, which updateMapImage and the frame task both swap.
     */
    private val bmpLock = Any()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog helper needs the hosting activity, so it is only created when one is attached
        // at this point.
        activity?.let {
            messageDialogDelegate = MessageDialogDelegate(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_connected_track,
            container,
            false
        )
        val context = inflater.context
        val mapView = binding.mapview
        // The presenter gets this fragment as its view and the map view from the fresh binding, so
        // a recreated view gets a new presenter.
        presenter = ConnectedTrackPresenter(context, mapView, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        activity?.let {
            // The map is only started when location permission is granted; otherwise no deeplink
            // or start argument is handled for this view.
            if (PermissionsManager.forceCheckLocationPermission(it)) {
                // Both handlers run only after the map is ready, since they need the presenter
                // fully initialized to start navigation.
                presenter.initMap {
                    handleDeeplink()
                    handleStartArguments()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.enableLocationUpdates()
        // The value is discarded, so this read is kept only for what the mapSnapshot getter does;
        // routeMapSnapshot repeats the same read on every frame.
        presenter.mapSnapshot
    }

    override fun onPause() {
        super.onPause()
        presenter.disableLocationUpdates()
        // Stops the pending frame task while paused, so no bitmap swap runs on a hidden view.
        setMapImageTask?.let {
            mapImageHandler?.removeCallbacks(it)
            mapImageHandler?.removeCallbacks(it)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so a late response cannot toggle loading or start
        // navigation on a destroyed view.
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        super.onDestroyView()
        // Detached after super.onDestroyView so the presenter stops reporting to this fragment
        // once its views are gone.
        presenter.detachView()
    }

    /**
     * Returns false and shows the enable-GPS message when GPS is off; zoom, center, pan start,
     * search, favorites and menu all refuse to act in that case.
     */
    private fun checkGps(): Boolean {
        if (!Common.isGPSActive()) {
            if (messageDialogDelegate != null && activity != null) {
                messageDialogDelegate?.showMessage(activity?.getString(R.string.enable_gps))
            }
            return false
        }
        return true
    }

    /**
     * Returns false without any message when no activity is attached, and shows the no-internet
     * message when offline.
     */
    private fun checkOnline(): Boolean {
        activity?.let {
            val isOnline = Common.isOnline(it)
            if (!isOnline) {
                messageDialogDelegate?.showMessage(it.getString(R.string.no_internet_connection))
            }
            return isOnline
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUi() {
        // All listeners and the delayed check need the activity, so nothing is wired while
        // detached.
        if (activity == null)
            return

        // One second after setup, routeInitialCheck runs both checkGps and checkOnline, so the
        // user sees the GPS and connectivity messages once the screen has appeared.
        Handler(Looper.getMainLooper()).postDelayed(InitialCheckRunnable(this), 1000)

        binding.ivZoomIn.setOnTouchListener(ZoomInTouchListener(this))
        binding.ivZoomOut.setOnTouchListener(ZoomOutTouchListener(this))
        binding.ivCenter.setOnTouchListener(CenterTouchListener(this))
        binding.ivPan.setOnTouchListener(PanStartTouchListener(this))
        binding.ivPanClose.setOnTouchListener(PanReleaseTouchListener(this))
        binding.ivPanUp.setOnTouchListener(PanUpTouchListener(this))
        binding.ivPanDown.setOnTouchListener(PanDownTouchListener(this))
        binding.ivPanLeft.setOnTouchListener(PanLeftTouchListener(this))
        binding.ivPanRight.setOnTouchListener(PanRightTouchListener(this))
        binding.ivSearch.setOnTouchListener(SearchTouchListener(this))
        binding.ivFavorites.setOnTouchListener(FavoritesTouchListener(this))
        binding.ivSettings.setOnTouchListener(MenuTouchListener(this))

        // The label names the action a press will take, so a muted state shows the unmute text.
        binding.tvMute.setText(if (presenter.isMuted()) R.string.unmute else R.string.mute)
        binding.tvMute.setOnTouchListener(MuteTouchListener(this))
        binding.tvEndNav.setOnTouchListener(EndNavigationTouchListener(this))
        binding.ivSkip.setOnTouchListener(SkipTouchListener(this))
        binding.ivBack.setOnTouchListener(BackTouchListener(this))
        binding.tvGo.setOnTouchListener(NavigateToDestinationTouchListener(this))

        binding.ivSearch.onFocusChangeListener = SearchFocusListener(this)
        binding.ivFavorites.onFocusChangeListener = FavoritesFocusListener(this)
        binding.ivSettings.onFocusChangeListener = SettingsFocusListener(this)
        binding.ivPan.onFocusChangeListener = PanFocusListener(this)
        binding.ivCenter.onFocusChangeListener = CenterFocusListener(this)
        binding.ivZoomIn.onFocusChangeListener = ZoomInFocusListener(this)
        binding.ivZoomOut.onFocusChangeListener = ZoomOutFocusListener(this)
        binding.ivPanClose.onFocusChangeListener = PanCloseFocusListener(this)
        binding.ivPanUp.onFocusChangeListener = PanUpFocusListener(this)
        binding.ivPanDown.onFocusChangeListener = PanDownFocusListener(this)
        binding.ivPanLeft.onFocusChangeListener = PanLeftFocusListener(this)
        binding.ivPanRight.onFocusChangeListener = PanRightFocusListener(this)
        binding.tvMute.onFocusChangeListener = MuteFocusListener(this)
        binding.tvEndNav.onFocusChangeListener = EndNavigationFocusListener(this)
        binding.ivSkip.onFocusChangeListener = SkipFocusListener(this)
        binding.ivBack.onFocusChangeListener = BackFocusListener(this)
        binding.tvGo.onFocusChangeListener = GoButtonFocusListener(this)
    }

    /**
     * Shows the sub-view container and puts the fragment there under the tag onCloseSubView later
     * looks up; addToBackStack means the back stack grows by one for each sub-view opened.
     */
    private fun openSubView(fragment: Fragment) {
        binding.fragment.visibility = View.VISIBLE
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment, fragment, "Connected_SUB_TAG")
            .addToBackStack(null)
            .commit()
    }

    /**
     * Map buttons use a blue circle when focused and a white one otherwise, with the icon tinted
     * white on blue and black on white.
     */
    fun onMapButtonFocusChange(view: View, hasFocus: Boolean) {
        context?.let { ctx ->
            view.background = ContextCompat.getDrawable(
                ctx,
                if (hasFocus) R.drawable.background_blue_circle else R.drawable.background_white_circle
            )
            if (view == binding.ivCenter) {
                // In free tracking mode the center icon stays orange regardless of focus
                val color = if (presenter.currentTrackMode == 1)
                    ContextCompat.getColor(ctx, R.color.orange_default)
                else if (hasFocus) Color.WHITE else Color.BLACK
                // The cast assumes ivCenter is an ImageView; the center button is also the only
                // map button whose tint depends on the tracking mode.
                DrawableCompat.setTint((view as ImageView).drawable, color)
            } else if (view is ImageView) {
                val color = if (hasFocus)
                    Color.WHITE
                else Color.BLACK
                DrawableCompat.setTint(view.drawable, color)
            }
        }
    }

    /**
     * Top buttons have no background until focused, then a blue rounded one; their icon switches
     * from nav_blue to white.
     */
    fun onTopButtonFocusChange(view: View, hasFocus: Boolean) {
        context?.let { ctx ->
            view.background = if (hasFocus) ContextCompat.getDrawable(
                ctx,
                R.drawable.background_blue_rounded
            ) else null
            if (view is ImageView) {
                val color = if (hasFocus)
                    Color.WHITE
                else ContextCompat.getColor(ctx, R.color.nav_blue)
                DrawableCompat.setTint(view.drawable, color)
            }
        }
    }

    /**
     * The go button stays green with black text and turns blue with white text while focused.
     */
    fun onGoButtonFocusChange(view: View, hasFocus: Boolean) {
        context?.let {
            view.background = ContextCompat.getDrawable(
                it,
                if (hasFocus) R.drawable.background_blue_rounded else R.drawable.background_green_rounded
            )
            (view as? TextView)?.let {
                val color = if (hasFocus)
                    Color.WHITE
                else Color.BLACK
                it.setTextColor(color)
            }
        }
    }

    /**
     * Same rounded-blue focus background as onTopButtonFocusChange, but applied to text colour
     * instead of an icon tint.
     */
    fun onTopTextButtonFocusChange(view: View, hasFocus: Boolean) {
        context?.let { ctx ->
            view.background = if (hasFocus) ContextCompat.getDrawable(
                ctx,
                R.drawable.background_blue_rounded
            ) else null
            (view as? TextView)?.let {
                val color = if (hasFocus)
                    Color.WHITE
                else ContextCompat.getColor(ctx, R.color.nav_blue)
                it.setTextColor(color)
            }
        }
    }

    /**
     * Round top buttons switch between a grey and a blue circle; the icon goes white on blue and
     * black on grey.
     */
    fun onTopRoundButtonFocusChange(view: View, hasFocus: Boolean) {
        context?.let {
            view.background = ContextCompat.getDrawable(
                it,
                if (hasFocus) R.drawable.background_blue_circle else R.drawable.background_grey_circle
            )
            if (view is ImageView) {
                val color = if (hasFocus)
                    Color.WHITE
                else Color.BLACK
                DrawableCompat.setTint(view.drawable, color)
            }
        }
    }

    /**
     * True only for the INITIATE_NAVIGATION action carrying extras where at least one of the seven
     * address fields is not empty by EmptyUtils; for example an intent with just a city still
     * counts.
     */
    private fun isNavigateToByAddressIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        val bundle = intent.extras ?: return false
        intent.action?.let {
            if (it == "com.bosch.myspin.action.INITIATE_NAVIGATION") {
                // Missing extras default to "", so a field counts only when the sender filled it
                // in.
                var isDestinationAvailable = false
                val destCity = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_CITY", "")
                val destCountry = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_COUNTRY", "")
                val destRegion = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_REGION", "")
                val destHouseNumber = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_HOUSENO", "")
                val destStreet = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_STREET", "")
                val destCrossStreet = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_CROSSSTREET", "")
                val destPostcode = bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_POSTCODE", "")
                if (!EmptyUtils.isStringEmpty(destCountry) ||
                    !EmptyUtils.isStringEmpty(destCity) ||
                    !EmptyUtils.isStringEmpty(destRegion) ||
                    !EmptyUtils.isStringEmpty(destHouseNumber) ||
                    !EmptyUtils.isStringEmpty(destStreet) ||
                    !EmptyUtils.isStringEmpty(destCrossStreet) ||
                    !EmptyUtils.isStringEmpty(destPostcode)
                ) {
                    isDestinationAvailable = true
                }
                return isDestinationAvailable
            }
        }
        return false
    }

    /**
     * True for the INITIATE_NAVIGATION action whenever the location extra is present, whatever its
     * value; navToLocation then handles a null location by doing nothing.
     */
    private fun isNavigateToByLocationIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        intent.action?.let {
            if (it == "com.bosch.myspin.action.INITIATE_NAVIGATION") {
                return intent.hasExtra("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_LOCATION")
            }
        }
        return false
    }

    /**
     * Builds a free-text query from house number, street, postcode, city and country in that
     * order, skipping empty parts; region and cross street count for isNavigateToByAddressIntent
     * but are not part of the query.
     */
    private fun navToAddress(intent: Intent) {
        val bundle = intent.extras ?: return
        val addressParts = mutableListOf<String>()
        addressParts.add(bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_HOUSENO", ""))
        addressParts.add(bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_STREET", ""))
        addressParts.add(bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_POSTCODE", ""))
        addressParts.add(bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_CITY", ""))
        addressParts.add(bundle.getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_COUNTRY", ""))
        val sb = StringBuilder()
        // For house number "12", street "Elm Road", empty postcode, city "Oxford" and empty
        // country the builder holds "12 Elm Road Oxford " and trim removes the trailing space.
        for (addressPart in addressParts) {
            if (addressPart.length > 0) {
                sb.append(addressPart + " ")
            }
        }

        // Any earlier geocoding request is cancelled first so its result cannot start a second
        // navigation after this one.
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        showLoading()
        val address = sb.toString().trim()
        mapboxGeocoding = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
            .query(address)
            .build()
        // The callback runs on the main thread through Retrofit on Android, which is why it can
        // touch binding and dialogs directly.
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                hideLoading()
                val body = response.body()
                if (body != null) {
                    val results = body.features()
                    if (results.isNotEmpty()) {
                        // Only the best-ranked feature is used; the user is not offered the other
                        // matches.
                        onNavToDestination(results.first())
                    } else {
                        showMessage("Error finding address")
                    }
                } else {
                    showMessage("Error finding address")
                }
            }

            override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
                hideLoading()
                Timber.e(t, "Error getting location results.")
                showMessage(ErrorUtils.parseError(t))
            }
        })
    }

    private fun navToLocation(intent: Intent) {
        val location: Location? = intent.getParcelableExtra("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_LOCATION")
        // Point.fromLngLat takes longitude first; a missing location returns without starting
        // anything.
        val point = location?.let { Point.fromLngLat(it.longitude, it.latitude) } ?: return
        navToPoint(point)
    }

    /**
     * Acts once on the target newInstance put in the arguments, when its start flag is set.
     */
    private fun handleStartArguments() {
        // Runs after the map is ready and after any deeplink; arguments come from one of the two
        // newInstance functions.
        val args = arguments ?: return
        if (!args.getBoolean(ARG_START, false)) return
        // The flag is cleared in the same arguments bundle, which the fragment keeps, so a
        // recreated view does not start the same target again.
        args.putBoolean(ARG_START, false)
        // A latitude key marks the coordinate form of newInstance, which takes priority over the
        // ride fields; the ride form never sets it.
        if (args.containsKey(ARG_LATITUDE)) {
            navToPoint(Point.fromLngLat(args.getDouble(ARG_LONGITUDE), args.getDouble(ARG_LATITUDE)))
            return
        }
        val rideId = args.getLong(ARG_RIDE_ID)
        val updatedAt = args.getLong(ARG_UPDATED_AT)
        // Mode values other than MODE_NAV_RIDE and MODE_FOLLOW_RIDE fall through and start
        // nothing.
        when (args.getInt(ARG_MODE)) {
            MODE_NAV_RIDE -> onNavRide(rideId, updatedAt)
            MODE_FOLLOW_RIDE -> onFollowRide(rideId, updatedAt)
        }
    }

    /**
     * Reverse-geocodes the point so navigation starts from a CarmenFeature, the same type a search
     * result gives onNavToDestination.
     */
    private fun navToPoint(point: Point) {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        showLoading()
        mapboxGeocoding = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
            .query(point)
            .build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                hideLoading()
                val body = response.body()
                if (body != null) {
                    val results = body.features()
                    if (results.isNotEmpty()) {
                        onNavToDestination(results.first())
                    } else {
                        showMessage("Error finding location")
                    }
                } else {
                    showMessage("Error finding location")
                }
            }

            override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
                hideLoading()
                Timber.e(t, "Error getting location results.")
                showMessage(ErrorUtils.parseError(t))
            }
        })
    }

    /**
     * Drops the message when the fragment is not added, the activity is finishing, or a dialog is
     * already on screen, so a second message while one is showing is lost.
     */
    override fun showMessage(message: String) {
        val delegate = messageDialogDelegate
        activity?.let {
            if (delegate != null && isAdded) {
                if (!delegate.isShowing() && !it.isFinishing) {
                    delegate.showMessage(message)
                }
            }
        }
    }

    override fun hideLoading() {
        binding.isLoading = false
    }

    override fun showLoading() {
        binding.isLoading = true
    }

    ////////////////////////////////////////////////////////////// open functions

    override fun showDestination(title: String, subtitle: String, arrival: String, duration: String, dist: String, unit: String) {
        // Setting the binding flag shows the destination panel; onBackClick and
        // routeNavToDestTouch reset it.
        binding.isShowingDest = true
        // The go button is focused 250 ms later, after data binding has applied the panel's new
        // visibility on a later frame, since a hidden view cannot take focus.
        binding.tvGo.postDelayed(GoButtonFocusRunnable(this), 250)
        binding.tvDestTitle.text = title
        binding.tvDestSubtitle.text = subtitle
        binding.tvDestArrival.text = arrival
        binding.tvDestTime.text = duration
        binding.tvDestDist.text = dist
        binding.tvDestDistLabel.text = unit
    }

    /**
     * May be called off the main thread, so only the bitmap swap happens under the lock and all
     * view work is left to the frame task posted on the main looper.
     */
    override fun updateMapImage(bmp: Bitmap) {
        synchronized(bmpLock) {
            // A bitmap that arrived but was never shown is recycled here, since the frame task
            // will only ever show the newest one.
            newMapBitmap?.recycle()
            newMapBitmap = bmp
        }
        if (mapImageHandler == null) {
            mapImageHandler = Handler(Looper.getMainLooper())
            val getMapImageTask = MapSnapshotRunnable(this)
            // Shows the latest bitmap, then requests the next snapshot after a frame delay
            setMapImageTask = MapImageRunnable(this, getMapImageTask)
        }
        // Removing before posting keeps one queued copy, so several bitmaps arriving within one
        // frame lead to a single swap.
        setMapImageTask?.let {
            mapImageHandler?.removeCallbacks(it)
            mapImageHandler?.post(it)
        }
    }

    override fun setTripInfo(arrival: String, duration: String, dist: String) {
        Timber.d("set trip info ($duration, $dist, $arrival)")
        binding.tvArrival.text = arrival
        binding.tvTime.text = duration
        binding.tvDist.text = dist
    }

    override fun setManeuverInfo(maneuvers: Expected<ManeuverError, MutableList<Maneuver>>) {
        // Expected.fold calls exactly one side: the error handler when the result holds a
        // ManeuverError, otherwise the transformer that passes the list to showManeuver.
        maneuvers.fold<Any>(typed(ManeuverErrorHandler()), typed(ManeuverListTransformer(this)))
    }

    /**
     * Expects a non-empty list; only the first maneuver is shown, with its primary and, when
     * present, secondary instruction.
     */
    private fun showManeuver(maneuversList: List<Maneuver>) {
        val maneuver = maneuversList[0]
        binding.maneuverIconPrimary.renderPrimaryTurnIcon(maneuver.primary)
        // A null remaining distance leaves the previous distance text in place instead of clearing
        // it.
        maneuver.stepDistance.distanceRemaining?.toDouble()?.let {
            val formatted = maneuver.stepDistance.distanceFormatter.formatDistance(it)
            binding.tvManeuverDist.text = formatted.toString()
        }
        binding.tvInstructionPrimary.text = maneuver.primary.text
        // hasSecondary drives visibility of the secondary row; it is reset whenever a maneuver
        // lacks a secondary instruction, so stale text stays hidden.
        if (maneuver.secondary != null) {
            binding.maneuverIconSecondary.renderSubTurnIcon(maneuver.sub)
            binding.tvInstructionSecondary.text = maneuver.secondary?.text
            binding.hasSecondary = true
        } else {
            binding.hasSecondary = false
        }
    }

    override fun setRideStats(rideStats: RideStats) {
    }

    override fun setSpeedLimit(speedLimit: Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue>) {
        // Error results are ignored, so both speed limit views keep showing the last valid value.
        if (speedLimit.isValue) {
            binding.speedLimitView.render(speedLimit)
            binding.speedLimitView2.render(speedLimit)
        }
    }

    override fun setStreetName(road: Road) {
        // The street label is hidden while navigating and whenever the road has no component or
        // its first component has empty text.
        if (presenter.navMode || road.components.isEmpty() || road.components.first().text.isEmpty()) {
            binding.tvStreetName.visibility = View.GONE
        } else {
            binding.tvStreetName.text = road.components.first().text
            // Visibility is only set when it changes, avoiding a layout request on every road
            // update.
            if (binding.tvStreetName.visibility != View.VISIBLE) {
                binding.tvStreetName.visibility = View.VISIBLE
            }
        }
    }

    override fun setTrackingMode(trackingMode: Int) {
        if (activity == null)
            return

        // Mode 0 shows the center icon, 1 the free icon and 2 the follow icon; any other value
        // leaves the current icon.
        when (trackingMode) {
            1 -> binding.ivCenter.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.icon_map_free
                )
            )
            0 -> binding.ivCenter.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.icon_map_center
                )
            )
            2 -> binding.ivCenter.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.icon_map_follow
                )
            )
        }
    }

    override fun setSatelliteEnabled(isEnabled: Boolean) {
        presenter.setSatelliteEnabled(isEnabled)
    }

    override fun setRadarEnabled(isEnabled: Boolean) {
        presenter.setRadarEnabled(isEnabled)
    }

    /**
     * Trip fields read "--" until the first setTripInfo call after navigation starts.
     */
    override fun showNav() {
        binding.isNavDone = false
        binding.showNav = true
        binding.hasSecondary = false
        binding.tvArrival.text = "--"
        binding.tvTime.text = "--"
        binding.tvDist.text = "--"
        // Directional focus is rewired so moving left from center reaches end navigation and right
        // from zoom out reaches mute, the buttons visible in navigation; hideNav restores the
        // search and settings links.
        binding.ivCenter.nextFocusLeftId = R.id.tv_end_nav
        binding.ivZoomOut.nextFocusRightId = R.id.tv_mute
        // Focus moves to mute after 250 ms, once the navigation views shown by binding are visible
        // and focusable.
        binding.tvMute.postDelayed(ShowNavFocusRunnable(this), 250)
        binding.tvDistLabel.text = binding.tvDistLabel.text.toString().lowercase(Locale.getDefault())
    }

    override fun hideNav() {
        binding.showNav = false
        binding.ivCenter.nextFocusLeftId = R.id.iv_settings
        binding.ivZoomOut.nextFocusRightId = R.id.iv_search
        binding.ivSearch.postDelayed(HideNavFocusRunnable(this), 250)
    }

    override fun showSkip() {
        binding.canSkip = true
    }

    override fun hideSkip() {
        // Focus is moved away first, since hiding a focused skip button would otherwise leave
        // focus on a hidden view.
        if (binding.ivSkip.hasFocus()) {
            binding.tvMute.requestFocus()
        }
        binding.canSkip = false
    }

    override fun navIsDone() {
        binding.isNavDone = true
    }

    ////////////////////////////////////////////////////////////// open listener functions

    override fun onBackClick() {
        // More than two back stack entries are treated as a sub-view being open, which the base
        // class closes.
        if (parentFragmentManager.backStackEntryCount > 2) {
            super.onBackClick()
        } else {
            // With the destination panel open, back cancels the pending destination instead of
            // leaving; otherwise it closes the whole task through finishAffinity.
            if (binding.isShowingDest) {
                presenter.cancelNavToDest()
                binding.isShowingDest = false
                // Focus returns to search 250 ms later, after the panel is hidden by binding.
                binding.ivSearch.postDelayed(BackClickFocusRunnable(this), 250)
            } else {
                activity?.finishAffinity()
            }
        }
    }

    override fun onFollowRide(remoteRideId: Long, lastTimeUpdate: Long) {
        onCloseSubView()
        presenter.followRide(remoteRideId, lastTimeUpdate)
    }

    override fun onNavRide(remoteRideId: Long, lastTimeUpdate: Long) {
        onCloseSubView()
        // The route drawn for a followed ride is cleared before navigating a ride, but
        // onFollowRide keeps any previous route.
        clearFollowRoute()
        presenter.navRide(remoteRideId, lastTimeUpdate)
    }

    override fun onNavToDestination(destination: CarmenFeature) {
        onCloseSubView()
        clearFollowRoute()
        presenter.onNavToDestination(destination)
    }

    /**
     * Removes the sub-view found by the tag openSubView uses and pops its back stack entry;
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    override fun onCloseSubView() {
        val fragment = parentFragmentManager.findFragmentByTag("Connected_SUB_TAG")
        fragment?.let {
            parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            parentFragmentManager.popBackStack()
        }
        // The container is hidden and focus returned to search even when no sub-view was found.
        binding.fragment.visibility = View.GONE
        binding.ivSearch.requestFocus()
    }

    fun clearFollowRoute() {
        presenter.clearRouteMap()
    }

    fun handleDeeplink() {
        try {
            // Returns quietly until the presenter is fully initialized; onViewCreated calls this
            // again from the initMap callback once the map is ready.
            if (!presenter.isFullyInitialized) {
                return
            }
            ViewUtils.doIfActivityAvailable(activity as MainConnectedActivity?) {
                // The location form is checked first, so an intent carrying both a location and an
                // address fields goes by the location.
                if (isNavigateToByLocationIntent(it.intent)) {
                    navToLocation(it.intent)
                    // clearDeeplink is only called after a request was started, so an intent
                    // matching neither form is left in place.
                    it.clearDeeplink()
                } else if (isNavigateToByAddressIntent(it.intent)) {
                    navToAddress(it.intent)
                    it.clearDeeplink()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "MySpin deeplink error: ${e.message}")
        }
    }

    companion object {
        /**
         * With 100 ms between the end of one frame task and the next snapshot read, the map
         * refreshes at most about ten times per second.
         */
        private const val MAP_BITMAP_FRAME_DELAY_MSECS = 100L

        /**
         * Argument keys for the bundle built by newInstance and read once by handleStartArguments.
         */
        private const val ARG_RIDE_ID = "connected_track_ride_id"
        private const val ARG_UPDATED_AT = "connected_track_updated_at"
        private const val ARG_MODE = "connected_track_mode"
        private const val ARG_LATITUDE = "connected_track_latitude"
        private const val ARG_LONGITUDE = "connected_track_longitude"
        private const val ARG_START = "connected_track_start"
        /** Modes of newInstance(rideId, ...): navigate the ride, or follow it. */
        const val MODE_NAV_RIDE = 1
        const val MODE_FOLLOW_RIDE = 2

        /**
         * A map that, once ready and when start is true, navigates (MODE_NAV_RIDE) or follows
         * (MODE_FOLLOW_RIDE) the ride with this remote id; updatedAt is the ride's last update in ms.
         */
        @JvmStatic
        fun newInstance(remoteRideId: Long, updatedAt: Long, mode: Int, start: Boolean) = ConnectedTrackFragment().apply {
            // No latitude is stored, so handleStartArguments takes the ride path and dispatches on
            // mode.
            arguments = Bundle().apply {
                putLong(ARG_RIDE_ID, remoteRideId)
                putLong(ARG_UPDATED_AT, updatedAt)
                putInt(ARG_MODE, mode)
                putBoolean(ARG_START, start)
            }
        }

        /**
         * A map that, once ready and when start is true, shows the route to this place, as a
         * destination picked in search does.
         */
        @JvmStatic
        fun newInstance(latLng: LatLng, start: Boolean) = ConnectedTrackFragment().apply {
            // Both coordinates are stored as doubles; the presence of the latitude key is what
            // selects this form when starting.
            arguments = Bundle().apply {
                putDouble(ARG_LATITUDE, latLng.latitude)
                putDouble(ARG_LONGITUDE, latLng.longitude)
                putBoolean(ARG_START, start)
            }
        }

        // Entry points of the touch, focus and runnable helpers of this package set in initUi
        private fun onDown(event: MotionEvent, action: () -> Unit): Boolean {
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after the action.
            if (event.action == MotionEvent.ACTION_DOWN) action()
            return false
        }

        @JvmStatic
        fun routeZoomInTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Zoom acts only with GPS on, then keeps focus on the pressed button so touch and
            // focus styling agree.
            if (f.checkGps()) {
                f.presenter.zoomInClicked()
                f.binding.ivZoomIn.requestFocus()
            }
        }

        @JvmStatic
        fun routeZoomOutTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            if (f.checkGps()) {
                f.presenter.zoomOutClicked()
                f.binding.ivZoomOut.requestFocus()
            }
        }

        @JvmStatic
        fun routeCenterTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            if (f.checkGps()) {
                // Each press moves the presenter to its next tracking mode, which then comes back
                // through setTrackingMode.
                f.presenter.changeTrackingMode()
                f.binding.ivCenter.requestFocus()
            }
        }

        @JvmStatic
        fun routePanStartTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            if (f.checkGps()) {
                f.presenter.starPan()
                // isPanning swaps the map buttons for the pan controls; focus moves to the close
                // button 250 ms later once they are visible.
                f.binding.isPanning = true
                f.binding.ivPanClose.postDelayed(PanCloseFocusRunnable(f), 250)
            }
        }

        @JvmStatic
        fun routePanReleaseTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Pan controls are hidden without a GPS check, and focus goes back to the pan button
            // after the layout updates.
            f.binding.isPanning = false
            f.binding.ivPan.postDelayed(PanFocusRunnable(f), 250)
        }

        @JvmStatic
        fun routePanUpTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            f.presenter.panUp()
            f.binding.ivPanUp.requestFocus()
        }

        @JvmStatic
        fun routePanDownTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            f.presenter.panDown()
            f.binding.ivPanDown.requestFocus()
        }

        @JvmStatic
        fun routePanLeftTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            f.presenter.panLeft()
            f.binding.ivPanLeft.requestFocus()
        }

        @JvmStatic
        fun routePanRightTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            f.presenter.panRight()
            f.binding.ivPanRight.requestFocus()
        }

        @JvmStatic
        fun routeSearchTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Search starts from the current map center, so a panned map searches around the
            // panned position, not the user's location.
            if (f.checkGps() && f.checkOnline()) {
                val location = f.presenter.getMapCenter()
                f.openSubView(ConnectedSearchFragment.newInstance(f, LatLng(location.latitude(), location.longitude())))
            }
        }

        @JvmStatic
        fun routeFavoritesTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Favorites and the menu both need GPS and a connection before their sub-view opens.
            if (f.checkGps() && f.checkOnline()) {
                f.openSubView(ConnectedFavoritesFragment.newInstance(f))
            }
        }

        @JvmStatic
        fun routeMenuTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            if (f.checkGps() && f.checkOnline()) {
                f.openSubView(BralaFenFragment.newInstance(f))
            }
        }

        @JvmStatic
        fun routeMuteTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Toggles the presenter's mute state and updates the label to the action the next
            // press will take.
            val newMute = !f.presenter.isMuted()
            f.presenter.setMuted(newMute)
            f.binding.tvMute.setText(if (newMute) R.string.unmute else R.string.mute)
            f.binding.tvMute.requestFocus()
        }

        @JvmStatic
        fun routeEndNavTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Ends navigation and keeps focus on the end button; hiding the navigation views is
            // left to hideNav.
            f.presenter.stopNavigation()
            f.binding.tvEndNav.requestFocus()
        }

        @JvmStatic
        fun routeSkipTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Asks the presenter to skip; the skip button's visibility is driven by showSkip and
            // hideSkip.
            f.presenter.skip()
            f.binding.ivSkip.requestFocus()
        }

        @JvmStatic
        fun routeBackTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            f.onBackClick()
        }

        @JvmStatic
        fun routeNavToDestTouch(f: ConnectedTrackFragment, view: View, event: MotionEvent) = onDown(event) {
            // Hides the destination panel before starting navigation, so back no longer cancels
            // that destination.
            f.binding.isShowingDest = false
            f.presenter.navToDest()
        }

        // Focus: top buttons (search, favorites, settings, skip), map buttons, text buttons
        @JvmStatic fun routeSearchFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeFavoritesFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeSettingsFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeSkipFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanStartFocus(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeMapButtonFocus(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeZoomInFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeZoomOutFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanCloseFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanUpFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanDownFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanLeftFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routePanRightFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onMapButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeMuteFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopTextButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeEndNavFocusChange(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopTextButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeRoundButtonFocus(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onTopRoundButtonFocusChange(view, hasFocus)
        @JvmStatic fun routeGoButtonFocus(f: ConnectedTrackFragment, view: View, hasFocus: Boolean) = f.onGoButtonFocusChange(view, hasFocus)

        // Delayed focus moves and checks
        @JvmStatic fun routeInitialCheck(f: ConnectedTrackFragment) {
            // Both checks run even when GPS is off, so both messages can be requested back to
            // back.
            f.checkGps()
            f.checkOnline()
        }
        /**
         * These focus moves run after a short delay, once data binding has made the target view
         * visible.
         */
        @JvmStatic fun routePanCloseFocus(f: ConnectedTrackFragment) { f.binding.ivPanClose.requestFocus() }
        @JvmStatic fun routePanFocusRestore(f: ConnectedTrackFragment) { f.binding.ivPan.requestFocus() }
        @JvmStatic fun routeGoButtonFocusTask(f: ConnectedTrackFragment) { f.binding.tvGo.requestFocus() }
        @JvmStatic fun routeShowNavFocus(f: ConnectedTrackFragment) { f.binding.tvMute.requestFocus() }
        @JvmStatic fun routeHideNavFocus(f: ConnectedTrackFragment) { f.binding.ivSearch.requestFocus() }
        @JvmStatic fun routeBackClick(f: ConnectedTrackFragment) { f.binding.ivSearch.requestFocus() }
        /**
         * Each run reads mapSnapshot again; the bitmap that results reaches updateMapImage, which
         * schedules the next frame task.
         */
        @JvmStatic fun routeMapSnapshot(f: ConnectedTrackFragment) { f.presenter.mapSnapshot }

        /**
         * Shows the latest bitmap, then requests the next snapshot (getMapImageTask) after a
         * frame delay.
         */
        @JvmStatic
        fun routeMapImageTask(f: ConnectedTrackFragment, getMapImageTask: Runnable) {
            // Before the map is ready the swap is skipped, but the next snapshot is still
            // scheduled so the loop keeps running.
            if (f.presenter.isFullyInitialized) {
                synchronized(f.bmpLock) {
                    f.binding.ivMap.setImageBitmap(f.newMapBitmap)
                    f.lastMapBitmap?.let {
                        if (!it.isRecycled) {
                            // The bitmap leaving the screen is recycled only once the new one is
                            // already set on ivMap.
                            f.lastMapBitmap?.recycle()
                        }
                    }
                    f.lastMapBitmap = f.newMapBitmap
                    // Clearing newMapBitmap hands the shown bitmap over to lastMapBitmap, so
                    // updateMapImage will not recycle a bitmap that is on screen.
                    f.newMapBitmap = null
                }
            }
            // The removal keeps a single pending snapshot read even if this task ran twice in one
            // frame.
            f.mapImageHandler?.removeCallbacks(getMapImageTask)
            f.mapImageHandler?.postDelayed(getMapImageTask, MAP_BITMAP_FRAME_DELAY_MSECS)
        }

        // Sides of the maneuver result (Expected.fold)
        @JvmStatic
        fun routeManeuverError(error: ManeuverError): Any {
            // Maneuver errors are only logged; the maneuver views keep their last content.
            Timber.d(error.errorMessage)
            // Both sides return Unit because fold needs one common result type, here Any.
            return Unit
        }

        @JvmStatic
        fun routeManeuverList(f: ConnectedTrackFragment, maneuvers: List<Maneuver>): Any {
            f.showManeuver(maneuvers)
            return Unit
        }
    }
}
