/*
 * Shows the details of one community event. The event id comes from the launch intent, and
 * initView rebuilds the screen each time EventViewModel emits a new event value. User actions such
 * as join, leave, share, report, edit, duplicate, cancel and directions reach private methods
 * through static companion handlers that take the activity as a parameter. Most of these forward
 * work to the view model, whose LiveData results then update the screen. Featured rides appear in
 * a horizontal snapping list whose callbacks this class implements. Two child fragments can open
 * over the screen, tracked by isChildFragmentShowing until a delayed reset after removal.
 */
package com.cyvono.rever.ui.event

import android.content.Context
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.CommunityFeaturedRideAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.databinding.ActivityEventBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.ui.ride_it.RideItActivity
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ShareUtils
import com.cyvono.rever.utils.setLayoutHeight
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Implements the featured-ride adapter's listener, so the adapter's onOffline, onFavorite,
 * onShare, onRideItNow and onSelect callbacks land in this activity.
 */
class EventActivity : ReverActivity(), CommunityFeaturedRideAdapter.FeaturedCommunityRideListener {
    private lateinit var binding: ActivityEventBinding
    private lateinit var viewModel: EventViewModel
    /**
     * Set in initView, together with shareRideManager, so onShare and onShareImageSelected need
     * the first event to have arrived.
     */
    private lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew
    private lateinit var shareRideManager: ShareRideManager
    /**
     * This and ridesFragment are non-null only while their child fragment is shown. onBackPressed
     * checks ridesFragment first.
     */
    private var manageRidesFragment: EventManageRidesFragment? = null
    private var ridesFragment: EventFeaturedRidesFragment? = null
    /**
     * Formats the start time as short weekday, short month, two-digit day, 12-hour time with AM/PM
     * marker and zone name, in the default locale.
     */
    private val dtFormatter = DateTimeFormatter.ofPattern("E, MMM dd, hh:mm a z")
    private var ridesAdapter: CommunityFeaturedRideAdapter? = null
    /**
     * Built in initView. The menu handlers and the isParticipating observer use it, so they must
     * not run before the first event arrives.
     */
    private lateinit var optionsMenu: PopupMenu
    private var ridesPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Set by the scroll listener near the end of the list and cleared in showFeaturedRides.
     */
    private var isLoading = false
    /**
     * initView runs on every event emission. This flag keeps the view-model observers from being
     * registered again each time, which would make every callback fire several times.
     */
    private var viewModelObserversAdded = false
    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val getEventEditResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventActivityEditResultCallback(this) as ActivityResultCallback<ActivityResult>)
    private val getEventDuplicateResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventActivityDuplicateResultCallback(this) as ActivityResultCallback<ActivityResult>)
    /**
     * Sizes the participants container to fill the scroll view below the participants heading. For
     * example, a 1200 px scroll view and a 100 px heading give 1100 px. Measured heights exist
     * only after layout, which is why this runs as a global-layout listener.
     */
    private val onLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollViewHeight = binding.scrollview.measuredHeight
                val tvHostedHeight = binding.tvParticipants.measuredHeight
                val fragmentHeight: Float = (scrollViewHeight - tvHostedHeight).toFloat()
                binding.fragmentParticipants.setLayoutHeight(fragmentHeight)
                // Removes itself after one pass so later layouts don't resize again. initView adds
                // it back on every event.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    private val ridesScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Looks five items ahead. With the last visible item at 3 and 8 items, 3 + 5 = 8 ≥
                // 8, so the flag is set. NO_POSITION, returned when there is no helper or nothing
                // is visible, skips the check.
                var lastVisibleItemPosition: Int = ridesPositionHelper?.findLastVisibleItemPosition()
                    ?: RecyclerView.NO_POSITION
                val rideAdapter = ridesAdapter
                if (rideAdapter != null && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    lastVisibleItemPosition += 5
                    // The isLoading test sets the flag only once until showFeaturedRides clears
                    // it.
                    if (lastVisibleItemPosition >= rideAdapter.itemCount && !isLoading) {
                        isLoading = true
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[EventViewModel::class.java]
        setContentView(binding.root)
        // The screen starts as empty and loading until initView receives the first event.
        binding.isEmptyList = true
        binding.isLoading = true
        // An absent extra leaves -1; the single-argument newIntent never puts it.
        viewModel.communityId = intent.getLongExtra(COMMUNITY_ID_EXTRA, -1)
        val eventId = intent.getLongExtra(EVENT_ID_EXTRA, -1)
        // Without an event id there is nothing to load, so the screen closes at once.
        if (eventId == -1L) {
            Timber.e("Event Id missing")
            finish()
        } else {
            val eventLiveData = viewModel.getEvent(eventId)
            // The observer is bound to this activity's lifecycle, and each new event value
            // rebuilds the views.
            eventLiveData.observe(this) { event: Event -> initView(event) }
        }
    }

    private fun initView(event: Event) {
        Timber.d("initView with event")
        binding.isAdmin = viewModel.hasAdminPermissions()
        binding.isHosting = viewModel.isEventHost()
        // The host is marked as joined locally, so the branch further down hides the join button
        // for hosts.
        if (viewModel.isEventHost()) {
            event.isJoined = true
        }
        binding.tvTitle.text = event.title
        ImageLoader.loadImageBannerEvent(this, binding.ivBanner, event.bannerUrl)
        // The description is HTML; legacy mode separates block elements with blank lines.
        binding.tvDescription.text = HtmlCompat.fromHtml(event.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Converts the start instant to the device's zone before formatting.
        binding.tvStartDate.text =
            event.startAt
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .format(dtFormatter)
        // The location row and directions button are set up only when coordinates exist. A blank
        // place name falls back to latitude and longitude formatted through a string resource.
        val geoLocation = event.geoLocation
        if (geoLocation != null) {
            binding.hasLocation = true
            if (!event.location.isNullOrBlank()) {
                binding.tvLocation.text = event.location
            } else {
                binding.tvLocation.text =
                    String.format(
                        getString(R.string.strings_with_comma),
                        geoLocation.lat,
                        geoLocation.lon,
                    )
            }
            binding.ivLocate.setOnClickListener(EventActivityDirectionsClickListener(this))
        }
        // layout is null until the text view has been laid out. When it exists, "more" shows only
        // if the last line is ellipsized, meaning the description is cut off.
        val layout = binding.tvDescription.layout
        if (layout != null) {
            if (layout.lineCount > 0) {
                if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    binding.buttonMore.visibility = View.VISIBLE
                } else {
                    binding.buttonMore.visibility = View.GONE
                }
            }
        }
        binding.isLoading = false

        // Init sharing options
        shareRideManager = ShareRideManager(this)
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(EventActivityShareRideListener(this))

        // Setup menu
        val popupMenu = PopupMenu(this, binding.ivOptions)
        // Forces icons to show, which popup menus hide by default.
        popupMenu.setForceShowIcon(true)
        popupMenu.menuInflater.inflate(R.menu.menu_event, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(EventActivityMenuItemClickListener(this))
        optionsMenu = popupMenu
        // Admins see edit, duplicate and cancel, and others see report. Leave stays hidden until
        // the joined branch below or the isParticipating observer shows it.
        popupMenu.menu.findItem(R.id.menu_item_edit_event).setVisible(binding.isAdmin)
        popupMenu.menu.findItem(R.id.menu_item_duplicate_event).setVisible(binding.isAdmin)
        popupMenu.menu.findItem(R.id.menu_item_cancel_event).setVisible(binding.isAdmin)
        popupMenu.menu.findItem(R.id.menu_item_report).setVisible(!binding.isAdmin)
        popupMenu.menu.findItem(R.id.menu_item_leave_event).setVisible(false)
        // replace, rather than add, keeps a single participants fragment across repeated initView
        // calls.
        val fragment = EventParticipantsFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(binding.fragmentParticipants.id, fragment)
            .commit()

        if (!viewModelObserversAdded) {
            viewModelObserversAdded = true
            // Updates the changed row's favorite state; does nothing while no adapter exists.
            viewModel.favoriteRide.observe(this) { ride: RemoteRide? ->
                ridesAdapter?.refreshItem(
                    ride,
                )
            }
            viewModel.offlineRide.observe(this) { showMessage("Ride downloaded") }
            // RideItActivity takes the ride id as a Long, hence the conversion.
            viewModel.rideNow.observe(this) { ride -> startActivity(RideItActivity.newIntent(this, ride.id.toLong())) }
            viewModel.isParticipating.observe(this) { isJoined: Boolean ->
                if (isJoined) {
                    // Hosts never see leave, even while participating.
                    optionsMenu.menu.findItem(R.id.menu_item_leave_event).setVisible(!binding.isHosting)
                    binding.buttonJoin.visibility = View.GONE
                    AnswersManager.logCommunityEventJoin()
                } else {
                    binding.buttonJoin.visibility = View.VISIBLE
                    optionsMenu.menu.findItem(R.id.menu_item_leave_event).setVisible(false)
                }
            }
            viewModel.errorMessage.observe(this) { message: String? -> showMessage(message) }
            // Hands the caller delete=true and the canceled id, then closes the screen.
            viewModel.eventCanceled.observe(this) { eventId: Long ->
                AnswersManager.logCommunityEventCancel()
                val intent = Intent()
                intent.putExtra("delete", true)
                intent.putExtra("eventId", eventId)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Each listener object is given this activity.
        binding.ivBack.setOnClickListener(EventActivityBackClickListener(this))
        binding.buttonMore.setOnClickListener(EventActivityExpandClickListener(this))
        binding.ivShare.setOnClickListener(EventActivityShareClickListener(this))
        binding.ivOptions.setOnClickListener(EventActivityOptionsMenuClickListener(this))
        binding.ivCloseBanner.setOnClickListener(EventActivityHostBannerCloseListener(this))
        binding.buttonJoin.setOnClickListener(EventActivityJoinClickListener(this))
        binding.buttonAddFeaturedRide.setOnClickListener(EventActivityManageRidesClickListener(this))
        // An event whose end time, in the device's zone, is already past hides join, leave, edit
        // and cancel. Duplicate and report keep the visibility set above. Otherwise the joined
        // state decides between the join button and the leave item.
        if (LocalDateTime
                .ofInstant(event.endAt.toInstant(), ZoneId.systemDefault())
                .isBefore(LocalDateTime.now())
        ) {
            binding.buttonJoin.visibility = View.GONE
            optionsMenu.menu.findItem(R.id.menu_item_leave_event).isVisible = false
            optionsMenu.menu.findItem(R.id.menu_item_edit_event).isVisible = false
            optionsMenu.menu.findItem(R.id.menu_item_cancel_event).isVisible = false
        } else if (event.isJoined) {
            optionsMenu.menu.findItem(R.id.menu_item_leave_event).setVisible(!binding.isHosting)
            binding.buttonJoin.visibility = View.GONE
        } else {
            binding.buttonJoin.visibility = View.VISIBLE
            optionsMenu.menu.findItem(R.id.menu_item_leave_event).setVisible(false)
        }
        showFeaturedRides(event.rides)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)
    }

    private fun onExpandCollapseDescription() {
        // Any maxLines other than 3 collapses to 3, so the expanded Int.MAX_VALUE goes back to
        // three lines.
        if (binding.tvDescription.maxLines == 3) {
            binding.tvDescription.maxLines = Int.MAX_VALUE
        } else {
            binding.tvDescription.maxLines = 3
        }
    }

    override fun onBackPressed() {
        // While a child fragment is flagged as showing, back removes that fragment instead of
        // closing the screen. Clearing the reference lets the next press reach the other fragment,
        // or finish once the flag resets.
        if (binding.isChildFragmentShowing) {
            if (ridesFragment != null) {
                removeChildFragment(ridesFragment as EventFeaturedRidesFragment)
                ridesFragment = null
            } else if (manageRidesFragment != null) {
                removeChildFragment(manageRidesFragment as EventManageRidesFragment)
                manageRidesFragment = null
            }
        } else {
            // RESULT_OK with an empty intent tells the caller to refresh. Otherwise any result set
            // earlier, such as by onEditResult, is kept.
            if (viewModel.updated) {
                setResult(RESULT_OK, Intent())
            }
            finish()
        }
    }

    private fun onGetDirections() {
        // Does nothing until the event has coordinates. The confirmation listener receives them.
        val location = viewModel.event.value?.geoLocation ?: return
        ReverDialog.showConfirmationDialog(
            this,
            getString(R.string.navigate_to_location_msg),
            "",
            EventActivityGeoLocationClickListener(this, location),
        )
    }

    /**
     * Removes with a close transition. The runnable runs once the transaction commits.
     */
    private fun removeChildFragment(fragment: ReverFragment) {
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .runOnCommit(EventActivityChildFragmentRemovedRunnable(this)).commit()
    }

    /**
     * The first non-empty list builds the adapter and wires the RecyclerView. An empty first list
     * only flags emptiness and leaves the adapter null, so a later non-empty list can still build
     * it. Once an adapter exists, later lists just replace its items without touching isEmptyList.
     */
    private fun showFeaturedRides(rides: List<RemoteRide>) {
        Timber.d("showFeaturedRides")
        isLoading = false
        if (ridesAdapter == null) {
            if (rides.isEmpty()) {
                binding.isEmptyList = true
            } else {
                binding.isEmptyList = false
                ridesAdapter = CommunityFeaturedRideAdapter(rides.toMutableList(), this)
                binding.rvEventRides.addOnScrollListener(ridesScrollListener)
                binding.rvEventRides.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                binding.rvEventRides.adapter = ridesAdapter
                ridesPositionHelper = RecyclerViewPositionHelper(binding.rvEventRides)
                val snapHelper = PagerSnapHelper()
                // Snapping makes the horizontal list settle on one ride per swipe.
                snapHelper.attachToRecyclerView(binding.rvEventRides)
                binding.tvViewAllFeaturedRides.setOnClickListener(EventActivityRidesClickListener(this))
            }
        } else {
            ridesAdapter?.setItems(rides)
        }
        showEndOfFeaturedList()
    }

    /**
     * Hides the adapter's loading footer and detaches the scroll listener; returns early when
     * there is no adapter.
     */
    private fun showEndOfFeaturedList() {
        val rideAdapter = ridesAdapter ?: return
        rideAdapter.hideLoadingFooter()
        binding.rvEventRides.removeOnScrollListener(ridesScrollListener)
    }

    /**
     * The flag is set first so that back presses route to fragment removal. The fragment goes over
     * fragment_container and onto the back stack.
     */
    private fun showManagedRidesFragment() {
        binding.isChildFragmentShowing = true
        val evh = EventManageRidesFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, evh)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(evh.tag)
            .commit()
        manageRidesFragment = evh
    }

    /**
     * Same pattern as showManagedRidesFragment, for the full featured-rides list.
     */
    private fun showRidesFragment() {
        binding.isChildFragmentShowing = true
        val evh = EventFeaturedRidesFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, evh)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(evh.tag)
            .commit()
        ridesFragment = evh
    }

    override fun onOffline(
        position: Int,
        remoteRide: RemoteRide,
    ) {
        // The view model's offlineRide LiveData then triggers the "Ride downloaded" message.
        viewModel.toggleOfflineRide(remoteRide.remoteId)
    }

    override fun onFavorite(
        position: Int,
        remoteRide: RemoteRide,
    ) {
        // Picks unfavorite or favorite from the ride's current flag. The favoriteRide LiveData
        // then refreshes the row.
        val isFavorite = remoteRide.isFavorited
        if (isFavorite) {
            viewModel.unFavoriteRide(remoteRide.remoteId)
        } else {
            viewModel.favoriteRide(remoteRide.remoteId)
        }
    }

    override fun onShare(
        position: Int,
        remoteRide: RemoteRide,
    ) {
        // Skips the call if the dialog instance is already attached, because the fragment manager
        // rejects adding the same fragment twice.
        if (supportFragmentManager.fragments
                .contains(chooseShareRideImageDialog)
        ) {
            return
        }
        // The last argument is true when the ride's rider is the signed-in account.
        val rideModel =
            SharedRideModel(
                remoteRide.speed,
                remoteRide.time,
                remoteRide.distance,
                remoteRide.mapImageUrl,
                remoteRide.screenshotUrl,
                null,
                remoteRide.remoteId,
                remoteRide.title,
                remoteRide.description,
                remoteRide.durationInSeconds,
                remoteRide.riderId.toLong() == ReverApp.getInstance().accountManager.myId,
            )
        chooseShareRideImageDialog.setRide(rideModel)
        chooseShareRideImageDialog.show(
            supportFragmentManager,
            "",
        )
    }

    override fun onRideItNow(
        position: Int,
        remoteRide: RemoteRide,
    ) {
        viewModel.rideItNow(remoteRide)
    }

    override fun onSelect(
        position: Int,
        remoteRide: RemoteRide,
    ) {
        // A failure to build or start the details intent is only logged.
        try {
            val intent = RideDetailsActivity.newIntent(this, remoteRide.remoteId)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun showShareSheet() {
        // Needs a loaded event. Shares plain text, a title and an event link through the system
        // chooser, which is given no title.
        val event = viewModel.event.value ?: return
        val sendIntent =
            Intent().apply {
                type = "text/plain"
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TITLE, "Attend the " + event.title + " Event!")
                putExtra(
                    Intent.EXTRA_TEXT,
                    ShareUtils.getEventShareLink(this@EventActivity, event),
                )
            }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun cancelEvent() {
        // Non-admins return silently. Admins must confirm before the cancel reaches the view
        // model.
        if (!viewModel.hasAdminPermissions()) return
        ReverDialog.showConfirmationDialog(
            this,
            "Cancel Event",
            "Are you sure you want to cancel this event?",
            EventActivityCancelConfirmedListener(this),
        )
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to email apps. The resolveActivity
     * check skips the send when none is installed, and any exception is logged rather than shown.
     */
    private fun composeEmail() {
        try {
            val event = viewModel.event.value as? Event ?: return
            val userId = ReverApp.getInstance().accountManager.myId
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("reports@company.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Community Event Report")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "User (" + userId + ") has reported objectionable content in Event (" +
                    event.eventId + ")",
            )
            if (intent.resolveActivity(ReverApp.getInstance().packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.w(e, "Exception while trying to send community event report email")
        }
    }

    companion object {
        @JvmStatic
        fun onDirectionsClick(activity: EventActivity, view: View) {
            activity.onGetDirections()
        }

        @JvmStatic
        fun onShareImageSelected(activity: EventActivity, selectedImage: String?, ride: SharedRideModel?, param: ShareImageParam?) {
            if (ride != null) {
                activity.viewModel.shareRideImageSelected(
                    ride,
                    activity.shareRideManager,
                    selectedImage,
                    param,
                )
            }
            activity.chooseShareRideImageDialog.dismiss()
        }

        @JvmStatic
        fun onOptionsMenuItemClick(activity: EventActivity, item: MenuItem): Boolean {
            val itemId = item.itemId
            if (itemId == R.id.menu_item_report) {
                activity.composeEmail()
            } else if (itemId == R.id.menu_item_edit_event) {
                val eventForModification =
                    activity.viewModel.event.value ?: return true
                activity.getEventEditResult.launch(
                    CreateEventActivity.editIntent(
                        activity,
                        activity.viewModel.communityId,
                        eventForModification,
                    ),
                )
            } else if (itemId == R.id.menu_item_duplicate_event) {
                val eventForModification =
                    activity.viewModel.event.value ?: return true
                activity.getEventDuplicateResult.launch(
                    CreateEventActivity.duplicateIntent(
                        activity,
                        activity.viewModel.communityId,
                        eventForModification,
                    ),
                )
            } else if (itemId == R.id.menu_item_cancel_event) {
                activity.cancelEvent()
            } else if (itemId == R.id.menu_item_leave_event) {
                activity.viewModel.leaveEvent()
            } else {
                return false
            }
            return true
        }

        @JvmStatic
        fun handleBackClick(activity: EventActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onExpandClick(activity: EventActivity, view: View) {
            activity.onExpandCollapseDescription()
        }

        @JvmStatic
        fun onShareClick(activity: EventActivity, view: View) {
            activity.showShareSheet()
        }

        @JvmStatic
        fun showOptionsMenu(activity: EventActivity, view: View) {
            activity.optionsMenu.show()
        }

        @JvmStatic
        fun onHostBannerClose(activity: EventActivity, view: View) {
            // Hides both the close button itself and the banner text.
            view.visibility = View.GONE
            activity.binding.tvHostBanner.visibility = View.GONE
        }

        @JvmStatic
        fun joinEventClick(activity: EventActivity, view: View) {
            activity.viewModel.joinEvent()
        }

        @JvmStatic
        fun openManageRides(activity: EventActivity, view: View) {
            activity.showManagedRidesFragment()
        }

        @JvmStatic
        fun openRidesFragment(activity: EventActivity, view: View) {
            activity.showRidesFragment()
        }

        @JvmStatic
        fun onNavigateConfirmed(activity: EventActivity, location: Event.GeoLocation, dialog: DialogInterface, which: Int) {
            // Closes this task's activities with finishAffinity, then starts MainActivity with an
            // action built from the package name and the coordinates as extras.
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.action = "${activity.packageName}.actionSwitchToTrack"
            intent.putExtra("startPoiNavLat", location.lat)
            intent.putExtra("startPoiNavLng", location.lon)
            activity.finishAffinity()
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onCancelEventConfirmed(activity: EventActivity, dialog: DialogInterface, which: Int) {
            activity.viewModel.cancelEvent()
        }

        @JvmStatic
        fun onEditResult(activity: EventActivity, result: ActivityResult) {
            // Only successful edits refresh the event and pass RESULT_OK up, with no data intent.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.viewModel.refreshEvent()
                activity.setResult(Activity.RESULT_OK)
            }
        }

        @JvmStatic
        fun onDuplicateResult(activity: EventActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Acts only when the result carries an eventId, so the default 0 is never used.
                // Requests the new copy from the view model by that id.
                result.data?.takeIf { it.hasExtra("eventId") }?.let {
                    val eventId = it.getLongExtra("eventId", 0)
                    activity.viewModel.getEvent(eventId)
                    activity.setResult(Activity.RESULT_OK)
                }
            }
        }

        @JvmStatic
        fun onChildFragmentRemoved(activity: EventActivity) {
            // The flag stays true for 300 ms after removal commits. Back presses in that window
            // take the child-fragment branch with both references null, so they do nothing.
            activity.binding.fragmentContainer.postDelayed(EventActivityHideChildFragmentRunnable(activity), 300)
        }

        @JvmStatic
        fun hideChildFragmentFlag(activity: EventActivity) {
            activity.binding.isChildFragmentShowing = false
        }

        /**
         * Both keys are read in onCreate; both use -1 when missing.
         */
        const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"
        const val COMMUNITY_ID_EXTRA = "COMMUNITY_ID_EXTRA"

        /**
         * Without a community id, the activity's view model gets -1.
         */
        fun newIntent(
            context: Context?,
            eventId: Long,
        ): Intent = Intent(context, EventActivity::class.java).putExtra(EVENT_ID_EXTRA, eventId)

        fun newIntent(
            context: Context?,
            eventId: Long,
            communityId: Long,
        ): Intent =
            Intent(context, EventActivity::class.java)
                .putExtra(EVENT_ID_EXTRA, eventId)
                .putExtra(COMMUNITY_ID_EXTRA, communityId)
    }
}
