/*
 * Deletes one device row by id in a transaction. It borrows DeviceDao's shared delete statement,
 * binds the id to its first parameter, and hands the statement back afterwards.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteDeviceCallable implements Callable<Unit> {
    public final DeviceDao dao;
    public final int deviceId;

    public DeleteDeviceCallable(DeviceDao deviceDao, int i) {
        this.dao = deviceDao;
        this.deviceId = i;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement _stmt = dao.deleteStatement.acquire();
        _stmt.bindLong(1, deviceId);
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.deleteStatement.release(_stmt);
        }
    }
}
