/*
 * Lets the user edit a community's featured rides, showing the current featured rides in a
 * vertical list and candidate rides in a two-column grid. Rides arrive from the activity-scoped
 * CommunityViewModel as UpdateEvent values: the first event builds each adapter, and later events
 * append on PAGINATE or replace on REFRESH. Selecting rides and tapping add or delete moves them
 * between the two adapters and records the pending change in ridesToAdd and ridesToRemove, which
 * Save then sends to the view model. Each list pages by itself: a scroll listener asks for more
 * rides near the end, and an end-of-list observer attaches or detaches that listener.
 */
package com.cyvono.rever.ui.community.community_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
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
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.utils.setLayoutHeight
import timber.log.Timber

class CommunityManageRidesFragment : ReverFragment() {
    /**
     * Featured-list adapter, built on the first featuredRides event; as a fragment field it
     * outlives the view and is reattached in onCreateView.
     */
    private var adapter: CommunityManageRidesAdapter? = null
    private var addRidesAdapter: CommunityManageAddRidesAdapter? = null
    private lateinit var binding: FragmentCommunityAddRidesBinding
    lateinit var viewModel: CommunityViewModel
    /**
     * Built with each adapter and rebuilt on view recreation; the scroll listeners read the last
     * visible position through these.
     */
    private var rvFeaturedPositionHelper: RecyclerViewPositionHelper? = null
    private var rvFeaturedAddPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Set when a fetch-more request is sent and cleared when the next event for that list arrives,
     * so repeated scroll events cause one request at a time.
     */
    private var isLoadingFeatured = false
    private var isLoadingNew = false
    /**
     * Whether the matching scroll listener is currently attached, so the end-of-list handlers
     * never add or remove it twice.
     */
    private var scrollListening = false
    private var addScrollListening = false
    /**
     * Pending edits not yet saved. A ride is kept in at most one of the two sets, because moving
     * it back the other way cancels the pending entry instead of adding an opposite one.
     */
    internal val ridesToRemove: MutableSet<RemoteRide> = HashSet()
    internal val ridesToAdd: MutableSet<RemoteRide> = HashSet()

    /**
     * Handles a candidate-rides event; ridesEvent.content must not be null. Rides whose remoteId
     * is already in the featured adapter are filtered out first, so a featured ride never also
     * shows as a candidate; with no featured adapter yet, nothing is filtered.
     */
    private fun setAddRides(ridesEvent: UpdateEvent<out List<RemoteRide>?>) {
        isLoadingNew = false
        binding.isLoadingNew = false
        val rides: MutableList<RemoteRide> = ArrayList(ridesEvent.content!!)
        adapter?.rides?.let { featuredRides ->
            val remoteIds = featuredRides.map { ride -> ride.remoteId }
            rides.removeAll { ride: RemoteRide -> remoteIds.contains(ride.remoteId) }
        }
        // The first event creates the adapter and decides paging from endOfFeaturedAddRides;
        // events of any other type than PAGINATE or REFRESH are ignored after that.
        if (addRidesAdapter == null) {
            addRidesAdapter = CommunityManageAddRidesAdapter(
                rides,
                object : CommunityManageAddRidesAdapter.FeaturedCommunityRideListener {
                    override fun onSelect(selectedCount: Int) {
                        updateAddFeaturedSelectedState(selectedCount)
                    }

                    // A long press opens ride details with 0L as the third argument.
                    override fun onLongClick(ride: RemoteRide) {
                        ViewUtils.doIfActivityAvailable(activity) {
                            startActivity(
                                RideDetailsActivity.newIntent(
                                    it,
                                    ride.remoteId,
                                    0L,
                                    ride.updatedAt.time,
                                    ride.maxSpeed
                                )
                            )
                        }
                    }
                })
            binding.rvAddRides.adapter = addRidesAdapter
            binding.rvAddRides.layoutManager = GridLayoutManager(context, 2)
            rvFeaturedAddPositionHelper = RecyclerViewPositionHelper(binding.rvAddRides)
            if (viewModel.endOfFeaturedAddRides.value != true) {
                addScrollListening = true
                binding.rvAddRides.addOnScrollListener(rvFeaturedAddScrollListener)
            } else {
                addRidesAdapter?.hideLoadingFooter()
            }
        } else {
            when (ridesEvent.type) {
                UpdateType.PAGINATE -> addRidesAdapter?.addItems(rides)
                UpdateType.REFRESH -> addRidesAdapter?.setItems(rides)
                else -> {}
            }
        }
        // Elvis binds tighter than &&, so the list shows empty only when this batch is empty and
        // the adapter is empty too; a null adapter counts as not empty.
        binding.isAddEmpty = rides.isEmpty() && addRidesAdapter?.isEmpty ?: false
    }

