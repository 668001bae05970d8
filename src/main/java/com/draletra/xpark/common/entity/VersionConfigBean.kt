package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 类名:VersionConfigBean
 */
data class VersionConfigBean(@SerializedName("version_config") val versionConfig: VersionBean?)
