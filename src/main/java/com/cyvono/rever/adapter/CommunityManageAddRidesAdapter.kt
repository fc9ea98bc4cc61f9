/*
 * Shows remote rides the user can multi-select, followed by one footer row that either shows a
 * loading indicator or is collapsed. Ride rows bind a map image, a title with the creation date,
 * and a stats summary. A tap toggles that row's position in a shared set and reports the new count
 * to the listener, and a long press hands the ride to the listener. The footer holder stores its
 * layout in a shared field, so showLoadingFooter and hideLoadingFooter resize a view only after a
 * footer exists, while isLoading lets a later bind collapse it.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.databinding.ItemCommunityAddRideBinding
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MetricsHelper
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class CommunityManageAddRidesAdapter(
    private val remoteRides: MutableList<RemoteRide>,
    private val listener: FeaturedCommunityRideListener
) : RecyclerView.Adapter<CommunityManageAddRidesAdapter.FeaturedRideViewHolder>() {

    interface FeaturedCommunityRideListener {
        fun onSelect(selectedCount: Int)
        fun onLongClick(ride: RemoteRide)
    }

    /**
     * Holds adapter positions, not rides, and selectedRides maps them back through remoteRides,
     * which is why setItems, removeItems and clear empty it.
     */
    private val selected: MutableSet<Int> = HashSet()
    /**
     * Formats as month/day/two-digit year, with each field zero-padded.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yy")
    private val metricsHelper: MetricsHelper = MetricsHelper()
    /**
     * Set when a footer holder is created and null before that, so showing or hiding the footer
     * earlier only updates isLoading.
     */
    private var layoutFooter: LinearLayout? = null
    /**
     * Starts true so the footer shows on its first bind; FooterViewHolder collapses it only if
     * loading already finished.
     */
    private var isLoading = true

    /**
     * type records the view-type constant that each subclass passes in.
     */
    abstract class FeaturedRideViewHolder(
        itemView: View,
        var type: Int) : RecyclerView.ViewHolder(itemView) {
        abstract fun setItem(position: Int)
    }

    inner class RideViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, TYPE_RIDE) {
        private val binding: ItemCommunityAddRideBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context
        override fun setItem(position: Int) {
            // The footer position never reaches here, because getItemViewType routes it to
            // FooterViewHolder.
            val remoteRide = remoteRides[position]
            binding?.apply {
                ImageLoader.loadImage(context, ivMap, remoteRide.mapImageUrl)
                // The date is converted in the device's current time zone before formatting.
                tvTitle.text = String.format(context.getString(R.string.triple_strings_with_space),
                    remoteRide.title,
                    context.getString(R.string.dot_label),
                    remoteRide.createdAt
                        .toInstant()
                        .atZone(ZoneId.systemDefault())
                        .format(dateFormatter)
                )
                tvStats.text = metricsHelper.getStatSummary(
                    remoteRide.distance.toFloat(),
                    remoteRide.durationInSeconds,
                    context
                )
                // The listener captures this binding and the bind-time position, so a tap updates
                // the row's selected state without a rebind.
                root.setOnClickListener(CommunityAddRideClickListener(this, this@CommunityManageAddRidesAdapter, position))
                root.setOnLongClickListener(CommunityAddRideLongClickListener(this@CommunityManageAddRidesAdapter, remoteRide))
                // Recycled views would otherwise keep the selected state of whichever ride they
                // showed before.
                isSelected = selected.contains(position)
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, TYPE_FOOTER) {
        override fun setItem(position: Int) {
            // A footer bound after hideLoadingFooter was called starts at its inflated height, so
            // it is collapsed again here.
            if (!isLoading) {
                hideLoadingFooter()
            }
        }

        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }
    }

    companion object {
        private const val TYPE_RIDE = 0
        private const val TYPE_FOOTER = 1

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun matchesPredicate(handler: Function1<Any?, Boolean>, value: Any?): Boolean = handler(value)
        /**
         * Flips the position in the set, writes the new state into the binding, then reports the
         * total; for example, with 2 selected, tapping a third reports 3.
         */
        @JvmStatic fun onItemClick(binding: ItemCommunityAddRideBinding, adapter: CommunityManageAddRidesAdapter, position: Int, view: View) {
            binding.isSelected = adapter.toggleSelected(position)
            adapter.listener.onSelect(adapter.selected.size)
        }
        /**
         * Returns true to mark the long press as handled.
         */
        @JvmStatic fun onItemLongClick(adapter: CommunityManageAddRidesAdapter, remoteRide: RemoteRide, view: View): Boolean {
            adapter.listener.onLongClick(remoteRide)
            return true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer's index equals remoteRides.size; with 3 rides, positions 0–2 are rides and 3
        // is the footer.
        return if (isPositionFooter(position)) TYPE_FOOTER else TYPE_RIDE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturedRideViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_footer, viewGroup, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_community_add_ride, viewGroup, false)
            RideViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: FeaturedRideViewHolder, i: Int) {
        viewHolder.setItem(i)
    }

    fun refreshItem(position: Int, remoteRide: RemoteRide?) {
        // A null ride is ignored, and position must be a valid index into remoteRides.
        if (remoteRide != null) {
            remoteRides[position] = remoteRide
            notifyItemChanged(position)
        }
    }

    // One extra item for the loading footer
    override fun getItemCount(): Int {
        return remoteRides.size + 1
    }

    fun setItems(newRemoteRides: List<RemoteRide>) {
        selected.clear()
        remoteRides.clear()
        remoteRides.addAll(newRemoteRides)
        notifyDataSetChanged()
    }

    fun addItems(newRemoteRides: List<RemoteRide>) {
        if (newRemoteRides.isNotEmpty()) {
            // The new rides take the old footer position and push the footer down; with 5 rides,
            // the footer moves from 5 to 8 after adding 3. Earlier positions are unchanged, so the
            // selection is kept.
            val previousFooterPosition = itemCount - 1
            remoteRides.addAll(newRemoteRides)
            notifyItemRangeInserted(previousFooterPosition, newRemoteRides.size)
        }
    }

    fun removeItems(removedRemoteRides: List<RemoteRide>) {
        selected.clear()
        removedRemoteRides.forEach {
            // Matches by remoteId, so every ride with that id is removed, and ids not found are
            // ignored.
            remoteRides.removeIf { ride -> ride.remoteId == it.remoteId }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        remoteRides.clear()
        selected.clear()
        notifyDataSetChanged()
    }

    private fun isPositionFooter(position: Int): Boolean {
        return position == remoteRides.size
    }

    /**
     * Counts only rides, so the footer alone still counts as empty.
     */
    val isEmpty: Boolean
        get() {
        return remoteRides.isEmpty()
    }

    fun clearSelected() {
        selected.clear()
        notifyDataSetChanged()
    }

    /**
     * The order follows the set's iteration order, not the list order.
     */
    val selectedRides: List<RemoteRide>
        get() {
        val selectedRides = ArrayList<RemoteRide>(selected.size)
        selected.forEach {
            selectedRides.add(remoteRides[it])
        }
        return selectedRides
    }

    // Returns the new selection state of the position
    private fun toggleSelected(position: Int): Boolean {
        return if (selected.contains(position)) {
            selected.remove(position)
            false
        } else {
            selected.add(position)
            true
        }
    }

    fun showLoadingFooter() {
        layoutFooter?.apply {
            // Throws if the footer layout has no layout params yet.
            val params = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        isLoading = true
    }

    fun hideLoadingFooter() {
        layoutFooter?.apply {
            val params = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // A height of zero hides the footer but keeps it as an item, so the item count and
            // positions are unchanged.
            params.height = 0
            layoutParams = params
        }
        isLoading = false
    }
}