    /**
     * Same flow as setAddRides for the featured list, but with no filtering and no loading flag on
     * the binding.
     */
    private fun setRides(ridesEvent: UpdateEvent<out List<RemoteRide>?>) {
        isLoadingFeatured = false
        if (adapter == null) {
            adapter = CommunityManageRidesAdapter(
                ArrayList(
                    ridesEvent.content!!
                ),
                object : CommunityManageRidesAdapter.FeaturedCommunityRideListener {
                    override fun onSelect(selectedCount: Int) {
                        updateFeaturedSelectedState(selectedCount)
                    }
                })
            binding.rvFeaturedRides.adapter = adapter
            binding.rvFeaturedRides.layoutManager = LinearLayoutManager(context)
            rvFeaturedPositionHelper = RecyclerViewPositionHelper(binding.rvFeaturedRides)
            if (viewModel.endOfFeaturedRides.value != true) {
                scrollListening = true
                binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
            } else {
                adapter?.hideLoadingFooter()
            }
        } else {
            when (ridesEvent.type) {
                UpdateType.PAGINATE -> adapter?.addItems(ridesEvent.content!!)
                UpdateType.REFRESH -> adapter?.setItems(ridesEvent.content!!)
                else -> {}
            }
        }
        Timber.d("is featured empty: " + ridesEvent.content!!.isEmpty())
        binding.isFeaturedEmpty = ridesEvent.content!!.isEmpty() && adapter?.isEmpty ?: false
    }

    /**
     * Acts only on a real change: end reached while listening hides the footer and detaches the
     * listener; more data while not listening shows the footer and reattaches it. Calls before the
     * adapter exists are ignored, and setAddRides makes that first decision itself.
     */
    private fun showEndOfFeaturedAddList(end: Boolean) {
        if (addScrollListening && end && addRidesAdapter != null) {
            addRidesAdapter!!.hideLoadingFooter()
            binding.rvAddRides.removeOnScrollListener(rvFeaturedAddScrollListener)
            addScrollListening = false
        } else if (!addScrollListening && !end && addRidesAdapter != null) {
            addRidesAdapter!!.showLoadingFooter()
            binding.rvAddRides.addOnScrollListener(rvFeaturedAddScrollListener)
            addScrollListening = true
        }
    }

