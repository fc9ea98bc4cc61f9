/*
 * Shows the community's ride-style tags as a two-column grid, backed by the
 * CreateCommunityViewModel that belongs to the hosting CreateCommunityActivity. Its "next" button
 * starts disabled. It is switched by the view model's isTagSelected LiveData, and in edit mode the
 * community's saved tag ids can also enable it. Each new tags list rebuilds the adapter, which
 * gets the view model so it can record selections. The view model must be fetched from the
 * activity before either observer is attached.
 */
package com.cyvono.rever.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityRideStylesRecyclerAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentRideStylesOnboardingBinding
import com.cyvono.rever.utils.ViewUtils

class CommunityRideStylesFragment : ReverFragment() {

    private lateinit var binding: FragmentRideStylesOnboardingBinding
    private lateinit var viewModel: CreateCommunityViewModel
    private var adapter: CommunityRideStylesRecyclerAdapter? = null

    companion object {
        @JvmStatic
        fun onCompleteClick(fragment: CommunityRideStylesFragment, view: View) {
            // The activity cast is required because onNext lives on CreateCommunityActivity. That
            // method moves the wizard forward one page, or finishes it on the last page.
            ViewUtils.doIfActivityAvailable(fragment.activity as CreateCommunityActivity) { activity -> activity.onNext() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_styles_onboarding, container, false)

        // Scoping the view model to the activity means every wizard page shares one instance,
        // including its selectedTags and community.
        ViewUtils.doIfActivityAvailable(activity as CreateCommunityActivity) {
            viewModel = ViewModelProvider(it).get(CreateCommunityViewModel::class.java)
        }

        binding.buttonSkip.visibility = View.GONE
        binding.buttonComplete.text = getText(R.string.next)
        // The button stays disabled until the adapter reports a selection through isTagSelected,
        // or until the edit-mode check below enables it.
        binding.buttonComplete.isEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(inflater.context, 2)
        viewModel.tags.observe(viewLifecycleOwner, Observer {
            // Selections are cleared whenever a new tags list arrives, because the rebuilt adapter
            // starts from that list with nothing chosen.
            viewModel.selectedTags.clear()
            adapter = CommunityRideStylesRecyclerAdapter(inflater.context, it, viewModel)
            binding.recyclerView.adapter = adapter
        })

        viewModel.isTagSelected.observe(viewLifecycleOwner, Observer {
            binding.buttonComplete.isEnabled = it
        })

        binding.buttonComplete.setOnClickListener(CommunityRideStylesCompleteClickForwarder(this))

        // If an existing community already has tags, the button is enabled at once, without
        // waiting for the user to pick again.
        if (viewModel.isEditMode) {
            val tags = viewModel.community.tagIds
            if (tags.isNotEmpty()) binding.buttonComplete.isEnabled = true
        }

        return binding.root
    }

}
