/*
 * Splits a gear collection's types into connected and not-connected lists, each returned as a
 * Single that filters on the io scheduler and delivers its list on the Android main thread.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.GearTypesCollection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GearUtils {

    /**
     * Emits one list, in source order, holding only the types whose connectedDevice flag is true;
     * an empty collection gives an empty list.
     */
    public static Single<List<GearTypeModel>> parseConnectedDevices(GearTypesCollection gear) {
        return Observable.fromIterable(gear.getGearTypes())
                .filter(item -> item.connectedDevice)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the complement of parseConnectedDevices, so the two lists together hold every type
     * exactly once.
     */
    public static Single<List<GearTypeModel>> parseNotConnectedDevices(GearTypesCollection gear) {
        return Observable.fromIterable(gear.getGearTypes())
                .filter(item -> !item.connectedDevice)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
