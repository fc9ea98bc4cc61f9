/*
 * Callbacks a participate screen implements so its presenter can drive it: loading indicators for
 * featured content, search and map, delivery of featured, challenge and community items, paged
 * list and calendar results with an end-of-list signal, and opening a selected community or event.
 */
package com.cyvono.rever.ui.participate;

import com.cyvono.rever.data.model.FeaturedContent;
import com.cyvono.rever.data.model.ParticipateSearchContent;

import java.util.List;

public interface ParticipateMvpView {
    void onCommunityClicked(long communityId);

    void onEventClicked(long eventId);

    void showChallenges(List<FeaturedContent.FeaturedItem> items);

    void showFeaturedContent(List<FeaturedContent.FeaturedItem> items);

    void showCommunities(List<FeaturedContent.FeaturedItem> items);

    void hideLoading();

    void showLoading();

    void setIsSearchVisible(boolean isVisible);

    void clearSearch();

    void setSearchIsLoading(boolean isLoading);

    void setIsMapLoading(boolean isLoading);

    void showEndOfList();

    void addCalendarContent(ParticipateSearchContent participateSearchContent);

    void addListContent(ParticipateSearchContent participateSearchContent);
}
