/*
 * Holds one result row as a map from column name to text; getString returns null both for a
 * missing column and for a NULL value.
 */
package com.jallalor.mds.sdk.dbutils.db.table;

import java.util.HashMap;

/**
 * One row of a grouped or column-picked query, as column name to text value.
 */
public final class DbModel {

    private final HashMap<String, String> dataMap = new HashMap<>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }

    /**
     * Returns the live map, so changes made through it show in getString.
     */
    public HashMap<String, String> getDataMap() {
        return dataMap;
    }
}
