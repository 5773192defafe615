/*
 * Entity that maps only the main_path column of its table; unlike the dtc and string entries, it
 * declares no id column.
 */
package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the "path" table of a program's resources database, looked up by main_path.
 */
@Table(name = "path")
public class PathEntry {
    @Column(name = "main_path")
    private String main_path;
}
