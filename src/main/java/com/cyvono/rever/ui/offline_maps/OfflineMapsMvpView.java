/*
 * View contract the offline maps presenter reports to: it adds to BaseMvpView methods for delete
 * progress, download percentage, region messages, the region list dialog and result messages.
 */
package com.cyvono.rever.ui.offline_maps;

import com.mapbox.common.TileRegion;
import com.cyvono.rever.base.BaseMvpView;

import java.util.List;

public interface OfflineMapsMvpView extends BaseMvpView {

    void hideDeleteLoading();

    void setDownloadPercentage(double percentage);

    void setRegionDetailMessage(String tileRegion);

    void showDeleteLoading();

    void showListDialog(List<TileRegion> tileRegions);

    void showResultDialog(String message);
}
