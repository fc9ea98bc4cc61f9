/*
 * Shows a fixed row of six butler overlays as colored dots and lets the user toggle each one on or
 * off. The six entries are built once in the init block, and their list order fixes each adapter
 * position. Selection is kept as a list of positions, first filled from the saved account
 * settings. Each click flips one position, redraws that row and passes the full selected overlay
 * set to onSelectionChanged.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.utils.EmptyUtils
import java.lang.ref.WeakReference

class ButlerRoadRecyclerAdapter(activity: Context, var onSelectionChanged: (Set<AccountSettings.ButlerOverlay>) -> Unit = {}) : RecyclerView.Adapter<ButlerRoadRecyclerAdapter.ViewHolder>() {
    // Only a weak reference is kept, so binding skips tinting once the context has been released.
    private val activityReference = WeakReference(activity)
    private val mInflater: LayoutInflater = LayoutInflater.from(activityReference.get())
    // Holds indices into data rather than overlays; getSelectedOverlays turns them back into
    // overlays.
    private val selected = ArrayList<Int>(6)
    private val data = ArrayList<ButlerOverlayDetails>(6)

    // Delegates with the activity's base context instead of the activity itself.
    constructor(activity: FragmentActivity, onSelectionChanged: (Set<AccountSettings.ButlerOverlay>) -> Unit = {}) :
            this(activity.baseContext, onSelectionChanged)

    init {
        // Adding order sets positions: G1 is 0 and LOST is 5, and both selected and clicks depend
        // on it.
        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.G1,
            nameForLogging = "G1",
            nameId = R.string.butler_g1,
            primaryColor = R.color.color_butler_yellow,
            secondaryColor = R.color.color_butler_light_yellow,
        ))

        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.G2,
            nameForLogging = "G2",
            nameId = R.string.butler_g2,
            primaryColor = R.color.color_butler_red,
            secondaryColor = R.color.color_butler_light_red,
        ))

        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.G3,
            nameForLogging = "G3",
            nameId = R.string.butler_g3,
            primaryColor = R.color.color_butler_orange,
            secondaryColor = R.color.color_butler_light_orange,
        ))

        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.DIRT,
            nameForLogging = "Dirt",
            nameId = R.string.butler_dirt,
            primaryColor = R.color.color_butler_purple,
            secondaryColor = R.color.color_butler_light_purple,
        ))

        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.PMT,
            nameForLogging = "PMT",
            nameId = R.string.butler_pmt,
            primaryColor = R.color.color_butler_green,
            secondaryColor = R.color.color_butler_light_green,
        ))

        data.add(ButlerOverlayDetails(
            overlay = AccountSettings.ButlerOverlay.LOST,
            nameForLogging = "Lost",
            nameId = R.string.butler_lost,
            primaryColor = R.color.color_butler_gray,
            secondaryColor = R.color.color_butler_light_gray,
        ))

        // Initialize selection
        val selectedOverlays = ReverApp.getInstance().accountManager.accountSettings.butlerOverlays
        // Must run after all six entries are added, because it matches against data; for a saved
        // set {G2, PMT}, selected becomes [1, 4].
        setSelectedOverlays(selectedOverlays)
    }

    // Appends matches without clearing selected first, so positions already in the list stay
    // there.
    private fun setSelectedOverlays(overlays: Set<AccountSettings.ButlerOverlay>) {
        data.forEachIndexed { index, butlerDetails ->
            if (overlays.contains(butlerDetails.overlay)) {
                selected.add(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getSelectedOverlays(): Set<AccountSettings.ButlerOverlay> {
        // Collecting into a hash set drops the click order; for selected [4, 1] the result is
        // {PMT, G2}.
        return selected.map { data[it].overlay }.toHashSet()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!EmptyUtils.isListEmpty(data)) {
            val details = data[position]
            activityReference.get()?.let {
                // The dot itself always takes the overlay's primary color; only the background
                // shows the selection.
                holder.dotIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(it.applicationContext, details.primaryColor))
                if (selected.contains(position)) {
                    // A selected dot gets a white background, and an unselected one gets its
                    // lighter secondary color.
                    holder.dotIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it.applicationContext, R.color.white))
                } else {
                    holder.dotIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it.applicationContext, details.secondaryColor))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_butler_road, parent, false)
        return ViewHolder(view)
    }

    fun setSelectedAction(onSelectionChanged: (Set<AccountSettings.ButlerOverlay>) -> Unit) {
        this.onSelectionChanged = onSelectionChanged
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var dotIcon: AppCompatImageView = itemView.findViewById(R.id.iv_butler_icon)
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // A click can come in while the row has no adapter position, such as during a layout
            // change, so it is ignored then.
            if (position == RecyclerView.NO_POSITION) return
            if (selected.contains(position)) {
                // On a MutableList<Int> this removes the element equal to position, not the item
                // at that index.
                selected.remove(position)
            } else {
                selected.add(position)
            }
            notifyItemChanged(position)

            // The callback gets the whole current set, not just the toggled overlay.
            onSelectionChanged(getSelectedOverlays())
        }
    }

    class ButlerOverlayDetails (
        var overlay: AccountSettings.ButlerOverlay,
        var nameForLogging: String,
        var nameId: Int,
        var primaryColor: Int,
        var secondaryColor: Int
    )
}
