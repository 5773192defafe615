package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A path group of the resources database (the group that findPathGroup gives).
 */
@Table(name = "path_group")
public class PathGroupEntry {

    @Column(name = "main_path")
    private String main_path;
}
