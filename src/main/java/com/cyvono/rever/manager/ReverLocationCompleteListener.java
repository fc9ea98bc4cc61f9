/*
 * Play services task listener that runs when a Task completes, whether it succeeded or failed. It
 * passes the task and the stored manager to ReverLocationManager.onRemoveLocationUpdatesComplete.
 */
package com.cyvono.rever.manager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReverLocationCompleteListener implements OnCompleteListener {
    public final ReverLocationManager locationManager;

    public ReverLocationCompleteListener(ReverLocationManager reverLocationManager) {
        this.locationManager = reverLocationManager;
    }

    @Override
    public final void onComplete(Task task) {
        ReverLocationManager.onRemoveLocationUpdatesComplete(this.locationManager, task);
    }
}
