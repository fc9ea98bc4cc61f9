package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.FriendNew;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RidesStats;

import java.util.List;

/**
 * What ProfilePresenter drives on the profile tab (ProfileFragment).
 */
interface ProfileMvpView {
    void startSplash();

    void showLoadingAvatar();

    void hideLoadingAvatar();

    void setInfo(ProfileInfo profileInfo);

    void setStats(RidesStats ridesStats);

    void setUnseenCount(int unseenCount);

    void showBikes(List<Bike> bikesList);

    void showFriends(List<FriendNew> friends);

    void showCommunities(List<Community> communities);

    void showMessage(String message);
}
