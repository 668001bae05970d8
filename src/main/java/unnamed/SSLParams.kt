/*
 * Holds an SSLSocketFactory and an X509TrustManager together as one value.
 */
package unnamed

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class SSLParams(val socketFactory: SSLSocketFactory, val trustManager: X509TrustManager)
