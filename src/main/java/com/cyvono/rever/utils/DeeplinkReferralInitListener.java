/*
 * Adapts Branch's referral-init callback to the app's deeplink handling. When Branch finishes
 * initializing, it passes the link properties and any error to DeeplinkHelper.handleBranchResult,
 * together with the stored helper and activity.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.ui.main.MainActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public final class DeeplinkReferralInitListener implements Branch.BranchReferralInitListener {
    public final DeeplinkHelper deeplinkHelper;
    public final MainActivity mainActivity;

    public DeeplinkReferralInitListener(DeeplinkHelper deeplinkHelper, MainActivity mainActivity) {
        this.deeplinkHelper = deeplinkHelper;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onInitFinished(JSONObject linkProperties, BranchError error) {
        // The properties and the error are both passed on as received, so this listener adds no
        // null or error check of its own.
        DeeplinkHelper.handleBranchResult(deeplinkHelper, mainActivity, linkProperties, error);
    }
}
