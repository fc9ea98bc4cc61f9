/*
 * Adapts an activity-result callback to CommunityDetailFragment.handleLogoPermissionResult,
 * casting the delivered object to Map and forwarding it with the bound fragment.
 */
package com.cyvono.rever.ui.community;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CommunityDetailLogoPermissionResultForwarder implements ActivityResultCallback {
    public final CommunityDetailFragment fragment;

    public CommunityDetailLogoPermissionResultForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // This cast checks only the Map type, not the key or value types. A non-Map result throws
        // ClassCastException.
        CommunityDetailFragment.handleLogoPermissionResult(fragment, (Map) result);
    }
}
