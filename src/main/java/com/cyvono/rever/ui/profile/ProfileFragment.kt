/*
 * Runs the signed-in user's profile screen: a collapsing banner with avatar and name, ride stats,
 * garage bikes, friends, communities, ride-style tags and a pro-preview countdown. onCreateView
 * inflates the binding, creates ProfilePresenter and RideStatsHelper, attaches click listeners and
 * RecyclerView adapters, and asks the presenter for bikes, friends and communities; the
 * ProfileMvpView overrides such as showBikes and setInfo receive the results and write them into
 * the binding. The profile itself is only requested once a layout pass has measured the banner,
 * because its size is handed to the presenter first. ParallaxScrollView routes each scroll step
 * through interceptScroll, which resizes the banner before the content moves. onResume and onPause
 * register and unregister a connectivity receiver that refetches user info and stats when the
 * connection comes back.
 */
package com.cyvono.rever.ui.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.GarageGearRVAdapter
import com.cyvono.rever.adapter.ProfileCommunitiesRVAdapter
import com.cyvono.rever.adapter.ProfileFriendsRVAdapter
import com.cyvono.rever.adapter.RideStylesRecyclerAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.constants.RequestCodes
import com.cyvono.rever.data.constants.ResultCodes
import com.cyvono.rever.data.model.Bike
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.FriendNew
import com.cyvono.rever.data.model.ProfileInfo
import com.cyvono.rever.data.model.RidesStats
import com.cyvono.rever.data.model.User
import com.cyvono.rever.databinding.FragmentProfileBinding
import com.cyvono.rever.events.listeners.OnBikeClickListener
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.community.CommunitiesActivity
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment
import com.cyvono.rever.ui.friends.invite.FriendInviteActivity
import com.cyvono.rever.ui.garage.GarageActivity
import com.cyvono.rever.ui.garage.bike_edit.VehicleOnboardingFragment
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.notifications_center.NotificationsActivity
import com.cyvono.rever.ui.onboarding.SelectRideStylesFragment
import com.cyvono.rever.ui.onboarding.SelectRideStylesViewModel
import com.cyvono.rever.ui.premium.PremiumActivity
import com.cyvono.rever.ui.settings.SettingsActivity
import com.cyvono.rever.ui.splash.SplashActivity
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ParallaxScrollView
import com.cyvono.rever.utils.RideStatsHelper
import com.cyvono.rever.utils.ViewUtils
import kotlin.math.roundToInt

