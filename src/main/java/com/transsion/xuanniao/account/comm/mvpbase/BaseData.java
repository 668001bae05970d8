package com.transsion.xuanniao.account.comm.mvpbase;

import com.transsion.xuanniao.account.model.data.ErrorExtend;

import java.io.Serializable;

/**
 * The body of an error reply: code, message and, for time-bound errors, the server's times.
 */
public class BaseData implements Serializable {
    public int code;
    public String message;
    public ErrorExtend errorExtend;
}
