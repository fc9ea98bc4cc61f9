/*
 * Implemented by DiscoverFragment; covers loading state, marker taps, and the visibility and zoom
 * of the search-area control.
 */
package com.cyvono.rever.ui.discover;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.DiscoverPlace;

public interface DiscoverView extends BaseMvpView {

    boolean isLoading();

    void onClickedMarker(DiscoverPlace place);

    void setIsSearchVisible(boolean visible);

    void setSearchZoom(float zoom);

}
