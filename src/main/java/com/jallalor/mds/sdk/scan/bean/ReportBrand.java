/*
 * Plain holder for one brand entry with an id, an initial letter, a name and a picture URL, all
 * kept as strings; RspReportBrands carries a list of these.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ReportBrand {

    private String id;
    private String letter;
    private String brandName;
    private String picurl;

    public String getId() {
        return id;
    }

    public String getLetter() {
        return letter;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    @Override
    public String toString() {
        // Prints the brandName field under the lowercase label brandname, followed by id, letter
        // and picurl.
        return "ReportBrand{" +
                "brandname='" + brandName + '\'' +
                ", id='" + id + '\'' +
                ", letter='" + letter + '\'' +
                ", picurl='" + picurl + '\'' +
                '}';
    }
}
