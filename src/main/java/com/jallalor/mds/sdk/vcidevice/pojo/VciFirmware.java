/*
 * Maps one firmware record to the table "firmware" through the Column and Table annotations.
 * fileVersion is stored under the column name fileName and is flagged as the id with autoGen
 * false. The other three strings map to columns that share their field names. Every field starts
 * as null, and the setters store values without checks.
 */
package com.jallalor.mds.sdk.vcidevice.pojo;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * 诊断仪固件版本
 */
@Table(name = "firmware")
public class VciFirmware {

    //文件版本号
    @Column(name = "fileName", isId = true, autoGen = false)
    private String fileVersion;

    //文件类型
    @Column(name = "fileType")
    private String fileType;

    //预编程文件要求的基版本
    @Column(name = "baseVersion")
    private String baseVersion;
    //文件地址
    @Column(name = "filePath")
    private String filePath;

    public String getBaseVersion() {
        return baseVersion;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public void setBaseVersion(String baseVersion) {
        this.baseVersion = baseVersion;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileVersion(String fileVersion) {
        this.fileVersion = fileVersion;
    }

    /**
     * Prints the Java field names, so the id shows up as fileVersion even though its column is
     * fileName. A null field appears as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "VciFirmware{" +
                "fileVersion='" + fileVersion + '\'' +
                ", fileType='" + fileType + '\'' +
                ", baseVersion='" + baseVersion + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
