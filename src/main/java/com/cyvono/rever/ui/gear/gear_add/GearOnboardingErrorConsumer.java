/*
 * Error consumer of the gear type fetch: it casts the error to Throwable and passes it to
 * notifyFetchFailed, which shows the parsed message.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Consumer;

public final class GearOnboardingErrorConsumer implements Consumer {
    public final GearOnboardingPresenter presenter;

    public GearOnboardingErrorConsumer(GearOnboardingPresenter gearOnboardingPresenter) {
        this.presenter = gearOnboardingPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        GearOnboardingPresenter.notifyFetchFailed(this.presenter, (Throwable) throwable);
    }
}
