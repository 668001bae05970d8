package unnamed

import com.google.gson.Gson

class RequestParams(val logEnabled: Boolean = false, val logKey: String = "http") {
    private val params = mutableMapOf<String, Any>()

    /**
     * Returns this for chaining; a repeated key overwrites the earlier value.
     */
    fun addParam(key: String, value: Any): RequestParams {
        params[key] = value
        return this
    }

    /**
     * Returns the live map, so later addParam calls show through it.
     */
    fun toMap(): Map<String, Any> {
        return params
    }

    fun toRequestBody(): fm1 {
        val jsonString = Gson().toJson(params)
        if(logEnabled) { "requestBody: $jsonString" }
        return fm1.create(qu0.g("application/json; charset=utf-8"), jsonString)
    }

    fun toJson3(): String {
        val gson = Gson()
        val jsonString = gson.toJson(params)

        return jsonString
    }
}
