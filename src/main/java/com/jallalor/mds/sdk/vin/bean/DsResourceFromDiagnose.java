/*
 * Groups resource data for one diagnose menu: English and Chinese menu and function names,
 * per-function DsResourceFromFunction entries, the VehicleData file list, the versions already
 * downloaded, and a Progress. It moves between Android components as a Parcel, and each nested
 * list is rebuilt through the element type's own CREATOR. progress is not written to the parcel,
 * so a rebuilt copy has it null. The only constructor takes a Parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.util.List;

/**
 * @describe 创建一个诊断中新版文件信息
 */
public class DsResourceFromDiagnose implements Parcelable {

    /**
     * Android finds this field by name to rebuild the object. It passes the Parcel to the
     * protected constructor.
     */
    public static final Creator<DsResourceFromDiagnose> CREATOR = new Creator<DsResourceFromDiagnose>() {
        @Override
        public DsResourceFromDiagnose createFromParcel(Parcel in) {
            return new DsResourceFromDiagnose(in);
        }

        @Override
        public DsResourceFromDiagnose[] newArray(int size) {
            return new DsResourceFromDiagnose[size];
        }
    };
    private String diagnoseMenu;//诊断菜单英文
    private String diagnoseMenuCn;//诊断菜单中文
    private List<DsResourceFromFunction> functions;
    private String diagnoseFunction;//诊断功能英文
    private String diagnoseFunctionCn;//诊断功能中文
    private List<VehicleData> files;//文件项目列表（每个功能的文件信息列表）
    private List<DsResourceVersion> alreadyDownload;//已下载信息
    private Progress progress;//进度

    /**
     * Reads two strings, the functions list, two strings, files, then alreadyDownload, matching
     * writeToParcel. createTypedArrayList returns null where writeTypedList was given null, so an
     * absent list and an empty list stay distinct. Each DsResourceFromFunction inside functions
     * comes back with only what its own writeToParcel wrote.
     */
    protected DsResourceFromDiagnose(Parcel in) {
        diagnoseMenu = in.readString();
        diagnoseMenuCn = in.readString();
        functions = in.createTypedArrayList(DsResourceFromFunction.CREATOR);
        diagnoseFunction = in.readString();
        diagnoseFunctionCn = in.readString();
        files = in.createTypedArrayList(VehicleData.CREATOR);
        alreadyDownload = in.createTypedArrayList(DsResourceVersion.CREATOR);
    }

    public List<DsResourceVersion> getAlreadyDownload() {
        return alreadyDownload;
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

    public List<VehicleData> getFiles() {
        return files;
    }

    public List<DsResourceFromFunction> getFunctions() {
        return functions;
    }

    public Progress getProgress() {
        return progress;
    }

    public void setAlreadyDownload(List<DsResourceVersion> alreadyDownload) {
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

    public void setFiles(List<VehicleData> files) {
        this.files = files;
    }


    public void setFunctions(List<DsResourceFromFunction> functions) {
        this.functions = functions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    /**
     * Must mirror the Parcel constructor's order exactly. A new field has to be added at the same
     * position in both places, and progress is left out of both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnoseMenu);
        dest.writeString(diagnoseMenuCn);
        dest.writeTypedList(functions);
        dest.writeString(diagnoseFunction);
        dest.writeString(diagnoseFunctionCn);
        dest.writeTypedList(files);
        dest.writeTypedList(alreadyDownload);
    }
}
