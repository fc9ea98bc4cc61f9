/*
 * RxJava Action that captures a presenter and a RideCredentials value at construction and, when
 * run, passes both to SaveRidePresenter.onCredentialsAction.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterCredentialsAction implements io.reactivex.functions.Action {
    public final SaveRidePresenter presenter;
    /**
     * The reference is fixed at construction, so every run passes this same object.
     */
    public final com.cyvono.rever.data.model.RideCredentials subscriptionDetails;

    public PresenterCredentialsAction(SaveRidePresenter presenter, com.cyvono.rever.data.model.RideCredentials subscriptionDetails) {
        this.presenter = presenter;
        this.subscriptionDetails = subscriptionDetails;
    }

    @Override
    public final void run() {
        SaveRidePresenter.onCredentialsAction(presenter, subscriptionDetails);
    }
}
