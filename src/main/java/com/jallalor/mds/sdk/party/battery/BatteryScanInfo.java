/*
 * Builds lookups from a map of group names to id strings, so callers can ask whether a data id or
 * group id is known, which type a data id has, and which group name holds an id. setStreamLibMap
 * must be called before InitData. InitData splits the entries under the "result" key into
 * data-id-to-type pairs and collects every other group's ids into one flat list.
 * GetGroupNameByGroupId and isVoltageGroupId read the map directly and throw if it is still null.
 */
package com.jallalor.mds.sdk.party.battery;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BatteryScanInfo {
    private List<String> GroupIdLis = new ArrayList<>();
    private Map<String, String> DataIdMap = new HashMap<>();
    /**
     * 分组名称到组id列表的映射, "result" 组存放 数据id_类型
     */
    private Map<String, List<String>> streamLibMap;

    /**
     * Parsing the input and turning it back into text normalises it, so "007" matches the key "7";
     * a non-numeric input is caught and yields false.
     */
    public Boolean ContainDataID(String DataStr) {
        try {
            int DataID = Integer.parseInt(DataStr);
            if (DataIdMap.containsKey("" + DataID)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public Boolean ContainGroupID(String GroupId) {
        if (GroupIdLis.contains(GroupId))
            return true;
        else
            return false;
    }

    /**
     * 方法描述: 根据组id获取组名称
     * <p>
     *
     * @param id 组id
     * @return 组名称, 未找到返回空字符串
     */
    public String GetGroupNameByGroupId(String id) {
        // If an id appears under more than one group name, which name is returned depends on the
        // map's iteration order.
        Set<String> items = streamLibMap.keySet();
        for (String k : items) {
            if (streamLibMap.get(k).contains(id))
                return k;
        }
        return "";
    }

    public String GetTypeBYDataID(String DataStr) {
        try {
            // Compares ids as numbers, so "12" matches a stored key "012". A stored key that is
            // not numeric throws inside the loop; the catch then ends the search and returns an
            // empty string, even if a later key would have matched.
            int DataID = Integer.parseInt(DataStr);
            Set<String> items = DataIdMap.keySet();
            for (String Str : items) {
                int ID = Integer.parseInt(Str);
                String t = DataIdMap.get(Str);
                if (DataID == ID) {
                    return t;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void InitData() {
        if (streamLibMap != null) {
            // Clearing first makes a repeated call rebuild from the current map instead of adding
            // duplicate ids to the group list.
            DataIdMap.clear();
            GroupIdLis.clear();
            Set<String> items = streamLibMap.keySet();
            for (String k : items) {
                if (TextUtils.equals(k, "result")) {
                    for (String Str : streamLibMap.get(k)) {
                        // Only the first two parts are used: "12_t" maps 12 to t, "12_t_u" also
                        // maps 12 to t, and "12" with no underscore is skipped.
                        String[] str = Str.split("_");
                        if (str.length > 1)
                            DataIdMap.put(str[0], str[1]);
                    }
                } else {
                    GroupIdLis.addAll(streamLibMap.get(k));
                }
            }
        }
    }

    /**
     * 方法描述: 此组id是否为电压
     * <p>
     *
     * @param id 组id
     * @return 是否属于 "voltage" 分组
     */
    public boolean isVoltageGroupId(String id) {
        if (streamLibMap.containsKey("voltage") && streamLibMap.get("voltage").contains(id)) {
            return true;
        }
        return false;
    }

    public Map<String, List<String>> getStreamLibMap() {
        return streamLibMap;
    }

    public void setStreamLibMap(Map<String, List<String>> streamLibMap) {
        this.streamLibMap = streamLibMap;
    }
}
