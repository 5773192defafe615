/*
 * Holds one ECU file record as five strings (file type, ECU type, section, address and type), each
 * read and written through its own plain accessor with no checks. Every field stays null until its
 * setter runs, and the class is Serializable so instances can pass through Java serialization.
 */
package com.jallalor.mds.sdk.xml.model;

import java.io.Serializable;

public class EcuFileInfo implements Serializable {
    private String fileType;
    private String ECUtype;
    private String section;
    private String address;
    private String type;


    public EcuFileInfo() {
        super();
    }

    public String getAddress() {
        return address;
    }

    public String getECUtype() {
        return ECUtype;
    }

    public String getFileType() {
        return fileType;
    }

    public String getSection() {
        return section;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address=address;
    }

    /**
     * The accessor pair uses the field name ECUtype exactly as stored, so lookups by property name
     * must match that spelling.
     */
    public void setECUtype(String aECUtype) {
        this.ECUtype=aECUtype;
    }

    public void setFileType(String aFileType) {
        this.fileType=aFileType;
    }

    public void setSection(String aSection) {
        this.section=aSection;
    }

    public void setType(String aType) {
        this.type=aType;
    }



}
