/*
 * Backs a RecyclerView of remote rides followed by one loading footer row, so every count and
 * position check treats index remoteRides.size as the footer. Ride rows bind through data binding
 * and pass their clicks to listener objects built with the row's position. The companion's toggle
 * functions flip that position in the selected set and report the new count to the
 * FeaturedCommunityRideListener. Selection is kept by position, so each method that removes or
 * replaces rides clears it. The footer view is captured when its holder is created, and the
 * show/hide methods resize it to wrap content or to zero height.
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
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.databinding.ItemManageRouteBinding
import com.cyvono.rever.utils.DateFormater
import com.cyvono.rever.utils.MetricsHelper

class CommunityManageRidesAdapter(
    private val remoteRides: MutableList<RemoteRide>,
    private val listener: FeaturedCommunityRideListener,
) : RecyclerView.Adapter<CommunityManageRidesAdapter.FeaturedRideViewHolder>() {

    /**
     * Reads the imperial-units setting once, at construction, and every row formats its date with
     * that value for the adapter's lifetime.
     */
    private val dateFormatter = DateFormater(ReverApp.getInstance().accountManager.getAccountSettings().isImperialMetrics())
    private val metricsHelper = MetricsHelper()
    /**
     * Holds adapter positions of checked rows, not ride ids, so an entry points at the right ride
     * only while the list order stays unchanged.
     */
    private val selected: MutableSet<Int> = HashSet()
    /**
     * Starts true, so the footer stays visible until hideLoadingFooter is called.
     */
    private var isLoading: Boolean = true
    /**
     * Set in FooterViewHolder's init, so it is null until the footer row is first created, and
     * until then show/hide only record isLoading.
     */
    private var layoutFooter: LinearLayout? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FeaturedRideViewHolder {
        val viewHolder: FeaturedRideViewHolder
        viewHolder = if (viewType == TYPE_FOOTER) {
            val footerView: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footer, viewGroup, false)
            FooterViewHolder(footerView)
        } else {
            val v: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_manage_route, viewGroup, false)
            RideViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: FeaturedRideViewHolder, position: Int) {
        viewHolder.setItem(position)
    }

    // The footer sits right after the last ride
    private fun isPositionFooter(position: Int): Boolean {
        return position == remoteRides.size
    }

    /**
     * Returns the new state, true when the position was just added, and the companion writes that
     * straight into the row binding.
     */
    private fun toggleSelected(position: Int): Boolean {
        return if (selected.contains(position)) {
            selected.remove(position)
            false
        } else {
            selected.add(position)
            true
        }
    }

    fun addItems(remoteRides: List<RemoteRide>) {
        if (remoteRides.isNotEmpty()) {
            // itemCount - 1 is the footer's index, which is where new rides land: with 3 rides the
            // footer is at 3, and adding 2 fills 3 and 4 and moves the footer to 5.
            val lastPosition = itemCount - 1
            this.remoteRides.addAll(remoteRides)
            notifyItemRangeInserted(lastPosition, remoteRides.size)
        }
    }

    fun clear() {
        remoteRides.clear()
        selected.clear()
        notifyDataSetChanged()
    }

    fun clearSelected() {
        selected.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, so an empty list still has one row.
        return remoteRides.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) TYPE_FOOTER else TYPE_RIDE
    }

    val rides: List<RemoteRide>
        get() {
        return remoteRides
    }

    val selectedRides: List<RemoteRide>
        get() {
        val selectedRides = mutableListOf<RemoteRide>()
        // The result follows the set's iteration order, not the list order.
        for (position in selected) {
            selectedRides.add(remoteRides[position])
        }
        return selectedRides
    }

    fun hideLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            // A zero height hides the footer while it stays counted in itemCount.
            params.height = 0
            it.layoutParams = params
        }
        isLoading = false
    }

    val isEmpty: Boolean
        get() {
        return remoteRides.isEmpty()
    }

    fun refreshItem(position: Int, ride: RemoteRide?) {
        // A null ride leaves the row as it is.
        ride?.let {
            remoteRides[position] = it
            notifyItemChanged(position)
        }
    }

    fun removeItems(rides: List<RemoteRide>) {
        // Positions shift once rides are removed, so the selection is dropped first.
        selected.clear()
        for (r in rides) {
            // Matches by remoteId, so every ride sharing an id with one in rides is removed, and
            // ids not in the list are ignored.
            remoteRides.removeIf { t -> t.remoteId == r.remoteId }
        }
        notifyDataSetChanged()
    }

    fun setItems(remoteRides: List<RemoteRide>) {
        selected.clear()
        this.remoteRides.clear()
        this.remoteRides.addAll(remoteRides)
        notifyDataSetChanged()
    }

    fun showLoadingFooter() {
        layoutFooter?.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
        isLoading = true
    }

    abstract class FeaturedRideViewHolder(itemView: View, var type: Int) : RecyclerView.ViewHolder(itemView) {

        abstract fun setItem(position: Int)
    }

    interface FeaturedCommunityRideListener {
        fun onSelect(selectedCount: Int)
    }

    inner class FooterViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, TYPE_FOOTER) {
        init {
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer)
        }

        override fun setItem(position: Int) {
            // Binding only reapplies the hidden state, so a footer rebound while loading keeps the
            // height it already has.
            if (!isLoading) {
                hideLoadingFooter()
            }
        }
    }

    private inner class RideViewHolder(itemView: View) : FeaturedRideViewHolder(itemView, TYPE_RIDE) {
        private val binding: ItemManageRouteBinding? = DataBindingUtil.bind(itemView)
        private val context: Context = itemView.context

        override fun setItem(position: Int) {
            val ride = remoteRides[position]

            binding?.apply {
                tvTitle.text = ride.title
                tvDateTime.text = dateFormatter.getLongFormattedDateTime(ride.createdAt)
                tvStats.text = metricsHelper.getStatSummary(ride.distance.toFloat(), ride.durationInSeconds,
                        context)
                // The listeners are rebuilt on every bind so that they capture the row's current
                // position.
                root.setOnClickListener(CommunityRideClickListener(this, this@CommunityManageRidesAdapter, position))
                radioButton.setOnClickListener(ManageRouteClickListener(this, this@CommunityManageRidesAdapter, position))
                // Recycled rows take their checked state from the set rather than from their
                // previous binding.
                isSelected = selected.contains(position)
            }
        }
    }

    companion object {
        private const val TYPE_FOOTER = 1
        private const val TYPE_RIDE = 0

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun testItem(handler: Function1<Any?, Boolean>, value: Any?): Boolean = handler(value)

        /**
         * Delegates to toggleRadioSelection, the same call a radio-button tap makes, so a tap on
         * either toggles the same position.
         */
        @JvmStatic fun toggleRowSelection(binding: ItemManageRouteBinding, adapter: CommunityManageRidesAdapter, position: Int, view: View) =
            toggleRadioSelection(binding, adapter, position, view)

        @JvmStatic fun toggleRadioSelection(binding: ItemManageRouteBinding, adapter: CommunityManageRidesAdapter, position: Int, view: View?) {
            // Updates the row at once, then tells the listener the total selected, e.g. 2 after a
            // second ride is checked.
            binding.isSelected = adapter.toggleSelected(position)
            adapter.listener.onSelect(adapter.selected.size)
        }
    }
}
