/*
 * Callbacks the add-gear presenter uses to drive its screen: loading flags for types and brands,
 * progress dialog, messages, photo preview, list delivery and finishing.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearTypeModel;

import java.util.List;

interface AddGearMvpView {
    void finishActivity();

    void hideBrandsLoading();

    void hideProgressDialog();

    void hideTypesLoading();

    void setGearBrands(List<GearBrandModel> list);

    void setGearTypes(List<GearTypeModel> list);

    void showBrandsLoading();

    void showMessage(String message);

    void showPhoto(String localPath);

    void showProgressDialog();

    void showTypesLoading();
}
