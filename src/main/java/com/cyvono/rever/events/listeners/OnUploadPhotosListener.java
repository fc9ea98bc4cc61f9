package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.UploadResult;

public interface OnUploadPhotosListener {
    /**
     * Single callback carrying the UploadResult.
     */
    void onUploadPhotos(UploadResult uploadResult);
}
