/*
 * Shows a community's leaderboard screen by observing an activity-scoped CommunityViewModel
 * against the view lifecycle. Community details fill the total distance and activity count. Each
 * leaderboard emission either builds the list adapter (on the first delivery after the view is
 * created) or is passed to the adapter's addItems. showMessage shows a snackbar only while an
 * activity is attached.
 */
package com.cyvono.rever.ui.community.community_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityLeaderboardAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentCommunityLeaderboardBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils

class CommunityLeaderboardFragment : ReverFragment() {

    private val metricsHelper = MetricsHelper()
    private lateinit var viewModel: CommunityViewModel
    private lateinit var binding: FragmentCommunityLeaderboardBinding
    private var adapter: CommunityLeaderboardAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_leaderboard, container, false)
        // Reset so that after the view is recreated, the first emission builds a new adapter for
        // the new RecyclerView.
        adapter = null

        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it).get(CommunityViewModel::class.java)
        }

        // Needs the activity to be present during inflation; otherwise viewModel stays
        // uninitialized and this access throws.
        viewModel.communityDetails.observe(viewLifecycleOwner, { community ->
            if (community == null) return@observe
            binding.tvTotalDistanceValue.text = metricsHelper.convertDistanceSmartCommas(community.totalDistance.toDouble())
            // Groups thousands using the default locale, e.g. 12345 becomes "12,345" in English.
            binding.tvActivitiesValue.text = String.format("%,d", community.routesCount)
        })

        viewModel.leaderboard_2.observe(viewLifecycleOwner, { leaderboard ->
            if (adapter == null) {
                adapter = CommunityLeaderboardAdapter(leaderboard.toMutableList())
                binding.rvLeaderboard.adapter = adapter
                binding.rvLeaderboard.layoutManager = LinearLayoutManager(inflater.context)
            } else {
                adapter?.addItems(leaderboard.toMutableList())
            }
            // Only the first emission sets this; even an empty list writes the zero distance, so
            // later emissions leave it unchanged.
            if (binding.tvLeadingValue.text.isNullOrEmpty()) {
                if (leaderboard.isEmpty()) {
                    binding.tvLeadingValue.text = metricsHelper.convertDistanceSmartCommas(0.0)
                } else {
                    binding.tvLeadingValue.text = metricsHelper.convertDistanceSmartCommas(leaderboard.first().distance.toDouble())
                }
            }
            // Uses the adapter's accumulated count, not just this emission's list.
            binding.isEmpty = adapter?.itemCount == 0
        })

        return binding.root
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(message, it)
        }
    }
}
