/*
 * Response envelope; success means code 200 with a non-null payload.
 */
package com.draletra.xpark.common.entity

data class BaseResData<DATA>(
        val code: Int,
        val message: String?,
        val data: DATA?
){
    fun isSuccessful(): Boolean{
        return code==200&&data!=null
    }
}
