/*
 * Shows a list of discover places as cards, each with a title, distance and duration stats,
 * creator info, an image, a rating and a bookmark. setData replaces the list, and RecyclerView
 * then calls onBindViewHolder, which hands off to DiscoverPlaceViewHolder.bind to fill the
 * data-bound layout from data[position]. highlightItem moves selectedPosition and rebinds the old
 * and new cards so only one is tinted. Clicks go out through the optional DiscoverDetailsListener.
 * The companion callbacks record in the image view's tag whether the default drawable is showing,
 * and bind reads that tag.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.DiscoverPlace
import com.cyvono.rever.databinding.ItemDiscoverRouteDetailBinding
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber
import java.util.Locale

/**
 * Tag value marking an image view that already shows the default topology drawable, so bind can
 * skip loading it again.
 */
const val TAG_DEFAULT_IMAGE = "default"

class DiscoverDetailsRecyclerAdapter(context: Context) : RecyclerView.Adapter<DiscoverDetailsRecyclerAdapter.DiscoverPlaceViewHolder>() {

    private val data: MutableList<DiscoverPlace> = ArrayList(5)
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * All four lazy values read the display metrics on first access. For example, density 2.0 and
     * width 1080 px give margin 32, smallMargin 8 and peekWidth 810.
     */
    val density by lazy { context.resources.displayMetrics.density }
    val peekWidth by lazy { (context.resources.displayMetrics.widthPixels * 0.75).toInt() }
    val margin by lazy { (density * 16).toInt() }
    val smallMargin by lazy { (density * 4).toInt() }

    /**
     * Index of the card tinted with its place colour; it starts at 0, so the first card is
     * highlighted until highlightItem is called.
     */
    var selectedPosition = 0

    private var listener: DiscoverDetailsListener? = null

    fun getItem(position: Int): DiscoverPlace {
        return data[position]
    }

