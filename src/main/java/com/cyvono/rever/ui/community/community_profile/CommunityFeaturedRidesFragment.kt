/*
 * Shows a paged, searchable list of featured community rides and sends each ride action to an
 * activity-scoped CommunityViewModel. onCreateView subscribes to three LiveData streams: normal
 * pages and search results go to setRides, and the end-of-list flag goes to showEndOfFeaturedList.
 * setRides builds the adapter on the first event and then replaces or appends items. A scroll
 * listener asks for the next page near the bottom of the list, and isLoading blocks repeat
 * requests until the next event arrives. Sharing opens ChooseShareRideImageDialogNew, and the
 * static onShareImageChosen hands the chosen image back to the view model.
 */
package com.cyvono.rever.ui.community.community_profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.CommunityFeaturedRideAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.databinding.FragmentFeaturedCommunityRidesBinding
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import timber.log.Timber

class CommunityFeaturedRidesFragment : ReverFragment() {
    private lateinit var binding: FragmentFeaturedCommunityRidesBinding
    private lateinit var viewModel: CommunityViewModel
    private lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew
    private lateinit var shareRideManager: ShareRideManager

    /**
     * Set to true by the scroll listener when it asks for a page and cleared by every setRides
     * call, so only one page request is outstanding at a time.
     */
    private var isLoading = false
    /**
     * Trimmed text of the last submitted search; it is reset to empty when the field is cleared.
     */
    private var searchQuery = ""

