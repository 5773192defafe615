/*
 * Kept at runtime so TableEntity can read it by reflection; name is the column's key, and autoGen
 * only takes effect on an int or long id field.
 */
package com.jallalor.mds.sdk.dbutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a column of its entity's table. isId makes it the primary key; autoGen lets
 * SQLite number it (INTEGER PRIMARY KEY AUTOINCREMENT).
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    String name();

    boolean isId() default false;

    boolean autoGen() default true;
}
