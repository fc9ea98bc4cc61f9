/*
 * Play services task callback; the completed Task is passed on unchanged whether it succeeded,
 * failed or was cancelled, so checking the outcome is left to the static handler.
 */
package com.cyvono.rever.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Forwards task completion to CalraRelService.onClearCalraRelTicketComplete, keeping the service
 * instance attached.
 */
public final class CalraRelTaskListener implements OnCompleteListener {
    public final CalraRelService calraRelService;

    public CalraRelTaskListener(CalraRelService calraRelService) {
        this.calraRelService = calraRelService;
    }

    @Override
    public final void onComplete(Task task) {
        CalraRelService.onClearCalraRelTicketComplete(calraRelService, task);
    }
}
