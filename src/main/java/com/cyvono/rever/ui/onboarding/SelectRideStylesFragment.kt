/*
 * Shows a two-column grid of ride-style tags for the user to pick. It runs either as an onboarding
 * step or, when isProfileRideStyles is set, as an editor reached from the profile. The fragment
 * observes an activity-scoped SelectRideStylesViewModel: tags rebuilds the adapter, isTagSelected
 * gates the complete button, isTagsAdded triggers getUserInfo, and isUserLoaded closes the screen.
 * Saving therefore runs addUserTags, then getUserInfo, then either advances onboarding or pops the
 * back stack. Clicks go through the listener helper classes into the companion's static entry
 * points.
 */
package com.cyvono.rever.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.adapter.RideStylesRecyclerAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentRideStylesOnboardingBinding
import com.cyvono.rever.utils.ViewUtils

class SelectRideStylesFragment: ReverFragment() {

    private lateinit var _binding: FragmentRideStylesOnboardingBinding
    private lateinit var viewModel: SelectRideStylesViewModel
    private var rideStylesAdapter: RideStylesRecyclerAdapter? = null
    // Kept in the arguments, so a fragment the system rebuilds keeps its mode.
    var isProfileRideStyles: Boolean
        get() = arguments?.getBoolean("isProfileRideStyles") ?: false
        set(value) { arguments = Bundle().apply { putBoolean("isProfileRideStyles", value) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_styles_onboarding, container, false)
        // Scoped to the activity rather than the fragment, so the view model and its LiveData
        // outlive this fragment's view and are handed back when the view is recreated.
        viewModel = ViewModelProvider(requireActivity())[SelectRideStylesViewModel::class.java]

        val context = inflater.context
        _binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        if (isProfileRideStyles) {
            _binding.ivBack.visibility = View.VISIBLE
            _binding.ivBack.setOnClickListener(SelectRideStylesBackClickListener(this))
        }

        viewModel.tags.observe(viewLifecycleOwner) { tags ->
            viewModel.isClicked = false
            rideStylesAdapter = RideStylesRecyclerAdapter(context, tags, false, viewModel)
            _binding.recyclerView.adapter = rideStylesAdapter
            viewModel.isTagSelected.value = viewModel.selectedTags().isNotEmpty()
        }

        viewModel.isTagsAdded.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.getUserInfo()
                // Reset after handling so that a redelivered true, for example to a recreated
                // view, does not fetch the user again.
                viewModel.isTagsAdded.value = false
            }
        }

        viewModel.isTagSelected.observe(viewLifecycleOwner) {
            // Onboarding needs at least one selected tag before completing, while profile mode
            // always allows saving, even with nothing selected.
            if (!isProfileRideStyles) {
                _binding.buttonComplete.isEnabled = it
            } else {
                _binding.buttonComplete.isEnabled = true
            }
        }

        viewModel.isUserLoaded.observe(viewLifecycleOwner) {
            if (it == true) {
                if (!isProfileRideStyles) {
                    // onNext runs only when getActivityIfAvailable returns a non-null activity, so
                    // a host other than OnboardingActivity gets no call.
                    with(ViewUtils) { (activity as? OnboardingActivity).getActivityIfAvailable() }?.onNext()
                } else {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                // Cleared after navigating, for the same reason as isTagsAdded above, so the
                // screen is not advanced or popped twice.
                viewModel.isUserLoaded.value = false
            }
        }

        if (isProfileRideStyles) {
            _binding.buttonComplete.text = getString(R.string.save)
            _binding.buttonComplete.setOnClickListener(SelectRideStylesAddTagsClickListener(this))
            _binding.buttonSkip.text = getString(R.string.cancel)
            _binding.buttonSkip.setOnClickListener(SelectRideStylesCancelClickListener(this))
        } else {
            _binding.buttonComplete.setOnClickListener(SelectRideStylesAddTagsButtonClickListener(this))
            _binding.buttonSkip.setOnClickListener(SelectRideStylesSkipClickListener(this))
        }
        return _binding.root
    }

    companion object {
        /**
         * The property setter replaces the whole arguments bundle, so this must be the only place
         * arguments are set.
         */
        fun create(isProfileRideTypes: Boolean): SelectRideStylesFragment {
            val activity =  SelectRideStylesFragment()
            activity.isProfileRideStyles = isProfileRideTypes
            return activity
        }

        // Entry points of the SelectRideStyles*ClickListener helpers.
        @JvmStatic
        fun onBackClick(fragment: SelectRideStylesFragment, view: View) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }

        @JvmStatic
        fun onAddTagsClick(fragment: SelectRideStylesFragment, view: View) {
            // Profile-mode save; the outcome returns through isTagsAdded and isUserLoaded, not
            // through this call.
            fragment.viewModel.addUserTags()
        }

        @JvmStatic
        fun onCancelClick(fragment: SelectRideStylesFragment, view: View) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }

        @JvmStatic
        fun onAddTagsButtonClick(fragment: SelectRideStylesFragment, view: View) {
            // Onboarding completion follows the same path as the profile-mode save.
            fragment.viewModel.addUserTags()
        }

        @JvmStatic
        fun onSkipClick(fragment: SelectRideStylesFragment, view: View) {
            with(ViewUtils) { (fragment.activity as? OnboardingActivity).getActivityIfAvailable() }?.onSkip()
        }

    }
}
