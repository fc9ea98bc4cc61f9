/*
 * Orders bikes with active ones first and then by name ignoring case, removes inactive bikes from
 * a list in place, and replaces the current user's stored bikes with a given list inside one
 * database transaction.
 */
package com.cyvono.rever.utils;

import com.activeandroid.ActiveAndroid;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Bike;

import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class BikeUtils {

    @SuppressWarnings("unchecked")
    public static final Comparator<Bike> bikeComparator = new BikeComparator();

    static int compareBikes(Bike bike1, Bike bike2) {
        return compareByActiveThenName(bike1, bike2);
    }

    /**
     * Active maps to 0 and inactive to 1 so active bikes sort first; ties fall back to
     * case-insensitive names, e.g. an active "zed" comes before an inactive "Alpha".
     */
    private static int compareByActiveThenName(Bike bike1, Bike bike2) {
        int bike1Compare = bike1.isActive() ? 0 : 1;
        int bike2Compare = bike2.isActive() ? 0 : 1;

        return bike1Compare == bike2Compare
                ? bike1.getName().compareToIgnoreCase(bike2.getName())
                : Integer.compare(bike1Compare, bike2Compare);
    }

    public static void removeInactive(List<Bike> bikes) {
        // The index advances only when the bike is kept, because a removal shifts the next element
        // into slot i.
        for (int i = 0; i < bikes.size(); ) {
            if (!bikes.get(i).isActive()) {
                bikes.remove(i);
            } else {
                i++;
            }
        }
    }

    public static void syncWithLocalDb(List<Bike> bikes) {
        try {
            // Deleting and re-saving share one transaction; if any step throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls everything back and the
            // previously stored bikes remain.
            ActiveAndroid.beginTransaction();
            Bike.deleteUserBikes(ReverApp.getInstance().getAccountManager().getMyId());
            for (Bike bike : bikes) {
                if (bike.getRemoteImage() != null) {
                    bike.setThumbImage(bike.getRemoteImage().getMobile());
                    bike.setBigImage(bike.getRemoteImage().getBig());
                }
                bike.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.w(e, "Error while making Bike db transaction");
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
