/*
 * Maps the vciPath table, keyed by system_code, to a row with a VCI path, two system name fields
 * and an attachment string, and passes it between Android components as a Parcelable. The
 * column-name constants feed the @Column annotations. writeToParcel and the Parcel constructor
 * share one field order, which differs from the order the fields are declared in.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "vciPath")
public class VincVciPathTable implements Parcelable {
	public static final String COLUMN_SYSTEM_CODE = "system_code";
	public static final String  COLUMN_VCI_PATH = "vci_path";
	public static final String COLUMN_SYSTEM_NAME = "system_name";
	public static final String COLUMN_SYSTEM_NAME_EN = "system_name_en";
	public static final String COLUMN_ATTACHMENT = "attachment";




	/**
	 * Marked as the id column with autoGen off, so the code comes from the caller through
	 * setSystem_code rather than being generated.
	 */
	@Column(name = COLUMN_SYSTEM_CODE, autoGen = false, isId = true)
	private String system_code;
	@Column(name = COLUMN_VCI_PATH)
	private String vci_path;
	@Column(name = COLUMN_SYSTEM_NAME)
	private String system_name;
	@Column(name = COLUMN_SYSTEM_NAME_EN)
	private String system_name_en;
	@Column(name = COLUMN_ATTACHMENT)
	private String attachment;


	public VincVciPathTable() {
		super();
	}

	public String getAttachment() {
		return attachment;
	}

	public String getSystem_code() {
		return system_code;
	}

	public String getSystem_name() {
		return system_name;
	}

	public String getSystem_name_en() {
		return system_name_en;
	}

	public String getVci_path() {
		return vci_path;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setSystem_code(String system_code) {
		this.system_code = system_code;
	}

	public void setSystem_name(String system_name) {
		this.system_name = system_name;
	}

	public void setSystem_name_en(String system_name_en) {
		this.system_name_en = system_name_en;
	}

	public void setVci_path(String vci_path) {
		this.vci_path = vci_path;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel order is system_code, system_name, system_name_en, vci_path, attachment, which is
		// not the declaration order. The constructor follows this same order, so a new field must
		// go in at the same position in both.
		dest.writeString(this.system_code);
		dest.writeString(this.system_name);
		dest.writeString(this.system_name_en);
		dest.writeString(this.vci_path);
		dest.writeString(this.attachment);
	}

	protected VincVciPathTable(Parcel in) {
		this.system_code = in.readString();
		this.system_name = in.readString();
		this.system_name_en = in.readString();
		this.vci_path = in.readString();
		this.attachment = in.readString();
	}

	public static final Creator<VincVciPathTable> CREATOR = new Creator<VincVciPathTable>() {
		@Override
		public VincVciPathTable createFromParcel(Parcel source) {
			return new VincVciPathTable(source);
		}

		@Override
		public VincVciPathTable[] newArray(int size) {
			return new VincVciPathTable[size];
		}
	};
}
