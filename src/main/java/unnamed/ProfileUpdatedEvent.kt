package unnamed

/** The shop user profile was saved. */
class ProfileUpdatedEvent
