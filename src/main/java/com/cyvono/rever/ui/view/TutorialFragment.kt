/*
 * Shows one of three tutorial overlays, picked by an integer kept in the fragment's arguments.
 * Callers take a ready instance from a companion getter, and onCreateView reads the type back and
 * inflates the matching data-binding layout. Each close button gets a tutorial-package listener
 * built with this fragment, and the companion dismiss functions forward to dismiss(). That
 * notifies the optional Listener and removes the fragment from its parent manager. The scout and
 * discover tutorials page through views already in their layout with TutorialPagerAdapter.
 */
package com.cyvono.rever.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentTutorialDiscoverBinding
import com.cyvono.rever.databinding.FragmentTutorialProPreviewBinding
import com.cyvono.rever.databinding.FragmentTutorialScoutBinding
import tutorial.TutorialProPreviewCloseClickListener
import tutorial.TutorialScoutCloseClickListener
import tutorial.TutorialDiscoverCloseClickListener

class TutorialFragment : ReverFragment() {

    /**
     * Optional callback set by the host. While it is null, closing only removes the fragment.
     */
    var listener: Listener? = null

    companion object {

        private const val TUTORIAL_TYPE = "tutorial_type"
        private const val TUTORIAL_SCOUT = 1
        private const val TUTORIAL_DISCOVER = 2
        private const val TUTORIAL_PRO_PREVIEW = 3

        // Entry points of the tutorial.* click listeners set on the close buttons
        @JvmStatic
        fun dismissProPreviewTutorial(fragment: TutorialFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun dismissScoutTutorial(fragment: TutorialFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun dismissDiscoverTutorial(fragment: TutorialFragment, view: View) = fragment.dismiss()

        /**
         * Each read builds a new fragment. The type goes into the arguments Bundle so that it
         * survives when the framework recreates the fragment.
         */
        val scoutTutorial: TutorialFragment
            get() {
                val fragment = TutorialFragment()
                val args = Bundle()
                args.putInt(TUTORIAL_TYPE, TUTORIAL_SCOUT)
                fragment.arguments = args
                return fragment
            }

        val discoverTutorial: TutorialFragment
            get() {
                val fragment = TutorialFragment()
                val args = Bundle()
                args.putInt(TUTORIAL_TYPE, TUTORIAL_DISCOVER)
                fragment.arguments = args
                return fragment
            }

        val proPreviewTutorial: TutorialFragment
            get() {
                val fragment = TutorialFragment()
                val args = Bundle()
                args.putInt(TUTORIAL_TYPE, TUTORIAL_PRO_PREVIEW)
                fragment.arguments = args
                return fragment
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Missing arguments, a missing key and any unknown value all end in the else branch, so
        // pro preview is the default.
        val tutorialType = arguments?.getInt(TUTORIAL_TYPE, TUTORIAL_PRO_PREVIEW) ?: TUTORIAL_PRO_PREVIEW
        return when (tutorialType) {
            TUTORIAL_SCOUT -> initScoutTutorial(inflater, container)
            TUTORIAL_DISCOVER -> initDiscoverTutorial(inflater, container)
            else -> initProPreviewTutorial(inflater, container)
        }
    }

    private fun initProPreviewTutorial(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FragmentTutorialProPreviewBinding>(inflater, R.layout.fragment_tutorial_pro_preview, container, false)
        binding.ivCloseProTips.setOnClickListener(TutorialProPreviewCloseClickListener(this))
        return binding.root
    }

    private fun dismiss() {
        listener?.onDismiss()
        // The listener is told before the removal is queued. commitAllowingStateLoss lets the
        // close work even after state was saved, though the removal may then be lost on restore.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun initScoutTutorial(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FragmentTutorialScoutBinding>(inflater, R.layout.fragment_tutorial_scout, container, false)
        val ids = listOf(R.id.page_one_scout, R.id.page_two_scout, R.id.page_three_scout)
        binding.ivCloseScoutTips.setOnClickListener(TutorialScoutCloseClickListener(this))
        // With three pages and a limit of 3, every page stays attached. This fits the adapter's
        // empty destroyItem.
        binding.viewPagerScoutTips.offscreenPageLimit = 3
        binding.viewPagerScoutTips.adapter = TutorialPagerAdapter(ids)
        binding.indicatorTipsScout.initViewPager(binding.viewPagerScoutTips)
        return binding.root
    }

    private fun initDiscoverTutorial(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FragmentTutorialDiscoverBinding>(inflater, R.layout.fragment_tutorial_discover, container, false)
        val ids = listOf(R.id.page_one_discover, R.id.page_two_discover, R.id.page_three_discover)
        binding.ivClose.setOnClickListener(TutorialDiscoverCloseClickListener(this))
        binding.viewPagerDiscover.offscreenPageLimit = 3
        binding.viewPagerDiscover.adapter = TutorialPagerAdapter(ids)
        binding.indicatorDiscover.initViewPager(binding.viewPagerDiscover)
        return binding.root
    }

    /** Pages are views already present in the layout, looked up by id. */
    class TutorialPagerAdapter(private val resourceIds: List<Int>) : PagerAdapter() {

        /**
         * Left empty because the pages are children declared in the layout. Removing one would
         * lose it, since instantiateItem only looks views up and never recreates them.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view === `object`
        }

        override fun getCount(): Int {
            return resourceIds.size
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            // Maps a position to a layout view. For example, position 1 in the scout pager gives
            // page_two_scout. The !! throws if that id is not found under the pager.
            return collection.findViewById<View>(resourceIds[position])!!
        }
    }

    /**
     * Implemented by hosts that need to react when the tutorial is closed.
     */
    interface Listener {
        fun onDismiss()
    }
}
