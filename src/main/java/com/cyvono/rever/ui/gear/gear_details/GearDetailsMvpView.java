/*
 * Package-private display and navigation callbacks that GearDetailsActivity implements for the
 * gear details screen.
 */
package com.cyvono.rever.ui.gear.gear_details;

import com.cyvono.rever.data.model.GearItemModel;

interface GearDetailsMvpView {

    void showGearInfo(GearItemModel gearModel);

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String message);

    void finishFragment();
}
