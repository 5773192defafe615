/*
 * Maps the caption table, keyed by series, to a row holding a model number and a system code. As a
 * Parcelable, it writes and reads the three strings in the order series, model_num, system_code.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "caption")
public class VincVehicleModelTable implements Parcelable {
	public static final String COLUMN_SERIES = "series";
	public static final String COLUMN_MODEL_NUM = "model_num";
	public static final String COLUMN_SYSTEM_CODE = "system_code";

	/**
	 * series is the id column with autoGen off, so each saved row carries its own series value,
	 * and a second row with the same series shares its key.
	 */
	@Column(name = COLUMN_SERIES, autoGen = false, isId = true)
	private String series;
	@Column(name = COLUMN_MODEL_NUM)
	private String model_num;
	@Column(name = COLUMN_SYSTEM_CODE)
	private String system_code;

	public VincVehicleModelTable() {
		super();
	}

	public String getModel_num() {
		return model_num;
	}

	public String getSeries() {
		return series;
	}

	public String getSystem_code() {
		return system_code;
	}

	public void setModel_num(String model_num) {
		this.model_num = model_num;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setSystem_code(String system_code) {
		this.system_code = system_code;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.series);
		dest.writeString(this.model_num);
		dest.writeString(this.system_code);
	}

	protected VincVehicleModelTable(Parcel in) {
		this.series = in.readString();
		this.model_num = in.readString();
		this.system_code = in.readString();
	}

	/**
	 * Rebuilds rows through the protected Parcel constructor, and newArray supplies typed arrays
	 * when instances are parcelled as arrays.
	 */
	public static final Creator<VincVehicleModelTable> CREATOR = new Creator<VincVehicleModelTable>() {
		@Override
		public VincVehicleModelTable createFromParcel(Parcel source) {
			return new VincVehicleModelTable(source);
		}

		@Override
		public VincVehicleModelTable[] newArray(int size) {
			return new VincVehicleModelTable[size];
		}
	};
}
