/*
 * Action given to doFinally on the gear type fetch; it calls notifyFetchFinished so loading is
 * hidden after success, error or disposal.
 */
package com.cyvono.rever.ui.gear.gear_add;

import io.reactivex.functions.Action;

public final class GearOnboardingFinallyAction implements Action {
    public final GearOnboardingPresenter presenter;

    public GearOnboardingFinallyAction(GearOnboardingPresenter gearOnboardingPresenter) {
        this.presenter = gearOnboardingPresenter;
    }

    @Override
    public final void run() {
        GearOnboardingPresenter.notifyFetchFinished(this.presenter);
    }
}
