/*
 * Drives a ride statistics card: a range menu, a summary line and a line chart of distance per
 * period. The selected range lives in the menu binding's statSelection variable rather than in a
 * field. Picking a range hides the menu, stores the selection, shows the loading state and asks
 * the Listener to fetch stats. The host then passes the result to setStats, which fills the
 * summary and builds the chart with unit conversion from MetricsHelper. XValueFormatter turns each
 * point's stored date string into an axis label that suits the range.
 */
package com.cyvono.rever.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.databinding.RideStatsBinding;
import com.cyvono.rever.databinding.RideStatsMenuBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RideStatsHelper {
    /**
     * Range identifiers stored in the menu binding, passed to Listener.fetchStats, and switched on
     * by setStats and XValueFormatter.
     */
    public static final int STATS_RANGE_ALL_TIME = 0;
    public static final int STATS_RANGE_YEAR_TO_DATE = 1;
    public static final int STATS_RANGE_LAST_12_MONTHS = 2;
    public static final int STATS_RANGE_LAST_12_WEEKS = 3;
    public static final int STATS_RANGE_LAST_4_WEEKS = 4;

    @NonNull
    private final Context context;
    @NonNull
    private final Listener listener;
    private final RideStatsBinding binding;
    private final RideStatsMenuBinding menuBinding;
    private final View menuBg;

    /**
     * Starts in the loading state with the 12-week range selected, wires every click target, then
     * immediately requests stats. The listener must therefore be ready to handle fetchStats while
     * this constructor is still running.
     */
    public RideStatsHelper(@NonNull final Context context,
                           @NonNull final RideStatsBinding binding,
                           @NonNull final View menuBg,
                           @NonNull final RideStatsMenuBinding menuBinding,
                           @NonNull final Listener listener) {
        this.context = context;
        this.binding = binding;
        this.menuBg = menuBg;
        this.menuBinding = menuBinding;
        this.listener = listener;
        binding.setIsLoadingChart(true);
        menuBinding.setStatSelection(STATS_RANGE_LAST_12_WEEKS);
        binding.ivRidesMenu.setOnClickListener(new RideStatsMenuClickListener(this));
        binding.tvRides.setOnClickListener(new RideStatsLabelClickListener(this));
        binding.ivRides.setOnClickListener(new RideStatsCallbackClickListener(listener));
        menuBg.setOnClickListener(new RideStatsMenuBackgroundClickListener(this));
        menuBinding.vRidesAllTime.setOnClickListener(new RideStatsAllTimeClickListener(this));
        menuBinding.vRidesThisYear.setOnClickListener(new RideStatsYearToDateClickListener(this));
        menuBinding.vRidesLast12Months.setOnClickListener(new RideStatsLast12MonthsClickListener(this));
        menuBinding.vRidesLast12Weeks.setOnClickListener(new RideStatsLast12WeeksClickListener(this));
        menuBinding.vRidesLast4Weeks.setOnClickListener(new RideStatsLast4WeeksClickListener(this));
        listener.fetchStats(menuBinding.getStatSelection());
    }

    /**
     * Static entry points that forward a clicked view to the listener or to this helper's private
     * handlers.
     */
    static void handleShowRidesClick(Listener listener, View view) {
        listener.onShowRides();
    }

    static void handleRidesMenuClick(RideStatsHelper helper, View view) {
        helper.handleRidesMenuClick(view);
    }

    static void handleRidesLabelClick(RideStatsHelper helper, View view) {
        helper.handleRidesLabelClick(view);
    }

    static void handleMenuBackgroundClick(RideStatsHelper helper, View view) {
        helper.handleMenuBackgroundClick(view);
    }

    static void handleAllTimeClick(RideStatsHelper helper, View view) {
        helper.handleAllTimeClick(view);
    }

    static void handleYearToDateClick(RideStatsHelper helper, View view) {
        helper.handleYearToDateClick(view);
    }

    static void handleLast12MonthsClick(RideStatsHelper helper, View view) {
        helper.handleLast12MonthsClick(view);
    }

    static void handleLast12WeeksClick(RideStatsHelper helper, View view) {
        helper.handleLast12WeeksClick(view);
    }

    static void handleLast4WeeksClick(RideStatsHelper helper, View view) {
        helper.handleLast4WeeksClick(view);
    }

    private void handleRidesMenuClick(View view) {
        onShowStatsMenu();
    }

    private void handleRidesLabelClick(View view) {
        onShowStatsMenu();
    }

    private void handleMenuBackgroundClick(View view) {
        onHideStatsMenu();
    }

    private void handleAllTimeClick(View view) {
        onStatsSelectorClicked(STATS_RANGE_ALL_TIME);
    }

    private void handleYearToDateClick(View view) {
        onStatsSelectorClicked(STATS_RANGE_YEAR_TO_DATE);
    }

    private void handleLast12MonthsClick(View view) {
        onStatsSelectorClicked(STATS_RANGE_LAST_12_MONTHS);
    }

    private void handleLast12WeeksClick(View view) {
        onStatsSelectorClicked(STATS_RANGE_LAST_12_WEEKS);
    }

    private void handleLast4WeeksClick(View view) {
        onStatsSelectorClicked(STATS_RANGE_LAST_4_WEEKS);
    }

    private void onHideStatsMenu() {
        menuBg.setVisibility(View.GONE);
        menuBinding.clRidesMenu.setVisibility(View.GONE);
    }

    private void onShowStatsMenu() {
        menuBg.setVisibility(View.VISIBLE);
        menuBinding.clRidesMenu.setVisibility(View.VISIBLE);
    }

    /**
     * The menu is always hidden first. Re-selecting the current range returns early without
     * refetching. Otherwise the summary and chart are cleared so stale data isn't shown while the
     * new range loads.
     */
    private void onStatsSelectorClicked(final int statSelector) {
        onHideStatsMenu();
        if (statSelector == menuBinding.getStatSelection()) {
            return;
        }
        menuBinding.setStatSelection(statSelector);
        binding.setIsLoadingChart(true);
        listener.fetchStats(statSelector);
        binding.tvRidesSummary.setText(null);
        binding.statsChart.clear();
    }

    public int getStatSelection() {
        return menuBinding.getStatSelection();
    }

    /**
     * Lets the host consume a back press only when the menu is open, closing it and returning
     * true.
     */
    public boolean onBackPressed() {
        if (menuBg.getVisibility() == View.VISIBLE) {
            onHideStatsMenu();
            return true;
        }
        return false;
    }

    /**
     * Treats a null result, an empty entry list or a summary reporting zero rides as an empty
     * chart. Otherwise it sets the axis unit label, chooses the range label and x-axis label
     * count, and writes the summary.
     */
    public void setStats(@Nullable final RidesStats stats) {
        binding.setIsLoadingChart(false);
        if (stats == null || stats.stats.isEmpty() || (stats.summary != null && stats.summary.totalRides == 0)) {
            binding.statsChart.clear();
            binding.setIsChartEmpty(true);
        } else {
            MetricsHelper metricsHelper = new MetricsHelper();

            binding.tvYAxisLabel.setText(metricsHelper.getDistanceUnit());
            binding.tvYAxisLabel.setVisibility(View.VISIBLE);
            binding.setIsChartEmpty(false);
            int allTimeResId;
            // Forced label counts match the expected number of points (4 weeks, 12 months or 12
            // weeks). Year-to-date uses one label per returned entry, and all-time asks for about
            // 6 without forcing them.
            switch (menuBinding.getStatSelection()) {
                case STATS_RANGE_LAST_4_WEEKS:
                    allTimeResId = R.string.last_4_weeks;
                    binding.statsChart.getXAxis().setLabelCount(4, true);
                    break;
                case STATS_RANGE_LAST_12_MONTHS:
                    allTimeResId = R.string.last_12_months;
                    binding.statsChart.getXAxis().setLabelCount(12, true);
                    break;
                case STATS_RANGE_YEAR_TO_DATE:
                    allTimeResId = R.string.this_year;
                    binding.statsChart.getXAxis().setLabelCount(stats.stats.size(), true);
                    break;
                case STATS_RANGE_ALL_TIME:
                    allTimeResId = R.string.all_time;
                    binding.statsChart.getXAxis().setLabelCount(6, false);
                    break;
                case STATS_RANGE_LAST_12_WEEKS:
                default:
                    allTimeResId = R.string.last_12_weeks;
                    binding.statsChart.getXAxis().setLabelCount(12, true);
                    break;
            }
            // Without a summary only the range name is shown; otherwise the template gets the
            // range name, ride count, smart distance and hour/minute total time.
            if (stats.summary == null) {
                binding.tvRidesSummary.setText(allTimeResId);
            } else {
                binding.tvRidesSummary.setText(String.format(context.getString(R.string.stats_summary), context.getString(allTimeResId), stats.summary.totalRides, metricsHelper.convertDistanceSmartCommas(stats.summary.totalDistance), MetricsHelper.convertDurationHrMin(context, stats.summary.totalTime)));
            }
            // The x value is the entry's position and the y value is its distance converted from
            // meters, so 5000 m plots as 5.0 in metric. The label string is kept as entry data for
            // XValueFormatter to parse.
            List<Entry> chartData = new ArrayList<>();
            int i = 0;
            for (RidesStats.StatEntry statEntry : stats.stats) {
                chartData.add(new Entry(i, (float) metricsHelper.convertDistanceValue(statEntry.value), statEntry.label));
                i++;
            }
            // Single filled cubic line with circles, values, highlighting, legend, description,
            // the right axis and scaling all turned off.
            LineDataSet set1 = new LineDataSet(chartData, metricsHelper.getDistanceUnit());

            set1.setDrawIcons(false);
            set1.setDrawCircles(false);
            set1.setColor(ContextCompat.getColor(context, R.color.orange_default));
            set1.setLineWidth(3f);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_fill));
            set1.setHighlightEnabled(false);
            set1.setDrawValues(false);
            binding.statsChart.setData(new LineData(set1));
            binding.statsChart.getAxisRight().setEnabled(false);
            binding.statsChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            binding.statsChart.getXAxis().setEnabled(true);
            binding.statsChart.getXAxis().setValueFormatter(new XValueFormatter(set1, menuBinding.getStatSelection()));
            binding.statsChart.getLegend().setEnabled(false);
            binding.statsChart.getDescription().setEnabled(false);
            binding.statsChart.animateY(500);
            binding.statsChart.setScaleEnabled(false);
            binding.statsChart.setHighlightPerDragEnabled(false);
            binding.statsChart.setVisibility(View.VISIBLE);
            binding.statsChart.setDrawMarkers(false);
        }
    }

    /**
     * Fixed Locale.US patterns keep the parsing of "yyyy-MM-dd" labels and the month names
     * independent of the device locale.
     */
    private static class XValueFormatter extends ValueFormatter {
        private static final SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        private static final SimpleDateFormat yearlyDateFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        private static final SimpleDateFormat monthlyDateFormat = new SimpleDateFormat("MMM", Locale.US);
        private static final SimpleDateFormat weeklyDateFormat = new SimpleDateFormat("MMM d", Locale.US);
        private static final SimpleDateFormat weeklyShortDateFormat = new SimpleDateFormat("M/d", Locale.US);
        private final LineDataSet set;
        private final int statSelection;

        public XValueFormatter(final LineDataSet set, final int statSelection) {
            this.set = set;
            this.statSelection = statSelection;
        }

        /**
         * Uses the axis value as an index into the data set and parses that entry's date. All-time
         * shows year-month, year-to-date and 12 months show the short month name, 12 weeks shows
         * month/day numerals, and 4 weeks shows the month name and day. A bad index, non-string
         * data or an unparseable date falls through to an empty label.
         */
        @Override
        public String getFormattedValue(float value) {
            try {
                Entry entry = set.getEntryForIndex((int) value);
                Date date = inDateFormat.parse((String) entry.getData());
                if (statSelection == STATS_RANGE_ALL_TIME) {
                    return yearlyDateFormat.format(date);
                } else if (statSelection == STATS_RANGE_YEAR_TO_DATE || statSelection == STATS_RANGE_LAST_12_MONTHS) {
                    return monthlyDateFormat.format(date);
                } else if (statSelection == STATS_RANGE_LAST_12_WEEKS) {
                    return weeklyShortDateFormat.format(date);
                } else if (statSelection == STATS_RANGE_LAST_4_WEEKS) {
                    return weeklyDateFormat.format(date);
                }
            } catch (Exception ignore) {
            }
            return "";
        }
    }

    /**
     * Implemented by the host: fetchStats receives a range constant and should eventually lead to
     * setStats, and onShowRides is called when the rides icon is clicked.
     */
    public interface Listener {
        void fetchStats(int statSelection);

        void onShowRides();
    }
}
