/*
 * One entry of the DownloadMenuBean menu list. It holds a file path, an image path and URL, and
 * two content strings, one for menu XML and one for a string table, all kept as plain text.
 */
package com.jallalor.mds.sdk.httpbean;

public class DownloadMenuIncrementMenuBean {
    private String filepath;
    private String imgpath;
    private String imgurl;
    /**
     * No parsing happens here; the XML content stays a raw string until a caller reads it.
     */
    private String menuxmlcontent;
    private String strtablecontent;

    public String getFilepath() {
        return filepath;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMenuxmlcontent() {
        return menuxmlcontent;
    }

    public String getStrtablecontent() {
        return strtablecontent;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setMenuxmlcontent(String menuxmlcontent) {
        this.menuxmlcontent = menuxmlcontent;
    }

    public void setStrtablecontent(String strtablecontent) {
        this.strtablecontent = strtablecontent;
    }
}
