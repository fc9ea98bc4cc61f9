/*
 * Callbacks beyond BaseMvpView: profile data, stats (null on failure), string-resource messages
 * and a friendship-changed notice.
 */
package com.cyvono.rever.ui.friends.friend_profile;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RidesStats;

public interface FriendProfileMvpView extends BaseMvpView {
	void showProfileInfo(ProfileInfo profileInfo);
	void setStats(RidesStats stats);
	void showMessage(int stringId);

	void onStateChanged();
}
