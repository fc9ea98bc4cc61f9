// Stand-in for ActiveAndroid's com.activeandroid.Cache (ORM library not served by the registry): holds the open
// database, the table of each model class (created on first use), the type serializers and loaded entities.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.LruCache;

import com.activeandroid.serializer.TypeSerializer;
import com.activeandroid.serializer.UtilDateSerializer;
import com.activeandroid.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class Cache {
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();
    private static final Map<Class<?>, TypeSerializer> PARSERS = new HashMap<>();
    private static final LruCache<String, Model> ENTITIES = new LruCache<>(1000);
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    static {
        PARSERS.put(Date.class, new UtilDateSerializer());
    }

    private Cache() {}

    static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sHelper != null && sContext == app) return;
        if (sHelper != null) sHelper.close();
        TABLES.clear();
        ENTITIES.evictAll();
        sContext = app;
        Bundle meta = null;
        try {
            meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (meta == null) meta = new Bundle();
        String name = meta.getString("AA_DB_NAME", "Application.db");
        sHelper = new SQLiteOpenHelper(app, name, null, Math.max(1, meta.getInt("AA_DB_VERSION", 1))) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        String models = meta.getString("AA_MODELS");
        if (models == null) return;
        for (String model : models.split(",")) {
            if (model.trim().isEmpty()) continue;
            try {
                getTableInfo(Class.forName(model.trim(), true, app.getClassLoader()).asSubclass(Model.class));
            } catch (ClassNotFoundException | ClassCastException e) {
                Log.w("AA_MODELS names no model class: " + model);
            }
        }
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (sHelper == null) throw new IllegalStateException("ActiveAndroid.initialize() was not called");
        return sHelper.getWritableDatabase();
    }

    public static Context getContext() {
        return sContext;
    }

    /** The table of a model class; its table and indexes are created the first time it is asked for. */
    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo info = TABLES.get(type);
        if (info == null) {
            info = new TableInfo(type);
            TABLES.put(type, info);
            for (String sql : info.createSql()) openDatabase().execSQL(sql);
        }
        return info;
    }

    public static String getTableName(Class<? extends Model> type) {
        return getTableInfo(type).getTableName();
    }

    public static synchronized TypeSerializer getParserForType(Class<?> type) {
        return PARSERS.get(type);
    }

    public static synchronized Model getEntity(Class<? extends Model> type, long id) {
        return ENTITIES.get(type.getName() + '@' + id);
    }

    public static synchronized void addEntity(Model entity) {
        if (entity.getId() != null) ENTITIES.put(entity.getClass().getName() + '@' + entity.getId(), entity);
    }

    public static synchronized void removeEntity(Model entity) {
        if (entity.getId() != null) ENTITIES.remove(entity.getClass().getName() + '@' + entity.getId());
    }

    public static synchronized void clearEntities() {
        ENTITIES.evictAll();
    }
}
