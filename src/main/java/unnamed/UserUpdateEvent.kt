package unnamed

/** The forum user info was reloaded. */
class UserUpdateEvent(val updated: Boolean)
