package com.jallalor.mds.sdk.recyclerview;

/**
 * 页面翻页回调接口
 *
 */

public interface IPageChangeCallback {
    /**
     * 页面翻页时调用
     * @param currentPage 当前页的下标, 从 0 开始
     */
    void pageChangeCallback(int currentPage);
}
