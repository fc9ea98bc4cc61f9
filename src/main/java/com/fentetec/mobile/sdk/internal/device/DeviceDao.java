/*
 * Room data-access object for the device table. It holds one database handle and four statement
 * helpers built on the same SdkDatabase, which callables such as DeleteDeviceCallable borrow.
 * runInTransaction hands a DeviceInvokeFunction to Room's withTransaction. That function calls
 * back through callTransactionBody into runInTransactionBody, which delegates to
 * DeviceRepositoryDefaults.runInTransaction, so the repository body runs inside the transaction.
 * findDevicesByIdLike runs a LIKE query through CoroutinesRoom, passing it to a ClientBridge
 * callable.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord;

import continuation.invoke.DeviceInvokeFunction;

import kotlin.coroutines.Continuation;

public class DeviceDao implements DeviceRepository {
    public final RoomDatabase __db;
    public final DeviceInsertAdapter insertAdapter;
    public final DeleteAllDevicesStatement deleteAllStatement;
    public final DeviceUpdateAdapter updateStatement;
    public final DeleteDeviceStatement deleteStatement;

    public DeviceDao(SdkDatabase sdkDatabase) {
        this.__db = sdkDatabase;
        this.insertAdapter = new DeviceInsertAdapter(sdkDatabase);
        this.deleteAllStatement = new DeleteAllDevicesStatement(sdkDatabase);
        this.updateStatement = new DeviceUpdateAdapter(sdkDatabase);
        this.deleteStatement = new DeleteDeviceStatement(sdkDatabase);
    }

    // Gives the transaction function access to the private body
    public static Object callTransactionBody(DeviceDao deviceDao, DeviceRecord deviceRecord, Continuation continuation) {
        return deviceDao.runInTransactionBody(deviceRecord, continuation);
    }

    private Object runInTransactionBody(DeviceRecord deviceRecord, Continuation continuation) {
        return DeviceRepositoryDefaults.runInTransaction(this, deviceRecord, continuation);
    }

    public Object runInTransaction(DeviceRecord deviceRecord, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DeviceInvokeFunction(this, deviceRecord), continuation);
    }

    public Object findDevicesByIdLike(String idPattern, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE device_id LIKE ?", 1);
        // A null pattern binds SQL NULL. Since device_id LIKE NULL is never true, that call
        // matches no rows.
        if (idPattern == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, idPattern);
        }
        // Passing false means the read is not wrapped in a transaction. The cancellation signal
        // lets coroutine cancellation abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new ClientBridge(this, acquire), continuation);
    }
}
