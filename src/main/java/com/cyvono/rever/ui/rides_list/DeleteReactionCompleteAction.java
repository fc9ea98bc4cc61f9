/*
 * RxJava Action that, when run, calls the static RidesPresenter.onDeleteReactionAction with the
 * presenter given at construction, and holds no other state.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class DeleteReactionCompleteAction implements Action {
    public final RidesPresenter presenter;

    public DeleteReactionCompleteAction(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void run() {
        RidesPresenter.onDeleteReactionAction(this.presenter);
    }
}
