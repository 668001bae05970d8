/*
 * Pairs gaid with privacy and agreement version strings; both versions are vars mapped from
 * snake_case JSON keys.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

class AgreementVersionBean(val gaid:String,
                           @SerializedName("privacy_version") var privacyVersion:String ,
                           @SerializedName("agreement_version") var agreementVersion:String) {
}
