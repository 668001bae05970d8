package unnamed

/** The number of items in the cart changed. */
class CartCountEvent(val count: Int) {
    fun count() = count
}
