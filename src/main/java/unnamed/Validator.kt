package unnamed

/**
 * Defaults accept everything; implementers override only the checks they need.
 */
interface Validator {
    val isReady: Boolean
        get() = true

    val isEnabled: Boolean
        get() = true

    fun accepts(keys: List<Any?>?): Boolean {
        return true
    }
}
