/*
 * Lists approved friends and lets a tap on one promote that friend to community admin. It uses the
 * CreateCommunityViewModel scoped to the host activity, observes its friends_2 list, filters it
 * and rebuilds the adapter on every change. Each tap calls createAdminMember, refreshes that row
 * and reports the result in a snackbar.
 */
package com.cyvono.rever.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.adapter.FriendRecyclerAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.FriendNew
import com.cyvono.rever.databinding.FragmentAdminListBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils

class CommunityAdminListFragment : ReverFragment() {
    private lateinit var binding: FragmentAdminListBinding
    lateinit var viewModel: CreateCommunityViewModel
    lateinit var adminAdapter: FriendRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_list, container, false)

        // The cast requires the host to be CreateCommunityActivity; any other host throws
        // ClassCastException here.
        val activity = activity as CreateCommunityActivity

        ViewUtils.doIfActivityAvailable(activity) {
            // With the activity as owner, this returns the instance held by the activity instead
            // of one scoped to this fragment.
            viewModel = ViewModelProvider(it).get(CreateCommunityViewModel::class.java)
        }

        binding.toolbar.setNavigationOnClickListener(CommunityAdminListClickForwarder(this))

        viewModel.friends_2.observe(viewLifecycleOwner, { friends ->
            // Keep only approved friends
            val filtered_friends = friends.toMutableList()
            // Status is kept as a string, so it is compared against the enum's toString form.
            filtered_friends.removeAll { friend -> friend.meta.status != FriendNew.FriendshipStatus.APPROVED.toString() }

            // A new adapter is built on every list change; the callback reads adminAdapter when it
            // fires, so it refreshes the latest adapter.
            adminAdapter = FriendRecyclerAdapter(
                inflater.context,
                viewModel.community,
                filtered_friends
            ) { friend, position ->
                viewModel.createAdminMember(friend.id) { success ->
                    adminAdapter.refreshItem(position, friend)
                    if (success) {
                        showMessage("${friend.attributes.full_name} is now an admin")
                    } else {
                        showMessage("Error creating admin")
                    }
                }
            }

            binding.rvFriends.adapter = adminAdapter
            binding.rvFriends.layoutManager = LinearLayoutManager(inflater.context)
        })

        return binding.root
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: CommunityAdminListFragment, view: View) {
            ViewUtils.doIfActivityAvailable(fragment.activity as CreateCommunityActivity) {
                it.onBackPressed()
            }
        }
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(message, it)
        }
    }
}
