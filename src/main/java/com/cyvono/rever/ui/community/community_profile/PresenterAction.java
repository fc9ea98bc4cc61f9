/*
 * Wraps a CommunityProfilePresenter as an RxJava Action whose run invokes the presenter's static
 * onComplete handler with the captured presenter.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Action;

public final class PresenterAction implements Action {
    public final CommunityProfilePresenter presenter;

    public PresenterAction(CommunityProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        CommunityProfilePresenter.onComplete(presenter);
    }
}
