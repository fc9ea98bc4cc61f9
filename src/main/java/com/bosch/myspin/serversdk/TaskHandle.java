package com.bosch.myspin.serversdk;

/**
 * Wrapper for the handling of app tasks.
 */
public interface TaskHandle {

    /**
     * Remove this task.
     */
    void finish();

    /**
     * Has the task's base intent the MySpin main action?
     *
     * @return The check result.
     */
    boolean isCorrectAction();
}
