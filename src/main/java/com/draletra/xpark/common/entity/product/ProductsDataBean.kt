/*
 * Groups category details, filters and sort options; every field is nullable, so any may be
 * missing after Gson parsing.
 */
package com.draletra.xpark.common.entity.product

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProductsDataBean(
    val category: CategoryBean?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category_info")
    val categoryInfo: CategoryInfoBean?,
    val filters: ArrayList<ProductFilterBean>?,
    val sorts: ArrayList<ProductSortBean>?
)
