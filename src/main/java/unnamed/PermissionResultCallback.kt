package unnamed

/** What a permission request ends with (PermissionHelper). */
fun interface PermissionResultCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
