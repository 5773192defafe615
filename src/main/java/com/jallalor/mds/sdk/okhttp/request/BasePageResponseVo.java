/*
 * Maps a paged server reply: result and message sit at the top level, and a PageInfoVo under data
 * carries the items and the paging counters.
 */
package com.jallalor.mds.sdk.okhttp.request;

import java.util.List;

/**
 * @description
 * 分页respond
 */

public class BasePageResponseVo<T> {
    public PageInfoVo<T> data;
    public String message;
    public String result;

    /**
     * Returns true when data is null, when its list is null, or when the list has no items, so one
     * call covers all three cases.
     */
    public boolean isDataListEmpty() {
        if (data == null || data.list == null || data.list.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isSuccess() {
        return HttpRespondCode.RESPONSE_SUCCESS.equals(result);
    }

    public static class PageInfoVo<T> {
        public boolean hasNext;
        public List<T> list;
        public int pageIndex;
        public int pageSize;
        public int startPos;
        public int totalCount;
        public int totalPageCount;
    }
}
