/*
 * Fetches one URL on OkHttp's background dispatcher and streams the body into "<fileName>.part"
 * inside dirPath. Only after the stream is fully written is the file renamed to fileName. Every
 * progress, completion or error is posted to the caller through a Handler bound to the main
 * looper. The Call from the latest start() is kept so that cancel() can stop it, and that
 * cancellation then arrives as a failure and ends in onError.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads one file (the start-up video) into a folder. It is written under a temporary name and
 * renamed when complete, so a broken download never stands under the final name. The callback runs
 * on the main thread.
 */
class VideoDownloader {

    interface Callback {
        fun onProgress(percent: Int)
        fun onComplete(file: File)
        fun onError(e: Exception)
    }

    private val main = Handler(Looper.getMainLooper())
    private var call: Call? = null

    fun start(url: String, dirPath: String, fileName: String, callback: Callback) {
        val target = File(dirPath, fileName)
        // Both files sit in the same folder, so the final renameTo never moves data across
        // directories.
        val part = File(dirPath, "$fileName.part")
        call = OkHttpClient().newCall(Request.Builder().url(url).build()).also {
            it.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // delete() just returns false when the partial file does not exist.
                    part.delete()
                    main.post { callback.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use {
                            // A non-2xx reply is thrown into the catch below. It therefore ends in
                            // onError and removes the partial file, the same as a network failure.
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                            val body = it.body!!
                            val total = body.contentLength()
                            var done = 0L
                            File(dirPath).mkdirs()
                            body.byteStream().use { input ->
                                part.outputStream().use { output ->
                                    val buffer = ByteArray(8192)
                                    while (true) {
                                        val n = input.read(buffer)
                                        if (n < 0) break
                                        output.write(buffer, 0, n)
                                        done += n
                                        // Progress is posted once per buffer read, and only when
                                        // the length is known. For example, 3000 of 12000 bytes
                                        // gives 3000*100/12000 = 25. An unknown length of -1 posts
                                        // nothing.
                                        if (total > 0) (done * 100 / total).toInt().let { p -> main.post { callback.onProgress(p) } }
                                    }
                                }
                            }
                        }
                        // This runs after response.use has closed both streams, so the part file
                        // is complete before it is renamed.
                        if (!part.renameTo(target)) throw IOException("cannot rename $part")
                        main.post { callback.onComplete(target) }
                    } catch (e: Exception) {
                        part.delete()
                        main.post { callback.onError(e) }
                    }
                }
            })
        }
    }

    /**
     * Only the Call of the most recent start() is held. A download started earlier can no longer
     * be cancelled through this method.
     */
    fun cancel() {
        call?.cancel()
    }
}
