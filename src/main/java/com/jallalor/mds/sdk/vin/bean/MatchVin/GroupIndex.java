/*
 * Maps a row of the groupIndex table that links a vds string to a model number and a scope; each
 * COLUMN_ constant is placed beside the field it names.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "groupIndex")
public class GroupIndex {

    /**
     * vds
     */
    public static final String COLUMN_VDS ="vds";
    @Column(name = COLUMN_VDS)
    private String vds;

    /**
     * model_num
     */
    public static final String COLUMN_MODEL_NUM ="model_num";
    @Column(name = COLUMN_MODEL_NUM)
    private long modelNum;

    /**
     * scope
     */
    public static final String COLUMN_SCOPE ="scope";
    @Column(name = COLUMN_SCOPE)
    private String scope;


    /**
     * modelNum is a primitive long, so a row built without it reports 0 rather than null.
     */
    public long getModelNum() {
        return modelNum;
    }

    public String getScope() {
        return scope;
    }

    public String getVds() {
        return vds;
    }

    public void setModelNum(long modelNum) {
        this.modelNum = modelNum;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setVds(String vds) {
        this.vds = vds;
    }

    @Override
    public String toString() {
        return "GroupIndex{" +
                "vds='" + vds + '\'' +
                ", modelNum=" + modelNum +
                ", scope='" + scope + '\'' +
                '}';
    }
}
