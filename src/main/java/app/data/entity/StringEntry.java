/*
 * Entity keyed by a numeric str_id that comes from the data rather than being generated by the
 * database layer.
 */
package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the "string" table of a program's resources database, looked up by str_id.
 */
@Table(name = "string")
public class StringEntry {
    @Column(name = "str_id", isId = true, autoGen = false)
    private long str_id;
}
