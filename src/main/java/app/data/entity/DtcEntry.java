package app.data.entity;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A trouble code row of the resources database, looked up by its id.
 */
@Table(name = "dtc")
public class DtcEntry {

    @Column(name = "dtc_id")
    private String dtc_id;
}
