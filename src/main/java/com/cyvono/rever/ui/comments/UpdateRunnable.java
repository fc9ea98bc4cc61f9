/*
 * Runs on the UI thread when posted by the activity's timer task, and calls that task's runUpdate
 * to refetch comments.
 */
package com.cyvono.rever.ui.comments;

final class UpdateRunnable implements Runnable {

    private final RideCommentsActivity.UpdateTask task;

    UpdateRunnable(final RideCommentsActivity.UpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.runUpdate();
    }
}
