package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the resources database's path table: the trouble-code group of a main path.
 */
@Table(name = "path")
public class PathEntry {

    @Column(name = "main_path")
    private String main_path;

    @Column(name = "public_dtc_group")
    private String public_dtc_group;
}
