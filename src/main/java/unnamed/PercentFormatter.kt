/*
 * Implements ValueFormatter with a fixed sample text, passing each value and both construction
 * flags to a three-argument format.
 */
package unnamed

class PercentFormatter(
    val signed: Boolean = false,
    val grouped: Boolean = false
) : ValueFormatter {
    override fun sampleText(): String {
        return "10%"
    }

    override fun format(value: Float): String {
        return format(value, signed, grouped)
    }

    companion object;
}
