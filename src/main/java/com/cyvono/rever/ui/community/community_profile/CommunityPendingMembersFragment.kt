/*
 * Shows a community's pending members in a paged list and lets the user accept or decline each one
 * through a view model shared with the host activity. Each emission of pendingMembers_2 drives the
 * list: the first builds the adapter and wires up the RecyclerView, and later ones append a page
 * or replace the list according to the update type. A scroll listener asks for the next page near
 * the end of the list, and isLoading keeps it from asking again before the next emission clears
 * the flag. Once endOfPendingMembers becomes true, the loading footer is hidden and paging stops.
 */
package com.cyvono.rever.ui.community.community_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityMembersPendingAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.databinding.FragmentCommunityPendingMembersBinding
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils

class CommunityPendingMembersFragment : ReverFragment() {

    private lateinit var binding: FragmentCommunityPendingMembersBinding
    lateinit var viewModel: CommunityViewModel
    private var rvMembersPositionHelper: RecyclerViewPositionHelper? = null
    private var adapter: CommunityMembersPendingAdapter? = null
    /**
     * Set when a further page is requested and cleared on every emission, so only one
     * getPendingMembersMore call is outstanding at a time.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_pending_members, container, false)
        // The view model is scoped to the activity, so its data outlives this fragment's view.
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it)[CommunityViewModel::class.java]
        }
        binding.toolbar.setNavigationOnClickListener(CommunityPendingMembersNavClickListener(this))
        // When the view is recreated, the adapter kept from the earlier view is attached to the
        // new RecyclerView. The position helper is made only while more pages remain; without it
        // the scroll listener never requests a page.
        adapter?.let {
            binding.rvPendingMembers.addOnScrollListener(rvMemberScrollListener)
            binding.rvPendingMembers.adapter = it
            binding.rvPendingMembers.layoutManager = LinearLayoutManager(context)
            rvMembersPositionHelper = if (viewModel.endOfPendingMembers.value != true) RecyclerViewPositionHelper(binding.rvPendingMembers) else null
        }
        viewModel.endOfPendingMembers.observe(viewLifecycleOwner) {
            if (it) {
                showEndOfList()
            }
        }
        viewModel.pendingMembers_2.observe(viewLifecycleOwner) { event ->
            isLoading = false
            // The first emission creates the adapter from its content. Accept and decline only
            // forward the member to the view model.
            if (adapter == null) {
                adapter = CommunityMembersPendingAdapter(event.content.toMutableList(), object : CommunityMembersPendingAdapter.CommunityMemberPendingListener {
                    override fun onAccept(position: Int, member: CommunityMember) {
                        viewModel.acceptMember(member)
                    }

                    override fun onDecline(position: Int, member: CommunityMember) {
                        viewModel.declineMember(member)
                    }

                })
                binding.rvPendingMembers.addOnScrollListener(rvMemberScrollListener)
                binding.rvPendingMembers.adapter = adapter
                binding.rvPendingMembers.layoutManager = LinearLayoutManager(context)
                // The end may already have been signalled while the adapter was still null, when
                // showEndOfList did nothing, so the footer is hidden here instead.
                if (viewModel.endOfPendingMembers.value != true) {
                    rvMembersPositionHelper = RecyclerViewPositionHelper(binding.rvPendingMembers)
                } else {
                    adapter?.hideLoadingFooter()
                }
            } else {
                // Any other update type leaves the list as it is.
                when (event.type) {
                    UpdateType.PAGINATE -> adapter?.addItems(event.content)
                    UpdateType.REFRESH -> adapter?.setItems(event.content)
                    else -> {
                    }
                }
            }
            // The adapter's last item is the loading footer, so it is not counted.
            val count = adapter?.itemCount?.minus(1) ?: 0
            // For example, three members plus the footer give itemCount 4 and a count of 3. With
            // no adapter the count is 0, which marks the list empty.
            binding.tvCount.text = count.toString()
            binding.isEmpty = count == 0
        }
        return binding.root
    }

    private fun showEndOfList() {
        adapter?.let {
            it.hideLoadingFooter()
            binding.rvPendingMembers.removeOnScrollListener(rvMemberScrollListener)
        }
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) { activity ->
            ReverDialog.showBasicSnackBar(message, activity)
        }
    }

    /**
     * Back navigation is handed to the parent only when it is an attached
     * CommunityProfileFragment; otherwise the click does nothing.
     */
    private fun onToolbarNavigationClick() {
        val parent = parentFragment
        if (parent is CommunityProfileFragment && parent.isAdded) {
            parent.onBackPressed()
        }
    }

    private val rvMemberScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A value of -1 means there is no helper, which turns paging off.
            val visibleItemCount = rvMembersPositionHelper?.findLastVisibleItemPosition() ?: -1
            // With 20 items, a last visible position of 15 triggers a load (15 + 5 >= 20), while
            // 14 does not.
            adapter?.let {
                // Load more once the last visible item is within five of the end.
                if (visibleItemCount != -1 && visibleItemCount + 5 >= it.itemCount && !isLoading) {
                    isLoading = true
                    viewModel.getPendingMembersMore()
                }
            }
        }
    }


    companion object {
        /**
         * A static entry point that forwards to the private handler for the given fragment; the
         * view argument is not used.
         */
        @JvmStatic
        fun onToolbarNavigationClick(fragment: CommunityPendingMembersFragment, view: View) = fragment.onToolbarNavigationClick()
    }
}
