/*
 * Interleaves ads into item lists, cycling through the ads in order and keeping the same spacing
 * across pages appended later. The incoming list is changed in place before it is appended to the
 * callback's items, and setItems restarts the rotation.
 */
package com.cyvono.rever.tmp;

import com.cyvono.rever.data.model.Advertisement;

import java.util.List;

public class AdvertisementRVDelegate {

    private AdvertisementRVDelegateCallback delegated;
    private int per_item_ad;
    private int totalAdCount = 0;

    public AdvertisementRVDelegate(AdvertisementRVDelegateCallback delegated) {
        this.delegated = delegated;
        per_item_ad = delegated.getAdvertisementData().getPerItemAd();
    }

    /**
     * With per_item_ad 5, offset 1 and ten items, ads go in at 1, 6 and 11. The bound re-reads the
     * growing size, and the step must be positive for the loop to end.
     */
    private void addAdvertisements(List<Object> data, int offset) {
        List<Advertisement> advertisements = delegated.getAdvertisementData().getAdvertisements();

        if (advertisements.isEmpty()) {
            return;
        }
        if (data.size() <= offset) {
            return;
        }
        //adjust first ad position by amount items already in last non-ad grouping
        for (int index = offset; index < data.size(); index += per_item_ad) {
            data.add(index, advertisements.get(totalAdCount % advertisements.size()));
            totalAdCount++;
        }
    }

    private int getOffset() {
        // An empty target, as after setItems clears it, puts the first ad after one item.
        if (delegated.getItems().size() == 0) {
            return 1;
        }
        int lastIndex = delegated.getItems().size() - 1;
        // Scans back over at most per_item_ad items. With per_item_ad 5, last ad at 7 and
        // lastIndex 9, the offset is 2, so the next ad lands at 12.
        for (int index = lastIndex; index >= Math.max(0, lastIndex - per_item_ad + 1); index--) {
            if (delegated.getItems().get(index) instanceof Advertisement) {
                return per_item_ad - (lastIndex - index) - 1;
            }
        }
        // If no ad is among the last per_item_ad items, the new data starts with an ad.
        return 0;
    }

    public void addItems(List<Object> data) {
        addAdvertisements(data, getOffset());
        delegated.getItems().addAll(data);
    }

    public void setItems(List<Object> data) {
        totalAdCount = 0;
        delegated.getItems().clear();
        addAdvertisements(data, getOffset());
        delegated.getItems().addAll(data);
    }

}
