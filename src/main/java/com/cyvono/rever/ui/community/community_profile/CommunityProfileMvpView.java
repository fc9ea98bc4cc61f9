/*
 * Callbacks a presenter uses to drive the community profile screen: paged featured and member
 * rides with a total count and end-of-list signals, community info or a fallback message, events,
 * join state and more/less text.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.RemoteRide;

import java.util.ArrayList;

public interface CommunityProfileMvpView extends BaseMvpView {
    void showFeaturedRides(int totalCount, ArrayList<RemoteRide> featuredRides);

    void showEndOfFeaturedList();

    void showMemberRides(int totalCount, ArrayList<RemoteRide> memberRides);

    void showEndOfMemberList();

    void setCommunityInfo(Community community);

    void showDefaultCommunityInfo(String message);

    void setEvents(ArrayList<Event> events);

    void showEmptyEvent();

    void moreText();

    void lessText();

    void setStateJoined();

    void setStateLeave();

    void closeFragment();
}
