package com.draletra.xpark.common.entity

/**
 * 类名:VersionBean
 */
data class VersionBean(
        val downloadUrl: String?,
        val enablePrivacy: Int?,
        val palmDownloadUrl: String?,
        val privacyHtml: String?,
        val privacyVersion: String?,
        val updateDescription: String?,
        val versionCode: Long?,
        val versionMiniCode: Long?,
        val versionName: String?,
        val fileSize: String?)
