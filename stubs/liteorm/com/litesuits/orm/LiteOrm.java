// Stand-in for LiteOrm (com.litesuits.orm, no registry serves it): keeps objects of classes marked
// with @Table in Android's SQLite. Each non-static field is a column named like the field
// (numbers, booleans and strings); @PrimaryKey(AUTO_INCREMENT) is numbered by SQLite and written
// back into the object on save; @Unique columns replace the older row on a clash. Every value is
// passed to SQLite as a bound parameter.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiteOrm {

    private static final String TAG = "LiteOrm";
    private static final Map<String, LiteOrm> INSTANCES = new HashMap<>();

    private final Context context;
    private final String dbName;
    private final Set<Class<?>> tablesReady = new HashSet<>();
    private SQLiteDatabase db;
    private boolean debugged;

    private LiteOrm(Context context, String dbName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
    }

    /** One instance per database name. */
    public static synchronized LiteOrm newSingleInstance(Context context, String dbName) {
        LiteOrm orm = INSTANCES.get(dbName);
        if (orm == null) {
            orm = new LiteOrm(context, dbName);
            INSTANCES.put(dbName, orm);
        }
        return orm;
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Inserts the object, or replaces the row with the same key or unique value; returns the row id or -1. */
    public synchronized long save(Object entity) {
        SQLiteDatabase d = ready(entity.getClass());
        ContentValues values = new ContentValues();
        Field key = null;
        for (Field f : columns(entity.getClass())) {
            Object v = get(f, entity);
            PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
            if (pk != null) {
                key = f;
                if (pk.value() == AssignType.AUTO_INCREMENT && (v == null || (v instanceof Number && ((Number) v).longValue() == 0))) {
                    continue;
                }
            }
            put(values, f.getName(), v);
        }
        long id = d.insertWithOnConflict(table(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("save " + table(entity.getClass()) + " -> " + id);
        if (id != -1 && key != null && key.getAnnotation(PrimaryKey.class).value() == AssignType.AUTO_INCREMENT) {
            setNumber(key, entity, id);
        }
        return id;
    }

    /** Saves each object in one transaction; returns how many were stored. */
    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return 0;
        SQLiteDatabase d = ready(collection.iterator().next().getClass());
        int count = 0;
        d.beginTransaction();
        try {
            for (T t : collection) {
                if (save((Object) t) != -1) count++;
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
        return count;
    }

    public <T> ArrayList<T> query(Class<T> type) {
        return query(new QueryBuilder<>(type));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> type = qb.getQueryClass();
        SQLiteDatabase d = ready(type);
        ArrayList<T> list = new ArrayList<>();
        log("query " + table(type) + " where " + qb.getWhere());
        try (Cursor c = d.query(table(type), null, qb.getWhere(), qb.getWhereArgs(), null, null, null, qb.getLimit())) {
            List<Field> fields = columns(type);
            while (c.moveToNext()) {
                T t = newInstance(type);
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) read(c, i, f, t);
                }
                list.add(t);
            }
        }
        return list;
    }

    /** Deletes the row of this object, found by its primary key. */
    public synchronized int delete(Object entity) {
        SQLiteDatabase d = ready(entity.getClass());
        for (Field f : columns(entity.getClass())) {
            if (f.getAnnotation(PrimaryKey.class) != null) {
                int n = d.delete(table(entity.getClass()), "\"" + f.getName() + "\"=?", new String[]{String.valueOf(get(f, entity))});
                log("delete " + table(entity.getClass()) + " -> " + n);
                return n;
            }
        }
        return 0;
    }

    /** Deletes every row of the class's table. */
    public synchronized <T> int delete(Class<T> type) {
        return ready(type).delete(table(type), null, null);
    }

    public synchronized <T> int delete(Collection<T> collection) {
        int n = 0;
        if (collection == null) return 0;
        for (T t : collection) n += delete((Object) t);
        return n;
    }

    /** Removes the whole database file; the next call starts a new, empty one. */
    public synchronized boolean deleteDatabase() {
        if (db != null) db.close();
        db = null;
        tablesReady.clear();
        return context.deleteDatabase(dbName);
    }

    private SQLiteDatabase ready(Class<?> type) {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            tablesReady.clear();
        }
        if (tablesReady.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table(type)).append("\" (");
            List<Field> fields = columns(type);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                if (i > 0) sql.append(", ");
                sql.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null) {
                    sql.append(" PRIMARY KEY");
                    if (pk.value() == AssignType.AUTO_INCREMENT) sql.append(" AUTOINCREMENT");
                }
                if (f.getAnnotation(Unique.class) != null) sql.append(" UNIQUE ON CONFLICT REPLACE");
            }
            sql.append(')');
            log(sql.toString());
            db.execSQL(sql.toString());
        }
        return db;
    }

    private static String table(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t != null ? t.value() : type.getName().replace('.', '_');
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // A field of any other type is skipped here, so it is neither saved nor read back,
                // whereas LiteOrm itself also stores other field types, such as Date and
                // Serializable objects.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class) return "TEXT";
        return null;
    }

    private static void put(ContentValues cv, String name, Object v) {
        if (v == null) cv.putNull(name);
        else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
        else if (v instanceof Float || v instanceof Double) cv.put(name, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
        else cv.put(name, v.toString());
    }

    private static void read(Cursor c, int i, Field f, Object target) {
        Class<?> t = f.getType();
        try {
            if (c.isNull(i)) {
                if (!t.isPrimitive()) f.set(target, null);
            } else if (t == String.class) f.set(target, c.getString(i));
            else if (t == boolean.class || t == Boolean.class) f.set(target, c.getLong(i) != 0);
            else if (t == float.class || t == Float.class) f.set(target, c.getFloat(i));
            else if (t == double.class || t == Double.class) f.set(target, c.getDouble(i));
            else setNumber(f, target, c.getLong(i));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setNumber(Field f, Object target, long v) {
        Class<?> t = f.getType();
        try {
            if (t == int.class || t == Integer.class) f.set(target, (int) v);
            else if (t == long.class || t == Long.class) f.set(target, v);
            else if (t == short.class || t == Short.class) f.set(target, (short) v);
            else if (t == byte.class || t == Byte.class) f.set(target, (byte) v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LiteOrm needs a no-argument constructor in " + type.getName(), e);
        }
    }

    private void log(String msg) {
        if (debugged) Log.d(TAG, msg);
    }
}
