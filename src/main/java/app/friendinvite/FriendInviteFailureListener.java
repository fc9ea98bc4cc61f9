/*
 * Failure listener for a detection task that passes the exception, the captured activity and the
 * ImageProxy to onDetectContactsFailure, so the frame the task started on reaches the failure path
 * as well as the success one.
 */
package app.friendinvite;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteFailureListener implements OnFailureListener { public final FriendInviteActivity activity; public final ImageProxy proxy; public FriendInviteFailureListener(FriendInviteActivity activity, ImageProxy proxy) { this.activity = activity; this.proxy = proxy; } @Override public final void onFailure(Exception exception) { FriendInviteActivity.onDetectContactsFailure(activity, proxy, exception); } }
