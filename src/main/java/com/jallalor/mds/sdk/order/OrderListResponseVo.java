/*
 * Order query response: the shared HTTP response fields plus the returned order list.
 */
package com.jallalor.mds.sdk.order;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

/**
 * 查询订单接口数据返回类型
 */
public class OrderListResponseVo extends BaseHttpRespond {
    public List<OrderVo> data;
}
