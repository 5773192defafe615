/*
 * Same shape as PathEntry, but bound to the path_group table; main_path is its only mapped column
 * and no id is declared.
 */
package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the "path_group" table of a program's resources database, looked up by main_path.
 */
@Table(name = "path_group")
public class PathGroupEntry {
    @Column(name = "main_path")
    private String main_path;
}
