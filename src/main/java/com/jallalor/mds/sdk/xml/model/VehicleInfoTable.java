/*
 * Holds one vehicle table row as fourteen string fields covering identity, display text, file and
 * ECU attributes, a count, a path, a sort key, a section and a localized name kept as plain text.
 * Each field has a plain getter and setter without validation, and only setName changes its input.
 * Every field stays null until set.
 */
package com.jallalor.mds.sdk.xml.model;

public class VehicleInfoTable  {

    private String level;
    private String icon;
    private String vehicleId;
    private String name;
    private String caption;
    private String type;
    private String remark;
    private String fileName;
    private String ecuType;
    /**
     * Kept as a string, so callers needing a number must parse it and handle null or non-numeric
     * text.
     */
    private String count;
    private String path;
    /**
     * Also a string, so any ordering by it is by text unless the caller converts it.
     */
    private String sortKey;
    private String section;
    /**
     * A plain string here, while VehicleGroup holds a LocalizedNote object for its localized name.
     */
    private String localizedName;


    public void setIcon(String icon) {
        this.icon=icon;
    }

    public String getCaption(){
        return caption;
    }

    public void setCaption(String caption) {
        this.caption=caption;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId=vehicleId;
    }

    public String getLevel(){
        return level;
    }

    public void setSortKey(String sortKey) {
        this.sortKey=sortKey;
    }

    public String getIcon(){
        return icon;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setPath(String path) {
        this.path=path;
    }

    public String getSortKey(){
        return sortKey;
    }


    public void setType(String type){
        this.type=type;
    }

    public String getType(){
        return type;
    }

    public String getPath(){
        return path;
    }

    public void setName(String name) {
        // Trims surrounding whitespace, so " A6 " is stored as "A6"; null stays null.
        // VehicleGroup.setName stores its name untrimmed.
        this.name=name!=null?name.trim():null;
    }

    public String getName(){
        return name;
    }

    public void setRemark(String remark){
        this.remark=remark;
    }

    public String getRemark(){
        return remark;
    }


    public void setLocalizedName(String localizedName){
        this.localizedName=localizedName;
    }

    public String getLocalizedName(){
        return localizedName;
    }


    public void setFileName(String fileName) {
        this.fileName=fileName;
    }

    public void setLevel(String level) {
        this.level=level;
    }

    public void setEcuType(String ecuType) {
        this.ecuType=ecuType;
    }

    public String getEcuType(){
        return ecuType;
    }

    public String getFileName(){
        return fileName;
    }

    public void setCount(String count) {
        this.count=count;
    }

    public String getCount(){
        return count;
    }

    public void setSection(String section){
        this.section=section;
    }

    public String getSection(){
        return section;
    }


}
