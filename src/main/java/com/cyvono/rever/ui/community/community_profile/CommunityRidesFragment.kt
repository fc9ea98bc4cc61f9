/*
 * Lists a community member's rides in a paging RecyclerView that is driven by the activity-scoped
 * CommunityViewModel. onCreateView subscribes to the view model's LiveData. The first memberRides
 * page builds the FeedRVAdapter and later pages are appended, while reaction, favorite and
 * end-of-list emissions update the adapter in place. The adapter's click callbacks pass actions
 * back to the view model or open the detail and comment screens. A scroll listener requests more
 * pages, and the isLoading flag, which the memberRides observer clears, stops it from requesting
 * again while a page is pending.
 */
package com.cyvono.rever.ui.community.community_profile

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
import com.cyvono.rever.adapter.FeedRVAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Feed
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.databinding.FragmentCommunityRidesBinding
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.ui.comments.RideCommentsActivity
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import timber.log.Timber

class CommunityRidesFragment : ReverFragment() {

    /**
     * Held by the fragment rather than the view, so it survives view destruction and is reattached
     * when onCreateView runs again. It stays null until the first memberRides page arrives.
     */
    private var adapter: FeedRVAdapter? = null
    private lateinit var binding: FragmentCommunityRidesBinding
    /**
     * Assigned only inside doIfActivityAvailable, yet the observers in onCreateView read it right
     * afterwards, so they depend on that block having run.
     */
    internal lateinit var viewModel: CommunityViewModel
    private var rvMemberPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Set when a page is requested and cleared when memberRides delivers, so only one page request
     * is outstanding at a time.
     */
    private var isLoading = false
    private lateinit var shareRideManager: ShareRideManager
    internal lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew

    /**
     * Checked on each scroll-state change. For example, with 20 items and last visible position
     * 15, 15 + 5 = 20 >= 20 triggers a fetch, while position 14 gives 19 and does not.
     */
    private val rvMemberScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val lastPosition = rvMemberPositionHelper?.findLastVisibleItemPosition() ?: -1
            // With no adapter there is no first page yet, so there is nothing to extend.
            val itemCount = adapter?.itemCount ?: return

