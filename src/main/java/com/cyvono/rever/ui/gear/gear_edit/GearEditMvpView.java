/*
 * Declares the screen operations GearEditFragment provides to its presenter: gear data and photo
 * display, type and brand spinner contents and selection, loading indicators, messages and
 * closing.
 */
package com.cyvono.rever.ui.gear.gear_edit;

import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;

import java.util.List;

interface GearEditMvpView {

    void showGearInfo(GearItemModel gearItemModel);
    void showMessage(String message);
    void showProgressDialog();
    void hideProgressDialog();
    void finishFragment();
    /**
     * Keeps the details screen and updates it with the model, where the plain finishFragment
     * removes it.
     */
    void finishFragment(GearItemModel gearItemModel);
    void showPhoto(String photoPath);
    void setGearTypes(List<GearTypeModel> gearTypes);
    void setGearBrands(List<GearBrandModel> gearBrands);
    void setSelectedGearType(long id);
    void setSelectedGearBrand(long id);
    void showTypesLoading();
    void hideTypesLoading();
    void showBrandsLoading();
    void hideBrandsLoading();
}
