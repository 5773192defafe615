/*
 * Plain holder of a type code, a position string and a list of id-name entries; it is the payload
 * of the id-name list response.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import java.util.List;

/**
 * Unlike its sibling DTOs it does not implement Serializable.
 */
public class TypePositionDto {
    private int type;
    private String position;
    private List<IdNameDto> idNameDtoList;

    public List<IdNameDto> getIdNameDtoList() {
        return idNameDtoList;
    }

    public String getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void setIdNameDtoList(List<IdNameDto> idNameDtoList) {
        this.idNameDtoList = idNameDtoList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }
}
