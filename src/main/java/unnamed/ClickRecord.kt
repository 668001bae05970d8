package unnamed

/** The last throttled click (setClickDelay). */
object ClickRecord {
    var lastClickTime = 0L
    var viewHash = 0
}
