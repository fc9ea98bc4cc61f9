/*
 * Shows an event's participants as a paged list backed by an activity-scoped EventViewModel. Once
 * the view is inflated, setupView subscribes to the view model's LiveData. The first participants
 * emission creates the adapter and attaches the scroll listener. Later emissions append only the
 * items beyond the adapter's last index. Scrolling near the end asks the view model for another
 * page, and isLoading blocks repeat requests until the next emission arrives. When the end flag
 * turns true, the loading footer is hidden and the scroll listener is removed.
 */
package com.cyvono.rever.ui.event

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.EventParticipantsAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.EventParticipant
import com.cyvono.rever.databinding.FragmentEventParticipantsBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils

class EventParticipantsFragment : ReverFragment() {
    private lateinit var viewModel: EventViewModel
    private var adapter: EventParticipantsAdapter? = null
    private lateinit var binding: FragmentEventParticipantsBinding
    private var membersPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Set true when a page is requested and cleared by the participants observer, so only one
     * request can be pending at a time.
     */
    private var isLoading = false
    private val membersScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val positionHelper = membersPositionHelper
            // The helper is null until the first load, and stays null if everything arrived in
            // that load, so the result is -1 and no request is made.
            val lastVisibleItem = positionHelper?.findLastVisibleItemPosition() ?: -1

            adapter?.let it@{ adapter ->
                if (lastVisibleItem == -1) return@it
                // Request the next page once the last visible item is within this many items of the end
                val visibleThreshold = 5
                val totalItemCount = adapter.itemCount
                // Example: with 20 items and the last visible position at 15, 20 <= 20 requests
                // more; at position 14, 20 <= 19 is false.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    isLoading = true
                    viewModel.getParticipantsMore()
                }
            }
        }

    }

    private fun setupView(context: Context) {
        // Cleared so that a recreated view builds a fresh adapter on its first emission rather
        // than appending to one bound to the old view.
        adapter = null
        membersPositionHelper = null
        viewModel.endOfParticipants.observe(
            viewLifecycleOwner
        ) { endOfParticipants: Boolean ->
            if (endOfParticipants!!) {
                showEndOfMembersList()
            }
        }
        viewModel.participants.observe(
            viewLifecycleOwner
        ) { participants: List<EventParticipant>? ->
            viewModel.event.value?.let { event ->
                isLoading = false
                if (adapter == null) {
                    adapter = EventParticipantsAdapter(event, viewModel.totalParticipants)
                    adapter?.setItems(participants!!)
                    binding.rvParticipants.adapter = adapter
                    binding.rvParticipants.layoutManager = LinearLayoutManager(context)
                    binding.rvParticipants.addOnScrollListener(membersScrollListener)
                    // The position helper is created only while more pages remain; otherwise it
                    // stays null and the scroll listener never fires a request.
                    if (viewModel.endOfParticipants.value != true) {
                        membersPositionHelper = RecyclerViewPositionHelper(binding.rvParticipants)
                    } else {
                        adapter?.hideLoadingFooter()
                    }
                } else {
                    adapter?.setTotal(viewModel.totalParticipants)
                    // Example: if the adapter's last index is 19 and the list's is 29, items
                    // 20..29 are appended; an equal or shorter list adds nothing.
                    val lastIndex = adapter?.getLastIndex() ?: 0
                    if (lastIndex < participants!!.lastIndex) {
                        adapter?.addItems(participants.slice(lastIndex + 1..participants.lastIndex))
                    }
                }
                binding.isEmpty = adapter?.isEmpty == true
            }
        }
        viewModel.isParticipating.observe(viewLifecycleOwner) { isIt ->
            if (!isIt) {
                // When the current account is no longer participating, its entry is removed by
                // account id.
                adapter?.removeItem(ReverApp.getInstance().accountManager.myId)
            }
        }
    }

    /**
     * Does nothing before the adapter exists; in that case the first-load branch hides the footer
     * itself when the end flag is already true.
     */
    private fun showEndOfMembersList() {
        adapter?.let {
            it.hideLoadingFooter()
            binding.rvParticipants.removeOnScrollListener(membersScrollListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_event_participants, container, false
        )
        // The view model is scoped to the activity; if no activity is available, neither the view
        // model nor the observers are set up.
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel =
                ViewModelProvider(it).get(
                    EventViewModel::class.java
                )
            setupView(inflater.context)
        }
        return binding.root
    }

    /**
     * The snackbar needs the host activity, so nothing is shown when the fragment is detached.
     */
    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(message, it)
        }
    }
}
