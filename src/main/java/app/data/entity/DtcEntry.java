package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the "dtc" table of a program's resources database, looked up by dtc_id.
 */
@Table(name = "dtc")
public class DtcEntry {
    @Column(name = "dtc_id", isId = true, autoGen = false)
    private String dtc_id;
}
