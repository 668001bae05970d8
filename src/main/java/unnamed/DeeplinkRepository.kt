package unnamed

import com.draletra.xpark.common.entity.country.AppConfigBean
import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.product.entity.DeeplinkTypeBean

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

    /** The page a link stands for, from its url_type and target parameters; an error when it names none. */
    fun getDeeplinkType(link: String, listener: ResultListener<DeeplinkTypeBean>) {
        listener.onStart()
        val params = XparkUtils.getParamsByUrl(link)
        val urlType = params["url_type"]
        val target = params["target"]
        if (urlType.isNullOrEmpty() || target.isNullOrEmpty()) {
            listener.onError("no page type in $link")
        } else {
            listener.onSuccess(DeeplinkTypeBean().apply {
                url_type = urlType
                this.target = target
            })
        }
    }
}
