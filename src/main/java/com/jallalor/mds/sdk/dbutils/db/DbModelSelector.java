/*
 * Runs a grouped or column-picked query for a Selector and reads each row into a DbModel of column
 * name to string value. It is created by Selector.groupBy or Selector.select. findAll builds the
 * column list and GROUP BY clause and passes them, with the Selector's conditions, order and
 * limit, to Selector.query.
 */
package com.jallalor.mds.sdk.dbutils.db;

import android.database.Cursor;

import com.jallalor.mds.sdk.dbutils.db.table.DbModel;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * A grouped or column-picked query; its rows come back as {@link DbModel}. Without picked
 * columns the group column is the one selected.
 */
public final class DbModelSelector {

    private final Selector<?> selector;
    private String groupByColumnName;
    private final String[] columnExpressions;

    DbModelSelector(Selector<?> selector, String groupByColumnName) {
        this.selector = selector;
        this.groupByColumnName = groupByColumnName;
        this.columnExpressions = null;
    }

    /**
     * In the picked-column form the group column stays null until groupBy is called, so no GROUP
     * BY is added by default.
     */
    DbModelSelector(Selector<?> selector, String[] columnExpressions) {
        this.selector = selector;
        this.columnExpressions = columnExpressions;
    }

    public DbModelSelector groupBy(String columnName) {
        this.groupByColumnName = columnName;
        return this;
    }

    public List<DbModel> findAll() throws DbException {
        if (!selector.table.tableIsExist()) return null;
        String columns;
        // Picked expressions go in unquoted so that aggregates and expressions work:
        // select("name", "COUNT(*)") gives "name, COUNT(*)".
        if (columnExpressions != null && columnExpressions.length > 0) {
            columns = String.join(", ", columnExpressions);
        } else if (groupByColumnName != null) {
            columns = "\"" + groupByColumnName + "\"";
        } else {
            columns = "*";
        }
        // The leading space matters because Selector.query appends this straight after the table
        // name or the WHERE clause.
        String group = groupByColumnName == null ? null : " GROUP BY \"" + groupByColumnName + "\"";
        List<DbModel> result = new ArrayList<>();
        Cursor cursor = selector.query(columns, group, selector.limit);
        try {
            while (cursor.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read with getString, so numeric columns arrive as text in the
                    // model.
                    model.add(cursor.getColumnName(i), cursor.getString(i));
                }
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
