/*
 * Shows three fixed promotional cards, each with its own layout. getItemViewType returns the
 * position itself, so positions 0, 1 and 2 map directly to TYPE_CARD_1, TYPE_CARD_2 and
 * TYPE_CARD_3. onCreateViewHolder inflates the matching layout and wraps it in the matching
 * holder, which attaches its generated data-binding class to the inflated view.
 */
package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.databinding.ItemProFeatureCard2Binding
import com.cyvono.rever.databinding.ItemProFeatureCard3Binding
import com.cyvono.rever.databinding.ItemProFeatureCardBinding

class ProFeatureAdapter : RecyclerView.Adapter<ProFeatureAdapter.ProFeatureCardViewHolder>() {

    /**
     * Only the size of this list is read, which fixes the card count at three.
     */
    private val items: List<Int> = listOf(1,2,3)

    /**
     * Using the position as the view type gives each card its own type, so a holder is never
     * reused for another card's layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProFeatureCardViewHolder {
        // Any type other than the first two, including 2, falls through to the third card layout.
        return when (viewType)  {
            TYPE_CARD_1 -> CardOneViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_pro_feature_card, viewGroup, false)
            )
            TYPE_CARD_2 -> CardTwoViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_pro_feature_card_2, viewGroup, false)
            )
            else -> CardThreeViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_pro_feature_card_3, viewGroup, false)
            )
        }
    }

    override fun onBindViewHolder(cardViewHolder: ProFeatureCardViewHolder, position: Int) {
    }

    /**
     * type records which card constant created the holder.
     */
    abstract class ProFeatureCardViewHolder(
        itemView: View,
        var type: Int
    ) : RecyclerView.ViewHolder(itemView)

    inner class CardOneViewHolder(itemView: View) : ProFeatureCardViewHolder(itemView, TYPE_CARD_1) {
        private val context: Context = itemView.context
        /**
         * DataBindingUtil.bind attaches the binding to the inflated root, and its result is
         * nullable, hence the nullable field.
         */
        private val binding: ItemProFeatureCardBinding? = DataBindingUtil.bind(itemView)
    }

    inner class CardTwoViewHolder(itemView: View) : ProFeatureCardViewHolder(itemView, TYPE_CARD_2) {
        private val context: Context = itemView.context
        private val binding: ItemProFeatureCard2Binding? = DataBindingUtil.bind(itemView)
    }

    inner class CardThreeViewHolder(itemView: View) : ProFeatureCardViewHolder(itemView, TYPE_CARD_3) {
        private val context: Context = itemView.context
        private val binding: ItemProFeatureCard3Binding? = DataBindingUtil.bind(itemView)
    }

    companion object {
        /**
         * These values equal the positions that getItemViewType returns for the three cards.
         */
        private const val TYPE_CARD_1 = 0
        private const val TYPE_CARD_2 = 1
        private const val TYPE_CARD_3 = 2
    }
}
