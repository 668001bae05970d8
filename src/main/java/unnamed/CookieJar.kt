/*
 * Declares a per-URL cookie store; NO_COOKIES is a shared instance that drops saved cookies and
 * always loads an empty list.
 */
package unnamed

interface CookieJar {

    fun saveFromResponse(url: HttpUrl, cookies: List<*>)

    fun loadForRequest(url: HttpUrl): List<*>

    companion object {
        @JvmField
        val NO_COOKIES: CookieJar = NoCookies()

        class NoCookies : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<*>) {

            }


            override fun loadForRequest(url: HttpUrl) = listOf<Any>()
        }
    }
}
