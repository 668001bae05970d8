package unnamed

/** A view model that a bound refresh layout asks to reload its first page. */
interface Refreshable {
    fun refreshData()
}
