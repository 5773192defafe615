/*
 * Maps a one-column database table named VinVehicleVersion, whose only column, extend_version,
 * holds a long version number and serves as the row id.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "VinVehicleVersion")
public class VinVehicleDbVersion {
	public static final String COLUMN_VIN_VEHICLE_VERSION = "extend_version";
	@Column(name = COLUMN_VIN_VEHICLE_VERSION, isId = true, autoGen = false)
	private long vinVehicleVersion;

	public long getVinVehicleVersion() {
		return vinVehicleVersion;
	}

	public void setVinVehicleVersion(long vinVehicleVersion) {
		this.vinVehicleVersion = vinVehicleVersion;
	}
}
