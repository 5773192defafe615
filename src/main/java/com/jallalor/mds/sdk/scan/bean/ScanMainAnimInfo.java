/*
 * Holds an animation's image id list and its leader text, and the list's getter is getImageIdList
 * while its setter is setImageId, both backed by the same field.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.util.List;

public class ScanMainAnimInfo {
    private List<Integer> imageId;
    private String leaderText;


    public List<Integer> getImageIdList() {
        return imageId;
    }

    public void setImageId(List<Integer> imageId) {
        this.imageId = imageId;
    }

    public String getLeaderText() {
        return leaderText;
    }

    public void setLeaderText(String leaderText) {
        this.leaderText = leaderText;
    }
}
