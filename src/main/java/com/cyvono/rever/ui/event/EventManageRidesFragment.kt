/*
 * Lets the user edit which rides belong to an event, using a vertical list of the event's rides
 * and a two-column grid of rides that can be added. Both lists are fed from an activity-scoped
 * EventViewModel through LiveData. Moving selected rides between the lists updates both adapters
 * and the pending sets ridesToAdd and ridesToRemove, and those sets decide whether save is
 * enabled. Scroll listeners request more rides from the view model, guarded by loading flags that
 * stay set until the next emission arrives. Saving merges the pending sets with the event's
 * current rides and sends the resulting remote ids to the view model.
 */
package com.cyvono.rever.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityManageAddRidesAdapter
import com.cyvono.rever.adapter.CommunityManageRidesAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.databinding.FragmentCommunityAddRidesBinding
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.utils.setLayoutHeight
import timber.log.Timber

class EventManageRidesFragment : ReverFragment() {

    /**
     * Adapter for the rides already in the event; it stays null until the first event emission
     * reaches setRides.
     */
    private var adapter: CommunityManageRidesAdapter? = null

    /**
     * Adapter for the grid of candidate rides; it stays null until the first ridesToAdd2 emission
     * reaches setAddRides.
     */
    private var addRidesAdapter: CommunityManageAddRidesAdapter? = null

    private lateinit var binding: FragmentCommunityAddRidesBinding

    private lateinit var viewModel: EventViewModel

    /**
     * These flags record whether each list's paging scroll listener is attached, so that the
     * listener is added or removed only once.
     */
    private var addScrollListening = false
    private var scrollListening = false

    private var rvFeaturedPositionHelper: RecyclerViewPositionHelper? = null
    private var rvFeaturedAddPositionHelper: RecyclerViewPositionHelper? = null

    /**
     * Pending changes that are not yet saved. A ride is never in both sets, because each move
     * drops the selected rides from the opposite set.
     */
    internal val ridesToRemove = mutableSetOf<RemoteRide>()

    internal val ridesToAdd = mutableSetOf<RemoteRide>()

    /**
     * While a flag is true, further page requests from its list are ignored; setRides and
     * setAddRides clear the flags when new data arrives.
     */
    private var isLoadingFeatured = false
    private var isLoadingNew = false

    // Sizes both lists to fit the scroll view once its height is known
    private val onLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val scrollViewHeight: Float = binding.scrollView.height.toFloat()
            val itemPadding = ViewUtils.getPixelsFromDp(32f)
            val hint = binding.tvAddRides
            val hintHeight = hint.height + itemPadding

            val addMaxHeight: Float = scrollViewHeight - hintHeight
            binding.rvAddRides.setLayoutHeight(addMaxHeight)

