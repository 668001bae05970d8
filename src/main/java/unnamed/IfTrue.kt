package unnamed

/** Runs [block] when this is true. */
inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}
