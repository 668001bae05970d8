/*
 * Wraps a user id and its optional profile attributes.
 */
package com.draletra.xpark.common.entity.user

import android.text.TextUtils
import java.io.Serializable

data class BBSUserBean(
    val id: String = "",
    val attributes: BBSUserAttributeBean? = null
) :Serializable{

    fun isValid(): Boolean {
        // Only a non-empty id counts; null attributes still pass.
        return TextUtils.isEmpty(id).not()
    }
}
