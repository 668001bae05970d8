/*
 * Holds one lazily created, shared Gson instance and serializes objects to JSON with it.
 */
package com.zenvanix.library.tools.helper

import com.google.gson.Gson

object GsonHelper {

    private val gsonLazy by lazy { Gson() }


    fun getGson(): Gson {
        return gsonLazy
    }

    fun toJson2(entity:Any?):String{
        return getGson().toJson(entity)
    }
}
