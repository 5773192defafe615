/*
 * Pairs a group name with its list of AnCheResult items.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import java.util.ArrayList;
import java.util.List;

// 检测结果分组数据
public class AnCheGroupResult {
    private String groupName;
    private List<AnCheResult> resultItems;

    public String getGroupName() {
        return groupName;
    }

    /**
     * 检测结果项
     */
    public List<AnCheResult> getResultItems() {
        // Storing the new list in the field keeps items that callers add to it, and a null passed
        // to setResultItems is replaced on the next read.
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        return resultItems;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setResultItems(List<AnCheResult> resultItems) {
        this.resultItems = resultItems;
    }

}
