/*
 * View contract the gear presenter drives: it receives the fetched gear list and any advertisement
 * to display.
 */
package com.cyvono.rever.ui.gear;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.GearItemModel;

import java.util.List;

public interface GearMvpView extends BaseMvpView {
    void showGearItems(List<GearItemModel> itemModelList);

    void showAdvertisement(Advertisement advertisement);
}
