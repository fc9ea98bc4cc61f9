/*
 * Lists this application's tasks through the activity manager and starts a component in a new
 * task. Each task is wrapped in a handle that can check the action of its base intent and remove
 * the task. ActivityTaskFeature reads the handles from getTasks, removes the ones whose action
 * does not match, and calls launch when none match. The action that launch puts on its intent is
 * the same string that isCorrectAction matches.
 */
package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the app tasks of this application using {@link ActivityManager.AppTask}.
 */
final class AppTaskProvider {

    private final Context context;

    private final ActivityManager activityManager;

    /**
     * Get the tasks of the system.
     *
     * @return the tasks
     */
    @NonNull
    public final List<TaskHandle> getTasks() {
        // A fresh list is built on each call, so it is empty when the app has no tasks.
        final List<TaskHandle> result = new ArrayList<TaskHandle>();

        // Returns only the tasks that belong to this application.
        final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (final ActivityManager.AppTask task : appTasks) {
            result.add(new AppTaskHandle(task));
        }
        return result;
    }

    public final void launch(ComponentName componentName) {
        // This action string is the one isCorrectAction compares against.
        final Intent launchIntent = new Intent("com.bosch.myspin.action.MAIN");
        launchIntent.setComponent(componentName);
        // Starting an activity from a context that is not an Activity requires this flag, and the
        // flag also puts the activity in its own task.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent, null);
    }

    /**
     * Constructor.
     */
    AppTaskProvider(Context context) {
        this.context = context;
        // The activity manager is looked up once here and reused by getTasks.
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Concrete {@link TaskHandle} implementation using {@link ActivityManager.AppTask}.
     *
     * @see TaskHandle
     */
    final class AppTaskHandle implements TaskHandle {

        /**
         * The app task handled by this class.
         */
        final ActivityManager.AppTask appTask;

        AppTaskHandle(ActivityManager.AppTask appTask) {
            super();
            this.appTask = appTask;
        }

        @SuppressLint("NewApi")
        @Override
        public final boolean isCorrectAction() {
            // The constant is on the left, so a base intent with no action gives false instead of
            // throwing. Case is ignored.
            return "com.bosch.myspin.action.MAIN".equalsIgnoreCase(appTask.getTaskInfo().baseIntent.getAction());
        }

        @Override
        public final void finish() {
            // Finishes every activity in the task and removes the task from the recent tasks list.
            appTask.finishAndRemoveTask();
        }

        @SuppressLint("NewApi")
        @Override
        public final String toString() {
            // Used as the readable form of the task in ActivityTaskFeature's log messages.
            return appTask.getTaskInfo().taskDescription.toString();
        }
    }
}
