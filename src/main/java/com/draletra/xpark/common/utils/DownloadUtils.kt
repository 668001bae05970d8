/*
 * Downloads a file with the system DownloadManager and opens it in PDFActivity when done, tied to
 * one activity's lifecycle. The constructor registers the instance as a lifecycle observer.
 * download enqueues an authorized request, keeps its id and registers a completion receiver. The
 * receiver checks that id's status and reports it to the listener, and onDestroy removes the
 * download and unregisters the receiver. Call onDownloadListener before download to receive the
 * start callback.
 */
package com.draletra.xpark.common.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.draletra.xpark.common.view.PDFActivity

import unnamed.DownloadCallback
import unnamed.DownloadChecker

class DownloadUtils(private val activity: AppCompatActivity) : LifecycleObserver {

    private val downloadManager: DownloadManager by lazy {
        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private var downloadListener: DownloadCallback? = null

    /**
     * Null until download enqueues a request; it gates both the receiver's query and the cleanup
     * in onDestroy, and a later download replaces it, so only the latest one is tracked.
     */
    private var downloadId: Long? = null

    /**
     * Holds the file name passed to download, not a full path, and this is what PDFActivity
     * receives in the file extra.
     */
    private var file: String? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast's own download id is not checked; the receiver re-queries the stored
            // id, so any completed download triggers a status check of this one, and a
            // still-running status does nothing.
            downloadId?.let {
                val query = DownloadManager.Query()
                query.setFilterById(it)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val statusIndex: Int = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    when (cursor.getInt(statusIndex)) {
                        DownloadManager.STATUS_FAILED -> {
                            downloadListener?.onDownloadFailed()
                            cursor.close()
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloadListener?.onDownloadSuccess()
                            cursor.close()
                            val pdfIntent = Intent(context, PDFActivity::class.java)
                            pdfIntent.putExtra("file", file)
                            context?.startActivity(pdfIntent)
                        }

                        else -> {
                            //下载中
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    /**
     * 下载pdf
     */
    fun download(downloadUrl: String, cookie: String, fileName: String) {
        // When DownloadChecker refuses, nothing is enqueued or registered, and the listener gets
        // onNetworkUnavailable instead.
        if (DownloadChecker.instance.canDownload(activity)) {
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            file = fileName
            request.apply {
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
                // Authorization carries the cached token with a Bearer prefix, and the caller's
                // cookie string is sent as the Cookie header.
                addRequestHeader("Authorization", "Bearer " + SpCacheUtils.tokenNew)
                addRequestHeader("User-Agent", ";XPark-App")
                addRequestHeader("Cookie", cookie)

            }
            downloadId = downloadManager.enqueue(request)
            // From API 33 the flagged overload marks the receiver exported, since the completion
            // broadcast comes from the download provider's process.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
            } else {
                activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
            downloadListener?.onDownloadStart()
        } else {
            downloadListener?.onNetworkUnavailable()
        }
    }

    /**
     * 页面销毁时取消下载和广播接收器
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        downloadId?.let {
            // DownloadManager.remove cancels an unfinished download and deletes its file, so the
            // file does not outlive the activity. The receiver is unregistered only here, and only
            // when download registered it.
            downloadManager.remove(it)
            activity.unregisterReceiver(receiver)
        }
    }

    /**
     * 设置下载监听器
     */
    fun onDownloadListener(listener: DownloadCallback): DownloadUtils {
        // Returns this so the listener can be chained onto the constructor.
        downloadListener = listener
        return this
    }

}
