// Stand-in for the Room-generated database class of the vendored Fentetec Mobile SDK (source not available); written from
// SdkDatabase, its entities and DAOs on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fentetec.mobile.sdk.internal.device.CustomEventDao;
import com.fentetec.mobile.sdk.internal.device.CustomEventDao_Impl;
import com.fentetec.mobile.sdk.internal.device.DeviceDao;
import com.fentetec.mobile.sdk.internal.device.DeviceDao_Impl;
import com.fentetec.mobile.sdk.internal.device.SessionEventDao;
import com.fentetec.mobile.sdk.internal.device.SessionEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkDatabase_Impl extends SdkDatabase {
    private volatile CustomEventDao _customEventDao;
    private volatile DeviceDao _deviceDao;
    private volatile SessionEventDao _sessionEventDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT, `token` TEXT, `notifications_enabled` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `session_events` (`id` BLOB NOT NULL, `date` INTEGER NOT NULL, `code` TEXT, `session_hash` TEXT, `notification_id` TEXT, `notification_action` TEXT, `message_id` TEXT, `value` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `custom_events` (`id` BLOB NOT NULL, `date` INTEGER NOT NULL, `name` TEXT, `source` TEXT, `vars` TEXT, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57e2a81962d4b7f83bdc1ddd7469137b')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `device`");
                db.execSQL("DROP TABLE IF EXISTS `session_events`");
                db.execSQL("DROP TABLE IF EXISTS `custom_events`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(4);
                _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevice.put("notifications_enabled", new TableInfo.Column("notifications_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _device = validate(db, new TableInfo("device", _columnsDevice, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
                if (!_device.isValid) {
                    return _device;
                }
                final HashMap<String, TableInfo.Column> _columnsSessionEvents = new HashMap<String, TableInfo.Column>(8);
                _columnsSessionEvents.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("session_hash", new TableInfo.Column("session_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("notification_action", new TableInfo.Column("notification_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionEvents.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _sessionEvents = validate(db, new TableInfo("session_events", _columnsSessionEvents, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
                if (!_sessionEvents.isValid) {
                    return _sessionEvents;
                }
                final HashMap<String, TableInfo.Column> _columnsCustomEvents = new HashMap<String, TableInfo.Column>(5);
                _columnsCustomEvents.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomEvents.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomEvents.put("vars", new TableInfo.Column("vars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                return validate(db, new TableInfo("custom_events", _columnsCustomEvents, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
            }

            private RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db, final TableInfo _info) {
                final TableInfo _existing = TableInfo.read(db, _info.name);
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, _info.name + "(" + _info.name + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "57e2a81962d4b7f83bdc1ddd7469137b", "57e2a81962d4b7f83bdc1ddd7469137b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device", "session_events", "custom_events");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `device`");
            _db.execSQL("DELETE FROM `session_events`");
            _db.execSQL("DELETE FROM `custom_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CustomEventDao.class, CustomEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SessionEventDao.class, SessionEventDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public CustomEventDao customEventDao() {
        if (_customEventDao != null) {
            return _customEventDao;
        }
        synchronized (this) {
            if (_customEventDao == null) {
                _customEventDao = new CustomEventDao_Impl(this);
            }
            return _customEventDao;
        }
    }

    @Override
    public DeviceDao deviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        }
        synchronized (this) {
            if (_deviceDao == null) {
                _deviceDao = new DeviceDao_Impl(this);
            }
            return _deviceDao;
        }
    }

    @Override
    public SessionEventDao sessionEventDao() {
        if (_sessionEventDao != null) {
            return _sessionEventDao;
        }
        synchronized (this) {
            if (_sessionEventDao == null) {
                _sessionEventDao = new SessionEventDao_Impl(this);
            }
            return _sessionEventDao;
        }
    }
}
