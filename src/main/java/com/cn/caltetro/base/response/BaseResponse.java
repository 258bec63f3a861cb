package com.cn.caltetro.base.response;

/**
 * The server's reply: {"code": 200, "msg": "...", "data": T}. See ResponseCode for the codes.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private String pms;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getPms() {
        return pms;
    }

    public void setPms(String pms) {
        this.pms = pms;
    }
}
