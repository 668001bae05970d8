/*
 * Holds shared values for the hap base code: the Android keystore provider name, two replaceable
 * charsets and a lambda that builds store file paths.
 */
package com.transsion.security.aosp.hap.base

import android.content.Context
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object TranConstantsTmp {
    @JvmStatic
    val keyStoreType = "AndroidKeyStore"

    @JvmStatic
    var defaultCharset: Charset = StandardCharsets.UTF_8

    @JvmStatic
    var latin1Charset: Charset = StandardCharsets.ISO_8859_1

    @JvmStatic
    val getStorePath: (Context, String) -> String = { context, fileName ->
        val filePath = context.applicationContext.filesDir.path + "/datastore/${fileName}"
        filePath
    }
}
