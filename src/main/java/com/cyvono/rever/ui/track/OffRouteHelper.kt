/*
 * Measures how far a location lies from a stored polyline route and raises a rate-limited
 * off-route notification when it is too far. setLinePoints loads the route, checkDistanceToRoute
 * wraps a test into a Completable, and test scans each segment for its nearest point. Coming
 * within MAX_DISTANCE of any segment replaces currentAlert with a fresh OffRouteAlert, which
 * resets its send count and timer. Being farther posts a runnable carrying that alert to the main
 * looper. currentAlert is null after construction and after setLinePoints until a test finds the
 * location in range, so off-route tests before then carry null.
 */
package com.cyvono.rever.ui.track

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mapbox.geojson.Point
import io.reactivex.Completable
import com.cyvono.rever.R
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.utils.CoordinateUtils
import java.time.Instant
import timber.log.Timber

class OffRouteHelper(
        val context: Context,
        val points: MutableList<Point> = mutableListOf()
) {
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private var currentAlert: OffRouteAlert? = null

    private val handler: Handler

    init {
        handler = Handler(Looper.getMainLooper())

        // Notification channels exist only from API 26. The channel is created once here and
        // reused by every OffRouteAlert through OFF_ROUTE_ALERT_CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(OFF_ROUTE_ALERT_CHANNEL_ID) == null) {
                val notificationChannel = NotificationChannel(
                        OFF_ROUTE_ALERT_CHANNEL_ID,
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Replaces the route in place and drops the current alert, so alerting stays off until a
     * location is next found within range of the new route.
     */
    fun setLinePoints(points: List<Point>) {
        Timber.d("OffRouteHelper - setPoints - size: " + points.size)
        this.points.clear()
        this.points.addAll(points)
        currentAlert = null
    }

    /** Tests the location against the route when subscribed (the tracking service runs it off the main thread). */
    fun checkDistanceToRoute(location: Point): Completable = Completable.fromAction(OffRouteHelperPointAction(this, location))

    fun test(location: Point) {
        Timber.d("OffRouteHelper - test point")
        // A segment needs two points. With zero or one point nothing is measured and no alert is
        // posted.
        if (points.size < 2) {
            // Not enough points
            Timber.d("OffRouteHelper - not enough points - size: " + points.size)
            return
        }
        var minDistance: Double = Double.MAX_VALUE
        for (count in points.indices) {
            // Stops at the last point so each pass reads the pair (count, count+1). With three
            // points it checks segments 0–1 and 1–2, then breaks at count 2.
            if (count + 1 > points.lastIndex) break
            val segmentPoint0: Point = points[count]
            val segmentPoint1: Point = points[count + 1]
            val nearestPoint: Point = CoordinateUtils.intersectToLineSegment(location, segmentPoint0, segmentPoint1)
            // This is the distance to the nearest point on the segment, scaled by 1000 before it
            // is compared with MAX_DISTANCE.
            val distance: Double = CoordinateUtils.distanceTo(location, nearestPoint) * 1000
            if (distance < minDistance) {
                minDistance = distance
            }
            // The scan stops at the first segment in range, because one such segment already shows
            // the location is on route.
            if (minDistance < MAX_DISTANCE) {
                Timber.d("OffRouteHelper - under max distance, re-setting alert instance. Distance = $minDistance")
                currentAlert = OffRouteAlert(context, notificationManager)
                break
            }
        }
        // This is reached only when every segment was 20 or more away. For example, distances of
        // 35 and 22 leave minDistance at 22.
        if (minDistance >= MAX_DISTANCE) {
            Timber.d("OffRouteHelper - over max distance, scheduling alert")
            // The current alert is scheduled on the main thread. When null, nothing is shown.
            handler.post(OffRouteAlertRunnable(currentAlert))
        }
    }

    class OffRouteAlert(
            val context: Context,
            val notificationManager: NotificationManager
    ) {
        /**
         * Starting one interval in the past lets the first schedule pass the time check at once.
         */
        private var sentDate: Instant = Instant.now().minusSeconds(ALERT_INTERVAL)
        private var count: Int = 0
        /**
         * Allows at most MAX_ALERT_COUNT sends per instance, spaced at least ALERT_INTERVAL
         * seconds apart. A send at t=0 permits the next at t=15 s and blocks a third.
         */
        private val canSend: Boolean
            get() = count < MAX_ALERT_COUNT && sentDate.plusSeconds(ALERT_INTERVAL) <= Instant.now()

        fun schedule() {
            if (!canSend) {
                Timber.d("OffRouteHelper - can send = false")
                return
            }
            Timber.d("OffRouteHelper - can send = true")
            // The count and time are updated before the notification is built, so a send that
            // throws later still uses up one of the allowed sends.
            count++
            sentDate = Instant.now()
            val packageName: String = context.packageName
            val notifyIntent = Intent(context, MainActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity at the top of the task
            // receives the intent instead of a new instance starting.
            notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notifyIntent.action = "$packageName.actionSwitchToTrack"
            val notifyPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val builder = NotificationCompat.Builder(context, OFF_ROUTE_ALERT_CHANNEL_ID)

            builder
                    .setContentIntent(notifyPendingIntent)
                    .setSmallIcon(R.drawable.icon_notification_bike)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setOnlyAlertOnce(false)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(ResourcesCompat.getColor(context.resources, R.color.orange_default, null))
                    .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
                    .setWhen(System.currentTimeMillis())
                    .setTimeoutAfter(ALERT_DURATION)
                    .setContentTitle(context.getString(R.string.off_route_alert_title))
                    .setContentText(context.getString(R.string.off_route_alert_body))

            // Cancelling first and reusing NOTIFY_ID_OFF_ROUTE makes each alert replace the
            // previous one and sound again. The notification removes itself after ALERT_DURATION
            // milliseconds.
            notificationManager.cancel(NOTIFY_ID_OFF_ROUTE)
            notificationManager.notify(NOTIFY_ID_OFF_ROUTE, builder.build())
        }
    }

    companion object {
        @JvmStatic
        fun onOffRoutePoint(helper: OffRouteHelper, location: Point) = helper.test(location)

        @JvmStatic
        fun handleOffRouteAlert(alert: OffRouteAlert?) {
            alert?.schedule()
        }

        private const val OFF_ROUTE_ALERT_CHANNEL_ID = "rever_off_route_alerts_channel"
        private const val NOTIFY_ID_OFF_ROUTE = 11
        private const val MAX_ALERT_COUNT = 2
        private const val ALERT_INTERVAL = 15L
        private const val ALERT_DURATION = 10000L
        private const val MAX_DISTANCE = 20
    }
}
