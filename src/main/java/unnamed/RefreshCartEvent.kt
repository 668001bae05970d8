package unnamed

/** The cart changed elsewhere: reload it. */
class RefreshCartEvent
