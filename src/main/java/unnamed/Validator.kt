/*
 * Hooks that allow everything by default: each check returns true unless overridden.
 */
package unnamed

interface Validator {
    fun verifyTypeEnabled(): Boolean = true

    fun verifyMutableBackupEnabled(): Boolean = true

    fun isEnabled(): Boolean = true

    fun verifyKeyRuleList(keys: List<Any?>?): Boolean {
        return true
    }
}
