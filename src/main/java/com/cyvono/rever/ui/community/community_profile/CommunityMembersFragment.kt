/*
 * Shows a community's members in a paged list, driven by a CommunityViewModel taken from the host
 * activity. Each emission of the members LiveData either builds the adapter and wires the
 * RecyclerView (first time) or replaces or appends items according to the update type. The scroll
 * listener asks the view model for the next page near the end of the list, and isLoading blocks
 * repeat requests until the next emission arrives. Once endOfMembers turns true, the loading
 * footer is hidden and paging stops. The companion functions take the fragment as a parameter so
 * they can reach its private viewModel.
 */
package com.cyvono.rever.ui.community.community_profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityMembersAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.databinding.FragmentCommunityMembersBinding
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils

class CommunityMembersFragment : ReverFragment() {

    private lateinit var binding: FragmentCommunityMembersBinding
    private lateinit var viewModel: CommunityViewModel

    /**
     * Created only while more members may exist. While it is null, the listener sees position -1
     * and never requests a page.
     */
    private var membersPositionHelper: RecyclerViewPositionHelper? = null

    private var adapter: CommunityMembersAdapter? = null

    /**
     * Set true when a page is requested and reset on every members emission, so one scroll burst
     * sends one request.
     */
    private var isLoading = false

    private val membersScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // With 20 items, a last visible position of 15 gives 15 + 5 >= 20 and loads more. A
            // position of 14 does not.
            val pos = membersPositionHelper?.findLastVisibleItemPosition() ?: -1
            // Before the first emission there is no adapter, so scrolling does nothing.
            val itemCount = adapter?.itemCount ?: return
            // Load the next page once the last visible item is within 5 of the end
            if (pos != -1 && pos + 5 >= itemCount && !isLoading) {
                isLoading = true
                viewModel.getMembersMore()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onShowPendingClick(fragment: CommunityMembersFragment, view: View) {
            fragment.viewModel.showPendingMembers.postValue(true)
        }

        @JvmStatic
        fun onRemoveConfirmed(fragment: CommunityMembersFragment, member: CommunityMember, dialog: DialogInterface, which: Int) {
            fragment.viewModel.removeMember(member)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_members, container, false)
        // Cleared so that a recreated view builds a fresh adapter on the first emission instead of
        // reusing one bound to an old RecyclerView.
        adapter = null
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view.
        ViewUtils.doIfActivityAvailable(activity) { fragmentActivity ->
            viewModel = ViewModelProvider(fragmentActivity)[CommunityViewModel::class.java]
        }
        binding.ivShowPending.setOnClickListener(CommunityMembersShowPendingClickListener(this))
        viewModel.endOfMembers.observe(viewLifecycleOwner) { atEnd ->
            if (atEnd) showEndOfMembersList()
        }
        viewModel.members.observe(viewLifecycleOwner) { updateEvent ->
            isLoading = false
            // The first emission always goes through setItems, whatever its update type.
            if (adapter == null) {
                adapter = CommunityMembersAdapter(
                    viewModel.community,
                    viewModel.hasAdminPermissions(),
                    object : CommunityMembersAdapter.CommunityMemberListener {
                        override fun onRemove(position: Int, member: CommunityMember) {
                            activity?.let {
                                ViewUtils.doIfActivityAvailable(it) { fragmentActivity ->
                                    ReverDialog.showConfirmationDialog(
                                        fragmentActivity,
                                        "Remove Member",
                                        "Are you sure you want to remove this community member?",
                                        RemoveMemberConfirmListener(this@CommunityMembersFragment, member)
                                    )
                                }
                            }
                        }

                        override fun onMakeAdmin(position: Int, member: CommunityMember) {
                            viewModel.promoteMember(member)
                        }

                        override fun onRevokeAdmin(position: Int, member: CommunityMember) {
                            viewModel.demoteMember(member)
                        }
                    }
                )
                adapter?.setItems(updateEvent.content)
                binding.rvMembers.adapter = adapter
                binding.rvMembers.layoutManager = LinearLayoutManager(inflater.context)
                binding.rvMembers.addOnScrollListener(membersScrollListener)
                // showEndOfMembersList ignores calls made while the adapter is null, so an end
                // reached before this point is handled here instead. The helper then stays null
                // and paging never fires.
                if (viewModel.endOfMembers.value != true) {
                    membersPositionHelper = RecyclerViewPositionHelper(binding.rvMembers)
                } else {
                    adapter?.hideLoadingFooter()
                }
            } else {
                when (updateEvent.type) {
                    // REFRESH replaces the list and PAGINATE appends to it. Any other type leaves
                    // the adapter unchanged.
                    UpdateType.REFRESH -> adapter?.setItems(updateEvent.content)
                    UpdateType.PAGINATE -> adapter?.addItems(updateEvent.content)
                    else -> {}
                }
            }

            if (viewModel.hasAdminPermissions()) {
                val pendingCount = viewModel.community.pendingMembersCount
                var showPendingMembers = false
                if (pendingCount > 0) {
                    showPendingMembers = true
                    binding.tvPendingCount.text = pendingCount.toString()
                    viewModel.pendingMembers.observe(viewLifecycleOwner) { pendingUpdateEvent ->
                        for (u in pendingUpdateEvent.content) {
                            ImageLoader.loadRoundedAvatarImage(context, binding.ivAvatar, u.profilePic)
                            break
                        }
                    }
                }
                // True only for admins with at least one pending member. For non-admins this
                // binding value is never set here.
                binding.isAdminMode = showPendingMembers
            }
            // True only when both the emitted content and the adapter are empty. An empty PAGINATE
            // page on a non-empty list keeps it false.
            binding.isEmpty = updateEvent.content.isEmpty() && adapter?.isEmpty() == true
        }
        return binding.root
    }

    fun showMessage(message: String) {
        // The snackbar is skipped when no activity is available.
        ViewUtils.doIfActivityAvailable(activity) { fragmentActivity ->
            ReverDialog.showBasicSnackBar(
                message,
                fragmentActivity
            )
        }
    }

    private fun showEndOfMembersList() {
        // Without an adapter there is no footer to hide and no listener yet attached.
        if (adapter != null) {
            adapter?.hideLoadingFooter()
            binding.rvMembers.removeOnScrollListener(membersScrollListener)
        }
    }
}
