/*
 * Writes a list of custom event entities through the DAO's insertion adapter inside one
 * transaction and returns Unit. If any row fails, setTransactionSuccessful is skipped and
 * endTransaction rolls back the whole batch.
 */
package com.fentetec.mobile.sdk.internal.device;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CustomEventInsertCallable implements Callable {
    public final CustomEventDaoBase dao;
    public final List events;

    public CustomEventInsertCallable(CustomEventDaoBase dao, List list) {
        this.dao = dao;
        events = list;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(events);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
