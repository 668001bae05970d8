package unnamed

/** Posted once a new account is registered and signed in. */
class RegisterEvent(val success: Boolean)