    /**
     * Returns the first place whose remoteId matches, or null when none does.
     */
    fun getItem(id: Long): DiscoverPlace? {
        return data.find { it.remoteId == id }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns null when no place has the id; otherwise the index of the first match.
     */
    fun getItemPosition(id: Long): Int? {
        getItem(id)?.let {
            return data.indexOf(it)
        }

        return null
    }

    /**
     * Both the previous and the new position must be valid indices, because getItem(Int) indexes
     * the list directly. If they are equal, the same item is simply notified twice.
     */
    fun highlightItem(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        // The payload does not change how the item is bound, since only the two-argument
        // onBindViewHolder is overridden and RecyclerView's default payload overload forwards to
        // it.
        notifyItemChanged(last, getItem(last))
        notifyItemChanged(selectedPosition, getItem(selectedPosition))
    }

    override fun onBindViewHolder(holder: DiscoverPlaceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverPlaceViewHolder {
        val itemView = mInflater.inflate(R.layout.item_discover_route_detail, parent, false)
        return DiscoverPlaceViewHolder(itemView)
    }

    /**
     * Copies the places into the adapter's own list rather than keeping the caller's list, then
     * refreshes every row.
     */
    fun setData(places: List<DiscoverPlace>) {
        this.data.clear()
        this.data.addAll(places)
        notifyDataSetChanged()
    }

    fun setListener(listener: DiscoverDetailsListener?) {
        this.listener = listener
    }

    fun getListener(): DiscoverDetailsListener? = listener

    /**
     * Does nothing when no place has the same remoteId; otherwise swaps in the new object and
     * rebinds only that row.
     */
    fun updateItem(place: DiscoverPlace) {
        val position = data.find { it.remoteId == place.remoteId }
        position?.let {
            val index = data.indexOf(position)
            data[index] = place
            notifyItemChanged(index, place)
        }
    }

    inner class DiscoverPlaceViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /**
         * Null when the view has no data binding, in which case bind leaves the view untouched.
         */
        private val binding: ItemDiscoverRouteDetailBinding? = DataBindingUtil.bind(itemView)
        /**
         * Set on each bind; the click callbacks read it, so a click before the first bind would
         * throw.
         */
        lateinit var place: DiscoverPlace
        private val context = itemView.context

        init {
            // Attached once per holder and reused across rebinds, since it gets the holder rather
            // than a place.
            itemView.setOnClickListener(DiscoverPlaceClickListener(this@DiscoverDetailsRecyclerAdapter, this))
        }

        private fun onCreatorClicked(adapter: DiscoverDetailsRecyclerAdapter, holder: DiscoverPlaceViewHolder, view: View) {
            adapter.listener?.onCreatorFavorited(holder.place.creatorId)
        }

        override fun bind(position: Int) {
            binding?.let {
                val helper = MetricsHelper()
                val place = data[position]
                this.place = place

                with(binding) {
                    tvTitle.text = place.name.trim()
                    // Both branches set the bottom margin explicitly because recycled views keep
                    // the layout params of whatever they showed before.
                    if (place.isPoint) {
                        setIsPoint(true)
                        with(tvTitle) {
                            val layoutParams = layoutParams as MarginLayoutParams
                            layoutParams.bottomMargin = margin
                            this.layoutParams = layoutParams
                        }
                    } else {
                        setIsPoint(false)
                        with(tvTitle) {
                            val layoutParams = layoutParams as MarginLayoutParams
                            layoutParams.bottomMargin = smallMargin
                            this.layoutParams = layoutParams
                        }

                        // A non-zero distance followed by duration "1h" gives the distance text, a
                        // spaced bullet, then "1h". A zero distance gives just "1h". With neither,
                        // the stats are empty.
                        var statsText = if (place.distance != 0L) helper.convertDistanceSmartCommas(place.distance.toDouble()) else ""
                        if (place.duration != null) {
                            statsText += if (statsText.isNotEmpty()) {
                                "  •  ${place.duration}"
                            } else {
                                place.duration
                            }
                        }
                        tvStats.text = statsText
                    }

                    // A place counts as user-created only when both creator name and avatar are
                    // non-empty.
                    val isUserCreated = !EmptyUtils.isStringEmpty(place.creatorName) && !EmptyUtils.isStringEmpty(place.creatorAvatar)
                    if (isUserCreated) {
                        ImageLoader.loadRoundedAvatarImage(context, ivCreatorAvatar, place.creatorAvatar)
                        tvCreatorName.text = place.creatorName.trim()
                        buttonCreator.setOnClickListener { view ->
                            onCreatorClicked(this@DiscoverDetailsRecyclerAdapter, this@DiscoverPlaceViewHolder, view)
                        }
                    }
                    setIsUserCreated(isUserCreated)

                    val radius = ViewUtils.getPixelsFromDp(20f)
                    // check if photos exist for route
                    val imageUrl = if (place.photoUrls.isNotEmpty()) place.photoUrls[0] else place.mapImageUrl
                    if (imageUrl != null) {
                        ImageLoader.loadImageRounded(context,
                                ivRouteImage,
                                imageUrl,
                                radius,
                                DiscoverPlaceImageLoadListener(imageUrl, binding))
                    } else if (ivRouteImage.tag != TAG_DEFAULT_IMAGE) {
                        ImageLoader.loadDrawableRounded(context,
                                ivRouteImage,
                                R.drawable.background_topology,
                                radius,
                                DiscoverPlaceLoadListener(binding))
                    }

                    // Only the card at selectedPosition gets the place's colour; every other card
                    // is set to transparent.
                    if (position == selectedPosition) {
                        cardDiscoverDetail.setCardBackgroundColor(
                                ViewUtils.parseColor(place.color)
                        )
                    } else {
                        cardDiscoverDetail.setCardBackgroundColor(context.getColor(R.color.transparent))
                    }

                    setIsFavorite(place.isFavorited)
                    ivBookmark.setOnClickListener(DiscoverPlaceHolderClickListener(this@DiscoverDetailsRecyclerAdapter, this@DiscoverPlaceViewHolder))

                    binding.setIsRated(place.averageRating > 0f)
                    // Formats with one decimal in the default locale, so 3 becomes "3.0", or "3,0"
                    // where a comma is the decimal separator.
                    tvRatingValue.text = String.format(Locale.getDefault(), "%.1f", place.averageRating)

                    // If more than one route in the list, only stretch 3/4 to hint for peek ahead
                    if (data.size > 1) {
                        with(cardDiscoverDetail) {
                            val layoutParams = layoutParams
                            layoutParams.width = peekWidth
                            this.layoutParams = layoutParams
                        }
                    }
                    // Add margin for extra padding at the end;
                    // else gets set to 0 in case of overflow from recyclerView
                    if (position == data.lastIndex) {
                        with(cardDiscoverDetail) {
                            val layoutParams = layoutParams as MarginLayoutParams
                            layoutParams.marginEnd = margin
                            this.layoutParams = layoutParams
                        }
                    } else {
                        // Layout params are reassigned only when a leftover end margin exists,
                        // which saves a layout request on most rows.
                        with(cardDiscoverDetail) {
                            val layoutParams = layoutParams
                            if (layoutParams is MarginLayoutParams) {
                                if (layoutParams.marginEnd > 0) {
                                    val lp = cardDiscoverDetail.layoutParams as MarginLayoutParams
                                    lp.marginEnd = 0
                                    cardDiscoverDetail.layoutParams = lp
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Callbacks for card clicks, bookmark clicks and creator clicks; while no listener is set,
     * clicks are ignored.
     */
    interface DiscoverDetailsListener {
        fun onItemClick(clickedRide: DiscoverPlace)
        fun onItemFavorited(favoriteRide: DiscoverPlace)
        fun onCreatorFavorited(userId: Long)
    }

    /**
     * Base holder whose bind receives only the position and looks the item up in the adapter's
     * list.
     */
    abstract class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    companion object {
        @JvmStatic
        fun onRouteImageLoaded(imageUrl: String?, binding: ItemDiscoverRouteDetailBinding, result: Boolean, data: Drawable?) {
            Timber.d("Discover Place image loaded: $result, photo url: $imageUrl")
            binding.ivRouteImage.tag = ""
        }

        @JvmStatic
        fun onDefaultMapImageLoaded(binding: ItemDiscoverRouteDetailBinding, result: Boolean, data: Drawable?) {
            Timber.d("Discover Place default drawable loaded: $result")
            binding.ivRouteImage.tag = TAG_DEFAULT_IMAGE
        }

        @JvmStatic
        fun onRouteClick(adapter: DiscoverDetailsRecyclerAdapter, holder: DiscoverPlaceViewHolder, view: View) {
            adapter.listener?.onItemClick(holder.place)
        }

        @JvmStatic
        fun onRouteActionClick(adapter: DiscoverDetailsRecyclerAdapter, holder: DiscoverPlaceViewHolder, view: View) {
            adapter.listener?.onItemFavorited(holder.place)
        }
    }

}
