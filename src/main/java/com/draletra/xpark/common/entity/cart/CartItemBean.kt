/*
 * Holds one cart line read from JSON, where Gson maps the error_message key onto errorMessage.
 * Setters of the bindable qty and selected properties notify data binding, so views bound to them
 * refresh.
 */
package com.draletra.xpark.common.entity.cart

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.ProductOptionBean
import java.io.Serializable
import com.zenvanix.library.mvvm.BR

data class CartItemBean(
    @SerializedName("error_message")
    var errorMessage: ArrayList<String>?,
    val image: String,
    val item_id: String,
    val name: String,
    val brand: String?,
    val item_category: String?,
    val item_category2: String?,
    val item_category3: String?,
    val item_category4: String?,
    val item_category5: String?,

    val options: ArrayList<ProductOptionBean>?,
    val parent_product_id: String,
    val price: Double,
    val product_id: String,
    val product_type: String,
    val row_total: String,
    val sku: String,
) : BaseObservable(), Serializable {

    // First error message, or "" when there is none
    fun error(): String {
        return if (!errorMessage.isNullOrEmpty()) {
            try {
                // Index 0 exists because the list was checked non-empty just above; the catch
                // still falls back to "".
                errorMessage!![0]
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    // An item without error messages can be selected
    fun isEnable() = errorMessage.isNullOrEmpty()

    @get:Bindable
    var qty: Int = 1
        set(value) {
            field = value
            // Notifies BR.qty on every assignment, even when the value is unchanged.
            notifyPropertyChanged(BR.qty)
        }

    fun options(): String {
        options?.let {
            // Joins option values with " / ", so values "Red" and "L" give "Red / L"; a null list
            // gives "".
            return it.joinToString(" / ") { value -> value.value }
        }
        return ""
    }

    @get:Bindable
    var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
