package com.cyvono.rever.ui.garage;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.GearItemModel;

import java.util.List;

/**
 * Contract the garage presenter drives: the user's bikes, gear items and an optional ad.
 */
public interface GarageMvpView extends BaseMvpView {
    void showBikes(List<Bike> bikes);

    void showGearItems(List<GearItemModel> gearItems);

    void showAdvertisement(Advertisement advertisement);
}
