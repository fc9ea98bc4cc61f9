/*
 * Callbacks an event screen implements: show a page of rides, mark the list's end, and switch text
 * display.
 */
package com.cyvono.rever.ui.event;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.RemoteRide;

import java.util.List;

public interface EventView extends BaseMvpView {
    void showRides(int page, List<RemoteRide> rides);

    void showEndOfList();

    /**
     * EventPresenter calls this on its first toggle, then alternates with lessText on each later
     * call.
     */
    void moreText();

    void lessText();
}
