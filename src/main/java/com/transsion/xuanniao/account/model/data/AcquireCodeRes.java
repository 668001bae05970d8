/*
 * Declares no fields, so an instance carries only its type.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class AcquireCodeRes implements Serializable {
}
