/*
 * Lists ride style tags as tappable rows whose border shows whether the tag is in the view model's
 * selection. Binding looks up each tag's id in viewModel.selectedTags to pick the active or
 * inactive border. A tap hands the tag to viewModel.updateSelectedTag and then rebinds that row so
 * its border follows the new state.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.data.model.Tag
import com.cyvono.rever.ui.community.CreateCommunityViewModel

class CommunityRideStylesRecyclerAdapter(
    context: Context,
    val data: List<Tag>,
    val viewModel: CreateCommunityViewModel,
) : RecyclerView.Adapter<CommunityRideStylesRecyclerAdapter.ViewHolder>() {
    /**
     * Created once from the constructor context and reused for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = data[position]
        holder.textName.text = tag.name

        // Selection is matched by tag id, not by the Tag object.
        val drawableId = if (viewModel.selectedTags.contains(tag.id))
            ContextCompat.getDrawable(holder.container.context, R.drawable.background_border_active)
        else
            ContextCompat.getDrawable(
                holder.container.context,
                R.drawable.background_border_inactive
            )

        holder.container.background = drawableId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.ride_style_onboarding_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Throws when the holder is created if the layout lacks either view id.
         */
        var textName: AppCompatTextView = itemView.findViewById(R.id.item_text)!!
        var container: LinearLayout = itemView.findViewById(R.id.container)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION shows up when the row is being removed or the data changed before the
            // next layout, so such clicks are dropped.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val tag = data[position]
                viewModel.updateSelectedTag(tag)
                // Rebinds only this row so its border reflects the selection after the view model
                // update.
                notifyItemChanged(position)
            }
        }

    }
}
