package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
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
            val sslParams = config.createSslSettings()

            val client = OkHttpClientBuilder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(config.headerInterceptor)
                .addInterceptor(config.logInterceptor2)
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustAllCert)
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

    fun createService(clazz: Class<*>, host: String = this.config.hostUrl): Any {
        val service = services[clazz.name]
        return if (service != null) {
            service
        } else {
            val create = getRetrofit(host).create(clazz)!!
            services[clazz.name] = create
            create
        }
    }

    fun setConfig(config: ApiConfig) {
        this.config = config;
    }
}