            // The featured list leaves room for three hint heights plus 10dp. For example, with a
            // 1000px scroll view, a 40px hint and a density of 1, hintHeight is 72, so the add
            // grid gets 928px and the featured list gets 1000 - (216 + 10) = 774px.
            val featuredMaxHeight: Float = scrollViewHeight - (hintHeight * 3 + ViewUtils.getPixelsFromDp(10f))
            binding.rvFeaturedRides.setLayoutHeight(featuredMaxHeight)
            // Removing the listener makes the sizing run only once; left in place, it would run
            // again on every global layout pass.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        }
    }

    /**
     * Paging listener for the featured list. It is attached only by showEndOfFeaturedList, and it
     * requests the same getRidesToAddMore page as the add grid.
     */
    private val rvFeaturedScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // -1 stands in when no position helper exists yet, and the check below then skips
                // loading.
                val lastVisibleItem: Int = rvFeaturedPositionHelper?.findLastVisibleItemPosition() ?: -1
                val adapter2 = adapter
                if (adapter2 != null && lastVisibleItem != -1) {
                    // Loading starts when the last visible item is within 5 of the end. For
                    // example, with 20 items and item 15 visible, 15 + 5 >= 20, so a page is
                    // requested.
                    if (lastVisibleItem + 5 >= adapter2.itemCount) {
                        if (!isLoadingFeatured) {
                            isLoadingFeatured = true
                            viewModel.getRidesToAddMore()
                        }
                    }
                }
            }
        }

    // Loads more rides once the last visible item is within 5 of the end of the list
    private val rvFeaturedAddScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Because this runs in onScrollStateChanged, the check happens when scrolling
                // starts or stops, not on every pixel scrolled.
                val lastVisibleItem: Int = rvFeaturedAddPositionHelper?.findLastVisibleItemPosition() ?: -1
                val adapter2 = addRidesAdapter
                if (adapter2 != null && lastVisibleItem != -1) {
                    if (lastVisibleItem + 5 >= adapter2.itemCount) {
                        if (!isLoadingNew) {
                            isLoadingNew = true
                            viewModel.getRidesToAddMore()
                        }
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentCommunityAddRidesBinding>(inflater, R.layout.fragment_community_add_rides, container, false)
        ViewUtils.doIfActivityAvailable(activity) {
            // Scoping the model to the activity shares the same EventViewModel, and its event
            // LiveData, with the rest of the activity.
            viewModel = ViewModelProvider(it).get(EventViewModel::class.java)
        }
        // The add grid shows as loading until the first ridesToAdd2 emission reaches setAddRides.
        binding.setIsLoadingNew(true)
        binding.toolbar.setNavigationOnClickListener(EventManageRidesOpenEventClickListener(this))
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // even if the fragment itself survives.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            setRides(it.rides)
        })
        viewModel.endOfRidesToAdd.observe(viewLifecycleOwner, Observer {
            showEndOfFeaturedAddList(it)
        })
        viewModel.ridesToAdd2.observe(viewLifecycleOwner, Observer {
            setAddRides(it)
        })
        binding.ivRidesChevron.setOnClickListener(EventManageRidesToggleFeaturedClickListener(this))
        binding.buttonUnselectFeatured.setOnClickListener(EventManageRidesClearFeaturedSelectionClickListener(this))
        binding.buttonUnselectNew.setOnClickListener(EventManageRidesClearAddSelectionClickListener(this))
        binding.tvAdd.setOnClickListener(EventManageRidesMoveToFeaturedClickListener(this))
        binding.ivDelete.setOnClickListener(EventManageRidesMoveToAddClickListener(this))
        binding.buttonSave.setOnClickListener(EventManageRidesSaveClickListener(this))
        // The scroll view's height is only known after layout, which is why the list sizing waits
        // for a global layout callback.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)
        return binding.root
    }

    private fun setRides(rides: List<RemoteRide>) {
        // Clearing the flag here lets the featured scroll listener request another page.
        isLoadingFeatured = false
        // The first emission builds the adapter. Later emissions append only rides past the
        // adapter's current count. For example, with 10 items shown and 15 rides (lastIndex 14),
        // indices 10 to 14 are appended.
        if (adapter == null) {
            val mutableRides = rides.toMutableList()
            adapter = CommunityManageRidesAdapter(mutableRides, object : CommunityManageRidesAdapter.FeaturedCommunityRideListener{
                override fun onSelect(selectedCount: Int) {
                    updateFeaturedSelectedState(selectedCount)
                }
            })
            binding.rvFeaturedRides.adapter = adapter
            binding.rvFeaturedRides.layoutManager = LinearLayoutManager(context)
            rvFeaturedPositionHelper = RecyclerViewPositionHelper(binding.rvFeaturedRides)
            adapter?.hideLoadingFooter()
        } else {
            // itemCount also counts the loading footer, so the rides shown are one fewer.
            val oldSize = adapter!!.itemCount - 1
            // If the new list is not longer than what is shown, nothing is added. Rides removed
            // remotely therefore do not disappear from an existing adapter.
            if (oldSize < rides.size) {
                adapter?.addItems(rides.subList(oldSize, rides.size))
            }
        }
        Timber.d("is featured empty: ${rides.isEmpty()}")
        // The empty flag follows the adapter rather than the emitted list, so rides moved in
        // locally count as content.
        binding.isFeaturedEmpty = adapter?.isEmpty ?: false
    }

    private fun setAddRides(ridesToAdd: List<RemoteRide>) {
        isLoadingNew = false
        binding.isLoadingNew = false
        val ridesNotInEvent = ridesToAdd.toMutableList()
        // Leave out rides that are already in the event
        adapter?.rides?.map {
            it.remoteId
        }?.let { remoteIds ->
            ridesNotInEvent.removeAll {
                // Matching is by remoteId, not object identity. For example, if the featured
                // adapter holds ids 3 and 7 and the emission holds 3, 5 and 7, only 5 is kept.
                it.remoteId in remoteIds
            }
        }
        if (addRidesAdapter == null) {
            addRidesAdapter = CommunityManageAddRidesAdapter(ridesNotInEvent, object : CommunityManageAddRidesAdapter.FeaturedCommunityRideListener{
                override fun onSelect(selectedCount: Int) {
                    updateAddFeaturedSelectedState(selectedCount)
                }

                override fun onLongClick(ride: RemoteRide) {
                    ViewUtils.doIfActivityAvailable(activity, LongClickAction(this@EventManageRidesFragment, ride))
                }
            })
            binding.rvAddRides.adapter = addRidesAdapter
            binding.rvAddRides.layoutManager = GridLayoutManager(context, 2)
            rvFeaturedAddPositionHelper = RecyclerViewPositionHelper(binding.rvAddRides)
            // If the end was already reached before the grid existed, no paging listener is
            // attached and the footer is hidden straight away. Otherwise the listener is attached
            // and flagged, so showEndOfFeaturedAddList can detach it later.
            if (viewModel.endOfRidesToAdd.value != true) {
                addScrollListening = true
                binding.rvAddRides.addOnScrollListener(rvFeaturedAddScrollListener)
            } else {
                addRidesAdapter?.hideLoadingFooter()
            }
        } else {
            // As in setRides, one is subtracted for the loading footer, and only filtered rides
            // beyond the shown count are appended.
            val oldSize = addRidesAdapter!!.itemCount - 1
            if (oldSize < ridesNotInEvent.size) {
                addRidesAdapter?.addItems(ridesNotInEvent.subList(oldSize, ridesNotInEvent.size))
            }
        }
        binding.isAddEmpty = addRidesAdapter?.isEmpty ?: false
    }

    /**
     * When the end is reached while listening, this hides the footer and detaches paging. When
     * more rides exist while not listening, it shows the footer and attaches paging. Every other
     * combination does nothing, and so does a null adapter.
     */
    private fun showEndOfFeaturedList(show: Boolean) = when {
        scrollListening && show -> {
            adapter?.let {
                it.hideLoadingFooter()
                binding.rvFeaturedRides.removeOnScrollListener(rvFeaturedScrollListener)
            }
        }
        !scrollListening && !show -> {
            adapter?.let {
                it.showLoadingFooter()
                binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
            }
        }
        else -> Unit
    }

    /**
     * Driven by endOfRidesToAdd. Before the grid adapter exists, this does nothing and setAddRides
     * sets the first state at creation.
     */
    private fun showEndOfFeaturedAddList(show: Boolean) = when {
        addScrollListening && show -> {
            addRidesAdapter?.let {
                it.hideLoadingFooter()
                binding.rvAddRides.removeOnScrollListener(rvFeaturedAddScrollListener)
            }
        }
        !addScrollListening && !show -> {
            addRidesAdapter?.let {
                it.showLoadingFooter()
                binding.rvAddRides.addOnScrollListener(rvFeaturedAddScrollListener)
            }
        }
        else -> Unit
    }

    /**
     * At zero the count text is not rewritten; only the delete button and the isFeaturedSelected
     * binding flag change.
     */
    private fun updateFeaturedSelectedState(selectedCount: Int) {
        if (selectedCount > 0) {
            binding.ivDelete.isEnabled = true
            binding.tvSelectedFeatured.text = String.format(getString(R.string.number_selected), selectedCount.toString())
            binding.isFeaturedSelected = true
        } else {
            binding.ivDelete.isEnabled = false
            binding.isFeaturedSelected = false
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden buttons' space, so the surrounding layout does
     * not shift as the selection changes.
     */
    private fun updateAddFeaturedSelectedState(selectedCount: Int) {
        if (selectedCount > 0) {
            binding.tvSelectedNew.text = String.format(getString(R.string.number_selected), selectedCount.toString())
            binding.buttonUnselectNew.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.VISIBLE
        } else {
            binding.buttonUnselectNew.visibility = View.INVISIBLE
            binding.tvAdd.visibility = View.INVISIBLE
        }
    }

    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity, ShowMessageFunction(message))
    }

    companion object {
        @JvmStatic
        fun saveRides(fragment: EventManageRidesFragment, view: View) {
            // Both kinds of change are pending. For example, with event rides {A, B, C},
            // ridesToRemove {B} and ridesToAdd {D}, the event list becomes {A, C}, ridesToAdd
            // becomes {D, A, C} and those ids are sent in that insertion order.
            if (fragment.ridesToAdd.isNotEmpty() && fragment.ridesToRemove.isNotEmpty()) {
                // This edits the list inside the LiveData value in place, which does not notify
                // observers, because only setValue or postValue do.
                fragment.viewModel.event.value?.rides?.removeAll(fragment.ridesToRemove.toList())
                fragment.ridesToRemove.clear()
                fragment.viewModel.event.value?.rides?.let { fragment.ridesToAdd.addAll(it) }
                fragment.viewModel.updateEventRides(fragment.ridesToAdd.map {
                    it.remoteId
                }, RidesSavedCallback3(fragment))
            } else if (fragment.ridesToAdd.isNotEmpty()) {
                fragment.viewModel.event.value?.rides?.let { fragment.ridesToAdd.addAll(it) }
                fragment.viewModel.updateEventRides(fragment.ridesToAdd.map {
                    it.remoteId
                }, RidesSavedCallback6(fragment))
            } else if (fragment.ridesToRemove.isNotEmpty()) {
                fragment.viewModel.event.value?.rides?.removeAll(fragment.ridesToRemove.toList())
                fragment.ridesToRemove.clear()
                fragment.viewModel.event.value?.rides?.let { rides ->
                    rides.removeAll(fragment.ridesToRemove.toList())
                    fragment.viewModel.updateEventRides(rides.map {
                        it.remoteId
                    }, RidesSavedCallback7_2(fragment))
                }
            }
            // Save is disabled after any request. The move functions enable it again when a
            // pending change exists.
            fragment.binding.buttonSave.setEnabled(false)
        }

        @JvmStatic
        fun clearAddSelection(fragment: EventManageRidesFragment, view: View) {
            fragment.addRidesAdapter?.clearSelected()
            // Passing 0 puts the add grid's selection controls back into their hidden state.
            fragment.updateAddFeaturedSelectedState(0)
        }

        @JvmStatic
        fun clearFeaturedSelection(fragment: EventManageRidesFragment, view: View) {
            fragment.adapter?.clearSelected()
            fragment.updateFeaturedSelectedState(0)
        }

        @JvmStatic
        fun moveSelectedToFeatured(fragment: EventManageRidesFragment, view: View) {
            val selected = fragment.addRidesAdapter?.selectedRides
            if (!selected.isNullOrEmpty()) {
                // A ride that was pending removal is not added again; it only leaves
                // ridesToRemove. For example, if ride R is moved out and then back, both sets end
                // up without R and save is disabled.
                fragment.ridesToAdd.addAll(selected.filter { it !in fragment.ridesToRemove })
                fragment.ridesToRemove.removeAll(selected)
                // The order is remove from the grid, reset the selection UI, then append to the
                // featured list, so the same ride objects move across.
                fragment.addRidesAdapter?.removeItems(selected)
                fragment.updateAddFeaturedSelectedState(0)
                fragment.adapter?.addItems(selected)
                fragment.binding.isFeaturedEmpty = fragment.adapter?.isEmpty ?: false
                fragment.binding.isAddEmpty = fragment.addRidesAdapter?.isEmpty ?: false
                // Save is enabled only while at least one pending change remains.
                fragment.binding.buttonSave.setEnabled(!fragment.ridesToAdd.isEmpty() || !fragment.ridesToRemove.isEmpty())
            }
        }

        @JvmStatic
        fun moveSelectedToAdd(fragment: EventManageRidesFragment, view: View) {
            val selected = fragment.adapter?.selectedRides
            if (!selected.isNullOrEmpty()) {
                // Mirror of moveSelectedToFeatured: a ride that was only pending addition is
                // dropped from ridesToAdd and not added to ridesToRemove.
                fragment.ridesToRemove.addAll(selected.filter { it !in fragment.ridesToAdd })
                fragment.ridesToAdd.removeAll(selected)
                fragment.adapter?.removeItems(selected)
                fragment.updateFeaturedSelectedState(0)
                fragment.addRidesAdapter?.addItems(selected)
                fragment.binding.isFeaturedEmpty = fragment.adapter?.isEmpty ?: false
                fragment.binding.isAddEmpty = fragment.addRidesAdapter?.isEmpty ?: false
                fragment.binding.buttonSave.setEnabled(!fragment.ridesToAdd.isEmpty() || !fragment.ridesToRemove.isEmpty())
            }
        }

        @JvmStatic
        fun openEventActivity(fragment: EventManageRidesFragment, view: View) {
            // The host activity is cast to EventActivity before it is passed to OpenEventAction.
            ViewUtils.doIfActivityAvailable(fragment.activity as EventActivity, OpenEventAction)
        }

        @JvmStatic
        fun toggleFeaturedExpanded(fragment: EventManageRidesFragment, view: View) {
            // Flips the binding flag; the layout's bound expressions decide what expanding
            // changes.
            fragment.binding.isFeaturedExpanded = !fragment.binding.isFeaturedExpanded
        }
    }


}
