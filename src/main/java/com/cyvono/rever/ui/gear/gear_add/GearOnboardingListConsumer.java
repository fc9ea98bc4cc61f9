/*
 * Success consumer of the fetch: it casts the collected result to a raw List and passes it to
 * notifyGearTypesFetched, which reads two GearTypesCollection entries.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GearOnboardingListConsumer implements Consumer {
    public final GearOnboardingPresenter presenter;

    public GearOnboardingListConsumer(GearOnboardingPresenter gearOnboardingPresenter) {
        this.presenter = gearOnboardingPresenter;
    }

    @Override
    public final void accept(Object gearTypes) {
        GearOnboardingPresenter.notifyGearTypesFetched(this.presenter, (List) gearTypes);
    }
}
