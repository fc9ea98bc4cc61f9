package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.GearTypeModel;

import java.util.List;

public interface GearOnboardingMvpView extends BaseMvpView {
    void goToTracking();

    void openAddGearView(long gearTypeId);

    /**
     * Implementations may reorder the list in place; GearOnboardingActivity sorts it by name.
     */
    void showGearTypes(List<GearTypeModel> gearTypeModels);

    void showConnectedDevices(List<GearTypeModel> gearTypeModels);

    /**
     * Screens that host the REVER Go pairing screen show it; others ignore the request.
     */
    default void showAddReverGo() {
    }

    /**
     * Screens shown over a list close themselves; activities ignore the request.
     */
    default void finishFragment() {
    }
}
