package com.bosch.myspin.serversdk;

import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SharedMemory;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bosch.myspin.serversdk.utils.Logger;

import java.io.IOException;

/**
 * Responsible for high-level handling of Shared Memory
 */

@RequiresApi(api = Build.VERSION_CODES.O_MR1)
public final class SharedMemoryManager extends SdkBase {
    private static final Logger.LogComponent logComponent = Logger.LogComponent.ScreenCapturing;

    /**
     * Requests the SharedMemory via an IBinder call.
     *
     * @param iBinder IBinder for communication from the App to Service
     * @return sink backed by the received shared memory
     * @throws IOException if the reply is invalid or no shared memory was received
     */
    @NonNull
    public static ByteSink requestSharedMemory(IBinder iBinder) throws IOException {
        Logger.logDebug(logComponent, "SharedMemoryManager/requestSharedMemoryFromService()");

        // Check IBinder null
        if (iBinder == null) {
            // A null binder is a caller error and is thrown as an unchecked exception, not an
            // IOException.
            throw new IllegalArgumentException("Argument IBinder must no be null");
        }

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        SharedMemory sharedMemory = null;

        try {

            // The token must match the descriptor the service enforces, or the transaction is
            // rejected.
            data.writeInterfaceToken("com.bosch.de.myspin.android.appsdk.service.ICarConnectionClient");
            // Transaction code of the shared memory request
            iBinder.transact(4097, data, reply, 0);

            // Read shared memory from reply
            if (reply != null) {
                // As in AIDL replies, a leading 0 means the service raised no exception.
                int replyPrefix = reply.readInt();
                if (replyPrefix != 0) {
                    throw new IOException("Reply content prefix error. Reply prefix: [" + replyPrefix + " ]");
                }

                sharedMemory = reply.readParcelable(SharedMemory.class.getClassLoader());

                Logger.logDebug(logComponent,
                        "SharedMemoryManager/requestSharedMemoryFromService:  (AppSDK => Service) found ? "
                                + (sharedMemory != null));
            } else {
                throw new IOException("Reply parcel is null");
            }

        } catch (RemoteException re) {
            // Only logged; sharedMemory stays null, so the check below turns this into an
            // IOException.
            Logger.logError(logComponent, "SharedMemoryManager/requestSharedMemoryFromService. ", re);
        } finally {
            // Recycle parcel
            if (reply != null) {
                // Both parcels go back to the pool on every path, including the IOException thrown
                // above.
                reply.recycle();
            }
            data.recycle();
        }

        if (sharedMemory == null) {
            throw new IOException("SharedMemory is null");
        }

        int factoryMode = MemoryReaderWriterFactory.mode;
        return new MemoryReaderWriterFactory.SharedMemorySink(sharedMemory);

    }

}
