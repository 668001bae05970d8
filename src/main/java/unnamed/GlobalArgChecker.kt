/*
 * Declares a checker hook whose default implementation accepts any argument set by returning true.
 */
package unnamed

interface GlobalArgChecker {
    fun globalArgChkDelegate(
        argTypes: Array<String>? = null,
        aPlainTextArgs: Array<String>? = null,
        aSensitiveTextArgs: Array<String>? = null,
        extras: Array<ByteArray>? = null
    ): Boolean = true
}
