/*
 * Resolves app-specific storage directories, using external storage when it is mounted or not
 * removable and internal storage otherwise, and sizes, deletes and shares files under them. Folder
 * sizing and deletion both walk the tree depth-first through listFiles, calling themselves on each
 * child. The path helpers return plain strings and never create directories. getUriByFile turns a
 * File into a content Uri on Android N and later, which needs a FileProvider registered under the
 * package name plus ".fileprovider".
 */
package com.draletra.xpark.common.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileInputStream

object FileUtil {



    fun getCacheFolder(mContext: Context, childDir: String): String {
        val cachePath: File?
        cachePath = if (Environment.MEDIA_MOUNTED ==
            Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
        ) {
            mContext.externalCacheDir
        } else {
            mContext.cacheDir
        }
        if (null == cachePath) return ""
        // getExternalCacheDir() 可能为null，因为外部存储是可拆卸的。比如SD卡，它只会存在于一段时间内。
        return if (TextUtils.isEmpty(childDir)) {
            cachePath.path
        } else {
            cachePath.path + File.separator + childDir
        }
    }

    fun getFileNameByUrl(url: String):String{
        // lastIndexOf gives -1 when there is no slash, so the whole string is returned; a URL
        // ending in "/" gives "", and any query string stays attached.
        return  url.substring(url.lastIndexOf("/")+1)
    }


    fun getFilePath(mContext: Context): String? {
        return if (Environment.MEDIA_MOUNTED ==
            Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
        ) {
            // Can return null when the external files directory is unavailable; the internal
            // branch always has a path.
            mContext.getExternalFilesDir(null)?.path
        } else {
            mContext.filesDir.path
        }
    }

    /**
     * 获取单个文件的大小
     *
     * @param file 文件
     * @return 文件大小
     * @throws Exception
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            // available() returns an Int, so the size is the stream's estimate and limited to Int
            // range; a missing file gives 0, but an unreadable one throws.
            FileInputStream(file).use { fis ->
                size = fis.available().toLong()
            }
        }
        return size
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param fileDir file
     * @return size
     * @throws Exception
     */
    fun getFolderSize(fileDir: File): Long {
        var size: Long = 0
        if (fileDir.exists()) {
            // listFiles returns null for a plain file or on I/O error, so passing a file here sums
            // to 0.
            val children = fileDir.listFiles()
            if (children != null && children.isNotEmpty()) {
                for (f in children) if (f.isDirectory) size += getFolderSize(f) else size +=
                    getFileSize(f)
            }
        }
        return size
    }


    /**
     * Children are always deleted (passed true) and the root only when deleteThisPath is set; true
     * is returned whenever the path existed, even if a delete failed.
     */
    fun deleteFolderFile(filePath: String, deleteThisPath: Boolean = false): Boolean {
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            if (file.exists()) {
                if (file.isDirectory) {// 处理目录
                    val files = file.listFiles()
                    if (files != null) {
                        files.forEach {
                            deleteFolderFile(it.absolutePath, true)
                        }
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {// 如果是文件，删除
                        file.delete()
                    } else {// 目录
                        // A directory is removed only once empty, so a child that failed to delete
                        // also keeps every parent above it.
                        if (file.listFiles().size == 0) {// 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    fun getUriByFile(context: Context, file: File?): Uri {
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file!!
            )
        } else {
            Uri.fromFile(file)
        }
        return fileUri
    }
}
