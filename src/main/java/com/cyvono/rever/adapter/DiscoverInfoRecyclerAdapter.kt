/*
 * Binds a list of discovery groups into horizontally spaced cards, each with an icon, a background
 * image, a tinted color bar, a title and body text. setData replaces the held list and triggers a
 * full rebind. onBindViewHolder then loads images through ImageLoader with listener objects, and
 * the static companion functions finish tinting and tag the background view. The view tag
 * "default" carries state between binds: it records that the default background is already
 * showing, so it is not loaded again. Clicks on a card go to the onSelectionChanged callback,
 * which setSelectedAction can swap later.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.DiscoveryGroup
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class DiscoverInfoRecyclerAdapter(context: Context, var onSelectionChanged: (View) -> Unit = {}) :
    RecyclerView.Adapter<DiscoverInfoRecyclerAdapter.ViewHolder>() {

    // The context is held weakly, and binding skips all image and text work once it has been
    // collected, leaving only the margin updates.
    private val activityReference = WeakReference(context)
    // The adapter's own copy of the groups, filled only by setData; the initial capacity of 6 is
    // only a sizing hint.
    private val data = ArrayList<DiscoveryGroup>(6)
    // Created eagerly from the weak reference while the constructor's context is still strongly
    // reachable.
    private val mInflater: LayoutInflater =
        LayoutInflater.from(activityReference.get())

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (!EmptyUtils.isListEmpty(data)) {
            val discoverGroup = data[position]
            val cornerRadius = ViewUtils.getPixelsFromDp(10f)
            // Two corner radius values followed by two zeros, passed to the granular rounded
            // loaders so only some corners of the background image are rounded.
            val radii = arrayOf(
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                0f,
                0f
            )
            // Falls back to a fixed near-white color when the group's color string fails
            // validation; the companion's backgroundColor repeats this choice for the icon
            // callbacks.
            val backgroundColor = if (ViewUtils.isValidColor(discoverGroup.color))
                ViewUtils.parseColor(discoverGroup.color)
            else
                ViewUtils.parseColor("#fffefefe")

            val context = activityReference.get()
            if (context != null) {
                // mutate() gives each view its own drawable state, so the tints set below do not
                // spread to other views sharing the same drawable.
                holder.dotIcon.drawable?.mutate()
                holder.backgroundImage.drawable?.mutate()
                // Load the group icon, or fall back to a tinted white circle
                if (!discoverGroup.iconPath.isNullOrBlank()) {
                    ImageLoader.loadRoundedAvatarImage(
                        context,
                        holder.dotIcon,
                        discoverGroup.iconPath,
                        DiscoverGroupImageListener(discoverGroup, holder, position)
                    )
                } else {
                    holder.dotIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.background_white_circle
                        )
                    )
                    // The ring is hidden here and is shown again only by onIconImageLoaded after
                    // an icon loads.
                    holder.colorRing.visibility = View.GONE
                    holder.dotIcon.imageTintList = ColorStateList.valueOf(backgroundColor)
                }
                // Load the info image, or the default background if it is not shown yet
                if (!EmptyUtils.isStringEmpty(discoverGroup.infoImagePath)) {
                    ImageLoader.loadImageGranularRounded(
                        context,
                        holder.backgroundImage,
                        discoverGroup.infoImagePath,
                        radii,
                        DiscoverGroupLoadListener(discoverGroup, holder)
                    )
                } else if (holder.backgroundImage.tag != "default") {
                    // Skipped when the tag already says "default", so a recycled holder that
                    // already shows the default background is not reloaded; onPlaceImageLoaded
                    // clears the tag so a later group without an image loads it again.
                    ImageLoader.loadDrawableGranularRounded(
                        context,
                        holder.backgroundImage,
                        R.drawable.background_topology,
                        radii,
                        DiscoverImageLoadListener(holder)
                    )
                }

                holder.colorBar.backgroundTintList =
                    ColorStateList.valueOf(ViewUtils.parseColor(discoverGroup.color))

                // Resetting selection and END ellipsizing removes any marquee left on a recycled
                // holder before the new name is set.
                holder.title.isSelected = false
                holder.title.ellipsize = TextUtils.TruncateAt.END
                holder.title.text = discoverGroup.name
                holder.body.text = discoverGroup.infoText

                // Switch the title to a marquee once it has been measured
                holder.title.postDelayed(DiscoverGroupRunnable(holder, discoverGroup), 1000)
            }

            // Margins change only when there are at least two cards; with three cards, position 0
            // gets 20 dp start and 10 dp end, position 2 gets 10 dp start and 20 dp end, and
            // position 1 gets 10 dp on both sides.
            if (data.size > 1) {
                val normalMargin = ViewUtils.getPixelsFromDp(10f)
                val edgeMargin = ViewUtils.getPixelsFromDp(20f)
                if (position == 0) {
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = edgeMargin
                        marginEnd = normalMargin
                    }.also {
                        holder.itemView.layoutParams = it
                    }
                } else if (position == data.lastIndex) {
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = normalMargin
                        marginEnd = edgeMargin
                    }.also {
                        holder.itemView.layoutParams = it
                    }
                } else {
                    // When a middle card already has 10 dp on both sides, the method returns
                    // without reassigning layoutParams, which avoids a needless relayout; nothing
                    // follows this block, so the early return skips no other work.
                    if (((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) == normalMargin &&
                        ((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) == normalMargin
                    ) {
                        return
                    }
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = normalMargin
                        marginEnd = normalMargin
                    }.also {
                        holder.itemView.layoutParams = it
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_incredible_road_detail, parent, false)
        return ViewHolder(view)
    }

    // Copies the given items into the adapter's own list and redraws every card, so later changes
    // to the caller's list are not seen until setData is called again.
    fun setData(updatedData: List<DiscoveryGroup>) {
        data.clear()
        data.addAll(updatedData)
        notifyDataSetChanged()
    }

    // The ViewHolder reads this property at click time, so a new action also applies to cards that
    // already exist.
    fun setSelectedAction(onSelectionChanged: (View) -> Unit) {
        this.onSelectionChanged = onSelectionChanged
    }

    companion object {
        private fun backgroundColor(group: DiscoveryGroup) = if (ViewUtils.isValidColor(group.color))
            ViewUtils.parseColor(group.color)
        else
            ViewUtils.parseColor("#fffefefe")

        @JvmStatic
        fun onIconImageLoaded(group: DiscoveryGroup, holder: ViewHolder, position: Int, success: Boolean, resource: Drawable?) {
            Timber.d("DiscoverGroup - sub group icon = " + group.iconPath + ", success=" + success)
            holder.dotIcon.imageTintList = ColorStateList.valueOf(backgroundColor(group))
            holder.colorRing.backgroundTintList = ColorStateList.valueOf(backgroundColor(group))
            holder.colorRing.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onPlaceImageLoaded(group: DiscoveryGroup, holder: ViewHolder, success: Boolean, resource: Drawable?) {
            Timber.d("Discover Place image loaded: " + success + ", photo url: " + group.infoImagePath)
            // An empty tag marks that the default background is no longer showing, so the next
            // bind without an info image reloads it.
            holder.backgroundImage.tag = ""
        }

        @JvmStatic
        fun onDefaultImageLoaded(holder: ViewHolder, success: Boolean, drawable: Drawable?) {
            Timber.d("Discover Place default drawable loaded: " + success)
            // This tag makes onBindViewHolder skip reloading the default drawable for this holder.
            holder.backgroundImage.tag = "default"
        }

        @JvmStatic
        fun ellipsizeLongTitle(holder: ViewHolder, group: DiscoveryGroup) {
            val textPaint = Paint()
            textPaint.textSize = holder.title.textSize
            val lineCount = textPaint.breakText(
                group.name,
                true,
                holder.title.measuredWidth.toFloat(),
                null
            )
            if (lineCount <= group.name!!.length) {
                holder.title.ellipsize = TextUtils.TruncateAt.MARQUEE
                holder.title.isSingleLine = true
                holder.title.marqueeRepeatLimit = 3
                // A marquee scrolls only while its TextView is selected.
                holder.title.isSelected = true
                holder.title.isAllCaps = true
            }
        }
    }

    // An inner class, so the click handler can reach the adapter's current onSelectionChanged.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var backgroundImage: AppCompatImageView =
            itemView.findViewById(R.id.iv_incredible_road)
        var dotIcon: AppCompatImageView = itemView.findViewById(R.id.iv_incredible_road_dot)
        var colorRing: AppCompatImageView = itemView.findViewById(R.id.iv_highlight_ring)
        var colorBar: AppCompatImageView = itemView.findViewById(R.id.iv_color_bar)
        var title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        var body: AppCompatTextView = itemView.findViewById(R.id.tv_body)

        init {
            // The whole card is the click target, and the callback receives the card view rather
            // than a position.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onSelectionChanged(v)
        }
    }
}
