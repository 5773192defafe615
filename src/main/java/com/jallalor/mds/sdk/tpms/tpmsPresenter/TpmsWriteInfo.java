/*
 * Holds one sensor programming record as a row of the TpmsWriteInfo table, with each field mapped
 * to a same-named column through the Table and Column annotations. The id column is the key and
 * the database generates its value. UploadTpmsWriteInfo reads these rows, sends them as JSON, then
 * sets isUpload on each and writes them back once the server accepts them.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "TpmsWriteInfo")
public class TpmsWriteInfo {
    /**
     * autoGen is true, so the database assigns this value on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "sensingUuid")
    private String sensingUuid;
    @Column(name = "programmingTime")
    private String programmingTime;
    @Column(name = "userName")
    private String userName;
    @Column(name = "menuPath")
    private String menuPath;
    /**
     * Stays false until an accepted upload; in the code shown, only
     * UploadTpmsWriteInfo.uploadResult sets it to true.
     */
    @Column(name = "isUpload")
    private boolean isUpload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSensingUuid() {
        return sensingUuid;
    }

    public void setSensingUuid(String sensingUuid) {
        this.sensingUuid = sensingUuid;
    }

    public String getProgrammingTime() {
        return programmingTime;
    }

    public void setProgrammingTime(String programmingTime) {
        this.programmingTime = programmingTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
