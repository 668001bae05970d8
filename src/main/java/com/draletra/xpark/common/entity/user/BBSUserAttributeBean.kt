/*
 * Holds one user's profile fields, each defaulting to an empty string, zero, false or null, so
 * Kotlin also generates a no-argument constructor; Serializable lets instances pass through Java
 * serialization.
 */
package com.draletra.xpark.common.entity.user

import java.io.Serializable

data class BBSUserAttributeBean(
    val username: String = "",
    val nickname: String = "",
    val displayName: String = "",
    val avatarUrl: String = "",
    val email: String = "",
    val is_administrator: Boolean = false,
    val sex: Int = 0,
    val edu: Int = 0,
    val phone: String = "",
    val birthday: String = "",
    val hobby: List<Int>? = null,
    val follow_me_count: Int = 0,
    val i_follow_count: Int = 0,
    val brief: String = "",
) : Serializable
