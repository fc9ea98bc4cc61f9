/*
 * Stateless CameraX ResolutionFilter passing the supported sizes and the int argument straight to
 * filterResolutions and returning its list as the candidates.
 */
package app.friendinvite;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import java.util.List;

public final class FriendInviteResolutionFilter implements ResolutionFilter { @Override public final List filter(List supportedSizes, int options) { return FriendInviteActivity.filterResolutions(supportedSizes, options); } }
