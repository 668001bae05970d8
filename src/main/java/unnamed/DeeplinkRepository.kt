package unnamed

import androidx.lifecycle.LiveData
import com.draletra.xpark.common.entity.BaseResData
import com.draletra.xpark.common.entity.country.AppConfigBean
import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.network.ResponseData
import com.draletra.xpark.product.entity.DeeplinkTypeBean
import retrofit2.http.GET
import retrofit2.http.Query

/** What a deep link needs from the shop: the app config, a city switch, the country config, and the link's page type. */
class DeeplinkRepository : BaseRepository() {

    fun switchCity(cityId: String, listener: ResultListener<Boolean>) {
        listener.onStart()
        api.changeCity(cityId).onBooleanDispatcher({ listener.onSuccess(it) }, { _, message -> listener.onError(message) })
    }

    fun getCountryConfig(listener: ResultListener<CountryConfigBean>) {
        listener.onStart()
        onDispatcher(api.getConfig(), { listener.onSuccess(it) }, { _, message -> listener.onError(message) })
    }

    fun getAppConfig(listener: ResultListener<AppConfigBean>) {
        listener.onStart()
        onDispatcher(api.getStartup(), {
            val appConfig = it.appConfig
            if (appConfig != null) listener.onSuccess(appConfig) else listener.onError("")
        }, { _, message -> listener.onError(message) })
    }

    /** The page a link stands for (its url_type and target), as the shop resolves it. */
    fun getDeeplinkType(link: String, listener: ResultListener<DeeplinkTypeBean>) {
        listener.onStart()
        onDispatcher(deeplinkApi.getDeeplinkType(link), { listener.onSuccess(it) }, { _, message -> listener.onError(message) })
    }

    private val deeplinkApi = RetrofitManager.createService(DeeplinkApi::class.java)

    private interface DeeplinkApi {
        @GET("rest/V1/xpark-app/app-deeplink-type")
        fun getDeeplinkType(@Query("link") link: String): LiveData<ResponseData<BaseResData<DeeplinkTypeBean>>>
    }
}
