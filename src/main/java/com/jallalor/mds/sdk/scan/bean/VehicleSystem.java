package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * A row of the vehicle system table, looked up by its code.
 */
@Table(name = "vehicleSystem")
public class VehicleSystem {
    @Column(autoGen = false, isId = true, name = "code")
    private int code;
}
