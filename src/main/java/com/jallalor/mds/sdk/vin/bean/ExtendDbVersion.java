/*
 * Maps the extendDBVersion table, pairing a string version id with a numeric version.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "extendDBVersion")
public class ExtendDbVersion {

    /**
     * Primary key assigned by the caller, not generated, so there is at most one row per version
     * id.
     */
    @Column(name = "version_id", autoGen = false, isId = true)
    private String extendVersionId;// 版本ID

    @Column(name = "version")
    private long extendVersion;// 版本号

    /**
     * These must equal the annotation names above so queries built from them address the same
     * columns.
     */
    public static final String COLUMN_EXTEND_VERSION = "version";
    public static final String COLUMN_EXTEND_VERSION_ID = "version_id";


    public long getExtendVersion() {
        return extendVersion;
    }

    public String getExtendVersionId() {
        return extendVersionId;
    }

    public void setExtendVersion(long extendVersion) {
        this.extendVersion = extendVersion;
    }

    public void setExtendVersionId(String extendVersionId) {
        this.extendVersionId = extendVersionId;
    }
}
