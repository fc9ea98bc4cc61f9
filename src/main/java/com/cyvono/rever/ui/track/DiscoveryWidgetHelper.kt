/*
 * Drives the Discover overlay on the track screen: a floating button, a main panel of three parent
 * categories, a submenu of groups, and two bottom sheets for route details and group info. The
 * main panel and submenu are shown or hidden through binding flags, with container transforms
 * built once in init. Selection changes from the group adapter update the main-menu highlights and
 * go out through the three public callbacks. The detail sheet is filled by showDiscoverDetails,
 * and card taps come back through DiscoveryDetailsListener. Both orientation changes and enable()
 * go through refresh(), which re-anchors the panels and hides everything in landscape.
 */
package com.cyvono.rever.ui.track

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.transition.MaterialContainerTransform
import com.cyvono.rever.ReverApp
import com.cyvono.rever.R
import com.cyvono.rever.adapter.DiscoverDetailsRecyclerAdapter
import com.cyvono.rever.adapter.DiscoverInfoRecyclerAdapter
import com.cyvono.rever.adapter.DiscoverRecyclerAdapter
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.databinding.FragmentTrackBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.OnScrollSnapListener
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

class DiscoveryWidgetHelper
/**
 * Widget Setup
 *
 * @param context   context for views
 * @param binding   view binding
 * @param viewModel view model with logic
 */(
    val context: Context,
    private val binding: FragmentTrackBinding,
    internal val viewModel: TrackViewModel,
    var onDiscoverSelectionChanged: (Set<DiscoveryGroup>) -> Unit = {},
    var onDetailSelectionChanged: (DiscoverPlace) -> Unit = {},
    var onButlerSelectionChanged: (Set<AccountSettings.ButlerOverlay>) -> Unit = {}
) : Animator.AnimatorListener, Transition.TransitionListener {
    private val accountManager: AccountManager = ReverApp.getInstance().accountManager
    // Set only by enable(); while false, opening the main panel shows a network error dialog
    // instead.
    var isEnabled = false
    // Armed by enable() on a first-incredible-ride account and consumed by the next
    // showDiscoverMenu, so the tutorial is requested at most once per arming.
    private var showTutorial = false
    // A 200 ms layout transition reused for in-panel changes; this helper listens to it so
    // isAnimating follows the transition.
    private val panelTransition =
        (AutoTransition()).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addListener(this@DiscoveryWidgetHelper)
        }
    // Loaded on first use and then kept; butlerOverlays is changed in place on this one instance.
    private val accountSettings: AccountSettings by lazy {
        accountManager.getAccountSettings()
    }
    private val discoveryLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val discoveryAdapter = DiscoverRecyclerAdapter(context, viewModel).apply {
        // An empty selection also closes the detail sheet before listeners are told.
        onSelectionChanged = { selectedGroups ->
            Timber.d("Discover Groups Selected: $selectedGroups")
            updateMainMenu(selectedGroups)
            if (EmptyUtils.isSetEmpty(selectedGroups)) {
                hideDiscoverDetails()
            }
            onDiscoverSelectionChanged.invoke(selectedGroups)
        }
        onMenuClick = { updateMenu(it) }
        // Overlay selections are written into the account settings, then passed on.
        onLegacySelectionChanged = { selectedButlerOverlays, selectedDiscoveryGroups ->
            Timber.d("Discover Groups Butler Overlay Selected: $selectedButlerOverlays")
            updateMainMenu(selectedDiscoveryGroups)
            accountSettings.butlerOverlays = selectedButlerOverlays
            onButlerSelectionChanged.invoke(selectedButlerOverlays)
        }
    }
    private val discoveryDetailLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    internal val detailSheetBehavior: BottomSheetBehavior<View> =
        BottomSheetBehavior.from(binding.layoutDiscoverDetailSheet.root)
    private val incredibleRoadsSheetBehavior: BottomSheetBehavior<View> =
        BottomSheetBehavior.from(binding.layoutDiscoverInfoSheet.root)
    // The listener gets this adapter so favorite toggles refresh the same list.
    private val discoveryDetailAdapter: DiscoverDetailsRecyclerAdapter = DiscoverDetailsRecyclerAdapter(context).apply {
        setListener(DiscoveryDetailsListener(this@DiscoveryWidgetHelper, this))
    }
    private val discoverInfoAdapter: DiscoverInfoRecyclerAdapter = DiscoverInfoRecyclerAdapter(context)
    // The first transform is used to open the main panel from the button, the second to close it.
    private var buttonTransforms: Pair<MaterialContainerTransform, MaterialContainerTransform>? = null
    private var menuOpenTransform: MaterialContainerTransform? = null
    private var menuCloseTransform: MaterialContainerTransform? = null
    // True while a programmatic scroll is running, so the next snap callback is swallowed instead
    // of reported as a user selection.
    private var lockScrollSnapListener = false
    // The parent category last opened in the submenu; it is used to restore the info section when
    // stepping back from a child group.
    private var currentGroup: DiscoveryGroup? = null
    // Public flag that follows the transition and animator callbacks below.
    var isAnimating = false

    /**
     * Animate
     *
     * @param transform transform with animation
     */
    private fun animate(transform: MaterialContainerTransform) {
        // Failures to start the transform are only logged, so a bad start or end view leaves the
        // panels unanimated instead of crashing.
        try {
            TransitionManager.beginDelayedTransition(binding.rootConstraint, transform)
        } catch (e: Exception) {
            Timber.e(e, "Container Transform Error - start view: ${transform.startView?.id}, end view: ${transform.endView?.id}")
        }
    }

    /**
     * Button OnClick: show Discover groups main panel
     */
    private fun showDiscoverMainMenu() {
        if (isEnabled.not()) {
            ReverDialog.showNetworkErrorDialog(context)
            return
        }
        val newVisibility: Boolean
        // Toggles the panel: if it is open, play the closing transform; otherwise log the open and
        // play the opening transform.
        if (binding.showDiscoverMain) {
            buttonTransforms?.let { animate(it.second) }
            newVisibility = false
        } else {
            AnswersManager.logFirebaseEvent("discover_main_menu", "action_click")
            buttonTransforms?.let { animate(it.first) }
            newVisibility = true
        }
        binding.showDiscoverMain = newVisibility
        // The first-ride hint is shown until any press of this button, which clears the account
        // flag as well as the hint view.
        if (accountManager.getFirstIncredibleRide()) {
            // Hide Hint After Button Click
            accountManager.setFirstIncredibleRide(false)
            binding.groupDiscoverHint.visibility = View.GONE
        }
    }

    /**
     * Show Paved submenu and toggle main panel
     */
    private fun showDiscoverPaved() {
        AnswersManager.logFirebaseEvent("discover_paved", "action_click")
        showDiscoverMenu(PAVED)
        // Flips the main panel flag. The category buttons sit on the main panel, so this normally
        // closes it as the submenu opens.
        binding.showDiscoverMain = !binding.showDiscoverMain
    }

    /**
     * Show Off-Road submenu and toggle main panel
     */
    private fun showDiscoverOffRoad() {
        AnswersManager.logFirebaseEvent("discover_off_road", "action_click")
        showDiscoverMenu(OFFROAD)
        binding.showDiscoverMain = !binding.showDiscoverMain
    }

    /**
     * Show Adventure submenu and toggle main panel
     */
    private fun showDiscoverAdventure() {
        AnswersManager.logFirebaseEvent("discover_adventure", "action_click")
        showDiscoverMenu(ADVENTURE)
        binding.showDiscoverMain = !binding.showDiscoverMain
    }

    /**
     * Control submenu visibility and data
     *
     * @param parentGroup name of the `Parent Cat`
     */
    private fun showDiscoverMenu(parentGroup: String) {
        binding.layoutDiscoverMenu.groupName = parentGroup
        // Lists only the groups whose parent matches the category name passed in.
        discoveryAdapter.setData(viewModel.dataMap.values.filter { it.parent == parentGroup })
        discoveryLayoutManager.smoothScrollToPosition(binding.layoutDiscoverMenu.rvDiscovery, null, 0)
        // Requires a group named exactly like the category; first throws if none exists.
        currentGroup = viewModel.dataMap.values.first { it.name == parentGroup }
        menuOpenTransform?.let { animate(it) }
        binding.showDiscoverMenu = true
        val tvSearchArea = binding.tvSearchArea
        // The search area is re-anchored below the open submenu panel; hideDiscoverMenu restores
        // its anchor to the notch space.
        val params = tvSearchArea.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.UNSET
        params.topToBottom = binding.layoutDiscoverMenu.clDiscoverPanelMenu.id
        tvSearchArea.layoutParams = params
        currentGroup?.let { updateInfo(it) }
        if (showTutorial) {
            showTutorial = false
            viewModel.showDiscoverTutorial.postValue(true)
        }
    }

    /**
     * Close whichever Discover panel is open
     */
    fun closeWidget() {
        if (binding.showDiscoverMain) {
            buttonTransforms?.let { animate(it.second) }
            binding.showDiscoverMain = false
        } else if (binding.showDiscoverMenu) {
            menuCloseTransform?.let { animate(it) }
            binding.showDiscoverMenu = false
        }
    }

    /**
     * Back Button OnClick: return to main discovery panel
     */
    private fun hideDiscoverMenu() {
        // In submenu mode, Back steps up one level instead of closing. For example, inside a Paved
        // child the title returns to Paved, the icon turns back into a close cross, and the info
        // section is rebuilt from currentGroup.
        if (discoveryAdapter.isSubMenu) {
            TransitionManager.beginDelayedTransition(binding.rootConstraint, panelTransition)
            binding.layoutDiscoverMenu.groupName = discoveryAdapter.activeGroup?.parent
            with(binding.layoutDiscoverMenu.buttonClose) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_x))
                with(animate()) {
                    rotation(90f)
                    duration = 200
                    interpolator = AccelerateDecelerateInterpolator()
                }
            }
            discoveryAdapter.changeMode()
            currentGroup?.let { updateInfo(it) }
        } else {
            // At the top level, Back closes the submenu, restores the search area anchor, hides
            // the info sheet and cancels any pending tutorial.
            menuCloseTransform?.let { animate(it) }
            binding.showDiscoverMenu = false
            val tvSearchArea = binding.tvSearchArea
            val params = tvSearchArea.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params.topToTop = binding.spaceNotch.id
            tvSearchArea.layoutParams = params
            incredibleRoadsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.showDiscoverTutorial.postValue(false)
        }
    }

    /**
     * Update main menu active states and content visibility
     *
     * @param selectedGroups current selected groups
     */
    private fun updateMainMenu(selectedGroups: Set<DiscoveryGroup>) {
        var paved = false
        var offRoad = false
        var adventure = false
        // Only the parent of each selected group matters. For example, groups under Paved and
        // Adventure light those two buttons, leave Off-Road off and show the content. An empty set
        // turns all three off.
        selectedGroups.forEach { group ->
            when (group.parent) {
                PAVED -> paved = true
                OFFROAD -> offRoad = true
                ADVENTURE -> adventure = true
            }
        }
        with(binding.layoutDiscoverMainMenu) {
            isPavedActive = paved
            isOffRoadActive = offRoad
            isAdventureActive = adventure
        }
        binding.showDiscoverContent = paved || offRoad || adventure
    }

    /**
     * Update menu data
     *
     * @param clickedGroup group that show the new menu
     */
    private fun updateMenu(clickedGroup: DiscoveryGroup) {
        Timber.d("Discover Group Clicked: $clickedGroup")
        TransitionManager.beginDelayedTransition(binding.rootConstraint, panelTransition)
        // Only the first line break in the name is removed for the title.
        binding.layoutDiscoverMenu.groupName = clickedGroup.name.replaceFirst("\n", "")
        with(binding.layoutDiscoverMenu.buttonClose) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_back))
            with(animate()) {
                rotation(180f)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
        updateInfo(clickedGroup)
        // Switches the adapter into the clicked group's children, then scrolls back to the first
        // item.
        discoveryAdapter.changeMode()
        discoveryLayoutManager.smoothScrollToPosition(binding.layoutDiscoverMenu.rvDiscovery, null, 0)
    }

    /**
     * Update info section for selected group
     *
     * @param clickedGroup currently selected group
     */
    private fun updateInfo(clickedGroup: DiscoveryGroup) {
        with(binding.layoutDiscoverMenu) {
            // The info button shows only for groups flagged with info. Its sheet lists that
            // group's direct children that have non-blank info text, ordered by position. Groups
            // without info also force the info sheet hidden.
            showInfoButton = if (clickedGroup.info) {
                val incredibleRoads = viewModel.dataMap.values
                    .filter { it.parentId == clickedGroup.id && !it.infoText.isNullOrBlank() }
                    .sortedBy { it.position }
                discoverInfoAdapter.setData(incredibleRoads)
                binding.layoutDiscoverInfoSheet.tvTitle.text = clickedGroup.name
                true
            } else {
                incredibleRoadsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                false
            }
        }
    }

    /**
     * Clear all groups from dataset
     */
    fun clearAll() {
        // Children are cleared through each selected group so nested selections go too; unselected
        // groups are skipped.
        viewModel.dataMap.values.forEach { group ->
            if (group.selected) {
                group.selected = false
                group.clearChildren(viewModel.dataMap)
            }
        }
        updateMainMenu(emptySet())
        hideDiscoverDetails()
        onDiscoverSelectionChanged.invoke(emptySet())
        // The overlay set is cleared in place before listeners get an empty set.
        accountSettings.butlerOverlays.clear()
        onButlerSelectionChanged.invoke(emptySet())
    }

    /**
     * Enable/Disable Discover widget
     *
     * @param enable enabled or not
     */
    fun enable(enable: Boolean, isTracking: Boolean) {
        // Disabling only clears the flag; panels already open stay as they are.
        if (enable) {
            TransitionManager.beginDelayedTransition(binding.rootConstraint, panelTransition)
            binding.buttonDiscover.clearAnimation()
            refresh(isTracking)
            // If a group level is active, its sibling list is reloaded from the latest
            // discoveryGroups value so refreshed tags appear without reopening the menu.
            discoveryAdapter.activeGroup?.let { activeGroup ->
                viewModel.discoveryGroups.value?.let { discoveryGroups ->
                    Timber.d("DiscoverGroup - tag groups updated")
                    discoveryAdapter.setData(discoveryGroups.filter { it.parent == activeGroup.parent })
                }
            }
            if (accountManager.getFirstIncredibleRide()) {
                binding.groupDiscoverHint.visibility = View.VISIBLE
                showTutorial = true
            } else {
                binding.groupDiscoverHint.visibility = View.GONE
            }
        }
        isEnabled = enable
    }

    /**
     * Show/hide loading spinner depending on currently showing menu
     *
     * @param loading show or hide
     */
    fun showLoading(loading: Boolean) {
        // The spinner goes to the submenu when its panel is visible, otherwise to the screen-level
        // indicator; the other one is always turned off.
        if (binding.layoutDiscoverMenu.clDiscoverPanelMenu.isVisible) {
            binding.layoutDiscoverMenu.isLoading = loading
            binding.isLoading = false
        } else {
            binding.layoutDiscoverMenu.isLoading = false
            binding.isLoading = loading
        }
    }

    /**
     * Is In Landscape Mode
     */
    private val isLandscape: Boolean
        get() = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Hide widget button, panels and sheets
     */
    private fun hideWidget() {
        binding.buttonDiscover.visibility = View.GONE
        binding.showDiscoverMain = false
        binding.showDiscoverMenu = false
        detailSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        incredibleRoadsSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Show Discover Route details
     *
     * @param places list of detail items
     */
    fun showDiscoverDetails(places: List<DiscoverPlace>) {
        // Details are never shown in landscape.
        if (isLandscape) return
        discoveryDetailAdapter.let { adapter ->
            if (places.isNotEmpty() && adapter.itemCount > 0 && detailSheetBehavior.state == STATE_EXPANDED) {
                adapter.getItemPosition(places.first().remoteId)?.let { newPosition ->
                    Timber.d("Discovery - lockScrollSnapListener, locking now...")
                    lockScrollSnapListener = true
                    discoveryDetailLayoutManager.smoothScrollToPosition(
                        binding.layoutDiscoverDetailSheet.rvDiscoverRouteDetails,
                        null,
                        newPosition
                    )
                    adapter.highlightItem(newPosition)
                    return
                }
            }
            // Otherwise the list is replaced and reset to the first card, and the sheet is
            // expanded if it was hidden or collapsed. An empty list leaves the sheet untouched.
            if (places.isNotEmpty()) {
                adapter.setData(places)
                discoveryDetailLayoutManager.scrollToPosition(0)
                if (detailSheetBehavior.state == STATE_HIDDEN || detailSheetBehavior.state == STATE_COLLAPSED) {
                    binding.layoutDiscoverDetailSheet.root.visibility = View.VISIBLE
                    detailSheetBehavior.state = STATE_EXPANDED
                }
                adapter.highlightItem(0)
            }
        }
    }

    /**
     * Setup detail sheet views
     */
    private fun setupDetailSheet() {
        val snapHelper: SnapHelper = PagerSnapHelper()
        with(binding.layoutDiscoverDetailSheet.rvDiscoverRouteDetails) {
            setHasFixedSize(true)
            layoutManager = discoveryDetailLayoutManager
            adapter = discoveryDetailAdapter
            snapHelper.attachToRecyclerView(this)
            // Snaps report the settled card position. User swipes highlight it and notify
            // onDetailSelectionChanged; the first snap after a locked programmatic scroll only
            // releases the lock.
            addOnScrollListener(OnScrollSnapListener(snapHelper, detailSheetBehavior) { position ->
                if (!lockScrollSnapListener) {
                    Timber.d("Discovery - OnScrollSnapListener: unlocked")
                    discoveryDetailAdapter.highlightItem(position)
                    onDetailSelectionChanged.invoke(discoveryDetailAdapter.getItem(position))
                } else {
                    lockScrollSnapListener = false
                    Timber.d("Discovery - OnScrollSnapListener: locked, unlocking now...")
                }
            })
        }
        with(detailSheetBehavior) {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // The sheet root's visibility follows the sheet state, GONE when hidden and
                // VISIBLE otherwise.
                override fun onStateChanged(view: View, newState: Int) {
                    if (newState == STATE_HIDDEN) {
                        binding.layoutDiscoverDetailSheet.root.visibility = View.GONE
                    } else {
                        binding.layoutDiscoverDetailSheet.root.visibility = View.VISIBLE
                    }
                    Timber.d("Bottom Sheet State: $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // The detail sheet starts hidden until showDiscoverDetails expands it.
            state = STATE_HIDDEN
        }
    }

    /**
     * Setup incredible roads sheet views
     */
    private fun setupInfoSheet() {
        val incredibleRoadsLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val snapHelper: SnapHelper = PagerSnapHelper()
        with(binding.layoutDiscoverInfoSheet.rvIncredibleRoadDetails) {
            setHasFixedSize(true)
            layoutManager = incredibleRoadsLayoutManager
            adapter = discoverInfoAdapter
            snapHelper.attachToRecyclerView(this)
        }
        with(incredibleRoadsSheetBehavior) {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                    if (newState == STATE_HIDDEN) {
                        binding.layoutDiscoverInfoSheet.root.visibility = View.GONE
                    } else {
                        binding.layoutDiscoverInfoSheet.root.visibility = View.VISIBLE
                    }
                    Timber.d("Bottom Sheet State: $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        binding.layoutDiscoverMenu.buttonDiscoverInfo.setOnClickListener {
            // The info button toggles the sheet: it expands from hidden or collapsed, and any
            // other state hides it.
            if (incredibleRoadsSheetBehavior.state == STATE_HIDDEN || incredibleRoadsSheetBehavior.state == STATE_COLLAPSED) {
                binding.layoutDiscoverInfoSheet.root.visibility = View.VISIBLE
                incredibleRoadsSheetBehavior.state = STATE_EXPANDED
            } else {
                binding.layoutDiscoverInfoSheet.root
                incredibleRoadsSheetBehavior.state = STATE_HIDDEN
            }
        }
    }

    // These Animator callbacks only update isAnimating; registering this helper as an Animator
    // listener is left to callers.
    override fun onAnimationStart(animation: Animator) {
        isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onTransitionStart(transition: Transition) {
        isAnimating = true
    }

    override fun onTransitionEnd(transition: Transition) {
        isAnimating = false
    }

    override fun onTransitionCancel(transition: Transition) {
        isAnimating = false
    }

    // A paused transition counts as not animating, and resuming sets the flag again.
    override fun onTransitionPause(transition: Transition) {
        isAnimating = false
    }

    override fun onTransitionResume(transition: Transition) {
        isAnimating = true
    }

    /**
     * Hide Discover detail sheet
     */
    fun hideDiscoverDetails() {
        binding.layoutDiscoverDetailSheet.root
        detailSheetBehavior.state = STATE_HIDDEN
    }

    fun refresh(isTracking: Boolean = false) {
        // In landscape the menus and sheets start at the end of flBottom and the whole widget is
        // hidden. In portrait they return to the parent's start edge.
        if (isLandscape) {
            binding.layoutDiscoverMenu.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = binding.flBottom.id
            }
            binding.layoutDiscoverMainMenu.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = binding.flBottom.id
                startToStart = ConstraintLayout.LayoutParams.UNSET
            }
            binding.coordinatorSheets.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = binding.flBottom.id
            }
            hideWidget()
        } else {
            binding.layoutDiscoverMenu.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = 0
            }
            binding.layoutDiscoverMainMenu.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = 0
            }
            binding.coordinatorSheets.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = 0
            }
            // The Discover button is hidden while tracking and shown otherwise.
            binding.buttonDiscover.visibility = if (isTracking) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * These strings are matched against group parent and name values, so they must equal the
         * data exactly.
         */
        const val OFFROAD = "Off-Road"
        const val PAVED = "Paved"
        const val ADVENTURE = "Adventure"

        // Entry points of the click listener classes of this helper
        @JvmStatic
        fun onDiscoverButtonClick(helper: DiscoveryWidgetHelper, view: View) = helper.showDiscoverMainMenu()

        @JvmStatic
        fun onScrimClick(helper: DiscoveryWidgetHelper, view: View) = helper.showDiscoverMainMenu()

        @JvmStatic
        fun onPavedClick(helper: DiscoveryWidgetHelper, view: View) = helper.showDiscoverPaved()
    }

    // Runs after every property initializer above, so the adapters, layout managers and sheet
    // behaviors already exist when views are wired.
    init {
        with(binding) {
            buttonDiscover.setOnClickListener(DiscoveryWidgetDiscoverClickListener(this@DiscoveryWidgetHelper))
            scrimDiscoverMenu.setOnClickListener(DiscoveryWidgetScrimClickListener(this@DiscoveryWidgetHelper))
            layoutDiscoverMainMenu.buttonDiscoverPaved.setOnClickListener(DiscoveryWidgetPavedClickListener(this@DiscoveryWidgetHelper))
            layoutDiscoverMainMenu.buttonDiscoverAdventure.setOnClickListener { showDiscoverAdventure() }
            layoutDiscoverMainMenu.buttonDiscoverOffroad.setOnClickListener { showDiscoverOffRoad() }
            layoutDiscoverMainMenu.buttonClose.setOnClickListener { showDiscoverMainMenu() }
            layoutDiscoverMainMenu.buttonReset.setOnClickListener { clearAll() }
            layoutDiscoverMenu.buttonClose.setOnClickListener { hideDiscoverMenu() }
        }
        with(binding.layoutDiscoverMenu.rvDiscovery) {
            setHasFixedSize(true)
            layoutManager = discoveryLayoutManager
            adapter = discoveryAdapter
        }
        setupDetailSheet()
        setupInfoSheet()
        val mainMenuPanel = binding.layoutDiscoverMainMenu.clDiscoverPanelMain
        val button = binding.buttonDiscover
        // The transforms are created once from fixed view pairs, from the button to the main panel
        // and from the main panel to the submenu. Closing the submenu goes back to the button.
        buttonTransforms = with(ViewUtils) { button.makeContainerTransforms(mainMenuPanel) }
        val menuPanel = binding.layoutDiscoverMenu.clDiscoverPanelMenu
        menuOpenTransform =
            with(ViewUtils) { binding.layoutDiscoverMainMenu.clDiscoverPanelMain.makeContainerTransform(menuPanel) }
        val openedMenuPanel = binding.layoutDiscoverMenu.clDiscoverPanelMenu
        menuCloseTransform =
            with(ViewUtils) { openedMenuPanel.makeContainerTransform(binding.buttonDiscover) }
        // Unlike enable(), this shows the hint without arming the tutorial.
        if (accountManager.getFirstIncredibleRide()) {
            binding.groupDiscoverHint.visibility = View.VISIBLE
        }
    }
}
