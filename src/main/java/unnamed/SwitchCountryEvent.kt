package unnamed

/** Asks the main screen to show bottom tab [tab] (0 home .. 4 account). */
class SwitchCountryEvent(private val tab: Int) {
    fun tab() = tab
}
