package unnamed

/** Sets up an observation only where it applies. */
object ObserveHelper {
    /** Runs [block] only when [flag] is true. */
    fun observe(flag: Boolean, block: () -> Unit) {
        if (flag) block()
    }
}
