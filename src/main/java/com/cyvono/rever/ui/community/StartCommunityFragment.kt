/*
 * Shows the first step of creating or editing a community: picking a type from a dropdown and
 * setting a private toggle. onCreateView inflates the binding and takes the
 * CreateCommunityViewModel scoped to the host CreateCommunityActivity. It then fills the dropdown
 * from the view model's communityTypes. Each text change re-validates the chosen type and stores
 * the result in the binding's isTypeSet. In edit mode the existing community's type and privacy
 * are preloaded. onNextClick turns the toggle into an AccessType on the view model, then calls the
 * activity's onNext.
 */
package com.cyvono.rever.ui.community

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentStartCommunityBinding
import com.cyvono.rever.ui.community.CreateCommunityViewModel.AccessType
import com.cyvono.rever.ui.community.CreateCommunityViewModel.CommunityType
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils

class StartCommunityFragment : ReverFragment() {

    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so the instance is scoped to
     * the host activity rather than this fragment.
     */
    lateinit var viewModel: CreateCommunityViewModel
    lateinit var binding: FragmentStartCommunityBinding

    private lateinit var typeAdapter: ArrayAdapter<String>

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) { ReverDialog.showBasicSnackBar(message, it) }
    }

    /**
     * Replaces every entry in the dropdown adapter with the given list, then redraws it.
     */
    private fun showCommunityTypes(years: List<String>) {
        typeAdapter.clear()
        typeAdapter.addAll(years)
        typeAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onNextClick(fragment: StartCommunityFragment, view: View) {
            ViewUtils.doIfActivityAvailable(fragment.activity as CreateCommunityActivity) {
                // The access type is written to the view model before onNext runs.
                fragment.viewModel.setAccessType(if (fragment.binding.togglePrivate.isChecked) AccessType.PRIVATE else AccessType.PUBLIC)
                it.onNext()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_community, container, false)

        // Must run before the observer, validation and edit-mode code below, which all read the
        // lateinit viewModel.
        ViewUtils.doIfActivityAvailable(activity as CreateCommunityActivity) { viewModel = ViewModelProvider(it).get(CreateCommunityViewModel::class.java) }

        typeAdapter = ArrayAdapter<String>(inflater.context, R.layout.item_simple_menu)
        binding.etType.setAdapter(typeAdapter)
        binding.etType.setShowSoftInputOnFocus(false)

        // Bound to viewLifecycleOwner, so updates stop reaching the adapter once this view is
        // destroyed.
        viewModel.communityTypes.observe(viewLifecycleOwner, Observer{ showCommunityTypes(it) })

        binding.etType.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Runs on every edit, so typing text that is not a valid type clears the flag.
                binding.isTypeSet = viewModel.isTypeValid("${text}")
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.buttonNext.setOnClickListener(StartCommunityClickForwarder(this))

        if(viewModel.isEditMode) {
            val club = viewModel.getCommunity()

            // A clubTypeId of -1 or below leaves the field empty. Passing false to setText skips
            // filtering, so the dropdown does not pop open.
            if(club.clubTypeId > -1){
                binding.etType.setText(CommunityType.getType(club.clubTypeId).displayName, false)
                binding.isTypeSet = true
            }

            // The toggle is checked only when privacyId equals AccessType.PRIVATE.id. Any other
            // value, such as the public id, leaves it unchecked.
            binding.togglePrivate.isChecked = club.privacyId == AccessType.PRIVATE.id
        }

        return binding.root
    }

}
