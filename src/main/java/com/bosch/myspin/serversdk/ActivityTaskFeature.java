package com.bosch.myspin.serversdk;

import android.content.ComponentName;
import android.content.Context;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.List;

/**
 * Feature class for handling the task stack of the Android OS.
 * <p>
 * Provides functionality for relaunching the given activity in its own task, when no task
 * with the MySpin main action exists.
 */
public final class ActivityTaskFeature {

    /**
     * Log component for the class.
     */
    private static final Logger.LogComponent LOG_COMPONENT = Logger.LogComponent.SDKMain;

    /**
     * The task information provider. <code>null</code> if not initialised.
     */
    AppTaskProvider taskManager;

    /**
     * Named flag that enables / disables the feature at runtime.
     */
    private boolean enabled;

    public ActivityTaskFeature() {
        super();
    }

    /**
     * Reset instance. Set taskManager to {@code null}
     */
    public final void reset() {
        this.taskManager = null;
        this.enabled = false;
    }

    /**
     * Enable or disable the feature.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Must be called before relaunchInMySpinTask() while the feature is enabled, or getTasks()
     * throws a NullPointerException. reset() clears it again.
     */
    public final void init(Context context) {
        taskManager = new AppTaskProvider(context);
    }

    /**
     * Checks for correct intent in task list. If not, relaunch the provided component in its own task.
     * @param  componentName The component that will be launched if there is no task with the correct action.
     * @return Relaunch state. <code>true</code> if the provided component was
     * launched, <code>false</code> otherwise.
     */
    public final boolean relaunchInMySpinTask(ComponentName componentName) {
        Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask called " +
                "with: componentName = [" + componentName + "], enabled = [" + enabled + "]");

        // Returns before taskManager is touched, so a disabled feature works without init().
        if (!enabled) {
            // feature is disabled
            return false;
        }

        final List<TaskHandle> tasks = taskManager.getTasks();
        boolean createNewTask;
        final int tasksCount = tasks.size();

        // With no tasks, nothing is launched and false is returned.
        if (tasks.isEmpty()) {
            Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask empty task list");
            return false;

        } else if (tasksCount == 1) {
            // one task, use it
            final TaskHandle task = tasks.get(0);
            if (task.isCorrectAction()) {
                Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask exist one task with correct action");
                return false;

            } else {
                Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask recreation - one task with " +
                        "incorrect action. Removed task: " + task);
                // The wrong-action task is finished before the launch, which starts a new task
                // carrying the MySpin main action.
                task.finish();
                taskManager.launch(componentName);
                return true;
            }
        } else {
            // more than one task: remove tasks with incorrect action, keep those with the MySpin main action
            createNewTask = true;
            // Every wrong-action task is finished, even when a correct one exists. For example,
            // [wrong, correct, wrong] finishes two tasks and launches nothing. [wrong, wrong]
            // finishes both, launches, and returns true.
            for (final TaskHandle task : tasks) {
                if (task.isCorrectAction()) {
                    createNewTask = false;
                } else {
                    task.finish();
                    Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask removed task: " + task);
                }
            }

            Logger.logDebug(LOG_COMPONENT, "ActivityTaskFeature/relaunchInMySpinTask more than one task. " +
                    (createNewTask ? "All tasks with incorrect action. Will relaunch" :
                            "Exist at least one task" +
                                    "with correct action. Will not relaunch."));

            if (createNewTask) {
                taskManager.launch(componentName);
            }
        }
        // Only the multi-task branch reaches this line. It returns true exactly when a launch
        // happened.
        return createNewTask;
    }
}
