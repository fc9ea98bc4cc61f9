/*
 * Lists an event's rides in a RecyclerView and forwards each ride action to an EventViewModel that
 * belongs to the host activity. Each value of the view model's event LiveData goes through
 * setRides. The first value builds the adapter, and later values replace its items. Sharing opens
 * a ChooseShareRideImageDialogNew. Its result comes back through onShareImageSelected, which hands
 * the ride and the ShareRideManager to the view model. The back button and the share dialog reach
 * the companion's static handlers through listener objects that hold this fragment.
 */
package com.cyvono.rever.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.CommunityFeaturedRideAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.databinding.FragmentFeaturedCommunityRidesBinding
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RideDetailsActivity
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew
import timber.log.Timber

class EventFeaturedRidesFragment : ReverFragment() {

    private lateinit var shareRideManager: ShareRideManager
    private lateinit var chooseShareRideImageDialog: ChooseShareRideImageDialogNew
    private lateinit var binding: FragmentFeaturedCommunityRidesBinding
    private lateinit var viewModel: EventViewModel
    private var adapter: CommunityFeaturedRideAdapter? = null

    /**
     * setRides clears this whenever ride data arrives.
     */
    private var isLoading = false
    private var isScrollListening = true

    private fun setRides(rides: List<RemoteRide>) {
        isLoading = false
        // Only the first delivery creates the adapter and layout manager. Later deliveries go to
        // setItems, so the RecyclerView keeps the same adapter.
        if (adapter == null) {
            // toMutableList hands the adapter a new list rather than the LiveData's list.
            adapter = CommunityFeaturedRideAdapter(rides.toMutableList(), object : CommunityFeaturedRideAdapter.FeaturedCommunityRideListener {

                override fun onOffline(position: Int, remoteRide: RemoteRide) {
                    viewModel.toggleOfflineRide(remoteRide.remoteId)
                }

                override fun onRideItNow(position: Int, remoteRide: RemoteRide) {
                    viewModel.rideItNow(remoteRide)
                }

                override fun onSelect(position: Int, remoteRide: RemoteRide) {
                    try {
                        // Any exception from opening the details screen is logged at debug level
                        // instead of crashing.
                        ViewUtils.doIfActivityAvailable(activity) { activity -> startActivity(RideDetailsActivity.newIntent(activity, remoteRide.remoteId)) }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onShare(position: Int, remoteRide: RemoteRide) {
                    val fragments = childFragmentManager.fragments
                    // This stops a second show of the same dialog instance while it is still
                    // attached, for example on a repeated tap.
                    if (fragments.contains(chooseShareRideImageDialog))
                        return
                    // The last argument tells whether the ride belongs to the signed-in account,
                    // by comparing riderId with accountManager.myId.
                    val ride = SharedRideModel(remoteRide.speed, remoteRide.time, remoteRide.distance,
                            remoteRide.mapImageUrl, remoteRide.screenshotUrl, null, remoteRide.remoteId,
                            remoteRide.title, remoteRide.description, remoteRide.durationInSeconds,
                            remoteRide.riderId.toLong() == ReverApp.getInstance().accountManager.myId)
                    chooseShareRideImageDialog.setRide(ride)
                    chooseShareRideImageDialog.show(childFragmentManager, "")
                }

                override fun onFavorite(position: Int, remoteRide: RemoteRide) {
                    // The current flag picks the call: a favorited ride is unfavorited, and any
                    // other ride is favorited.
                    val isFav = remoteRide.isFavorited
                    if (isFav) {
                        viewModel.unFavoriteRide(remoteRide.remoteId)
                    } else {
                        viewModel.favoriteRide(remoteRide.remoteId)
                    }
                }
            })
            binding.rvFeaturedRides.adapter = adapter
            binding.rvFeaturedRides.layoutManager = LinearLayoutManager(context)
        } else {
            adapter?.setItems(rides)
        }
        // The footer is hidden on every delivery. The empty state is shown only when the adapter
        // exists and reports no items.
        adapter?.hideLoadingFooter()
        binding.isEmpty = adapter?.isEmpty() == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_featured_community_rides, container, false)

        // The provider is scoped to the activity, so the view model outlives this fragment's view.
        // The observe call below needs viewModel to be assigned here.
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it).get(EventViewModel::class.java)
        }
        binding.hideSearch = true
        binding.toolbar.setNavigationOnClickListener(EventFeaturedRidesBackClickListener(this))
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. Each emitted
        // event re-runs setRides with its rides.
        viewModel.event.observe(viewLifecycleOwner) { eventWithRides -> setRides(eventWithRides.rides) }
        shareRideManager = ShareRideManager(inflater.context)
        // A new dialog is made each time the view is created. onShare compares this instance
        // against the child fragments.
        chooseShareRideImageDialog = ChooseShareRideImageDialogNew()
        chooseShareRideImageDialog.setShareRideListener(EventFeaturedRidesShareRideListener(this))
        return binding.root
    }

    fun showMessage(message : String) {
        ViewUtils.doIfActivityAvailable(activity) { activity -> ReverDialog.showBasicSnackBar(message, activity) }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: EventFeaturedRidesFragment, view: View) {
            // The host activity is cast to EventActivity before back is pressed on it.
            ViewUtils.doIfActivityAvailable(fragment.activity as EventActivity?) { activity: EventActivity -> activity.onBackPressed() }
        }

        @JvmStatic
        fun onShareImageSelected(fragment: EventFeaturedRidesFragment, selectedImage: String?, ride: SharedRideModel?, shareImageParam: ShareImageParam?) {
            // A null ride skips the share work, but the dialog is still dismissed.
            if (ride != null)
                fragment.viewModel.shareRideImageSelected(ride, fragment.shareRideManager, selectedImage, shareImageParam)
            fragment.chooseShareRideImageDialog.dismiss()
        }
    }
}
