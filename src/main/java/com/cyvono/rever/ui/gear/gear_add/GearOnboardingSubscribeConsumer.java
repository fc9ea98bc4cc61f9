/*
 * doOnSubscribe consumer of the gear type fetch; notifyFetchStarted ignores the Disposable and
 * only asks the view to show loading before any result arrives.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GearOnboardingSubscribeConsumer implements Consumer {
    public final GearOnboardingPresenter presenter;

    public GearOnboardingSubscribeConsumer(GearOnboardingPresenter gearOnboardingPresenter) {
        this.presenter = gearOnboardingPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        GearOnboardingPresenter.notifyFetchStarted(this.presenter, (Disposable) disposable);
    }
}
