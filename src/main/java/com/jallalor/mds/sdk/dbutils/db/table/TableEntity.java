/*
 * Maps an @Table entity class to its SQLite table by reflection. The constructor collects @Column
 * fields into an ordered map from name to field and picks the id. That map then drives the CREATE
 * TABLE text, the values written out and the fields filled from a cursor. toDbValue and read are
 * the two halves of the type conversion. Table existence is cached once found, so code that
 * creates or drops the table must call setExists.
 */
package com.jallalor.mds.sdk.dbutils.db.table;

import android.database.Cursor;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The table of an entity class in one database: its name, its columns (the @Column fields of the
 * class and its superclasses) and its id column.
 */
public final class TableEntity<T> {

    private final DbManager db;
    private final Class<T> entityType;
    private final String name;
    /**
     * The LinkedHashMap keeps fields in the order they were found, subclass first; this is the
     * column order of createSql and columnValues.
     */
    private final Map<String, Field> columns = new LinkedHashMap<>();
    private Field id;
    private boolean exists;

    public TableEntity(DbManager db, Class<T> entityType) throws DbException {
        Table table = entityType.getAnnotation(Table.class);
        if (table == null) {
            throw new DbException(entityType.getName() + " has no @Table");
        }
        this.db = db;
        this.entityType = entityType;
        this.name = table.name();
        // Walks from the entity class up to, but not including, Object, so columns declared on
        // base classes are stored too.
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())
                        || columns.containsKey(column.name())) {
                    continue;
                }
                field.setAccessible(true);
                columns.put(column.name(), field);
                // Only the first id field found becomes the id; later isId fields are ordinary
                // columns.
                if (column.isId() && id == null) {
                    id = field;
                }
            }
        }
    }

    public DbManager getDb() {
        return db;
    }

    public String getName() {
        return name;
    }

    public Map<String, Field> getColumns() {
        return columns;
    }

    /** The id column's field, or null when the table has none. */
    public Field getId() {
        return id;
    }

    public String getIdName() {
        return id == null ? null : id.getAnnotation(Column.class).name();
    }

    public boolean isAutoId() {
        // True only for an id with autoGen, which defaults to true, and of type int, Integer, long
        // or Long; a String id is never auto-numbered.
        return id != null && id.getAnnotation(Column.class).autoGen() && isInteger(id.getType());
    }

    public boolean tableIsExist() throws DbException {
        // Only a positive answer is cached; while the table is missing, each call queries
        // sqlite_master again.
        if (exists) {
            return true;
        }
        Cursor cursor = db.execQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{name});
        try {
            exists = cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
        return exists;
    }

    /** Resets the cached existence after the table is created or dropped. */
    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        boolean first = true;
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (!first) sql.append(", ");
            first = false;
            Field field = e.getValue();
            sql.append('"').append(e.getKey()).append("\" ");
            // e.g. an int id "_id" followed by a String "name" gives CREATE TABLE IF NOT EXISTS
            // "t" ("_id" INTEGER PRIMARY KEY AUTOINCREMENT, "name" TEXT).
            if (field == id && isAutoId()) {
                sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            } else {
                sql.append(sqlType(field.getType()));
                // An id that is not auto-numbered still becomes the PRIMARY KEY, typed by sqlType.
                if (field == id) sql.append(" PRIMARY KEY");
            }
        }
        return sql.append(')').toString();
    }

    public T newEntity(Cursor cursor) throws DbException {
        try {
            // Needs a no-argument constructor, of any access; without one, the reflective error is
            // wrapped in DbException.
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                int index = cursor.getColumnIndex(e.getKey());
                // Columns absent from the cursor or holding NULL leave the field at its
                // constructor default.
                if (index >= 0 && !cursor.isNull(index)) {
                    e.getValue().set(entity, read(cursor, index, e.getValue().getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException | RuntimeException ex) {
            throw new DbException(ex);
        }
    }

    public Object getValue(Object entity, Field field) throws DbException {
        try {
            return toDbValue(field.get(entity));
        } catch (IllegalAccessException ex) {
            throw new DbException(ex);
        }
    }

    public void setAutoId(Object entity, long value) throws DbException {
        try {
            Class<?> type = id.getType();
            // The row id comes in as a long and is narrowed for an int or Integer id; any other id
            // type gets the long as given.
            if (type == int.class || type == Integer.class) {
                id.set(entity, (int) value);
            } else {
                id.set(entity, value);
            }
        } catch (IllegalAccessException ex) {
            throw new DbException(ex);
        }
    }

    /** Values of the given columns, or of all columns, skipping an id that SQLite numbers. */
    public List<Object[]> columnValues(Object entity, boolean withAutoId) throws DbException {
        List<Object[]> values = new ArrayList<>();
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            // When withAutoId is false, an auto-numbered id is left out so SQLite can assign it.
            if (e.getValue() == id && isAutoId() && !withAutoId) continue;
            values.add(new Object[]{e.getKey(), getValue(entity, e.getValue())});
        }
        return values;
    }

    public static Object toDbValue(Object value) {
        // e.g. true becomes 1 and a Date becomes its getTime milliseconds; all other values, null
        // included, pass through unchanged.
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof Date) return ((Date) value).getTime();
        return value;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        // Every other type, including int, long, boolean, short, byte and Date, is declared
        // INTEGER.
        return "INTEGER";
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        // Reverses toDbValue: only 1 reads back as true, and a Date is rebuilt from its
        // milliseconds.
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) == 1;
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == byte[].class) return cursor.getBlob(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        return cursor.getString(index);
    }
}
