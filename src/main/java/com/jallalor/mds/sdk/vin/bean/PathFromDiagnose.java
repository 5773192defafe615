/*
 * Parcelable data holder for one diagnose menu entry: menu and function names in two forms, a list
 * of PathFromFunction children, a list of DiagnosePathInfo files, a list of already-downloaded
 * ActivePathVersion entries, and a download Progress. Callers fill it through setters. The Parcel
 * pair writes and reads seven of the fields in one fixed order, nesting each list element through
 * its own CREATOR.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.util.List;

public class PathFromDiagnose implements Parcelable {

    private String       diagnoseMenu;
    private String       diagnoseMenuCn;
    private String       diagnoseFunction;
    private String       diagnoseFunctionCn;
    /**
     * progress is held in memory only: writeToParcel and the Parcel constructor leave it out, so a
     * copy rebuilt from a Parcel has progress null.
     */
    private Progress progress;
    private List<PathFromFunction> functions;
    private List<DiagnosePathInfo> files;
    private List<ActivePathVersion> alreadyDownload;

    public List<ActivePathVersion> getAlreadyDownload() {
        return alreadyDownload;
    }

    public void setAlreadyDownload(List<ActivePathVersion> alreadyDownload) {
        this.alreadyDownload = alreadyDownload;
    }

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

    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public List<DiagnosePathInfo> getFiles() {
        return files;
    }

    public List<PathFromFunction> getFunctions() {
        return functions;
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

    public void setFunctions(List<PathFromFunction> functions) {
        this.functions = functions;
    }

    public PathFromDiagnose() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: menu, menuCn, functions, function, functionCn,
     * files, alreadyDownload. The constructor below must read in exactly this order, so a new
     * field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.diagnoseMenu);
        dest.writeString(this.diagnoseMenuCn);
        // writeTypedList stores a null list as a -1 length marker, and createTypedArrayList turns
        // that back into null, so both null and empty lists survive the round trip unchanged.
        dest.writeTypedList(this.functions);
        dest.writeString(this.diagnoseFunction);
        dest.writeString(this.diagnoseFunctionCn);
        dest.writeTypedList(this.files);
        dest.writeTypedList(this.alreadyDownload);
    }

    protected PathFromDiagnose(Parcel in) {
        this.diagnoseMenu = in.readString();
        this.diagnoseMenuCn = in.readString();
        // Each element is rebuilt with PathFromFunction.CREATOR, which reads the five fields that
        // class writes.
        this.functions = in.createTypedArrayList(PathFromFunction.CREATOR);
        this.diagnoseFunction = in.readString();
        this.diagnoseFunctionCn = in.readString();
        this.files = in.createTypedArrayList(DiagnosePathInfo.CREATOR);
        this.alreadyDownload = in.createTypedArrayList(ActivePathVersion.CREATOR);
    }

    public static final Creator<PathFromDiagnose> CREATOR = new Creator<PathFromDiagnose>() {
        @Override
        public PathFromDiagnose createFromParcel(Parcel source) {
            return new PathFromDiagnose(source);
        }

        @Override
        public PathFromDiagnose[] newArray(int size) {
            return new PathFromDiagnose[size];
        }
    };
}
