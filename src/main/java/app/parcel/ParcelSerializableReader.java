/*
 * Reads a Serializable from a Parcel through the overload that restricts the result to class cls.
 */
package app.parcel;

import android.os.Parcel;

public abstract class ParcelSerializableReader {
    public static Object readSerializableCompat(Parcel parcel, ClassLoader classLoader, Class cls) {
        return parcel.readSerializable(classLoader, cls);
    }
}
