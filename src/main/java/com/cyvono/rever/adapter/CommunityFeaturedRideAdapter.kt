/*
 * Shows a paged list of community rides followed by one loading-footer row, and sends each row's
 * button taps to a FeaturedCommunityRideListener. The ride list is owned by the adapter and
 * changed only through setItems, addItems, clear and refreshItem, each of which notifies
 * RecyclerView. The footer is always counted as the last position. Its layout is captured when its
 * holder is created, and the isLoading flag carries the wanted footer state across rebinds. Each
 * bound ride gets click-listener objects holding the adapter, the bind-time position and the ride,
 * and the static companion functions route those taps to the listener.
 */
package com.cyvono.rever.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvono.rever.R
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.databinding.ItemCommunityFeaturedRideBinding
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MetricsHelper

class CommunityFeaturedRideAdapter(
    private val remoteRides: MutableList<RemoteRide>,
    private val listener: FeaturedCommunityRideListener,
) : RecyclerView.Adapter<CommunityFeaturedRideAdapter.FeaturedRideViewHolder>() {

    /**
     * Plain static entry points that take the adapter explicitly, so code outside this class can
     * reach the private listener; the view argument is accepted but not used.
     */
    companion object {

        /**
         * View types returned by getItemViewType and tested in onCreateViewHolder.
         */
        private const val TYPE_RIDE = 0
        private const val TYPE_FOOTER = 1

        @JvmStatic
        fun clickFavorite(adapter: CommunityFeaturedRideAdapter, position: Int, remoteRide: RemoteRide, view: View) = adapter.listener.onFavorite(position, remoteRide)

        @JvmStatic
        fun clickRideItNow(adapter: CommunityFeaturedRideAdapter, position: Int, remoteRide: RemoteRide, view: View) = adapter.listener.onRideItNow(position, remoteRide)

        @JvmStatic
        fun onRideClick(adapter: CommunityFeaturedRideAdapter, position: Int, remoteRide: RemoteRide, view: View) = adapter.listener.onSelect(position, remoteRide)

        @JvmStatic
        fun clickOffline(adapter: CommunityFeaturedRideAdapter, position: Int, remoteRide: RemoteRide, view: View) = adapter.listener.onOffline(position, remoteRide)

        @JvmStatic
        fun clickShare(adapter: CommunityFeaturedRideAdapter, position: Int, remoteRide: RemoteRide, view: View) = adapter.listener.onShare(position, remoteRide)

    }

    /**
     * Null until a FooterViewHolder is created, so show/hide calls made before that only update
     * isLoading.
     */
    private var layoutFooter: LinearLayout? = null
    private val metricsHelper: MetricsHelper = MetricsHelper()
    /**
     * Starts true, so the footer is visible until hideLoadingFooter is called.
     */
    private var isLoading = true

    /**
     * The footer sits just past the last ride: with 3 rides, position 3 is the footer.
     */
    private fun isPositionFooter(position: Int) = position == remoteRides.size

    fun addItems(remoteRides: List<RemoteRide>) {
        if (remoteRides.isNotEmpty()) {
            // Read before addAll, so this equals the old ride count, i.e. the footer's slot. With
            // 3 rides, 2 new ones land at positions 3 and 4 and the footer moves to 5. Empty input
            // is skipped and sends no notification.
            val start = itemCount - 1
            this.remoteRides.addAll(remoteRides)
            notifyItemRangeInserted(start, remoteRides.size)
        }
    }

    /**
     * Leaves only the footer row, since getItemCount never drops below 1.
     */
    fun clear() {
        remoteRides.clear()
        notifyDataSetChanged()
    }

    // One extra item for the loading footer
    override fun getItemCount(): Int = remoteRides.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) TYPE_FOOTER else TYPE_RIDE
    }

    /**
     * Collapses the footer to zero size instead of removing it, so the item count and footer
     * position stay unchanged.
     */
    fun hideLoadingFooter() {
        layoutFooter?.let {
            val layout = it.layoutParams
            layout.height = 0
            layout.width = 0
            it.layoutParams = layout
        }
        isLoading = false
    }

    /**
     * Counts only rides and ignores the footer.
     */
    fun isEmpty() = remoteRides.isEmpty()

    override fun onBindViewHolder(viewHolder: FeaturedRideViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturedRideViewHolder {
        val view: View
        return if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_footer, viewGroup, false)
            FooterViewHolder(view)
        } else {
            view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_community_featured_ride, viewGroup, false)
            RideViewHolder(view)
        }
    }

    /**
     * Swaps in the new copy of the ride with the same remoteId and redraws only that row. A null
     * ride or an unknown id changes nothing.
     */
    fun refreshItem(remoteRide: RemoteRide?) {
        remoteRide?.let { ride ->
            remoteRides.find { it.remoteId == ride.remoteId }?.let {
                val position = remoteRides.indexOf(it)
                remoteRides[position] = ride
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Replaces all rides and redraws everything, footer included.
     */
    fun setItems(remoteRides: List<RemoteRide>) {
        this.remoteRides.clear()
        this.remoteRides.addAll(remoteRides)
        notifyDataSetChanged()
    }

    /**
     * Restores the footer to full width and wrapped height and records that loading is active.
     */
    fun showLoadingFooter() {
        layoutFooter?.let {
            val layout = it.layoutParams
            layout.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layout
        }
        isLoading = true
    }

    /**
     * Common base so onBindViewHolder can call setItem without checking the row kind.
     */
    abstract class FeaturedRideViewHolder(itemView: View, var type: Int) : RecyclerView.ViewHolder(itemView) {

        abstract fun setItem(position: Int)

    }

    interface FeaturedCommunityRideListener{

        fun onFavorite(position: Int, remoteRide: RemoteRide)
        fun onRideItNow(position: Int, remoteRide: RemoteRide)
        fun onSelect(position: Int, remoteRide: RemoteRide)
        fun onOffline(position: Int, remoteRide: RemoteRide)
        fun onShare(position: Int, remoteRide: RemoteRide)

    }

    /**
     * Publishes its footer layout to the adapter so showLoadingFooter and hideLoadingFooter can
     * resize it later.
     */
    inner class FooterViewHolder(itemView: View) : FeaturedRideViewHolder(itemView,
        TYPE_FOOTER) {

        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        /**
         * Reapplies the hidden state when the footer is rebound after loading has finished.
         */
        override fun setItem(position: Int) {
            if (!isLoading) {
                hideLoadingFooter()
            }
        }

    }

    private inner class RideViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, TYPE_RIDE) {

        /**
         * Null if the view has no data binding, in which case setItem leaves the row unbound.
         */
        private val binding: ItemCommunityFeaturedRideBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        @SuppressLint("SetTextI18n")
        override fun setItem(position: Int) {
            val remoteRide: RemoteRide = remoteRides[position]

            binding?.let {
                // Prefers the route photo and falls back to the map image URL. Both use the
                // topology background as the placeholder.
                if (!remoteRide.routePhoto.isNullOrEmpty()) {
                    ImageLoader.loadImage(context,
                        it.ivMap,
                        remoteRide.routePhoto,
                        R.drawable.background_topology)
                } else {
                    ImageLoader.loadImage(context,
                        it.ivMap,
                        remoteRide.mapImageUrl,
                        R.drawable.background_topology)
                }

                it.tvTitle.setText(remoteRide.title)
                // Distance is turned into a Float for the helper, which builds one summary text
                // from distance and duration.
                it.tvDetails.text = metricsHelper.getStatSummary(remoteRide.distance.toFloat(),
                    remoteRide.durationInSeconds,
                    context)

                it.setIsFavorite(remoteRide.isFavorited)

                // Every click listener gets this adapter and the position captured at bind time,
                // and a new listener replaces each old one whenever the row is rebound.
                val adapter = this@CommunityFeaturedRideAdapter
                it.ivBookmark.setOnClickListener(FeaturedRideFavoriteClickListener(adapter, position, remoteRide))

                it.ivRideIt.setOnClickListener(FeaturedRideRideItNowClickListener(adapter, position, remoteRide))

                it.root.setOnClickListener(FeaturedRideSelectClickListener(adapter, position, remoteRide))

                it.ivOffline.setOnClickListener(FeaturedRideOfflineClickListener(adapter, position, remoteRide))

                it.ivShare.setOnClickListener(FeaturedRideShareClickListener(adapter, position, remoteRide))

            }
        }

    }

}
