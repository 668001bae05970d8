package unnamed

/** Called when the user refused a permission before: time to explain it (PermissionHelper). */
fun interface RationaleCallback {
    fun onRationale()
}
