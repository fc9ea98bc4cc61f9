/*
 * Shows an editable, reorderable list of route waypoints, with an optional blank row at the end
 * for adding a stop, and reports clicks, deletes and drag starts through Listener. The wayPoints
 * setter replaces the backing list and rebinds every row. Each ViewHolder reads its own adapter
 * position to decide whether it draws a real waypoint or the blank row, and whether it is the
 * first, a middle or the last row of the route line. The RecyclerView reference, kept from attach
 * to detach, lets the setter defer notifications during layout and lets the companion scroll to a
 * row.
 */
package com.cyvono.rever.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ItemPlannerEditableWaypointBinding
import com.cyvono.rever.manager.NavigationHelper
import timber.log.Timber

class PlannerEditableWayPointRVAdapter(
        private val context: Context,
        private val listener: Listener,
) : RecyclerView.Adapter<PlannerEditableWayPointRVAdapter.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; while it is null,
     * the setter notifies at once and scrollToBindingPosition does nothing.
     */
    var recyclerView: RecyclerView? = null

    /**
     * The wayPoints getter returns this same instance, so holders and click handlers that kept it
     * see later edits.
     */
    private val wayPointList: MutableList<WayPoint> = ArrayList()

    var wayPoints: List<WayPoint>
        get() = wayPointList
        set(wayPointList) {
            this.wayPointList.clear()
            this.wayPointList.addAll(wayPointList)
            // Notifying while RecyclerView is computing layout throws, so the notify is posted
            // then. The list contents are replaced either way.
            val rv = recyclerView
            if (rv != null && rv.isComputingLayout) {
                rv.post { notifyDataSetChanged() }
            } else {
                notifyDataSetChanged()
            }
        }

    /**
     * Chooses the blank row's title: the next-waypoint string when true, the add-stop string when
     * false.
     */
    var isMapMatching: Boolean = false

    /**
     * Read by focusTitleOnBind, where false suppresses a single focus request and is then reset to
     * true.
     */
    var requestFocus: Boolean = true

    /**
     * When true, getItemCount adds one row past the last waypoint, and bind draws that row as the
     * blank row.
     */
    var showBlankWaypoint = true

    /**
     * Both positions must be valid indices of wayPointList, not the blank row, or removeAt/add
     * throw; moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    fun onWayPointMoved(fromPosition: Int, toPosition: Int) {
        val waypoint = wayPointList.removeAt(fromPosition)
        wayPointList.add(toPosition, waypoint)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Sets the shared flag, then rebinds only that row so the flag is read for it.
     */
    fun requestFocus(position: Int) {
        requestFocus = true
        notifyItemChanged(position)
    }

    fun clearFocus(position: Int) {
        requestFocus = false
        notifyItemChanged(position)
    }

    /**
     * Every row uses one layout; blank and waypoint rows differ only in what bind sets.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Adds the blank row, then caps at NavigationHelper.maxWayPoints: with a cap of 5, 3 waypoints
     * give 4 rows, but 5 waypoints stay at 5, so the blank row drops out once the cap is reached.
     */
    override fun getItemCount(): Int {
        val size = if (showBlankWaypoint) {
            (wayPointList.size + 1).coerceAtMost(NavigationHelper.maxWayPoints)
        } else {
            wayPointList.size.coerceAtMost(NavigationHelper.maxWayPoints)
        }
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlannerEditableWaypointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // With a null reference, the wayPoints setter notifies directly.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Passes the whole list; the holder picks its own item by bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(wayPoints)
    }

    inner class ViewHolder(val binding: ItemPlannerEditableWaypointBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(adapter: PlannerEditableWayPointRVAdapter, holder: ViewHolder, view: View) {
            // NO_POSITION means the row is being removed or is not yet laid out, so the click is
            // dropped.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            adapter.listener.onWayPointClicked(holder.bindingAdapterPosition, holder.binding.tvTitle)
        }

        private fun onDeleteClick(data: List<WayPoint>, holder: ViewHolder, adapter: PlannerEditableWayPointRVAdapter, view: View) {
            // Deleting needs more than two waypoints, so the list never drops below two: with 3 a
            // delete goes through, with 2 it does not.
            val minWaypoints = 2
            // The position check keeps a click on the blank row, or on a row with no position, from
            // reaching the listener. The size is read at click time from the live list.
            if (data.size > minWaypoints && holder.bindingAdapterPosition in data.indices) {
                adapter.listener.onWayPointDeleted(holder.bindingAdapterPosition)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(data: List<WayPoint>) {
            val binding = binding
            val adapter = this@PlannerEditableWayPointRVAdapter

            // Positions below data.size are real waypoints; the position equal to data.size is the
            // blank row.
            if (bindingAdapterPosition < data.size) {
                val item: WayPoint = data[bindingAdapterPosition]
                binding.tvTitle.text = item.title
                binding.tvTitle.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_almost_black))
                val minWaypoints = 2
                // Uses the same two-waypoint floor as onDeleteClick; INVISIBLE hides the icon but
                // keeps its layout space.
                binding.ivDelete.visibility = if (data.size > minWaypoints) View.VISIBLE else View.INVISIBLE
                binding.ivDragger.visibility = View.VISIBLE

                // A new listener on each bind ties the drag handle to this holder.
                binding.ivDragger.setOnTouchListener(WaypointTouchListener(adapter, this))
            } else {
                binding.tvTitle.text = if (adapter.isMapMatching) {
                    adapter.context.getString(R.string.next_waypoint)
                } else {
                    adapter.context.getString(R.string.add_stop)
                }
                binding.tvTitle.setTextColor(ContextCompat.getColor(adapter.context, R.color.gray_text))
                binding.ivDelete.visibility = View.INVISIBLE
                binding.ivDragger.visibility = View.GONE
                // A recycled holder may still carry the touch listener from a waypoint row, so it
                // is cleared here.
                binding.ivDragger.setOnTouchListener(null)
            }

            // Branches are checked in order, so a lone row at position 0 takes the first branch,
            // not the last; with 4 rows, 0 is first, 1 and 2 are middle and 3 is last.
            when (bindingAdapterPosition) {
                0 -> {
                    binding.flTopLine.visibility = View.GONE
                    binding.flDot.visibility = View.VISIBLE
                    binding.flBottomLine.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.GONE
                }

                adapter.itemCount - 1 -> {
                    binding.flTopLine.visibility = View.VISIBLE
                    binding.flDot.visibility = View.INVISIBLE
                    binding.flBottomLine.visibility = View.GONE
                    binding.tvNumber.visibility = View.VISIBLE
                    // Shows the raw position, so the row at position 3 reads "3".
                    binding.tvNumber.text = (bindingAdapterPosition).toString()

                    // Queued on the title view's message queue, so it runs after bind returns; the
                    // next one follows about 150 ms later.
                    binding.tvTitle.post(WaypointBindRunnable(adapter, binding))

                    binding.tvTitle.postDelayed(WaypointHolderRunnable(this, adapter), 150)
                }

                else -> {
                    binding.flTopLine.visibility = View.VISIBLE
                    binding.flDot.visibility = View.INVISIBLE
                    binding.flBottomLine.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = (bindingAdapterPosition).toString()
                }
            }

            // Click listeners are replaced on every bind, so a recycled holder never keeps
            // handlers from its previous row.
            binding.root.setOnClickListener { view -> onItemClick(adapter, this, view) }

            binding.ivDelete.setOnClickListener { view -> onDeleteClick(data, this, adapter, view) }

        }
    }

    /**
     * Implemented by the host; the positions it receives are binding-adapter positions read when
     * the event happens.
     */
    interface Listener {
        fun onWayPointStartDrag(holder: ViewHolder)
        fun onWayPointDeleted(position: Int)
        fun onWayPointClicked(position: Int, titleView: AppCompatTextView)
    }

    companion object {
        // Focuses the title unless focus was cleared for this bind, in which case the flag is reset
        @JvmStatic
        fun focusTitleOnBind(adapter: PlannerEditableWayPointRVAdapter, binding: ItemPlannerEditableWaypointBinding) {
            Timber.d("binding view data, requestFocus: ${adapter.requestFocus}")
            if (adapter.requestFocus) {
                binding.tvTitle.requestFocus()
            } else {
                // Restoring true means one clearFocus skips exactly one focus request.
                adapter.requestFocus = true
            }
        }

        // Scrolls the list to this holder's position
        @JvmStatic
        fun scrollToBindingPosition(holder: ViewHolder, adapter: PlannerEditableWayPointRVAdapter){
            // Any exception from scrolling is logged, not rethrown.
            try {
                // NO_POSITION is -1, so the first check drops holders that have no position.
                if (holder.bindingAdapterPosition >= 0 && adapter.itemCount > 0) {
                    adapter.recyclerView?.smoothScrollToPosition(holder.bindingAdapterPosition)
                }
            } catch (e: Exception) {
                Timber.e(e, "Planner Error on scroll to position: ${holder.bindingAdapterPosition}")
            }
        }

        @JvmStatic
        fun onDragTouch(adapter: PlannerEditableWayPointRVAdapter, holder: ViewHolder, view: View, event: MotionEvent): Boolean {
            // Only the initial press starts a drag, but returning true for every event keeps the
            // whole gesture on the handle.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                adapter.listener.onWayPointStartDrag(holder)
            }
            return true
        }
    }
}
