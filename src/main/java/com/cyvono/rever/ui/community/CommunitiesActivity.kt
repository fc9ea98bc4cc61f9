/*
 * Shows a two-tab pager of community lists and can lay a community profile fragment over it. The
 * profile opens when the view model emits a community, or when creating a community returns an id.
 * The binding flag isChildFragmentShowing is set when the profile is added and cleared 300 ms
 * after a back press removes it. Listeners are forwarder objects built with this activity, next to
 * @JvmStatic companion handlers that take the activity as their first argument. Join and leave
 * callbacks from the profile refresh both community lists in the view model.
 */
package com.cyvono.rever.ui.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunitiesPagerAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ActivityCommunitiesBinding
import com.cyvono.rever.databinding.ItemCommunityTabBinding
import com.cyvono.rever.ui.community.community_profile.CommunitiesFragment
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment
import timber.log.Timber

class CommunitiesActivity : ReverActivity(),
    CommunityProfileFragment.CommunityProfileListener {

    private lateinit var binding: ActivityCommunitiesBinding
    lateinit var viewModel: CommunitiesViewModel
    private lateinit var pagerAdapter: CommunitiesPagerAdapter
    private var communityProfileFragment: CommunityProfileFragment? = null

    /**
     * This is a property initializer, so it registers while the activity is being constructed,
     * before it reaches STARTED, which registerForActivityResult requires.
     */
    private val getCreateCommunityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CommunitiesCreateResultForwarder(this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communities)
        viewModel = ViewModelProvider(this).get(CommunitiesViewModel::class.java)
        
        // Each emitted community opens a new profile on top of the pager; an id of 0 is dropped in
        // showCommunityProfileFragment.
        viewModel.showCommunityProfile.observe(this) { community: Community ->
            showCommunityProfileFragment(community.id)
        }

        setSupportActionBar(binding.toolbar)
        initViewPager()

        binding.buttonCreateCommunity.setOnClickListener(CommunitiesCreateClickForwarder(this))

        // This runs after initViewPager so the pager already has its adapter; the extra set by
        // createFindCommunitiesIntent selects page 1, the Find tab.
        intent.extras?.let {
            if (it.getBoolean(FIND_COMMUNITIES, false)) {
                binding.pager.currentItem = 1
            }
        }
    }

    private fun initViewPager() {
        binding.tabContainer.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabContainer.tabMode = TabLayout.MODE_FIXED
        pagerAdapter = CommunitiesPagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        binding.pager.isUserInputEnabled = true
        // With only two tabs, a limit of 1 keeps both pages created while either one is shown.
        binding.pager.offscreenPageLimit = 1
        // The true argument turns on auto-refresh, so tabs are rebuilt through configureTab
        // whenever the adapter's data changes.
        val mediator = TabLayoutMediator(binding.tabContainer, binding.pager,
            true, CommunitiesTabConfigForwarder(this))
        mediator.attach()
    }

    private fun showCommunityProfileFragment(communityId: Long) {
        // 0 is the fallback when the create result has no communityId extra, so no profile is
        // opened for it.
        if (communityId == 0L) return
        binding.isChildFragmentShowing = true
        val fragment = CommunityProfileFragment.getInstance(communityId, false)
        fragment.setListener(this)
        // Using add rather than replace keeps the pager fragments alive underneath, so their
        // scroll and load state survive while the profile is on screen.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(fragment.tag)
            .commit()
        communityProfileFragment = fragment
    }

    fun scrollToTop() {
        // This scrolls every attached CommunitiesFragment list to the top, not only the one on the
        // visible page.
        supportFragmentManager.fragments.filterIsInstance<CommunitiesFragment>().forEach { it.binding.rvCommunities.scrollToPosition(0) }
    }

    fun enableViewPagerScroll(enable: Boolean) {
        binding.pager.isUserInputEnabled = enable
    }

    override fun onBackPressed() {
        // The profile fragment first gets the chance to consume the press; only if it returns
        // false is it removed and the default back handling run.
        if (binding.isChildFragmentShowing) {
            var handled = false
            val fragment = communityProfileFragment
            if (fragment != null) {
                handled = fragment.onBackPressed()
                if (!handled) {
                    // runOnCommit starts the delayed flag reset only once the removal has actually
                    // been committed.
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .runOnCommit(CommunitiesHideChildFragmentForwarder(this))
                        .commit()
                    communityProfileFragment = null
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Joining or leaving moves a community between the two lists, so both of them are reloaded.
     */
    override fun onJoin(community: Community) {
        viewModel.refreshMyCommunities()
        viewModel.refreshRecommendedCommunities()
    }

    override fun onLeave(community: Community) {
        viewModel.refreshMyCommunities()
        viewModel.refreshRecommendedCommunities()
    }

    companion object {
        @JvmStatic
        fun handleCreateCommunityResult(activity: CommunitiesActivity, result: ActivityResult) {
            // Cancelled or other non-OK results are ignored. An OK result without data gives id 0,
            // so no profile opens, but my communities is still refreshed.
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val data = result.data
                    val communityId = data?.getLongExtra("communityId", 0L) ?: 0L
                    activity.showCommunityProfileFragment(communityId)
                    activity.viewModel.refreshMyCommunities()
                } catch (e: Exception) {
                    Timber.w("Error parsing Create Community result")
                }
            }
        }

        @JvmStatic
        fun onCreateButtonClick(activity: CommunitiesActivity, view: View) {
            activity.getCreateCommunityResult.launch(Intent(activity, CreateCommunityActivity::class.java))
        }

        @JvmStatic
        fun configureTab(activity: CommunitiesActivity, tab: TabLayout.Tab, position: Int) {
            // A position other than 0 or 1 leaves the tab without a custom view.
            when (position) {
                TAB_MY_COMMUNITIES -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(activity))
                    tabBinding.tvTitle.text = activity.getString(R.string.my_communities)
                    tabBinding.isDarkMode = true
                    tab.customView = tabBinding.root
                }
                TAB_FIND_COMMUNITIES -> {
                    val tabBinding = ItemCommunityTabBinding.inflate(LayoutInflater.from(activity))
                    tabBinding.tvTitle.text = activity.getString(R.string.find_communities)
                    tabBinding.isDarkMode = true
                    tab.customView = tabBinding.root
                }
            }
        }

        // Let the close transition finish before revealing the pager again
        @JvmStatic
        fun hideChildFragmentDelayed(activity: CommunitiesActivity) {
            activity.binding.fragmentContainer.postDelayed(CommunitiesResetChildFragmentForwarder(activity), 300L)
        }

        @JvmStatic
        fun resetChildFragmentState(activity: CommunitiesActivity) {
            activity.binding.isChildFragmentShowing = false
        }

        const val FIND_COMMUNITIES = "find_communities"
        private const val TAB_MY_COMMUNITIES = 0
        private const val TAB_FIND_COMMUNITIES = 1

        /**
         * Other screens use this intent to open the activity directly on the Find tab, page 1.
         */
        fun createFindCommunitiesIntent(context: Context?): Intent {
            val intent = Intent(context, CommunitiesActivity::class.java)
            intent.putExtra(FIND_COMMUNITIES, true)
            return intent
        }
    }
}
