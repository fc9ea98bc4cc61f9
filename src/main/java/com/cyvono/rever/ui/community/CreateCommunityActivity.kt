/*
 * Runs a four-page community creation wizard in a non-swipeable ViewPager2, whose pages share this
 * activity's CreateCommunityViewModel. Pages call onNext to move forward, and back steps one page
 * back. The four tab indicators follow the selected page. Passing a "community" extra switches the
 * view model into edit mode. An admin list fragment can be laid over the pager in
 * fragment_container, with binding.isAdminShowing tracking whether it is shown. Back closes that
 * overlay before it touches the pager, and finishing the last page returns the community id with
 * RESULT_OK.
 */
package com.cyvono.rever.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CreateCommunityPagerAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.ActivityCreateCommunityBinding
import com.cyvono.rever.manager.AnswersManager

class CreateCommunityActivity : ReverActivity() {

    private lateinit var binding: ActivityCreateCommunityBinding
    private lateinit var viewModel: CreateCommunityViewModel

    companion object {
        /**
         * The Community travels as a Serializable extra under "community". onCreate reads it back
         * and calls editCommunity.
         */
        fun createEditIntent(context: Context, community: Community): Intent {
            val intent = Intent(context, CreateCommunityActivity::class.java)
            intent.putExtra("community", community)
            return intent
        }

        @JvmStatic
        fun onBackClick(activity: CreateCommunityActivity, view: View) = activity.onBackPressed()

        @JvmStatic
        fun hideAdminPanel(activity: CreateCommunityActivity) {
            activity.binding.isAdminShowing = false
        }

        /**
         * The 300 ms delay keeps the overlay flag set while the fragment's close transition plays.
         */
        @JvmStatic
        fun scheduleHideAdminPanel(activity: CreateCommunityActivity) {
            // hide the admin panel once the close transition has had time to run
            activity.binding.fragmentContainer.postDelayed(CreateCommunityHideAdminPanelForwarder(activity), 300)
        }
    }

    /**
     * Holds the most recently shown admin fragment, so back can remove it. It is null until
     * showAdminFragment runs.
     */
    private var adminFragment: CommunityAdminListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_community)
        // Page fragments fetch this same instance through ViewModelProvider(activity).
        viewModel = ViewModelProvider(this).get(CreateCommunityViewModel::class.java)
        binding.isLoading = false
        binding.ivBack.setOnClickListener(CreateCommunityBackClickForwarder(this))
        initViewPager()

        if (intent.hasExtra("community")) {
            val community: Community = intent.extras?.getSerializable("community") as Community
            viewModel.editCommunity(community)
        }

        AnswersManager.logCreateCommunityStart()
    }

    private fun initViewPager() {
        binding.ivTab1.isSelected = true
        val adapter = CreateCommunityPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // With swiping turned off, only onNext and onBackPressed change pages.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps all four pages alive from any position, so each page keeps its state
        // when the user moves away.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every indicator is cleared first so exactly one is selected for positions 0–3. A
                // position outside that range leaves none selected.
                binding.ivTab1.isSelected = false
                binding.ivTab2.isSelected = false
                binding.ivTab3.isSelected = false
                binding.ivTab4.isSelected = false
                when (position) {
                    0 -> binding.ivTab1.isSelected = true
                    1 -> binding.ivTab2.isSelected = true
                    2 -> binding.ivTab3.isSelected = true
                    3 -> binding.ivTab4.isSelected = true
                }
            }
        })
    }

    override fun onBackPressed() {
        // While the admin overlay is showing, back only closes it. If no fragment was recorded,
        // the flag is just reset.
        if (binding.isAdminShowing) {
            adminFragment?.let {
                supportFragmentManager
                        .beginTransaction()
                        .remove(it)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .runOnCommit(CreateCommunityScheduleHideAdminPanelForwarder(this))
                        .commit()
            } ?: run {
                binding.isAdminShowing = false
            }
        } else {
            // Back moves one page back, for example from page 2 to page 1. On page 0 it falls
            // through to the default behaviour.
            if (binding.viewPager.currentItem > 0) {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            } else {
                super.onBackPressed()
            }
        }
    }

    fun onNext() {
        // Pages 0–2 advance by one. When currentItem is 3, the last page, the flow is logged as
        // finished and the activity returns the community id to its caller.
        if (this.binding.viewPager.currentItem < 3) this.binding.viewPager.currentItem = this.binding.viewPager.currentItem + 1 else {
            AnswersManager.logCreateCommunityFinish()

            val intent = Intent()
            intent.putExtra("communityId", viewModel.community.id)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun showAdminFragment() {
        val fragment = CommunityAdminListFragment()
        binding.isAdminShowing = true
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(fragment.tag)
                .commit()
        // It is saved after the commit is queued, so onBackPressed can later remove this exact
        // instance.
        adminFragment = fragment
    }
}
