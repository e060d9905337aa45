package com.shulin.tools.bean;

/**
 * Stand-in for the backend answer envelope of the shulin tools library: code, msg and data.
 */
public class Bean<T> {
    private int code;
    private String msg;
    private T data;

    public Bean(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
}
