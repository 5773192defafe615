/*
 * Holds resources for one diagnose function: English and Chinese function and menu names, its
 * VehicleData file list, an index and total for the download list, and the versions already
 * downloaded. Only the two function names and the file list are written to a Parcel. A copy
 * rebuilt from a parcel therefore has the menu names, index, total and alreadyDownload null or
 * zero. DsResourceFromDiagnose nests this layout in its own parcel.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

public class DsResourceFromFunction implements Parcelable {
    public static final Creator<DsResourceFromFunction> CREATOR = new Creator<DsResourceFromFunction>() {
        @Override
        public DsResourceFromFunction createFromParcel(Parcel in) {
            return new DsResourceFromFunction(in);
        }

        @Override
        public DsResourceFromFunction[] newArray(int size) {
            return new DsResourceFromFunction[size];
        }
    };
    private String diagnoseFunction;//诊断功能英文
    private String diagnoseFunctionCn;//诊断功能中文
    private List<VehicleData> files;//文件项目列表（每个功能的文件信息列表）
    private String diagnoseMenu;//诊断菜单英文
    private String diagnoseMenuCn;//诊断菜单中文
    /**
     * index and total are separate ints. Nothing here checks that index is below total or keeps
     * total equal to the size of files.
     */
    private int index;//当前文件下载列表索引
    private int total;//下载文件列表总数
    private List<DsResourceVersion> alreadyDownload;//已下载信息

    /**
     * Builds an empty object for filling by setters. The lists stay null until set, so getFiles
     * and getAlreadyDownload can return null.
     */
    public DsResourceFromFunction() {
    }

    /**
     * Reads only the three values writeToParcel writes, in the same order. Every other field keeps
     * its default.
     */
    protected DsResourceFromFunction(Parcel in) {
        diagnoseFunction = in.readString();
        diagnoseFunctionCn = in.readString();
        files = in.createTypedArrayList(VehicleData.CREATOR);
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

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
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

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * These three writes are the whole parcel layout. Anything added here must also be read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnoseFunction);
        dest.writeString(diagnoseFunctionCn);
        dest.writeTypedList(files);
    }
}
