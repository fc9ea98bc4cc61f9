/*
 * Relays the Branch referral init result, both the params JSON and any BranchError, together with
 * the activity captured at construction, to onPrefetchInviteLinkFinished without adding logic of
 * its own.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public final class FriendInviteBranchInitListener implements Branch.BranchReferralInitListener { public final FriendInviteActivity activity; public FriendInviteBranchInitListener(FriendInviteActivity activity) { this.activity = activity; } @Override public final void onInitFinished(JSONObject params, BranchError error) { FriendInviteActivity.onPrefetchInviteLinkFinished(activity, params, error); } }
