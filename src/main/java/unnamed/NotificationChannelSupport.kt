package unnamed

/**
 * Called before a notification channel is made (Android 8+). The framework's channels need no
 * setting up beforehand, so there is nothing to do here.
 */
object NotificationChannelSupport {
    fun prepare() {}
}
