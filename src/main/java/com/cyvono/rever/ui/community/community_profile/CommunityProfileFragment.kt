/*
 * Shows one community's profile. It asks the activity-scoped CommunityViewModel for the community
 * whose id is in its arguments, then fills the header, the options menu and the join button from
 * the LiveData result. For members, or when the community's privacyId is 2, it also wires a
 * four-tab content pager and a featured-rides strip that pages horizontally and loads more as it
 * scrolls. Over the profile it can open child fragments for featured rides, managed rides and
 * pending members. Click, dialog and activity-result handlers are helper objects built with the
 * fragment. onBackPressed is not an override, so the host must call it to close an open child
 * fragment before the profile itself closes.
 */
package com.cyvono.rever.ui.community.community_profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.CommunityContentAdapter
import com.cyvono.rever.adapter.CommunityFeaturedRideAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.databinding.FragmentCommunityProfileBinding
import com.cyvono.rever.databinding.ItemCommunityTabBinding
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.ui.community.CreateCommunityActivity
import com.cyvono.rever.ui.event.CreateEventActivity
import com.cyvono.rever.ui.event.EventActivity as EventDetailsActivity
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ShareUtils
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.utils.setLayoutHeight
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import timber.log.Timber
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Also serves as the featured-ride adapter's listener, so actions on a ride card come back here
 * together with that card's adapter position.
 */
class CommunityProfileFragment : ReverFragment(), CommunityFeaturedRideAdapter.FeaturedCommunityRideListener {

    private lateinit var binding: FragmentCommunityProfileBinding

    /**
     * Holds the last community shown, set by setCommunityInfo or by the serialized argument
     * fallback. Menu actions and sharing read it and return early while it is null.
     */
    private var community: Community? = null
    private val phonePattern: Pattern = Pattern.compile("([\\d|(][\\h|(\\d{3})|.|\\-|\\d]{4,}\\d{4,})", Pattern.CASE_INSENSITIVE)
    /**
     * Lets the tab listener skip logging the first time position 0 is reported as selected. It is
     * not reset when the view is recreated.
     */
    private var firstSelect = true
    internal var listener: CommunityProfileListener? = null

    private lateinit var optionsMenu: PopupMenu
    private lateinit var pagerAdapter: CommunityContentAdapter

    internal lateinit var viewModel: CommunityViewModel

    private var remoteFeaturedRidesRVAdapter: CommunityFeaturedRideAdapter? = null
    private lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew
    private lateinit var shareRideManager: ShareRideManager
    private var rvFeaturedPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Guards featured-ride paging. It is set when the next page is requested and cleared when
     * showFeaturedRides receives any batch, so scroll events in between don't request the same
     * page again.
     */
    private var isLoading = false
    /**
     * Reset in onCreateView so each new view registers the content observers and the pager again.
     * Observers bound to viewLifecycleOwner are dropped when the old view is destroyed.
     */
    private var isContentSetUp = false

    /**
     * Child fragments currently added over the profile. onBackPressed closes the first one
     * present, checking featured, then managed, then pending, and nulls that reference.
     */
    private var pendingMembersFragment: CommunityPendingMembersFragment? = null
    private var manageRidesFragment: CommunityManageRidesFragment? = null
    private var featuredRidesFragment: CommunityFeaturedRidesFragment? = null

