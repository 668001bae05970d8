/*
 * Collects request parameters in a map, then serializes them with Gson into either a JSON string
 * or an OkHttp JSON request body.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestParams(val logEnabled: Boolean = false, val logKey: String = "http") {
    val params = mutableMapOf<String, Any>()

    /**
     * Returns this so calls can chain; a repeated key overwrites its earlier value.
     */
    fun addParam(key: String, value: Any): RequestParams {
        params[key] = value
        return this
    }

    /**
     * Returns the same live map, so later addParam calls show through it.
     */
    fun toMap(): Map<String, Any> {
        return params
    }

    fun toRequestBody(): RequestBody {
        val jsonString = Gson().toJson(params)
        if(logEnabled) { println("$logKey: requestBody: $jsonString") }
        return jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun toJson3(): String {
        val gson = Gson()
        val jsonString = gson.toJson(params)

        return jsonString
    }
}
