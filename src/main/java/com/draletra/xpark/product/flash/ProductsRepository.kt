/*
 * Builds query parameters for one page of products and hands the API call, with success and
 * failure callbacks, to onDispatcher.
 */
package com.draletra.xpark.product.flash

import android.text.TextUtils
import com.draletra.xpark.common.entity.product.ProductsDataBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class ProductsRepository : BaseRepository() {

    fun loadProducts(type: String, cateId: String, page: Int, sort: String,
        start: String, end: String, success: (ProductsDataBean) -> Unit, fail: (code: Int, message: String) -> Unit) {
        val qm = RequestParams()
                .addParam("categoryId", cateId)
                .addParam("page", page)
                .addParam("pageSize", 10)

        // Page size is fixed at 10. Sort and promotion type are sent only when non-empty, and
        // start and end are sent only as a pair.
        if (!TextUtils.isEmpty(sort)) qm.addParam("sort", sort)
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            qm.addParam("start", start)
            qm.addParam("end", end)
        }
        if (!TextUtils.isEmpty(type)) qm.addParam("promotion_type", type)
        onDispatcher(api.getProducts(qm.params), success, fail)
    }

}
