/*
 * Caches one value that a two-argument creator builds on the first resolve call, and later calls
 * ignore arg. The volatile field lets readers skip the lock once the value is set.
 */
package unnamed

abstract class LazyValue<A, B, T>(creator: (A, B) -> T) {
    @JvmField
    var creator: ((A, B) -> T)? = creator

    @Volatile
    @JvmField
    var cachedValue: T? = null

    // Double-checked creation; the creator is released once the value exists.
    fun resolve(arg: A): T {
        cachedValue?.let { return it }
        synchronized(this) {
            cachedValue?.let { return it }
            val created = creator!!(arg, false as B)
            cachedValue = created
            creator = null
            return created
        }
    }
}
