package com.draletra.xpark.common.base;

/** The Rx stack's reply envelope: {"code":..., "message":..., "data":...}. */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
