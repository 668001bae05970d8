package unnamed

/** What a file download reports (DownloadUtils). */
interface DownloadCallback {
    fun onDownloadStart()
    fun onDownloadSuccess()
    fun onDownloadFailed()
    fun onNetworkUnavailable()
}