    private var adapter: CommunityFeaturedRideAdapter? = null
    private var rvFeaturedPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Decides whether paging continues the search or the normal featured list.
     */
    private var isSearching = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_featured_community_rides,
            container,
            false
        )

        // Scoping the view model to the activity shares its state with other fragments of the same
        // activity.
        ViewUtils.doIfActivityAvailable(activity) { activity ->
            viewModel = ViewModelProvider(activity)[CommunityViewModel::class.java]
        }

        binding.toolbar.setNavigationOnClickListener(FeaturedRidesNavClickListener(this))

        with(ViewUtils) {
            // A blank query is ignored, so isSearching and the shown list stay as they were.
            binding.etSearch.onDone {
                searchQuery = binding.etSearch.text.toString().trim()
                if (searchQuery.isNotBlank()) {
                    isSearching = true
                    viewModel.searchFeaturedRides(searchQuery)
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, but only an empty or whitespace-only field ends search mode
            // and reloads the normal list.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isBlank() == true) {
                    isSearching = false
                    searchQuery = ""
                    viewModel.refreshFeaturedRides(true)
                }
            }
        })

        // Search results are always applied as REFRESH, so they replace the current items instead
        // of being appended.
        viewModel.featuredRideSearch.observe(viewLifecycleOwner) { rides ->
            setRides(UpdateEvent(UpdateType.REFRESH, rides))
        }

        // The first load is requested before the end-flag and ride observers exist; LiveData still
        // gives the latest value to an observer once it becomes active.
        viewModel.refreshFeaturedRides()

        viewModel.endOfFeaturedRides.observe(viewLifecycleOwner) { ended -> showEndOfFeaturedList(ended) }

        viewModel.featuredRides.observe(viewLifecycleOwner) { event ->
            setRides(event)
        }


        // Both objects are used later by onShare and onShareImageChosen.
        shareRideManager = ShareRideManager(inflater.context)
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(FeaturedRidesShareRideListener(this))

        return binding.root
    }

    /**
     * The first event of any type seeds the adapter with its content. Later REFRESH events replace
     * the items, PAGINATE events append them and any other type changes nothing.
     */
    private fun setRides(ridesEvent: UpdateEvent<List<RemoteRide>>) {
        isLoading = false
        if (adapter == null) {
            adapter = CommunityFeaturedRideAdapter(
                ridesEvent.content.toMutableList(),
                object : CommunityFeaturedRideAdapter.FeaturedCommunityRideListener {
                    override fun onSelect(position: Int, remoteRide: RemoteRide) {
                        try {
                            ViewUtils.doIfActivityAvailable(activity) { activity ->
                                startActivity(
                                    RideDetailsActivity.newIntent(
                                        activity,
                                        remoteRide.remoteId
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onShare(position: Int, remoteRide: RemoteRide) {
                        // Stops the share dialog from being shown a second time while it is still
                        // attached.
                        if (childFragmentManager.fragments.contains(chooseShareRideImageDialog)) {
                            return
                        }
                        // The final argument marks whether the ride belongs to the signed-in
                        // account, by comparing riderId with the account manager's id.
                        chooseShareRideImageDialog.setRide(
                            SharedRideModel(
                                remoteRide.speed,
                                remoteRide.time,
                                remoteRide.distance,
                                remoteRide.mapImageUrl,
                                remoteRide.screenshotUrl,
                                null,
                                remoteRide.remoteId,
                                remoteRide.title,
                                remoteRide.description,
                                remoteRide.durationInSeconds,
                                remoteRide.riderId.toLong() == ReverApp.getInstance().accountManager.myId
                            )
                        )
                        chooseShareRideImageDialog.show(childFragmentManager, "")
                    }

                    override fun onRideItNow(position: Int, remoteRide: RemoteRide) {
                        viewModel.rideItNow(remoteRide)
                    }

                    override fun onFavorite(position: Int, remoteRide: RemoteRide) {
                        // The current isFavorited value picks between unfavorite and favorite; the
                        // adapter position goes along with the ride id.
                        if (remoteRide.isFavorited) {
                            viewModel.unFavoriteRide(remoteRide.remoteId, position)
                        } else {
                            viewModel.favoriteRide(remoteRide.remoteId, position)
                        }
                    }

                    override fun onOffline(position: Int, remoteRide: RemoteRide) {
                        viewModel.toggleOfflineRide(remoteRide.remoteId, position)
                    }
                })
            // showEndOfFeaturedList may already have cleared this flag before the adapter existed,
            // and in that case the listener is not attached.
            if (isScrollListening) {
                binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
            }
            binding.rvFeaturedRides.adapter = adapter
            binding.rvFeaturedRides.layoutManager = LinearLayoutManager(context)
            // If the end was already reached, the loading footer is hidden. The position helper is
            // always made so paging works once the end flag turns false again.
            rvFeaturedPositionHelper =
                RecyclerViewPositionHelper(binding.rvFeaturedRides)
            if (viewModel.endOfFeaturedRides.value == true) {
                adapter?.hideLoadingFooter()
            }
        } else {
            when (ridesEvent.type) {
                UpdateType.REFRESH -> adapter?.setItems(ridesEvent.content)
                UpdateType.PAGINATE -> adapter?.addItems(ridesEvent.content)
                else -> {}
            }
        }
        // The empty state shows only when both the event and the adapter are empty. For example,
        // an empty PAGINATE event on a list of 10 rides leaves isEmpty false.
        binding.isEmpty =
            ridesEvent.content.isEmpty() && adapter?.isEmpty() == true
    }

    private val rvFeaturedScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Paging is checked when the scroll state changes rather than on every scroll offset.
            // With 20 items and last visible position 15, 15 + 5 = 20 >= 20 loads more; at
            // position 14, 19 < 20 does not.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The value stays at -1 when there is no position helper, and that blocks any
                // load.
                var pastVisibleItems = -1
                rvFeaturedPositionHelper?.let {
                    pastVisibleItems = it.findLastVisibleItemPosition()
                }
                adapter?.let {
                    if (pastVisibleItems != -1 && (pastVisibleItems + 5) >= it.itemCount && !isLoading) {
                        // Near the end of the list. Fetch more data
                        isLoading = true
                        // While a non-blank search is active, paging continues the search;
                        // otherwise it fetches more of the default featured list.
                        if (isSearching && searchQuery.isNotBlank()) {
                            viewModel.searchFeaturedRidesMore(searchQuery)
                        } else
                            viewModel.fetchFeaturedRidesMore()
                    }
                }
            }
        }
    /**
     * Tracks whether rvFeaturedScrollListener is attached, so it is neither added twice nor
     * re-added after the end is reached.
     */
    private var isScrollListening = true

    private fun showEndOfFeaturedList(endOfList: Boolean) {
        // At the end of the list the footer is hidden and the listener removed. Without an adapter
        // only the flag changes, and setRides reads it later.
        if (endOfList) {
            adapter?.let {
                it.hideLoadingFooter()
                binding.rvFeaturedRides.removeOnScrollListener(rvFeaturedScrollListener)
            }
            isScrollListening = false
        } else {
            // The listener is re-attached only if it was removed earlier, which keeps one copy on
            // the RecyclerView.
            if (!isScrollListening) {
                adapter?.let {
                    it.showLoadingFooter()
                    binding.rvFeaturedRides.addOnScrollListener(rvFeaturedScrollListener)
                }
                isScrollListening = true
            }
        }
    }

    fun showMessage(message: String) {
        // The snackbar is shown only while an activity is available.
        ViewUtils.doIfActivityAvailable(activity) { activity ->
            ReverDialog.showBasicSnackBar(message, activity)
        }
    }

    companion object {
        @JvmStatic
        fun onToolbarNavigationClick(fragment: CommunityFeaturedRidesFragment, view: View) {
            val parentFragment = fragment.parentFragment
            if (parentFragment is CommunityProfileFragment && parentFragment.isAdded) {
                parentFragment.onBackPressed()
            }
        }

        @JvmStatic
        fun onShareImageChosen(fragment: CommunityFeaturedRidesFragment, method: String?, ride: SharedRideModel?, imageParam: ShareImageParam?) {
            // A null ride skips sharing, but the dialog is still dismissed below.
            ride?.let { model ->
                fragment.viewModel.shareRideImageSelected(
                    model,
                    fragment.shareRideManager,
                    method,
                    imageParam
                )
            }
            fragment.chooseShareRideImageDialog.dismiss()
        }
    }
}
