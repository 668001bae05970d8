/*
 * Measures, formats and clears the app's on-device storage. getCacheSize adds up the folder sizes
 * of the cache directory, the external cache directory when present, and the files directory.
 * getFormatSize turns such a total into a readable string. clearCache deletes the same three
 * directories through FileUtil.
 */
package com.draletra.xpark.common.utils

import android.content.Context

import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小计算
 */
object CacheUtil {


    /**
     * 清除缓存
     */
    fun clearCache(context: Context) {
        val cacheDir: File? = context.cacheDir
        if (cacheDir != null) {
            // The files directory is cleared along with both caches, so this removes more than
            // cache data, matching what getCacheSize counts.
            FileUtil.deleteFolderFile(cacheDir.absolutePath)
        }
        val externalCacheDir: File? = context.externalCacheDir
        if (externalCacheDir != null) {
            FileUtil.deleteFolderFile(externalCacheDir.absolutePath)
        }
        val filesDir: File = context.filesDir
        FileUtil.deleteFolderFile(filesDir.absolutePath)
    }






    /**
     * 获取缓存大小
     */
    fun getCacheSize(context:  Context): Double {
        var cacheSize = 0.0
        //内部存储
        val cacheDir = context.cacheDir
        if (cacheDir.exists()) {
            cacheSize += FileUtil.getFolderSize(File(cacheDir.absolutePath)).toDouble()
        }
        //外部存储
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null && externalCacheDir.exists()) {
            cacheSize += FileUtil.getFolderSize(File(externalCacheDir.absolutePath)).toDouble()
        }
        // 文件目录
        val filesDir = context.filesDir
        if (filesDir != null && filesDir.exists()) {
            cacheSize += FileUtil.getFolderSize(File(filesDir.absolutePath)).toDouble()
        }
        return cacheSize
    }





    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        // Treats size as bytes: anything under 1024 returns "0B", so 512 gives "0B", 1536 gives
        // 1.5 and "1.50KB", and 3145728 gives "3.00MB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the double's string keeps the double's full binary
            // expansion out of the value before it is rounded half up to two places.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // Sizes of 1024 GB and above all fall through to TB, since there is no larger unit.
        val result4 = BigDecimal(teraBytes.toString())
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }
}
