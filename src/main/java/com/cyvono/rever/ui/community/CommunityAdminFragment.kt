/*
 * Admin step of the community creation flow, where the user can open the add-admin screen, share a
 * community link, or finish. The fragment takes its CreateCommunityViewModel from the host
 * CreateCommunityActivity, so it shares community data with the other steps. onCreateView saves
 * the admin count and observes the update result. Done either moves straight to the next step or
 * starts updateCommunity, whose result the observer turns into the next step or a snackbar.
 */
package com.cyvono.rever.ui.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentCommunityAdminBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils

class CommunityAdminFragment : ReverFragment() {

    private lateinit var binding: FragmentCommunityAdminBinding
    /**
     * Number of admin ids saved when the view is created; onDoneClick compares it with the current
     * list to see whether admins were added.
     */
    private var adminCount: Int = 0
    private lateinit var viewModel: CreateCommunityViewModel

    companion object {
        @JvmStatic
        fun onAddAdminChevronClick(fragment: CommunityAdminFragment, view: View) {
            ViewUtils.doIfActivityAvailable(fragment.activity as CreateCommunityActivity) { activity -> activity.showAdminFragment() }
        }

        @JvmStatic
        fun onShareClick(fragment: CommunityAdminFragment, view: View) {
            // The share text carries the community id from the shared view model as a query
            // parameter; the chooser gets a null title.
            val shareTitle: String = "Join the ${fragment.viewModel.community.title} community!"
            val shareUrl = "https://share.example?linkType=community&communityId=${fragment.viewModel.community.id}"

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TITLE, shareTitle)
            fragment.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun onDoneClick(fragment: CommunityAdminFragment, view: View) {
            // Example: saved count 2 and the list still has 2 means no update is sent outside edit
            // mode; a list of 3 sends one.
            if (!fragment.viewModel.isEditMode && fragment.adminCount >= fragment.viewModel.community.adminIds.size) { // Nothing updated
                ViewUtils.doIfActivityAvailable(fragment.activity as CreateCommunityActivity) { activity -> activity.onNext() }
                return
            }
            // Loading stays on until the communityUpdateResponse observer below clears it.
            fragment.binding.isLoading = true
            fragment.viewModel.updateCommunity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_admin, container, false)
        // viewModel is read right after this block, so the block must have assigned it.
        ViewUtils.doIfActivityAvailable(activity as CreateCommunityActivity){ activity ->
            viewModel = ViewModelProvider(activity).get(CreateCommunityViewModel::class.java)
            adminCount = viewModel.community.adminIds.size
        }

        binding.ivAddAdminChevron.setOnClickListener(CommunityAdminAddAdminClickForwarder(this))
        binding.buttonShare.setOnClickListener(CommunityAdminShareClickForwarder(this))
        binding.buttonDone.setOnClickListener(CommunityAdminDoneClickForwarder(this))

        val communityUpdateResponse = viewModel.communityUpdateResponse
        communityUpdateResponse.observe(viewLifecycleOwner, { result: Pair<Boolean, String> ->
            binding.isLoading = false

            // first marks success and second holds the message; a blank message shows no snackbar.
            if (result.first) {
                ViewUtils.doIfActivityAvailable(activity as CreateCommunityActivity) { activity -> activity.onNext() }
            } else if (result.second.isNotBlank())
                showMessage(result.second)
        })
        return binding.root
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(this.activity) { activity ->
            ReverDialog.showBasicSnackBar(message, activity)
        }
    }
}
