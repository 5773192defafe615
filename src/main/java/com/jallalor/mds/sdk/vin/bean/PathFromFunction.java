/*
 * Parcelable holder for one diagnose function under a menu: menu and function names in two forms,
 * the DiagnosePathInfo files for it, and a list of already-downloaded ActivePathVersion entries.
 * PathFromDiagnose carries a list of these and parcels each one through CREATOR.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PathFromFunction implements Parcelable {

    private String diagnoseMenu;
    private String diagnoseMenuCn;
    private String diagnoseFunction;
    private String diagnoseFunctionCn;
    private List<DiagnosePathInfo> files;
    /**
     * alreadyDownload lives only in memory; the Parcel pair handles the other five fields, so an
     * instance rebuilt from a Parcel has it null.
     */
    private List<ActivePathVersion> alreadyDownload;

    public String getDiagnoseFunction() {
        return diagnoseFunction;
    }

    public String getDiagnoseFunctionCn() {
        return diagnoseFunctionCn;
    }

    public String getDiagnoseMenu() {
        return diagnoseMenu;
    }

    public String getDiagnoseMenuCn() {
        return diagnoseMenuCn;
    }

    public List<DiagnosePathInfo> getFiles() {
        return files;
    }

    public List<ActivePathVersion> getAlreadyDownload() {
        return alreadyDownload;
    }

    public void setAlreadyDownload(List<ActivePathVersion> alreadyDownload) {
        this.alreadyDownload = alreadyDownload;
    }

    public void setDiagnoseFunction(String diagnoseFunction) {
        this.diagnoseFunction = diagnoseFunction;
    }

    public void setDiagnoseFunctionCn(String diagnoseFunctionCn) {
        this.diagnoseFunctionCn = diagnoseFunctionCn;
    }

    public void setDiagnoseMenu(String diagnoseMenu) {
        this.diagnoseMenu = diagnoseMenu;
    }

    public void setDiagnoseMenuCn(String diagnoseMenuCn) {
        this.diagnoseMenuCn = diagnoseMenuCn;
    }

    public void setFiles(List<DiagnosePathInfo> files) {
        this.files = files;
    }

    public PathFromFunction() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then the files list. The Parcel constructor reads them back in the
     * same order, so any change to one side must be matched on the other, or later fields are read
     * from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.diagnoseMenu);
        dest.writeString(this.diagnoseMenuCn);
        dest.writeString(this.diagnoseFunction);
        dest.writeString(this.diagnoseFunctionCn);
        dest.writeTypedList(this.files);
    }

    protected PathFromFunction(Parcel in) {
        this.diagnoseMenu = in.readString();
        this.diagnoseMenuCn = in.readString();
        this.diagnoseFunction = in.readString();
        this.diagnoseFunctionCn = in.readString();
        // A list written as null comes back null, and an empty list comes back as an empty
        // ArrayList.
        this.files = in.createTypedArrayList(DiagnosePathInfo.CREATOR);
    }

    public static final Creator<PathFromFunction> CREATOR = new Creator<PathFromFunction>() {
        @Override
        public PathFromFunction createFromParcel(Parcel source) {
            return new PathFromFunction(source);
        }

        @Override
        public PathFromFunction[] newArray(int size) {
            return new PathFromFunction[size];
        }
    };
}
