/*
 * Supplies the view groups that AdvertisementDelegate fills with banner views.
 */
package com.cyvono.rever.tmp;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

public interface AdvertisementDelegateCallback {
    @NonNull
    List<ViewGroup> getAdvertisementContainers();
}
