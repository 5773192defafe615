/*
 * Keeps a resource file name with its md5, size and url, and derives country, brand and version
 * from the name. Each derived getter strips the last .zip, splits the rest on underscores into at
 * most three parts, and picks one part by position. Only name and md5 carry column annotations, so
 * size and url have no column in this table mapping.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * Maps to table RouteVersion: name is the id column "name", md5 the column "version".
 */
@Table(name = "RouteVersion")
public class DsResourceDownloadInfo {
    public static final String COLUMN_MD5 = "version";
    public static final String COLUMN_VERSION_NAME = "name";
    public static final String SEPARATOR = "_";
    @Column(name = "version")
    private String md5;
    @Column(name = "name", autoGen = false, isId = true)
    private String name;
    private long size;
    private String url;

    public String getBrand() {
        String info = getInfoName();
        if (info != null) {
            // With limit 3, further underscores stay inside the version. For example,
            // XX_BrandA_V1_2.zip gives country XX, brand BrandA and version V1_2. A name with no
            // underscore gives a single part, so brand and version are null.
            String[] infoArray = info.split(SEPARATOR, 3);
            if (infoArray.length >= 2) {
                return infoArray[1];
            }
        }
        return null;
    }

    public String getCountry() {
        String info = getInfoName();
        if (info != null) {
            String[] infoArray = info.split(SEPARATOR, 3);
            // split always returns at least one element, so country is null only when name is
            // null.
            if (infoArray.length >= 1) {
                return infoArray[0];
            }
        }
        return null;
    }

    /**
     * Cuts at the last .zip anywhere in the name, not only at the end, so a.zip.bak gives a. A
     * name without .zip, or a null name, is returned unchanged.
     */
    public String getInfoName() {
        if (this.name != null) {
            int index = this.name.lastIndexOf(".zip");
            if (index > -1) {
                return this.name.substring(0, index);
            }
        }
        return this.name;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getName() {
        return this.name;
    }

    public long getSize() {
        return this.size;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        String info = getInfoName();
        if (info != null) {
            String[] infoArray = info.split(SEPARATOR, 3);
            if (infoArray.length >= 3) {
                return infoArray[2];
            }
        }
        return null;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
