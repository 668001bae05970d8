package unnamed

// Events of the start and main screens (posted and received on the default EventBus).

/** The start-up video finished or failed to play: the splash goes on. */
class VideoEndEvent

/** The start-up video's URL changed: the cached copy (cache/ad.mp4) is deleted when [shouldDelete]. */
class VideoChangeEvent(private val shouldDelete: Boolean) {
    fun shouldDelete() = shouldDelete
}

/** A deep link found no usable country and opened the country chooser. */
class CountryConfigEvent

/** A deep link opened from another app is done. */
class AppFlyerFinishAppEvent

/** Asks the main screen to close. */
class FinishMainEvent

/** Asks the main screen to log out and open the login page. */
class GoLoginEvent

/** Asks the main screen to recreate itself. */
class RecreateEvent

/** The forum refused the user's forum profile (code 1001). */
class BbsUserErrorEvent

/** The user logged out from the settings. */
class LogoutEvent
