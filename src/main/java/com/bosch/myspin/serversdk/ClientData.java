package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Wraps one bundle of client data. The getters return fixed defaults when a key is absent.
 */
public final class ClientData {

    /**
     * Internal bundle that holds the current client data, including keys that are unknown to this library.
     */
    @NonNull
    private final Bundle bundle = new Bundle();

    /**
     * Clear all data that are currently stored.
     */
    public void clearData() {
        bundle.clear();
    }

    /**
     * Replaces the whole content with the entries of the given bundle, so keys missing from it are
     * gone afterwards. The two repairs below then run on the copy.
     */
    public void loadData(@NonNull final Bundle bundle) {
        this.bundle.clear();
        this.bundle.putAll(bundle);

        // repair broken screen data if necessary
        if (this.bundle.containsKey("com.bosch.myspin.clientdata.KEY_COMPRESSIONTYPE")) {
            int compressionType = this.bundle.getInt("com.bosch.myspin.clientdata.KEY_COMPRESSIONTYPE");
            // A stored value of 0 is rewritten to 4, and any other value is written back
            // unchanged. A non-int value under this key reads as 0 and so also ends up as 4.
            if (0 == compressionType) {
                compressionType = 4;
            }
            this.bundle.putInt("com.bosch.myspin.clientdata.KEY_COMPRESSIONTYPE", compressionType);
        }

        // Derive a default row count from the physical screen height if the client did not send one.
        if (!this.bundle.containsKey("com.bosch.myspin.clientdata.KEY_ROW_COUNT")) {
            // Height to rows: missing or 0 gives 6, 1..75 gives 5, 76..100 gives 6, 101..125 gives
            // 7, and above 125 gives 8. For example, a height of 110 gives 7 rows.
            int rowCount = 6;
            final int physicalHeight = getPhysicalHeight();
            if (physicalHeight > 0) {
                if (physicalHeight <= 75) {
                    rowCount = 5;
                } else if (physicalHeight > 100) {
                    if (physicalHeight <= 125) {
                        rowCount = 7;
                    } else {
                        rowCount = 8;
                    }
                }
            }
            // A row count sent by the client always wins. After loadData this key is always
            // present, so getRowCount returns -1 only before any load or after clearData.
            this.bundle.putInt("com.bosch.myspin.clientdata.KEY_ROW_COUNT", rowCount);
        }
    }

    /**
     * @param key
     *         of the flag
     *
     * @return the flag value from the client data. If no value was set <code>false</code> will be returned.
     */
    public boolean getFlag(final String key) {
        return bundle.getBoolean(key, false);
    }

    /**
     * @return the bundle containing all clientdata sent by client.
     */
    @NonNull
    public Bundle getBundle() {
        // Returns the live internal bundle, not a copy. Changes made through it are seen by every
        // getter.
        return bundle;
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_FOCUS_CONTROL_CAPABILITY} if it exists otherwise 0 will be returned.
     */
    public int getFocusControlCapability() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_FOCUS_CONTROL_CAPABILITY", 0);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_PHYSICAL_HEIGHT} if it exists otherwise 0 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getPhysicalHeight() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_PHYSICAL_HEIGHT", 0);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_PHYSICAL_WIDTH} if it exists otherwise 0 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getPhysicalWidth() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_PHYSICAL_WIDTH", 0);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_ROW_COUNT} if it exists otherwise -1 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getRowCount() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_ROW_COUNT", -1);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_SCREEN_HEIGHT} if it exists otherwise 0 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getScreenHeight() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_SCREEN_HEIGHT", 0);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_SCREEN_ID} if it exists otherwise 0 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getScreenId() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_SCREEN_ID", 0);
    }

    /**
     * @return the value from the the client data for the key
     * {@code com.bosch.myspin.clientdata.KEY_SCREEN_WIDTH} if it exists otherwise 0 will be returned.
     */
    @SuppressWarnings("WeakerAccess")
    public int getScreenWidth() {
        return bundle.getInt("com.bosch.myspin.clientdata.KEY_SCREEN_WIDTH", 0);
    }

    /**
     * @return true if the internal data bundle is not empty and client data has been set or false otherwise
     */
    public boolean hasData() {
        // Because loadData always adds a row count, this is true after any loadData call, even one
        // given an empty bundle.
        return !bundle.isEmpty();
    }
}
