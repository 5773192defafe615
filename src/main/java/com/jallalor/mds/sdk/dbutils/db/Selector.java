/*
 * Builds and runs a single-table SELECT through chained calls that each return the same object.
 * Conditions, order and limit accumulate until findAll, findFirst or count calls query.
 * DbModelSelector reuses the same conditions, order and limit through query for grouped or
 * column-picked reads.
 */
package com.jallalor.mds.sdk.dbutils.db;

import android.database.Cursor;

import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.db.table.TableEntity;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one entity's table: conditions, order and limit, then findAll/findFirst/count.
 * A table that does not exist yet gives null (count 0).
 */
public final class Selector<T> {

    final TableEntity<T> table;
    WhereBuilder whereBuilder;
    private final List<String> orderBy = new ArrayList<>();
    /**
     * Zero or a negative value means no LIMIT clause is added.
     */
    int limit;

    public Selector(TableEntity<T> table) {
        this.table = table;
    }

    public Selector<T> where(WhereBuilder whereBuilder) {
        this.whereBuilder = whereBuilder;
        return this;
    }

    /**
     * Replaces any earlier conditions rather than adding to them.
     */
    public Selector<T> where(String columnName, String op, Object value) {
        this.whereBuilder = WhereBuilder.b(columnName, op, value);
        return this;
    }

    /**
     * The and, or and expr methods go through where(), so they also work when no where call came
     * first.
     */
    public Selector<T> and(String columnName, String op, Object value) {
        where().and(columnName, op, value);
        return this;
    }

    public Selector<T> and(WhereBuilder where) {
        where().and(where);
        return this;
    }

    public Selector<T> or(String columnName, String op, Object value) {
        where().or(columnName, op, value);
        return this;
    }

    public Selector<T> expr(String expr) {
        where().expr(expr);
        return this;
    }

    public DbModelSelector groupBy(String columnName) {
        return new DbModelSelector(this, columnName);
    }

    public DbModelSelector select(String... columnExpressions) {
        return new DbModelSelector(this, columnExpressions);
    }

    public Selector<T> orderBy(String columnName) {
        // Each call adds a sort key after the earlier ones, so the first call decides the primary
        // order.
        orderBy.add("\"" + columnName + "\"");
        return this;
    }

    public Selector<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> findAll() throws DbException {
        if (!table.tableIsExist()) return null;
        List<T> result = new ArrayList<>();
        Cursor cursor = query("*", null, limit);
        try {
            while (cursor.moveToNext()) {
                result.add(table.newEntity(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public T findFirst() throws DbException {
        if (!table.tableIsExist()) return null;
        // Always asks for one row, whatever limit was set on this selector.
        Cursor cursor = query("*", null, 1);
        try {
            return cursor.moveToFirst() ? table.newEntity(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public long count() throws DbException {
        if (!table.tableIsExist()) return 0;
        // Passing 0 keeps a limit set on this selector from capping the count.
        Cursor cursor = query("COUNT(*)", null, 0);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs SELECT columns FROM table [WHERE] [GROUP BY] [ORDER BY] [LIMIT]. */
    Cursor query(String columns, String groupBy, int limit) throws DbException {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns)
                .append(" FROM \"").append(table.getName()).append('"');
        String[] args = null;
        // An empty condition string would leave a bare WHERE, so it is skipped together with its
        // arguments.
        if (whereBuilder != null && !whereBuilder.toString().isEmpty()) {
            sql.append(" WHERE ").append(whereBuilder);
            Object[] values = whereBuilder.getArgs();
            args = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                // Each bound value is first converted by TableEntity.toDbValue and then turned
                // into text, since execQuery takes string arguments.
                args[i] = String.valueOf(TableEntity.toDbValue(values[i]));
            }
        }
        // Clauses are appended in the order SQL requires: WHERE, GROUP BY, ORDER BY, LIMIT.
        if (groupBy != null) sql.append(groupBy);
        if (!orderBy.isEmpty()) sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return table.getDb().execQuery(sql.toString(), args);
    }

    private WhereBuilder where() {
        // Created on first use so that chained conditions have a builder to extend; the where
        // methods replace it.
        if (whereBuilder == null) whereBuilder = WhereBuilder.b();
        return whereBuilder;
    }
}
