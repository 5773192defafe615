/*
 * Maps the vdsIndex table, where each vds string is the key and points to a system_code, and
 * parcels the pair as two strings with vds first.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "vdsIndex")
public class VincVdsIndex implements Parcelable {
	public static final String COLUMN_SYSTEM_CODE = "system_code";
	public static final String COLUMN_VDS = "vds";

	/**
	 * The key is vds rather than system_code, so several vds values can share one system_code, but
	 * each vds maps to at most one row.
	 */
	@Column(name = COLUMN_VDS, isId = true, autoGen = false)
	private String vds;
	@Column(name = COLUMN_SYSTEM_CODE)
	private String system_code;

	public VincVdsIndex() {
		super();
	}

	public String getSystem_code() {
		return system_code;
	}

	public String getVds() {
		return vds;
	}

	public void setSystem_code(String system_code) {
		this.system_code = system_code;
	}

	public void setVds(String vds) {
		this.vds = vds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.vds);
		dest.writeString(this.system_code);
	}

	/**
	 * Reads vds and then system_code, matching writeToParcel; reversing either side would silently
	 * swap the two values.
	 */
	protected VincVdsIndex(Parcel in) {
		this.vds = in.readString();
		this.system_code = in.readString();
	}

	public static final Creator<VincVdsIndex> CREATOR = new Creator<VincVdsIndex>() {
		@Override
		public VincVdsIndex createFromParcel(Parcel source) {
			return new VincVdsIndex(source);
		}

		@Override
		public VincVdsIndex[] newArray(int size) {
			return new VincVdsIndex[size];
		}
	};
}
