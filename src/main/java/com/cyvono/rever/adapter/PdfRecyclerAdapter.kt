/*
 * Keeps the rows of a RecyclerView of PDF maps, each pairing a PdfDataModel with either a rendered
 * icon or a progress message and value. Callers fill the whole list from a sorted map, then patch
 * single rows: each row is found by uuid, and that one entry is replaced or removed and only its
 * position is notified. The selection is held in selectedItem and matched to rows by uuid, so a
 * row keeps its highlight after its entry object is replaced. View holders draw rows from the
 * shared list and pass clicks, menu picks and cancel taps back to the listener.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.PdfDataModel
import com.cyvono.rever.databinding.ItemPdfMapBinding
import com.cyvono.rever.ui.track.TrackViewModel
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber
import java.util.SortedMap

class PdfRecyclerAdapter(context: Context) : RecyclerView.Adapter<PdfRecyclerAdapter.PdfViewHolder>() {
    /**
     * Holders bind from an adapter position, reading the adapter's list themselves instead of
     * receiving an item.
     */
    abstract class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    /**
     * Index in this list is the adapter position, so every change to it must be followed by the
     * matching notify call.
     */
    private val data: MutableList<PdfLibraryItem>
    /**
     * Read once at construction, so a later change of premium status shows only in a newly built
     * adapter.
     */
    private val isPro: Boolean
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    var listener: PdfAdapterListener? = null
    /**
     * May point at an entry object that has since been replaced in data, which is why selection
     * checks compare uuid and not the object.
     */
    var selectedItem: PdfLibraryItem? = null
        private set

    init {
        data = ArrayList(5)
        isPro = ReverApp.getInstance().accountManager.isPremium
    }

    /**
     * Entries are added in the map's sorted key order, and each keeps its bitmap as the row icon.
     */
    fun setData(pdfs: SortedMap<PdfDataModel, Bitmap>) {
        data.clear()

        for (pdf in pdfs) {
            data.add(PdfLibraryItem(pdf.key, pdf.value))
        }

        // Verify if there is an already selected item
        val accountManager = ReverApp.getInstance().accountManager
        // Restores the selection from the saved overlay by comparing map coordinates; if there is
        // no overlay or no match, the previous selectedItem is left unchanged.
        val pdfOverlay = accountManager.accountSettings.pdfOverlay
        if (pdfOverlay != null) {
            val item = data.firstOrNull {
                val pdfCoords = pdfOverlay.mapCoordinates
                val itemCoords = it.pdf.mapCoordinates
                itemCoords == pdfCoords
            }
            if (item != null) {
                selectedItem = item
            }
        }
        // A full refresh is needed because the whole list was replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val itemView = mInflater.inflate(R.layout.item_pdf_map, parent, false)
        return PdfViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Returns -1 when the list is empty.
     */
    fun lastIndex(): Int {
        return data.lastIndex
    }

    /**
     * The new entry has no icon and progress 0, so it binds in the idle state until a progress
     * update arrives.
     */
    fun addData(pdf: PdfDataModel) {
        val newItem = PdfLibraryItem(pdf)
        data.add(newItem)
        val index = data.indexOf(newItem)
        notifyItemInserted(index)
    }

    /**
     * The new entry carries no progress message and has progress 0, so the row leaves the loading
     * state and shows the icon.
     */
    fun setItemComplete(pdf: PdfDataModel, icon: Bitmap?) {
        val item = data.firstOrNull { it.pdf.uuid == pdf.uuid }
        if (item != null) {
            val index = data.indexOf(item)
            data[index] = PdfLibraryItem(pdf, icon)
            notifyItemChanged(index)
        }
    }

    /**
     * The replacement entry has no icon, so the row binds through the progress branch.
     */
    fun updateProgress(progressUpdate: TrackViewModel.PdfProgress) {
        val item = data.firstOrNull {
            it.pdf.uuid == progressUpdate.pdf.uuid
        }
        if (item != null) {
            val index = data.indexOf(item)
            data[index] = PdfLibraryItem(progressUpdate.pdf, progressUpdate.message, progressUpdate.progress)
            notifyItemChanged(index)
        }
    }

    fun removeData(pdf: PdfDataModel) {
        val item = data.firstOrNull { it.pdf.uuid == pdf.uuid }
        if (item != null) {
            val index = data.indexOf(item)
            data.removeAt(index)
            notifyItemRemoved(index)
            // Row 0 is rebound because the inactive state depends on position; removing A from [A,
            // B] moves B to row 0, where it was last drawn inactive.
            notifyItemChanged(0)
        }
    }

    /**
     * Removes the row like removeData but leaves row 0 as it was.
     */
    fun setItemCanceled(pdf: PdfDataModel) {
        val item = data.firstOrNull { it.pdf.uuid == pdf.uuid }
        if (item != null) {
            val index = data.indexOf(item)
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getPosition(pdf: PdfDataModel): Int {
        // first throws NoSuchElementException when no entry has this uuid.
        val item = data.first { it.pdf.uuid == pdf.uuid }
        return data.indexOf(item)
    }

    /**
     * Keeps the existing icon but resets progress and message to their defaults.
     */
    fun updateData(pdf: PdfDataModel) {
        val item = data.firstOrNull { it.pdf.uuid == pdf.uuid }
        if (item != null) {
            val index = data.indexOf(item)
            val oldItem = data[index]
            data[index] = PdfLibraryItem(pdf, oldItem.icon)
            notifyItemChanged(index)
        }
    }

    fun setItemSelected(pdf: PdfDataModel) {
        val item = data.firstOrNull { it.pdf.uuid == pdf.uuid }
        if (item != null) {
            // The old row is looked up by uuid, and -1 is turned into null so that only a row
            // still present is refreshed.
            val old = selectedItem?.let { selected ->
                data.indexOfFirst { it.pdf.uuid == selected.pdf.uuid }.takeIf { it >= 0 }
            }
            selectedItem = item
            // Both the old and the new row are rebound so the highlight moves; if the PDF is not
            // in the list, nothing changes.
            if (old != null) {
                notifyItemChanged(old)
            }
            val newIndex = data.indexOf(item)
            notifyItemChanged(newIndex)
        }
    }

    fun clearSelected() {
        // Finds the previously selected row by uuid so that only that row is rebound to drop its
        // highlight.
        val old = selectedItem?.let { selected ->
            data.firstOrNull { it.pdf.uuid == selected.pdf.uuid }?.let { data.indexOf(it) }
        }
        selectedItem = null
        if (old != null) {
            notifyItemChanged(old)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItem(position: Int): PdfDataModel {
        return data[position].pdf
    }

    interface PdfAdapterListener {
        fun onItemClick(clickedPdf: PdfDataModel)
        fun onItemDelete(clickedPdf: PdfDataModel)
        fun onItemRename(clickedPdf: PdfDataModel)
        fun onItemCancel(clickedPdf: PdfDataModel)
    }

    /**
     * The three constructors cover the row states: a bare placeholder, a finished entry with an
     * icon, and an entry in progress.
     */
    class PdfLibraryItem {
        val pdf: PdfDataModel
        var icon: Bitmap? = null
        var progressMessage: String? = null
        var progress = 0
            set(progress) {
                field = progress
            }

        constructor(pdf: PdfDataModel) {
            this.pdf = pdf
        }

        constructor(pdf: PdfDataModel, icon: Bitmap?) : this(pdf) {
            this.icon = icon
        }

        constructor(pdf: PdfDataModel, message: String, progress: Int) : this(pdf) {
            this.progressMessage = message
            this.progress = progress
        }
    }

    inner class PdfViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        private val context = itemView.context
        /**
         * Is null when the row layout is not a data binding layout; bind and onClick then do
         * nothing.
         */
        private val binding: ItemPdfMapBinding? = DataBindingUtil.bind(itemView)
        /**
         * Set on every bind; the click and menu handlers read it.
         */
        lateinit var item: PdfLibraryItem
        lateinit var optionsMenu: PopupMenu

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(position: Int) {
            if (binding == null) {
                return
            }
            item = data[position]
            binding.tvName.text = item.pdf.name
            binding.tvFileSize.text = MetricsHelper.formatDataString(item.pdf.size)
            val pdfIcon = item.icon
            if (pdfIcon != null) {
                // Bitmap already loaded
                try {
                    val cornerRadius = ViewUtils.getPixelsFromDp(10f)
                    ImageLoader.loadImageRounded(context, binding.ivPdfMap, pdfIcon, cornerRadius,
                        PdfLoadImageListener(this)
                    )

                    // Update geographic size
                    val area = item.pdf.area
                    if (area > 0) {
                        val formattedSize = MetricsHelper().formatArea(area)
                        binding.tvGeographicSize.text = formattedSize

                        // make the size smaller
                        with(ViewUtils) { binding.tvGeographicSize.makeScalableSpan("2", 0.75f, true) }

                        // add the superscript value
                        with(ViewUtils) { binding.tvGeographicSize.makeSuperscriptSpan("2", true) }
                    }
                    binding.isLoading = false
                    // The finished entry's progress is cleared once its icon has been shown.
                    item.progress = 0
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                // Icon not generated yet
                val progress = item.progress
                val progressMessage = item.progressMessage ?: context.getString(R.string.processing_pdf)

                // Progress 0 means no update has arrived yet, so the row shows as idle instead of
                // as an empty progress bar.
                if (progress > 0) {
                    binding.isLoading = true
                    binding.progressBar.progress = progress
                    binding.tvProgressMessage.text = progressMessage
                } else {
                    binding.isLoading = false
                }
            }

            // Free version, limit to 1 single selectable PDF file
            binding.isInactive = !isPro && position > 0
            binding.isSelected = item.pdf.uuid == selectedItem?.pdf?.uuid

            if (binding.isInactive) {
                with(ViewUtils) { binding.ivPdfMap.disable() }
            } else {
                with(ViewUtils) { binding.ivPdfMap.enable() }
            }
            // The menu is rebuilt on each bind so that its handler refers to the holder's current
            // item.
            val menu = PopupMenu(context, binding.ivMenu)
            menu.setForceShowIcon(true)
            menu.menuInflater.inflate(R.menu.menu_pdf_map, menu.menu)
            menu.setOnMenuItemClickListener(PdfMenuItemClickListener(this@PdfRecyclerAdapter, this@PdfViewHolder))
            optionsMenu = menu
            binding.ivMenu.setOnClickListener(PdfHolderClickListener(this@PdfViewHolder))
            binding.ivCancel.setOnClickListener(PdfAdapterClickListener(this@PdfRecyclerAdapter, this@PdfViewHolder))
        }

        override fun onClick(v: View) {
            // Taps are ignored while the row shows progress; only the loading flag is checked
            // here.
            if (binding == null || binding.isLoading) return
            listener?.onItemClick(item.pdf)
        }
    }

    companion object {
        /**
         * Each function takes the holder explicitly and reads holder.item, so it needs a holder
         * that has already been bound.
         */
        @JvmStatic
        fun logIconLoadError(holder: PdfViewHolder, wasLoaded: Boolean, drawable: Drawable?) {
            // Only failed loads are logged.
            if (!wasLoaded) {
                Timber.d("Error loading PDF icon for: " + holder.item.pdf.name)
            }
        }

        @JvmStatic
        fun onMenuItemSelected(adapter: PdfRecyclerAdapter, holder: PdfViewHolder, itemClicked: MenuItem): Boolean {
            // Returns true when rename or delete has been handled; other item ids return false.
            return when (itemClicked.itemId) {
                R.id.menu_item_rename -> {
                    adapter.listener?.onItemRename(holder.item.pdf)
                    true
                }
                R.id.menu_item_delete -> {
                    adapter.listener?.onItemDelete(holder.item.pdf)
                    true
                }
                else -> {
                    false
                }
            }
        }

        @JvmStatic
        fun onOptionsClicked(holder: PdfViewHolder, view: View) {
            // Shows the menu built in the holder's latest bind.
            holder.optionsMenu.show()
        }

        @JvmStatic
        fun onCancelClicked(adapter: PdfRecyclerAdapter, holder: PdfViewHolder, view: View) {
            // Passes the row's current PDF to the listener; nothing is removed here.
            adapter.listener?.onItemCancel(holder.item.pdf)
        }
    }
}