    /**
     * Prefetches the next page of featured rides on every scroll-state change near the end of the
     * strip. showEndOfFeaturedList removes this listener once the view model reports that no rides
     * are left.
     */
    private val rvFeaturedScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Uses the last visible position, or -1 when there is no helper or no visible item.
            // Example: with 20 items loaded and last visible position 15, 15 + 5 >= 20, so the
            // next page is requested; at position 14 nothing happens.
            val firstVisibleItem = rvFeaturedPositionHelper?.findLastVisibleItemPosition() ?: -1
            remoteFeaturedRidesRVAdapter?.let { adapter ->
                if (firstVisibleItem != -1 && firstVisibleItem + 5 >= adapter.itemCount && !isLoading) {
                    isLoading = true
                    viewModel.fetchFeaturedRidesMore()
                }
            }
        }
    }

    private val onLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.scrollView.run {
                // Sizes the pager and the private-tabs shade to the space below the tab bar. For
                // example, a 1800 px scroll view with a 120 px tab bar gives 1680 px.
                val pagerHeight = (measuredHeight - binding.tabContainer.measuredHeight).toFloat()
                binding.pager.setLayoutHeight(pagerHeight)
                binding.shadePrivateTabs.setLayoutHeight(pagerHeight)
            }
            // Removed after one pass, so the sizing runs once per registration; setCommunityInfo
            // adds it again each time community data arrives.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Implemented by the host to hear about membership changes. onJoin is also called after
     * community edits and after pending-member refreshes, not only after joining.
     */
    interface CommunityProfileListener {
        fun onJoin(community: Community)
        fun onLeave(community: Community)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_profile, container, false)

        // Scoped to the host activity, so the view model and its loaded data survive view
        // recreation and are shared with anything else that uses the same activity scope.
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it)[CommunityViewModel::class.java]
        }

        binding.isLoading = true
        binding.isLoadingFeatured = true
        isContentSetUp = false

        // getLong returns 0 when communityId is missing from the Bundle. When there are no
        // arguments at all, no fetch starts here.
        arguments?.let {
            val communityId = it.getLong("communityId")
            val isFullScreen = it.getBoolean("fullscreen")
            if (isFullScreen) {
                ViewUtils.supportFullscreen(binding)
                activity?.let { act ->
                    ViewUtils.setDarkStatusBar(act)
                }
            }
            viewModel.fetchCommunity(communityId)
        }

        // A null community emitted here makes setCommunityInfo fall back to the serialized
        // community argument.
        viewModel.communityDetails.observe(viewLifecycleOwner) { community ->
            setCommunityInfo(community)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }

        // One share dialog instance is reused for every ride; onShare checks the child fragment
        // list so it is never added twice.
        shareRideManager = ShareRideManager(inflater.context)
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(ProfileShareRideListener(this))

        // On a freshly created fragment, community is still null at this point, so Leave starts
        // hidden. A recreated view reuses the community kept from the previous view.
        optionsMenu =
            PopupMenu(inflater.context, binding.ivMenu).apply {
                setForceShowIcon(true)
                menuInflater.inflate(R.menu.menu_community, menu)
                // These will be set when data is retrieved
                menu.findItem(R.id.menu_item_leave).isVisible = community?.isMember ?: false
                menu.findItem(R.id.menu_item_edit).isVisible = false
                menu.findItem(R.id.menu_item_add_event).isVisible = false
                menu.findItem(R.id.menu_item_delete).isVisible = false
                setOnMenuItemClickListener(ProfileMenuItemClickListener(this@CommunityProfileFragment))
            }

        // These four tabs last only until content is set up. TabLayoutMediator.attach in
        // setCommunityInfo removes them and builds tabs from the pager adapter, with custom views
        // from configureTab.
        binding.tabContainer.apply {
            tabGravity = TabLayout.GRAVITY_FILL
            tabMode = TabLayout.MODE_SCROLLABLE
            addTab(newTab().setText(R.string.members), 0)
            addTab(newTab().setText(R.string.leaderboard), 1)
            addTab(newTab().setText(R.string.events), 2)
            addTab(newTab().setText(R.string.activities), 3)
            // Only logs analytics for each tab position; page switching is handled by the mediator
            // once it is attached.
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            when (it.position) {
                                0 -> {
                                    // Skip the first selection
                                    if (firstSelect) {
                                        firstSelect = false
                                    } else {
                                        AnswersManager.logClickCommunityMembers()
                                    }
                                }
                                1 -> AnswersManager.logClickCommunityLeaderboard()
                                2 -> AnswersManager.logClickCommunityEvents()
                                3 -> AnswersManager.logClickCommunityActivities()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }
            )
        }
        // These listeners are created once per view, while setViews attaches the description,
        // back, share and join listeners again on every community update.
        binding.buttonAddFeaturedRide.setOnClickListener(ProfileManageRidesClickListener(this))
        binding.ivMenu.setOnClickListener(ProfileOptionsMenuClickListener(this))
        binding.buttonCancel.setOnClickListener(CommunityProfileLeaveClickListener(this))

        return binding.root
    }

    override fun onDestroy() {
        // Restores the light status bar, which is set dark in full-screen mode. This runs whether
        // or not full screen was requested.
        ViewUtils.doIfActivityAvailable(activity) { ViewUtils.setLightStatusBar(it) }
        super.onDestroy()
    }

    /**
     * Handles every communityDetails emission. A non-null community refreshes the menu, content
     * and header; null falls back to showDefaultCommunityInfo, which may close the fragment.
     */
    private fun setCommunityInfo(community: Community?) {
        if (community != null) {
            this.community = community

            // Configure which menu options are available
            if (community.isMember && viewModel.hasAdminPermissions()) {
                optionsMenu.menu.findItem(R.id.menu_item_edit).isVisible = true
                optionsMenu.menu.findItem(R.id.menu_item_add_event).isVisible = true
                optionsMenu.menu.findItem(R.id.menu_item_leave).isVisible = true
                optionsMenu.menu.findItem(R.id.menu_item_report).isVisible = false
                binding.isAdmin = true

                // Owners also pass the admin check, so they keep Edit and Add Event but have Leave
                // swapped for Delete.
                if (viewModel.hasOwnerPermissions()) {
                    optionsMenu.menu.findItem(R.id.menu_item_leave).isVisible = false
                    optionsMenu.menu.findItem(R.id.menu_item_delete).isVisible = true
                }
            } else {
                // For non-admins only Leave is toggled, by membership. Edit, Add Event and Delete
                // keep their earlier visibility, which is hidden from creation.
                optionsMenu.menu.findItem(R.id.menu_item_leave).isVisible = community.isMember
                binding.isAdmin = false
            }

            // Only members, or any user when privacyId is 2, get the content pager and the
            // featured-rides observers, set up once per view. Everyone else just has the featured
            // loading flag cleared.
            if (isContentSetUp) {
                // Already set up for this view
            } else if (community.isMember || community.privacyId == 2) {
                // Set before the observers are added, so later emissions for the same view skip
                // this block and no duplicate observers are registered.
                isContentSetUp = true
                viewModel.endOfFeaturedRides.observe(viewLifecycleOwner) { isEnd ->
                    if (isEnd) {
                        showEndOfFeaturedList()
                    }
                }

                // Each batch is an UpdateEvent whose type decides, once the strip exists, whether
                // items are appended or replaced; see showFeaturedRides.
                viewModel.featuredRides.observe(viewLifecycleOwner) { remoteRides ->
                    showFeaturedRides(remoteRides)
                }

                // The pair's second value is the adapter position that onFavorite passed to the
                // view model, so only that card is redrawn.
                viewModel.favoriteRides.observe(viewLifecycleOwner) { ride ->
                    remoteFeaturedRidesRVAdapter?.refreshItem(ride.second)
                }

                viewModel.offlineRides.observe(viewLifecycleOwner) {
                    showMessage("Ride downloaded")
                }

                // A null value is ignored, so clearing rideNow does not start navigation.
                viewModel.rideNow.observe(viewLifecycleOwner) { ride ->
                    ride ?: return@observe
                    ViewUtils.doIfActivityAvailable(activity) {
                        startActivity(RideDetailsActivity.newIntent(it, ride.remoteId))
                    }
                }

                // Disables pager swiping while the calendar reports a touch, so horizontal drags
                // inside it are not taken as page changes.
                viewModel.calendarTouch.observe(viewLifecycleOwner) {
                    binding.pager.isUserInputEnabled = !it
                }

                viewModel.showPendingMembers.observe(viewLifecycleOwner) {
                    showPendingMembersFragment()
                }

                viewModel.pendingMembersEvent.observe(viewLifecycleOwner) { event ->
                    if (event.type == UpdateType.REFRESH) {
                        // Uses the community captured when this block first ran, not a later
                        // emission.
                        listener?.onJoin(community)
                    }
                }

                viewModel.membersEvent.observe(viewLifecycleOwner) { event ->
                    if (event.type == UpdateType.REFRESH) {
                        // Reads the count from the view model's community and formats it in the
                        // default locale. For example, 1234 becomes "1,234" in an English locale,
                        // and the plural resource then picks the matching word.
                        val membersCount = viewModel.community.membersCount
                        val membersText = context?.resources?.getQuantityString(R.plurals.members, membersCount)
                            ?: getString(R.string.members)
                        binding.tvMembers.text = String.format(
                            getString(R.string.strings_with_space),
                            NumberFormat.getNumberInstance(Locale.getDefault()).format(membersCount),
                            membersText
                        )
                    }
                }

                viewModel.createEvent.observe(viewLifecycleOwner) {
                    activity?.run {
                        ViewUtils.doIfActivityAvailable(this, CreateCommunityEventOnNext(this@CommunityProfileFragment))
                    }
                }

                viewModel.editEvent.observe(viewLifecycleOwner) { event ->
                    activity?.run {
                        ViewUtils.doIfActivityAvailable(this, EditCommunityEventOnNext(this@CommunityProfileFragment, event))
                    }
                }

                viewModel.showEventDetails.observe(viewLifecycleOwner) { id ->
                    activity?.run {
                        ViewUtils.doIfActivityAvailable(this, EventDetailOnNext(this@CommunityProfileFragment, id))
                    }
                }

                pagerAdapter = CommunityContentAdapter(this)
                binding.pager.adapter = pagerAdapter
                binding.pager.isUserInputEnabled = true
                // With four pages, a limit of 3 on each side keeps every page alive, so switching
                // tabs does not recreate their fragments.
                binding.pager.offscreenPageLimit = 3
                // autoRefresh is true, so the tabs are rebuilt whenever the adapter reports a data
                // change; each tab's view comes from configureTab through the configurator.
                TabLayoutMediator(binding.tabContainer, binding.pager, true, CommunityProfileTabConfigurator(this)).attach()
            } else {
                // No featured-rides observer is registered in this branch, so the loading flag is
                // cleared here instead of in showFeaturedRides.
                binding.isLoadingFeatured = false
            }

            if (!community.isJoined) {
                binding.buttonJoin.visibility = View.VISIBLE
            } else {
                binding.buttonJoin.visibility = View.GONE
            }

            setViews()

            binding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)
        } else {
            showDefaultCommunityInfo("Error loading community details")
        }
    }

    /**
     * Fills the header views from the stored community and rebinds the header click listeners; it
     * returns early while no community is stored. It is called both after a fetch and from the
     * argument fallback.
     */
    private fun setViews() {
        val community = community ?: return
        binding.community = community

        binding.tvDescription.text = HtmlCompat.fromHtml(community.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvLocation.text = community.location

        val membersText = context?.resources?.getQuantityString(R.plurals.members, community.membersCount)
            ?: getString(R.string.members)
        binding.tvMembers.text = String.format(
            getString(R.string.strings_with_space),
            community.membersCount,
            membersText
        )

        // Text ellipsized when it exceeds the max lines set
        val layout = binding.tvDescription.layout
        // The layout is null until the TextView has been laid out, and then the More button keeps
        // its previous visibility. A non-zero ellipsis count on the last line means the line limit
        // cut off text.
        if (layout != null && layout.lineCount > 0) {
            if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                binding.buttonMore.visibility = View.VISIBLE
            } else {
                binding.buttonMore.visibility = View.GONE
            }
        }
        binding.buttonMore.setOnClickListener(CommunityProfileDescriptionToggleClickListener(this))

        binding.ivBack.setOnClickListener(CommunityProfileBackClickListener(this))
        binding.ivShare.setOnClickListener(CommunityProfileShareClickListener(this))

        // Runs after the HTML text is set, because linkifying works on the text already in the
        // view.
        LinkifyCompat.addLinks(binding.tvDescription, phonePattern, "tel://", null, null, null)
        ImageLoader.loadImageBannerCommunity(activity, binding.ivBanner, community.bannerUrl, 1)
        ImageLoader.loadRoundedAvatarImage(activity, binding.ivAvatar, community.logoUrl)
        binding.buttonJoin.setOnClickListener(CommunityProfileJoinClickListener(this))
    }

    /**
     * Result launchers are registered as field initializers because AndroidX requires registration
     * before the fragment is created. Each callback receives the fragment to act on.
     */
    private val getEditCommunityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunityProfileEditResultCallback(this) as ActivityResultCallback<ActivityResult>)

    internal val getEventDetailResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunityProfileEventDetailResultCallback(this) as ActivityResultCallback<ActivityResult>)

    internal val getCreateEventResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunityProfileCreateEventResultCallback(this) as ActivityResultCallback<ActivityResult>)

    internal val getEventEditResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunityProfileEventEditResultCallback(this) as ActivityResultCallback<ActivityResult>)

    /**
     * Shares a plain-text invite whose body comes from ShareUtils. Intent.createChooser shows the
     * picker, with no title, even when the user has a default app.
     */
    private fun showShareSheet() {
        val community = community ?: return

        val sendIntent =
            Intent().apply {
                type = "text/plain"
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TITLE, "Join the " + community.title + " community!")
                putExtra(Intent.EXTRA_TEXT, ShareUtils.getCommunityShareLink(context, community))
            }
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Fallback for a null fetch result. It shows the serialized community passed in the arguments,
     * or closes the fragment and shows the message as a toast; with no arguments it does nothing.
     */
    private fun showDefaultCommunityInfo(errorMessage: String) {
        arguments?.let {
            val init = it.getSerializable("community")
            if (init is Community) {
                community = init
                setViews()
            } else {
                closeFragment()
                showMessage(errorMessage)
            }
        }
    }

    private fun leaveCommunity() {
        ViewUtils.doIfActivityAvailable(activity, LeaveCommunityDialog(this))
    }

    /**
     * Checks owner rights again, although the Delete item is only shown to owners, before showing
     * the confirmation through DeleteCommunityDialog.
     */
    private fun deleteCommunity() {
        if (!viewModel.hasOwnerPermissions())
            return
        activity?.run {
            ViewUtils.doIfActivityAvailable(this, DeleteCommunityDialog(this@CommunityProfileFragment))
        }
    }

    /**
     * Opens the community editor through getEditCommunityResult, so a RESULT_OK return reaches
     * onEditCommunityResult and reloads the profile.
     */
    private fun editCommunity() {
        if (community == null)
            return
        context?.run {
            getEditCommunityResult.launch(
                CreateCommunityActivity.createEditIntent(this, community!!)
            )
        }
    }

    /**
     * Uses ACTION_SENDTO with a mailto: URI so only mail apps handle the intent. resolveActivity
     * skips the launch when no such app exists, and any exception is only logged.
     */
    private fun composeEmail() {
        try {
            if (community == null) {
                return
            }
            val userId = ReverApp.getInstance().accountManager.myId
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("info@support.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Community Report")
                putExtra(
                    Intent.EXTRA_TEXT,
                    "User ($userId) has reported objectionable content in Community (${community!!.id})"
                )
            }
            if (intent.resolveActivity(ReverApp.getInstance().packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            Timber.w(e, "Exception while trying to send community report email")
        }
    }

    /**
     * Stops paging once the view model signals the end: the footer spinner is hidden and the
     * scroll listener removed, so no further fetches start. It does nothing before the adapter
     * exists.
     */
    private fun showEndOfFeaturedList() {
        remoteFeaturedRidesRVAdapter?.let {
            it.hideLoadingFooter()
            binding.rvFeaturedRides.removeOnScrollListener(rvFeaturedScrollListener)
        }
    }

    /**
     * The first non-empty batch builds the adapter, horizontal layout, snap helper and paging
     * listener; later batches append on PAGINATE or replace on REFRESH. An empty first batch only
     * shows the empty state and leaves the adapter null, so the next batch is treated as the first
     * again.
     */
    private fun showFeaturedRides(ridesEvent: UpdateEvent<List<RemoteRide>>) {
        binding.isLoadingFeatured = false
        isLoading = false

        if (remoteFeaturedRidesRVAdapter == null) {
            if (ridesEvent.content.isEmpty()) {
                binding.isEmptyFeaturedRidesList = true
                return
            }
            binding.isEmptyFeaturedRidesList = false

            remoteFeaturedRidesRVAdapter = CommunityFeaturedRideAdapter(ridesEvent.content.toMutableList(), this)
            binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
            binding.rvFeaturedRides.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvFeaturedRides.adapter = remoteFeaturedRidesRVAdapter
            rvFeaturedPositionHelper = RecyclerViewPositionHelper(binding.rvFeaturedRides)

            // PagerSnapHelper makes the strip settle on one ride card at a time after a fling.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvFeaturedRides)

            binding.tvViewAllFeaturedRides.setOnClickListener(ViewAllFeaturedRidesClickListener(this))
        } else {
            when (ridesEvent.type) {
                UpdateType.PAGINATE -> remoteFeaturedRidesRVAdapter?.addItems(ridesEvent.content)
                UpdateType.REFRESH -> remoteFeaturedRidesRVAdapter?.setItems(ridesEvent.content)

                else -> {
                } // ignore other possible cases
            }
        }
    }

    /**
     * Returns true when it consumed the back press by closing a child fragment, and false to let
     * the host handle it. isChildFragmentShowing is not cleared here; removeChildFragment leaves
     * that to its commit runnable.
     */
    fun onBackPressed(): Boolean {
        if (binding.isChildFragmentShowing) {
            if (featuredRidesFragment != null) {
                // We are in the featured rides fragment
                removeChildFragment(featuredRidesFragment!!)
                featuredRidesFragment = null
            } else if (manageRidesFragment != null) {
                // We are in the manage rides fragment
                removeChildFragment(manageRidesFragment!!)
                manageRidesFragment = null
            } else if (pendingMembersFragment != null) {
                // We are in the pending members fragment
                removeChildFragment(pendingMembersFragment!!)
                pendingMembersFragment = null
            }
            return true
        }
        return false
    }

    /**
     * Removes the child with a close transition and runs CommunityProfileHideChildFragmentRunnable
     * once the transaction has been committed.
     */
    private fun removeChildFragment(fragment: ReverFragment) {
        childFragmentManager
            .beginTransaction()
            .remove(fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .runOnCommit(CommunityProfileHideChildFragmentRunnable(this))
            .commit()
    }

    /**
     * Sets the showing flag before committing, so onBackPressed consumes the next back press. A
     * newly created fragment has no tag yet, so the back stack entry is named null.
     */
    private fun showFeaturedRidesFragment() {
        AnswersManager.logClickCommunityAllRoutes()

        binding.isChildFragmentShowing = true
        val featuredRidesFragment = CommunityFeaturedRidesFragment()
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, featuredRidesFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(featuredRidesFragment.tag)
            .commit()
        this.featuredRidesFragment = featuredRidesFragment
    }

    private fun showManagedRidesFragment() {
        binding.isChildFragmentShowing = true
        val manageRidesFragment = CommunityManageRidesFragment()
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, manageRidesFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(manageRidesFragment.tag)
            .commit()
        this.manageRidesFragment = manageRidesFragment
    }

    private fun showPendingMembersFragment() {
        binding.isChildFragmentShowing = true
        val pendingMembersFragment = CommunityPendingMembersFragment()
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, pendingMembersFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(pendingMembersFragment.tag)
            .commit()
        this.pendingMembersFragment = pendingMembersFragment
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after state is saved. popBackStack
     * is skipped in that case because it throws once state has been saved.
     */
    private fun closeFragment() {
        activity?.run {
            this.supportFragmentManager.run {
                beginTransaction().remove(this@CommunityProfileFragment)
                    .commitAllowingStateLoss()
                if (!isStateSaved) popBackStack()
            }
        }
    }

    /**
     * Maps popup menu ids to actions. Add Event posts to createEvent, so the createEvent observer
     * starts the flow; unknown ids return false.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                editCommunity()
                true
            }
            R.id.menu_item_share -> {
                showShareSheet()
                true
            }
            R.id.menu_item_add_event -> {
                viewModel.createEvent.postValue(true)
                true
            }
            R.id.menu_item_report -> {
                composeEmail()
                true
            }
            R.id.menu_item_leave -> {
                leaveCommunity()
                true
            }
            R.id.menu_item_delete -> {
                deleteCommunity()
                true
            }
            else -> false
        }
    }

    /**
     * Chooses favorite or unfavorite by the ride's current flag. The outcome comes back through
     * favoriteRides, which refreshes the card at the same position.
     */
    override fun onFavorite(position: Int, remoteRide: RemoteRide) {
        if (remoteRide.isFavorited) {
            viewModel.unFavoriteRide(remoteRide.remoteId, position)
        } else {
            viewModel.favoriteRide(remoteRide.remoteId, position)
        }
    }

    override fun onOffline(position: Int, remoteRide: RemoteRide) {
        viewModel.toggleOfflineRide(remoteRide.remoteId, position)
    }

    override fun onRideItNow(position: Int, remoteRide: RemoteRide) {
        viewModel.rideItNow(remoteRide)
    }

    override fun onSelect(position: Int, remoteRide: RemoteRide) {
        try {
            ViewUtils.doIfActivityAvailable(activity) {
                startActivity(RideDetailsActivity.newIntent(it, remoteRide.remoteId))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Returns when the reused share dialog is already attached, so repeated taps don't add it
     * twice.
     */
    override fun onShare(position: Int, remoteRide: RemoteRide) {
        val currentFragments = childFragmentManager.fragments
        if (currentFragments.contains(chooseShareRideImageDialog)) return

        // The last argument is true only when the signed-in user's id equals the ride's rider id.
        val sharedRideModel =
            SharedRideModel(
                remoteRide.speed,
                remoteRide.time,
                remoteRide.distance,
                remoteRide.mapImageUrl,
                remoteRide.screenshotUrl,
                null,
                remoteRide.remoteId, // ride id
                remoteRide.title,
                remoteRide.description,
                remoteRide.durationInSeconds,
                ReverApp.getInstance().accountManager.myId == remoteRide.riderId.toLong()
            )
        chooseShareRideImageDialog.apply {
            setRide(sharedRideModel)
            show(childFragmentManager, "")
        }
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideLoading() {
        binding.isLoading = false
    }

    fun showLoading() {
        binding.isLoading = true
    }

    fun setListener(listener: CommunityProfileListener) {
        this.listener = listener
    }

    /**
     * Static functions that take the fragment as their first parameter; because they sit inside
     * the class, they can call private members such as showManagedRidesFragment and optionsMenu.
     */
    companion object {
        @JvmStatic
        fun onManageRidesClicked(fragment: CommunityProfileFragment, view: View) {
            fragment.showManagedRidesFragment()
        }

        @JvmStatic
        fun showOptionsMenu(fragment: CommunityProfileFragment, view: View) {
            fragment.optionsMenu.show()
        }

        /**
         * Leaves at once, without the dialog the menu's Leave item shows, and passes the view
         * model's community to the listener when the callback runs.
         */
        @JvmStatic
        fun onLeaveClicked(fragment: CommunityProfileFragment, view: View) {
            fragment.viewModel.leaveCommunity { fragment.listener?.onLeave(fragment.viewModel.community) }
        }

        /**
         * Switches between a 3-line ellipsized description and the full text. The flag flips after
         * the view changes, so afterwards it records the new state.
         */
        @JvmStatic
        fun onDescriptionToggleClicked(fragment: CommunityProfileFragment, view: View) {
            if (fragment.binding.showingDescription) {
                fragment.binding.tvDescription.maxLines = 3
                fragment.binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
            } else {
                fragment.binding.tvDescription.maxLines = Int.MAX_VALUE
                fragment.binding.tvDescription.ellipsize = null
            }
            fragment.binding.showingDescription = !fragment.binding.showingDescription
        }

        @JvmStatic
        fun onBackClicked(fragment: CommunityProfileFragment, view: View) {
            ViewUtils.doIfActivityAvailable(fragment.activity) { it.onBackPressed() }
        }

        @JvmStatic
        fun onShareClicked(fragment: CommunityProfileFragment, view: View) {
            fragment.showShareSheet()
        }

        @JvmStatic
        fun onJoinClicked(fragment: CommunityProfileFragment, view: View) {
            fragment.viewModel.joinCommunity { fragment.listener?.onJoin(fragment.viewModel.community) }
        }

        @JvmStatic
        fun onViewAllFeaturedRidesClicked(fragment: CommunityProfileFragment, view: View) {
            fragment.showFeaturedRidesFragment()
        }

        /**
         * With a null ride the dialog is only dismissed; otherwise the view model first shares the
         * ride with the chosen method and image options.
         */
        @JvmStatic
        fun onShareRideImageSelected(fragment: CommunityProfileFragment, method: String?, ride: SharedRideModel?, imageParam: ShareImageParam?) {
            if (ride != null) {
                fragment.viewModel.shareRideImageSelected(ride, fragment.shareRideManager, method, imageParam)
            }
            fragment.chooseShareRideImageDialog.dismiss()
        }

        /**
         * Gives each of the four tabs a custom view with its title. For admins, the members tab
         * also observes pendingMembersEvent to show a count badge: 3 pending shows "3", and 0
         * hides it. Any other position gets no custom view.
         */
        @JvmStatic
        fun configureTab(fragment: CommunityProfileFragment, tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(fragment.context))
                    tabBinding.tvTitle.text = fragment.getString(R.string.members)
                    if (fragment.viewModel.hasAdminPermissions()) {
                        fragment.viewModel.pendingMembersEvent.observe(fragment.viewLifecycleOwner) { pendingEvent ->
                            val pendingCount = pendingEvent.content.size
                            tabBinding.tvPendingCount.text = pendingCount.toString()
                            tabBinding.tvPendingCount.visibility =
                                if (pendingCount > 0) View.VISIBLE else View.GONE
                        }
                    } else {
                        tabBinding.tvPendingCount.visibility = View.GONE
                    }
                    tab.customView = tabBinding.root
                }
                1 -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(fragment.context))
                    tabBinding.tvTitle.text = fragment.getString(R.string.leaderboard)
                    tab.customView = tabBinding.root
                }
                2 -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(fragment.context))
                    tabBinding.tvTitle.text = fragment.getString(R.string.events)
                    tab.customView = tabBinding.root
                }
                3 -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(fragment.context))
                    tabBinding.tvTitle.text = fragment.getString(R.string.activities)
                    tab.customView = tabBinding.root
                }
            }
        }

        /**
         * On RESULT_OK reloads the community and notifies the listener with the view model's
         * current community; a cancelled edit changes nothing.
         */
        @JvmStatic
        fun onEditCommunityResult(fragment: CommunityProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Refresh community
                fragment.viewModel.refreshCommunity()

                fragment.listener?.onJoin(fragment.viewModel.community)
            }
        }

        /**
         * A returned "delete" extra posts the event id to deleteEvent, using 0 when the id is
         * absent. Any other OK result reloads the events.
         */
        @JvmStatic
        fun onEventDetailResult(fragment: CommunityProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.hasExtra("delete") == true) {
                    result.data?.let { data ->
                        val id = data.getLongExtra("eventId", 0L)
                        fragment.viewModel.deleteEvent.postValue(id)
                    }
                } else {
                    fragment.viewModel.refreshEvents()
                }
            }
        }

        /**
         * After a successful create, reloads the events and opens the new event's details when an
         * eventId is returned.
         */
        @JvmStatic
        fun onCreateEventResult(fragment: CommunityProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.refreshEvents()
                result.data?.let { data ->
                    if (data.hasExtra("eventId")) {
                        val eventId = result.data?.getLongExtra("eventId", 0L)
                        eventId?.let { id ->
                            ViewUtils.doIfActivityAvailable(fragment.activity, EventDetailOnNext(fragment, id))
                        }
                    }
                }
            }
        }

        /**
         * Follows the same steps as onCreateEventResult, for an event that was edited.
         */
        @JvmStatic
        fun onEventEditResult(fragment: CommunityProfileFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.refreshEvents()
                result.data?.let { data ->
                    if (data.hasExtra("eventId")) {
                        val eventId = result.data?.getLongExtra("eventId", 0L)
                        eventId?.let { id ->
                            ViewUtils.doIfActivityAvailable(fragment.activity, EventDetailOnNext(fragment, id))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuItemClicked(fragment: CommunityProfileFragment, item: MenuItem): Boolean = fragment.onMenuItemClicked(item)

        /**
         * Posts CommunityProfileResetChildFragmentRunnable on the fragment container to run after
         * 300 ms.
         */
        @JvmStatic
        fun hideChildFragmentDelayed(fragment: CommunityProfileFragment) {
            fragment.binding.fragmentContainer.postDelayed(CommunityProfileResetChildFragmentRunnable(fragment), 300)
        }

        /** Leave confirmed: LeaveCommunityOnNext chooses the message from the returned membership flags. */
        @JvmStatic
        fun confirmLeaveCommunity(fragment: CommunityProfileFragment, dialog: DialogInterface, which: Int) {
            fragment.viewModel.leaveCommunity(LeaveCommunityOnNext(fragment))
        }

        /** Delete confirmed: the activity is handed to the result callback so it can navigate back. */
        @JvmStatic
        fun confirmDeleteCommunity(fragment: CommunityProfileFragment, activity: FragmentActivity, dialog: DialogInterface, which: Int) {
            fragment.viewModel.deleteCommunity(DeleteCommunityOnNext(fragment, activity))
        }

        /**
         * Clears the flag that makes onBackPressed consume back presses.
         */
        @JvmStatic
        fun resetChildFragmentShowing(fragment: CommunityProfileFragment) {
            fragment.binding.isChildFragmentShowing = false
        }

        /**
         * Builds the fragment with the arguments onCreateView reads. fullscreen must be non-null,
         * or the !! throws NullPointerException.
         */
        fun getInstance(communityId: Long, fullscreen: Boolean?): CommunityProfileFragment {
            val fragment = CommunityProfileFragment()
            val args = Bundle()
            args.putLong("communityId", communityId)
            args.putBoolean("fullscreen", fullscreen!!)
            fragment.arguments = args
            return fragment
        }
    }
}
