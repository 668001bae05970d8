package unnamed

/** A log-in (or register) finished and the session is stored. */
class LoginSuccessEvent
