/*
 * CameraX analyzer handing each ImageProxy frame, with the activity captured at construction, to
 * analyzeImage. Nothing here closes the frame; that is left to the code it calls.
 */
package app.friendinvite;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteImageAnalyzer implements ImageAnalysis.Analyzer { public final FriendInviteActivity activity; public FriendInviteImageAnalyzer(FriendInviteActivity activity) { this.activity = activity; } @Override public final void analyze(ImageProxy imageProxy) { FriendInviteActivity.analyzeImage(activity, imageProxy); } }
