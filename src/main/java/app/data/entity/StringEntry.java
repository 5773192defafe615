package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A text of the resources database's string table, looked up by its id.
 */
@Table(name = "string")
public class StringEntry {

    @Column(name = "str_id")
    private String str_id;
}
