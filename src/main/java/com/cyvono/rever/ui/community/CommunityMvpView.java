/*
 * View contract for the communities screen. It has separate callbacks for the user's own,
 * recommended and searched communities, plus search loading, an ad slot and an end-of-list signal.
 */
package com.cyvono.rever.ui.community;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Community;

import java.util.ArrayList;

public interface CommunityMvpView extends BaseMvpView {

    void showCommunitiesMy(ArrayList<Community> communities);

    void showCommunitiesRecomend(ArrayList<Community> communities);

    void showCommunitiesSearchResult(ArrayList<Community> result);

    void searchLoad(boolean showLoad);

    void showSearch();

    void showAdvertisement(Advertisement ad);

    void showEndOfList();
}
