package unnamed

/** The country changed: the stored session no longer applies. */
class ResetLoginEvent