    private fun showEndOfFeaturedList(end: Boolean) {
        if (scrollListening && end && adapter != null) {
            adapter!!.hideLoadingFooter()
            binding.rvFeaturedRides.removeOnScrollListener(rvFeaturedScrollListener)
            scrollListening = false
        } else if (!scrollListening && !end && adapter != null) {
            adapter!!.showLoadingFooter()
            binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
            scrollListening = true
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the counter row's space in the layout when nothing is
     * selected.
     */
    private fun updateAddFeaturedSelectedState(selectedCount: Int) {
        if (selectedCount > 0) {
            binding.tvSelectedNew.text = String.format(
                getString(R.string.number_selected),
                selectedCount.toString()
            )
            binding.buttonUnselectNew.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.VISIBLE
        } else {
            binding.buttonUnselectNew.visibility = View.INVISIBLE
            binding.tvAdd.visibility = View.INVISIBLE
        }
    }

    /**
     * Enables delete only while at least one featured ride is selected; the isFeaturedSelected
     * binding variable drives the rest of the layout.
     */
    private fun updateFeaturedSelectedState(selectedCount: Int) {
        when {
            selectedCount > 0 -> {
                binding.ivDelete.isEnabled = true
                binding.tvSelectedFeatured.text = String.format(
                    getString(R.string.number_selected),
                    selectedCount.toString()
                )
                binding.isFeaturedSelected = true
            }
            else -> {
                binding.ivDelete.isEnabled = false
                binding.isFeaturedSelected = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is replaced on every call, so adapters kept from an earlier view
        // are attached to the new RecyclerViews just below.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_community_add_rides, container, false)
        // A recreated view gets the kept adapters back; paging is re-attached by the end observers.
        adapter?.let {
            binding.rvFeaturedRides.adapter = it
            binding.rvFeaturedRides.layoutManager = LinearLayoutManager(context)
            rvFeaturedPositionHelper = RecyclerViewPositionHelper(binding.rvFeaturedRides)
            scrollListening = false
        }
        addRidesAdapter?.let {
            binding.rvAddRides.adapter = it
            binding.rvAddRides.layoutManager = GridLayoutManager(context, 2)
            rvFeaturedAddPositionHelper = RecyclerViewPositionHelper(binding.rvAddRides)
            addScrollListening = false
        }
        // viewModel is lateinit and is first set here, scoped to the host activity; every later
        // access depends on this assignment.
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it)[CommunityViewModel::class.java]
        }
        // Cleared by setAddRides when the first candidate event arrives.
        binding.isLoadingNew = true
        binding.toolbar.setNavigationOnClickListener(ManageRidesBackClickListener(this))
        // Refresh requests are sent before the observers are attached; the observers still receive
        // the latest LiveData value once the view lifecycle is active.
        viewModel.refreshFeaturedRides()
        viewModel.endOfFeaturedRides.observe(
            viewLifecycleOwner
        ) { value: Boolean -> showEndOfFeaturedList(value) }
        viewModel.featuredRides.observe(
            viewLifecycleOwner
        ) { ridesEvent: UpdateEvent<out List<RemoteRide>?> ->
            setRides(
                ridesEvent
            )
        }
        viewModel.refreshFeaturedAddRides()
        viewModel.endOfFeaturedAddRides.observe(
            viewLifecycleOwner
        ) { value: Boolean -> showEndOfFeaturedAddList(value) }
        // Unchecked cast from a list of nullable rides to the non-null list type that setAddRides
        // expects.
        viewModel.featuredRideAdd.observe(viewLifecycleOwner) { event: UpdateEvent<out List<RemoteRide?>?>? ->
            setAddRides(
                event as UpdateEvent<out List<RemoteRide>?>
            )
        }
        binding.ivRidesChevron.setOnClickListener(ManageRidesFeaturedExpandClickListener(this))
        binding.buttonUnselectFeatured.setOnClickListener(ManageRidesUnselectFeaturedClickListener(this))
        binding.buttonUnselectNew.setOnClickListener(ManageRidesUnselectNewClickListener(this))
        binding.tvAdd.setOnClickListener(ManageRidesAddSelectedClickListener(this))
        binding.ivDelete.setOnClickListener(ManageRidesDeleteFeaturedClickListener(this))
        binding.buttonSave.setOnClickListener(ManageRidesSaveClickListener(this))
        // The scroll view has no height until the first layout pass, so sizing waits for it.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)
        return binding.root
    }

    // Sizes both lists to the scroll view's height minus the space taken by their headers
    private val onLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val height = binding.scrollView.height
            val headerHeight = binding.tvAddRides.height + ViewUtils.getPixelsFromDp(32f)
            val featuredHeaderHeight = headerHeight * 3 + ViewUtils.getPixelsFromDp(10f)
            setLayoutHeight(binding.rvAddRides, (height - headerHeight).toFloat())
            setLayoutHeight(binding.rvFeaturedRides, (height - featuredHeaderHeight).toFloat())
            // Removing itself means sizing runs once per created view and not on every later
            // layout.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private val rvFeaturedScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Checks only when the scroll state changes, not on every pixel. For example, with 20
        // items, a last visible position of 15 satisfies 15 + 5 >= 20 and fetches more, while 14
        // does not.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastVisibleItemPosition = if (rvFeaturedPositionHelper != null) rvFeaturedPositionHelper!!.findLastVisibleItemPosition() else RecyclerView.NO_POSITION
            if (adapter != null) {
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition + 5 >= adapter!!.itemCount && !isLoadingFeatured) {
                    isLoadingFeatured = true
                    viewModel.fetchFeaturedRidesMore()
                }
            }
        }
    }
    /**
     * Same threshold check as the featured listener, applied to the candidate grid and guarded by
     * isLoadingNew.
     */
    private val rvFeaturedAddScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastVisibleItemPosition = if (rvFeaturedAddPositionHelper != null) rvFeaturedAddPositionHelper!!.findLastVisibleItemPosition() else RecyclerView.NO_POSITION
            if (addRidesAdapter != null) {
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition + 5 >= addRidesAdapter!!.itemCount && !isLoadingNew) {
                    isLoadingNew = true
                    viewModel.fetchFeaturedAddRidesMore()
                }
            }
        }
    }

    /**
     * Used by the save callbacks to confirm a finished update.
     */
    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(
                message,
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: CommunityManageRidesFragment, view: View) {
            val fragment1 = fragment.parentFragment
            if (fragment1 != null && fragment1 is CommunityProfileFragment && fragment1.isAdded) {
                fragment1.onBackPressed()
            }
        }

        @JvmStatic
        fun onToggleFeaturedExpanded(fragment: CommunityManageRidesFragment, view: View) {
            // Flips the binding variable, and the layout reacts to the new value.
            fragment.binding.isFeaturedExpanded = !fragment.binding.isFeaturedExpanded
        }

        @JvmStatic
        fun onUnselectFeaturedClicked(fragment: CommunityManageRidesFragment, view: View) {
            if (fragment.adapter != null) {
                fragment.adapter!!.clearSelected()
            }
            fragment.updateFeaturedSelectedState(0)
        }

        @JvmStatic
        fun onUnselectNewClicked(fragment: CommunityManageRidesFragment, view: View) {
            if (fragment.addRidesAdapter != null) {
                fragment.addRidesAdapter!!.clearSelected()
            }
            fragment.updateAddFeaturedSelectedState(0)
        }

        @JvmStatic
        fun onAddSelectedClicked(fragment: CommunityManageRidesFragment, view: View) {
            val selectedSet = fragment.addRidesAdapter?.selectedRides
            if (selectedSet != null && selectedSet.isNotEmpty()) {
                fragment.ridesToAdd.addAll(selectedSet.filter { ride -> !fragment.ridesToRemove.contains(ride) })
                fragment.ridesToRemove.removeAll { ride -> selectedSet.contains(ride) }
                // The featured adapter gets the rides only after they are removed from the
                // candidate grid, so each ride shows in one list at a time.
                fragment.addRidesAdapter?.removeItems(selectedSet)
                fragment.updateAddFeaturedSelectedState(0)
                if (fragment.adapter != null) {
                    fragment.adapter!!.addItems(selectedSet)
                }
                fragment.binding.isFeaturedEmpty = fragment.adapter?.isEmpty ?: false
                fragment.binding.isAddEmpty = fragment.addRidesAdapter?.isEmpty ?: false
                // Save is enabled only while some change is pending.
                fragment.binding.buttonSave.isEnabled = fragment.ridesToAdd.isNotEmpty() || fragment.ridesToRemove.isNotEmpty()
            }
        }

        @JvmStatic
        fun onDeleteFeaturedClicked(fragment: CommunityManageRidesFragment, view: View) {
            val selectedSet = fragment.adapter?.selectedRides
            if (selectedSet != null && selectedSet.isNotEmpty()) {
                fragment.ridesToRemove.addAll(selectedSet.filter { ride -> !fragment.ridesToAdd.contains(ride) })
                fragment.ridesToAdd.removeAll { ride -> selectedSet.contains(ride) }
                fragment.adapter?.removeItems(selectedSet)
                fragment.updateFeaturedSelectedState(0)
                if (fragment.addRidesAdapter != null) {
                    fragment.addRidesAdapter!!.addItems(selectedSet)
                }
                fragment.binding.isFeaturedEmpty = fragment.adapter?.isEmpty ?: false
                fragment.binding.isAddEmpty = fragment.addRidesAdapter?.isEmpty ?: false
                fragment.binding.buttonSave.isEnabled = fragment.ridesToAdd.isNotEmpty() || fragment.ridesToRemove.isNotEmpty()
            }
        }

        @JvmStatic
        fun onSaveClicked(fragment: CommunityManageRidesFragment, view: View) {
            // With both kinds of changes, the removal is sent first and the addition only from its
            // completion callback, so the two requests never overlap. Each set is cleared only
            // inside its own callback, after that request finishes.
            when {
                fragment.ridesToAdd.isNotEmpty() && fragment.ridesToRemove.isNotEmpty() -> {
                    fragment.viewModel.removeFeaturedRides(ArrayList(fragment.ridesToRemove)) {
                        fragment.ridesToRemove.clear()
                        fragment.viewModel.addFeaturedRides(ArrayList(fragment.ridesToAdd)) {
                            fragment.ridesToAdd.clear()
                            fragment.activity?.let { currentActivity ->
                                ViewUtils.doIfActivityAvailable(currentActivity) { fragment.showMessage("Featured Rides Updated") }
                            }
                            AnswersManager.logCommunityManageRoutes()
                        }
                    }
                }
                fragment.ridesToAdd.isNotEmpty() -> {
                    fragment.viewModel.addFeaturedRides(ArrayList(fragment.ridesToAdd)) {
                        fragment.ridesToAdd.clear()
                        fragment.activity?.let { currentActivity ->
                            ViewUtils.doIfActivityAvailable(currentActivity) { fragment.showMessage("Featured Rides Added") }
                        }
                        AnswersManager.logCommunityManageRoutes()
                    }
                }
                fragment.ridesToRemove.isNotEmpty() -> {
                    fragment.viewModel.removeFeaturedRides(ArrayList(fragment.ridesToRemove)) {
                        fragment.ridesToRemove.clear()
                        fragment.activity?.let { currentActivity ->
                            ViewUtils.doIfActivityAvailable(currentActivity) { fragment.showMessage("Featured Rides Removed") }
                        }
                        AnswersManager.logCommunityManageRoutes()
                    }
                }
            }
            // Disabled right away whichever branch ran, including when neither set has changes,
            // and before any callback has finished.
            fragment.binding.buttonSave.isEnabled = false
        }
    }
}
