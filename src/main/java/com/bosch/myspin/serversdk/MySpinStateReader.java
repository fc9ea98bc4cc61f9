package com.bosch.myspin.serversdk;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.AnyThread;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Reads the mySPIN service state from the content provider of a package.
 */
@AnyThread
public final class MySpinStateReader {

    /**
     * Returns the mySPIN service state published by the content provider of the given package.
     *
     * @param context     application context
     * @param packageName package name of the application providing the state
     * @return the state, or -1 if it could not be read
     */
    public final int getMySpinState(final Context context, final String packageName) {
        final ContentResolver contentResolver = context.getContentResolver();
        // A null resolver returns -1 before the package name is checked.
        if (contentResolver == null) {
            return -1;
        }
        if (packageName == null || packageName.isEmpty()) {
            throw new IllegalArgumentException("package name must not be null or empty!");
        }
        final Uri reqUri = Uri.parse("content://$packageName$.service.state".replace("$packageName$", packageName));

        Logger.logDebug(Logger.LogComponent.MySpinProtocol, "getMySpinState " + reqUri);
        ContentProviderClient client = null;
        Bundle result = null;
        try {
            client = contentResolver.acquireContentProviderClient(reqUri);
            if (client != null) {
                // When no provider matches, client stays null and the method returns -1.
                result = client.call("GET_MYSPIN_SERVICE_STATE", null, null);
            }
        } catch (RemoteException e) {
            // After a RemoteException, result stays null, so the method returns -1.
            Logger.logWarning(Logger.LogComponent.MySpinProtocol, "getMySpinState Remote Exception: " + e.getMessage());
        } finally {
            if (client != null) {
                // Runs on every path, including after a RemoteException.
                client.release();
            }
        }
        if (result != null) {
            // Bundle.getInt returns 0 when the key is absent, not -1.
            return result.getInt("com.bosch.myspin.EXTRA_MYSPIN_STATE");
        }
        return -1;
    }
}
