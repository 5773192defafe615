/*
 * A subclass of RouteMenuTable mapped to the menu table that keeps its own diagnose path and name
 * and function path and name as annotated columns. It overrides the parent's getters and setters
 * so they read and write these fields. Parcelling appends the four strings after whatever the
 * parent writes, and the protected Parcel constructor reads them back after super(in) in the same
 * order.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "menu")
public class VincRouteMenuTable extends RouteMenuTable {
	public VincRouteMenuTable() {
		super();
	}

	public static final String DIAGNOSE_PATH = "diagnosePath";
	public static final String DIAGNOSE_NAME = "diagnoseName";
	public static final String FUNCTION_PATH = "functionPath";
	public static final String FUNCTION_NAME = "functionName";

	@Column(name = DIAGNOSE_PATH)
	private String diagnosePath;
	@Column(name = DIAGNOSE_NAME)
	private String diagnoseName;
	@Column(name = FUNCTION_PATH)
	private String functionPath;
	@Column(name = FUNCTION_NAME)
	private String functionName;



	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Overrides the parent accessor so a caller holding this object as a RouteMenuTable still gets
	 * this subclass's column value.
	 */
	@Override
	public String getDiagnoseName() {
		return diagnoseName;
	}

	@Override
	public String getDiagnosePath() {
		return diagnosePath;
	}

	@Override
	public String getFunctionName() {
		return functionName;
	}

	@Override
	public String getFunctionPath() {
		return functionPath;
	}

	@Override
	public void setDiagnoseName(String diagnoseName) {
		this.diagnoseName = diagnoseName;
	}

	@Override
	public void setDiagnosePath(String diagnosePath) {
		this.diagnosePath = diagnosePath;
	}

	@Override
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	@Override
	public void setFunctionPath(String functionPath) {
		this.functionPath = functionPath;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent data goes first because the constructor calls super(in) before reading the four
		// strings, so this order must hold on both sides.
		super.writeToParcel(dest, flags);

		dest.writeString(this.diagnosePath);
		dest.writeString(this.diagnoseName);
		dest.writeString(this.functionPath);
		dest.writeString(this.functionName);
	}

	protected VincRouteMenuTable(Parcel in) {
		super(in);
		this.diagnosePath = in.readString();
		this.diagnoseName = in.readString();
		this.functionPath = in.readString();
		this.functionName = in.readString();
	}

	/**
	 * Builds instances through the protected Parcel constructor, so the four extra columns are
	 * restored along with the parent's fields.
	 */
	public static final Parcelable.Creator<VincRouteMenuTable> CREATOR = new Parcelable.Creator<VincRouteMenuTable>() {
		@Override
		public VincRouteMenuTable createFromParcel(Parcel source) {
			return new VincRouteMenuTable(source);
		}

		@Override
		public VincRouteMenuTable[] newArray(int size) {
			return new VincRouteMenuTable[size];
		}
	};
}
