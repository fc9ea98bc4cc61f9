/*
 * Empties custom_events inside one transaction using the DAO's shared delete statement, and
 * returns Unit. The finally block ends the transaction, which rolls back if the delete threw, and
 * hands the statement back so later deletes can acquire it.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CustomEventDeleteCallable implements Callable {
    public final CustomEventDaoBase dao;

    public CustomEventDeleteCallable(CustomEventDaoBase dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = dao.deleteStatement.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteStatement.release(_stmt);
        }
    }
}
