/*
 * Concrete configuration that builds the header interceptor from the given Context and adds the
 * log interceptor and a LiveDataCallAdapterFactory; each getter creates a fresh instance on every
 * read.
 */
package unnamed

import android.content.Context
import com.draletra.xpark.common.network.LiveDataCallAdapterFactory
import com.zenvanix.library.network.ILiveDataCallAdapterFactory
import okhttp3.Interceptor

/**
 * API 配置实现类
 */
class ApiConfigImpl(private val context: Context) : ApiConfig() {

    init {
        // The xpark.shop.url system property overrides the base URL; without it the built-in
        // default applies.
        this.hostUrl = System.getProperty("xpark.shop.url", "https://router.backend.example/")
    }

    /**
     * 获取请求头拦截器
     */
    override val headerInterceptor: Interceptor
        get() = ApiInterceptors.headerParameterInterceptor(context)

    /**
     * 获取日志拦截器
     */
    override val logInterceptor2: Interceptor
        get() = ApiInterceptors.logInterceptor()

    /**
     * 获取 LiveData 适配器工厂
     */
    override val callAdapterFactory: ILiveDataCallAdapterFactory
        get() = LiveDataCallAdapterFactory()
}
