/*
 * Holds currentTime and endTime; getEndTime returns endTime, which is 0 when unset.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ErrorExtend implements Serializable {
    public long currentTime;
    public long endTime;

    public long getEndTime() {
        return endTime;
    }
}
