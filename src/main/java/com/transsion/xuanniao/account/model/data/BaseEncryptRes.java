/*
 * An empty Serializable base; EncryptRes extends it with data and sign.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BaseEncryptRes implements Serializable {
}
