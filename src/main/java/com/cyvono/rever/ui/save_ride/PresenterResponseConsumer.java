/*
 * RxJava consumer that keeps a presenter and an Intent from construction and passes both, with
 * each emitted BaseResponse, to SaveRidePresenter.onResponse.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterResponseConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;
    public final android.content.Intent subscriptionIntent;

    public PresenterResponseConsumer(SaveRidePresenter presenter, android.content.Intent subscriptionIntent) {
        this.presenter = presenter;
        this.subscriptionIntent = subscriptionIntent;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onResponse(presenter, subscriptionIntent, (com.cyvono.rever.data.model.BaseResponse) value);
    }
}
