/*
 * Server reply envelope of status code, message and typed payload, filled by Gson.
 */
package com.hfd.common.model;

public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
