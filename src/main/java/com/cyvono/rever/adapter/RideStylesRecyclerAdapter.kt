/*
 * Shows ride-style tags as a list of chips. In profile mode every chip gets the same bordered
 * white background with black text and ignores taps. Otherwise each bind looks up the tag's id in
 * the view model's selectedTags() to choose an active or inactive border. A tap hands the tag to
 * updateSelectedTag, sets isClicked and rebinds that row, so its border is re-read from the view
 * model.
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
import com.cyvono.rever.ui.onboarding.SelectRideStylesViewModel

class RideStylesRecyclerAdapter(
    context: Context,
    val data: List<Tag>,
    val isProfileRideStyles: Boolean,
    val viewModel: SelectRideStylesViewModel
) : RecyclerView.Adapter<RideStylesRecyclerAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.ride_style_onboarding_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val selectedTag =
            data[position]

        holder.textName.text = selectedTag.name

        // Profile mode ignores selection entirely, so these rows look the same whatever
        // selectedTags() holds.
        if (isProfileRideStyles) {
            holder.container.background = ContextCompat.getDrawable(
                holder.container.context,
                R.drawable.background_white_border_black
            )
            holder.textName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        } else {
            // Selection is matched by tag id, not by object, and selectedTags() is queried again
            // on every bind.
            val drawable =
                    if(viewModel.selectedTags().contains(selectedTag.id)){
                        ContextCompat.getDrawable(
                            holder.container.context,
                            R.drawable.background_border_active
                        )
                    }else{
                        ContextCompat.getDrawable(
                            holder.container.context,
                            R.drawable.background_border_inactive
                        )
                    }

            holder.container.background = drawable
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * The !! throws at holder creation if the inflated layout lacks item_text or container.
         */
        var textName: AppCompatTextView = itemView.findViewById(R.id.item_text)!!
        var container: LinearLayout = itemView.findViewById(R.id.container)!!

        init {
            // Decided once per holder; since isProfileRideStyles is a val, a profile-mode adapter
            // never attaches click listeners.
            if (!isProfileRideStyles) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            val index = bindingAdapterPosition
            // A holder that has left the adapter reports NO_POSITION, and the tap is ignored.
            index.takeIf { it != RecyclerView.NO_POSITION }
                ?.also {
                    val tag =
                        data[index]

                    viewModel.updateSelectedTag(tag)
                    viewModel.isClicked = true
                    // Only this row is rebound here, so its background is refreshed from the view
                    // model's updated selection.
                    notifyItemChanged(index)
                }
        }
    }
}
