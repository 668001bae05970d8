/*
 * True for non-blank text whose trimmed form matches Android's email pattern.
 */
package unnamed

import android.util.Patterns

object EmailValidator {
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
