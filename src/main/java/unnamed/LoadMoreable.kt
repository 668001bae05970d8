package unnamed

/** A view model that a bound refresh layout asks for the next page. */
interface LoadMoreable {
    fun loadMore()
}
