package unnamed

/** The one debug switch: debug logs, debug toasts, tracker debug mode, WebView debugging. */
object LogSwitch {
    @JvmField
    var enabled = false
}
