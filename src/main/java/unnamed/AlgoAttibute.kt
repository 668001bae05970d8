/*
 * Value holding an algo name and a size; equality and hashing both use the two fields together.
 */
package unnamed

data class AlgoAttibute (val algo: String, val size: Int)
{
    override fun equals(other: Any?) = when (other)
    {
        is AlgoAttibute ->
        {
            algo == other.algo && size == other.size
        }

        else -> false
    }

    override fun hashCode() = algo.hashCode() * 31 + size
}
