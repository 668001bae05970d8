/*
 * Decorates another SSLSocketFactory. Every createSocket overload forwards its arguments to the
 * delegate and passes the socket it gets back through tls(), while the cipher-suite queries are
 * forwarded unchanged.
 */
package unnamed

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Wraps a socket factory so that every socket it makes offers TLS 1.2 and 1.3 where supported. */
class TlsSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    private fun Socket.tls(): Socket = apply {
        // Only the versions the socket reports as supported are kept. If it supports neither
        // TLSv1.2 nor TLSv1.3, the enabled list becomes empty. A socket that is not an SSLSocket
        // is returned untouched.
        if (this is SSLSocket) enabledProtocols = supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    /**
     * The layered overload wraps an existing socket s, so the returned socket gets the same
     * protocol filter as a freshly opened one.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).tls()
    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port).tls()
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).tls()
    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port).tls()
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).tls()
}
