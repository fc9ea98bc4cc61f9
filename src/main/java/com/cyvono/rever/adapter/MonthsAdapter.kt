/*
 * Lists the twelve months, each paired with a selected flag, with exactly one flag set at any
 * time. The current month starts selected; a tap selects that row and passes its Month to
 * onMonthClick.
 */
package com.cyvono.rever.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.R
import com.cyvono.rever.databinding.ItemMonthBinding
import java.time.LocalDateTime
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class MonthsAdapter(var onMonthClick: (Month) -> Unit = { }) : RecyclerView.Adapter<MonthsAdapter.CommunityEventViewHolder>() {

	private val months: MutableList<Pair<Month, Boolean>> = mutableListOf(
		Pair(Month.JANUARY, false),
		Pair(Month.FEBRUARY, false),
		Pair(Month.MARCH, false),
		Pair(Month.APRIL, false),
		Pair(Month.MAY, false),
		Pair(Month.JUNE, false),
		Pair(Month.JULY, false),
		Pair(Month.AUGUST, false),
		Pair(Month.SEPTEMBER, false),
		Pair(Month.OCTOBER, false),
		Pair(Month.NOVEMBER, false),
		Pair(Month.DECEMBER, false)
	)

	init {
		// Example: created in March, index 2 starts selected.
		this.months.firstOrNull { it.first == LocalDateTime.now().month }?.let { selectItem(this.months.indexOf(it)) }
	}

	override fun getItemCount() = months.size

	override fun onBindViewHolder(viewHolder: CommunityEventViewHolder, i: Int) {
		viewHolder.setItem(i)
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommunityEventViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_month, viewGroup, false)
		return CommunityEventViewHolder(view)
	}

	// Clears the old selection before setting the new one and notifies both rows; position must be
	// 0 to 11. Reselecting the same row clears and sets it again.
	fun selectItem(position: Int) {
		months.firstOrNull { it.second }?.let {
			val oldPosition = months.indexOf(it)
			months[oldPosition] = it.first to false
			notifyItemChanged(oldPosition)
		}
		val newItem = months[position]
		months[position] = newItem.first to true
		notifyItemChanged(position)
	}

	inner class CommunityEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val context = itemView.context
		/**
		 * Null when the inflated view has no data binding, in which case setItem binds nothing.
		 */
		private val binding: ItemMonthBinding? = DataBindingUtil.bind(itemView)

		fun setItem(position: Int) {
			val month = months[position]

			binding?.apply {
				setSelected(month.second)
				// Short name in the default locale, such as "Jan" for English.
				tvName.text = month.first.getDisplayName(TextStyle.SHORT, Locale.getDefault())

				// The listener keeps the month pair from bind time; only its Month is used, so a
				// stale selected flag does not matter.
				root.setOnClickListener(MonthEventClickListener(this@MonthsAdapter, position, month))
			}
		}
	}

	companion object {
		@JvmStatic
		fun onItemClick(adapter: MonthsAdapter, position: Int, month: Pair<Month, Boolean>, view: View) {
			// Selection changes before the callback runs, so the callback sees the new selection.
			adapter.selectItem(position)
			adapter.onMonthClick(month.first)
		}
	}
}
