package com.cn.caltetro.base.response;

import java.util.List;

/**
 * A reply whose data is a JSON array: {"code": 200, "msg": "...", "data": [T, ...]}.
 */
public class BaseListResponse<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
