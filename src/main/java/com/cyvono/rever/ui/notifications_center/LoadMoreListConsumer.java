/*
 * Ends the loadMoreReload chain: it passes the collected notification list, with the page number
 * fixed at construction, to the presenter. The presenter stops scroll paging and shows that list
 * as that page.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoadMoreListConsumer implements Consumer {
    public final NotificationsPresenter presenter;
    public final int page;

    public LoadMoreListConsumer(NotificationsPresenter notificationsPresenter, int page) {
        this.presenter = notificationsPresenter;
        this.page = page;
    }

    @Override
    public final void accept(Object notifications) throws Exception {
        NotificationsPresenter.loadMoreListHandler(this.presenter, this.page, (List) notifications);
    }
}
