/*
 * Single-method callback that delivers an UploadResult to its implementer.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.UploadResult;

public interface OnUploadRidesListener {
    void onUploadRides(UploadResult result);
}
