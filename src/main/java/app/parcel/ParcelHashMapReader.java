/*
 * Reads a HashMap from a Parcel through the typed overload, where cls and cls2 are the expected
 * key and value classes.
 */
package app.parcel;

import android.os.Parcel;

import java.util.HashMap;

public abstract class ParcelHashMapReader {
    public static HashMap readHashMapCompat(Parcel parcel, ClassLoader classLoader, Class cls, Class cls2) {
        return parcel.readHashMap(classLoader, cls, cls2);
    }
}
