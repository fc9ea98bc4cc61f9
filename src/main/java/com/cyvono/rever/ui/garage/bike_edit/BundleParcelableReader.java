/*
 * Reads a Parcelable from a Bundle through the class-typed getParcelable lookup, returning null
 * when the key holds no value.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import android.os.Bundle;

public abstract class BundleParcelableReader {
    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        return bundle.getParcelable(key, cls);
    }
}
