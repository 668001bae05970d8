package unnamed

import com.draletra.xpark.common.entity.ReferBean
import com.google.gson.Gson

/** Builds the "refer" a page hands to login: where to go back to once logged in. */
object ReferUrlBuilder {
    /** The JSON of a [ReferBean.Refer] with [type] as url_type and [target]. */
    fun build(type: String, target: String): String = Gson().toJson(ReferBean.Refer().apply {
        url_type = type
        this.target = target
    })
}
