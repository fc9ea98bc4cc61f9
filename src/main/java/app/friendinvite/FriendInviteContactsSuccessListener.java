/*
 * Success listener for a detection task that casts the result to List and passes it, the captured
 * activity and the ImageProxy to onDetectContactsSuccess, so that call gets the frame the task
 * started on. A non-List result throws ClassCastException.
 */
package app.friendinvite;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import java.util.List;

public final class FriendInviteContactsSuccessListener implements OnSuccessListener { public final FriendInviteActivity activity; public final ImageProxy proxy; public FriendInviteContactsSuccessListener(FriendInviteActivity activity, ImageProxy proxy) { this.activity = activity; this.proxy = proxy; } @Override public final void onSuccess(Object barcodes) { FriendInviteActivity.onDetectContactsSuccess(activity, proxy, (List) barcodes); } }