            if (lastPosition == -1) return
            // Load the next page once the user is within 5 items of the end
            if ((lastPosition + 5) >= itemCount && !isLoading) {
                isLoading = true
                viewModel.fetchMemberRidesMore()
            }
        }
    }

    /**
     * After the end of the list is reported, removing the listener stops any further page requests
     * from this view.
     */
    private fun showEndOfMemberList() {
        adapter?.let {
            it.hideLoadingFooter()
            binding.rvMemberRides.removeOnScrollListener(rvMemberScrollListener)
        }
    }

    /**
     * The Triple is passed to setRideReaction unchanged, in its own element order.
     */
    private fun showRideReaction(reactionResult: Triple<Int, Int, Reactions?>) {
        adapter?.setRideReaction(reactionResult.first, reactionResult.second, context, reactionResult.third)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_rides, container, false)

        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it).get(CommunityViewModel::class.java)
        }

        // Shows the loading state until a page arrives, or until the reuse branch below clears it.
        binding.isLoading = true
        shareRideManager = ShareRideManager(inflater.context)
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(CommunityRidesShareRideListener(this))

        // A recreated view reuses the surviving adapter. Its latest page, delivered again to the
        // new observer, is already in the adapter and is not appended twice.
        var skipRedeliveredRides = adapter != null
        // Gives the reused adapter the same RecyclerView setup that the first-page branch
        // performs.
        if (skipRedeliveredRides) {
            binding.isLoading = false
            binding.rvMemberRides.adapter = adapter
            binding.rvMemberRides.layoutManager = LinearLayoutManager(inflater.context)
            binding.rvMemberRides.addOnScrollListener(rvMemberScrollListener)
            rvMemberPositionHelper = RecyclerViewPositionHelper(binding.rvMemberRides)
        }

        // The !! means a null emission throws here.
        viewModel.rideReactions.observe(viewLifecycleOwner, { showRideReaction(it!!) })
        // Only a true value ends paging. False or repeated false values do nothing.
        viewModel.endOfMemberRides.observe(viewLifecycleOwner, { if (it!!) showEndOfMemberList() })
        // count is only logged; rides is the delivered page.
        viewModel.memberRides.observe(viewLifecycleOwner, { (count, rides) ->
            Timber.d(count.toString())
            binding.isLoading = false
            isLoading = false
            if (adapter == null) {
                adapter = FeedRVAdapter(rides, object : OnRemoteRideSelectionListener {
                    override fun onRideSelect(position: Int, remoteRide: RemoteRide, localId: Long) {
                        // The request code distinguishes this result from COMMENT_CODE.
                        startActivityForResult(RideDetailsActivity.newIntent(context, remoteRide.remoteId, localId, remoteRide.updatedAt.time, remoteRide.maxSpeed), RIDE_DETAILS_CODE)
                    }

                    // Likes are ignored here; reactions go through onReactionClick instead.
                    override fun onLikeClick(position: Int, id: Long) {}

                    override fun onCommentClick(position: Int, id: Long) {
                        // Comments open only when online; otherwise the no-connection text is
                        // shown as a snackbar.
                        if (Common.isOnline(context)) {
                            startActivityForResult(RideCommentsActivity.newIntent(id, context), COMMENT_CODE)
                        } else {
                            context?.getString(R.string.no_internet_connection)?.let { showMessage(it) }
                        }
                    }

                    override fun onReactionClick(position: Int, remoteId: Long, count: Int, previousReaction: String?, reaction: Reactions) {
                        // Passing position lets the rideReactions reply identify which row to
                        // update.
                        viewModel.sendReaction(remoteId, position, count, previousReaction, reaction)
                    }

                    override fun onFavoritedClick(position: Int, remoteId: Long) {
                        // The view model's answer arrives through favoriteRides, which refreshes
                        // that row.
                        viewModel.favoriteRide(remoteId, position)
                    }

                    override fun onUnfavoritedClick(position: Int, remoteId: Long) {
                        viewModel.unFavoriteRide(remoteId, position)
                    }

                    override fun onOfflinedClick(position: Int, remoteId: Long) {
                        viewModel.toggleOfflineRide(remoteId, position)
                    }

                    override fun onShareClick(remoteRide: RemoteRide) {
                        // One dialog instance is reused, and this check keeps a second tap from
                        // showing it while it is already added.
                        if (!parentFragmentManager.fragments.contains(chooseShareRideImageDialog)) {
                            // The last argument is true only when the ride's rider id matches the
                            // signed-in account id.
                            chooseShareRideImageDialog.setRide(SharedRideModel(remoteRide.speed, remoteRide.time, remoteRide.distance, remoteRide.mapImageUrl, remoteRide.screenshotUrl, null, remoteRide.remoteId, remoteRide.title, remoteRide.description, remoteRide.durationInSeconds, remoteRide.riderId.toLong() == ReverApp.getInstance().accountManager.myId))
                            chooseShareRideImageDialog.show(parentFragmentManager, "")
                        }
                    }
                })
                binding.rvMemberRides.adapter = adapter
                binding.rvMemberRides.layoutManager = LinearLayoutManager(inflater.context)
                binding.rvMemberRides.addOnScrollListener(rvMemberScrollListener)
                rvMemberPositionHelper = RecyclerViewPositionHelper(binding.rvMemberRides)
            } else if (skipRedeliveredRides) {
                skipRedeliveredRides = false
            } else {
                // Needed because addItems takes a List<Feed> while rides has a different static
                // element type.
                @Suppress("UNCHECKED_CAST")
                adapter?.addItems(rides as List<Feed>)
            }
        })
        viewModel.favoriteRides.observe(viewLifecycleOwner, {
            // A null second element skips the refresh.
            adapter?.refreshItem(it.first, it.second ?: return@observe)
        })
        viewModel.offlineRides.observe(viewLifecycleOwner, {
            // Fixed text shown on every emission, whatever the emitted value.
            showMessage("Ride downloaded")
        })
        return binding.root
    }

    /**
     * Shows nothing when no activity is available.
     */
    fun showMessage(message: String) {
        ViewUtils.doIfActivityAvailable(activity) {
            ReverDialog.showBasicSnackBar(message, it)
        }
    }

    companion object {
        @JvmStatic
        fun handleShareImageSelected(fragment: CommunityRidesFragment, method: String?, ride: SharedRideModel?, imageParam: ShareImageParam?) {
            if (ride != null) {
                fragment.viewModel.shareRideImageSelected(ride, fragment.shareRideManager, method, imageParam)
            }
            fragment.chooseShareRideImageDialog.dismiss()
        }

        /**
         * Request codes passed to startActivityForResult for the comments and ride-detail screens.
         */
        private const val COMMENT_CODE = 999
        private const val RIDE_DETAILS_CODE = 996
    }
}
