package com.cyvono.rever.ui.community.community_profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CalendarAdapter
import com.cyvono.rever.adapter.CommunityEventsAdapter
import com.cyvono.rever.adapter.MonthsAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentCommunityEventsBinding
import com.cyvono.rever.utils.ViewUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * Events tab of a community profile: the community's events as a list, or as a week/month
 * calendar whose selected day filters the list. Admins get the add-event button.
 */
class CommunityEventsFragment : ReverFragment() {

    private lateinit var binding: FragmentCommunityEventsBinding
    internal lateinit var viewModel: CommunityViewModel
    private var adapter: CommunityEventsAdapter? = null
    private var calendarDate: LocalDate = LocalDate.now()
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val calendarAdapter = CalendarAdapter { date ->
        calendarDate = date
        filterByDate()
    }

    companion object {
        /** Add-event button: asks the profile to open the event editor. */
        @JvmStatic
        fun handleClick(fragment: CommunityEventsFragment, view: View) {
            fragment.viewModel.createEvent.postValue(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_events, container, false)
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it)[CommunityViewModel::class.java]
        }
        binding.isList = true
        binding.isLoading = true
        binding.rvEvents.layoutManager = LinearLayoutManager(inflater.context)
        binding.rvEvents.adapter = adapter
        binding.buttonAddEvent.setOnClickListener(CommunityEventsCreateClickListener(this))

        binding.rvCalendar.layoutManager = GridLayoutManager(inflater.context, 7)
        binding.rvCalendar.adapter = calendarAdapter
        binding.rvMonths.layoutManager = GridLayoutManager(inflater.context, 4)
        binding.rvMonths.adapter = MonthsAdapter { month ->
            calendarDate = LocalDate.of(calendarDate.year, month.value, 1)
            binding.showMonthChooser = false
            loadMonth()
        }
        binding.ivList.setOnClickListener { showList() }
        binding.ivCalendar.setOnClickListener { showCalendar() }
        binding.ivCalendarChevron.setOnClickListener {
            calendarAdapter.switchMode()
            binding.isMonthly = calendarAdapter.isMonthMode
        }
        binding.tvCalendarMonth.setOnClickListener { binding.showMonthChooser = true }
        binding.scrim.setOnClickListener { binding.showMonthChooser = false }
        binding.ivPrevious.setOnClickListener { changeYear(-1) }
        binding.ivNext.setOnClickListener { changeYear(1) }
        // While a finger is on the calendar, the profile pager must not take the swipe. The catcher
        // lies over the calendar, same size: it keeps the whole gesture and hands each event on to it.
        binding.touchCatcher.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> viewModel.calendarTouch.postValue(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewModel.calendarTouch.postValue(false)
            }
            binding.rvCalendar.dispatchTouchEvent(event)
            true
        }
        updateCalendarLabels()

        viewModel.communityDetails.observe(viewLifecycleOwner) {
            binding.isAdmin = it != null && viewModel.hasAdminPermissions()
        }
        viewModel.events.observe(viewLifecycleOwner) { events ->
            binding.isLoading = false
            val current = adapter
            if (current == null) {
                adapter = CommunityEventsAdapter(events.sortedWith(EventStartTimeComparator()).toMutableList(), CommunityEventActions(this))
                binding.rvEvents.adapter = adapter
            } else {
                current.mergeItems(events)
            }
            calendarAdapter.mergeItems(events)
            if (binding.isCalendar) filterByDate() else binding.isEmpty = adapter?.itemCount == 0
        }
        viewModel.endOfEvents.observe(viewLifecycleOwner) { if (it) adapter?.hideLoadingFooter() }
        viewModel.userEvents.observe(viewLifecycleOwner) { (position, event) -> adapter?.refreshItem(position, event) }
        viewModel.deleteEvent.observe(viewLifecycleOwner) { id ->
            adapter?.removeItem(id)
            binding.isEmpty = adapter?.itemCount == 0
        }
        return binding.root
    }

    private fun showList() {
        binding.isList = true
        binding.isCalendar = false
        adapter?.clearFilter()
        binding.isEmpty = adapter?.itemCount == 0
    }

    private fun showCalendar() {
        binding.isList = false
        binding.isCalendar = true
        loadMonth()
    }

    /** Loads every event of the calendar's month; the answer reaches the events observer. */
    private fun loadMonth() {
        calendarAdapter.setDate(calendarDate)
        updateCalendarLabels()
        viewModel.fetchEventsByDateRange(calendarDate.withDayOfMonth(1).format(formatter),
            calendarDate.with(TemporalAdjusters.lastDayOfMonth()).format(formatter))
        filterByDate()
    }

    private fun filterByDate() {
        binding.tvEmptyMessage.text = String.format(getString(R.string.no_events_on_date), calendarDate.toString())
        binding.isEmpty = adapter?.filter(calendarDate) ?: true
    }

    private fun changeYear(step: Int) {
        calendarDate = calendarDate.plusYears(step.toLong())
        updateCalendarLabels()
    }

    private fun updateCalendarLabels() {
        binding.tvYear.text = calendarDate.year.toString()
        binding.tvCalendarMonth.text = calendarDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}
