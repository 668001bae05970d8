/*
 * Supplies the settings RetrofitManager reads to build each OkHttp client and Retrofit instance.
 * Subclasses provide the interceptors and the call adapter factory, while timeouts, retry,
 * connection pool, cache, cookies and host checking have defaults they can override. hostUrl must
 * be assigned before createService uses its default host or the verifier checks a host.
 * createSslSettings yields the socket factory and trust manager pair the client installs.
 */
package unnamed

import android.text.TextUtils
import com.zenvanix.library.network.ILiveDataCallAdapterFactory
import java.net.URL
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.Interceptor

/**
 * API 配置抽象类
 * 用于配置 Retrofit 网络层的各项参数
 */
abstract class ApiConfig {

    /**
     * 获取请求拦截器
     * 用于添加请求头
     */
    abstract val headerInterceptor: Interceptor

    /**
     * 获取日志拦截器
     */
    abstract val logInterceptor2: Interceptor

    /**
     * 获取 LiveData 适配器工厂
     * 用于处理 LiveData 类型返回值
     */
    abstract val callAdapterFactory: ILiveDataCallAdapterFactory

    /**
     * 连接超时（秒）
     */
    open val connectTimeout: Long = 2000

    /**
     * 读取超时（秒）
     */
    open val readTimeout: Long = 2000

    /**
     * 写入超时（秒）
     */
    open val writeTimeout: Long = 2000

    /**
     * 是否在连接失败时重试
     */
    open val isRetryOnConnectionFailure: Boolean = true

    /**
     * 获取连接池
     */
    open val connectionPool: ConnectionPool
        get() = ConnectionPool()

    /**
     * 获取缓存配置
     */
    open val cache: Cache?
        get() = null

    /**
     * 获取 Cookie 管理器
     */
    open val cookieJar: CookieJar?
        get() = null

    /**
     * 获取主机校验器
     */
    open val hostnameVerifier: HostnameVerifier?
        get() = SimpleVerifier()

    /**
     * RetrofitManager.createService uses this as its default base URL and SimpleVerifier parses
     * it; as a lateinit property, reading it before a subclass assigns it throws.
     */
    lateinit var hostUrl: String;

    /**
     * Builds TLS settings from the platform's default trust store: a null KeyStore selects the
     * system certificates, the first X509TrustManager is taken, and the socket factory is wrapped
     * in TlsSocketFactory. Checked setup exceptions are rethrown as AssertionError, and first
     * throws NoSuchElementException if no X509TrustManager exists.
     */
    open fun createSslSettings(): SSLParams {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers
                .first { it is X509TrustManager } as X509TrustManager

            val mSslContext = SSLContext.getInstance("TLS")
            mSslContext.init(null, arrayOf<TrustManager>(trustManager), null)

            var factory = mSslContext.socketFactory
            val sslSocketFactory = TlsSocketFactory(factory)
            return SSLParams(sslSocketFactory, trustManager)
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
    }

    /**
     * 简单的主机校验器实现
     */
    private inner class SimpleVerifier : HostnameVerifier {
        /**
         * Reduces hostUrl to its host, keeping an empty string when reading or parsing it fails;
         * the value returned is that of the platform default HostnameVerifier for the given
         * hostname and session.
         */
        override fun verify(hostname: String, session: SSLSession): Boolean {
            var hostUrl: String? = ""
            try {
                val url = URL(this@ApiConfig.hostUrl)
                hostUrl = url.host
            } catch (e: Exception) {
                // 解析失败时保留空主机名
            }
            if (TextUtils.equals(hostUrl, hostname)) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            } else
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
