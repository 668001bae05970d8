package unnamed

/** Runs [block] only when [condition] holds. */
inline fun whenTrue(condition: Boolean, block: () -> Unit) {
    if (condition) block()
}