class ProfileFragment : ReverFragment(), ProfileMvpView, SwipeRefreshLayout.OnRefreshListener,
    OnBikeClickListener, ProfileFriendsRVAdapter.Listener, ProfileCommunitiesRVAdapter.Listener,
    ParallaxScrollView.Listener, RideStatsHelper.Listener, VehicleOnboardingFragment.Listener, FriendProfileFragment.Listener {

    /**
     * Assigned in onCreateView; every view access goes through it, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Created in onCreateView; its statSelection is what onRefresh and the connectivity receiver
     * pass to fetchStats.
     */
    private lateinit var rideStatsHelper: RideStatsHelper
    /**
     * Created and attached in onCreateView, detached only in onDestroy.
     */
    internal lateinit var presenter: ProfilePresenter
    /**
     * Holds the raw dp constant until onCreate replaces it with pixels plus the top inset;
     * interceptScroll never shrinks the banner below it.
     */
    private var minBannerSize = MIN_BANNER_SIZE_DP
    /**
     * Banner height from the first layout pass that measured it; stays 0 until then.
     * interceptScroll never grows the banner above it.
     */
    private var fullBannerSize = 0
    /**
     * Set when interceptScroll changed the banner height; the next call sees it, clears it and
     * returns null.
     */
    private var resized = false
    /**
     * Set in onAttach by casting the context, so this fragment can only attach to a MainActivity.
     */
    internal lateinit var mainActivity: MainActivity
    private lateinit var garageGearRVAdapter: GarageGearRVAdapter
    private lateinit var profileFriendsRVAdapter: ProfileFriendsRVAdapter
    private lateinit var profileCommunitiesRVAdapter: ProfileCommunitiesRVAdapter
    /**
     * Null until the user has at least one tag; rebuilt on each showRideStyleTags call.
     */
    private var rideStylesAdapter: RideStylesRecyclerAdapter? = null
    /**
     * Scoped to the activity, so other fragments that ask the same activity for it share this
     * instance and its isProfileUserLoaded flag.
     */
    private lateinit var viewModel: SelectRideStylesViewModel
    /**
     * Connection state seen by the previous broadcast; starts false, so the first connected
     * broadcast counts as a change.
     */
    internal var lastIsConnected = false

    /**
     * Adds the onboarding fragment on top of this one in the R.id.fragment container and puts it
     * on the back stack, so back returns here; this fragment is passed in as its listener.
     */
    private fun addBike() {
        val addBikeFragment = VehicleOnboardingFragment.createInstance(this)
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment, addBikeFragment, VehicleOnboardingFragment::class.java.name)
            .addToBackStack(VehicleOnboardingFragment::class.java.name).commit()
    }

    /**
     * Uses add rather than replace, so the profile stays underneath and is shown again when the
     * back stack pops.
     */
    private fun addRideTypes() {
        val selectRideStylesFragment = SelectRideStylesFragment.create(true)
        parentFragmentManager.beginTransaction()
            .add(
                R.id.fragment,
                selectRideStylesFragment,
                SelectRideStylesFragment::class.java.name
            )
            .addToBackStack(SelectRideStylesFragment::class.java.name).commit()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the companion's onProfileEditResult is the matching entry
     * point.
     */
    private val profileEditResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProfileFragmentProfileEditResultCallback(this) as ActivityResultCallback<ActivityResult>)

    private fun editProfile() {
        profileEditResult.launch(ProfileEditActivity.newIntent(context))
    }

    private fun inviteFriends() {
        startActivity(Intent(mainActivity, FriendInviteActivity::class.java))
    }

    private fun joinCommunities() {
        startActivity(Intent(context, CommunitiesActivity::class.java))
    }

    /**
     * Zero or negative days hides the section. Within 1–14 days the tint and text gravity are
     * chosen by band: 1–3 red with text at the end, 4–9 orange at the start, 10–14 light green
     * centred; e.g. 5 gives orange, progress 5 and the plural "days left" text for 5. Above 14 the
     * progress and text update but tint and gravity keep their previous values.
     */
    private fun refreshProPreview(previewDaysLeft: Int) {
        val isInProPreview = previewDaysLeft > 0
        if (isInProPreview) {
            if (previewDaysLeft in 1..3) {
                binding.progressCountdown.progressTintList =
                    ViewUtils.colorStateListOf(context, R.color.color_butler_red)
                binding.tvCountdown.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            } else if (previewDaysLeft in 4..9) {
                binding.progressCountdown.progressTintList =
                    ViewUtils.colorStateListOf(context, R.color.orange_default)
                binding.tvCountdown.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            } else if (previewDaysLeft in 10..14) {
                binding.progressCountdown.progressTintList =
                    ViewUtils.colorStateListOf(context, R.color.color_butler_light_green)
                binding.tvCountdown.gravity = Gravity.CENTER
            }
            binding.progressCountdown.progress = previewDaysLeft
            binding.tvCountdown.text =
                resources.getQuantityString(R.plurals.days_left, previewDaysLeft, previewDaysLeft)
        }
        // Runs in both cases, so the section is hidden again once the preview has ended.
        binding.setShowProPreview(isInProPreview)
    }

    /**
     * Shared by showGarage and onBikeClick; onGarageEditResult reloads bikes only when the result
     * is RESULT_EDITED.
     */
    private val garageEditResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProfileFragmentGarageEditResultCallback(this) as ActivityResultCallback<ActivityResult>)

    private fun showGarage() {
        garageEditResult.launch(GarageActivity.newIntent(context))
    }

    private fun showPerks() {
        startActivity(PremiumActivity.newIntent(activity))
    }

    /**
     * Runs on layout passes until the banner has a measured size, then unregisters itself so the
     * profile load happens once per listener registration.
     */
    private val preDrawListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding.ivBanner.measuredWidth
                val height = binding.ivBanner.measuredHeight
                // Earlier passes can report 0 before the banner is measured; skipping them keeps
                // the listener attached until real numbers arrive.
                if (width != 0 && height != 0) {
                    fullBannerSize = height
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The banner size is given to the presenter before loadProfile is called.
                    presenter.setBannerSize(width, height)
                    presenter.loadProfile(mainActivity, false)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts the 60 dp constant to pixels and adds the top inset, e.g. 60 dp at density 3 is
        // 180 px, plus a 72 px inset gives 252 px.
        minBannerSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            MIN_BANNER_SIZE_DP.toFloat(),
            resources.displayMetrics
        ).roundToInt() + ViewUtils.displayTopInset
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        val activity = requireActivity()
        // Uses the activity as owner, so the ViewModel outlives this fragment's view.
        viewModel = ViewModelProvider(activity).get(SelectRideStylesViewModel::class.java)

        with(ViewUtils) { binding.supportFullscreen() }

        // Shows the default avatar until the presenter loads the real one.
        ImageLoader.loadDefaultRoundedProfileAvatar(inflater.context, binding.ivAvatar)

        // Init presenter
        presenter = ProfilePresenter(
            inflater.context,
            binding.ivAvatar,
            binding.ivBanner
        )
        // Hands this fragment to the presenter as its ProfileMvpView before start runs.
        presenter.initWithView(this)
        presenter.start()
        // mainActivity is already set here because onAttach runs before onCreateView.
        rideStatsHelper = RideStatsHelper(
            mainActivity,
            binding.rideStats,
            binding.vRidesMenuBg,
            binding.rideStatsMenu,
            this
        )

        // The profile load waits for this listener; see preDrawListener.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(preDrawListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black)
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default)

        // Read once when the view is created, not when the profile reloads.
        binding.isPremium = presenter.isPremium

        // Each listener is a small helper object holding this fragment; the companion functions
        // below show which action each one leads to.
        binding.buttonEditProfile.setOnClickListener(ProfileFragmentEditProfileClickListener(this))
        binding.buttonLogout.setOnClickListener(ProfileFragmentLogoutClickListener(this))
        // Start as not empty; showBikes, showFriends and showCommunities set the real values once
        // each list arrives.
        binding.isGarageEmpty = false
        binding.isFriendsEmpty = false
        binding.isCommunitiesEmpty = false
        binding.tvGarageGear.setOnClickListener(ProfileFragmentGarageTitleClickListener(this))
        binding.ivAddGarageGear.setOnClickListener(ProfileFragmentAddBikeIconClickListener(this))
        binding.tvAddGarageGear.setOnClickListener(ProfileFragmentAddBikeClickListener(this))
        binding.ivGarageGear.setOnClickListener(ProfileFragmentGarageClickListener(this))
        binding.tvAddRideTypes.setOnClickListener(ProfileFragmentAddRideTypesTextClickListener(this))
        binding.ivAddRideTypes.setOnClickListener(ProfileFragmentAddRideTypesIconClickListener(this))
        binding.tvInviteFriends.setOnClickListener(ProfileFragmentInviteFriendsButtonClickListener(this))
        binding.tvFriends.setOnClickListener(ProfileFragmentInviteFriendsLinkClickListener(this))
        binding.ivAddFriends.setOnClickListener(ProfileFragmentInviteFriendsIconClickListener(this))
        binding.tvAddFriends.setOnClickListener(ProfileFragmentInviteFriendsTextClickListener(this))
        binding.ivFriends.setOnClickListener(ProfileFragmentInviteFriendsClickListener(this))
        binding.tvCommunities.setOnClickListener(ProfileFragmentCommunitiesLinkClickListener(this))
        binding.ivJoinCommunity.setOnClickListener(ProfileFragmentJoinCommunityIconClickListener(this))
        binding.tvJoinCommunity.setOnClickListener(ProfileFragmentJoinCommunitiesTextClickListener(this))
        binding.ivCommunities.setOnClickListener(ProfileFragmentJoinCommunitiesIconClickListener(this))
        binding.ivSettings.setOnClickListener(ProfileFragmentSettingsClickListener(this))
        binding.buttonUpgrade.setOnClickListener(ProfileFragmentUpgradeClickListener(this))
        binding.buttonProBanner.setOnClickListener(ProfileFragmentPremiumClickListener(this))
        binding.ivNotifications.setOnClickListener(ProfileFragmentNotificationsClickListener(this))
        binding.ivCalraRel.setOnClickListener(ProfileFragmentCalraRelClickListener(this))
        binding.ivPerks.setOnClickListener(ProfileFragmentPerksClickListener(this))

        // RecyclerView
        binding.rvGarageGear.layoutManager =
            LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        // Init adapter
        garageGearRVAdapter = GarageGearRVAdapter(this)
        binding.rvGarageGear.adapter = garageGearRVAdapter

        binding.rvFriends.layoutManager =
            LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        profileFriendsRVAdapter = ProfileFriendsRVAdapter(inflater.context, this)
        binding.rvFriends.adapter = profileFriendsRVAdapter

        binding.rvCommunities.layoutManager =
            LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        profileCommunitiesRVAdapter = ProfileCommunitiesRVAdapter(inflater.context, this)
        binding.rvCommunities.adapter = profileCommunitiesRVAdapter

        // From here on the scroll view asks interceptScroll before moving its content.
        binding.scrollView.setListener(this)

        // Bikes, friends and communities load now; the profile itself waits for the banner
        // measurement.
        presenter.loadBikes(false)
        presenter.loadFriends()
        presenter.loadCommunities()
        showRideStyleTags()

        // LiveData replays its last value to a new observer, so the flag is reset to false after
        // use; otherwise a recreated view would rebuild the tags again without a new load.
        viewModel.isProfileUserLoaded.observe(viewLifecycleOwner) { isLoaded: Boolean? ->
            if (isLoaded == true) {
                showRideStyleTags()
                viewModel.isProfileUserLoaded.setValue(false)
            }
        }

        return binding.root
    }

    /**
     * Reads tags from the account manager's cached user, not from the presenter. With tags it
     * builds a fresh adapter and shows the list; with none (by EmptyUtils) it shows the empty
     * text. If the fragment has no context, nothing changes.
     */
    private fun showRideStyleTags() {
        val tags = ReverApp.getInstance().accountManager.user.tags
        val isEmpty = EmptyUtils.isListEmpty(tags)
        if (!isEmpty) {
            val context = context
            if (context != null) {
                binding.rvRideTypes.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rideStylesAdapter = RideStylesRecyclerAdapter(context, tags, true, viewModel)
                binding.rvRideTypes.adapter = rideStylesAdapter
                binding.rvRideTypes.visibility = View.VISIBLE
                binding.tvRideTypesEmpty.visibility = View.GONE
            }
        } else {
            binding.rvRideTypes.visibility = View.GONE
            binding.tvRideTypesEmpty.visibility = View.VISIBLE
        }
    }

    private fun startCalraRelSettings() {
        startActivity(CalraRelSettingsActivity.newIntent(mainActivity))
    }

    /**
     * The presenter lives until the fragment is destroyed, longer than the view.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun startSplash() {
        // Closes this activity and the ones below it in the task with the same affinity, then
        // starts the splash screen using the finishing activity as context.
        activity?.finishAffinity()
        startActivity(Intent(mainActivity, SplashActivity::class.java))
    }

    /**
     * The swipe spinner is stopped at once rather than when loads finish. Reloads profile
     * (forced), stats for the current selection, unread notifications, the activity's bike list,
     * bikes, friends, communities and tags; also called after a successful profile edit.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        presenter.loadProfile(mainActivity, true)
        presenter.fetchStats(rideStatsHelper.statSelection)
        mainActivity.fetchUnreadNotificationsCount()
        mainActivity.refreshMyBikes()
        presenter.loadBikes(true)
        presenter.loadFriends()
        presenter.loadCommunities()
        showRideStyleTags()
    }

    private val connectionBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without extras are ignored and do not update lastIsConnected.
            if (intent.extras == null) {
                return
            }
            val connectivityManager =
                mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val isConnected =
                networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED
            // Acts only on a change from disconnected to connected while the account manager has
            // no user info from the server: false then true refetches, true then true does
            // nothing. The settings result ends in onConnectionStateResult, which reloads the
            // profile.
            if (isConnected && !lastIsConnected && !ReverApp.getInstance().accountManager.gotUserInfoFromServer()) {
                ReverApp.getInstance().accountManager.getSettingsAndUserInfo(
                    true,
                    ProfileFragmentSettingsResultHandler(this@ProfileFragment)
                )
                presenter.fetchStats(rideStatsHelper.statSelection)
            }
            // Recorded on every broadcast that has extras, whether or not anything was fetched.
            lastIsConnected = isConnected
        }
    }

    override fun onBikeDeleted(bike: Bike) {}
    override fun hideLoadingAvatar() {
        binding.isLoadingAvatar = false
    }

    /**
     * RideStatsHelper callback; forwards the chosen stat selection to the presenter.
     */
    override fun fetchStats(statSelection: Int) {
        presenter.fetchStats(statSelection)
    }

    /**
     * Lets the banner absorb scroll before the content moves and returns whether it resized plus
     * the remaining scroll. Positive deltaY shrinks it; negative deltaY grows it only while the
     * content is at the top. Example with min 252, full 600: height 500 and delta 100 gives 400
     * with 0 left; delta 300 gives 200, clamped to 252 with moveY 52. Height 550, delta -100,
     * scrollY 0 gives 650, clamped to 600 with moveY -50.
     */
    override fun interceptScroll(deltaY: Int, scrollY: Int): Pair<Boolean, Int>? {
        // The call right after a resize returns null and clears the flag, so two resizes never
        // happen on consecutive calls.
        if (resized) {
            resized = false
            return null
        }
        var moveY = deltaY
        val oldHeight = binding.ivBanner.height
        var newHeight = binding.ivBanner.height
        if (moveY > 0 && oldHeight > minBannerSize) {
            newHeight = oldHeight - moveY
            if (newHeight < minBannerSize) {
                moveY = minBannerSize - newHeight
                newHeight = minBannerSize
            } else {
                moveY = 0
            }
        } else if (moveY < 0 && scrollY <= 0 && oldHeight < fullBannerSize) {
            newHeight = oldHeight - moveY
            if (newHeight > fullBannerSize) {
                moveY = fullBannerSize - newHeight
                newHeight = fullBannerSize
            } else {
                moveY = 0
            }
        }
        // When the banner is already at its bound or delta is 0, height is unchanged and the pair
        // returns false with deltaY untouched.
        resized = binding.ivBanner.height != newHeight
        if (resized) {
            val params = binding.ivBanner.layoutParams
            params.height = newHeight
            binding.ivBanner.layoutParams = params
            // 0 when collapsed, 1 when fully expanded; e.g. 426 between 252 and 600 gives 0.5, so
            // banner alpha 0.65, avatar alpha 0.5 and name size 26 sp.
            val progress =
                (newHeight - minBannerSize).toFloat() / (fullBannerSize - minBannerSize)
            binding.ivBanner.alpha = 0.4f + progress * 0.5f
            // Above 0.9 the invite button and pro/countdown views show, otherwise they are hidden;
            // onUpgradeClicked reads buttonUpgrade's alpha to decide whether to act.
            binding.tvInviteFriends.visibility =
                if (progress > 0.9f) View.VISIBLE else View.GONE
            binding.tvProMember.alpha = if (progress > 0.9f) 1f else 0f
            binding.tvProBeg.alpha = if (progress > 0.9f) 1f else 0f
            binding.ivProBegBackground.alpha = if (progress > 0.9f) 1f else 0f
            binding.viewCountdownOutline.alpha = if (progress > 0.9f) 1f else 0f
            binding.progressCountdown.alpha = if (progress > 0.9f) 1f else 0f
            binding.tvCountdown.alpha = if (progress > 0.9f) 1f else 0f
            binding.buttonUpgrade.alpha = if (progress > 0.9f) 1f else 0f
            binding.ivAvatar.alpha = progress
            binding.viewAvatarOutline.alpha = progress
            // Kotlin's textSize setter uses sp, so the name grows from 24 sp collapsed to 28 sp
            // expanded.
            binding.tvName.textSize = MIN_NAME_SIZE_SP + 4 * progress
            // Moves the name up by up to two thirds of the avatar height as the banner collapses.
            binding.tvName.translationY = -(1f - progress) * (binding.ivAvatar.height / 1.5f)
            // Pull-to-refresh is only possible while the banner is fully expanded.
            binding.swipeRefreshLayout.isEnabled = newHeight == fullBannerSize
        }
        return Pair.create(resized, moveY)
    }

    /**
     * Pairs with the registration in onResume, so the receiver is only active while the fragment
     * is resumed.
     */
    override fun onPause() {
        ViewUtils.doIfActivityAvailable(activity as MainActivity) {
            it.unregisterReceiver(
                connectionBroadcastReceiver
            )
        }
        super.onPause()
    }

    /**
     * Each resume re-checks metrics, redraws the pro preview with the activity's current days left
     * and registers the connectivity receiver as not exported; lastIsConnected keeps its value
     * across pauses.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkMetrics(mainActivity)
        ViewUtils.doIfActivityAvailable(activity as MainActivity) {
            val previewDaysLeft = it.getPreviewDaysLeft()
            refreshProPreview(previewDaysLeft)
            ContextCompat.registerReceiver(
                it,
                connectionBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun setInfo(profileInfo: ProfileInfo) {
        binding.profileInfo = profileInfo
    }

    override fun setStats(ridesStats: RidesStats) {
        rideStatsHelper.setStats(ridesStats)
    }

    override fun setUnseenCount(unseenCount: Int) {
        binding.unseenCount = unseenCount
    }

    override fun showLoadingAvatar() {
        binding.isLoadingAvatar = true
    }

    /**
     * The empty flag is set before the adapter gets the list.
     */
    override fun showBikes(bikesList: List<Bike>) {
        binding.isGarageEmpty = bikesList.isEmpty()
        garageGearRVAdapter.setBikes(bikesList)
    }

    /**
     * Uses garageEditResult, so edits made there come back through onGarageEditResult.
     */
    override fun onBikeClick(bike: Bike) {
        garageEditResult.launch(SelbeRelActivity.newIntent(context, bike))
    }

    override fun onRefreshBike(bike: Bike) {}
    override fun showMessage(message: String) {
        ReverDialog.showBasicSnackBar(message, activity)
    }

    override fun showFriends(friends: List<FriendNew>) {
        binding.isFriendsEmpty = friends.isEmpty()
        profileFriendsRVAdapter.setItems(friends)
    }

    override fun showCommunities(communities: List<Community>) {
        binding.isCommunitiesEmpty = communities.isEmpty()
        profileCommunitiesRVAdapter.setItems(communities)
    }

    /**
     * Not an override; the host calls it and gets whatever RideStatsHelper.onBackPressed reports.
     */
    fun onBackPressed(): Boolean {
        return rideStatsHelper.onBackPressed()
    }

    /**
     * Reloads this screen's bikes (forced) and the activity's bike list.
     */
    override fun onRefreshBikes() {
        presenter.loadBikes(true)
        mainActivity.refreshMyBikes()
    }

    override fun onAttach(context: Context) {
        // Cast before super so mainActivity is set as early as possible.
        mainActivity = context as MainActivity
        super.onAttach(context)
    }

    override fun onShowRides() {
        // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity instead of stacking a
        // new one; the package-prefixed action carries the request to show rides.
        val intent = Intent(mainActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = mainActivity.getPackageName() + ".actionSwitchToRides"
        mainActivity.startActivity(intent)
    }

    override fun onRefreshFriends() {
        presenter.loadFriends()
    }

    /**
     * Opens the community over this fragment in the same container, on the back stack.
     */
    override fun onClickedCommunity(community: Community) {
        parentFragmentManager.beginTransaction()
            .add(
                R.id.fragment,
                CommunityProfileFragment.getInstance(community.id, true),
                CommunityProfileFragment::class.java.name
            )
            .addToBackStack(CommunityProfileFragment::class.java.name)
            .commit()
    }

    override fun onFriendClick(friendId: Long) {
        // Passes this fragment as the friend profile's listener, e.g. for onRefreshFriends.
        val f = FriendProfileFragment.newInstance(friendId, this)
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment, f, FriendProfileFragment::class.java.name)
            .addToBackStack(FriendProfileFragment::class.java.name).commit()
    }

    companion object {
        /**
         * Name text size when the banner is fully collapsed; interceptScroll adds up to 4 sp.
         */
        private const val MIN_NAME_SIZE_SP = 24
        private const val FULL_NAME_SIZE_SP = 28
        /**
         * Collapsed banner height in dp before onCreate converts it; see minBannerSize.
         */
        private const val MIN_BANNER_SIZE_DP = 60

        fun create(): ProfileFragment {
            return ProfileFragment()
        }

        // Entry points of the ProfileFragment* click and result helpers.
        @JvmStatic
        fun onProfileEditResult(fragment: ProfileFragment, result: ActivityResult) {
            // Only RESULT_OK triggers the full refresh; a cancelled edit leaves the screen as it
            // is.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.onRefresh()
            }
        }

        @JvmStatic
        fun onGarageEditResult(fragment: ProfileFragment, result: ActivityResult) {
            // Only the custom RESULT_EDITED code reloads; any other result, including RESULT_OK,
            // is ignored.
            if (result.resultCode == ResultCodes.RESULT_EDITED) {
                fragment.presenter.loadBikes(true)
                fragment.mainActivity.refreshMyBikes()
            }
        }

        @JvmStatic
        fun onEditProfileClicked(fragment: ProfileFragment, view: View) = fragment.editProfile()

        @JvmStatic
        fun onLogoutClicked(fragment: ProfileFragment, view: View) = fragment.presenter.logout(fragment.mainActivity)

        @JvmStatic
        fun onGarageTitleClicked(fragment: ProfileFragment, view: View) = fragment.showGarage()

        @JvmStatic
        fun onGarageClicked(fragment: ProfileFragment, view: View) = fragment.showGarage()

        @JvmStatic
        fun onAddBikeIconClicked(fragment: ProfileFragment, view: View) = fragment.addBike()

        @JvmStatic
        fun onAddBikeClicked(fragment: ProfileFragment, view: View) = fragment.addBike()

        @JvmStatic
        fun onAddRideTypesClicked(fragment: ProfileFragment, view: View) = fragment.addRideTypes()

        @JvmStatic
        fun onAddRideTypesTextClicked(fragment: ProfileFragment, view: View) = fragment.addRideTypes()

        @JvmStatic
        fun onInviteFriendsButtonClicked(fragment: ProfileFragment, view: View) = fragment.inviteFriends()

        @JvmStatic
        fun onInviteFriendsLinkClicked(fragment: ProfileFragment, view: View) = fragment.inviteFriends()

        @JvmStatic
        fun onInviteFriendsIconClicked(fragment: ProfileFragment, view: View) = fragment.inviteFriends()

        @JvmStatic
        fun onInviteFriendsTextClicked(fragment: ProfileFragment, view: View) = fragment.inviteFriends()

        @JvmStatic
        fun onInviteFriendsClicked(fragment: ProfileFragment, view: View) = fragment.inviteFriends()

        @JvmStatic
        fun onCommunitiesLinkClicked(fragment: ProfileFragment, view: View) = fragment.joinCommunities()

        @JvmStatic
        fun onJoinCommunityIconClicked(fragment: ProfileFragment, view: View) = fragment.joinCommunities()

        @JvmStatic
        fun onJoinCommunitiesTextClicked(fragment: ProfileFragment, view: View) = fragment.joinCommunities()

        @JvmStatic
        fun onJoinCommunitiesIconClicked(fragment: ProfileFragment, view: View) = fragment.joinCommunities()

        @JvmStatic
        fun onSettingsClicked(fragment: ProfileFragment, view: View) {
            fragment.startActivity(Intent(fragment.mainActivity, SettingsActivity::class.java))
        }

        @JvmStatic
        fun onUpgradeClicked(fragment: ProfileFragment, view: View) {
            // Acts only when the button is fully visible, which interceptScroll allows only above
            // 0.9 expansion.
            if (fragment.binding.buttonUpgrade.alpha == 1f) {
                AnswersManager.logProPreviewUpgradeClick()
                fragment.startActivity(PremiumActivity.newIntent(fragment.activity))
            }
        }

        @JvmStatic
        fun onPremiumClicked(fragment: ProfileFragment, view: View) {
            fragment.startActivity(PremiumActivity.newIntent(fragment.activity))
        }

        @JvmStatic
        fun openNotifications(fragment: ProfileFragment, view: View) {
            // Started from the activity with a request code, so the result goes to MainActivity
            // rather than to this fragment.
            fragment.mainActivity.startActivityForResult(Intent(
                fragment.mainActivity,
                NotificationsActivity::class.java
            ), RequestCodes.REQUEST_CODE_NOTIFICATION_READ)
        }

        @JvmStatic
        fun onCalraRelClicked(fragment: ProfileFragment, view: View) = fragment.startCalraRelSettings()

        @JvmStatic
        fun onPerksClicked(fragment: ProfileFragment, view: View) = fragment.showPerks()

        /**
         * Ignores success, user and error and reloads the profile unforced in every case.
         */
        @JvmStatic
        fun onConnectionStateResult(fragment: ProfileFragment, success: Boolean, user: User?, error: Throwable?) =
            fragment.presenter.loadProfile(fragment.mainActivity, false)
    }
}
