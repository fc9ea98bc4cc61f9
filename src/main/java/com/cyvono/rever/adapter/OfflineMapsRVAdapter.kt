/*
 * Lists downloaded map tile regions in a RecyclerView, one row per region showing its id and
 * formatted completed size. setItems replaces the whole list and redraws it. Each bound row gives
 * its menu icon an OfflineMapRegionClickListener built from this adapter and that row's region.
 * The companion onDeleteClick passes a region on to the outside listener, if one is set.
 */
package com.cyvono.rever.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.common.TileRegion
import com.cyvono.rever.R
import com.cyvono.rever.databinding.ItemOfflineMapRegionBinding
import com.cyvono.rever.utils.MetricsHelper
import timber.log.Timber

class OfflineMapsRVAdapter : RecyclerView.Adapter<OfflineMapsRVAdapter.ViewHolder>() {

    /**
     * Holds the adapter's own copy of the regions. Only setItems changes it.
     */
    private val regions: MutableList<TileRegion> = mutableListOf()

    var listener: OfflineRegionsListener? = null

    override fun getItemCount() = regions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(regions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offline_map_region, parent, false)
        return ViewHolder(view)
    }

    /**
     * The elements are copied into the adapter's list, so later changes to the caller's list do
     * not show until setItems is called again.
     */
    fun setItems(regions: List<TileRegion>) {
        this.regions.clear()
        this.regions.addAll(regions)
        notifyDataSetChanged()
    }

    interface OfflineRegionsListener {
        fun onRegionDeleted(region: TileRegion)
    }

    companion object {
        @JvmStatic
        fun onDeleteClick(adapter: OfflineMapsRVAdapter, region: TileRegion, view: View) {
            adapter.listener?.onRegionDeleted(region)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * When binding returns null, setItem still records the region but changes no views.
         */
        private val binding: ItemOfflineMapRegionBinding? = DataBindingUtil.bind(view)

        private var region: TileRegion? = null

        fun setItem(region: TileRegion) {
            this.region = region
            // The name stays empty if reading the id throws, so the row still gets its size and
            // click handler.
            var name: String = ""
            try {
                name = region.id
            } catch (e: java.lang.Exception) {
                Timber.e(e, "Error getting region name: %s", e.message)
            }
            binding?.let { binding ->
                binding.tvName.text = name

                binding.tvFileSize.text =
                    MetricsHelper.formatDataString(region.completedResourceSize)

                // A new click listener is made on every bind, so it always carries the region
                // currently shown in this row.
                binding.ivMenu.setOnClickListener(OfflineMapRegionClickListener(this@OfflineMapsRVAdapter, region))
            }
        }
    }
}
