// Stand-in for com.mapbox.navigation.ui.tripprogress.model (Mapbox Navigation SDK v2): formats what is left of a trip.
package com.mapbox.navigation.ui.tripprogress.model

import android.content.Context
import android.text.SpannableString
import android.text.format.DateFormat
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.core.formatter.MapboxDistanceFormatter
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class DistanceRemainingFormatter(private val options: DistanceFormatterOptions) {
    fun format(update: Double) = SpannableString(MapboxDistanceFormatter.format(update, options))
}

/** "1 hr 5 min", "12 min" or "< 1 min" from seconds. */
class TimeRemainingFormatter(context: Context) {
    fun format(update: Double): SpannableString {
        val minutes = (update / 60).roundToLong()
        val h = minutes / 60; val m = minutes % 60
        return SpannableString(when {
            update < 60 -> "< 1 min"
            h == 0L -> "$m min"
            m == 0L -> "$h hr"
            else -> "$h hr $m min"
        })
    }
}

class PercentDistanceTraveledFormatter {
    fun format(update: Double) = SpannableString("${update.roundToInt()}%")
}

/** The clock time of arrival; timeFormatType -1 follows the device's 12/24-hour setting, 1 is 24-hour, 0 is 12-hour. */
class EstimatedTimeToArrivalFormatter(private val context: Context, private val timeFormatType: Int) {
    fun format(update: Long): SpannableString {
        val h24 = if (timeFormatType == -1) DateFormat.is24HourFormat(context) else timeFormatType == 1
        return SpannableString(DateFormat.format(if (h24) "HH:mm" else "h:mm a", Date(update)).toString())
    }
}

class TripProgressUpdateFormatter private constructor(
    private val distance: DistanceRemainingFormatter,
    private val time: TimeRemainingFormatter,
    private val percent: PercentDistanceTraveledFormatter,
    private val eta: EstimatedTimeToArrivalFormatter
) {
    fun getDistanceRemaining(distanceRemaining: Double) = distance.format(distanceRemaining)
    fun getTimeRemaining(timeRemaining: Double) = time.format(timeRemaining)
    fun getPercentRouteTraveled(percentTraveled: Double) = percent.format(percentTraveled)
    fun getEstimatedTimeToArrival(estimatedTimeToArrival: Long) = eta.format(estimatedTimeToArrival)

    class Builder(private val context: Context) {
        private var distance: DistanceRemainingFormatter? = null
        private var time: TimeRemainingFormatter? = null
        private var percent: PercentDistanceTraveledFormatter? = null
        private var eta: EstimatedTimeToArrivalFormatter? = null
        fun distanceRemainingFormatter(formatter: DistanceRemainingFormatter) = apply { distance = formatter }
        fun timeRemainingFormatter(formatter: TimeRemainingFormatter) = apply { time = formatter }
        fun percentRouteTraveledFormatter(formatter: PercentDistanceTraveledFormatter) = apply { percent = formatter }
        fun estimatedTimeToArrivalFormatter(formatter: EstimatedTimeToArrivalFormatter) = apply { eta = formatter }
        fun build() = TripProgressUpdateFormatter(
            distance ?: DistanceRemainingFormatter(DistanceFormatterOptions.Builder(context).build()),
            time ?: TimeRemainingFormatter(context), percent ?: PercentDistanceTraveledFormatter(),
            eta ?: EstimatedTimeToArrivalFormatter(context, -1))
    }
}

/** Times in seconds, the arrival as epoch milliseconds, distance in metres. */
class TripProgressUpdateValue(
    val estimatedTimeToArrival: Long,
    val distanceRemaining: Double,
    val currentLegTimeRemaining: Double,
    val totalTimeRemaining: Double,
    val percentRouteTraveled: Double,
    val trafficCongestionColor: Int,
    val formatter: TripProgressUpdateFormatter
)
