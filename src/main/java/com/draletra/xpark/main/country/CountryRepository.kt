/*
 * Wraps three API calls for country and city data, passing caller-supplied success and error
 * callbacks through the inherited onDispatcher and onBooleanDispatcher helpers. The startup load
 * also writes the athena_enabled flag and the startup video URL into SpCacheUtils, and posts a
 * VideoChangeEvent on EventBus when that URL is cleared or changes.
 */
package com.draletra.xpark.main.country

import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import org.greenrobot.eventbus.EventBus
import unnamed.VideoChangeEvent

class CountryRepository : BaseRepository() {

    /**
     * 加载全部国家，并同步埋点开关与启动视频
     */
    fun allCountry(
        success: (data: ArrayList<CountryDataBean>) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        // success runs before the SpCacheUtils writes below. A response missing appConfig or its
        // country list goes to error(0, "") instead.
        onDispatcher(api.getStartup(),{
            val appConfigBean = it.appConfig
            val country = appConfigBean?.country
            if (appConfigBean!=null && country!=null){
                success(country)
                SpCacheUtils.athenaStatus = appConfigBean.athena_enabled

                // A blank URL clears the cache and posts an event on every call, even if it was
                // already blank. A non-blank URL posts only when it differs from the cached one,
                // so a repeated URL posts nothing.
                if(appConfigBean.startup_video.isNullOrBlank()){
                    SpCacheUtils.videoUrl = ""
                    EventBus.getDefault().post(VideoChangeEvent(true))
                }else if(appConfigBean.startup_video!=SpCacheUtils.videoUrl){
                    //更新video
                    SpCacheUtils.videoUrl = appConfigBean.startup_video
                    EventBus.getDefault().post(VideoChangeEvent(true))
                }
            }else{
                error(0,"")
            }
        },error)
    }

    /**
     * 获取国家列表
     */
    fun loadCountryList(
        success: (data: CountryConfigBean) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        onDispatcher(api.getConfig(), success, error)
    }

    /**
     * 所属城市
     */
    fun loadCity(
        cityId: String,
        success: (data: Boolean) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        // The Boolean result comes from onBooleanDispatcher on the changeCity call.
        api.changeCity(cityId).onBooleanDispatcher(success, error)
    }
}
