/*
 * Callbacks the ride import presenter uses to update its screen and open the save screen.
 */
package com.cyvono.rever.ui.rlink.rlink_import_ride_data;

import com.cyvono.rever.base.BaseMvpView;

public interface RlinkImportRideDataView extends BaseMvpView {

    void setIsRideReady(boolean isReady);

    void setRideStats(float distance, long duration);

    void showError(String message);

    void showSaveRideActivity(long id);
}
