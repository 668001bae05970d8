/*
 * Caches one Retrofit per base URL and one service proxy per host and interface. Each OkHttp
 * client is built from the ApiConfig given to setConfig, which must run first because config is
 * lateinit. createService checks its cache and falls back to getRetrofit, which reads every config
 * setting once per new host.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private lateinit var config: ApiConfig
    private val retrofits = ConcurrentHashMap<String, Retrofit>()
    private val services = ConcurrentHashMap<String, Any>()

    fun getRetrofit(host: String): Retrofit {
        val target: Retrofit
        val retrofit = retrofits[host]
        if (retrofit != null) {
            target = retrofit
        } else {
            // Each new host gets its own client with freshly built TLS settings. Interceptors run
            // in the order added, so the log interceptor handles the request after the header
            // interceptor.
            val sslParams = config.createSslSettings()

            val client = OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(config.headerInterceptor)
                .addInterceptor(config.logInterceptor2)
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .connectionPool(config.connectionPool)
                .retryOnConnectionFailure(config.isRetryOnConnectionFailure)

            if (config.hostnameVerifier != null) {
                client.hostnameVerifier(config.hostnameVerifier!!)
            }

            if (config.cache != null) {
                client.cache(config.cache!!)
            }

            if (config.cookieJar != null) {
                client.cookieJar(config.cookieJar!!)
            }

            // Retrofit rejects a base URL without a trailing slash, so host must end with one.
            target = Retrofit.Builder()
                .baseUrl(host)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(config.callAdapterFactory)
                .build()
            retrofits[host] = target
        }
        return target
    }

    /**
     * The default host is read from config.hostUrl at each call. Services are keyed by host and
     * class name, so one interface used against two hosts yields two proxies.
     */
    fun <T> createService(clazz: Class<T>, host: String = this.config.hostUrl): T {
        val service = services["$host|${clazz.name}"]
        @Suppress("UNCHECKED_CAST")
        return if (service != null) {
            service as T
        } else {
            val create = getRetrofit(host).create(clazz)!!
            services["$host|${clazz.name}"] = create
            create
        }
    }

    fun setConfig(config: ApiConfig) {
        this.config = config;
    }
}
