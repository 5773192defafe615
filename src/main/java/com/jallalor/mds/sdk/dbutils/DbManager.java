/*
 * Runs entity reads and writes against one SQLCipher database. getTable caches a TableEntity per
 * class. Reads go through Selector. Writes build their SQL from TableEntity.columnValues
 * name/value pairs and run it with bind arguments through execNonQuery, which wraps runtime errors
 * in DbException. Methods taking a List repeat the single-entity path for each element inside one
 * transaction when the DaoConfig allows transactions. Writes create a table when needed and
 * dropTable clears its flag; update and delete do nothing while the table is not marked as
 * existing.
 */
package com.jallalor.mds.sdk.dbutils;

import android.database.Cursor;

import com.jallalor.mds.sdk.dbutils.db.Selector;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.db.table.TableEntity;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One open database file and the entity operations on it. Tables are created from their entity
 * class on the first write. Instances come from {@link DbUtilsConfig#getDb(DaoConfig)}, one per
 * file, until closed.
 */
public final class DbManager implements Closeable {

    private final DaoConfig daoConfig;
    private final SQLiteDatabase database;
    /**
     * One TableEntity per entity class, filled under getTable's lock and never evicted.
     */
    private final Map<Class<?>, TableEntity<?>> tables = new HashMap<>();

    DbManager(DaoConfig daoConfig, SQLiteDatabase database) {
        this.daoConfig = daoConfig;
        this.database = database;
        int version = daoConfig.getDbVersion();
        // Only the stored version number changes: a file at version 1 opened with a config at
        // version 2 simply becomes version 2, and its tables stay as they were.
        if (database.getVersion() != version) {
            database.setVersion(version);
        }
    }

    public DaoConfig getDaoConfig() {
        return daoConfig;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> TableEntity<T> getTable(Class<T> entityType) throws DbException {
        TableEntity<T> table = (TableEntity<T>) tables.get(entityType);
        if (table == null) {
            table = new TableEntity<>(this, entityType);
            tables.put(entityType, table);
        }
        return table;
    }

    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        // findAll and findFirst both go through this Selector on the cached table.
        return new Selector<>(getTable(entityType));
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return selector(entityType).findAll();
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        return selector(entityType).findFirst();
    }

    /** Inserts the entity (or each entity of a list); an id that SQLite numbers is set back. */
    public void save(Object entity) throws DbException {
        // save never updates: orUpdate false always gives a plain INSERT, and the auto id is read
        // back afterwards.
        inTransaction(entity, false);
    }

    /**
     * Inserts the entity, or replaces the row with its id. An id that SQLite numbers and is
     * still 0 means a new row.
     */
    public void saveOrUpdate(Object entity) throws DbException {
        inTransaction(entity, true);
    }

    /** Inserts the entity or replaces the row with the same key, the id included. */
    public void replace(Object entity) throws DbException {
        if (entity instanceof List) {
            beginTransaction();
            try {
                // A failure in any element skips setTransactionSuccessful, so endTransaction rolls
                // back the whole list when transactions are allowed.
                for (Object one : (List<?>) entity) replace(one);
                setTransactionSuccessful();
            } finally {
                endTransaction();
            }
            return;
        }
        TableEntity<?> table = createTableIfNotExist(entity.getClass());
        // withAutoId true writes the id column too, so a row with the same id or unique key is
        // replaced.
        insert(table, entity, "REPLACE", true);
    }

    /** Writes the given columns (all when none are given) of the entity's row, found by id. */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        if (entity instanceof List) {
            beginTransaction();
            try {
                for (Object one : (List<?>) entity) update(one, updateColumnNames);
                setTransactionSuccessful();
            } finally {
                endTransaction();
            }
            return;
        }
        TableEntity<?> table = getTable(entity.getClass());
        // Unlike the insert paths, update never creates the table; on a missing table it silently
        // does nothing.
        if (!table.tableIsExist()) return;
        // Throws before any SQL is built when the table has no id column or the entity's id is
        // null.
        Object idValue = idValue(table, entity);
        // A null list means every column except the id.
        List<String> only = updateColumnNames == null || updateColumnNames.length == 0 ? null
                : java.util.Arrays.asList(updateColumnNames);
        StringBuilder sql = new StringBuilder("UPDATE \"").append(table.getName()).append("\" SET ");
        java.util.ArrayList<Object> args = new java.util.ArrayList<>();
        // Example: with columns id, name and age and updateColumnNames "age", the SQL is UPDATE
        // "t" SET "age" = ? WHERE "id" = ?, with arguments [age, id].
        for (Object[] column : table.columnValues(entity, true)) {
            String name = (String) column[0];
            if (name.equals(table.getIdName()) || (only != null && !only.contains(name))) continue;
            sql.append(args.isEmpty() ? "\"" : ", \"").append(name).append("\" = ?");
            args.add(column[1]);
        }
        // When no column is left to set, no statement runs.
        if (args.isEmpty()) return;
        sql.append(" WHERE \"").append(table.getIdName()).append("\" = ?");
        args.add(idValue);
        execNonQuery(sql.toString(), args.toArray());
    }

    /**
     * Deletes by what is given: every row of a class, each entity of a list, or one entity's
     * row found by its id.
     */
    public void delete(Object entity) throws DbException {
        // A Class argument empties the table but keeps it.
        if (entity instanceof Class) {
            TableEntity<?> table = getTable((Class<?>) entity);
            if (table.tableIsExist()) execNonQuery("DELETE FROM \"" + table.getName() + "\"");
            return;
        }
        if (entity instanceof List) {
            beginTransaction();
            try {
                for (Object one : (List<?>) entity) delete(one);
                setTransactionSuccessful();
            } finally {
                endTransaction();
            }
            return;
        }
        TableEntity<?> table = getTable(entity.getClass());
        // A missing table deletes nothing; otherwise the entity's id must be non-null or idValue
        // throws.
        if (table.tableIsExist()) deleteById(entity.getClass(), idValue(table, entity));
    }

    /** Deletes the rows that match; returns how many. */
    public int delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        TableEntity<?> table = getTable(entityType);
        if (!table.tableIsExist()) return 0;
        String sql = "DELETE FROM \"" + table.getName() + "\"";
        Object[] args = new Object[0];
        // A null or empty where clause deletes every row, with no bind arguments.
        if (whereBuilder != null && !whereBuilder.toString().isEmpty()) {
            sql += " WHERE " + whereBuilder;
            args = whereBuilder.getArgs();
        }
        execNonQuery(sql, args);
        // SQLite's changes() counts the rows of the latest statement on this connection, so it
        // must run right after the DELETE.
        return changes();
    }

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        TableEntity<?> table = getTable(entityType);
        if (!table.tableIsExist()) return;
        // Deleting by id needs an id column; the exception reports the table name.
        if (table.getIdName() == null) {
            throw new DbException("table " + table.getName() + " has no id column");
        }
        execNonQuery("DELETE FROM \"" + table.getName() + "\" WHERE \"" + table.getIdName() + "\" = ?",
                new Object[]{TableEntity.toDbValue(idValue)});
    }

    public void dropTable(Class<?> entityType) throws DbException {
        TableEntity<?> table = getTable(entityType);
        execNonQuery("DROP TABLE IF EXISTS \"" + table.getName() + "\"");
        // Clearing the flag makes the next write recreate the table.
        table.setExists(false);
    }

    /** Adds the entity's column to its existing table. */
    public void addColumn(Class<?> entityType, String column) throws DbException {
        TableEntity<?> table = getTable(entityType);
        Field field = table.getColumns().get(column);
        if (field == null) {
            throw new DbException(entityType.getName() + " has no column " + column);
        }
        // The column type follows the field: a String field becomes TEXT, a double or float field
        // REAL, and a long, int or boolean field INTEGER.
        String type = field.getType() == String.class ? "TEXT"
                : field.getType() == float.class || field.getType() == double.class ? "REAL" : "INTEGER";
        execNonQuery("ALTER TABLE \"" + table.getName() + "\" ADD COLUMN \"" + column + "\" " + type);
    }

    public void execNonQuery(String sql) throws DbException {
        execNonQuery(sql, new Object[0]);
    }

    public void execNonQuery(String sql, Object[] bindArgs) throws DbException {
        try {
            // Statements run with bind arguments; any runtime error from the database becomes a
            // DbException.
            database.execSQL(sql, bindArgs);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public Cursor execQuery(String sql) throws DbException {
        return execQuery(sql, null);
    }

    public Cursor execQuery(String sql, String[] selectionArgs) throws DbException {
        try {
            // The caller owns the returned cursor and must close it.
            return database.rawQuery(sql, selectionArgs);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    @Override
    public void close() throws IOException {
        // The config leaves DbUtilsConfig's map before the file closes, so the next getDb for this
        // file builds a new manager.
        DbUtilsConfig.remove(daoConfig);
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Shared by save and saveOrUpdate; orUpdate picks between INSERT and REPLACE per entity.
     */
    private void inTransaction(Object entity, boolean orUpdate) throws DbException {
        if (entity instanceof List) {
            beginTransaction();
            try {
                for (Object one : (List<?>) entity) inTransaction(one, orUpdate);
                setTransactionSuccessful();
            } finally {
                endTransaction();
            }
            return;
        }
        TableEntity<?> table = createTableIfNotExist(entity.getClass());
        // Without orUpdate, or with no id column, the row is always inserted, leaving the auto id
        // to SQLite.
        if (!orUpdate || table.getId() == null) {
            insert(table, entity, "INSERT", false);
        } else if (table.isAutoId()) {
            Object id = table.getValue(entity, table.getId());
            boolean isNew = id == null || ((Number) id).longValue() == 0;
            // Example: an auto id of 0 gives INSERT, and the new rowid is set back; an id of 5
            // gives REPLACE with id 5 written, so row 5 is overwritten or created.
            insert(table, entity, isNew ? "INSERT" : "REPLACE", !isNew);
        } else {
            insert(table, entity, "REPLACE", true);
        }
    }

    private void insert(TableEntity<?> table, Object entity, String verb, boolean withAutoId) throws DbException {
        // Each entry is a column name and its value; withAutoId decides whether the auto id column
        // is among them.
        List<Object[]> values = table.columnValues(entity, withAutoId);
        StringBuilder sql = new StringBuilder(verb).append(" INTO \"").append(table.getName()).append("\" (");
        StringBuilder marks = new StringBuilder();
        Object[] args = new Object[values.size()];
        for (int i = 0; i < values.size(); i++) {
            // Columns name and age give INSERT INTO "t" ("name", "age") VALUES (?, ?).
            sql.append(i == 0 ? "\"" : ", \"").append(values.get(i)[0]).append('"');
            marks.append(i == 0 ? "?" : ", ?");
            args[i] = values.get(i)[1];
        }
        sql.append(") VALUES (").append(marks).append(')');
        execNonQuery(sql.toString(), args);
        // Run right after the insert on the same connection, so last_insert_rowid is this row's
        // id, and it is written back into the entity.
        if (table.isAutoId() && !withAutoId) {
            table.setAutoId(entity, longQuery("SELECT last_insert_rowid()"));
        }
    }

    private Object idValue(TableEntity<?> table, Object entity) throws DbException {
        // Operations that locate a row by id require both an id column and a non-null id value.
        if (table.getId() == null) {
            throw new DbException("table " + table.getName() + " has no id column");
        }
        Object id = table.getValue(entity, table.getId());
        if (id == null) {
            throw new DbException("the id of " + entity + " is null");
        }
        return id;
    }

    private TableEntity<?> createTableIfNotExist(Class<?> entityType) throws DbException {
        TableEntity<?> table = getTable(entityType);
        // Existence is cached on the TableEntity, so the create statement runs at most once per
        // class until dropTable.
        if (!table.tableIsExist()) {
            execNonQuery(table.createSql());
            table.setExists(true);
        }
        return table;
    }

    private int changes() throws DbException {
        return (int) longQuery("SELECT changes()");
    }

    private long longQuery(String sql) throws DbException {
        Cursor cursor = execQuery(sql);
        try {
            // A query with no row gives 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private void beginTransaction() {
        // With transactions disallowed, list operations run statement by statement, and rows
        // written before a failure stay written.
        if (daoConfig.isAllowTransaction()) database.beginTransaction();
    }

    private void setTransactionSuccessful() {
        if (daoConfig.isAllowTransaction()) database.setTransactionSuccessful();
    }

    private void endTransaction() {
        if (daoConfig.isAllowTransaction()) database.endTransaction();
    }

    /**
     * Where a database file lives and how it is opened. Two configs for the same file are equal.
     */
    public static class DaoConfig {
        /**
         * Equality and hashCode use only the directory and name; version, password and the
         * transaction flag do not count.
         */
        private File dbDir;
        private String dbName = "dbutils.db";
        private int dbVersion = 1;
        /**
         * A null password is stored as "".
         */
        private String password = "";
        private boolean allowTransaction = true;

        public DaoConfig setDbDir(File dbDir) {
            this.dbDir = dbDir;
            return this;
        }

        public DaoConfig setDbName(String dbName) {
            // A null or empty name is ignored, and the earlier name stays.
            if (dbName != null && !dbName.isEmpty()) this.dbName = dbName;
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DaoConfig setPassword(String password) {
            this.password = password == null ? "" : password;
            return this;
        }

        public DaoConfig setAllowTransaction(boolean allowTransaction) {
            this.allowTransaction = allowTransaction;
            return this;
        }

        public File getDbDir() {
            return dbDir;
        }

        public String getDbName() {
            return dbName;
        }

        public int getDbVersion() {
            return dbVersion;
        }

        public String getPassword() {
            return password;
        }

        public boolean isAllowTransaction() {
            return allowTransaction;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DaoConfig)) return false;
            DaoConfig other = (DaoConfig) o;
            // String.valueOf turns a null directory into "null", so two configs with no directory
            // and the same name are equal.
            return dbName.equals(other.dbName) && String.valueOf(dbDir).equals(String.valueOf(other.dbDir));
        }

        @Override
        public int hashCode() {
            // Built from the same two values as equals, so equal configs hash alike.
            return 31 * String.valueOf(dbDir).hashCode() + dbName.hashCode();
        }
    }
}
