/*
 * Adapts an activity-result callback to CommunityDetailFragment.handleBannerPermissionResult,
 * casting the delivered object to Map and forwarding it with the bound fragment.
 */
package com.cyvono.rever.ui.community;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CommunityDetailBannerPermissionResultForwarder implements ActivityResultCallback {
    public final CommunityDetailFragment fragment;

    public CommunityDetailBannerPermissionResultForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // This cast checks only the Map type, not the key or value types. A non-Map result throws
        // ClassCastException.
        CommunityDetailFragment.handleBannerPermissionResult(fragment, (Map) result);
    }
}
