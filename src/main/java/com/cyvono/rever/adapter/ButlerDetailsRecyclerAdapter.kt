package com.cyvono.rever.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R

/**
 * Cards of the Butler road categories, each with its name and colour, in the order of
 * ButlerRoadRecyclerAdapter. The discover dialogs show them side by side.
 */
class ButlerDetailsRecyclerAdapter(context: Context) : RecyclerView.Adapter<ButlerDetailsRecyclerAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val data = listOf(
        R.string.butler_g1 to R.color.color_butler_yellow,
        R.string.butler_g2 to R.color.color_butler_red,
        R.string.butler_g3 to R.color.color_butler_orange,
        R.string.butler_dirt to R.color.color_butler_purple,
        R.string.butler_pmt to R.color.color_butler_green,
        R.string.butler_lost to R.color.color_butler_gray,
    )

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_incredible_road_detail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (nameId, colorId) = data[position]
        holder.title.setText(nameId)
        holder.colorBar.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, colorId))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val colorBar: View = itemView.findViewById(R.id.iv_color_bar)
    }
}
