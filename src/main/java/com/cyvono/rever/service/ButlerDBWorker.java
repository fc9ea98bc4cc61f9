/*
 * Runs a WorkManager download as foreground work with a progress notification. startWork and
 * getForegroundInfoAsync each return a CallbackToFutureAdapter future whose completer goes to a
 * resolver object, and invokeStartWork and invokeForegroundInfo are static bodies taking such a
 * completer. The notification builder is made once and reused, while progress, written through
 * setWorkProgress, is read each time foreground info is built.
 */
package com.cyvono.rever.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.cyvono.rever.R;
import com.cyvono.rever.manager.ButlerLayerDBManager;
import com.cyvono.rever.ui.main.MainActivity;

import timber.log.Timber;

/**
 * Download butler database in the background.
 */
public class ButlerDBWorker extends ListenableWorker {
    public static final String BUTLER_DB_WORKER = "butler_db_worker";
    /**
     * Both ForegroundInfo branches use this id, so each rebuild updates the same notification.
     */
    public static final Integer BUTLER_DB_NOTIFICATION_ID = 6969;

    private final Context context;
    private final NotificationCompat.Builder notificationBuilder;
    /**
     * Drawn against a maximum of 100 and starts at 0.
     */
    private int progress;

    public ButlerDBWorker(
            @NonNull Context context,
            @NonNull WorkerParameters parameters) {
        super(context, parameters);
        this.context = context;
        // Must come after the context assignment, because setupNotificationBuilder reads the
        // context field.
        notificationBuilder = setupNotificationBuilder();
        progress = 0;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new ButlerDBWorkerResolver(this));
    }

    /**
     * The manager gets the worker and the completer, so setting success rests with it; this method
     * sets only failure, when downloadDbFile or close throws. The returned string is the future's
     * debug label.
     */
    static Object invokeStartWork(ButlerDBWorker worker, CallbackToFutureAdapter.Completer<Result> completer) {
        Timber.d("onStartWork");
        try (ButlerLayerDBManager butlerLayerDBManager = new ButlerLayerDBManager(worker.getApplicationContext(), worker, completer)) {
            Timber.d("Start butler database download");
            butlerLayerDBManager.downloadDbFile();
        } catch (Exception e) {
            Timber.e(e, "Error while downloading butler database");
            completer.set(Result.failure());
        }
        return "onButlerDatabaseStartWork()";
    }

    @NonNull
    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        return CallbackToFutureAdapter.getFuture(new ButlerDBWorkerCompleterResolver(this));
    }

    /**
     * Builds the info synchronously and completes the future at once.
     */
    static Object invokeForegroundInfo(ButlerDBWorker worker, CallbackToFutureAdapter.Completer<ForegroundInfo> completer) {
        Timber.d("onGetForegroundInfo");
        completer.set(worker.getForegroundInfo());
        return "onButlerDatabaseForegroundInfo()";
    }

    /**
     * A progress of 40 shows a determinate bar at 40 of 100. The data sync service type is passed
     * only on Android 10 and later.
     */
    private ForegroundInfo getForegroundInfo() {
        notificationBuilder
                .setContentText(context.getString(R.string.butler_downloading))
                .setTicker(context.getString(R.string.butler_downloading))
                .setProgress(100, progress, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ForegroundInfo(BUTLER_DB_NOTIFICATION_ID, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            return new ForegroundInfo(BUTLER_DB_NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top instead of stacking a new
     * one; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
     */
    private NotificationCompat.Builder setupNotificationBuilder() {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.setAction(context.getPackageName() + ".actionSwitchToTrack");
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rever_butler_channel");
        // Ongoing and not auto-cancelled, so neither swiping nor tapping removes it;
        // only-alert-once keeps repeated rebuilds silent.
        builder
                .setContentIntent(intent)
                .setSmallIcon(R.drawable.icon_notification_bike)
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.orange_default, null))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(context.getString(R.string.app_name));

        return builder;
    }

    /**
     * Only stores the value; the bar changes the next time getForegroundInfo runs.
     */
    public void setWorkProgress(int progress) {
        this.progress = progress;
    }
}
