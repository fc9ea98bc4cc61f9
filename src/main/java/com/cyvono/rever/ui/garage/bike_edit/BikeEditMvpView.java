/*
 * The calls the presenter uses to drive the bike edit screen: loading indicators, maker and model
 * lists with a preselected index, the photo, messages, and closing after a save or delete.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.BikeModel;

import java.util.List;

interface BikeEditMvpView {

	void showMessage(String message);

	void showProgressDialog(String message);

	void hideProgressDialog();

	void showLoadingMakers();

	void hideLoadingMakers();

	void showLoadingModels();

	void hideLoadingModels();

	void showBikeMakers(List<BikeMaker> bikeMakers, int selectPosition);

	void showBikeModels(List<BikeModel> bikeModels, int selectPosition);

	void finishFragment(Bike bike, boolean isDeleted);

	void showPhoto(String path);
}
