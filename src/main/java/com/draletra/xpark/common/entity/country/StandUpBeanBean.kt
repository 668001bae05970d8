/*
 * Wraps the JSON app_config object; appConfig stays null when it is absent.
 */
package com.draletra.xpark.common.entity.country

import com.google.gson.annotations.SerializedName

data class StandUpBeanBean(
    @SerializedName("app_config")
    val appConfig: AppConfigBean?
)
